/*
 * Shows a swipeable carousel: a ViewPager fills this FrameLayout, and its pages are views
 * collected in imgList. Those views are ImageViews loaded by Picasso from strings, bitmaps decoded
 * from raw resources, or inflated layouts. Each resource setter appends pages and then calls
 * setAdapter, which installs CarouselAdapter. With more than one page, setAdapter also builds a
 * row of indicator views laid over the pager and a PageChageListener that highlights the selected
 * page's indicator and notifies the select listener. Options such as setCanCycle,
 * setIndicatorVisiable and setPlaceHolder are read while pages are built, so they take effect only
 * if set before a resource setter.
 */
package cn.tellazo.dklibrary.dkui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.dkutil.Logger;

import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CarouselLayout extends FrameLayout {
    private Context mContext;
    private ViewPager mViewPager;
    private List<View> imgList;
    private Drawable selectIndicatorDrawable;
    private Drawable normalIndicatorDrawable;
    private int indicatorSpace;
    private int indicatorWidth;
    private int indicatorHeight;
    private List<View> indicatorList;
    private LinearLayout indicatorLayout;
    private int indicatorLayoutHeight;
    private int indicatorLayoutGravity = Gravity.RIGHT | Gravity.BOTTOM;
    private int indicatorLayoutMarginRight;
    private int indicatorLayoutMarginLeft;
    private int indicatorLayoutMarginTop;
    private int indicatorLayoutMarginBottom;
    /**
     * Raw ViewPager position of the selected item, not a page index. Pages are found by taking it
     * modulo the page count, so in cycle mode it starts at size*1000, for example 3000 for 3
     * pages.
     */
    private int currentIndex;
    private Activity mActivity;
    private boolean Running;
    private int updatePage = 10;
    private Handler mHandler;
    private ScaleUtil mScaleUtil;
    private OnItemClickListener mItemClickListener;
    /**
     * A non-zero selectIndicWith switches the indicators to separate selected and normal sizes
     * taken from these four fields. Zero keeps the uniform indicatorWidth by indicatorHeight mode.
     */
    private int selectIndicWith;
    private int selectIndicHeight;
    private int normalIndicWidht;
    private int normalIndicHeight;
    private OnItemSelectListener mItemSelectListener;
    /**
     * setAdapter reads this to pick the starting item, and CarouselAdapter.getCount reads it to
     * pick the page count.
     */
    private boolean canCycle = false;
    private boolean IndicatorVisiable=false;
    private int placeHolderId;

    /**
     * Call this before a resource setter. initIndicatorLayout attaches the indicator row only when
     * this is true, and indicatorchage does nothing while it is false.
     */
    public void setIndicatorVisiable(boolean indicatorVisiable) {
        IndicatorVisiable = indicatorVisiable;
    }

    public CarouselLayout(Context context) {
        this(context, null);
    }

    /**
     * The scaler is created before initUnit because every default size goes through it. The pager
     * is added first, so the indicator row added later is drawn above it.
     */
    public CarouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleUtil = new ScaleUtil(context);
        initUnit();
        mContext = context;
        imgList = new ArrayList<>();
        mViewPager = new ViewPager(context);
        mViewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mViewPager);

    }



    /**
     * Defaults are in pixels of a 1080-wide reference screen. On a 720-wide screen, for example,
     * 25 becomes (int)(25 * 0.666...) = 16.
     */
    private void initUnit() {
        indicatorSpace = mScaleUtil.toScaleSize(20);
        indicatorWidth = mScaleUtil.toScaleSize(25);
        indicatorHeight = mScaleUtil.toScaleSize(25);
        indicatorLayoutHeight = mScaleUtil.toScaleSize(100);
        indicatorLayoutMarginRight = mScaleUtil.toScaleSize(50);
        indicatorLayoutMarginLeft = mScaleUtil.toScaleSize(50);
        indicatorLayoutMarginTop = mScaleUtil.toScaleSize(10);
        indicatorLayoutMarginBottom = mScaleUtil.toScaleSize(10);
    }

    /**
     * Does nothing when there are no pages. With a single page the pager gets the adapter but no
     * indicators, no starting position and no page listener, so select callbacks never fire.
     */
    private void setAdapter() {
        if (imgList != null && imgList.size() > 0) {
            mViewPager.setAdapter(new CarouselAdapter());
            if (imgList.size() > 1) {
                // Both fields are saved first because createShapeDrawable overwrites them. Each is
                // restored afterwards unless it was null, so only unset drawables fall back to the
                // defaults.
                Drawable customSelect = selectIndicatorDrawable;
                Drawable customNormal = normalIndicatorDrawable;
                createShapeDrawable();
                if (customSelect != null) selectIndicatorDrawable = customSelect;
                if (customNormal != null) normalIndicatorDrawable = customNormal;
                initIndicatorLayout(imgList.size());
                // In cycle mode, starting at size*1000 leaves room to swipe backward. With 3 pages
                // the pager opens on position 3000, which maps to page 0, and can move left for
                // thousands of positions.
                if (canCycle) {
                    currentIndex = imgList.size() * 1000;
                    mViewPager.setCurrentItem(currentIndex);
                } else {
                    currentIndex = 0;
                    mViewPager.setCurrentItem(currentIndex);
                }
                mViewPager.setOnPageChangeListener(new PageChageListener());
                // Highlights the starting dot: 3000 % 3 = 0 in cycle mode, or 0 directly without
                // cycling.
                indicatorchage(currentIndex % indicatorList.size());

            }
        }


    }

    public void attachActivity(Activity activity) {
        mActivity = activity;

    }

    /**
     * This builds the default selected and normal drawables. It runs inside setAdapter, which
     * keeps any drawable set before the pages are supplied instead of these defaults.
     */
    public void createShapeDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(Color.WHITE);
        selectIndicatorDrawable = shapeDrawable;

        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
        Paint paint2 = shapeDrawable2.getPaint();
        paint2.setColor(Color.parseColor("#f0f0f0"));
        // An alpha of 125 out of 255 makes the normal dot roughly half transparent over the page.
        shapeDrawable2.setAlpha(125);
        normalIndicatorDrawable = shapeDrawable2;


    }

    /**
     * indicatorLayout exists only after setAdapter has run with more than one page. Before that,
     * the drawable is only stored and gets applied when the pages are set. After that, the dots
     * are repainted for the current page.
     */
    public void setSlectedIndicatorDrawable(Drawable selectedDrawable) {
        selectIndicatorDrawable = selectedDrawable;
        if (indicatorLayout != null) {
            indicatorchage(currentIndex % imgList.size());
        }
    }

    public void setNormalIndicatorDrawable(Drawable normalDrawable) {
        normalIndicatorDrawable = normalDrawable;
        if (indicatorLayout != null) {
            indicatorchage(currentIndex % imgList.size());
        }

    }

    public void stop() {
        Running = false;
    }

    /**
     * Makes the indicators square. The scaled side is written into each existing child's params so
     * they resize now, and it is also stored for rows built later.
     */
    public void setIndicatorSize(int width) {
        indicatorWidth = mScaleUtil.toScaleSize(width);
        indicatorHeight = indicatorWidth;
        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                View indicator = indicatorLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                layoutParams.width = indicatorWidth;
                layoutParams.height = indicatorWidth;
                indicator.setLayoutParams(layoutParams);

            }
        }
    }

    public void setIndicatorSize(int width, int height) {
        indicatorWidth = mScaleUtil.toScaleSize(width);
        indicatorHeight = mScaleUtil.toScaleSize(height);
        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                View indicator = indicatorLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                layoutParams.width = indicatorWidth;
                layoutParams.height = indicatorHeight;
                indicator.setLayoutParams(layoutParams);

            }
        }
    }

    /**
     * All four sizes are stored scaled. The child whose index equals currentIndex gets the
     * selected size and the others get the normal size. A non-zero sw also switches
     * initIndicatorLayout and indicatorchage to the two-size mode.
     */
    public void setIndicatorSize(int sw, int sh, int nw, int nh) {
        selectIndicWith = mScaleUtil.toScaleSize(sw);
        selectIndicHeight = mScaleUtil.toScaleSize(sh);
        normalIndicWidht = mScaleUtil.toScaleSize(nw);
        normalIndicHeight = mScaleUtil.toScaleSize(nh);
        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                View indicator = indicatorLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                if (currentIndex == i) {
                    layoutParams.width = selectIndicWith;
                    layoutParams.height = selectIndicHeight;
                    indicator.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = normalIndicWidht;
                    layoutParams.height = normalIndicHeight;
                    indicator.setLayoutParams(layoutParams);
                }
            }
        }else {
            Logger.e("setIndicatorSize: ","indicatorLayout==null");
        }
    }

    /**
     * The space is a left margin on every indicator, including the first, so the first one is also
     * offset from the row's left edge.
     */
    public void setIndicatorHorizontalSpace(int space) {
        indicatorSpace = mScaleUtil.toScaleSize(space);
        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                View indicator = indicatorLayout.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
                layoutParams.leftMargin = indicatorSpace;
                indicator.setLayoutParams(layoutParams);

            }
        }
    }

    /**
     * This setter and the margin and height setters below it store the scaled value and write it
     * into the row's existing params object. A row rebuilt by initIndicatorLayout reads the stored
     * values too.
     */
    public void setIndicatorLayoutGravity(int gravity) {
        indicatorLayoutGravity = gravity;
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.gravity = indicatorLayoutGravity;


        }
    }

    public void setIndicatorLayoutHeight(int indicatorLayoutHeight) {
        this.indicatorLayoutHeight = mScaleUtil.toScaleSize(indicatorLayoutHeight);
        if (indicatorLayout != null) {
            ViewGroup.LayoutParams layoutParams = indicatorLayout.getLayoutParams();
            layoutParams.height = this.indicatorLayoutHeight;
        }
    }

    public void setIndicatorLayoutMarginRight(int indicatorLayoutMarginRight) {
        this.indicatorLayoutMarginRight = mScaleUtil.toScaleSize(indicatorLayoutMarginRight);
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.rightMargin = this.indicatorLayoutMarginRight;
        }
    }

    public void setIndicatorLayoutMarginLeft(int indicatorLayoutMarginLeft) {
        this.indicatorLayoutMarginLeft = mScaleUtil.toScaleSize(indicatorLayoutMarginLeft);
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.leftMargin = this.indicatorLayoutMarginLeft;
        }
    }

    public void setIndicatorLayoutMarginTop(int indicatorLayoutMarginTop) {
        this.indicatorLayoutMarginTop = mScaleUtil.toScaleSize(indicatorLayoutMarginTop);
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.topMargin = this.indicatorLayoutMarginTop;
        }
    }

    public void setIndicatorLayoutMarginBottom(int indicatorLayoutMarginBottom) {
        this.indicatorLayoutMarginBottom = mScaleUtil.toScaleSize(indicatorLayoutMarginBottom);
        if (indicatorLayout != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
            layoutParams.bottomMargin = this.indicatorLayoutMarginBottom;
        }
    }

    /**
     * Rebuilds the row from scratch and removes any earlier row first, so repeated calls do not
     * stack rows. The row wraps its content horizontally, has the fixed scaled height, and is
     * positioned by the stored gravity and margins.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initIndicatorLayout(int count) {
        if (indicatorLayout != null) removeView(indicatorLayout);
        indicatorList = new ArrayList<>();
        indicatorLayout = new LinearLayout(mContext);
        FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, indicatorLayoutHeight);
        indicatorLayoutParams.gravity = indicatorLayoutGravity;
        indicatorLayoutParams.leftMargin = indicatorLayoutMarginLeft;
        indicatorLayoutParams.rightMargin = indicatorLayoutMarginRight;
        indicatorLayoutParams.bottomMargin = indicatorLayoutMarginBottom;
        indicatorLayoutParams.topMargin = indicatorLayoutMarginTop;
        indicatorLayout.setLayoutParams(indicatorLayoutParams);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);

        LinearLayout.LayoutParams vswparams = new LinearLayout.LayoutParams(selectIndicWith, selectIndicHeight);

        LinearLayout.LayoutParams vnwparams = new LinearLayout.LayoutParams(normalIndicWidht, normalIndicHeight);

        layoutParams.leftMargin = indicatorSpace;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;


        // In uniform mode every child shares one params object carrying the left spacing and
        // vertical centring, and each starts with the selected drawable until indicatorchage
        // repaints them. In two-size mode children get bare width and height params, and
        // indicatorchage adds the margins later.
        for (int i = 0; i < count; i++) {
            View indicator = new View(mContext);

            if (selectIndicWith != 0) {
                if (currentIndex == i) {
                    indicator.setLayoutParams(vswparams);
                } else {
                    indicator.setLayoutParams(vnwparams);
                }
            } else {
                indicator.setLayoutParams(layoutParams);
                indicator.setBackground(selectIndicatorDrawable);
            }
            indicatorLayout.addView(indicator);
            indicatorList.add(indicator);
        }

        // When indicators are hidden, the views still fill indicatorList, so onPageSelected can
        // still fold positions by its size, but the row is never attached.
        if (IndicatorVisiable) addView(indicatorLayout);

    }
    public void setPlaceHolder(int resid){
        placeHolderId=resid;
    }

    /**
     * Each string is handed to Picasso, which loads the image into its ImageView. The placeholder
     * from setPlaceHolder is used only if it was set before this call. Pages are appended to
     * imgList, which is not cleared here. A click reports the item's index within this list.
     */
    public void setCarouselResource(List<String> list, ImageView.ScaleType scaletype) {
        if (list != null && list.size() > 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < list.size(); i++) {
                String imgRes = list.get(i);
                ImageView img = new ImageView(mContext);
                img.setLayoutParams(params);
                img.setScaleType(scaletype);
                if (placeHolderId!=0) {
                    Picasso.with(mContext).load(imgRes).placeholder(placeHolderId).into(img);
                } else {
                    Picasso.with(mContext).load(imgRes).into(img);

                }
                final int index = i;
                img.setOnClickListener((v) -> {
                    if (mItemClickListener != null) mItemClickListener.onClick(index);
                });

                imgList.add(img);
            }
            Logger.e("setCarouselFixXY:", " imageViewList.size() " + imgList.size());
            setAdapter();

        }
    }
    /**
     * Works like the other list overload, but always passes resId to Picasso as the placeholder,
     * regardless of setPlaceHolder.
     */
    public void setCarouselResource(List<String> list,int resId,ImageView.ScaleType scaletype) {
        if (list != null && list.size() > 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < list.size(); i++) {
                String imgRes = list.get(i);
                ImageView img = new ImageView(mContext);
                img.setLayoutParams(params);
                img.setScaleType(scaletype);
                    Picasso.with(mContext).load(imgRes).placeholder(resId).into(img);
                final int index = i;
                img.setOnClickListener((v) -> {
                    if (mItemClickListener != null) mItemClickListener.onClick(index);
                });

                imgList.add(img);
            }
            Logger.e("setCarouselFixXY:", " imageViewList.size() " + imgList.size());
            setAdapter();

        }
    }

    /**
     * Pages are decoded right away through readBitMap. Unlike the string and layout setters, this
     * one attaches no click listener.
     */
    public void setCarouselResource(int[] src, ImageView.ScaleType scaletype) {
        if (src != null && src.length > 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int imgRes : src) {
                ImageView img = new ImageView(mContext);
                img.setLayoutParams(params);
                img.setImageBitmap(readBitMap(mContext, imgRes));
                img.setScaleType(scaletype);
                imgList.add(img);
            }
            Logger.e("setCarouselFixXY:", " imageViewList.size() " + imgList.size());
            setAdapter();

        }
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which drops alpha. A
     * 1080x600 image then takes about 1.3 MB instead of 2.6 MB.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
//        获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        // BitmapFactory.decodeStream returns null when the data cannot be decoded.
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * position must be a page index from 0 to count-1. Each indicator gets the selected or the
     * normal drawable by comparing its place in indicatorList with position. In two-size mode,
     * fresh params carry no margins, so the spacing margin is set again on each view and the row's
     * left margin is rewritten.
     */
    private void indicatorchage(int position) {
        if (IndicatorVisiable) {
            int currentPage = position;
            int idx = 0;
            for (View view : indicatorList
                    ) {
                if (idx == currentPage) {
                    view.setBackgroundDrawable(selectIndicatorDrawable);
                    if (selectIndicWith != 0)
                        view.setLayoutParams(new LinearLayout.LayoutParams(selectIndicWith, selectIndicHeight));
                } else {
                    view.setBackgroundDrawable(normalIndicatorDrawable);
                    if (selectIndicWith != 0) {
                        view.setLayoutParams(new LinearLayout.LayoutParams(normalIndicWidht, normalIndicHeight));
                    }
                }
                if (selectIndicWith != 0) {
                    ((FrameLayout.LayoutParams) indicatorLayout.getLayoutParams()).leftMargin = indicatorLayoutMarginLeft;
                    ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = indicatorSpace;
                }
                idx++;
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Inflating with a null parent means the root element's layout_ attributes are not applied.
     * Each click reports the index within layoutIds.
     */
    public void setCarouselLayout(int[] layoutIds) {
        if (layoutIds != null && layoutIds.length > 0) {
            for (int i = 0; i < layoutIds.length; i++) {
                int id = layoutIds[i];
                View view = LayoutInflater.from(getContext()).inflate(id, null);
                imgList.add(view);
                final int index = i;
                view.setOnClickListener(v -> {
                    if (mItemClickListener != null) mItemClickListener.onClick(index);
                });
            }
            setAdapter();
        }
    }

    public void setOnSelectListener(OnItemSelectListener itemSelectListener) {
        mItemSelectListener = itemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(View view, int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Converts sizes given for a 1080-pixel-wide design to this screen's width. On a 1440-wide
     * screen the ratio is 1.333..., and toScaleSize truncates, so 20 becomes 26.
     */
    public class ScaleUtil {
        private final int BASE_WIDTH = 1080;
        private float BASE_RATIO = 1.0f;
        private Context mContext;

        public ScaleUtil(Context context) {
            mContext = context;
            BASE_RATIO = (mContext.getResources().getDisplayMetrics().widthPixels * 1.0f) / BASE_WIDTH;
        }

        public int toScaleSize(int size) {
            return ((int) (size * BASE_RATIO));
        }
    }

    /**
     * The pages are the imgList views themselves. The same view serves every position that maps to
     * it.
     */
    class CarouselAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // In cycle mode an effectively endless count lets the pager keep scrolling, and
            // instantiateItem folds each position back onto a page.
            if (canCycle)
                return Integer.MAX_VALUE;
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps a pager position to a page: position 3004 with 3 pages gives 1. The negative
            // check keeps the index in range if a negative position ever arrives.
            int index = position % imgList.size();
            if (index < 0) {
                index += imgList.size();
            }
            View v = imgList.get(index);
            // A View can have only one parent, and adding one that already has a parent throws
            // IllegalStateException. Since one view can serve several positions, it is detached
            // from its current parent first.
            ViewParent parent = v.getParent();
            if (parent != null) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(v);
            }
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == o;
        }

        /**
         * Views are left in the container and are moved only by instantiateItem. The override is
         * needed because PagerAdapter's default implementation throws
         * UnsupportedOperationException.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    class PageChageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {


        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        /**
         * Receives the raw pager position. Folding it by the indicator count gives the page index,
         * because indicatorList holds one view per page. The select listener gets the page view
         * and that index before the dots are repainted.
         */
        @Override
        public void onPageSelected(int i) {
            currentIndex = i;
            final int position = currentIndex % indicatorList.size();

            if (mItemSelectListener != null) mItemSelectListener.onSelect(imgList.get(position), position);
            indicatorchage(position);
        }
    }

    /**
     * setAdapter reads this to choose the starting item, so call it before a resource setter.
     */
    public void setCanCycle(boolean canCycle) {
        this.canCycle = canCycle;
    }
}
