/*
 * Places, moves and checks goods views lying outside the cabinets of a room layout, and the two
 * draggable side walls, within one parent view. computeArea must run first: it splits the parent
 * into left, top, right and front regions, back-wall bands and wall ranges, and sets mOrigin, from
 * which every stored m_left_mm and m_top_mm is measured. A drag runs tryCapture (saves
 * mStartPoint), onDragHorizontal and onDragVertical (clamp, snap, save mStopPoint), then
 * onViewReleased, which commits the stop position to the goods bean or restores the start.
 * onDragDrop builds a new view from a dropped bean; onLeftWall and onRightWall toggle walls and
 * call delete on goods past the corner line.
 */
package cn.tellazo.customroom.ui.onekey_addgoods.impl;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBack;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.OutsideGoodsView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds per-layout geometry that every callback reads; until computeArea runs, the rectangles,
 * mOrigin and mStopPoint are null, so drags and drops need it called first.
 */
public class OnOutsideGoodsManagerImpl implements OnOutsideGoodsManager {

    /**
     * Subtracted in pixels, without getPx1, from the wall bottom or front line in the photo clamp
     * and in several floor placements.
     */
    private static final int SKIRTING_LINE_HEIGHT = 15;
    /**
     * The magnified size is the normal size times this factor, e.g. an item 500 mm wide gets 700
     * mm when magnified.
     */
    private static final float VIEW_ZOOM_RATE = 1.4f;
    private ViewGroup mParent;
    /**
     * mLeft, mTop, mRight and mFront are the borders passed to computeArea; mTop alone is later
     * moved by onCabinetHeightAlter.
     */
    private float mLeft;
    private float mTop;
    private float mRight;
    private float mFront;
    //上方墙顶部，底部
    private float mWallTop;
    private float mWallBottom;
    //左、上、右、前区域位置
    private RectF mLeftRect;
    private RectF mTopRect;
    private RectF mRightRect;
    private RectF mFrontRect;
    //后墙左、右部分的位置
    private RectF mLeftBackWallRect;
    private RectF mRightBackWallRect;
    //左右墙的位置范围
    private RectF mLeftWallRect;
    private RectF mRightWallRect;
    //左右可拖拽背景墙位置
    private float mLeftAngleWall;
    private float mRightAngleWall;

    /**
     * Set to (mLeft, mFront) truncated to int; every m_left_mm and m_top_mm is the distance from
     * this point, so a margin is getPx1 of the mm value plus the origin.
     */
    private Point mOrigin;
    /**
     * mStartPoint is the view's top-left at capture and is restored on a rejected release;
     * mStopPoint holds the last x and y returned by the drag callbacks and is what a valid release
     * writes.
     */
    private Point mStartPoint;
    private Point mStopPoint;
    /**
     * Set by onLeftWall and onRightWall; while false, that side's range is ignored by isOnTheWall
     * and isAboveTheWall and door and window snapping skips that side.
     */
    private boolean isShowLeftWall;
    private boolean isShowRightWall;
    // 过滤墙边线 上増物品
    private List<String> preassWallFilter = Arrays.asList(CustomConstantRes.Name.PAREASS_WALL_FILTER_GOODS);

    /**
     * Supplies the scheme data model, whose wall list is read and written here, and the list of
     * cabinet views searched by findPlacableArea.
     */
    protected OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;


    /**
     * Both arguments are required; a null one throws NullPointerException here.
     */
    public OnOutsideGoodsManagerImpl(ViewGroup mParent, OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener) {
        if (mParent == null) {
            throw new NullPointerException("柜外物品绑定的layout不能为空");
        }
        if (mRoomModelListener == null) {
            throw new NullPointerException("数据模型获取接口不能为空");
        }
        this.mParent = mParent;
        this.mRoomModelListener = mRoomModelListener;
    }

    /**
     * Each call rebuilds all rectangles and replaces mStartPoint and mStopPoint with fresh (0,0)
     * points. Example with a parent spanning x 0..1000 and left 200, top 300, right 800: the left
     * region is x 0..200 at full height, top is x 200..800 by y 0..300, right is x 800..1000, and
     * front is x 200..800 from y 300 down. The back-wall bands span wallTop to wallBottom beside
     * the middle.
     */
    @Override
    public void computeArea(float left, float top, float right, float front, float wallTop, float wallBottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mFront = front;
        mWallTop = wallTop;
        mWallBottom = wallBottom;

        mLeftRect = new RectF(mParent.getLeft(), mParent.getTop(), mLeft, mParent.getBottom());
        mTopRect = new RectF(mLeft, mParent.getTop(), mRight, mTop);
        mRightRect = new RectF(mRight, mParent.getTop(), mParent.getRight(), mParent.getBottom());
        mFrontRect = new RectF(mLeft, mTop, mRight, mParent.getBottom());

        mLeftBackWallRect = new RectF(mParent.getLeft(), mWallTop, mLeft, mWallBottom);
        mRightBackWallRect = new RectF(mRight, mWallTop, mParent.getRight(), mWallBottom);

        // The wall ranges reach getPx1(56) past mLeft and before mRight, so goods within that
        // strip count as on the wall; onViewReleased later replaces them with the dragged wall's
        // actual span.
        mLeftWallRect = new RectF(mParent.getLeft(), mParent.getTop(), mLeft + CustomRoomViewUtils2.getPx1(56), mParent.getBottom());
        mRightWallRect = new RectF(mRight - CustomRoomViewUtils2.getPx1(56), mParent.getTop(), mParent.getRight(), mParent.getBottom());

        mOrigin = new Point((int) mLeft, (int) mFront);
        mStartPoint = new Point();
        mStopPoint = new Point();

        // Corner lines used by door and window snapping on release and by the deletion in
        // onLeftWall and onRightWall; unlike the wall rects they are set only here, not when a
        // wall is dragged.
        mLeftAngleWall = mLeft + CustomRoomViewUtils2.getPx1(56);
        mRightAngleWall = mRight - CustomRoomViewUtils2.getPx1(56);

    }

    /**
     * Records the start position before the checks, so it is saved even when capture is refused.
     * Capture is granted for goods views and views tagged leftWall or rightWall, and only while
     * the request manager reports FOCUS_NONE. The null check covers calls before computeArea.
     */
    @Override
    public boolean tryCapture(View pView) {
        if (mStartPoint != null) {
            mStartPoint.x = pView.getLeft();
            mStartPoint.y = pView.getTop();
        }
        return (pView instanceof OutsideGoodsView || "leftWall".equals(pView.getTag()) || "rightWall".equals(pView.getTag())) && OnRequestManagerImpl.getInstance().getFocusFlag() == OnRequestManager.FOCUS_NONE;
    }

    /**
     * Reads the GoodsBean from the intent of the first clip item under the key product_bean; the
     * extras class loader is set so the Parcelable can be unmarshalled. It returns true whether or
     * not a view was added.
     */
    @Override
    public boolean onDragDrop(DragEvent dragEvent) {

        ClipData.Item item = dragEvent.getClipData().getItemAt(0);
        Intent intent = item.getIntent();
        intent.setExtrasClassLoader(getClass().getClassLoader());
        GoodsBean goodsBean = intent.getParcelableExtra("product_bean");

        addOutsideGoods(dealEventOffset(dragEvent, goodsBean), goodsBean, mParent);
        return true;
    }

    @Override
    public boolean onDragHorv(DragEvent dragEvent) {
        return false;
    }

    /**
     * Converts the drop x from the shadow's pointer position: half the shadow width and the shadow
     * offset are always removed, and for doors, windows and decoration_other, which are placed by
     * their left edge, half the goods width too.
     */
    private DKDragEvent dealEventOffset(DragEvent dragEvent, GoodsBean goodsBean) {
        float targetX; // 目标的位置
        if (!goodsBean.getType().equals("door") && !goodsBean.getType().equals("window") && !goodsBean.getType().equals("decoration_other")) {
            targetX = dragEvent.getX() - DragViewShadow.SHADOW_WIDTH / 2 - DragViewShadow.offset2;
        } else {
            targetX = dragEvent.getX() - DragViewShadow.SHADOW_WIDTH / 2 - DragViewShadow.offset2 - CustomRoomViewUtils2.getPx1(goodsBean.width / 2);
        }
        // Only x is replaced; no y adjustment is made here.
        return new DKDragEvent(dragEvent).setX(targetX);
    }

    /**
     * Checks a horizontal span against the shown walls: true when the span's left edge is left of
     * the left range's right edge, or its right edge is right of the right range's left edge. &&
     * binds tighter than ||, so each side is gated by its own flag. Example: left wall shown with
     * range right 240, span 200..300 gives true.
     */
    private boolean isAboveTheWall(int left, int right) {
        return isShowLeftWall && mLeftWallRect.right > left ||
                isShowRightWall && mRightWallRect.left < right;
    }

    /**
     * Goods views are clamped through verticalDragGoods; wall views get top minus dy. The result
     * is also stored in mStopPoint.y for the release.
     */
    @Override
    public int onDragVertical(View pView, int top, int dy) {
        int targetY; // 目标的位置
        if (pView instanceof OutsideGoodsView) {
            targetY = verticalDragGoods(pView, top, dy);
        } else {
            targetY = top - dy;
        }
        mStopPoint.y = targetY;
        return targetY;
    }

    private int verticalDragGoods(View pView, int top, int dy) {
        // The parent bounds are checked before the type switch, so every goods type stays within 0
        // and the parent bottom minus the view height. Example: bottom 1000, view height 200, top
        // 900 returns 800.
        if (top < 0) {
            return 0;
        }
        if (top > mParent.getBottom() - pView.getHeight()) {
            return mParent.getBottom() - pView.getHeight();
        }
        OutsideGoodsView view = (OutsideGoodsView) pView;
        String goodsType = ((GoodsBean) view.getAction().getData()).getType();
        switch (goodsType) {
            // These types return top minus dy rather than top.
            case "window":
            case "door":
            case "person":
            case "decoration_other":
            case "vase":
            case "baby":
            case "plant":
            case "outside":
                return top - dy;
            // A photo off the side walls keeps within the band from mWallTop to mWallBottom minus
            // its measured height and SKIRTING_LINE_HEIGHT; over a shown side wall it keeps the
            // proposed top. Example: wallTop 100, wallBottom 600, height 150 clamps to 100..435.
            case "photo":
                if (!isAboveTheWall(pView.getLeft(), pView.getLeft() + pView.getWidth())) {
                    //往下移动过程中碰到后墙
                    if (top < mWallTop) {
                        top = (int) mWallTop;
                    } else if (top > mWallBottom - pView.getMeasuredHeight() - SKIRTING_LINE_HEIGHT) {
                        return (int) (mWallBottom - pView.getMeasuredHeight() - SKIRTING_LINE_HEIGHT);
                    }
                    return top;
                }
                return top;
        }
        // Types not listed in the switch keep the proposed top.
        return top;
    }

    /**
     * Goods go through horizontalDragGoods. Wall views are held at their inner limit, and while a
     * wall is within the limit, goods overlapping its range are shifted by the same dx. Any other
     * view keeps left. The result is saved in mStopPoint.x.
     */
    @Override
    public int onDragHorizontal(View pView, int left, int dx) {
        int targetX = left; // 目标的位置
        if (pView instanceof OutsideGoodsView) {
            targetX = horizontalDragGoods(pView, left, dx);
        } else {
            ViewGroup pViewGroup = (ViewGroup) pView.getParent();
            //取布局中所有符合过滤条件的物品
            RectF rect = new RectF();
            boolean isLeftWallRes = "leftWall".equals(pView.getTag());
            boolean isRightWallRes = "rightWall".equals(pView.getTag());
            // 如果是拖动的左墙
            if (isLeftWallRes) {
                // The left wall's right edge may not pass mLeft plus getPx1(56). Example: mLeft
                // 200, width 300, getPx1(56) giving 40: the limit is -60, so left -20 becomes -60
                // and the right edge ends at 240.
                if (left > mLeft - pView.getWidth() + CustomRoomViewUtils2.getPx1(56)) {
                    targetX = (int) (mLeft - pView.getWidth() + CustomRoomViewUtils2.getPx1(56));
                } else {
                    for (int i = 0; i < pViewGroup.getChildCount(); i++) {
                        View childAt = pViewGroup.getChildAt(i);
                        if (childAt instanceof OutsideGoodsView) {
                            //分别获取物品的矩形，以作碰撞检测
                            rect.set(childAt.getLeft(), childAt.getTop(), childAt.getLeft() + childAt.getWidth(), childAt.getTop() + childAt.getHeight());
                            // Overlap is tested against the stored mLeftWallRect, which changes
                            // only in computeArea and on wall release, not during the drag.
                            if (RectF.intersects(rect, mLeftWallRect)) {
                                //若重合，使物品左右移动dx
                                ViewCompat.offsetLeftAndRight(childAt, dx);
                            }
                        }
                    }
                }
            } else if (isRightWallRes) {//                判断是拖动的右墙
                // The right wall's left edge may not go left of mRight minus getPx1(56). Example:
                // mRight 800 with that offset 40: left 740 becomes 760.
                if (left < mRight - CustomRoomViewUtils2.getPx1(56)) {
                    targetX = (int) (mRight - CustomRoomViewUtils2.getPx1(56));
                } else {

                    for (int i = 0; i < pViewGroup.getChildCount(); i++) {
                        View childAt = pViewGroup.getChildAt(i);
                        if (childAt instanceof OutsideGoodsView) {
                            rect.set(childAt.getLeft(), childAt.getTop(), childAt.getLeft() + childAt.getWidth(), childAt.getTop() + childAt.getHeight());
                            if (RectF.intersects(rect, mRightWallRect)) {
                                ViewCompat.offsetLeftAndRight(childAt, dx);
                            }
                        }
                    }
                }
            }
        }
        mStopPoint.x = targetX;
        return targetX;
    }

    /**
     * Returns the new left for goods. Photos, windows and doors flip magnification when they cross
     * onto or off a shown wall and are resized by moveZoom; vases, plants and babies keep their
     * left but are shifted vertically for the region they are in. centerX is the proposed left and
     * centerY the current top, not a proposed one.
     */
    private int horizontalDragGoods(View pView, int left, int dx) {
        OutsideGoodsView outsideGoodsView = (OutsideGoodsView) pView;
        GoodsBean mGoodsBean = (GoodsBean) outsideGoodsView.getAction().getData();
        String type = mGoodsBean.getType();
        int centerX = left;
        int centerY = pView.getTop();
        Point centerPoint = new Point(pView.getLeft(), pView.getTop());
        switch (type) {
            case "photo":
                // The isZoom check and setHasMagnify(!isZoom()) flip the state only when it
                // disagrees with the position: off away from the side walls, on over one, so
                // moveZoom runs once per crossing.
                if (!isAboveTheWall(left, pView.getWidth() + left)) {
                    if (outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        moveZoom(pView, left, pView.getTop());
                    }
                } else {
                    if (!outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        moveZoom(pView, left, pView.getTop());
                    }
                }
                return left;
            case "window":
                if (!isAboveTheWall(left, pView.getWidth() + left)) {
//                往左移动过程中碰到左墙(边角)
                    if (outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        // Moving off a shown side wall, a window is placed with its bottom
                        // getPx1(950) above mWallBottom; moving onto one, its bottom goes
                        // getPx1(1150) above the parent bottom.
                        int targetTop = (int) (mWallBottom - CustomRoomViewUtils2.getPx1(950) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm()));
                        moveZoom(pView, left, targetTop);
                    }
                } else {//如果左墙复位则移动回来
                    if (!outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        int targetTop = mParent.getBottom() - CustomRoomViewUtils2.getPx1(1150) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm());
                        moveZoom(pView, left, targetTop);
                    }
                }
                return left;
            case "door":
                if (!isAboveTheWall(left, pView.getWidth() + left)) {
                    //往左移动过程中碰到左墙(边角)
                    if (outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        // A door's bottom sits on mWallBottom off the side walls and on the parent
                        // bottom over one.
                        int targetTop = (int) (mWallBottom - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm()));
                        moveZoom(pView, left, targetTop);
                    }
                } else {
                    if (!outsideGoodsView.isZoom()) {
                        outsideGoodsView.setHasMagnify(!outsideGoodsView.isZoom());
                        int targetTop = mParent.getBottom() - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm());
                        moveZoom(pView, left, targetTop);
                    }
                }
                return left;
            case "decoration_other":
                break;
            // The front test uses the horizontal middle of the goods: with left 400 and an item
            // 100 px wide, the point tested is x 450 at the current top.
            case "vase":
            case "plant":
                //前方表面
                if (mFrontRect.contains(CustomRoomViewUtils2.getPx1(mGoodsBean.getS_width_mm()) / 2 + centerX, centerY)) {
                    //朝向是否有不允许的方向判断
                    if (CustomRoomViewUtils2.examineViewDirection(pView, "front")) {
                        // Moves the view so its bottom sits getPx1(20) below mFront; the offset is
                        // the target top minus the current top. It happens only when
                        // examineViewDirection accepts the front direction.
                        ViewCompat.offsetTopAndBottom(pView, (int) (mFront + CustomRoomViewUtils2.getPx1(20)) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm()) - pView.getTop());
                    }
                } else {
                    if (CustomRoomViewUtils2.examineViewDirection(pView, "left", "right")) {
                        // Outside the front region the same placement is made SKIRTING_LINE_HEIGHT
                        // higher, if the left or right direction is accepted.
                        ViewCompat.offsetTopAndBottom(pView, (int) (mFront - SKIRTING_LINE_HEIGHT + CustomRoomViewUtils2.getPx1(20) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm())) - pView.getTop());
                    }
                }
                return left;
            case "baby":
                // Babies test regions in turn: front by the middle, left by the right edge (left
                // plus full width), right by the left edge itself, then top by the right edge; the
                // first match decides the vertical move.
                if (mFrontRect.contains(CustomRoomViewUtils2.getPx1(mGoodsBean.getS_width_mm()) / 2 + centerX, centerY)) {
                    // 固定在地上
                    //朝向是否有不允许的方向判断
                    if (CustomRoomViewUtils2.examineViewDirection(pView, "front")) {
                        ViewCompat.offsetTopAndBottom(pView, (int) (mFront + CustomRoomViewUtils2.getPx1(20)) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm()) - pView.getTop());
                    }
                } else if (mLeftRect.contains(CustomRoomViewUtils2.getPx1(mGoodsBean.getS_width_mm()) + centerX, centerY) || mRightRect.contains(centerX, centerY)) {
                    // 靠左墙或右墙
                    if (CustomRoomViewUtils2.examineViewDirection(pView, "left", "right")) {
                        ViewCompat.offsetTopAndBottom(pView, (int) (mFront - SKIRTING_LINE_HEIGHT + CustomRoomViewUtils2.getPx1(20) - CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm())) - pView.getTop());
                    }
                } else if (mTopRect.contains(CustomRoomViewUtils2.getPx1(mGoodsBean.getS_width_mm()) + centerX, centerY)) {
                    // 靠橱柜
                    if (CustomRoomViewUtils2.examineViewDirection(pView, "top")) {
                        List customLViewList = mRoomModelListener.getCustomLViewList();
                        // The cabinet lookup uses the bean's stored left in millimetres converted
                        // to px, relative to the origin like the other lookups.
                        float relativeX = CustomRoomViewUtils2.getPx1(mGoodsBean.getM_left_mm());
                        // When a cabinet is found the view is shifted by the gap between the
                        // cabinet's window y and the view's bottom, bringing that bottom to that
                        // y; without a cabinet the view does not move.
                        ViewGroup topVg = CustomRoomViewUtils2.findPlacableArea(customLViewList, relativeX, mGoodsBean);
                        if (topVg != null) {
                            int[] location = new int[2];
                            topVg.getLocationInWindow(location);
                            int bottom = pView.getBottom();
                            int hDx = location[1] - bottom;
                            ViewCompat.offsetTopAndBottom(pView, hDx);
                        }
                    }
                }
                // Every baby branch returns the proposed left.
                return centerX;
            default:
                // Types not handled above return left minus dx.
                return left - dx;
        }
        // Reached only for decoration_other, which keeps the proposed left.
        return centerX;
    }

    /**
     * Writes position and size into the layout params and reapplies them; the size comes from the
     * bean's s_width_mm and s_height_mm. The bean's m_left_mm and m_top_mm are not written here
     * but on release in amendLayoutParams.
     */
    private void moveZoom(View pView, int centerX, int top) {
        OutsideGoodsView mView = ((OutsideGoodsView) pView);
        GoodsBean mGoodsBean = (GoodsBean) mView.getAction().getData();
        mView.isZoom();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pView.getLayoutParams();
        layoutParams.leftMargin = centerX;
        layoutParams.topMargin = top;
        layoutParams.width = CustomRoomViewUtils2.getPx1(mGoodsBean.getS_width_mm());
        layoutParams.height = CustomRoomViewUtils2.getPx1(mGoodsBean.getS_height_mm());
        pView.setLayoutParams(layoutParams);
    }

    /**
     * Goods are validated and then committed or reverted by amendLayoutParams. A wall's position
     * is turned into margins relative to mLeft or mRight, its wall range is reset to its real
     * span, the range, parent and filter go to wallPressesRemoveGoods, and the wall bean's margin
     * is stored in mm.
     */
    @Override
    public void onViewReleased(View pView) {
        if (pView instanceof OutsideGoodsView) {
            boolean onRelease = handleGoodsReleased(pView);
            amendLayoutParams((OutsideGoodsView) pView, onRelease);
        } else {
            // A tag other than the two wall names changes nothing.
            String tag = (String) pView.getTag();
            switch (tag) {
                case "leftWall":
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pView.getLayoutParams();
                    // Example: mLeft 200, wall right 150, width 300: rightMargin 50, leftMargin
                    // -250, a 150. With right 260: rightMargin -60, a 260. Both branches give
                    // mLeft minus rightMargin, the wall's right edge.
                    layoutParams.rightMargin = (int) (mLeft - pView.getRight());
                    layoutParams.leftMargin = layoutParams.rightMargin - pView.getWidth();
                    float a = layoutParams.rightMargin >= 0 ? mLeft - layoutParams.rightMargin : mLeft + Math.abs(layoutParams.rightMargin);  // 当墙右移一定的距离
                    mLeftWallRect.set(layoutParams.leftMargin, mParent.getTop(), a, mParent.getBottom());
                    pView.setLayoutParams(layoutParams);
                    // 在墙面上的物品需要删除
                    CustomRoomViewUtils2.wallPressesRemoveGoods(mLeftWallRect, mParent, preassWallFilter);
                    // 更新数据 左墙不能完全被隐藏（将left值设置为-56）

                    WallBean wallLeftBean = CustomRoomViewUtils2.getWallBeans("left", mRoomModelListener.getDataModel().getScheme_walls());
                    if (wallLeftBean != null) {
                        // The bean stores the rightMargin converted with getMm, minus 56.
                        wallLeftBean.setM_margin_mm((int) CustomRoomViewUtils2.getMm(layoutParams.rightMargin) - 56);
                    }
                    break;
                case "rightWall":
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) pView.getLayoutParams();
                    // Example: mRight 800, wall left 780, width 300: leftMargin -20, rightMargin
                    // 280, b 780, so the range runs from the wall's left edge to the parent's
                    // right.
                    layoutParams1.leftMargin = (int) (pView.getLeft() - mRight);
                    layoutParams1.rightMargin = layoutParams1.leftMargin + pView.getWidth();
                    float b = layoutParams1.leftMargin >= 0 ? mRight + layoutParams1.leftMargin : mRight - Math.abs(layoutParams1.leftMargin);
                    mRightWallRect.set(b, mParent.getTop(), mParent.getRight(), mParent.getBottom());
                    pView.setLayoutParams(layoutParams1);

                    // 在墙面上的物品需要删除
                    CustomRoomViewUtils2.wallPressesRemoveGoods(mRightWallRect, mParent, preassWallFilter);


                    // 更新数据 右墙不能完全被隐藏（将left值设置为-56）
                    WallBean wallRightBean = CustomRoomViewUtils2.getWallBeans("right", mRoomModelListener.getDataModel().getScheme_walls());
                    if (wallRightBean != null) {
                        wallRightBean.setM_margin_mm((int) CustomRoomViewUtils2.getMm(layoutParams1.leftMargin) - 56);
                    }
                    break;
            }
        }
    }

    /**
     * 重新调整物品的属性
     */
    private void amendLayoutParams(OutsideGoodsView goodsView, boolean onRelease) {
        // A valid release writes mStopPoint, with doors and windows near a shown wall's corner
        // line snapped further from it. A rejected release restores mStartPoint, sets
        // magnification from that point and resets the size from the action's mm values. Both
        // paths then rewrite the bean's position and size from the params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) goodsView.getLayoutParams();
        SchemeProductsBean goodsBean = goodsView.getAction().getData();

        if (onRelease) {
            switch (goodsBean.getType()) {
                case "door":
                case "window":
                    if (isShowLeftWall && mLeftAngleWall > goodsView.getLeft()) {
                        if (goodsView.getLeft() > mLeftAngleWall - 300 - goodsView.getWidth() && goodsView.getLeft() < mLeftAngleWall - goodsView.getWidth()) {
                            layoutParams.leftMargin = (int) (mLeftAngleWall - 300 - goodsView.getWidth());
                            layoutParams.topMargin = mStopPoint.y;
                        } else {
                            layoutParams.leftMargin = mStopPoint.x;
                            layoutParams.topMargin = mStopPoint.y;
                        }
                    } else if (isShowRightWall && mRightAngleWall < goodsView.getLeft()) {
                        // On the right, a left strictly between the corner line and 300 past it
                        // snaps to the line plus 300.
                        if (goodsView.getLeft() < mRightAngleWall + 300 && goodsView.getLeft() > mRightAngleWall) {
                            layoutParams.leftMargin = (int) (mRightAngleWall + 300);
                            layoutParams.topMargin = mStopPoint.y;
                        } else {
                            layoutParams.leftMargin = mStopPoint.x;
                            layoutParams.topMargin = mStopPoint.y;
                        }
                    } else {
                        layoutParams.leftMargin = mStopPoint.x;
                        layoutParams.topMargin = mStopPoint.y;
                    }
                    break;
                default:
                    layoutParams.leftMargin = mStopPoint.x;
                    layoutParams.topMargin = mStopPoint.y;
            }
        } else {
            layoutParams.leftMargin = mStartPoint.x;
            layoutParams.topMargin = mStartPoint.y;
            // Magnification follows whether the start point is over a shown wall, since the size
            // reverts too.
            goodsView.setHasMagnify(isOnTheWall(mStartPoint.x, mStartPoint.y));
            layoutParams.width = CustomRoomViewUtils2.getPx1(goodsView.getAction().getWidthMm());
            layoutParams.height = CustomRoomViewUtils2.getPx1(goodsView.getAction().getHeightMm());

        }
        // Positions are stored relative to mOrigin. Example: leftMargin 450 with origin x 200
        // stores getMm(250). Width and height come from the params, so a size set by moveZoom
        // during the drag is stored as well.
        goodsBean.setM_left_mm(CustomRoomViewUtils2.getMm(layoutParams.leftMargin - mOrigin.x));
        goodsBean.setM_top_mm(CustomRoomViewUtils2.getMm(layoutParams.topMargin - mOrigin.y));
        goodsBean.setS_width_mm(CustomRoomViewUtils2.getMm(layoutParams.width));
        goodsBean.setS_height_mm(CustomRoomViewUtils2.getMm(layoutParams.height));

        goodsView.setLayoutParams(layoutParams);
    }

    /**
     * Returns false with a toast when the release region is not allowed for the goods or its box
     * overlaps another goods view in the same parent; the caller then reverts.
     */
    private boolean handleGoodsReleased(View pView) {
        GoodsBean goodsBean = (GoodsBean) ((ActionHolder) pView).getAction().getData();
        // The release passes the region check only when this list contains every region the box
        // overlaps, so a box in no region passes. Example: a box overlapping left and front with
        // only front allowed is rejected.
        List<String> positionList = goodsBean.getPosition();
        List<String> releasePosList = new ArrayList<>();
        float left = pView.getLeft();
        float top = pView.getTop();
        float right = pView.getRight();
        float bottom = pView.getBottom();
        //重新计算释放后物品所占的区域，并对所在区域重新定义
        RectF goodsRect = new RectF(left, top, right, bottom);
        // Every region the box overlaps is added, so one box can yield several names, e.g. left
        // and front when it straddles mLeft below mTop.
        if (RectF.intersects(mLeftRect, goodsRect)) {
            releasePosList.add("left");
        }
        if (RectF.intersects(mTopRect, goodsRect)) {
            releasePosList.add("top");
        }
        if (RectF.intersects(mRightRect, goodsRect)) {
            releasePosList.add("right");
        }
        if (RectF.intersects(mFrontRect, goodsRect)) {
            releasePosList.add("front");
        }
        // 判断释放的位置是否在允许的范围内
        if (!positionList.containsAll(releasePosList)) {
            DkToastUtil.toToastRed("该物品不能移动到此区域");
            return false;
        }
        // 判断释放物品的区域是否在其他物品的上面
        ViewGroup goViewGroup = (ViewGroup) pView.getParent();
        List<View> goOutsideGoods = new ArrayList<>();
        RectF goRect = new RectF();
        for (int i = 0; i < goViewGroup.getChildCount(); i++) {
            View childAt = goViewGroup.getChildAt(i);
            if (childAt instanceof OutsideGoodsView) {
                goOutsideGoods.add(childAt);
            }
        }
        // The dragged view is removed so it is not compared with itself.
        goOutsideGoods.remove(pView);

        for (View goOutsideGood : goOutsideGoods) {
            goRect.set(goOutsideGood.getLeft(), goOutsideGood.getTop(), goOutsideGood.getRight(), goOutsideGood.getBottom());

            // RectF.intersects needs a real overlap, so boxes sharing only an edge are accepted.
            if (RectF.intersects(goodsRect, goRect)) {
                DkToastUtil.toToastRed("此区域已有物品");
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the flag, updates or creates the left wall bean, then calls delete on the callback of
     * goods views whose left is left of the corner line, both when the wall is shown and when it
     * is hidden.
     */
    @Override
    public void onLeftWall(boolean isShowLeftWall) {
        this.isShowLeftWall = isShowLeftWall;
        adjustmentWall("left", isShowLeftWall);
        for (int i = 0; i < mParent.getChildCount(); i++) {
            View view = mParent.getChildAt(i);
            if (view instanceof OutsideGoodsView) {
                if (view.getLeft() < mLeftAngleWall) {
                    ((OutsideGoodsView) view).getCallBack().delete();
                }
            }
        }
    }

    /**
     * Mirror of onLeftWall: calls delete on goods whose left is right of the right corner line.
     */
    @Override
    public void onRightWall(boolean isShowRightWall) {
        this.isShowRightWall = isShowRightWall;
        adjustmentWall("right", isShowRightWall);
        for (int i = 0; i < mParent.getChildCount(); i++) {
            View view = mParent.getChildAt(i);
            if (view instanceof OutsideGoodsView) {
                if (view.getLeft() > mRightAngleWall) {
                    ((OutsideGoodsView) view).getCallBack().delete();
                }
            }
        }
    }

    /**
     * Sets is_show to 1 or 0 on the wall bean for this direction. When none is found, appends a
     * new bean with that flag, the direction as wall type and margin -56 to the model's wall list,
     * read again from the model after a possibly new empty list is set.
     */
    private void adjustmentWall(String direction, boolean isShow) {
        WallBean wallBeans;
        List<WallBean> scheme_walls = mRoomModelListener.getDataModel().getScheme_walls();
        // 没有墙数据时先创建列表
        if (scheme_walls == null) {
            mRoomModelListener.getDataModel().setScheme_walls(new ArrayList<WallBean>());
        }

        wallBeans = CustomRoomViewUtils2.getWallBeans(direction, scheme_walls);
        if (wallBeans != null) {
            if (isShow) {
                wallBeans.setIs_show(1);
            } else {
                wallBeans.setIs_show(0);
            }
        } else {
            WallBean wallBean = new WallBean();
            wallBean.setIs_show(isShow ? 1 : 0);
            wallBean.setWall_type(direction);
            wallBean.setM_margin_mm(-56);
            mRoomModelListener.getDataModel().getScheme_walls().add(wallBean);
        }
    }

    /**
     * The view is added only when creation succeeded; a rejected drop leaves the parent unchanged.
     */
    private void addOutsideGoods(DKDragEvent dragEvent, GoodsBean parcelableExtra, ViewGroup pViewGroup) {
        View tempView = createOutsideGoodsView(pViewGroup, parcelableExtra, dragEvent.getX(), dragEvent.getY());
        // 将其加到父布局中
        if (tempView != null) {
            pViewGroup.addView(tempView);
        }
    }

    /**
     * Builds a goods view for a drop or returns null after a toast. It finds the cabinet under the
     * drop x relative to mOrigin, uses its window y as the top line (mTop without one), asks
     * checkPosition for a region the goods allow, then sets sizes, magnification and a placement
     * per type. Placement stores m_left_mm and m_top_mm relative to mOrigin and derives margins
     * back from those values, so the view lands where the bean says.
     */
    @Nullable
    private View createOutsideGoodsView(ViewGroup pViewGroup, GoodsBean parcelableExtra, float eventX, float eventY) {
        List<String> positions = parcelableExtra.getPosition(); // 物品可放置的位置
        ViewGroup areaVg = null; // 可放置物品的柜子
        OutsideGoodsView outsideView = null;    // 创建外部绘制的物品
        float goodsWidth = CustomRoomViewUtils2.getPx1(parcelableExtra.width);
        float goodsHeight = CustomRoomViewUtils2.getPx1(parcelableExtra.height);
        int[] temp = new int[2];

        List customLViewList = mRoomModelListener.getCustomLViewList();
        areaVg = CustomRoomViewUtils2.findPlacableArea(customLViewList, eventX - mOrigin.x, parcelableExtra);

        float topYPx = mTop;

        if (areaVg != null) {
            areaVg.getLocationInWindow(temp);
            // temp keeps the cabinet's window x and y; the top and vase branches use both for the
            // top line and horizontal clamping.
            topYPx = temp[1];
        }
        // 判断到在拖拽过程中物品所在的位置
        String targetPos = null;  // 目标的位置
        // Doors and windows are checked at the drop point; other goods at the top-left of a box
        // centred there.
        if (parcelableExtra.getType().equals("door") || parcelableExtra.getType().equals("window")) {
            targetPos = checkPosition(positions, (int) eventX, (int) eventY, topYPx, parcelableExtra);
        } else {
            targetPos = checkPosition(positions, (int) (eventX - goodsWidth / 2.0f), (int) (eventY - goodsHeight / 2.0f), topYPx, parcelableExtra);
        }
        // 判断释放的位置是否在可以存在的位置
        if (targetPos == null) {
            DkToastUtil.toToastRed("此物品不允许添加在该位置");
            return null;
        }
        outsideView = new OutsideGoodsView(pViewGroup.getContext());
        // Copies the drop width and height into s_width_mm and s_height_mm, which later branches
        // and moveZoom read.
        parcelableExtra.setProduct_pic(parcelableExtra.getDkProductUrl()).setS_width_mm(parcelableExtra.width).setS_height_mm(parcelableExtra.height);
        boolean onTheWall = isOnTheWall(eventX, eventY);
        outsideView.getAction().bindData(parcelableExtra);
        // Example: 500 by 300 gives a magnified 700 by 420; magnification starts on when the drop
        // point is over a shown wall.
        outsideView.setNormalSize(parcelableExtra.width, parcelableExtra.height).setMagnifySize(parcelableExtra.width * VIEW_ZOOM_RATE, parcelableExtra.height * VIEW_ZOOM_RATE).setHasMagnify(onTheWall);
        switch (parcelableExtra.getType()) {
            case "outside":
            case "baby":
                // Outside and baby goods are refused when the box's top-left is over a shown wall,
                // and they need a cabinet under the drop.
                if (isOnTheWall(eventX - goodsWidth / 2f, eventY - goodsHeight / 2.0f)) {
                    DkToastUtil.toToast("此处已有墙物品不能放置在该区域");
                    return null;
                }
                if (areaVg != null) {   // 为空的时候不加
                    float goodsLeft = eventX - goodsWidth / 2f;
                    switch (targetPos) {
                        // On the cabinet top the bottom sits on the cabinet's window y, and the
                        // left is clamped into the cabinet span. Example: cabinet x 300 width 400,
                        // item 100 wide: left 650 becomes 600, left 250 becomes 300.
                        case "top":
                            parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(temp[1] - goodsHeight - mOrigin.y));
                            if (goodsLeft < temp[0]) { // 0 不超过他左边的
                                goodsLeft = temp[0];
                            } else if (CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm()) + goodsLeft > temp[0] + areaVg.getWidth()) {
                                goodsLeft = temp[0] + areaVg.getWidth() - CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm());
                            }
                            break;
                        // In front the bottom sits getPx1(20) below mFront; in other regions it
                        // sits SKIRTING_LINE_HEIGHT higher.
                        case "front":
                            parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mFront + CustomRoomViewUtils2.getPx1(20) - goodsHeight - mOrigin.y));
                            break;
                        default:
                            parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mFront - SKIRTING_LINE_HEIGHT + CustomRoomViewUtils2.getPx1(20) - goodsHeight - mOrigin.y));
                            break;
                    }
                    parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(goodsLeft - mOrigin.x));
                    AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.width), CustomRoomViewUtils2.getPx1(parcelableExtra.height));
                    params.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                    params.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                    outsideView.setLayoutParams(params);
                } else {
                    DkToastUtil.toToastRed("此处不能放置");
                    return null;
                }
                break;
            case "plant":

                if (isOnTheWall(eventX - goodsWidth / 2f, eventY - goodsHeight / 2.0f)) {
                    DkToastUtil.toToast("此处已有墙物品不能放置在该区域");
                    return null;
                }
                // Plants need no cabinet; their left is the box left without clamping.
                if (targetPos.equals("front")) {
                    parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mFront + CustomRoomViewUtils2.getPx1(20) - goodsHeight - mOrigin.y));

                } else {
                    parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mFront - SKIRTING_LINE_HEIGHT + CustomRoomViewUtils2.getPx1(20) - goodsHeight - mOrigin.y));
                }

                parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm((eventX - goodsWidth / 2.0f) - mOrigin.x));
                AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.width), CustomRoomViewUtils2.getPx1(parcelableExtra.height));
                params.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                params.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                outsideView.setLayoutParams(params);
                break;
            case "vase":
                if (isOnTheWall(eventX - goodsWidth / 2f, eventY - goodsHeight / 2.0f)) {
                    DkToastUtil.toToast("此处已有墙物品不能放置在该区域");
                    return null;
                }
                if (areaVg != null) {   // 为空的时候不加
                    float goodsLeft = eventX - goodsWidth / 2f;
                    // Vases sit on the cabinet top, clamped the same way as the top case above.
                    parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(temp[1] - goodsHeight - mOrigin.y));
                    if (goodsLeft < temp[0]) { // 0 不超过他左边的
                        goodsLeft = temp[0];
                    } else if (CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm()) + goodsLeft > temp[0] + areaVg.getWidth()) {
                        goodsLeft = temp[0] + areaVg.getWidth() - CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm());
                    }
                    parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(goodsLeft - mOrigin.x));
                    AutoRelativeLayout.LayoutParams params2 = new AutoRelativeLayout.LayoutParams((int) goodsWidth, (int) goodsHeight);
                    params2.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                    params2.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                    outsideView.setLayoutParams(params2);
                } else {
                    DkToastUtil.toToastRed("此处不能放置");
                    return null;
                }
                break;
            case "photo":

                float photoLeft = eventX - goodsWidth / 2f;
                float photoTop = eventY - goodsHeight / 2f;
                RectF rectF = new RectF(photoLeft, photoTop, photoLeft + goodsWidth, photoTop + goodsHeight);
                // A photo must lie wholly inside the left or right back-wall band;
                // RectF.contains(RectF) rejects any overhang.
                if (mLeftBackWallRect.contains(rectF) || mRightBackWallRect.contains(rectF)) {
                    parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(photoLeft - mOrigin.x)).setM_top_mm(CustomRoomViewUtils2.getMm(photoTop - mOrigin.y));
                    AutoRelativeLayout.LayoutParams params1 = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm()), CustomRoomViewUtils2.getPx1(parcelableExtra.getS_height_mm()));
                    params1.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                    params1.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                    outsideView.setLayoutParams(params1);
                } else {
                    DkToastUtil.toToastRed("该物品不允许添加在此处");
                    return null;
                }
                break;
            case "decoration_other": // 中心点不能上墙
                // eventX already had half the goods width removed in dealEventOffset, so the point
                // tested and stored is the left edge.
                if (isOnTheWall(eventX, eventY)) {
                    DkToastUtil.toToast("此处已有墙物品不能放置在该区域");
                    return null;
                }
                // The bottom sits at mWallBottom minus SKIRTING_LINE_HEIGHT plus getPx1(200); the
                // height is subtracted in mm after conversion.
                parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(eventX - mOrigin.x))
                        .setM_top_mm(CustomRoomViewUtils2.getMm(mWallBottom - mOrigin.y - SKIRTING_LINE_HEIGHT + CustomRoomViewUtils2.getPx1(200)) - parcelableExtra.height);
                AutoRelativeLayout.LayoutParams params1 = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.width), CustomRoomViewUtils2.getPx1(parcelableExtra.height));
                params1.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                params1.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                outsideView.setLayoutParams(params1);
                break;
            case "window":
                // Windows ignore the drop y: the bottom sits getPx1(950) above mWallBottom.
                parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(eventX - mOrigin.x))
                        .setM_top_mm(CustomRoomViewUtils2.getMm(mWallBottom - mOrigin.y - CustomRoomViewUtils2.getPx1(950) - CustomRoomViewUtils2.getPx1(parcelableExtra.height)));
                AutoRelativeLayout.LayoutParams params3 = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.getS_width_mm()), CustomRoomViewUtils2.getPx1(parcelableExtra.getS_height_mm()));
                params3.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                params3.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                outsideView.setLayoutParams(params3);
                break;
            case "door":
                parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(eventX - mOrigin.x));
                // When isZoom reports true the door stands on the parent bottom, otherwise on
                // mWallBottom; the flag was just set from onTheWall.
                if (outsideView.isZoom()) {
                    parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mParent.getBottom() - mOrigin.y) - outsideView.getAction().getHeightMm());
                } else {
                    parcelableExtra.setM_top_mm(CustomRoomViewUtils2.getMm(mWallBottom - mOrigin.y) - outsideView.getAction().getHeightMm());
                }
                AutoRelativeLayout.LayoutParams params2 = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(outsideView.getAction().getWidthMm()),
                        CustomRoomViewUtils2.getPx1(outsideView.getAction().getHeightMm()));
                params2.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                params2.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                outsideView.setLayoutParams(params2);
                break;
            case "person":
                // Persons ignore the drop point: centred between mLeft and mRight with the bottom
                // at the parent height. Example: mLeft 200, mRight 800, width 100 px gives left
                // 450.
                parcelableExtra.setM_left_mm(CustomRoomViewUtils2.getMm(mLeft + (mRight - mLeft) / 2 - CustomRoomViewUtils2.getPx1(parcelableExtra.width) / 2 - mOrigin.x))
                        .setM_top_mm(CustomRoomViewUtils2.getMm(mParent.getHeight() - mOrigin.y) - parcelableExtra.height);
                AutoRelativeLayout.LayoutParams layoutParams = new AutoRelativeLayout.LayoutParams(CustomRoomViewUtils2.getPx1(parcelableExtra.width), CustomRoomViewUtils2.getPx1(parcelableExtra.height));
                layoutParams.leftMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_left_mm()) + mOrigin.x;
                layoutParams.topMargin = CustomRoomViewUtils2.getPx1(parcelableExtra.getM_top_mm()) + mOrigin.y;
                outsideView.setLayoutParams(layoutParams);
                break;
            default:
                DkToastUtil.toToastRed("未定义的物品类型");
                return null;
        }
        return outsideView;
    }

    /**
     * Point version of isAboveTheWall: true when x lies inside a shown wall's range.
     */
    private boolean isOnTheWall(float eventX, float eventY) {
        return isShowLeftWall && eventX < mLeftWallRect.right ||
                isShowRightWall && eventX > mRightWallRect.left;
    }

    /**
     * Returns the region for a box with the given top-left, or null when that region is not in the
     * goods' position list; persons get all without checks. The tests run left, top, right, front
     * and a later match replaces an earlier one.
     */
    @Nullable
    private String checkPosition(List<String> positions, int eventX, int eventY, float topYPx, GoodsBean goodsBean) {
        // 人物不受位置限制
        if (goodsBean.getType().equals("person")) {
            return "all";
        }
        float goodsWidthPx = CustomRoomViewUtils2.getPx1(goodsBean.width);
        float goodsHeightPx = CustomRoomViewUtils2.getPx1(goodsBean.height);
        String rightPos = null;
        if (mLeftRect.contains(eventX + goodsWidthPx, 0)) {
            rightPos = "left";
        }

        // A vase with no cabinet at eventX minus mLeft is refused with its own toast; other types
        // go on.
        if (CustomRoomViewUtils2.findPlacableArea(mRoomModelListener.getCustomLViewList(), eventX - mLeft, goodsBean) == null) {
            if (goodsBean.getType().equals("vase")) {
                DkToastUtil.toToast("物品不能放置在此处");
                return null;
            }
        }
        // Top needs the box bottom above topYPx, front needs its top below it. Example: topYPx
        // 300, height 150: y 100 gives top, y 320 gives front, y 200 gives neither.
        if (mTopRect.left < eventX && mTopRect.right > eventX) {
            if (topYPx > eventY + goodsHeightPx) {
                rightPos = "top";
            }
        }
        if (mRightRect.contains(eventX, eventY)) {
            rightPos = "right";
        }
        if (mFrontRect.left < eventX && mFrontRect.right > eventX) {
            if (topYPx < eventY) {
                rightPos = "front";
            }
        }
        // Matching uses equals, so a null result never matches and null is returned.
        for (String position : positions) {
            if (position.equals(rightPos)) {
                return rightPos;
            }
        }
        return null;
    }

    /**
     * @param itemGroup 布局中可用于放置物品的布局变量（橱柜，地柜）
     * @param outside   为true时物品上移，否则下移
     */
    @Override
    public void onCabinetHeightAlter(ViewGroup itemGroup, List<GoodsBean> cabinetGoodsList, boolean outside) {
        // The cabinet's new window y replaces mTop and the top and front region edge before the
        // null check, so the regions move even when no goods list is given.
        int[] location = new int[2];
        itemGroup.getLocationInWindow(location);
        mTop = location[1];                //更新位置
        // 更新上方和前方区域的相对位置
        mTopRect.bottom = mTop;
        mFrontRect.top = mTop;
        if (cabinetGoodsList == null) return;
        // Both finders get the cabinet top relative to mOrigin; the first list holds goods above
        // the cabinet, the second goods crossing its top.
        CustomRoomLayout customRoomLayout = (CustomRoomLayout) itemGroup;
        // 1 找出柜子上方的物品以及与柜子相交的物品
        List<GoodsBean> endGoodsBeans = CustomRoomViewUtils2.findCabinetTopGoods(customRoomLayout, cabinetGoodsList, mTop - mOrigin.y);
        List<GoodsBean> incGoodsBeans = CustomRoomViewUtils2.findCabinetTopIntersectGoods(customRoomLayout, cabinetGoodsList, mTop - mOrigin.y);
        // 2 处理一般的物品(在柜子上面)
        for (GoodsBean dropGoods : endGoodsBeans) {
            // 物品完全在柜子宽度范围内
            if (CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm()) >= itemGroup.getLeft() && CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm() + dropGoods.getS_width_mm()) <= itemGroup.getLeft() + itemGroup.getWidth()) {
                // Goods fully inside the cabinet span move 320 in m_top_mm with it: up when
                // outside is true, down otherwise. Goods whose view is not found by hash code are
                // skipped before their bean changes.
                View preview = CustomRoomViewUtils2.findChildViewByHashCode(mParent, dropGoods.getComponentViewHashCode());
                if (preview == null) continue;
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) preview.getLayoutParams());
                if (outside) {
                    dropGoods.setM_top_mm(dropGoods.getM_top_mm() - 320);
                    layoutParams.topMargin = CustomRoomViewUtils2.getPx1(dropGoods.getM_top_mm()) + mOrigin.y;
                } else {
                    dropGoods.setM_top_mm(dropGoods.getM_top_mm() + 320);
                    layoutParams.topMargin = CustomRoomViewUtils2.getPx1(dropGoods.getM_top_mm()) + mOrigin.y;
                }
                preview.setLayoutParams(layoutParams);
            }
        }
        // 3 处理相交的物品
        for (GoodsBean dropGoods : incGoodsBeans) {
            // A crossing goods whose middle is left of the cabinet is put to its left, 25 mm
            // clear. Example: cabinet left 1000 mm, goods 200 mm wide gives 775.
            if (CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm() + dropGoods.getS_width_mm() / 2) <= itemGroup.getLeft()) {
                dropGoods.setM_left_mm(customRoomLayout.getAction().getLeftMm() - dropGoods.getS_width_mm() - 25);
            }
            // 在右边
            else if (CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm() + dropGoods.getS_width_mm() / 2) > itemGroup.getLeft() + itemGroup.getWidth() && CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm()) < itemGroup.getLeft() + itemGroup.getWidth()) {
                // With its middle past the cabinet's right edge and its left before that edge,
                // goods starting left of the cabinet go to cabinet left plus 25, others are pushed
                // inside to end 25 short of the cabinet's right.
                if (CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm()) < itemGroup.getLeft()) {
                    dropGoods.setM_left_mm(customRoomLayout.getAction().getLeftMm() + 25);
                } else {
                    dropGoods.setM_left_mm(customRoomLayout.getAction().getLeftMm() + customRoomLayout.getAction().getWidthMm() - dropGoods.getS_width_mm() - 25);
                }
            } else {
                // Any other crossing goods is moved to cabinet left plus 25 and shifted 320 like
                // goods on top.
                dropGoods.setM_left_mm(customRoomLayout.getAction().getLeftMm() + 25);  // 相交的范围：偏移25
                if (outside) {
                    dropGoods.setM_top_mm(dropGoods.getM_top_mm() - 320);
                } else {
                    dropGoods.setM_top_mm(dropGoods.getM_top_mm() + 320);
                }
            }
            View intersectView = CustomRoomViewUtils2.findChildViewByHashCode(mParent, dropGoods.getComponentViewHashCode());
            // As in the loop above, a missing view here is skipped.
            if (intersectView == null) continue;
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) intersectView.getLayoutParams());
            // Margins are rebuilt from the updated mm values plus mOrigin.
            layoutParams.leftMargin = CustomRoomViewUtils2.getPx1(dropGoods.getM_left_mm()) + mOrigin.x;
            layoutParams.topMargin = CustomRoomViewUtils2.getPx1(dropGoods.getM_top_mm()) + mOrigin.y;
            intersectView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only goods children change visibility; walls and other children keep theirs.
     */
    @Override
    public void onSetVisibleGoods(ZHDragViewListen pZHDragViewListen, int visibility) {
        for (int i = 0; i < pZHDragViewListen.getChildCount(); i++) {
            View childAt = pZHDragViewListen.getChildAt(i);
            if (childAt instanceof OutsideGoodsView) {
                childAt.setVisibility(visibility);
            }
        }
    }
}
