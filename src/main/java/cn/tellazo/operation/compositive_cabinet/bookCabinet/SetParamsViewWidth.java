/*
 * A card view for entering one integer value, a cabinet width, kept within minValue..maxValue and
 * mirrored across an EditText, a SeekBar scaled 0–100, and minus/plus buttons. Each input path
 * ends in updateProgressFormClick or updateProgressFormDrag, which clamp the value and rewrite
 * both widgets. Typed text is checked only when OperateKeyboardChangeListener reports that the
 * soft keyboard closed. Two ValueAnimators grow and shrink a hint text and an error text by
 * height. A non-scrolling list shows error-range rows with their scheme counts, tracks the
 * selected row in mCheckedId, and reports through OnValueUpdateListener. The constructor reads the
 * XML attributes and onFinishInflate binds the views, so adapter-based methods such as updateList
 * and showProgress only work after inflation.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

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
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.CommonAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.ViewHolder;
import cn.tellazo.dklibrary.dkui.FredRecyclerView;
import cn.tellazo.dklibrary.dkutil.store.OnAdjustingValueCallBack;
import cn.tellazo.dklibrary.dkutil.store.OnAdjustingValueCallBackAdapter;
import cn.tellazo.operation.OperateKeyboardChangeListener;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.SchemeCountWuchaLocal;

import com.zhy.autolayout.support.AutoCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 参数设置布局
 */

public class SetParamsViewWidth extends AutoCardView implements OperateKeyboardChangeListener.KeyBoardListener {
    EditText mEtNumber;
    TextView mTvUnit;
    TextView mTvTitle;

    TextView mTvRank;

    ViewStub mVsContent;
    TextView mTvDoorCount;


    private String title;
    /**
     * Progress 0–100 maps linearly onto minValue..maxValue, so each step covers (maxValue -
     * minValue) / 100 units.
     */
    SeekBar mSebNumber;
    private String typeHint;
    private int minValue;
    private int maxValue;
    /**
     * Gets clamped values through onUpdate and error-range choices through onSelect.
     */
    private OnValueUpdateListener mListener;
    private String rankTxt;
    /**
     * The current value; every update path clamps it into [minValue, maxValue] before storing it.
     */
    private int value;
    TextView mTvHintTxt;
    TextView mTvDoorError;
    //region 动画变量
    private int ch1;
    /**
     * ch1 and ch2 hold each text's height at the moment its animation starts, so a run continues
     * from wherever the view currently is.
     */
    private int ch2;
    /**
     * Full natural heights of the hint and error texts, measured once at first layout before both
     * are collapsed to zero.
     */
    private int h1;
    private int h2;
    TextView mTvQuestion;
    private ValueAnimator valueAnimator1;
    private ValueAnimator valueAnimator2;
    /**
     * Flipped at the end of each run, so the next start of the same animator plays in the opposite
     * direction.
     */
    private boolean isShowed1;
    private boolean isShowed2;
    /**
     * Set for the length of a run; start calls check these flags so a run is never restarted
     * halfway.
     */
    private boolean isAnimaing1;
    private boolean isAnimaing2;
    //endregion
    private static final int ANIMATOR_DURATION = 250;
    private static final int NORMAL = 0;

    /**
     * Adapter position of the checked error-range row, or -1 for none; it starts at 0, so the
     * first row is checked.
     */
    private int mCheckedId = NORMAL;
    public static final String TAG = "TAG";
    /**
     * Once a caller supplies its own callback, updateDefaultonadjustingvaluecallback stops
     * replacing it when the bounds change.
     */
    private boolean isSetAdjustingValueCallBack = false;
    private OnAdjustingValueCallBack defaultonadjustingvaluecallback;

    /**
     * Supplies the next and previous values for the buttons and snaps dragged values through
     * toAdjusting.
     */
    private OnAdjustingValueCallBack onAdjustingValueCallBack;
    private CommonAdapter<SchemeCountWuchaLocal> commonAdapter;
    List<SchemeCountWuchaLocal> list;
    FredRecyclerView recyclerView;
    /**
     * Collects the three-second auto-hide timers so onDetachedFromWindow can cancel them.
     */
    private CompositeSubscription subscription;
    private OperateKeyboardChangeListener mOperateKeyboardChangeListener;
    private int rankColor;
    /**
     * Any value other than NORMAL makes onFinishInflate inflate the extra ViewStub content.
     */
    private int style_2;
    LinearLayout mLlErrorRangeHint;
    boolean mIsShowErrorRangeCaseHint;
    /**
     * While true, every row shows its progress indicator in place of the scheme count.
     */
    boolean visible;
    /**
     * The value is clamped right away, but the widgets are written in a posted task so that they
     * are bound first. Example with min 500 and max 1500: a value of 300 becomes 500 with progress
     * 0, and a value of 1000 gives r 0.5 and progress 50.
     */
    public void setMinAndMaxValue(final int min, final int max) {
        this.minValue = min;
        this.maxValue = max;

        value = Math.max(minValue, Math.min(this.value, maxValue));
        post(() -> {
            mEtNumber.setText(String.valueOf(this.value));
            double r = (double) (this.value - min) / (this.maxValue - this.minValue);
            int i = (int) (r * 100);
            mSebNumber.setProgress(i);
            if (mListener != null) {
                mListener.onUpdate(value);
            }
        });
    }

    /**
     * Setting the flag keeps later setMinValue and setMaxValue calls from overwriting this
     * callback with the default one.
     */
    public SetParamsViewWidth setOnAdjustingValueCallBack(OnAdjustingValueCallBack onAdjustingValueCallBack) {
        this.onAdjustingValueCallBack = onAdjustingValueCallBack;
        isSetAdjustingValueCallBack = true;
        return this;
    }

    public SetParamsViewWidth(Context context) {
        this(context,null);
    }

    public SetParamsViewWidth(Context context, AttributeSet attrs) {
        this(context,attrs,NORMAL);
    }

    /**
     * The subscription and list are created before initialize, because setAdapter in
     * onFinishInflate hands this same list instance to the adapter.
     */
    public SetParamsViewWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscription = new CompositeSubscription();
        list = new ArrayList<>();
        initialize(context, attrs, defStyleAttr);
    }


    public SetParamsViewWidth setValueListener(OnValueUpdateListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Title and rank are required attributes, and a NullPointerException is thrown if either is
     * missing. The keyboard listener casts the context to Activity, so the view must be inflated
     * with an Activity context.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyleAttr, 0);
        title = array.getString(R.styleable.AutoSetParamsView_title);
        if (title == null) throw new NullPointerException("you must set attr:title.");

        rankTxt = array.getString(R.styleable.AutoSetParamsView_rank);
        if (rankTxt == null) throw new NullPointerException("you must set attr:rankTxt.");

        rankColor = array.getColor(R.styleable.AutoSetParamsView_rank_color, 0xff4a4a4a);
        style_2 = array.getInt(R.styleable.AutoSetParamsView_style, NORMAL);
        minValue = array.getInt(R.styleable.AutoSetParamsView_minValue, 0);
        maxValue = array.getInt(R.styleable.AutoSetParamsView_maxValue, 0);
        // Max is set first, and its calculateSpeed guard tests the minValue that was already read
        // from the attributes.
        setMaxValue(maxValue);
        setMinValue(minValue);
        setHintText("柜体宽度的范围在464~4861之间的数值");
        updateDefaultonadjustingvaluecallback();
        onAdjustingValueCallBack = defaultonadjustingvaluecallback;
            updateDefaultonadjustingvaluecallback();
        array.recycle();

        setOnKeyboardChangeListener(((Activity) getContext()));
    }

    /**
     * The adapter is built with the bounds as they are at that moment, so it is rebuilt on every
     * bound change unless a custom callback was set. Its toAdjusting only clamps: with 500..1500,
     * 1600 becomes 1500.
     */
    private void updateDefaultonadjustingvaluecallback() {
        if (!isSetAdjustingValueCallBack) {
            defaultonadjustingvaluecallback = new OnAdjustingValueCallBackAdapter(minValue, maxValue) {

                @Override
                public float toAdjusting(int previousValue, int min, int max) {
                    return Math.max(Math.min(previousValue, max), min);
                }
            };
            onAdjustingValueCallBack = defaultonadjustingvaluecallback;
        }

    }

    /**
     * After one second the flag is cleared and every row rebinds to show its count again.
     */
    public void hideProgress() {
        postDelayed(() -> {
            visible = false;
            commonAdapter.notifyDataSetChanged();
        }, 1000);
    }

    public void showProgress() {
        visible = true;
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * On the first load, which is when the list is empty, addList must hold at least one entry,
     * because the first entry's type is reported. After that the first entry with a positive count
     * is reported and checked. For counts [0, 3, 5], index 1 becomes checked, and mCheckedId moves
     * only when a listener is set.
     */
    public void updateList(List<SchemeCountWuchaLocal> addList) {
        if (list.size() == 0) {
            if (mListener != null) {
                mListener.onSelect(addList.get(0).getType());
            }
        }
        for (int i = 0; i < addList.size(); i++) {
            SchemeCountWuchaLocal schemeCountWuchaLocal = addList.get(i);
            if (schemeCountWuchaLocal.getValue() > 0) {
                if (mListener != null) {
                    mListener.onSelect(schemeCountWuchaLocal.getType());
                    mCheckedId = i;
                    break;
                }
            }
        }
        // The list is refilled in place because the adapter holds this same instance.
        list.clear();
        list.addAll(addList);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Vertical scrolling is disabled so the rows lie fixed inside the card; stable ids are turned
     * on before the adapter is attached.
     */
    private void setAdapter() {
        commonAdapter = new RvAdapter(getContext(), list);
        commonAdapter.setHasStableIds(true);

        recyclerView.setLayoutManager2(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        })
                .setAdapter2(commonAdapter);
    }

    /**
     * The layout is inflated into this card first, because every findViewById below depends on it.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_choice_cabinet_width, this, true);
        LinearLayout llErrorRangeHint = findViewById(R.id.ll_error_range_hint);
        this.mLlErrorRangeHint = llErrorRangeHint;
        mTvRank = findViewById(R.id.tv_rank);
        //标题
        mTvTitle = findViewById(R.id.tv_title2);
        //问号
        mTvQuestion = findViewById(R.id.tv_question);
        mTvUnit = findViewById(R.id.tv_unit);
        //输入的数值
        mEtNumber = findViewById(R.id.et_number);

        mSebNumber = findViewById(R.id.seb_number);
        //提示信息
        mTvHintTxt = findViewById(R.id.tv_hint_txt);
        mTvDoorError = findViewById(R.id.tv_door_error);
        recyclerView = findViewById(R.id.rv_range);
        setAdapter();
        mTvTitle.setText(title);
        mTvRank.setText(rankTxt);
        // mVsContent and mTvDoorCount stay null in the NORMAL style.
        if (style_2 != NORMAL) {
            mVsContent = findViewById(R.id.vs_content);
            mVsContent.inflate();
            mTvDoorCount = findViewById(R.id.tv_door_count);
        }
        initListener();
        // The natural heights are read on the first global layout, then both views are zeroed so
        // they start collapsed.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                h1 = mTvHintTxt.getHeight();
                mTvHintTxt.getLayoutParams().height = 0;//一开始是隐藏，所以在后面的动画的height参数设置应该是取正值

                if (mTvDoorError != null) {
                    h2 = mTvDoorError.getHeight();
                    ViewGroup.LayoutParams layoutParams = mTvDoorError.getLayoutParams();
                    layoutParams.height = 0;
                    mTvDoorError.setLayoutParams(layoutParams);
                }
                // Removing itself limits the measure-and-collapse step to the first layout.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // initAnim runs after the views are bound because its listeners read mTvHintTxt,
        // mTvDoorError and mTvQuestion.
        initAnim();

        // Gives the question mark an outlined circle and the rank a filled circle.
        setTvBackground(mTvQuestion, ContextCompat.getColor(getContext(), R.color.black99), Paint.Style.STROKE);
        setTvBackground(mTvRank, rankColor, Paint.Style.FILL);

    }

    private void initListener() {
        //减
        findViewById(R.id.iv_subtract).setOnClickListener(this::onMIvSubtractClicked);
        //+
        findViewById(R.id.iv_plus).setOnClickListener(this::onMIvPlusClicked);
        //提示
        findViewById(R.id.tv_question).setOnClickListener(this::onTvQuestionClicked);

        // Only drags made by the user are handled, because updateProgressFormClick also calls
        // setProgress, which fires this callback with fromUser set to false. A drag updates only
        // the widgets, and the listener hears the final value once, when tracking stops.
        mSebNumber.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) updateProgressFormDrag(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onUpdate(value);
                }
            }
        });
    }

    /**
     * The animated ints 0..100 are unused; height comes from the fraction alone: ch + h × fraction
     * when opening, ch − h × fraction when closing. With h1 of 60 and the text hidden, the height
     * goes 0, 30, 60; when shown, it goes 60 down to 0.
     */
    private void initAnim() {


        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        valueAnimator1
                .setDuration(ANIMATOR_DURATION)
                .addUpdateListener(animation -> {
                    ViewGroup.LayoutParams layoutParams1 = mTvHintTxt.getLayoutParams();
                    layoutParams1.height = (int) (ch1 + h1 * (isShowed1 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
                    mTvHintTxt.setLayoutParams(layoutParams1);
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
                // The height is recorded at start, so the run continues from the current height.
                ch1 = mTvHintTxt.getHeight();
                int color;
                // The question mark turns primary-coloured while the hint opens and black99 while
                // it closes, and its outline is redrawn in the same colour.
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
        valueAnimator2
                .setDuration(ANIMATOR_DURATION)
                .addUpdateListener(animation -> {
                    if (mTvDoorError != null) {
                        // The layout params are changed in place, so requestLayout is needed to
                        // apply them.
                        mTvDoorError.getLayoutParams().height = (int) (ch2 + h2 * (isShowed2 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
                        mTvDoorError.requestLayout();
                    }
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
                if (mTvDoorError != null) ch2 = mTvDoorError.getHeight();

            }
        });

    }


    /**
     * Runs only while the error text is hidden and idle. It opens the text and schedules a close
     * three seconds later, and the close is observed on the main thread because it starts an
     * animator.
     */
    private void showTvQuestionAnim2() {
        if (isShowed2 || isAnimaing2) return;
        valueAnimator2.start();
        // 3 秒后自动收起
        Subscription subscribe = Observable.just(0)
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideTvQuestionAnim2();
                });
        subscription.add(subscribe);
    }

    /**
     * Runs only while the error text is shown and idle, so an extra call does nothing.
     */
    private void hideTvQuestionAnim2() {
        if (!isShowed2 || isAnimaing2) return;
        valueAnimator2.start();
    }


    /**
     * 设置圆形背景
     *
     * @param view view
     */
    private void setTvBackground(View view, int color, Paint.Style style) {
        ShapeDrawable circleDrawable = new ShapeDrawable(new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF rect = rect();
                float radius = Math.min(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.width() / 2, rect.height() / 2, radius, paint);
            }

        });
        //设置shape大小
        //FIXME 这块应该设置成测量后的view宽高，目前先写个比较大的数字
        circleDrawable.getShape().resize(1000, 1000);
        //api 16后调用setBackground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(circleDrawable);
        else
            view.setBackgroundDrawable(circleDrawable);
    }


    /**
     * Toggles the range hint, and a click made while the hint is animating is ignored.
     * onKeyboardChange also reaches this through performClick.
     */
    public void onTvQuestionClicked(View v) {
        if (!isAnimaing1) valueAnimator1.start();

    }

    /**
     * The hint is refreshed only when a max has already been set, and the default callback is
     * rebuilt with the new bounds.
     */
    public SetParamsViewWidth setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue != 0)
            calculateSpeed();
        updateDefaultonadjustingvaluecallback();
        return this;
    }

    public SetParamsViewWidth setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue >= 0)
            calculateSpeed();
        updateDefaultonadjustingvaluecallback();
        return this;
    }

    /**
     * Skipped while title is still null, which is before initialize has read it.
     */
    private void calculateSpeed() {
        if (title != null) {
            setHintText("柜体宽度的范围在464~4861之间的数值");
        }
    }


    /**
     * The text is stored and then written in a posted task, so a call made before inflation still
     * reaches mTvHintTxt.
     */
    public void setHintText(final String type) {
        typeHint = type;
        post(() -> mTvHintTxt.setText(typeHint));
    }

    public int getValue() {
        return value;
    }

    /**
     * Cancels pending auto-hide timers and releases the keyboard listener that
     * setOnKeyboardChangeListener created.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        if (mOperateKeyboardChangeListener != null) {
            mOperateKeyboardChangeListener.destroy();
        }
    }

    /**
     * Replaces any earlier listener; keyboard show and hide events then arrive in
     * onKeyboardChange.
     */
    public void setOnKeyboardChangeListener(Activity activity) {
        mOperateKeyboardChangeListener = new OperateKeyboardChangeListener(activity);
        mOperateKeyboardChangeListener.setKeyBoardListener(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (!isShow) {
            if (mEtNumber.isFocused()) {
                mEtNumber.clearFocus();
                try {
                    String v1 = mEtNumber.getText().toString();
                    int v = Integer.parseInt(v1);
                    checkEtInputValue(v);
                } catch (Exception e) {
                    updateProgressFormClick(minValue);
                    Toast.makeText(getContext(), "请输入有效值", Toast.LENGTH_SHORT).show();
                    mTvQuestion.performClick();
                }
            }
        }
    }

    /**
     * Example with min 500 and max 1500: 2000 becomes 1500 and the error text opens; 800 is kept
     * and the error text closes.
     */
    private void checkEtInputValue(int v) {
        if (v < minValue) {
            v = minValue;
            showTvQuestionAnim2();
        } else if (v > maxValue) {
            v = maxValue;
            showTvQuestionAnim2();
        } else {
            hideTvQuestionAnim2();
        }
        updateProgressFormClick(v);
    }

    /**
     * The callback gives the previous value, toAdjusting snaps it, and the result is kept at or
     * above minValue before the shared update clamps it again.
     */
    public void onMIvSubtractClicked(View v) {
        int newValue = (int) onAdjustingValueCallBack.previousValue(value);
        float adjustedValue = onAdjustingValueCallBack.toAdjusting(newValue, minValue, maxValue);
        updateProgressFormClick((int) Math.max(minValue, adjustedValue));
    }

    /**
     * Mirrors the minus button but uses the callback's nextValue.
     */
    public void onMIvPlusClicked(View v) {
        int newValue = (int) onAdjustingValueCallBack.nextValue(value);
        float adjustedValue = onAdjustingValueCallBack.toAdjusting(newValue, minValue, maxValue);
        updateProgressFormClick((int) Math.max(minValue, adjustedValue));
    }

    /**
     * Clamps the value and notifies the listener, then maps the value to progress and writes the
     * text with the cursor at its end. Example with min 500 and max 1500: 750 gives r 0.25 and
     * progress 25.
     */
    public void updateProgressFormClick(int value) {

        this.value = Math.min(maxValue, Math.max(minValue, value));
        if (mListener != null) {
            mListener.onUpdate(this.value);
        }
        float r = (float) (this.value - minValue) / (maxValue - minValue);
        int progress = (int) (r * 100);
        mSebNumber.setProgress(progress);
        String vStr = String.valueOf(this.value);
        mEtNumber.setText(vStr);
        mEtNumber.setSelection(vStr.length());
    }

    /**
     * Integer maths: with min 500, max 1500 and progress 37, off is 370, so the callback snaps 870
     * and the result is clamped. The listener is not called here; onStopTrackingTouch reports the
     * value.
     */
    public void updateProgressFormDrag(int progress) {
        int off = (maxValue - minValue) * progress / 100;
        value = (int) Math.min(maxValue, Math.max(minValue, onAdjustingValueCallBack.toAdjusting(minValue + off, minValue, maxValue)));
        mSebNumber.setProgress(progress);
        String vStr = String.valueOf(value);
        mEtNumber.setText(vStr);
        mEtNumber.setSelection(vStr.length());
    }

    /**
     * Only enables or disables the input; its look stays the same.
     */
    public void setEditEable(boolean editEable) {
        mEtNumber.setEnabled(editEable);
    }

    /**
     * Switches the field to display only: disabled, right-aligned, dark text and no background.
     */
    public void setEditEable() {
        setEditEable(false);
        mEtNumber.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        mEtNumber.setTextColor(getResources().getColor(R.color.black33));
        mEtNumber.setBackgroundResource(0);
    }

    /**
     * Passing true hides the error-range hint block, and passing false shows it.
     */
    public void setmIsShowErrorRangeCaseHint(boolean mIsShowErrorRangeCaseHint) {
        if (mIsShowErrorRangeCaseHint) {
            mLlErrorRangeHint.setVisibility(View.GONE);
        } else {
            mLlErrorRangeHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each error-range row: its scheme count or a progress indicator, its ± label, and its
     * check mark.
     */
    class RvAdapter extends CommonAdapter<SchemeCountWuchaLocal> {

        public RvAdapter(Context context, List<SchemeCountWuchaLocal> datas) {
            super(context, R.layout.step_layout_choice_case, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SchemeCountWuchaLocal data, int position) {
            TextView tvCount = holder.itemView.findViewById(R.id.tv_scheme_num);
            String count = String.valueOf(data.getValue());
            String str = "共 " + count + " 种方案";
            SpannableString spannableString = new SpannableString(str);
            // The span starts at index 2, just past the two-character prefix, and covers only the
            // digits: for a count of 12 it spans indices 2 to 4.
            spannableString.setSpan(new TextAppearanceSpan(SetParamsViewWidth.this.getContext(), R.style.custom_scheme_count), 2, 2 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(spannableString);
            View pbScheme = holder.itemView.findViewById(R.id.pb_scheme);
            TextView tvType = holder.itemView.findViewById(R.id.tv_type);
            int type = data.getType();
            // Integer division drops the remainder, so a type of 30 shows "±3cm" and a type of 25
            // shows "±2cm".
            tvType.setText("±" + type / 10 + "cm");
            if (visible) {
                pbScheme.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
            } else {
                pbScheme.setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);
            }
            CheckBox holderView = holder.itemView.findViewById(R.id.cb_select);
            // The check mark is drawn with a background image chosen from mCheckedId, not from the
            // CheckBox's own checked state.
            if (mCheckedId == position) {
                holderView.setBackgroundResource(R.mipmap.ic_selected_pressed);
            } else {
                holderView.setBackgroundResource(R.mipmap.ic_unselected);
            }
            // Rows are recycled, so a listener left on the view by an earlier binding is cleared
            // first.
            holderView.setOnCheckedChangeListener(null);
            RvAdapter adapter = this;
            // Rows with a zero count ignore clicks. Clicking the checked row unchecks it and
            // reports -1; clicking any other row checks it and reports its type. The whole list
            // then rebinds so the old row's mark is cleared.
            holderView.setOnClickListener(v -> {
                if (data.getValue() == 0) return;
                if (mCheckedId == position) {
                    mCheckedId = -1;
                    mListener.onSelect(-1);
                } else {
                    mCheckedId = position;
                    mListener.onSelect(data.getType());
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * onUpdate gets the clamped value; onSelect gets a row's type, or -1 when the selection is
     * cleared.
     */
    public interface OnValueUpdateListener {
        void onUpdate(int value);

        void onSelect(int type);
    }
}
