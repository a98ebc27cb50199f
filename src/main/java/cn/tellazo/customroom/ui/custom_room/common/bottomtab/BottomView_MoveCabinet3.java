/*
 * Builds strips of arrow buttons that sit under a horizontal run of cabinet layouts and report
 * left or right move requests through OnDirectionListener. The static builders addMoveCabinetViews
 * and addMoveCabinetViewsWithDesk read each cabinet's window position relative to moveParent, size
 * and offset strips to match, and add them to containerView. Every button captures the same layout
 * list, strip list, offset list and parent location, so the listener works on shared, mutable
 * state. After a move, changeListOrderAndMoveViewLps or changeListOrderAndMoveViewLps2 waits for
 * the next layout pass to re-measure offsets and realign strips. changeMoveViewOrder sets arrow
 * icons and visibility from each cabinet's desk position.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.onekey_addgoods.impl.OnInCabinetGoodsManagerImpl;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal, centered strip holding one or two arrow ImageViews; instances come only from the
 * static builders below, since every constructor is private.
 */
public class BottomView_MoveCabinet3 extends AutoLinearLayout {

    /**
     * Subtracted from a direction constant to give the step passed to the listener: LEFT gives 2 -
     * 3 = -1, RIGHT gives 4 - 3 = +1.
     */
    private static final int MIDDLE = 3;

    public static final int LEFT = 2;
    public static final int RIGHT = 4;
    /**
     * Requests both arrows on one strip; those two buttons report -1 and +1 directly instead of
     * going through MIDDLE.
     */
    public static final int ALL = 6;


    /**
     * Marks setDirection's direction argument, which the builders fill with LEFT, RIGHT or ALL.
     */
    @interface DirectionDef {

    }

    /**
     * Position assigned at construction: the cabinet's index after sorting in addMoveCabinetViews,
     * or the desk-derived 0 or 1 in addMoveCabinetViewsWithDesk.
     */
    private final int realIndexOf;

    public int getRealIndexOf() {
        return realIndexOf;
    }

    private BottomView_MoveCabinet3(Context context, int index) {
        this(context, null, 0, index);
    }

    private BottomView_MoveCabinet3(Context context, AttributeSet attrs, int index) {
        this(context, attrs, 0, index);
    }

    private BottomView_MoveCabinet3(Context context, AttributeSet attrs, int defStyleAttr, int index) {
        super(context, attrs, defStyleAttr);
        initialize();


        // Lets the AutoLayout library scale this strip's size attributes to the screen.
        AutoUtils.auto(this);


        this.realIndexOf = index;
    }

    private void initialize() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }


    /**
     * Adds the arrow children and wires their clicks; each call appends children, so it is called
     * once per strip. Any direction other than ALL yields one full-width arrow whose step is
     * direction - MIDDLE; ALL yields two equal-weight arrows. The lists and array are captured by
     * reference, so a click hands the listener whatever they hold at that moment, including later
     * refilling or re-sorting.
     */
    public void setDirection(@DirectionDef int direction, int index, OnDirectionListener listener,
                             List<BottomView_MoveCabinet3> moveCabinetList,
                             List<? extends ViewGroup> layoutList,
                             List<int[]> listLefts, int[] parentOutLocation) {

        // Vertical padding for every arrow, scaled by AutoUtils from a design value of 12.
        int percentHeightSize = AutoUtils.getPercentHeightSize(12);

        // Left or Right
        if (direction != ALL) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = AutoUtils.getPercentWidthSize(8);
            layoutParams.rightMargin = AutoUtils.getPercentWidthSize(8);
            // imageView
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(0, percentHeightSize, 0, percentHeightSize);
            imageView.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            // The sign of the step picks the icon: RIGHT gives 1 and the right arrow, LEFT gives
            // -1 and the left arrow; MIDDLE or anything below it falls to the left arrow.
            int resid = direction - MIDDLE > 0 ? R.mipmap.custom_ic_right : R.mipmap.custom_ic_left;
            imageView.setImageResource(resid);


            // Reports this strip's index with step -1 or +1 for LEFT or RIGHT.
            imageView.setOnClickListener(v ->
                    listener.onDirection(index, direction - MIDDLE,
                            layoutList, moveCabinetList, listLefts, parentOutLocation));
            addView(imageView, layoutParams);

        } else {
            // add both
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            // Zero width with weight 1 splits the strip evenly between the two arrows.
            layoutParams.weight = 1;


            // imageView 0
            ImageView imageViewLeft = new ImageView(getContext());
            imageViewLeft.setPadding(0, percentHeightSize, 0, percentHeightSize);
            imageViewLeft.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            int resid = R.mipmap.custom_move_cabinet_center_left;
            imageViewLeft.setImageResource(resid);
            // The left half of a middle strip always asks to move one place left.
            imageViewLeft.setOnClickListener(v ->
                    listener.onDirection(index, -1,
                            layoutList, moveCabinetList, listLefts, parentOutLocation));
            layoutParams.leftMargin = AutoUtils.getPercentWidthSize(8);
            layoutParams.rightMargin = AutoUtils.getPercentWidthSize(2);
            addView(imageViewLeft, layoutParams);


            // imageView1
            ImageView imageViewRight = new ImageView(getContext());
            imageViewRight.setPadding(0, percentHeightSize, 0, percentHeightSize);
            imageViewRight.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
            resid = R.mipmap.custom_move_cabinet_center_right;
            imageViewRight.setImageResource(resid);

            // The right half asks to move one place right.
            imageViewRight.setOnClickListener(v ->
                    listener.onDirection(index, 1, layoutList, moveCabinetList, listLefts, parentOutLocation));

            layoutParams.leftMargin = AutoUtils.getPercentWidthSize(2);
            layoutParams.rightMargin = AutoUtils.getPercentWidthSize(8);

            addView(imageViewRight, layoutParams);
        }
    }

    /**
     * Validates builder input and clears old strips. An empty list throws
     * IllegalArgumentException; a single cabinet shows a toast and returns false, as there is
     * nothing to swap with; a null listener throws NullPointerException. The size checks run
     * first, so a one-item list with a null listener returns false rather than throwing.
     */
    private static boolean checkParams(ViewGroup containerView, List<? extends ViewGroup> layoutList, OnDirectionListener listener) {
        if (layoutList.size() == 0) {
            throw new IllegalArgumentException("List<CustomLayoutParent> : layoutList.size must > 0.");
        }

        if (layoutList.size() == 1) {
            DkToastUtil.throwableToast(new LocalException("只有单一柜体,不可交换"));
            return false;
        }

        if (listener == null) {
            throw new NullPointerException("OnDirectionListener : listener can not be null.");
        }

        // Re-running a builder on a populated container removes the old strips, logs, and carries
        // on.
        if (containerView.getChildCount() != 0) {
            Logger.e("already added movecabinetView.");
            containerView.removeAllViews();
        }
        return true;
    }


    /**
     * 为带桌子的柜体添加移动视图
     */
    public static void addMoveCabinetViewsWithDesk(ViewGroup containerView, ViewGroup moveParent,
                                                   List<? extends ViewGroup> layoutList, OnDirectionListener listener) {
        // Clears the container without going through checkParams, so list size and listener are
        // not validated here.
        containerView.removeAllViews();
        // get postion
        // 0 or 1
        int index = 0;
        // The scan keeps the last CustomLayout whose findDesk() is true, and one must exist
        // because both branches below dereference customLayout. A desk layout that is child 1 of
        // its parent gives index 0; any other child position gives index 1.
        CustomLayout customLayout = null;
        for (int i = 0; i < layoutList.size(); i++) {
            ViewGroup viewGroup = layoutList.get(i);
            if (viewGroup instanceof CustomLayout) {
                CustomLayout customLayout1 = (CustomLayout) viewGroup;
                if (customLayout1.findDesk()) {
                    // get index
                    ViewGroup parent = (ViewGroup) customLayout1.getParent();
                    int indexOfChild = parent.indexOfChild(viewGroup);
                    if (indexOfChild == 1) {
                        // 夹心
                        index = 0;
                        customLayout = customLayout1;
                    } else {
                        index = 1;
                        customLayout = customLayout1;
                    }
                }
            }
        }

        // The two strips take complementary indices: index 0 gives 0 and 1, index 1 gives 1 and 0.
        BottomView_MoveCabinet3 cabinet1 = new BottomView_MoveCabinet3(containerView.getContext(), index);
        BottomView_MoveCabinet3 cabinet2 = new BottomView_MoveCabinet3(containerView.getContext(), 1 - index);

        List<BottomView_MoveCabinet3> moveCabinetViewsList = new ArrayList<>();
        int[] parentInWindowsLocation = new int[2];
        // Subtracting moveParent's window position turns cabinet window positions into offsets
        // inside moveParent, used as strip left margins; these readings are only meaningful once
        // the views have been laid out.
        moveParent.getLocationInWindow(parentInWindowsLocation);
        List<int[]> lefts = new ArrayList<>();
        int[] lefts1 = new int[2];
        int[] lefts2 = new int[2];

        // Example for index 0: moveParent at window (100, 200) and the desk cabinet at (340, 260)
        // give lefts[0] = (240, 60) and lefts[1] = (desk width, 60), so cabinet1 gets a right
        // arrow and a 240 left margin.
        if (index == 0) {
            // 夹心 （两个movecabinet）
            customLayout.getLocationInWindow(lefts1);
            lefts1[0] = lefts1[0] - parentInWindowsLocation[0];
            lefts1[1] = lefts1[1] - parentInWindowsLocation[1];
            lefts.add(lefts1);

            // desk
            int width1 = moveParent.getWidth();
            int width2 = customLayout.getWidth();
            lefts2[0] = customLayout.getWidth();
            lefts2[1] = lefts1[1];
            lefts.add(lefts2);


            // An empty strip list and a null layout list are passed, so the listener receives no
            // cabinet layouts from this builder.
            cabinet1.setDirection(RIGHT, index, listener, moveCabinetViewsList, null, lefts, parentInWindowsLocation);
            cabinet2.setDirection(LEFT, index, listener, moveCabinetViewsList, null, lefts, parentInWindowsLocation);


            containerView.addView(cabinet1);
            // The cast requires containerView to give added children MarginLayoutParams; the new
            // width and margin take effect with the requestLayout at the end.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cabinet1.getLayoutParams();
            layoutParams.width = customLayout.getWidth();
            layoutParams.leftMargin = lefts.get(index)[0];
        } else if (index == 1) {
            // customLayout ||
            lefts2[0] = 0;
            lefts2[1] = lefts1[1];
            lefts.add(lefts2);

            customLayout.getLocationInWindow(lefts1);
            lefts1[0] = lefts1[0] - parentInWindowsLocation[0];
            lefts1[1] = lefts1[1] - parentInWindowsLocation[1];
            lefts.add(lefts1);

            cabinet1.setDirection(LEFT, index, listener, moveCabinetViewsList, null, lefts, parentInWindowsLocation);
            cabinet2.setDirection(RIGHT, index, listener, moveCabinetViewsList, null, lefts, parentInWindowsLocation);

            containerView.addView(cabinet1);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cabinet1.getLayoutParams();
            layoutParams.width = customLayout.getWidth();
            layoutParams.leftMargin = lefts.get(index)[0];
        }


        containerView.requestLayout();

    }


    /**
     * 为每个柜体添加移动视图
     */
    public static void addMoveCabinetViews(ViewGroup containerView, ViewGroup moveParent,
                                           List<? extends ViewGroup> layoutList, OnDirectionListener listener) {
        // Returns without building anything after the single-cabinet toast.
        if (!checkParams(containerView, layoutList, listener))
            return;
        int[] parentInWindowsLocation = new int[2];
        moveParent.getLocationInWindow(parentInWindowsLocation);

        List<int[]> lefts = new ArrayList<>();
        // One offset per cabinet relative to moveParent, in list order before sorting.
        for (ViewGroup layout : layoutList) {
            int[] lefts1 = new int[2];
            layout.getLocationInWindow(lefts1);

            lefts1[0] = lefts1[0] - parentInWindowsLocation[0];
            lefts1[1] = lefts1[1] - parentInWindowsLocation[1];
            lefts.add(lefts1);
        }

        // 排序
        CustomRoomViewUtils2.sortListBy(layoutList, lefts,
                (left) -> left[0], (viewGroup, left) -> left[0]);

        // sortListBy is called with the x offset as the key for both lists, and the loop below
        // relies on index i naming the same cabinet in layoutList and lefts.
        List<BottomView_MoveCabinet3> moveCabinetViewsList = new ArrayList<>();
        int size = layoutList.size();

        // End strips get one arrow pointing inward and middle strips get both, so three cabinets
        // give RIGHT, ALL, LEFT; checkParams guarantees at least two cabinets, so the first and
        // last strips are distinct.
        for (int i = 0; i < size; i++) {
            ViewGroup layout = layoutList.get(i);
            BottomView_MoveCabinet3 moveCabinetView = new BottomView_MoveCabinet3(containerView.getContext(), i);
            if (i == 0) {
                moveCabinetView.setDirection(RIGHT, i, listener, moveCabinetViewsList, layoutList, lefts, parentInWindowsLocation);
            } else if (i == size - 1) {
                moveCabinetView.setDirection(LEFT, i, listener, moveCabinetViewsList, layoutList, lefts, parentInWindowsLocation);
            } else {
                // add both
                moveCabinetView.setDirection(ALL, i, listener, moveCabinetViewsList, layoutList, lefts, parentInWindowsLocation);
            }

            containerView.addView(moveCabinetView);
            // This is the same list every button captured, so it fills in as strips are added and
            // is complete once the loop ends.
            moveCabinetViewsList.add(moveCabinetView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moveCabinetView.getLayoutParams();
            // Uses the measured width here, whereas the realign methods below copy the declared
            // LayoutParams width.
            layoutParams.width = layout.getWidth();
            layoutParams.leftMargin = lefts.get(i)[0];
        }
        containerView.requestLayout();
        // Replaces the margins just set with the cabinets' own FrameLayout margins and widths and
        // picks icons according to any desk.
        changeMoveViewOrder(layoutList, moveCabinetViewsList);



    }


    /**
     * 用于处理布局更新后，移动柜的Layout更新
     */
    public static void changeListOrderAndMoveViewLps(
            ViewGroup moveParent,
            ViewGroup moveCabinetViewsListView,
            List<? extends ViewGroup> layoutsList,
            List<BottomView_MoveCabinet3> moveCabinetViewsList,
            List<int[]> leftsList, int[] parentoutlocation) {
        // The listener runs on the next global layout after the cabinets move, when their new
        // window positions can be read.
        ViewTreeObserver viewTreeObserver = moveCabinetViewsListView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // get lefts
                leftsList.clear();
                // leftsList is refilled in place rather than replaced, so the buttons that
                // captured it see the new offsets.
                for (ViewGroup layout : layoutsList) {
                    int[] left = new int[2];
                    layout.getLocationInWindow(left);
                    left[0] -= parentoutlocation[0];
                    left[1] -= parentoutlocation[1];
                    leftsList.add(left);
                }
                // sort lefts
                CustomRoomViewUtils2.sortListBy(layoutsList, leftsList,
                        (left) -> left[0], (viewGroup, left) -> left[0]);

                // The loop length follows the strip list, so layoutsList and leftsList need at
                // least that many entries.
                for (int i = 0; i < moveCabinetViewsList.size(); i++) {
                    int[] rawLeft = leftsList.get(i);
                    BottomView_MoveCabinet3 testView = moveCabinetViewsList.get(i);
                    ViewGroup layout = layoutsList.get(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) testView.getLayoutParams();
                    // Width comes from the cabinet's declared LayoutParams, not its measured
                    // width.
                    layoutParams.width = layout.getLayoutParams().width;
                    layoutParams.leftMargin = rawLeft[0];
                }
                // Applies the edited widths and margins.
                moveParent.requestLayout();


                // Removing the listener keeps it from running on every later layout pass,
                // including the one the requestLayout above triggers; before API 16 only the older
                // removal name exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
            }
        });

    }


    /**
     * 只更新交换的两个移动柜的Layout
     */
    public static void changeListOrderAndMoveViewLps2(
            LinearLayout moveParent,
            ViewGroup current,
            int currentPosition,
            int nextPosition,
            List<? extends ViewGroup> layoutsList,
            List<BottomView_MoveCabinet3> moveCabinetViewsList,
            List<int[]> leftsList, int[] parentoutlocation) {
        // Unlike the full version, this neither clears nor re-sorts leftsList; it only overwrites
        // the entries of the two swapped cabinets.
        ViewTreeObserver viewTreeObserver = current.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // get locations
                {
                    // nextPosition is the listener's step, so the pair is currentPosition and
                    // currentPosition + nextPosition; e.g. current 2 with step -1 refreshes
                    // entries 2 and 1, and both must be valid indices in all three lists.
                    View layout1 = layoutsList.get(currentPosition);
                    int[] location = CustomRoomViewUtils2.getLocationInWindow(layout1);
                    // The stored arrays are overwritten in place, so references held by the
                    // buttons stay current.
                    int[] ints = leftsList.get(currentPosition);
                    ints[0] = location[0] - parentoutlocation[0];
                    ints[1] = location[1] - parentoutlocation[1];

                    View layout2 = layoutsList.get(currentPosition + nextPosition);
                    int[] location2 = CustomRoomViewUtils2.getLocationInWindow(layout2);
                    int[] ints2 = leftsList.get(currentPosition + nextPosition);
                    ints2[0] = location2[0] - parentoutlocation[0];
                    ints2[1] = location2[1] - parentoutlocation[1];
                }

                BottomView_MoveCabinet3 moveCabinetView1 = moveCabinetViewsList.get(currentPosition);
                BottomView_MoveCabinet3 moveCabinetView2 = moveCabinetViewsList.get(currentPosition + nextPosition);

                // change lps
                {
                    View layout1 = layoutsList.get(currentPosition);
                    int[] ints = leftsList.get(currentPosition);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moveCabinetView1.getLayoutParams();
                    // Both widths come from the cabinets' declared LayoutParams.
                    layoutParams.width = layout1.getLayoutParams().width;
                    layoutParams.leftMargin = ints[0];

                    View layout2 = layoutsList.get(currentPosition + nextPosition);
                    int[] ints2 = leftsList.get(currentPosition + nextPosition);
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) moveCabinetView2.getLayoutParams();
                    layoutParams2.width = layout2.getLayoutParams().width;
                    layoutParams2.leftMargin = ints2[0];
                }

                // request
                moveParent.requestLayout();


                // Removed after one run, for the same reason as in changeListOrderAndMoveViewLps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
            }
        });



    }


    /**
     * 重新确定 当前
     */
    public static void changeMoveViewOrder(List<? extends ViewGroup> currentLayoutsList,
                                           List<BottomView_MoveCabinet3> moveCabinetViewsList) {
        // 重新确定 当前
        for (int i = 0; i < currentLayoutsList.size(); i++) {
            // Walks cabinets left to right and stops at the first one that is not a
            // CustomRoomLayout, leaving later strips untouched; the strip list must be at least as
            // long as the layouts visited.
            BottomView_MoveCabinet3 moveCabinetView = moveCabinetViewsList.get(i);
            ViewGroup layoutParent = currentLayoutsList.get(i);
            if (!(layoutParent instanceof CustomRoomLayout)) break;
            CustomRoomLayout customRoomLayout = (CustomRoomLayout) layoutParent;

            // Both casts require FrameLayout parents; the strip copies the cabinet's own left
            // margin and width so it stays aligned after a swap.
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) moveCabinetView.getLayoutParams();

            FrameLayout.LayoutParams deskLps = (FrameLayout.LayoutParams) customRoomLayout.getLayoutParams();
            lps.leftMargin = deskLps.leftMargin;
            lps.width = deskLps.width;
            moveCabinetView.setLayoutParams(lps);

            FrameLayout.LayoutParams selfLps = null;
            // selfLps is set only when this returns true, and the desk branches below read it only
            // after the same check on the same layout succeeds.
            boolean hasDesk = CustomViewUtil.getDeskDirectionHasZZ(customRoomLayout);
            if (hasDesk) {
                View deskView = CustomViewUtil.getDeskView(customRoomLayout);
                selfLps = (FrameLayout.LayoutParams) deskView.getLayoutParams();
            }

            // Only the first child's image changes; the click listeners keep the step fixed by
            // setDirection.
            if (i == 0) {
                if (!CustomViewUtil.getDeskDirectionHasZZ(layoutParent)) {
                    ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_right);
                } else {
                    // A desk margin strictly between -25 and 25 pixels selects the right arrow,
                    // any other the left: a margin of 10 gives right, -30 gives left.
                    if (selfLps.leftMargin > -25 && selfLps.leftMargin < 25) {
                        // in middle
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_right);
                    } else {
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_left);
                    }
                }
            } else if (i == currentLayoutsList.size() - 1) {
                // Without a desk the last strip points left; with one, the same margin test as for
                // the first strip applies.
                if (!CustomViewUtil.getDeskDirectionHasZZ(layoutParent)) {
                    ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_left);
                } else {
                    if (selfLps.leftMargin > -25 && selfLps.leftMargin < 25) {
                        // in middle
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_right);
                    } else {
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_left);
                    }
                }
            } else {
                // 中间柜体
                // desk's direction
                if (!CustomViewUtil.getDeskDirectionHasZZ(layoutParent)) {
                    ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_move_cabinet_center_left);
                    ((ImageView) moveCabinetView.getChildAt(1)).setImageResource(R.mipmap.custom_move_cabinet_center_right);
                    // Shows both halves again, undoing a single-arrow state an earlier call may
                    // have left.
                    moveCabinetView.getChildAt(0).setVisibility(View.VISIBLE);
                    moveCabinetView.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    if (selfLps.leftMargin > -25 && selfLps.leftMargin < 25) {
                        // in middle
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_right);
                        // With a desk the middle strip shows one arrow, chosen by the same margin
                        // test, and hides its right half.
                        moveCabinetView.getChildAt(1).setVisibility(View.GONE);
                    } else {
                        ((ImageView) moveCabinetView.getChildAt(0)).setImageResource(R.mipmap.custom_ic_left);
                        moveCabinetView.getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }
        }

        // 处理bws版本移动柜
        if ("bws".equals(OnInCabinetGoodsManagerImpl.CABINET_TYPE)) {
            // 前两个移动柜
            if (currentLayoutsList.size() > 1) {
                // Runs only when CABINET_TYPE is "bws": the first two strips are hidden when the
                // second cabinet's scheme_b_type is "YYST" and shown otherwise.
                if (currentLayoutsList.get(1) instanceof CustomRoomLayout) {
                    CustomRoomLayout rightc = (CustomRoomLayout) currentLayoutsList.get(1);
                    String scheme_b_type = rightc.getAction().getData()
                            .getScheme_b_type();
                    if ("YYST".equals(scheme_b_type)) {
                        moveCabinetViewsList.get(0).setVisibility(View.GONE);
                        moveCabinetViewsList.get(1).setVisibility(View.GONE);
                    } else {
                        moveCabinetViewsList.get(0).setVisibility(View.VISIBLE);
                        moveCabinetViewsList.get(1).setVisibility(View.VISIBLE);
                    }
                }
            }
            // 末尾两个移动柜
            if (currentLayoutsList.size() > 2) {
                // The tail check mirrors the head check with the second-to-last cabinet and the
                // last two strips. With three cabinets both checks read cabinet 1, so strip 1 gets
                // the same result twice; with four, cabinet 1 sets strips 0 and 1 and cabinet 2
                // sets strips 2 and 3.
                if (currentLayoutsList.get(currentLayoutsList.size() - 2) instanceof CustomRoomLayout) {
                    CustomRoomLayout leftc = (CustomRoomLayout) currentLayoutsList.get(currentLayoutsList.size() - 2);
                    String scheme_b_type = leftc.getAction().getData()
                            .getScheme_b_type();
                    if ("YYST".equals(scheme_b_type)) {
                        moveCabinetViewsList.get(moveCabinetViewsList.size() - 1).setVisibility(View.GONE);
                        moveCabinetViewsList.get(moveCabinetViewsList.size() - 2).setVisibility(View.GONE);
                    } else {
                        moveCabinetViewsList.get(moveCabinetViewsList.size() - 1).setVisibility(View.VISIBLE);
                        moveCabinetViewsList.get(moveCabinetViewsList.size() - 2).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Receives the strip's index and a step of -1 or +1, plus the lists and parent location
     * captured when the strip was built; the desk builder supplies a null layout list and an empty
     * strip list.
     */
    public interface OnDirectionListener {
        void onDirection(int index, int direction,
                         List<? extends ViewGroup> layoutsList,
                         List<BottomView_MoveCabinet3> moveViewList, List<int[]> lefts, int[] parentLocation);
    }

}
