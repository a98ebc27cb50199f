/*
 * Moves one board at a time inside a CustomLayout and keeps the board's model, attached items and
 * undo history in step with it. tryCaptureView picks the board and stores the drag limits y1 and
 * y2, the active board hgb_ and parent on the shared customLayout. onViewCaptured records the
 * start position in pixels and mm. clampViewPositionVertical then bounds each step, and
 * onViewPositionChanged turns the new top into mm and moves attached listeners. onViewReleased
 * treats an unmoved board as a tap. Otherwise it records an undo entry, runs the check, clears
 * hgb_ and adds goods.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

/**
 * Drag callback for a CustomLayout that lets only vertically scrollable HGB_ children be dragged,
 * and only up or down. It keeps the drag limits y1 and y2 and the active board hgb_ on the layout.
 * Horizontal movement is always refused.
 */
class CustomLayoutDragCallback extends CustomDragHelper.Callback {
    /**
     * Pixel left and top of the captured child at capture time. They are compared with its
     * position on release and used as the snap-back target.
     */
    Point mPoint = new Point();
    /**
     * x holds m_left_mm and y holds m_top_mm of the captured board at capture.
     */
    Point mleftmm_mtopmm = new Point();
    final CustomLayout customLayout;

    CustomLayoutDragCallback(CustomLayout customLayout) {
        this.customLayout = customLayout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // The parent is stored on every capture attempt because the release handler later reads it
        // and its own parent to add goods. If the layout is not inside a VerticalBoardLayout, this
        // cast throws.
        customLayout.parent = (VerticalBoardLayout) customLayout.getParent();
        // Children that are not HGB_, or that cannot scroll vertically, are refused, and y1, y2
        // and hgb_ are left unchanged for them.
        if (child instanceof HGB_) {
            HGB_ view = (HGB_) child;
            if (view.canVerticalScroll()) {
                // y1 and y2 are the top and bottom limits for this drag, taken from the neighbours
                // before and after the child.
                customLayout.y1 = customLayout.viewBeforeY1(child);
                customLayout.y2 = customLayout.viewAfterY2(child);
                customLayout.hgb_ = view;
                ((IBehavior) child).setDraw(true);
                View viewBeforeChildBaseLine = customLayout.layoutHelper.getYBeforeChildBaseLine(customLayout.hgb_, true);
                // When the neighbour above is a combined component, it is linked to this board
                // only if it has no link yet. The lower limit then moves down by its height, so
                // the board cannot overlap it.
                if (viewBeforeChildBaseLine instanceof ComponentCombineLayout) {
                    ComponentCombineLayout hgb = (ComponentCombineLayout) viewBeforeChildBaseLine;
                    if (hgb.getLinkHGB() == null) {
                        hgb.setLinkHGB(customLayout.hgb_);
                    }
                    // The height is added whether or not the link was set just now. Example: if
                    // viewBeforeY1 gave 200 and the component is 60 tall, y1 becomes 260, the
                    // highest top the board may reach.
                    customLayout.y1 += viewBeforeChildBaseLine.getMeasuredHeight();
                }
                // The result is ignored here. The call is made for its side effects before the
                // drag starts.
                customLayout.hgb_.rule();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        super.onViewCaptured(capturedChild, activePointerId);
        // The start position in pixels lets the release handler tell a tap from a drag and snap
        // back. The start left and top in mm are kept as the "before" state for undo.
        mPoint.set(capturedChild.getLeft(), capturedChild.getTop());
        IBehavior behavior = (IBehavior) capturedChild;
        // The mm values come from the products bean rather than from the pixel position, so they
        // are the same values the undo entry will restore.
        mleftmm_mtopmm.set(behavior.getAction().getProductsBean().getM_left_mm(), behavior.getAction().getProductsBean().getM_top_mm());
    }


    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning top - dy cancels this step of movement, so the view stays where it is.
        if (!BZRequestManager.getInstance().isCanScroll()) {
            return top - dy;
        } else if ((customLayout.hgb_ != null) && (!customLayout.hgb_.rule())) {
            // While hgb_.rule() fails, only upward steps (dy < 0) go on to the clamping below.
            // Downward or zero steps are cancelled.
            if (dy >= 0) {
                return top - dy;
            }
        } else if (customLayout.hgb_ == null) {
            return top - dy;
        }
        if (child instanceof HGB_) {
            if (CustomRoomViewUtils2.localIn(child, customLayout.pathWarning)) {
                // Passing through the warning path only shows a toast. Passing through the blocked
                // path also stops the movement.
                DkToastUtil.toToastRed(customLayout.getResources().getString(R.string.custom_tips2, "840"));
            }

            if (CustomRoomViewUtils2.localIn(child, customLayout.pathCannotDrag)) {
                DkToastUtil.toToastRed(customLayout.getResources().getString(R.string.custom_tips4, "523"));
                return top - dy;
            }

            // Neither limit touches the layout edge. A 32px gap is kept above y1, and also below
            // y2 when the next item below is another board.
            if ((customLayout.y1 != customLayout.getTop()) && (customLayout.y2
                    != customLayout.getBottom() - child.getMeasuredHeight())) {
                View viewAfterChildBaseLine = customLayout.layoutHelper
                        .getYAfterChildBaseLine(child, child.getMeasuredHeight(), child.getMeasuredWidth(),
                                child.getTop() + child.getMeasuredHeight() / 2f,
                                child.getLeft() + child.getMeasuredWidth() / 2f);

                // Example, if getScreenPx(32) is 32, with y1 = 100, y2 = 500 and top = 110. With
                // no board below, the result is min(500, max(132, 110)) = 132. With a board below,
                // the result is min(468, 132) = 132, and top = 490 would give 468.
                if (!(viewAfterChildBaseLine instanceof HGB_)) {
                    // 上限 + 32px 下限
                    return Math.min(customLayout.y2,
                            Math.max(customLayout.y1 + CustomRoomUtil.getScreenPx(32), top));
                } else { // 上下限各预留32px
                    return Math.min(customLayout.y2 - CustomRoomUtil.getScreenPx(32), Math.max(customLayout.y1 + CustomRoomUtil.getScreenPx(32), top));
                }
            }

            // Only y1 touches the layout top, so the gap is applied at the bottom only.
            if ((customLayout.y1 == customLayout.getTop())
                    && (customLayout.y2 != customLayout.getBottom() - child.getMeasuredHeight())) {
                // Example, if getScreenPx(32) is 32, with y1 at a layout top of 0 and y2 = 500:
                // top = -10 becomes 0, and top = 490 becomes 468.
                return Math.min(customLayout.y2 - CustomRoomUtil.getScreenPx(32), Math.max(customLayout.y1, top));
            }

            // Only y2 touches the layout bottom, so the gap is applied at the top only.
            if ((customLayout.y1 != customLayout.getTop())
                    && (customLayout.y2 == customLayout.getBottom() - child.getMeasuredHeight())) {
                return Math.min(customLayout.y2, Math.max(customLayout.y1 + CustomRoomUtil.getScreenPx(32), top));
            }

            // Both limits touch the edges: clamp to [y1, y2] with no gap. If y1 > y2, y2 wins.
            return Math.max(customLayout.y1, top) > customLayout.y2 ? customLayout.y2 :
                    Math.max(customLayout.y1, top);
        } else {
            // A child that is not HGB_ is never moved by a drag.
            return top - dy;
        }
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // A range of 1 is just enough for the drag helper to treat the child as vertically
        // draggable. The actual limits come from clampViewPositionVertical.
        if (!BZRequestManager.getInstance().isCanScroll()) {
            return super.getViewVerticalDragRange(child);
        } else {
            return 1;
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return left - dx;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // If the view has not moved, the release counts as a tap. Clicking is re-enabled and a
        // click is performed, with no undo entry and no goods refresh.
        if (mPoint.x == releasedChild.getLeft() && mPoint.y == releasedChild.getTop()) {
            BZRequestManager.getInstance().setCanClick(true);
            customLayout.setParams(releasedChild);
            releasedChild.performClick();
            return;
        }
        customLayout.setParams(releasedChild);
        // The undo entry is pushed before the 1500 check, so the undo() call below can revert this
        // same move.
        addToUndoStack(releasedChild, (IBehavior) releasedChild);
        // An array, so the dialog lambda below can see whether this move was already undone. A
        // plain local variable would have to be effectively final.
        final boolean[] undone = {false};
        if (releasedChild instanceof HGB_) {
            ((HGB_) releasedChild).removGoods();
            customLayout.checkIntersects(releasedChild);
            // Goods attached to the board moved with it during the drag, so their layout params
            // are updated too.
            for (IZLB.ZLBMOVE zlbmove : customLayout.hgb_.getMoveYLisenters()) {
                if (zlbmove instanceof BZGood) {
                    customLayout.setParams((View) zlbmove);
                }
            }

            // Both flags are read from the active board after checkIntersects has run above.
            boolean hasKC = customLayout.hgb_.hasKC;
            boolean hasLL = customLayout.hgb_.hasLL;

            // The check code is "L00" when both flags are set, because hasLL takes precedence. It
            // is empty when neither flag is set.
            String s = "";
            if (hasLL) {
                s = "L00";
            } else if (hasKC) {
                s = "K";
            }
            // A failed check snaps the board back to the start position and undoes the move
            // recorded above.
            if (customLayout.unPass1500(s, customLayout.hgb_)) {
                customLayout.mHelper.settleCapturedViewAt(mPoint.x, mPoint.y);
                UndoManagerImpl.getInstance().undo();
                undone[0] = true;
            }

            // Every HGB_ release reaches this point, whether or not the check failed, so drawing
            // is always turned off again.
            customLayout.drawAllView = false;
            ((HGB_) releasedChild).setDraw(false);
            releasedChild.postInvalidate();
            ViewCompat.postInvalidateOnAnimation(customLayout);
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
            // Clearing hgb_ ends the drag session. clampViewPositionVertical then refuses movement
            // until the next capture.
            customLayout.hgb_ = null;
        }

        // For this product type, ending inside the warning path asks the user first. Choice 0
        // undoes the move, and any other choice adds goods. Every other path adds goods without
        // asking.
        if ((releasedChild instanceof HGB_) && ((HGB_) releasedChild).getAction().getProductsBean()
                .getProduct_type().equals("ZH-YTG")) {
            // This branch also runs after a failed check. In that case undone only decides whether
            // choice 0 undoes again.
            if (CustomRoomViewUtils2.localIn(releasedChild, customLayout.pathWarning)) {
                CustomTips.play(customLayout.getContext(), "custom_gif_ytg", choice -> {
                    if (choice == 0) {
                        // Skips a second undo when the failed check already undid this move.
                        if (!undone[0]) {
                            UndoManagerImpl.getInstance().undo();
                        }
                    } else {
                        // Goods are added to the outer VerticalBoardLayout when there is one,
                        // otherwise to the direct parent.
                        if (customLayout.parent.getParent() instanceof VerticalBoardLayout) {
                            // customLayout.parent holds the value stored by the last capture
                            // attempt, read when the user makes the choice.
                            AddGoodPrepareImpl.getInstance()
                                    .addGoods((VerticalBoardLayout) customLayout.parent.getParent(),
                                            customLayout.getSchemeBean());
                        } else {
                            AddGoodPrepareImpl.getInstance()
                                    .addGoods(customLayout.parent, customLayout.getSchemeBean());
                        }
                    }
                });
            } else {
                if (customLayout.parent.getParent() instanceof VerticalBoardLayout) {
                    AddGoodPrepareImpl.getInstance()
                            .addGoods((VerticalBoardLayout) customLayout.parent.getParent(), customLayout.getSchemeBean());
                } else {
                    AddGoodPrepareImpl.getInstance().addGoods(customLayout.parent, customLayout.getSchemeBean());
                }
            }
        } else {
            if (customLayout.parent.getParent() instanceof VerticalBoardLayout) {
                AddGoodPrepareImpl.getInstance()
                        .addGoods((VerticalBoardLayout) customLayout.parent.getParent(), customLayout.getSchemeBean());
            } else {
                AddGoodPrepareImpl.getInstance().addGoods(customLayout.parent, customLayout.getSchemeBean());
            }
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // This toast is shown on every position change inside the blocked path, in addition to the
        // one from clampViewPositionVertical.
        if (CustomRoomViewUtils2.localIn(changedView, customLayout.pathCannotDrag)) {
            DkToastUtil.toToastRed(customLayout.getResources().getString(R.string.custom_tips4, "523"));
        }
        if (changedView instanceof HGB_) {
            IBehavior behavior = (IBehavior) changedView;
            // The new top is converted to mm. When the board reaches the layout bottom, its top is
            // pinned to the scheme height minus its full height, so rounding cannot push it past
            // the bottom.
            int myTop = CustomRoomUtil.getBoardTopHorizonMM(top);
            // Example: with a scheme height of 2400 and getAllheight of 18, a board whose bottom
            // reaches the layout's measured height gets myTop 2382, whatever getBoardTopHorizonMM
            // returned.
            if ((changedView.getTop() + changedView.getMeasuredHeight()) >= customLayout.getMeasuredHeight()) {
                myTop = customLayout.getScheme_height() - ((HGB_) changedView).getAllheight();
            }
            // offset in mm relative to the previously stored top
            int offsetMM = myTop - behavior.getAction().getProductsBean().getM_top_mm();
            // offsetMM is computed before setMyTop, so it is measured from the top stored before
            // this step. For example, a stored top of 1000 and a new top of 980 give -20.
            behavior.getAction().setMyTop(myTop);
            ViewCompat.postInvalidateOnAnimation(changedView);
            ViewCompat.postInvalidateOnAnimation(customLayout);
            HGB_ activeChildHGB = (HGB_) changedView;
            if (!activeChildHGB.getMoveYLisenters().isEmpty()) {
                // Attached listeners are shifted by the same mm offset and pixel dy.
                activeChildHGB.moveY(offsetMM, dy, false);
            }
        }
        super.onViewPositionChanged(changedView, left, top, dx, dy);
    }

    private void addToUndoStack(View releasedChild, IBehavior behavior) {
        // The number 4097 is passed through as the undo type. The undo entry records both the mm
        // position at capture and the mm position now.
        UndoBeanImpl undoBean = new UndoBeanImpl(releasedChild, releasedChild.getParent(), 4097);
        undoBean.move(mleftmm_mtopmm.x, mleftmm_mtopmm.y, behavior.getAction().getProductsBean().getM_left_mm(),
                behavior.getAction().getProductsBean().getM_top_mm());

        UndoManagerImpl.getInstance().addToUndoStack(undoBean);
    }
}
