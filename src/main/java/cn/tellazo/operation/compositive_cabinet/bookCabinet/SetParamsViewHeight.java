/*
 * Card view for choosing a cabinet height in a step layout. It inflates its own children, shows a
 * rank badge and a round question button, and collapses a hint text to zero height after the first
 * layout. Tapping the question button animates the hint open or shut. When the style attribute is
 * not NORMAL, tapping the selector row opens a bottom sheet of fixed heights in mm. A chosen
 * height updates the label, goes to the OnValueUpdateListener and is kept for getVaule. The XML
 * attributes title, rank and textHint are required.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import cn.tellazo.operation.R;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialog;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialogAdapter;

import com.zhy.autolayout.support.AutoCardView;

import java.util.ArrayList;
import java.util.List;

public class SetParamsViewHeight extends AutoCardView {


    public static final String TAG = "TAG";
    private String title;
    private String textHint;
    /**
     * Filled only once, on the first door-selection click, when the dialog is also created.
     */
    private List<BottomSheetDialogAdapter.BottomBean> bottomBeens = new ArrayList<>();
    private static final int NORMAL = 0;

    private static final int ANIMATOR_DURATION = 250;
    /**
     * Full height of the hint text, measured on the first layout pass before it is collapsed.
     */
    private int hintTextHeight;
    private int doorErrorHeight;
    /**
     * Height of the hint at the start of each animation; the animator adds or subtracts from it.
     */
    private int collapsedHeight1;
    private int collapsedHeight2;
    /**
     * Whether the hint is open. It flips only when an animation ends, so during a run it still
     * holds the old state.
     */
    private boolean isShowed1;
    private boolean isShowed2;
    private boolean isAnimaing1;
    private boolean isAnimaing2;

    TextView mTvRank;
    TextView mTvQuestion;
    TextView mTvCabinetHeight;
    TextView mTvHintTxt;
    TextView mTvDoorError;
    private String rankTxt;
    private int rankColor;
    /**
     * Last height set through setVaule or picked in the bottom sheet.
     */
    private int mValue;


    private int style = NORMAL;
    private ValueAnimator valueAnimator1;
    private BottomSheetDialog bottomSheetDialog;
    private OnValueUpdateListener mListener;


    /**
     * Heights offered in the bottom sheet; each becomes an entry labelled with "mm".
     */
    int[] Iuinits = new int[]{435, 755, 1075, 1395, 1715, 2019};

    /**
     * The listener must be non-null and is called at once with 435, the first offered height.
     * mValue is not changed here, so getVaule stays 0 until setVaule or a selection.
     */
    public SetParamsViewHeight setValueListener(OnValueUpdateListener listener) {
        this.mListener = listener;
        this.mListener.onClick(435);
        return this;
    }

    public SetParamsViewHeight(Context context) {
        this(context, null);
    }

    public SetParamsViewHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetParamsViewHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Reads the styled attributes and throws a NullPointerException if title, rank or textHint is
     * missing. rank_color defaults to 0xff4a4a4a and style defaults to NORMAL.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyleAttr, 0);
        title = array.getString(R.styleable.AutoSetParamsView_title);
        if (title == null) {
            throw new NullPointerException("you must set attr:title.");
        }
        rankTxt = array.getString(R.styleable.AutoSetParamsView_rank);
        if (rankTxt == null) {
            throw new NullPointerException("you must set attr:rankTxt.");
        }
        rankColor = array.getColor(R.styleable.AutoSetParamsView_rank_color, 0xff4a4a4a);

        style = array.getInt(R.styleable.AutoSetParamsView_style, NORMAL);

        textHint = array.getString(R.styleable.AutoSetParamsView_textHint);
        if (textHint == null) {
            throw new NullPointerException("you must set attr:textHint.");
        }
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only from this point on; before onFinishInflate the TextView
        // fields are null.
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_choice_cabinet_height, this, true);
        mTvRank = findViewById(R.id.tv_rank);
        mTvQuestion = findViewById(R.id.tv_question);
        mTvCabinetHeight = findViewById(R.id.tv_cabinet_height);
        mTvHintTxt = findViewById(R.id.tv_hint_txt);
        mTvDoorError = findViewById(R.id.tv_door_error);
        mTvRank.setText(rankTxt);
        setHintText();
        initListener();
        // measure the hint views once, then collapse them to zero height
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hintTextHeight = mTvHintTxt.getHeight();
                ViewGroup.LayoutParams params = mTvHintTxt.getLayoutParams();
                params.height = 0;
                mTvHintTxt.setLayoutParams(params);

                if (mTvDoorError != null) {
                    doorErrorHeight = mTvDoorError.getHeight();
                    ViewGroup.LayoutParams params1 = mTvDoorError.getLayoutParams();
                    params1.height = 0;
                    mTvDoorError.setLayoutParams(params1);
                }
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        initAnim();
        setTvBackground(mTvQuestion, ContextCompat.getColor(getContext(), R.color.black99), Paint.Style.STROKE);
        setTvBackground(mTvRank, rankColor, Paint.Style.FILL);

    }


    /**
     * The selector row reacts to taps only when style is not NORMAL.
     */
    private void initListener() {
        this.findViewById(R.id.tv_question).setOnClickListener(this::onTvQuestionClicked);
        if (style != NORMAL) {
            this.findViewById(R.id.ll_select_door).setOnClickListener(this::onSelectDoorClicked);
        }
    }

    /**
     * Only the animated fraction is used, not the 0 to 100 value. For example, a closed hint with
     * a start height of 0 and hintTextHeight 60 is 30 at fraction 0.5 and 60 at the end. An open
     * hint starts at 60 and ends at 0.
     */
    private void initAnim() {
        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        valueAnimator1.setDuration(ANIMATOR_DURATION).addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = mTvHintTxt.getLayoutParams();
            params.height = (int) (collapsedHeight1 + hintTextHeight * (isShowed1 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
            mTvHintTxt.setLayoutParams(params);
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
                collapsedHeight1 = mTvHintTxt.getHeight();
                int color1;
                if (!isShowed1) {
                    color1 = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                    mTvQuestion.setTextColor(color1);
                } else {
                    color1 = ContextCompat.getColor(getContext(), R.color.black99);
                    mTvQuestion.setTextColor(color1);
                }
                setTvBackground(mTvQuestion, color1, Paint.Style.STROKE);
            }
        });

    }


    /**
     * Draws a circle whose diameter is the smaller side of the view's bounds, centred in them,
     * with the given colour and either a stroke or a fill.
     */
    private void setTvBackground(View view, int color, Paint.Style style) {
        Shape rcs = new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF rect = rect();
                float min = Math.min(rect.width(), rect.height());
                float radius = min / 2;
                canvas.drawCircle((rect.width()) / 2f, (rect.height()) / 2f, radius, paint);
            }
        };
        rcs.resize(1000, 1000);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rcs);

        // setBackground exists from API 16; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(shapeDrawable);
        } else {
            view.setBackgroundDrawable(shapeDrawable);
        }
    }

    /**
     * The first call builds the six height entries plus a cancel entry valued -1, and creates the
     * dialog and its listener. Later calls reuse both and pass the same list again.
     */
    public void onSelectDoorClicked(View v) {

        if (bottomSheetDialog == null) {
            for (int i : Iuinits) {
                BottomSheetDialogAdapter.BottomBean bottomBean = new BottomSheetDialogAdapter.BottomBean(i, i + "mm");
                bottomBeens.add(bottomBean);
            }
            BottomSheetDialogAdapter.BottomBean cancel = new BottomSheetDialogAdapter.BottomBean(-1, "取消");
            bottomBeens.add(cancel);
            bottomSheetDialog = new BottomSheetDialog(getContext());

            bottomSheetDialog.setNumberListener((selectorName, position) -> {

                // The cancel entry is recognised by its label. Any other choice updates the label,
                // notifies the listener and stores position in mValue.
                if (!"取消".equals(selectorName)) {
                    mTvCabinetHeight.setText(selectorName);
                    this.mListener.onClick(position);
                    this.mValue = position;
                }
            });
        }
        bottomSheetDialog.setDatas(bottomBeens);
        bottomSheetDialog.show();
    }

    /**
     * Taps during a running animation are ignored, so a toggle is never restarted halfway through.
     */
    public void onTvQuestionClicked(View v) {
        if (!isAnimaing1) {
            valueAnimator1.start();
        }
    }

    private void setHintText() {
        mTvHintTxt.setText(textHint);
    }

    /**
     * Turns the selector read-only by dropping its click listener, its background and the iv_click
     * indicator.
     */
    public void setClickable2() {
        View view = findViewById(R.id.ll_select_door);
        view.setOnClickListener(null);
        view.setBackgroundResource(0);
        View view1 = findViewById(R.id.iv_click);
        view1.setVisibility(GONE);
    }


    /**
     * The update is posted to the view's message queue, so mValue changes only when the runnable
     * runs; getVaule called straight after can still return the old value.
     */
    public void setVaule(int value) {
        post(() -> {
            mValue = value;
            mTvCabinetHeight.setText(value + "mm");
        });

    }

    /**
     * Changes only the displayed text; mValue keeps its previous value.
     */
    public void onlySetText(String text) {
        post(() -> mTvCabinetHeight.setText(text));

    }

    public int getVaule() {
        return mValue;
    }

    public interface OnValueUpdateListener {
        void onClick(int value);
    }


}
