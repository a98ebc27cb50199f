/*
 * Builds a card row that shows a title, an optional rank badge, a numeric value and a question
 * button that expands or collapses a hint image. Constructor attributes are read first, then
 * onFinishInflate inflates the layout, binds the child views, collapses the hint image after its
 * first layout, and creates the toggle animator. Clicking the question button runs that animator,
 * which resizes the image and flips isShowed at the end. The value setters post their work, so the
 * text and the value field change on a later turn of the main loop.
 */
package cn.tellazo.operation.widget;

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
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.operation.R;
import cn.tellazo.operation.R2;

import com.zhy.autolayout.support.AutoCardView;

public class AutoSetParamsView2 extends AutoCardView {


    @BindView(R2.id.tv_rank)
    TextView mTvRank;
    @BindView(R2.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R2.id.tv_value)
    TextView mTvValue;
    @BindView(R2.id.tv_question)
    TextView mTvQuestion;
    @BindView(R2.id.iv_hint_view)
    ImageView mIvHintView;

    /**
     * Read from attributes in the constructor and applied to views only in onFinishInflate,
     * because the child views do not exist until then.
     */
    private String rankTxt;
    private int rankColor;
    private int value;
    private String title;
    private ValueAnimator valueAnimator;
    /**
     * baseHeight is the image height when an animation starts; hintViewHeight is the image's
     * natural height, captured once before it is collapsed.
     */
    int baseHeight, hintViewHeight;
    /**
     * isAnimaing blocks restarts while a toggle runs; isShowed says whether the hint image is
     * currently expanded.
     */
    boolean isAnimaing, isShowed;

    public AutoSetParamsView2(Context context) {
        this(context, null);
    }

    public AutoSetParamsView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSetParamsView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * The animator's 0..100 values go unused; only the animated fraction drives the height.
     */
    private void initAnimation() {
        valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(Constant.DEFAULT_ANIM_DURATION).addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = mIvHintView.getLayoutParams();
            // Collapsed, it grows from 0 toward hintViewHeight; expanded, it shrinks toward 0.
            // With hintViewHeight 300 at fraction 0.5: expanding gives 0 + 150 = 150, collapsing
            // gives 300 - 150 = 150.
            params.height = (int) (baseHeight + hintViewHeight * (isShowed ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
            mIvHintView.setLayoutParams(params);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flipped only at the end, so the update listener uses one direction for the whole
                // run.
                isShowed = !isShowed;
                isAnimaing = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimaing = true;
                // Reading the height at start lets the formula above start from the real current
                // size.
                baseHeight = mIvHintView.getHeight();
                int textViewColor;
                // The question button is tinted for the state it is heading to: primary colour
                // when opening, grey when closing.
                if (!isShowed) {
                    textViewColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                    mTvQuestion.setTextColor(textViewColor);
                } else {
                    textViewColor = ContextCompat.getColor(getContext(), R.color.black99);
                    mTvQuestion.setTextColor(textViewColor);
                }
                setTvBackground(mTvQuestion,textViewColor, Paint.Style.STROKE);
            }
        });
    }

    /**
     * The attributes are read in the constructor, before inflation, so the values wait in fields.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyle, 0);

        title = array.getString(R.styleable.AutoSetParamsView_title);

        // A missing title attribute makes construction fail at once.
        if (title == null) throw new NullPointerException("you must set attr:title.");

        rankTxt = array.getString(R.styleable.AutoSetParamsView_rank);
        // The rank colour is read only when rank text exists, with a dark grey default.
        if (rankTxt != null)
            rankColor = array.getColor(R.styleable.AutoSetParamsView_rank_color, 0xff4a4a4a);

        value = array.getInt(R.styleable.AutoSetParamsView_valueT, 0);

        array.recycle();
    }

    @OnClick(R2.id.tv_question)
    public void onMTvQuestionClicked(View view) {
        // Ignores clicks during a run so the direction and baseHeight stay consistent.
        // valueAnimator exists only after onFinishInflate.
        if (!isAnimaing)
            valueAnimator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout is attached to this card, so the binding can find the child views under this
        // view.
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_set_params2, this, true);
        ButterKnife.bind(this);

        mTvTitle2.setText(title);
        // At first layout the image has its natural height. It is recorded, the image is set to
        // height 0 so it starts hidden, and the listener removes itself so this runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // remember the full height of the hint image, then collapse it
                hintViewHeight = mIvHintView.getHeight();
                ViewGroup.LayoutParams layoutParams = mIvHintView.getLayoutParams();
                layoutParams.height = 0;
                mIvHintView.setLayoutParams(layoutParams);
                if (Build.VERSION_CODES.N >= Build.VERSION.SDK_INT) {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The rank badge shows only when rank text was given, filled with its colour; otherwise it
        // takes no space.
        if (rankTxt != null) {
            mTvRank.setVisibility(VISIBLE);
            mTvRank.setText(rankTxt);
            setTvBackground(mTvRank, rankColor, Paint.Style.FILL);
        } else {
            mTvRank.setVisibility(GONE);
        }
        mTvValue.setText(String.valueOf(value));
        // The animator is built after binding because its listeners update the bound views.
        initAnimation();
        int textViewColor = ContextCompat.getColor(getContext(), R.color.black99);
        setTvBackground(mTvQuestion,textViewColor, Paint.Style.STROKE);
    }

    /**
     * Sets the view visible and gives it a circular background of the given colour, filled or
     * outlined.
     */
    private void setTvBackground(View view, int color, Paint.Style style) {
        view.setVisibility(VISIBLE);
        Shape shape = new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF rectF = rect();
                // The circle fits the smaller side of the bounds. For example, 80x60 bounds give
                // radius 30 centred at (40, 30).
                float radius = Math.min(rectF.width(), rectF.height()) / 2;
                canvas.drawCircle(rectF.width() / 2, rectF.height() / 2, radius, paint);
            }
        };
        // This size is only a starting value; ShapeDrawable resizes the shape to the view's bounds
        // before drawing, so rect() reflects the real size.
        shape.resize(1000f, 1000f);
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        // setBackground exists only from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(shapeDrawable);
        else
            view.setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Returns the last value applied by a posted setter, not one still waiting in the queue.
     */
    public int getValue() {
        return value;
    }

    /**
     * Formats the number into a fixed string resource. Like the other setters, it returns this for
     * chaining.
     */
    public AutoSetParamsView2 setValue(int value) {
        AutoSetParamsView2 view = this;
        // Posting defers the text change until the view's message queue runs it.
        post(() -> {
            view.mTvValue.setText(getResources().getString(R.string.step_door_way_depth2, value));
            view.value = value;
        });
        return this;
    }

    /**
     * Like setValue, but the caller chooses the format resource that receives the value.
     */
    public AutoSetParamsView2 setValueTxt(@StringRes int str, int value) {
        AutoSetParamsView2 view = this;
        AutoSetParamsView2 view1 = view;
        view.post(() -> {
            view1.mTvValue.setText(getResources().getString(str, value));
            view1.value = value;
        });
        return this;
    }

    /**
     * Shows the given text as is, while storing a separate numeric value.
     */
    public AutoSetParamsView2 setValueTxt(int value, String str) {
        post(() -> {
            mTvValue.setText(str);
            AutoSetParamsView2.this.value = value;
        });
        return this;
    }

    /**
     * Usable only after onFinishInflate, since mIvHintView is null before binding.
     */
    public void setHintViewImage(int resId) {
        mIvHintView.setImageResource(resId);
    }
}
