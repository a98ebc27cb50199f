/*
 * Builds rows of arrow buttons that sit under a horizontal set of column views, each bar aligned
 * in window x position and width with the columns it covers. A static entry point checks the
 * arguments, creates bars through the private constructors, sets their arrows with setDirection
 * and adds the bars to an empty container. Each arrow click passes the caller's
 * OnDirectionListener the column index, a step of -1 or 1, the column list, the shared list of
 * bars and the desk index list. Positions and widths are read from the columns, so the columns
 * must already be laid out; before layout, getWidth returns 0.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomView_MoveCabinet2 extends AutoLinearLayout {

    /**
     * Marks the direction parameter of setDirection; it has no members, retention or value check,
     * so any int is accepted.
     */
    @interface DirectionDef {

    }

    /**
     * The direction codes sit one either side of this base, so subtracting it gives the step
     * passed to the listener: LEFT 2 gives -1 and RIGHT 4 gives 1. ALL is 6 and is never
     * subtracted; it only selects the two-arrow layout.
     */
    private static final int MIDDLE = 3;

    public static final int LEFT = MIDDLE - 1;

    public static final int RIGHT = MIDDLE + 1;

    public static final int ALL = MIDDLE * 2;

    /**
     * The lists this callback receives are the same objects the bars were built with, and the bar
     * list is filled as the bars are added, so it holds all of them once the building method
     * returns.
     */
    public interface OnDirectionListener {

        /**
         * @param position              item对应的索引值。
         * @param direction             -1 或 1，表示移动的方向。
         * @param layoutList            item(除删除的item外)对应的视图集合。
         * @param moveCabinetViews      MoveCabinetView 集合
         * @param releaseDirectionIndex 对应该索引位置的方向显示被释放，直接将索引为releaseDirectionIndex的item的左右方向的MoveCabinetView显示。
         */
        void onDirection(int position, int direction, List<? extends ViewGroup> layoutList, List<BottomView_MoveCabinet2> moveCabinetViews
                , List<Integer> releaseDirectionIndex);
    }

    /**
     * The constructors are private, so bars are only created by the static add methods of this
     * class.
     */
    private BottomView_MoveCabinet2(Context context) {
        this(context, null, 0);
    }

    private BottomView_MoveCabinet2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private BottomView_MoveCabinet2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
        AutoUtils.auto(this);
    }

    /**
     * Children are laid out side by side and centred, with the divider drawn only between them, so
     * the two arrows of an ALL bar are separated by the divider drawable.
     */
    private void initialize(Context context) {
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(getResources().getDrawable(R.drawable.custom_linearlayout_divider_white_1dp));
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.custom_btn_bg_white_f);
        setGravity(Gravity.CENTER);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height passed in is ignored and replaced by an exact height from
        // AutoUtils.getPercentHeightSize(60), which is why the add methods can give bars a layout
        // height of 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                AutoUtils.getPercentHeightSize(60), MeasureSpec.EXACTLY));
    }

    /**
     * @param direction             {@link #LEFT},{@link #RIGHT},{@link #ALL}。
     * @param index                 当前位置索引对应的警体数量不小于三个时可以直接使用;需要用到releaseDirectionIndex进行二次计算。
     * @param moveCabinetViews      MoveCabinetView 集合
     * @param releaseDirectionIndex 对应该位置的方向显示被释放，底部显示这个索引位置对应的方向移动的MoveCabinetView。
     */
    public void setDirection(@DirectionDef int direction, int index, OnDirectionListener listener, List<BottomView_MoveCabinet2> moveCabinetViews, List<? extends ViewGroup> layoutList, List<Integer> releaseDirectionIndex) {
        // Vertical padding scaled from 12 design units insets the arrow icon from the top and
        // bottom of the fixed-height bar.
        int paddingHeight = AutoUtils.getDesignHeightSize(12);
        // ALL builds two arrows, each with width 0 and weight 1, so they split the bar's width in
        // half; both share one LayoutParams object.
        if (direction == ALL) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            {
                ImageView imageView = new ImageView(getContext());
                imageView.setPadding(0, paddingHeight, 0, paddingHeight);
                imageView.setImageResource(R.mipmap.custom_ic_left);
                // The left arrow reports LEFT - MIDDLE, which is -1, and the right arrow below
                // reports 1.
                imageView.setOnClickListener(v -> listener.onDirection(index, LEFT - MIDDLE, layoutList, moveCabinetViews, releaseDirectionIndex));
                addView(imageView, layoutParams);
            }
            {
                ImageView imageView = new ImageView(getContext());
                imageView.setPadding(0, paddingHeight, 0, paddingHeight);
                imageView.setImageResource(R.mipmap.custom_ic_right);
                imageView.setOnClickListener(v -> listener.onDirection(index, RIGHT - MIDDLE, layoutList, moveCabinetViews, releaseDirectionIndex));
                addView(imageView, layoutParams);
            }
        } else {
            // A single arrow fills the whole bar. The right icon is chosen when direction is above
            // MIDDLE, so RIGHT gives 4 - 3 = 1 and the right icon, while LEFT gives -1 and the
            // left icon.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(0, paddingHeight, 0, paddingHeight);
            imageView.setImageResource((direction - MIDDLE) > 0 ? R.mipmap.custom_ic_right : R.mipmap.custom_ic_left);
            imageView.setOnClickListener(v -> listener.onDirection(index, direction - MIDDLE, layoutList, moveCabinetViews, releaseDirectionIndex));

            addView(imageView, layoutParams);
        }
    }

    /**
     * 添加 元素之间的 item交换 操作。
     *
     * @param container  视图的容器。
     * @param layoutList 视图的集合。
     */
    @SuppressWarnings("all")
    public static void addMoveCabinetViews(ViewGroup container, List<? extends ViewGroup> layoutList, OnDirectionListener onDirectionListener) {
        // Returns quietly with one column or when the container already has children, and throws
        // on an empty list or a null listener.
        if (!checkParams(container, layoutList, onDirectionListener))
            return;
        // This one list is handed to every bar before any bar is added to it; because all bars
        // share the reference, it holds every bar once the loop ends.
        final List<BottomView_MoveCabinet2> moveCabinetViews = new ArrayList<>();
        int count = layoutList.size();
        int leftMargin;
        int[] location = new int[2];
        int[] parentLocation = new int[2];
        for (int i = 0; i < count; i++) {
            ViewGroup viewGroup = layoutList.get(i);
            final BottomView_MoveCabinet2 moveCabinetView = new BottomView_MoveCabinet2(container.getContext());
            // The bar takes the column's current width; the 0 height is overridden by onMeasure.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewGroup.getWidth(), 0);
            // The first column can only move right and the last only left, while columns in
            // between get both arrows; with two columns, column 0 gets RIGHT and column 1 gets
            // LEFT.
            if (i == 0) {
                moveCabinetView.setDirection(RIGHT, i, onDirectionListener, moveCabinetViews, layoutList, null);
            } else if (i == count - 1) {
                moveCabinetView.setDirection(LEFT, i, onDirectionListener, moveCabinetViews, layoutList, null);
            } else {
                moveCabinetView.setDirection(ALL, i, onDirectionListener, moveCabinetViews, layoutList, null);
            }
            // 与对应视图在窗口中的横向位置对齐。
            viewGroup.getLocationInWindow(location);
            container.getLocationInWindow(parentLocation);
            // Example: a column at window x 340 under a container at x 40 gives a left margin of
            // 300, so the bar starts under the column.
            leftMargin = location[0] - parentLocation[0];
            params.leftMargin = leftMargin;// 左边界向右移。
            container.addView(moveCabinetView, params);
            moveCabinetViews.add(moveCabinetView);
        }
    }

    public static void addMoveCabinetViewsWithDesk(ViewGroup container, List<CustomLayoutParent> layoutList, OnDirectionListener onDirectionListener) {
        if (!checkParams(container, layoutList, onDirectionListener))
            return;
        // Only the case of exactly one desk column, placed first or last, is handled; more than
        // one desk is logged and nothing is added.
        List<Integer> deskIndexList = CustomViewUtil.getHasDeskCustomLayoutIndexs(layoutList);
        int count = deskIndexList.size();
        if (count == 0)
            throw new IllegalArgumentException("layoutList 中未包 含有桌子的定制容器.");
        else if (count != 1) {
            Logger.e("TAG", "该情况暂未处理。");
            return;
        }
        // Two bars are built either way. The bar over the desk column starts visible, with its
        // arrow pointing toward the other columns, while the bar spanning all other columns starts
        // GONE.
        int index = deskIndexList.get(0);
        if (index != 0 && index != layoutList.size() - 1)
            throw new IllegalArgumentException("包含桌子的一列只能在第一个或者最后一个.");

        ViewGroup.MarginLayoutParams layoutParams;
        BottomView_MoveCabinet2 moveCabinetView;
        final List<BottomView_MoveCabinet2> moveCabinetViewList = new ArrayList<>();
        int leftMargin;
        int[] location = new int[2];
        int[] tabLocation = new int[2];
        if (index == 0) {
            moveCabinetView = new BottomView_MoveCabinet2(container.getContext());
            // Every bar here reports index 0 and gets deskIndexList as releaseDirectionIndex, so
            // the desk column's position is carried only by deskIndexList.
            moveCabinetView.setDirection(RIGHT, 0, onDirectionListener, moveCabinetViewList, layoutList, deskIndexList);
            CustomLayoutParent customLayoutParent = layoutList.get(0);
            layoutParams = new FrameLayout.LayoutParams(customLayoutParent.getWidth(), 0);
            location[0] = 0;
            tabLocation[0] = 0;
            customLayoutParent.getLocationInWindow(location);
            container.getLocationInWindow(tabLocation);
            leftMargin = location[0] - tabLocation[0];
            layoutParams.leftMargin = leftMargin;// 左边界向右移。
            container.addView(moveCabinetView, layoutParams);
            moveCabinetViewList.add(moveCabinetView);
            moveCabinetView = new BottomView_MoveCabinet2(container.getContext());
            moveCabinetView.setDirection(LEFT, 0, onDirectionListener, moveCabinetViewList, layoutList, deskIndexList);
            // This bar starts hidden, and nothing in this class shows it again; the listener
            // receives it through moveCabinetViewList.
            moveCabinetView.setVisibility(View.GONE);
            // With two columns, the hidden bar covers column 1 alone.
            if (layoutList.size() == 2) {
                customLayoutParent = layoutList.get(1);
                customLayoutParent.getLocationInWindow(tabLocation);
                container.getLocationInWindow(location);
                layoutParams = new FrameLayout.LayoutParams(customLayoutParent.getWidth(), 0);
                layoutParams.leftMargin = tabLocation[0] - location[0];// 左边界向右移。
            } else {
                // With more columns, the bar spans from the left edge of column 1 to the right
                // edge of the last column.
                CustomLayoutParent rightCustomLayoutParent = layoutList.get(1);
                CustomLayoutParent leftCustomLayoutParent = layoutList.get(layoutList.size() - 1);
                rightCustomLayoutParent.getLocationInWindow(location);
                leftCustomLayoutParent.getLocationInWindow(tabLocation);
                // Example: column 1 at x 300 and the last column at x 500 with width 200 give 500
                // - 300 + 200 = 400; with the container at x 40, the margin is 260.
                int tableWidth = tabLocation[0] - location[0] + leftCustomLayoutParent.getWidth();
                layoutParams = new FrameLayout.LayoutParams(tableWidth, 0);
                // tabLocation is reused for the container only after the last column's x has gone
                // into the width.
                container.getLocationInWindow(tabLocation);
                layoutParams.leftMargin = location[0] - tabLocation[0];
            }
            container.addView(moveCabinetView, layoutParams);
            moveCabinetViewList.add(moveCabinetView);
        } else {
            // Desk in the last column: the RIGHT bar over columns 0 to index - 1 starts hidden,
            // and the LEFT bar over the desk column is visible.
            moveCabinetView = new BottomView_MoveCabinet2(container.getContext());
            moveCabinetView.setDirection(RIGHT, 0, onDirectionListener, moveCabinetViewList, layoutList, deskIndexList);
            moveCabinetView.setVisibility(View.GONE);

            CustomLayoutParent customLayoutParent = layoutList.get(0);
            if (layoutList.size() == 2) {
                customLayoutParent.getLocationInWindow(tabLocation);
                container.getLocationInWindow(location);
                layoutParams = new FrameLayout.LayoutParams(customLayoutParent.getWidth(), 0);
                layoutParams.leftMargin = tabLocation[0] - location[0];
            } else {
                // The span runs from column 0's left edge to the right edge of the column just
                // before the desk, at index - 1.
                CustomLayoutParent rigCustomLayoutParent = layoutList.get(index - 1);
                customLayoutParent.getLocationInWindow(location);
                rigCustomLayoutParent.getLocationInWindow(tabLocation);
                int width = tabLocation[0] - location[0] + rigCustomLayoutParent.getWidth();
                layoutParams = new FrameLayout.LayoutParams(width, 0);
                // The container's x overwrites tabLocation only after the width has been computed
                // from it.
                container.getLocationInWindow(tabLocation);
                layoutParams.leftMargin = location[0] - tabLocation[0];
            }
            container.addView(moveCabinetView, layoutParams);
            moveCabinetViewList.add(moveCabinetView);

            moveCabinetView = new BottomView_MoveCabinet2(container.getContext());
            moveCabinetView.setDirection(LEFT, 0, onDirectionListener, moveCabinetViewList, layoutList, deskIndexList);

            // 定宽度布局方式创建MoveCabinetView。
            customLayoutParent = layoutList.get(index);
            layoutParams = new FrameLayout.LayoutParams(customLayoutParent.getWidth(), 0);

            customLayoutParent.getLocationInWindow(location);
            container.getLocationInWindow(tabLocation);
            leftMargin = location[0] - tabLocation[0];
            layoutParams.leftMargin = leftMargin;
            container.addView(moveCabinetView, layoutParams);
            moveCabinetViewList.add(moveCabinetView);
        }
    }

    // 检查相关参数。
    private static boolean checkParams(ViewGroup container, List<? extends ViewGroup> layoutList, OnDirectionListener onDirectionListener) {
        // A null list fails here with NullPointerException from size(). One column shows a toast
        // and returns false before the listener is checked, so a null listener with one column is
        // not reported.
        if (layoutList.size() == 0) {
            throw new IllegalArgumentException("List<CustomLayoutParent> : layoutList.size must > 0.");
        } else if (layoutList.size() == 1) {
            DkToastUtil.throwableToast(new LocalException("只有单一柜体,不可交换"));
            return false;
        }
        if (onDirectionListener == null)
            throw new NullPointerException("OnDirectionListener : listener can not be null.");
        // Any child already in the container is taken as bars from an earlier call, which keeps
        // repeated calls from stacking a second row.
        if (container.getChildCount() != 0) {
            Logger.e("already added movecabinetView.");
            return false;
        }
        return true;
    }

    /**
     * @param hasDesk 视图中是否包含着桌子，最简情况包含单个桌,附加桌子的情况在暂时未考虑中。
     */
    public static void addMoveCabinetViews(ViewGroup container, List<CustomLayoutParent> layoutList, boolean hasDesk, OnDirectionListener onDirectionListener) {
        // With hasDesk false, the call resolves to the general overload, which gives one bar per
        // column. With true, the desk layout applies and its extra checks may throw.
        if (hasDesk)
            addMoveCabinetViewsWithDesk(container, layoutList, onDirectionListener);
        else
            addMoveCabinetViews(container, layoutList, onDirectionListener);

    }
}
