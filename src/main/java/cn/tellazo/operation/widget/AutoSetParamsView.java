/*
 * A card view for adjusting one integer parameter between minValue and maxValue, using minus/plus
 * buttons, a 0–100 seek bar or a typed number in an EditText. The updateProgressFormClick and
 * updateProgressFormDrag paths clamp the value through the adjusting callback, then notify the
 * value listener and re-sync the seek bar and text. When style is not NORMAL, each update also
 * recomputes the door options from BottomSheetDialogAdapter.DOOR_NUM_MAP and may flash the door
 * error line. Collapsible hint and error lines open and close with two height animators, and a
 * keyboard listener checks the typed value when the soft keyboard hides.
 */
package cn.tellazo.operation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellazo.dklibrary.dkutil.store.OnAdjustingValueCallBack;
import cn.tellazo.dklibrary.dkutil.store.OnAdjustingValueCallBackAdapter;
import cn.tellazo.operation.OperateKeyboardChangeListener;
import cn.tellazo.operation.R;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialog;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialogAdapter;

import com.zhy.autolayout.support.AutoCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AutoSetParamsView extends AutoCardView implements OperateKeyboardChangeListener.KeyBoardListener{

    private static final int ANIMATOR_DURATION = 250;

    //无趟门  有推拉门
    private static final int NORMAL = 0;
    /**
     * Values of the style attribute; any non-zero style inflates the door selection row and turns
     * on the door checks.
     */
    private static final int HAVE_SLDING_DOOR = 1;

    public static final String TAG = "TAG";

    TextView mTvRank;
    TextView mTvTitle;
    TextView mTvQuestion;
    TextView mTvUnit;
    EditText mEtNumber;
    SeekBar mSebNumber;
    TextView mTvHintTxt;
    TextView mTvDoorError;
    ViewStub mVsContent;
    TextView mTvDoorCount;

    private String title, rankTxt, typeHint;
    /**
     * Height of the hint line when its animation starts; each frame adds or subtracts a fraction
     * of h1 from it.
     */
    private int ch1;
    /**
     * Natural heights of the hint and door error lines, measured once on the first global layout
     * before both are collapsed to 0.
     */
    private int h1;
    private int h2;
    /**
     * isShowed flips only when an animation ends; isAnimaing guards against starting an animator
     * again while it runs.
     */
    private boolean isAnimaing1, isShowed1, isShowed2, isAnimaing2;
    private int ch2;
    /**
     * 能够移动的最小值
     */
    private int minValue;

    /**
     * 能够移动的最大值
     */
    private int maxValue;

    /**
     * 属性Attr 难度系数颜色
     */
    private int rankColor;

    private int style;

    /**
     * When true, the update methods move values inside the 2409–2892 band after clamping (see
     * updateProgressFormClick).
     */
    public boolean outWall = false;

    /**
     * 数值监听
     */
    private OnValueUpdateListener mListener;

    /**
     * 拖动监听
     */
    private OnTouchUpListener mUpListener;

    /**
     * 数值调整回调
     */
    private OnAdjustingValueCallBack mOnAdjustingValueCallBack;

    /**
     * 保存当前值
     */
    private int value = 0;

    /**
     * -1 means no door count is chosen; it is set by checkDoorNum, setDefaultDoorNumValue and the
     * bottom sheet selection.
     */
    protected int doorCount = -1;

    /**
     * Options shown in the bottom sheet, rebuilt by checkDoorNum on each update.
     */
    protected List<BottomSheetDialogAdapter.BottomBean> doorBeens = new ArrayList<>();

    private BottomSheetDialog bottomSheetDialog;

    private ValueAnimator valueAnimator1, valueAnimator2;

    private OperateKeyboardChangeListener mOperateKeyboardChangeListener;


    public interface OnValueUpdateListener {

        void onUpdate(int value);

    }

    public interface OnTouchUpListener {

        void onUp();

    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public AutoSetParamsView setValueListener(OnValueUpdateListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public AutoSetParamsView setmUpListener(OnTouchUpListener mUpListener) {
        this.mUpListener = mUpListener;
        return this;
    }

    public AutoSetParamsView setOnAdjustingValueCallBack(OnAdjustingValueCallBack mOnAdjustingValueCallBack) {
        this.mOnAdjustingValueCallBack = mOnAdjustingValueCallBack;
        return this;
    }

    public AutoSetParamsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    public AutoSetParamsView(Context context) {
        this(context, null);
    }

    public AutoSetParamsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取属性
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        // Title and rank are required: a missing attribute throws at construction, before
        // onFinishInflate sets them on the text views.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyle, 0);
        title = array.getString(R.styleable.AutoSetParamsView_title);
        if(title == null){
            throw new NullPointerException("you must set attr:title.");
        }

        rankTxt = array.getString(R.styleable.AutoSetParamsView_rank);
        if(rankTxt == null){
            throw new NullPointerException("you must set attr:rankTxt.");
        }

        // Defaults when attributes are absent: rank colour 0xff4a4a4a, style 0 (NORMAL), and 0 for
        // both bounds.
        rankColor = array.getColor(R.styleable.AutoSetParamsView_rank_color, 0xff4a4a4a);
        style = array.getInt(R.styleable.AutoSetParamsView_style, 0);
        minValue = array.getInt(R.styleable.AutoSetParamsView_minValue, 0);
        maxValue = array.getInt(R.styleable.AutoSetParamsView_maxValue, 0);
        setMaxValue(maxValue);
        setMinValue(minValue);
        array.recycle();

        // Default callback that only clamps the value into [minValue, maxValue]; setSpeed or
        // setOnAdjustingValueCallBack can replace it.
        mOnAdjustingValueCallBack = new OnAdjustingValueCallBackAdapter(minValue, maxValue) {
            @Override
            public float toAdjusting(int value, int minValue, int maxValue) {
                return Math.min(maxValue, Math.max(minValue, value));
            }
        };
    }

    public int getMinValue(){
        return minValue;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after this inflate, so every findViewById and listener setup must
        // follow it.
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_set_params, this, true);
        mTvRank = (TextView) findViewById(R.id.tv_rank);
        mTvTitle = (TextView) findViewById(R.id.tv_title2);
        mTvQuestion = (TextView) findViewById(R.id.tv_question);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        mEtNumber = (EditText) findViewById(R.id.et_number);
        mSebNumber = (SeekBar) findViewById(R.id.seb_number);
        mTvHintTxt = (TextView) findViewById(R.id.tv_hint_txt);
        mTvDoorError = (TextView) findViewById(R.id.tv_door_error);
        mTvTitle.setText(title);
        mTvRank.setText(rankTxt);
        // The door row sits in a ViewStub, so mTvDoorCount stays null for NORMAL style.
        if (style != NORMAL) {
            mVsContent = (ViewStub) findViewById(R.id.vs_content);
            mVsContent.inflate();
            mTvDoorCount = (TextView) findViewById(R.id.tv_door_count);
        }
        initListener();
        // Runs once on the first layout: it records the measured heights of the hint and error
        // lines and then sets them to 0, so both start hidden but the animators know how tall to
        // open them.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                h1 = mTvHintTxt.getHeight();
                mTvHintTxt.getLayoutParams().height = 0;
                if (mTvDoorError != null) {
                    h2 = mTvDoorError.getHeight();
                    ViewGroup.LayoutParams layoutParams = mTvDoorError.getLayoutParams();
                    layoutParams.height = 0;
                    mTvDoorError.setLayoutParams(layoutParams);
                }
                // Removing the listener keeps later layouts from measuring the collapsed height
                // (0) and overwriting h1 and h2.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initAnim();
        // The question mark starts with a grey outline circle and the rank gets a filled circle in
        // rankColor.
        setTvBackground(mTvQuestion, ContextCompat.getColor(getContext(), R.color.black99), Paint.Style.STROKE);
        setTvBackground(mTvRank, rankColor, Paint.Style.FILL);
    }


    /**
     * 初始化事件
     */
    private void initListener() {
        findViewById(R.id.iv_subtract).setOnClickListener(this::onMIvSubtractClicked);
        findViewById(R.id.iv_plus).setOnClickListener(this::onMIvPlusClicked);
        findViewById(R.id.tv_question).setOnClickListener(this::onTvQuestionClicked);
        if (style != NORMAL)
            findViewById(R.id.ll_select_door).setOnClickListener(this::onSelectDoorClicked);

        mSebNumber.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The update methods call setProgress themselves, which fires this callback again
                // with fromUser false; checking fromUser stops that from recomputing the value.
                if (fromUser) {
                    updateProgressFormDrag(progress);
                }
                // The touch-up listener fires on every progress change, including ones set from
                // code.
                if (mUpListener != null) {
                    mUpListener.onUp();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initAnim() {
        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        // Animates the hint line height from ch1 toward ch1 + h1 when hidden or ch1 − h1 when
        // shown; with h1 = 60 and fraction 0.5, opening gives 0 + 30 = 30 and closing gives 60 −
        // 30 = 30.
        valueAnimator1.setDuration(ANIMATOR_DURATION).addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = mTvHintTxt.getLayoutParams();
            float fraction = isShowed1 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction();
            layoutParams.height = (int) (ch1 + h1 * fraction);
            mTvHintTxt.setLayoutParams(layoutParams);
        });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowed1 = !isShowed1;
                isAnimaing1 = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimaing1 = true;
                // Starting height is read now, so a toggle begins from the current height.
                ch1 = mTvHintTxt.getHeight();
                int color;
                // isShowed1 has not flipped yet here, so false means the hint is opening: the
                // question mark turns colorPrimary while open and black99 while closed.
                if (!isShowed1) {
                    color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                    mTvQuestion.setTextColor(color);
                } else {
                    color = ContextCompat.getColor(getContext(), R.color.black99);
                    mTvQuestion.setTextColor(color);
                }
                setTvBackground(mTvQuestion, color, Paint.Style.STROKE);
            }
        });
        valueAnimator2 = ValueAnimator.ofInt(0, 100);
        valueAnimator2.setDuration(ANIMATOR_DURATION).addUpdateListener(animation -> {
            // Same height toggle as the hint line, applied to the door error line with ch2 and h2.
            mTvDoorError.getLayoutParams().height = (int) (ch2 + h2 * (isShowed2 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
            mTvDoorError.requestLayout();
        });
        valueAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowed2 = !isShowed2;
                isAnimaing2 = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimaing2 = true;
                ch2 = mTvDoorError.getHeight();
            }
        });
    }

    /**
     * Holds the delayed auto-hide subscriptions so onDetachedFromWindow can cancel them.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private void showTvQuestionAnim2() {
        // Opens the error line only when it is closed and idle, then closes it again after 3
        // seconds on the main thread.
        if (!isShowed2 && !isAnimaing2) {
            valueAnimator2.start();
            Subscription subscription = Observable.just(0)
                    .delay(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> hideTvQuestionAnim2());
            this.subscription.add(subscription);
        }
    }

    private void hideTvQuestionAnim2() {
        // Because both directions share one animator, starting it while shown runs the closing
        // direction.
        if (isShowed2 && !isAnimaing2) {
            valueAnimator2.start();
        }
    }


    private void setTvBackground(View view, int color, Paint.Style style) {
        // Draws a circle centred in the shape's rect with a radius of half the shorter side, using
        // the given colour and paint style.
        OvalShape shape = new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF rect = rect();
                float radius = Math.min(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.width() / 2, rect.height() / 2, radius, paint);
            }
        };
        // This is only an initial size; ShapeDrawable resizes the shape to the view's bounds when
        // drawn, so the circle follows the view size.
        shape.resize(1000f, 1000f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(shapeDrawable);
        } else {
            view.setBackground(shapeDrawable);
        }
    }


    public void onSelectDoorClicked(View view) {
        // The dialog and its listener are created on the first click and reused afterwards.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setNumberListener((text, which) -> {
                // "取消" (-1) keeps the door count shown.
                if (which == -1)
                    return;
                mTvDoorCount.setText(text);
                // A selection of 0 is stored as -1 by the next line, the same "none" value as the
                // field's initial value.
                doorCount = which;
                if (which == 0)
                    doorCount = -1;
            });
        }
        // Passes the options computed by the last checkDoorNum call.
        bottomSheetDialog.setDatas(doorBeens);
        bottomSheetDialog.show();
    }

    public void onTvQuestionClicked(View view) {
        // Toggles the hint open or closed; clicks during an animation are ignored.
        if (!isAnimaing1) {
            valueAnimator1.start();
        }
    }


    /**
     * Only stores the bound; the current value and seek bar are not moved until the next update,
     * which reads minValue and maxValue again in adjustingValue.
     */
    public AutoSetParamsView setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue != 0) {
            calculateSpeed();
        }
        return this;
    }

    public AutoSetParamsView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue >= 0) {
            calculateSpeed();
        }
        return this;
    }

    public void setIsOutWall(boolean mIsOutWall) {
        outWall = mIsOutWall;
    }

    private void calculateSpeed() {
        String title = this.title;
    }

    public void setHintText(String typeHint) {
        this.typeHint = typeHint;
        // Posted so the text is set on the UI thread after pending inflate and layout work.
        post(() -> mTvHintTxt.setText(this.typeHint));
    }

    public int getValue() {
        return value;
    }


    public int getDoorCount() {
        return doorCount;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending 3-second auto-hides so they do not run after detach.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (mOperateKeyboardChangeListener != null)
            mOperateKeyboardChangeListener.destroy();
    }

    /**
     * 设置软件盘活动监听
     *
     * @param activity activity
     */
    public void setOnKeyboardChangeListener(Activity activity) {
        mOperateKeyboardChangeListener = new OperateKeyboardChangeListener(activity);
        mOperateKeyboardChangeListener.setKeyBoardListener(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The typed number is only checked when the keyboard closes while the EditText still has
        // focus.
        if (!isShow) {
            //软键盘隐藏了
            if (mEtNumber.isFocused()) {
                mEtNumber.clearFocus();
                try {
                    // Empty or non-numeric text (for example "" or "12a") fails parsing; the value
                    // is reset to minValue, a toast is shown, and a simulated click toggles the
                    // hint line.
                    int value = Integer.parseInt(mEtNumber.getText().toString());
                    checkEtInputValue(value);
                } catch (NumberFormatException e) {
                    updateProgressFormClick(3, minValue);
                    Toast.makeText(getContext(), "请输入有效值", Toast.LENGTH_SHORT).show();
                    this.mTvQuestion.performClick();
                }
            }
        }
    }

    /**
     * 检测输入框输入值是否合法
     *
     * @param value 输入值
     */
    private void checkEtInputValue(int value) {
        // Out-of-range input is clamped and flashes the door error line; in-range input hides it.
        // Example: min 800, max 3000, input 500 becomes 800.
        if (value < minValue) {
            value = minValue;
            showTvQuestionAnim2();
        } else if (value > maxValue) {
            value = maxValue;
            showTvQuestionAnim2();
        } else {
            hideTvQuestionAnim2();
        }
        // Type 3 skips the outWall adjustments that apply only to plus (1) and minus (2).
        updateProgressFormClick(3, value);
    }

    public void setDefaultDoorNumValue(int progress) {
        // Posted so it runs after onFinishInflate has bound the views. It picks the first positive
        // key whose range contains progress, in the map's iteration order.
        post(() -> {
            for (Integer key : BottomSheetDialogAdapter.DOOR_NUM_MAP.keySet()) {
                BottomSheetDialogAdapter.BottomBean bean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(key);
                if (key > 0) {
                    if (progress >= bean.getMin() && progress <= bean.getMax()) {
                        doorCount = key;
                        break;
                    }
                }
            }
            // Type 0 also skips the outWall adjustments. If the door row exists, checkDoorNum in
            // this update sets doorCount again from the same value.
            updateProgressFormClick(0, progress);
        });
    }

    private void checkWarning(int value) {
        // Uses doorCount from before checkDoorNum runs below. Example: minValue 800, value 1200
        // and a door chosen earlier show the error line.
        if (minValue < 1310 && value >= 1182 && value <= 1310 && doorCount > 0 && style != NORMAL) {
            showTvQuestionAnim2();
        }
        if (style != NORMAL) {
            checkDoorNum(value);
        }
    }

    protected void checkDoorNum(int progress) {
        // The parameter is the parameter value, not the seek bar position. Every map entry whose
        // [min, max] contains it becomes a dialog option.
        doorBeens.clear();
        for (Integer key : BottomSheetDialogAdapter.DOOR_NUM_MAP.keySet()) {
            BottomSheetDialogAdapter.BottomBean bean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(key);
            if (progress >= bean.getMin() && progress <= bean.getMax()) {
                doorBeens.add(bean);
            }
        }

        if (mTvDoorCount != null) {
            // With more than one match the second option is shown and stored, otherwise the first.
            mTvDoorCount.setText(doorBeens.size() > 1 ? doorBeens.get(1).getText() : doorBeens.get(0).getText());
            doorCount = doorBeens.size() > 1 ? doorBeens.get(1).getCode() : doorBeens.get(0).getCode();
        }

        // The entry keyed -1 is added last, so it is always the final item in the dialog.
        BottomSheetDialogAdapter.BottomBean bean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(-1);
        doorBeens.add(bean);

    }

    public void onMIvSubtractClicked(View view) {
        // A value of 0 is taken to mean not set yet, so minus starts from maxValue and plus from
        // minValue.
        if (value == 0) {
            value = maxValue;
        }
        // The callback picks the previous step, and the result is then kept at or above minValue.
        int adjusting = (int) mOnAdjustingValueCallBack.previousValue(value);
        int newValue = Math.max(minValue, adjusting);
        updateProgressFormClick(2, newValue);
        if (mUpListener != null) {
            mUpListener.onUp();
        }
    }

    public void onMIvPlusClicked(View view) {
        // Same start rule as subtract, but plus begins at minValue and the next step is capped at
        // maxValue.
        if (value == 0) {
            value = minValue;
        }
        int nextValue = (int) mOnAdjustingValueCallBack.nextValue(value);
        int newValue = Math.min(maxValue, nextValue);
        updateProgressFormClick(1, newValue);
        if (mUpListener != null) {
            mUpListener.onUp();
        }
    }

    public void updateProgressFormClick(int type, int value) {
        //加减 按钮
        this.value = adjustingValue(value);

        // With outWall, plus moves 2450 to 2508 and 2600 to 2603. Minus moves 2600 to 2603 and
        // 2450 to 2409, and 2520 first becomes 2523 and then 2508.
        if (type == 1) {
            if (outWall && this.value > 2409 && this.value <= 2505) {
                this.value = 2508;
            }
            if (outWall && this.value > 2508 && this.value < 2892) {
                this.value += 3;
            }
        } else if (type == 2) {
            if (outWall && this.value > 2508 && this.value < 2892) {
                this.value += 3;
            }
            if (outWall && this.value >= 2505 && this.value < 2530) {
                this.value = 2508;
            }else if (outWall && this.value < 2508 && this.value > 2409){
                this.value = 2409;
            }
        }

        if (mListener != null) {
            mListener.onUpdate(this.value);
        }
        // Converts the value to a 0–100 seek position, for example min 1000, max 3000, value 2000
        // gives 50. When the bounds are equal, 0f/0 is NaN, which casts to 0.
        int progress = (int) (((float) (this.value - minValue) / (maxValue - minValue)) * 100);
        checkWarning(this.value);
        // setProgress triggers onProgressChanged with fromUser false, so the value is not
        // recomputed from the rounded position.
        mSebNumber.setProgress(progress);
        String txt = String.valueOf(this.value);
        mEtNumber.setText(txt);
        mEtNumber.setSelection(txt.length());
    }

    public void updateProgressFormDrag(int progress) {
        // Integer scaling of the 0–100 position back to a value: progress 50, min 1000, max 3000
        // gives 50 × 2000 / 100 = 1000, so the value is 2000 before adjusting.
        int realPMax = progress * (maxValue - minValue) / 100;
        value = adjustingValue(minValue + realPMax);


        // Dragging uses a single outWall rule: 2410–2505 jumps to 2508, and 2509–2891 gains 3.
        if (outWall && value > 2409 && value <= 2505) {
            value = 2508;
        } else if (outWall && value > 2508 && value < 2892) {
            value += 3;
        }

        if (mListener != null) {
            mListener.onUpdate(value);
        }
        checkWarning(value);
        int change = (int) (((float) (value - minValue) / (maxValue - minValue)) * 100);
        mSebNumber.setProgress(change);
        String txt = String.valueOf(value);
        mEtNumber.setText(txt);
        mEtNumber.setSelection(txt.length());
    }

    private int adjustingValue(int value) {
        // The callback may snap the value (see setSpeed); clamping again keeps the result inside
        // [minValue, maxValue] whatever the callback returns.
        int adjustingValueAction = (int) mOnAdjustingValueCallBack.toAdjusting(value, minValue, maxValue);
        adjustingValueAction = Math.min(maxValue, Math.max(minValue, adjustingValueAction));
        return adjustingValueAction;
    }

    public AutoSetParamsView setSpeed(int speed) {
        // Replaces the callback set in initialize. The override snaps down to a multiple of speed
        // counted from minValue, for example speed 5, min 100, current 113 gives 113 − 13 % 5 =
        // 110.
        mOnAdjustingValueCallBack = new OnAdjustingValueCallBackAdapter(minValue, maxValue, speed) {
            @Override
            public float toAdjusting(float progress, float currentValue, float minValue, float maxValue, float maxMaxValue) {
                return currentValue - (currentValue - minValue) % speed;
            }
        };
        return this;
    }

    public void setEditEable(boolean eable) {
        mEtNumber.setEnabled(eable);
    }

    /**
     * Read-only display: the field is disabled, right-aligned, drawn in black33 and has no
     * background.
     */
    public void setEditEable() {
        setEditEable(false);
        mEtNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mEtNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.black33));
        mEtNumber.setBackgroundResource(0);
    }
}
