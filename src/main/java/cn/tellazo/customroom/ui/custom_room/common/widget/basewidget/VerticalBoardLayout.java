/*
 * Lets the user drag vertical boards (SGB) sideways between the two CustomLayoutParent sections on
 * either side of them, and drag Door children within the layout's width, all through a
 * CustomDragHelper. onInterceptTouchEvent grabs mostly-horizontal moves over a board, and
 * onTouchEvent feeds every touch to the helper, whose callback does the work. The callback records
 * the start position and computes an allowed band on capture, clamps each move to that band, and
 * turns the pixel move into millimetre widths for both neighbours. On release it records an undo
 * step, requests goods, and refreshes back-panel product numbers. The callback and draw() share
 * the neighbour layouts, band edges, widths and the dragging board through fields.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;

public class VerticalBoardLayout extends LinearLayout {

    /**
     * Touch origin and the absolute horizontal and vertical travel since ACTION_DOWN, used by
     * onInterceptTouchEvent; finalLeft2 and finalRight2 are the pixel edges of the band in which
     * the captured board may move, set in setCanDragRect.
     */
    float originy, originx, dx, dy, finalLeft2, finalRight2;
    // is show the vernier
    boolean drawVertical;
    /**
     * Highlight band painted in draw() while a board is dragged: the allowed range widened by 16
     * on each side, over the layout's full measured height.
     */
    RectF rectf = new RectF();
    /**
     * Millimetre left position last given to the dragged board's action, computed as the snapped
     * move plus the product's m_left_mm.
     */
    int left;
    LayoutParams leftParams, rightParams;
    CustomLayoutParent leftCustomLayout, rightCustomLayout;
    /**
     * Section widths in millimetres after the latest move; checkWidth and checkComponentCombine
     * read them before the next move is applied.
     */
    int left_width_mm, right_width_mm;
    private SchemeSchemesBean bz_schemeScheme;
    /**
     * True when the right neighbour is the second-last child; canDrag then applies the move to a
     * combine part's width in the opposite direction.
     */
    boolean isAtLastScheme;

    Paint canDragPaint = new Paint();
    private SchemesBean schemesBean;
    /**
     * Board currently being moved; non-null only between a horizontal clamp and release, and
     * draw() paints the vernier only while it is set.
     */
    private SGB draggingBoard;

    public SchemesBean getSchemesBean() {
        return schemesBean;
    }

    public VerticalBoardLayout setSchemesBean(SchemesBean schemesBean) {
        this.schemesBean = schemesBean;
        return this;
    }

    public VerticalBoardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDragHelper();
        // A ViewGroup that will not draw skips draw(), so this flag is needed for the overlay
        // painted in the draw override; unclipped children may draw beyond their bounds.
        setWillNotDraw(false);
        setClipChildren(false);
        canDragPaint.setColor(getResources().getColor(R.color.blue_ff_23));
        canDragPaint.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.blue_ff_23), PorterDuff.Mode.SRC_OVER));
    }

    public VerticalBoardLayout(Context context) {
        this(context, null);
    }

    public VerticalBoardLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomLayoutParent getLeftCustomLayout() {
        return leftCustomLayout;
    }

    public CustomLayoutParent getRightCustomLayout() {
        return rightCustomLayout;
    }

    protected CustomDragHelper mHelper;

    /**
     * Builds the drag helper and its callback; the callback methods run in capture, clamp,
     * position-changed, release order for each drag.
     */
    private void initDragHelper() {

        mHelper = CustomDragHelper.create(this, 20f, new CustomDragHelper.Callback() {
            // Pixel left/top of the captured view at capture time; release compares against it to
            // tell whether anything moved and to shift a Door's margin.
            Point mPoint = new Point();
            // Product millimetre position at capture, passed to the undo step as the "from"
            // position.
            Point mleftmm_mtopmm = new Point();

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // && binds tighter than ||, so a board is capturable only when
                // canHorizonalScroll() is true, while any Door is capturable.
                Logger.e("tryCaptureView-child:" + child);
                return child instanceof SGB && ((SGB) child).canHorizonalScroll() || child instanceof Door;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                Logger.e("onViewCaptured");
                mPoint.set(capturedChild.getLeft(), capturedChild.getTop());
                if (capturedChild instanceof SGB) {
                    // Only boards set the start millimetres and the neighbours; a Door capture
                    // leaves the neighbour fields as an earlier drag left them.
                    SchemeProductsBean myData = ((SGB) capturedChild).getAction().getProductsBean();
                    mleftmm_mtopmm.set(myData.getM_left_mm(), myData.getM_top_mm());
                    setCanDragRect(capturedChild);
                }
            }

            // Finds the boards' neighbours (the children just before and after it, which are cast
            // to CustomLayoutParent) and computes the band edges, with sizes converted through
            // CustomRoomUtil.getScreenPx2.
            void setCanDragRect(View capturedChild) {
                VerticalBoardLayout parent = (VerticalBoardLayout) capturedChild.getParent();
                leftCustomLayout = (CustomLayoutParent) parent.getChildAt(parent.indexOfChild(capturedChild) - 1);
                int rightIndex = parent.indexOfChild(capturedChild) + 1;
                rightCustomLayout = (CustomLayoutParent) parent.getChildAt(rightIndex);
                isAtLastScheme = rightIndex == (parent.getChildCount() - 2);
                leftParams = (LayoutParams) leftCustomLayout.getLayoutParams();
                rightParams = (LayoutParams) rightCustomLayout.getLayoutParams();
                // The left edge is the larger of "left section at least 400" and "right section at
                // most 1200", so neither limit is broken when the board sits there.
                float minLeftEdge = leftCustomLayout.getLeft() + CustomRoomUtil.getScreenPx2(400);
                float maxLeftEdge = rightCustomLayout.getRight() - CustomRoomUtil.getScreenPx2(1200);
                float finalLeft = minLeftEdge;
                if (maxLeftEdge > minLeftEdge) {
                    // 优化 拉篮左边的刻度 范围
                    finalLeft = maxLeftEdge;
                }
                finalLeft2 = finalLeft;
                // A combine part in the left section raises the left edge to at least the
                // section's left plus 816.
                if (leftCustomLayout.findViewById(ComponentCombineLayout.ID) != null) {
                    minLeftEdge = leftCustomLayout.getLeft() + CustomRoomUtil.getScreenPx2(400 + 416 + 0);
                    float finalLeft1 = finalLeft2 > minLeftEdge ? finalLeft2 : minLeftEdge;
                    finalLeft2 = finalLeft1;
                }


                // The right edge is the smaller of "left section at most 1200" and "right section
                // at least 400"; the ternary picks minLeftEdge only when it is below maxLeftEdge.
                minLeftEdge = leftCustomLayout.getLeft() + CustomRoomUtil.getScreenPx2(800 + 400);
                maxLeftEdge = rightCustomLayout.getRight() - CustomRoomUtil.getScreenPx2(400);
                finalLeft = !(minLeftEdge < maxLeftEdge) ? maxLeftEdge : minLeftEdge;
                finalRight2 = finalLeft;
                // A combine part in the right section pulls the right edge down to at most the
                // section's right minus 816.
                if (rightCustomLayout.findViewById(ComponentCombineLayout.ID) != null) {
                    minLeftEdge = rightCustomLayout.getRight() - CustomRoomUtil.getScreenPx2(400 + 416 + 0);
                    float finalRight1 = finalRight2 < minLeftEdge ? finalRight2 : minLeftEdge;
                    finalRight2 = finalRight1;
                }

                rectf.set(finalLeft2 - CustomRoomUtil.getScreenPx2(16),
                        0, finalRight2 + CustomRoomUtil.getScreenPx2(16), getMeasuredHeight());
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {

                if (BZRequestManager.getInstance().isLock() || dx == 0)
                    return left - dx;

                drawVertical = true;
                if (child instanceof SGB) {
                    CustomTips.play(getContext(), "custom_gif_component_dismiss");
                    SGB hdbl = ((SGB) child);
                    if (!hdbl.canHorizonalScroll()) return left - dx;
                    draggingBoard = hdbl;
                    // Integer dx / |dx| is +1 or -1, so _rules receives the move in millimetres
                    // with its sign, e.g. dx = -7 becomes -getMMFromScreen(7).
                    boolean moveCondition = draggingBoard._rules(dx / Math.abs(dx) * CustomRoomUtil.getMMFromScreen(Math.abs(dx)));
                    if (!moveCondition || leftCustomLayout == null || rightCustomLayout == null)
                        return left - dx;
                    // This local shadows the field; it and the right-edge expression below bound
                    // the candidate left to the band, with 16 of slack on the left and 9 less on
                    // the right than the band's drawn edge.
                    float finalLeft2 = VerticalBoardLayout.this.finalLeft2 - CustomRoomUtil.getScreenPx2(16);
                    float min = Math.max(finalLeft2, left);
                    float finalRight2 = VerticalBoardLayout.this.finalRight2;
                    float realFinalRight2 = finalRight2;
                    float screenPx2 = CustomRoomUtil.getScreenPx2(25);
                    min = Math.min(min, realFinalRight2 - screenPx2 + CustomRoomUtil.getScreenPx2(16));
                    // checkComponentCombine may replace the bounded value with the unmoved
                    // position when a combine part would get too narrow.
                    left = (int) checkComponentCombine(min, left - dx, dx);
                } else if (child instanceof Door) {
                    int parentWidth = VerticalBoardLayout.this.getWidth();
                    int childWidth = child.getWidth();
                    // Doors are kept fully inside the layout: left is held between 0 and parent
                    // width minus child width.
                    left = Math.min(Math.max(0, left), parentWidth - childWidth);
                } else {
                    left -= dx;
                }
                return left;
            }


            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView instanceof SGB) {
                    // When checkWidth blocks growth of a wide drawer section, only a warning is
                    // shown and no width changes.
                    if (checkWidth(dx)) {
                        DkToastUtil.toToastRed("拉篮/裤抽最大宽度为944mm!");

                    } else {
                        int originalDx = dx;
                        // Pixel travel is converted to millimetres and passed through
                        // CustomRoomUtil.get32Left, then the sign of the original dx is restored.
                        dx = CustomRoomUtil.get32Left(CustomRoomUtil.getMMFromScreen(Math.abs(dx)));
                        if (originalDx <= 0) {
                            dx = -dx;
                        }
                        int originalWidthLeft = leftCustomLayout.getSchemeSchemesBean().getScheme_width();
                        int l_allWidthLeft = dx + originalWidthLeft;

                        int originalWidthRight = rightCustomLayout.getSchemeSchemesBean().getScheme_width();
                        int r_allWidthLeft = originalWidthRight - dx;
                        boolean canDragRight = false;
                        boolean canDragLeft = false;
                        // A section counts as a drawer or basket section when its scheme text
                        // contains either of those two terms and does not also contain the third;
                        // such sections get a 944 limit instead of 1200.
                        if (leftCustomLayout.getSchemeSchemesBean().toString().contains("裤抽") ||
                                leftCustomLayout.getSchemeSchemesBean().toString().contains("拉篮")) {
                            canDragLeft = true;
                            if (leftCustomLayout.getSchemeSchemesBean().toString().contains("中立板")) {
                                canDragLeft = false;
                            }
                        }
                        if (rightCustomLayout.getSchemeSchemesBean().toString().contains("裤抽") ||
                                rightCustomLayout.getSchemeSchemesBean().toString().contains("拉篮")) {
                            canDragRight = true;
                            if (rightCustomLayout.getSchemeSchemesBean().toString().contains("中立板")) {
                                canDragRight = false;
                            }
                        }

                        int max_width_left = canDragLeft ? 944 : 1200;
                        int max_width_right = canDragRight ? 944 : 1200;

                        // The step is clamped so the left section stays between 400 and its limit,
                        // and then so the right one does; the right check runs last and wins.
                        // Example: left 600, right 500, step +150 gives right 350, so step becomes
                        // 500 - 400 = 100, leaving 700 and 400.
                        if (l_allWidthLeft < 400 || l_allWidthLeft > max_width_left) {
                            if (l_allWidthLeft < 400) {
                                dx = 400 - originalWidthLeft;
                            }
                            if (l_allWidthLeft > max_width_left) {
                                dx = max_width_left - originalWidthLeft;
                            }
                        }
                        if ((r_allWidthLeft < 400) || r_allWidthLeft > max_width_right) {
                            if (r_allWidthLeft < 400) {
                                dx = originalWidthRight - 400;
                            }
                            if (r_allWidthLeft > max_width_right) {
                                dx = originalWidthRight - max_width_right;
                            }
                        }

                        l_allWidthLeft = originalWidthLeft + dx;
                        r_allWidthLeft = originalWidthRight - dx;

                        left_width_mm = l_allWidthLeft;
                        right_width_mm = r_allWidthLeft;

                        // Drawer sections are capped again at 944 after recomputing from the
                        // clamped step.
                        if (canDragLeft && left_width_mm >= 944) {
                            left_width_mm = 944;
                        }
                        if (canDragRight && right_width_mm >= 944) {
                            right_width_mm = 944;
                        }

                        leftCustomLayout.setScheme_width(left_width_mm);
                        rightCustomLayout.setScheme_width(right_width_mm);

                        SGB sb = ((SGB) changedView);
                        // The board's new millimetre left is the step added to its product's
                        // current m_left_mm.
                        if (draggingBoard != null) {
                            VerticalBoardLayout.this.left = dx + draggingBoard.getAction().getProductsBean().getM_left_mm();
                        }
                        leftParams.width = CustomRoomUtil.getScreenPx(left_width_mm);
                        rightParams.width = CustomRoomUtil.getScreenPx(right_width_mm);
                        leftCustomLayout.setLayoutParams(leftParams);
                        rightCustomLayout.setLayoutParams(rightParams);
                        // The neighbour widths change through layout params, while the board only
                        // gets its new millimetre values here, plus the readouts the vernier
                        // shows.
                        sb.getAction().setMyLeft(VerticalBoardLayout.this.left);
                        // 设置层板两边到侧板刻度的值
                        sb.setViewLeftMM(left_width_mm);
                        sb.setViewRightMM(right_width_mm);
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                Logger.e("onViewReleased");
                super.onViewReleased(releasedChild, xvel, yvel);
                if (leftCustomLayout != null && rightCustomLayout != null) {
                    drawVertical = false;
                    draggingBoard = null;
                    ViewCompat.postInvalidateOnAnimation(VerticalBoardLayout.this);
                    IBehavior ibehavior = (IBehavior) releasedChild;
                    // Undo step from the captured millimetre position to the product's current
                    // one.
                    UndoBeanImpl undoBean = new UndoBeanImpl(releasedChild, releasedChild.getParent(), 4097);
                    undoBean.move(mleftmm_mtopmm.x, mleftmm_mtopmm.y, ibehavior.getAction().getProductsBean().getM_left_mm(), ibehavior.getAction().getProductsBean().getM_top_mm());
                    UndoManagerImpl.getInstance().addToUndoStack(undoBean);
                    // An E_Draw_Bean built with no arguments is sent as soon as the drag ends.
                    StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());

                    if (!(mPoint.x == releasedChild.getLeft() && mPoint.y == releasedChild.getTop())) {
                        AddGoodPrepareImpl.getInstance().addGoods(VerticalBoardLayout.this, schemesBean);
                    }

                    leftCustomLayout.checkGoodsWidth();
                    rightCustomLayout.checkGoodsWidth();
                }
                if (releasedChild instanceof Door) {
                    LayoutParams layoutParams = (LayoutParams) releasedChild.getLayoutParams();
                    // The helper moved the Door by offsetting it; adding the travel to leftMargin
                    // keeps that position through the next layout pass.
                    layoutParams.leftMargin += releasedChild.getLeft() - mPoint.x;
                    releasedChild.setLayoutParams(layoutParams);
                }
                // Each back-panel product is resized to the section width plus 24 and its product
                // number rebuilt; e.g. a 600 section with height 2000 gives width 624 and
                // "ZB624-2000-00-000".
                if (leftCustomLayout != null && leftCustomLayout.beibanProducts != null) {
                    for (int i = 0; i < leftCustomLayout.beibanProducts.size(); i++) {
                        SchemeProductsBean bean = (SchemeProductsBean) leftCustomLayout.beibanProducts.get(i);
                        int newWidth = leftCustomLayout.getScheme_width() + 24;
                        bean.setS_width_mm(newWidth);
                        int s_height_mm = bean.getS_height_mm();
                        String productNo = "ZB" + bean.getS_width_mm() + "-" + s_height_mm + "-00-000";
                        bean.setProduct_no(productNo);
                        Logger.e("leftCustomLayout\t" + JSON.toJSONString(bean));
                    }
                    // Writes the updated back-panel beans into the section's product list for the
                    // BB_GROUP type.
                    CustomRoomViewUtils2.updateBeanByTypes(leftCustomLayout.getSchemeProducts(), leftCustomLayout.beibanProducts, Arrays.asList(CustomConstantRes.Type.BB_GROUP));
                }
                if (rightCustomLayout != null && rightCustomLayout.beibanProducts != null) {
                    for (int i = 0; i < rightCustomLayout.beibanProducts.size(); i++) {
                        SchemeProductsBean bean = (SchemeProductsBean) rightCustomLayout.beibanProducts.get(i);
                        int newWidth = rightCustomLayout.getScheme_width() + 24;
                        bean.setS_width_mm(newWidth);
                        int s_height_mm = bean.getS_height_mm();
                        String productNo = "ZB" + bean.getS_width_mm() + "-" + s_height_mm + "-00-000";
                        bean.setProduct_no(productNo);
                        Logger.e("rightCustomLayout\t" + JSON.toJSONString(bean));
                    }
                }
                if (rightCustomLayout != null)
                    CustomRoomViewUtils2.updateBeanByTypes(rightCustomLayout.getSchemeProducts(), rightCustomLayout.beibanProducts, Arrays.asList(CustomConstantRes.Type.BB_GROUP));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                if (BZRequestManager.getInstance().isLock())
                    return 0;
                return 1;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return top - dy;
            }
        });
    }

    /**
     * True when a move would grow a section already wider than 912 mm that has hasLL or hasKC set:
     * positive dx grows the left section, negative dx grows the right.
     */
    private boolean checkWidth(int dx) {
        if ((left_width_mm > 912 && (leftCustomLayout.hasLL || leftCustomLayout.hasKC) && dx > 0) ||
                (right_width_mm > 912 && (rightCustomLayout.hasLL || rightCustomLayout.hasKC) && dx < 0)) {
            return true;
        }
        return false;
    }

    /**
     * Shows a warning when either section has a combine part and is under 848 mm, then checks the
     * section being shrunk in the move's direction; returns min when allowed, or left (the unmoved
     * position) otherwise.
     */
    float checkComponentCombine(float min, int left, int ddx) {
        if (leftCustomLayout.findViewById(ComponentCombineLayout.ID) != null && left_width_mm < 816 + 32) {
            // 有组合件且宽度不足时提示
            DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips5, String.valueOf(816)));
        }
        if (rightCustomLayout.findViewById(ComponentCombineLayout.ID) != null && right_width_mm < 816 + 32) {
            DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips5, String.valueOf(816)));
        }
        if (ddx < 0) {
            if (!canDrag(leftCustomLayout, ddx, false))
                min = left;
        } else {
            if (!canDrag(rightCustomLayout, ddx, isAtLastScheme))
                min = left;

        }
        return min;
    }

    /**
     * Decides from the first HGB_ child of the section's combine part whose product isNo400: a
     * width other than 400 that stays at least 400 after the signed millimetre step allows the
     * drag, otherwise a warning is shown and the drag is refused. Sections without such a child
     * always allow it.
     */
    private boolean canDrag(CustomLayoutParent layout1, int ddx, boolean isAtLast) {
        int ddxlocal = ddx;
        ddx = CustomRoomUtil.get32Left(CustomRoomUtil.getMMFromScreen(Math.abs(ddx)));
        if (ddxlocal <= 0) {
            ddx = -ddx;
        }
        View componentCombineLayout = layout1.findViewById(ComponentCombineLayout.ID);
        if (componentCombineLayout != null) {
            ComponentCombineLayout componentCombine = (ComponentCombineLayout) componentCombineLayout;
            for (int i = 0; i < componentCombine.getChildCount(); i++) {
                View child = componentCombine.getChildAt(i);
                if (child instanceof HGB_) {
                    HGB_ ip = (HGB_) child;
                    if (ip.getAction().getProductsBean().isNo400()) {
                        int width = ip.getAction().getProductsBean().getS_width_mm();
                        if (width != 400) {
                            // With isAtLast the step is subtracted instead of added; e.g. width
                            // 500 and step -120 gives 380 at the left, so the drag is refused.
                            width = !isAtLast ? width + ddx : width - ddx;
                            if (width >= 400) return true;
                        }
                        DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips7));
                        return false;
                    }
                }

            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (drawVertical && !BZRequestManager.getInstance().isLock()) {
            if (draggingBoard != null && draggingBoard.getViewLeftMM() != 0 && draggingBoard.getViewRightMM() != 0) {
                canvas.drawRect(rectf, canDragPaint);
                int[] measure = new int[2];
                draggingBoard.getLocationInWindow(measure);

                int top = measure[1];
                String leftText = draggingBoard.getViewLeftMM() + "";
                String rightText = draggingBoard.getViewRightMM() + "";
                // The readouts are placed relative to the board's window x, 40 scaled units to its
                // left and 20 to its right, at the board's window top.
                float leftPadding = measure[0] - AutoUtils.getPercentHeightSize(40);
                float rightPadding = measure[0] + AutoUtils.getPercentHeightSize(20);

                StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean(top, leftText, rightText, leftPadding, rightPadding));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mHelper.processTouchEvent(event);
        return true;
    }

    /**
     * 查找point下的view
     */
    public View findChildViewUnder(ViewGroup mFirstGroup, float x, float y) {
        final int childCount = mFirstGroup.getChildCount();
        int expand = AutoUtils.getPercentHeightSize(20);
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = mFirstGroup.getChildAt(i);
            if (x >= child.getX() - expand && x <= child.getX() + child.getWidth() + expand
                    && y >= child.getY() - expand && y <= child.getY() + child.getHeight() + expand) {
                if (child instanceof SGB) {
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean flag;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                originx = event.getX();
                originy = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dy = Math.abs((event.getY() - originy));
                dx = Math.abs(event.getX() - originx);
                if (dy < dx) {
                    if (findChildViewUnder(VerticalBoardLayout.this, event.getX(), event.getY()) instanceof SGB) {
                        flag = true;
                        return flag;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the origin and travel on ACTION_UP keeps the next gesture from
                // measuring against stale values.
                originx = originy = dx = dy = 0;
                break;
        }
        return mHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setSchemesBean2(SchemeSchemesBean schemesBean2) {
        this.bz_schemeScheme = schemesBean2;
    }

    public SchemeSchemesBean getSchemesBean2() {
        return this.bz_schemeScheme;
    }

    /**
     * Adds a child through addViewInLayout with layout requests suppressed, so no new layout pass
     * is requested for the addition.
     */
    public boolean addViewNoLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params, true);
    }

    public boolean addViewNoLayout(View child, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, -1, params, true);
    }
}
