/*
 * A card view for picking a cabinet height: it reads its title, rank and hint texts from XML
 * attributes, inflates its own layout once inflation finishes, and shows six cabinet images in a
 * horizontal list. Tapping an image marks it as selected and reports its height in millimetres to
 * an OnValueUpdateListener. A question button expands or collapses a hint text by animating its
 * height between zero and the height measured on the first layout. A swipe on the list snaps it to
 * one end and swaps which of two indicator dots is highlighted.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.CommonAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.MultiItemTypeAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.ViewHolder;
import cn.tellazo.dklibrary.widget.DividerItemDecoration2;
import cn.tellazo.operation.R;

import com.zhy.autolayout.support.AutoCardView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

public class SetParamsViewHeightZH extends AutoCardView{
    public static final String TAG = "TAG";
    private static final int HAVE_SLDING_DOOR = 1;
    private static final int NORMAL = 0;
    private static final int HIDE = 2;
    private static final int ANIMATOR_DURATION = 250;
    TextView mTvRank, mTvQuestion, mTvCabinetHeight, mTvHintTxt,mTvDoorError;

    /**
     * isShowed1 records whether the hint is expanded, and isAnimaing1 blocks a second start while
     * an animation runs.
     */
    private boolean isShowed1, isAnimaing1, isAnimaing2, isShowed2;
    private ValueAnimator valueAnimator1;
    private int mTouchSlop;
    private float scrollDeltaX;
    private float originX;
    /**
     * hintTextHeight is the hint's natural height, measured once on first layout; hintStartHeight
     * is its height when an animation starts.
     */
    private int hintTextHeight;
    private int hintStartHeight;
    private int doorErrorHeight;
    private int doorErrorStartHeight;
    private int mValue;
    private int rankColor;
    private String rankTxt;
    ViewConfiguration viewConfiguration;
    private int style;
    private String textHint;
    private String title;
    private OnValueUpdateListener mListener;
    RecyclerView rvCabinetSize;
    /**
     * Each list item is an index into the image arrays below.
     */
    Integer[] positions = {0, 1, 2, 3, 4, 5};
    ImageView ivFirst, ivSecond;
    private int selectPosition;
    /**
     * bookcabinets, bookcabinets_pressed and Iuinits are parallel by index: index 2 gives the
     * normal image, the pressed image and the height 1395 for the same cabinet.
     */
    Integer[] bookcabinets = {
            R.mipmap.step_ic_closet_2019,
            R.mipmap.step_ic_closet_1715,
            R.mipmap.step_ic_closet_1395,
            R.mipmap.step_ic_closet_1075,
            R.mipmap.step_ic_closet_755,
            R.mipmap.step_ic_closet_435};
    Integer[] bookcabinets_pressed = {
            R.mipmap.step_ic_closet_2019_pressed,
            R.mipmap.step_ic_closet_1715_pressed,
            R.mipmap.step_ic_closet_1395_pressed,
            R.mipmap.step_ic_closet_1075_pressed,
            R.mipmap.step_ic_closet_755_pressed,
            R.mipmap.step_ic_closet_435_pressed};

    /**
     * Cabinet heights in millimetres, in the same order as the images, so an adapter position maps
     * straight to its height.
     */
    int[] Iuinits = {2019, 1715, 1395, 1075, 755, 435};

    /**
     * Returns this for chaining. The listener is called directly on every item tap, so it should
     * be set before the list can be tapped.
     */
    public SetParamsViewHeightZH setValueListener(OnValueUpdateListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnValueUpdateListener {
        void onClick(int cabinetHeight);
    }

    public SetParamsViewHeightZH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    public SetParamsViewHeightZH(Context context) {
        this(context, null);
    }

    public SetParamsViewHeightZH(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // The title, rank and hint attributes must all be set in XML; if any is missing,
        // construction fails with a NullPointerException.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoSetParamsView, defStyleAttr, 0);
        title = array.getString(R.styleable.AutoSetParamsView_title);
        if (title == null) throw new NullPointerException("you must set attr:title.");

        rankTxt = array.getString(R.styleable.AutoSetParamsView_rank);
        if(rankTxt == null) throw new NullPointerException("you must set attr:rankTxt.");

        rankColor = array.getColor(R.styleable.AutoSetParamsView_rank_color,0xff4a4a4a);

        // Only HIDE changes behaviour, by hiding the door row in initListener; any other value
        // leaves it visible.
        style = array.getInt(R.styleable.AutoSetParamsView_style, NORMAL);

        textHint = array.getString(R.styleable.AutoSetParamsView_textHint);
        if(textHint == null) throw new NullPointerException("you must set attr:textHint.");
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewConfiguration = ViewConfiguration.get(getContext());
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        // The layout is attached to this view, so the findViewById calls that follow resolve its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_choice_cabinet_height_zh, this, true);
        mTvRank = findViewById(R.id.tv_rank);
        mTvQuestion = findViewById(R.id.tv_question);
        mTvCabinetHeight = findViewById(R.id.tv_cabinet_height);
        mTvHintTxt = findViewById(R.id.tv_hint_txt);
        mTvDoorError = findViewById(R.id.tv_door_error);
        ivFirst = findViewById(R.id.iv_first);
        ivSecond = findViewById(R.id.iv_second);
        setRvCabinetSize();
        mTvRank.setText(rankTxt);
        setHintText();
        initListener();


        //列表信息的高度
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hintTextHeight = mTvHintTxt.getHeight();
                ViewGroup.LayoutParams p1 = mTvHintTxt.getLayoutParams();
                p1.height = 0;
                mTvHintTxt.setLayoutParams(p1);

                // findViewById returns null when the layout has no tv_door_error, so the door text
                // is measured only if it exists.
                if (mTvDoorError != null) {
                    doorErrorHeight = mTvDoorError.getHeight();
                    ViewGroup.LayoutParams p2 = mTvDoorError.getLayoutParams();
                    p2.height = 0;
                    mTvDoorError.setLayoutParams(p2);
                }
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        initAnim();

        // The question button gets a grey circular outline and the rank label a filled circle in
        // the rank colour.
        setTvBackground(mTvQuestion, Color.parseColor("#4a4a4a"), Paint.Style.STROKE);
        setTvBackground(mTvRank, rankColor, Paint.Style.FILL);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setRvCabinetSize() {
        rvCabinetSize = findViewById(R.id.rv_cabinet_size);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCabinetSize.setLayoutManager(manager);
        rvCabinetSize.setAdapter(getAdapter());
        rvCabinetSize.addItemDecoration(new DividerItemDecoration2(getResources().getColor(R.color.white), AutoUtils.getPercentWidthSize(45)).setDrawFirst(true).setDrawLast(true));
        // Records X on press and compares it on release: the finger moving right scrolls to the
        // first item, moving left to the last. For example, down at 300 and up at 120 gives -180,
        // so the list goes to position 5. Returning false lets the RecyclerView still scroll and
        // handle item clicks.
        rvCabinetSize.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    scrollDeltaX = event.getX() - originX;
                    originX = event.getX();
                    setScrollState(scrollDeltaX);
                    break;
                case MotionEvent.ACTION_DOWN:
                    originX = event.getX();
                    break;
            }
            return false;
        });
    }

    private RecyclerView.Adapter getAdapter() {
        List<Integer> list = Arrays.asList(positions);
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(getContext(), R.layout.step_bookcatbinet_item, list) {
            // The item at selectPosition shows its pressed image; selectPosition starts at 0, so
            // the first cabinet begins highlighted.
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                ((ImageView) holder.getView(R.id.iv_cabinet))
                        .setImageResource(position == selectPosition ? bookcabinets_pressed[integer] : bookcabinets[integer]);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // notifyDataSetChanged only requests a rebind, which runs on a later layout pass
                // after selectPosition is set below, so the tapped item is drawn as pressed.
                mListener.onClick(Iuinits[position]);
                adapter.notifyDataSetChanged();

                selectPosition = position;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    /**
     * Zero delta, as in a plain tap, leaves the scroll position and dots unchanged.
     */
    private void setScrollState(float scrollDeltaX) {
        if (scrollDeltaX > 0) {
            rvCabinetSize.smoothScrollToPosition(0);
            ivFirst.setImageResource(R.drawable.step_circle_transparent_blue_21cor);
            ivSecond.setImageResource(R.drawable.step_circle_grey_transparent_5cor2);
        } else if (scrollDeltaX < 0) {
            rvCabinetSize.smoothScrollToPosition(5);
            ivSecond.setImageResource(R.drawable.step_circle_transparent_blue_21cor);
            ivFirst.setImageResource(R.drawable.step_circle_grey_transparent_5cor2);
        }
    }

    private void initListener() {
        findViewById(R.id.tv_question).setOnClickListener(this::onTvQuestionClicked);
        View view = findViewById(R.id.ll_select_door);
        switch (style) {
            case HIDE:
                view.setVisibility(View.GONE);
                break;
            case NORMAL:
            default:
                break;
        }
    }

    private void initAnim() {
        // The 0 to 100 values are never read; only the animated fraction drives the height.
        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        valueAnimator1.setDuration(ANIMATOR_DURATION).addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = mTvHintTxt.getLayoutParams();
            // Expanding adds the fraction of the full height to the start height, and collapsing
            // subtracts it. With hintTextHeight 120 at fraction 0.5: expanding from 0 gives 60,
            // and collapsing from 120 also gives 60, heading to 0.
            params.height = (int) (hintStartHeight + hintTextHeight * (isShowed1 ? -animation.getAnimatedFraction() : animation.getAnimatedFraction()));
            mTvHintTxt.setLayoutParams(params);
        });

        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // isShowed1 flips only at the end, so its value fixes the direction for the whole
                // run.
                isShowed1 = !isShowed1;
                isAnimaing1 = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimaing1 = true;
                // Starting from the current height keeps each run continuous with the height the
                // last run left.
                hintStartHeight = mTvHintTxt.getHeight();
                // The question button turns blue while the hint opens and grey again while it
                // closes.
                if (!isShowed1) {
                    int color = Color.parseColor("#50a2ff");
                    mTvQuestion.setTextColor(color);
                    setTvBackground(mTvQuestion, color, Paint.Style.STROKE);
                } else {
                    int color = Color.parseColor("#4a4a4a");
                    mTvQuestion.setTextColor(color);
                    setTvBackground(mTvQuestion, color, Paint.Style.STROKE);
                }
            }
        });

    }

    private void setTvBackground(View view, final int color, final Paint.Style style) {
        // Draws a centred circle whose radius is half the smaller side, so the background stays
        // round in a non-square view.
        Shape shape = new OvalShape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(color);
                paint.setStyle(style);
                RectF bounds = rect();
                float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
                canvas.drawCircle(bounds.width() / 2.0f, bounds.height() / 2.0f, radius, paint);
            }
        };
        // ShapeDrawable resizes the shape to the view's bounds when they change, so 1000 by 1000
        // is only a starting size.
        shape.resize(1000, 1000);
        ShapeDrawable drawable = new ShapeDrawable(shape);
        // setBackground exists from API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public void onTvQuestionClicked(View view) {
        // Taps during a running animation are ignored, so a run cannot be restarted midway.
        if (!isAnimaing1) valueAnimator1.start();
    }

    private void setHintText() {
        mTvHintTxt.setText(textHint);
    }

    /**
     * Makes the door row inert by removing its click listener and background and hiding the
     * iv_click icon.
     */
    public void setClickable2() {
        View view = findViewById(R.id.ll_select_door);
        view.setOnClickListener(null);
        view.setBackgroundResource(0);
        findViewById(R.id.iv_click).setVisibility(View.GONE);
    }

    /**
     * The update is posted to the view's message queue, so the text changes on the UI thread.
     * getVaule returns the old value until the posted code runs; setVaule(1395) then shows
     * "1395mm".
     */
    public void setVaule(int mm) {
        post(() -> {
            mValue = mm;
            mTvCabinetHeight.setText(String.valueOf(mValue) + "mm");
        });
    }

    public int getVaule() {
        return mValue;
    }
}
