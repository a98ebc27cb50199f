/*
 * Card widget that lets the user pick an integer between a configured minimum and maximum in three
 * ways: minus and plus buttons, a seek bar mapped to 0–100 progress, or typed input that is
 * checked when the soft keyboard closes. Every path ends in updateProgressFormClick or
 * updateProgressFormDrag. Each of those clamps the value through the adjusting callback, notifies
 * the value listener, and resyncs the seek bar and text field. When style is not NORMAL, a stubbed
 * door row is inflated, and each value change rebuilds the door options offered in a bottom sheet.
 * Two height animators expand and collapse a hint panel and a door error panel, and per-panel
 * shown and animating flags gate when they may restart.
 */
package cn.tellazo.operation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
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
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the keyboard listener so typed input is validated only once the keyboard hides;
 * callbacks arrive only after setOnKeyboardChangeListener registers this view.
 */
public class AutoSetParamsViewOpenStandard extends AutoCardView implements OperateKeyboardChangeListener.KeyBoardListener {
    public static final String TAG = "TAG";
    TextView mTvRank;
    TextView mTvTitle;
    TextView mTvQuestion;
    TextView mTvUnit;
    EditText mEtNumber;
    SeekBar mSebNumber;
    ViewStub mVsContent;
    TextView mTvHintTxt;
    TextView mTvDoorError;
    /**
     * NORMAL (0) is also the default for the minValue and maxValue attributes and the sentinel
     * tested in setMinValue and setMaxValue; any other style enables the door row.
     */
    private static final int NORMAL = 0;
    private static final int HAVE_SLDING_DOOR = 1;
    private static final int ANIMATOR_DURATION = 250;
    /**
     * Plus and minus treat a value of 0 as unset and start from the opposite bound instead.
     */
    private int value = 1;
    private int maxValue;
    private int minValue;
    /**
     * Code of the selected door entry; checkWarning only raises the door warning while this is
     * positive.
     */
    private int doorCount = 0;
    private TextView mTvDoorCount;
    private String title;
    private String rankTxt;
    private int rankColor;
    private String typeHint;
    private int style;
    private AutoSetParamsView.OnValueUpdateListener mListener;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Rebuilt by checkDoorNum on each value change and handed to the dialog each time it opens.
     */
    private List<BottomSheetDialogAdapter.BottomBean> doorBeens = new ArrayList<>();
    private AutoSetParamsView.OnTouchUpListener mUpListener;
    private cn.tellazo.dklibrary.dkutil.store.OnAdjustingValueCallBack mOnAdjustingValueCallBack;
    /**
     * Hint panel state: isShowed1 flips at the end of each run, isAnimaing1 blocks restarts, h1 is
     * the full height measured once, and ch1 is the height when a run starts.
     */
    private boolean isShowed1;
    private boolean isAnimaing1;
    private ValueAnimator valueAnimator1;
    private int h1;
    private int ch1;
    /**
     * The same four roles, applied to the door error panel.
     */
    private boolean isShowed2;
    private boolean isAnimaing2;
    private ValueAnimator valueAnimator2;
    private int h2;
    private int ch2;
    private String doorHint;
    /**
     * Holds pending three-second auto-hide timers so they are cancelled when the view detaches.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * The setters return this so configuration can be chained.
     */
    public AutoSetParamsViewOpenStandard setValueListener(AutoSetParamsView.OnValueUpdateListener listener) {

        this.mListener = listener;

        return this;
    }

    public AutoSetParamsViewOpenStandard setmUpListener(AutoSetParamsView.OnTouchUpListener mUpListener) {
        this.mUpListener = mUpListener;

        return this;
    }

    /**
     * Inside this class the simple name resolves to the nested OnAdjustingValueCallBack declared
     * at the bottom, which shadows the import; the field uses the fully qualified library type.
     */
    public AutoSetParamsViewOpenStandard setOnAdjustingValueCallBack(OnAdjustingValueCallBack adjustingValueCallBack) {
        mOnAdjustingValueCallBack = adjustingValueCallBack;
        return this;
    }

    /**
     * All constructors end here; child views are not yet inflated, so initialize only reads
     * attributes and values.
     */
    public AutoSetParamsViewOpenStandard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    public AutoSetParamsViewOpenStandard(Context context) {
        this(context, null, 0);
    }

    public AutoSetParamsViewOpenStandard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.AutoSetParamsView_title);
        // Title and rank are both required; inflating the view without either throws
        // NullPointerException during construction.
        if (title == null) {
            throw new NullPointerException("you must set attr:title.");
        }
        rankTxt = typedArray.getString(R.styleable.AutoSetParamsView_rank);
        if (rankTxt == null) {
            throw new NullPointerException("you must set attr:rankTxt.");
        }
        // Opaque gray, used when rank_color is absent.
        int defaultColor = 0xff4a4a4a;
        rankColor = typedArray.getColor(R.styleable.AutoSetParamsView_rank_color, defaultColor);
        style = typedArray.getInt(R.styleable.AutoSetParamsView_style, NORMAL);
        minValue = typedArray.getInt(R.styleable.AutoSetParamsView_minValue, NORMAL);
        maxValue = typedArray.getInt(R.styleable.AutoSetParamsView_maxValue, NORMAL);
        // Both bounds are already read, so each setter's guard passes and refreshes the hint text.
        setMaxValue(maxValue);
        setMinValue(minValue);
        setHintText();
        typedArray.recycle();
        // Default callback: the override clamps using the bounds passed on each call, so later
        // setMinValue or setMaxValue changes still apply.
        mOnAdjustingValueCallBack = new OnAdjustingValueCallBackAdapter(minValue, maxValue) {
            @Override
            public float toAdjusting(int value, int minValue, int maxValue) {
                return Math.min(maxValue, Math.max(minValue, value));
            }
        };
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * The children exist only after this runs, which the framework does when the widget is
     * inflated from XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_set_params, this, true);
        mTvRank = findViewById(R.id.tv_rank);
        mTvTitle = findViewById(R.id.tv_title2);
        mTvQuestion = findViewById(R.id.tv_question);
        mTvUnit = findViewById(R.id.tv_unit);
        mEtNumber = findViewById(R.id.et_number);
        mSebNumber = findViewById(R.id.seb_number);
        mTvHintTxt = findViewById(R.id.tv_hint_txt);
        mTvDoorError = findViewById(R.id.tv_door_error);
        mTvTitle.setText(title);
        mTvRank.setText(rankTxt);
        // The door row sits in a ViewStub and is inflated only for non-NORMAL styles, so
        // mTvDoorCount stays null otherwise.
        if (style != NORMAL) {
            mVsContent = findViewById(R.id.vs_content);
            mVsContent.inflate();
            mTvDoorCount = findViewById(R.id.tv_door_count);
        }
        initListener();
        // Heights are known only after the first layout; each panel's natural height is stored as
        // its full animation height, then the panel is collapsed to 0.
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
                // Removing the listener keeps later layouts from re-measuring the collapsed panels
                // as zero.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        initAnim();
        // Same drawable helper, two looks: a STROKE ring around the question mark and a FILL disc
        // behind the rank.
        setTvBackground(mTvQuestion, Color.parseColor("#4a4a4a"), Paint.Style.STROKE);
        setTvBackground(mTvRank, rankColor, Paint.Style.FILL);
    }

    private void initAnim() {
        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        valueAnimator1.setDuration(ANIMATOR_DURATION)
                .addUpdateListener(animation -> {
                    ViewGroup.LayoutParams layoutParams = mTvHintTxt.getLayoutParams();
                    float animatedFraction = animation.getAnimatedFraction();
                    // Expanding adds the fraction and collapsing subtracts it; for example, with
                    // h1 = 60 a hidden panel goes 0→60 and a shown one goes 60→0.
                    if (isShowed1) {
                        animatedFraction = -animatedFraction;
                    }
                    layoutParams.height = (int) (ch1 + h1 * (animatedFraction));
                    mTvHintTxt.setLayoutParams(layoutParams);

                });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The state flips only when a run ends, so mid-run the flag still describes the
                // starting state.
                isShowed1 = !isShowed1;
                isAnimaing1 = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimaing1 = true;
                // Start height is captured per run, so the formula starts from the panel's real
                // height.
                ch1 = mTvHintTxt.getHeight();
                int color = Color.parseColor("#4a4a4a");
                // Opening tints the question icon blue, closing restores gray, and its ring
                // outline is redrawn in the same color.
                if (!isShowed1) {
                    color = Color.parseColor("#50a2ff");
                    mTvQuestion.setTextColor(color);
                } else {
                    mTvQuestion.setTextColor(color);
                }
                setTvBackground(mTvQuestion, color, Paint.Style.STROKE);
            }
        });

        valueAnimator2 = ValueAnimator.ofInt(0, 100);
        valueAnimator2.setDuration(ANIMATOR_DURATION)
                .addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = mTvDoorError.getLayoutParams();
                    float animatedFraction = animation.getAnimatedFraction();
                    if (isShowed2) {
                        animatedFraction = -animatedFraction;
                    }
                    // Same expand/collapse formula as the hint panel; the params object is mutated
                    // in place, and requestLayout applies it.
                    params.height = (int) (ch2 + h2 * animatedFraction);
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
     * Shows the door error only from a settled hidden state, then schedules an automatic hide.
     */
    private void showTvQuestionAnim2() {
        if (isShowed2 || isAnimaing2) {
            return;
        }
        valueAnimator2.start();
        // A single item emitted after three seconds on the io scheduler, observed on the main
        // thread so the animator runs on the UI thread.
        Subscription delay = Observable.just(0).delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    hideTvQuestionAnim2();
                });
        subscription.add(delay);
    }

    /**
     * Collapses only from a settled shown state; a timer firing during a run does nothing.
     */
    private void hideTvQuestionAnim2() {
        if (!isShowed2 || isAnimaing2) {
            return;
        }
        valueAnimator2.start();
    }

    private void setTvBackground(View view, int color, Paint.Style style) {
        Shape shape = new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF rect = rect();
                // Radius is half the shorter side, so the circle fits and is centred within the
                // shape's rect.
                float min = Math.min(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.width() / 2, rect.height() / 2, min, paint);
            }
        };
        // Gives the shape a nonzero starting size before the drawable sizes it to the view.
        shape.resize(1000f, 1000f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(shapeDrawable);
        } else {
            view.setBackgroundDrawable(shapeDrawable);
        }
    }

    /**
     * The dialog is built once; its callback writes both the shown label and the door code.
     */
    public void onSelectDoorClicked(View view) {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setNumberListener((tv, num) -> {
                mTvDoorCount.setText(tv);
                doorCount = num;
            });
        }
        // Options are reloaded on every open because checkDoorNum rebuilds them as the value
        // changes.
        bottomSheetDialog.setDatas(doorBeens);
        bottomSheetDialog.show();

    }

    /**
     * Each click toggles the hint panel; clicks during a run are ignored.
     */
    public void onTvQuestionClicked(View view) {
        if (isAnimaing1) {
            return;
        }
        valueAnimator1.start();
    }

    public AutoSetParamsViewOpenStandard setMinValue(int minValue) {
        this.minValue = minValue;
        // With maxValue still 0 (unset), the hint refresh is skipped.
        if (maxValue != NORMAL) {
            calculateSpeed();
        }
        return this;
    }

    public AutoSetParamsViewOpenStandard setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue >= NORMAL) {
            calculateSpeed();
        }
        return this;
    }

    /**
     * Only refreshes the hint; the title check skips it if called before the attributes are read.
     */
    private void calculateSpeed() {

        if (title != null) {
            setHintText();
        }
    }

    private void setHintText() {
        typeHint = getResources().getString(R.string.step_type_hint_openstand, minValue, maxValue);
        // Posted because mTvHintTxt is bound later in onFinishInflate; posted work runs once the
        // view is attached.
        post(() -> mTvHintTxt.setText(typeHint));
    }

    /**
     * A later setMinValue or setMaxValue regenerates the default hint and replaces this text.
     */
    public void setHintText(String typeHint) {
        this.typeHint = typeHint;

        post(() -> mTvHintTxt.setText(this.typeHint));
    }

    public int getValue() {
        return value;
    }

    public int getDoorCount() {
        return doorCount;
    }

    /**
     * Cancels pending auto-hide timers and releases the keyboard watcher.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mOperateKeyboardChangeListener != null) {
            mOperateKeyboardChangeListener.destroy();
        }

    }

    /**
     * Requires the door row, which exists only when style is not NORMAL.
     */
    public String getDoorCountTxt() {
        return mTvDoorCount.getText().toString();
    }

    private void initListener() {
        findViewById(R.id.iv_subtract).setOnClickListener(this::onMIvSubtractClicked);
        findViewById(R.id.iv_plus).setOnClickListener(this::onMIvPlusClicked);
        findViewById(R.id.tv_question).setOnClickListener(this::onTvQuestionClicked);
        if (style != NORMAL) {
            findViewById(R.id.ll_select_door).setOnClickListener(this::onSelectDoorClicked);
        }
        mSebNumber.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from the update methods arrive with fromUser
                // false, so they do not loop back into updateProgressFormDrag.
                if (fromUser) {
                    updateProgressFormDrag(progress);
                }
                // Fires for every progress change, including those caused by buttons and typing.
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

    private OperateKeyboardChangeListener mOperateKeyboardChangeListener;

    /**
     * Keyboard-close validation works only after this is called with the hosting activity.
     */
    public void setOnKeyboardChangeListener(Activity activity) {
        mOperateKeyboardChangeListener = new OperateKeyboardChangeListener(activity);
        mOperateKeyboardChangeListener.setKeyBoardListener(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // Validates only when the keyboard closes while the number field has focus.
        if (!isShow && mEtNumber.isFocused()) {
            try {
                checkEtInputValue(Integer.parseInt(mEtNumber.getText().toString()));
            } catch (Exception e) {
                // Reached when parsing fails, for example on an empty field: the value resets to
                // the minimum, a toast is shown and the hint panel toggles.
                mEtNumber.setText(minValue + "");
                updateProgressFormClick(minValue);
                Toast.makeText(getContext(), "请输入有效值", Toast.LENGTH_SHORT).show();
                mTvQuestion.performClick();
            }
        }
    }

    /**
     * Out-of-range input is clamped and raises the door error; for min 10 and max 100, typing 150
     * yields 100 with the error shown, while 50 hides it.
     */
    private void checkEtInputValue(int i) {
        int innerValue = i;
        if (innerValue < minValue) {
            innerValue = minValue;
            showTvQuestionAnim2();
        } else if (innerValue > maxValue) {
            innerValue = maxValue;
            showTvQuestionAnim2();
        } else {
            hideTvQuestionAnim2();
        }
        updateProgressFormClick(innerValue);

    }

    /**
     * Posted so it runs after layout.
     */
    public void setDefaultDoorNumValue(int defaultValue) {
        post(() -> {
            Set<Integer> keys = BottomSheetDialogAdapter.DOOR_NUM_MAP.keySet();
            for (Integer key : keys) {
                BottomSheetDialogAdapter.BottomBean bottomBean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(key);
                // Picks the first positive key, in the map's iteration order, whose range contains
                // the value; in door style, the checkDoorNum call triggered through
                // updateProgressFormClick then recomputes doorCount.
                if (key > 0 && defaultValue >= bottomBean.getMin() && defaultValue <= bottomBean.getMax()) {
                    this.doorCount = key;
                    break;
                }
            }
            updateProgressFormClick(defaultValue);
        });
    }

    /**
     * Runs on every value update to drive the door warning and door options.
     */
    private void checkWarning(int value) {
        // The warning needs a door selected, door style, a minimum below 1310 and a value within
        // 1182–1310 inclusive.
        if (minValue < 1310 && value >= 1182 && value <= 1310 && doorCount > 0) {
            if (style != NORMAL) {
                showTvQuestionAnim2();
            }
        }
        if (style != NORMAL) {
            checkDoorNum(value);
        }
    }

    /**
     * Keeps the door entries whose min–max range contains the value, so the dialog only offers
     * doors that fit.
     */
    private void checkDoorNum(int num) {
        doorBeens.clear();
        Set<Integer> keys = BottomSheetDialogAdapter.DOOR_NUM_MAP.keySet();
        for (Integer key : keys) {
            BottomSheetDialogAdapter.BottomBean bottomBean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(key);
            if (num >= bottomBean.getMin() && num <= bottomBean.getMax()) {
                doorBeens.add(bottomBean);
            }
        }
        if (mTvDoorCount != null) {
            // With two or more matches the second is preselected, otherwise the first.
            mTvDoorCount.setText(doorBeens.size() > 1 ? doorBeens.get(1).getText() : doorBeens.get(0).getText());
            doorCount = doorBeens.size() > 1 ? doorBeens.get(1).getCode() : doorBeens.get(0).getCode();
        }
        // The entry keyed -1 is appended after the preselection, so it is offered in the dialog
        // but never chosen automatically.
        BottomSheetDialogAdapter.BottomBean bottomBean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(-1);
        doorBeens.add(bottomBean);
    }

    public void onMIvSubtractClicked(View v) {
        // Starting from max when unset means the first press steps down from the top.
        if (value == 0) {
            value = maxValue;
        }
        // The callback supplies the next lower step; the result is floored at minValue and then
        // clamped again in updateProgressFormClick.
        int subtractValue = (int) mOnAdjustingValueCallBack.previousValue(value);
        updateProgressFormClick(Math.max(minValue, subtractValue));
        if (mUpListener != null) {
            mUpListener.onUp();
        }
    }

    public void onMIvPlusClicked(View v) {
        if (value == 0) {
            value = minValue;
        }
        // The next higher step, capped at maxValue.
        int addValue = (int) mOnAdjustingValueCallBack.nextValue(value);
        updateProgressFormClick(Math.min(maxValue, addValue));
        if (mUpListener != null) {
            mUpListener.onUp();
        }
    }

    /**
     * Entry point for buttons, typing and defaults: clamps the value, notifies, checks warnings,
     * then syncs the seek bar and text.
     */
    public void updateProgressFormClick(int value) {
        this.value = adjustingValue(value);
        if (mListener != null) {
            mListener.onUpdate(this.value);
        }
        // Maps the value onto 0–100; for example, min 0, max 200 and value 50 give 25.
        int progress = (int) ((this.value - minValue) / (float) (maxValue - minValue) * 100);
        checkWarning(this.value);
        // Triggers onProgressChanged with fromUser false, which still notifies mUpListener.
        mSebNumber.setProgress(progress);

        String txt = String.valueOf(this.value);
        mEtNumber.setText(txt);
        // Moves the cursor to the end of the new text.
        mEtNumber.setSelection(txt.length());
    }

    public void updateProgressFormDrag(int progress) {
        // Integer mapping from progress to value; for example, min 100, max 300 and progress 37
        // give 200*37/100 = 74, so the value is 174.
        int div = (maxValue - minValue) * progress / 100;
        this.value = adjustingValue(minValue + div);

        if (mListener != null) {
            mListener.onUpdate(this.value);
        }
        checkWarning(this.value);
        // Keeps the user's raw progress rather than re-deriving it from the adjusted value.
        mSebNumber.setProgress(progress);
        String content = String.valueOf(this.value);
        mEtNumber.setText(content);
        mEtNumber.setSelection(content.length());
    }

    //调节值调整
    private int adjustingValue(int value) {
        // The callback may snap the value, and the final clamp keeps any callback result within
        // bounds.
        int min = minValue;
        int max = maxValue;
        value = (int) mOnAdjustingValueCallBack.toAdjusting(value, min, max);
        return Math.min(max, Math.max(min, value));
    }

    //按步长调节数值
    public AutoSetParamsViewOpenStandard setSpeed(int speed) {
        // Replaces the current callback and captures the present min and max, so set the range
        // first.
        mOnAdjustingValueCallBack = new OnAdjustingValueCallBackAdapter(minValue, maxValue, speed) {
            @Override
            public float toAdjusting(float value, float minValue, float maxValue, float extra1, float extra2) {
                // Java % takes the sign of the dividend; min 0, max 100 and speed 30 give 0 -
                // (-100 % 30) = 0 - (-10) = 10.
                return minValue - (minValue - maxValue) % speed;
            }
        };
        return this;
    }

    //设置是否可编辑
    public void setEditEable(boolean enable) {
        mEtNumber.setEnabled(enable);
    }

    //不可编缉
    public void setEditEable() {
        // Read-only display: disables input, right-aligns the text, recolors it and removes the
        // field background.
        setEditEable(false);
        mEtNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mEtNumber.setTextColor(getResources().getColor(R.color.black33));
        mEtNumber.setBackgroundResource(0);
    }

    /**
     * Value stepping for this view between min and max; pixel2Object turns a seek position into
     * the text shown for it.
     */
    public static class OnAdjustingValueCallBack extends OnAdjustingValueCallBackAdapter {
        public OnAdjustingValueCallBack(float min, float max) {
            super(min, max);
        }

        /**
         * The float bounds are truncated to int before the call, and the result is truncated
         * again.
         */
        public String pixel2Object(int pixel) {
            return String.valueOf((int) toAdjusting(pixel, (int) getMin(), (int) getMax()));
        }
    }
}
