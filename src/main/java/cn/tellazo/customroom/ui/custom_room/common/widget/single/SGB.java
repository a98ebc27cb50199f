/*
 * A vertical divider board placed between two sibling layout sections and dragged sideways. moveX
 * first asks each horizontal board registered on its left and right, through xIs400, whether it
 * can take the change, then moves them and finally shifts this view's own left margin. _rules and
 * pass run a separate 400/1200 check against the neighbouring siblings' widths and show a toast
 * when a limit is crossed. The constructor hooks the board to the shared colour manager, a click
 * selects it and reports it to the shared delete listener, and remove tears down the whole
 * combined layout holding it.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;

public class SGB extends BaseBehaviorImageView implements IZLB {
    //左右两个组件分别的间距
    private int viewLeftMM;
    private int viewRightMM;
    private HGB_ hgB_;

    public int getViewLeftMM() {
        return viewLeftMM;
    }

    /**
     * Stores the value after passing it through CustomRoomUtil.getBoardVerticalLeft, so the getter
     * returns the converted value rather than the argument; returns this so setters can be
     * chained.
     */
    public SGB setViewLeftMM(int viewLeftMM) {
        this.viewLeftMM = CustomRoomUtil.getBoardVerticalLeft(viewLeftMM);
        return this;
    }

    public int getViewRightMM() {
        return viewRightMM;
    }

    /**
     * Converted through the same helper as setViewLeftMM, and returns this for chaining.
     */
    public SGB setViewRightMM(int viewRightMM) {
        this.viewRightMM = CustomRoomUtil.getBoardVerticalLeft(viewRightMM);
        return this;
    }

    public SGB(Context context) {
        this(context, null, 0);
    }

    public SGB(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SGB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setImageResource(CabinetSizeConstant.SGB_RESID);
        this.setCanHorizontalScroll(true);
        // Starts non-clickable, so onClick and the outline in draw do nothing until
        // setClickable_(true) is called.
        this.setClickable_(false);
        this.setOnClickListener(this);
        // On a colour change the new bitmap replaces the image and the colour number is copied
        // into the products bean, keeping the saved scheme in step with what is shown.
        this.onColorListener = new OnColorListener2() {
            @Override
            public int getDirection() {
                // Gives 1 while horizontal scrolling is on, which the constructor enables,
                // otherwise 8.
                return canHorizonalScroll() ? 1 : 8;
            }

            @Override
            public void onChange(Bitmap bitmap, CabinetColorBean cabinetColorBean) {
                super.onChange(bitmap, cabinetColorBean);

                SGB.this.setImageBitmap(bitmap);
                SGB.this.getAction().getProductsBean().setColor_no(cabinetColorBean.getColor_no());


            }

        };
        // Registered with the process-wide manager so colour changes made through it reach this
        // board.
        OnColorChangeManagerImpl.getInstance().addListener(onColorListener);
    }


    /**
     * Finds this view among its parent's children and checks the step against the siblings
     * directly before and after it, which must both be CustomLayoutParent; if this view is not
     * found the step is allowed.
     */
    @Override
    public boolean _rules(int moveStep) {
        ViewGroup group = (ViewGroup) this.getParent();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) == SGB.this) {
                CustomLayoutParent leftCustomLayoutParent = (CustomLayoutParent) group.getChildAt(i - 1);
                CustomLayoutParent rightCustomLayoutParent = (CustomLayoutParent) group.getChildAt(i + 1);
                int leftWidth = leftCustomLayoutParent.getScheme_width();
                int rightWidth = rightCustomLayoutParent.getScheme_width();
                return pass(leftWidth, rightWidth, moveStep);

            }
        }
        return true;
    }

    /**
     * False refuses the step and true allows it; the toast appears whenever a limit is crossed,
     * even when the step still goes through.
     */
    private boolean pass(int leftWidth, int rightWidth, int moveStep) {
        int newNoMin = Math.abs(moveStep);
        // Minimum check: leftWidth 500, rightWidth 450 and moveStep -150 give 350 < 400, so the
        // toast shows and, with a negative step and 350 < 400, the move is refused; with moveStep
        // 100 neither sum is below 400 and the test falls through.
        if (moveStep + leftWidth < 400 || moveStep + rightWidth < 400) {
            DkToastUtil.toToastRed(R.string.custom_tips, 400.0F);
            if (moveStep > 0 && rightWidth - moveStep < 400 || moveStep < 0 && leftWidth + moveStep < 400) return false;
            return true;
        }
        // Uses the step's size: leftWidth 1200 with moveStep 50 gives 1250 > 1200 and, as the step
        // is positive and leftWidth is already 1200, is refused; leftWidth 1150 with the same step
        // shows the toast but is allowed.
        if (leftWidth + newNoMin > 1200 || newNoMin + rightWidth > 1200) {
            DkToastUtil.toToastRed(R.string.custom_tips1, 1200.0F);
            if (moveStep < 0 && rightWidth >= 1200 || moveStep > 0 && leftWidth >= 1200) return false;
            return true;
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The outline appears only after a click has set draw while the board is clickable; paint
        // comes from the base class.
        if (draw && _clickable) {
            Rect rect = new Rect();
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public void onClick(View v) {
        // Colours under the grandparent are reset, the delete listener gets this view and the
        // parent's isDrawAllSize flag, then draw is set and invalidate paints the outline.
        if (_clickable) {
            super.onClick(v);

            CustomLayoutParent customWidgetInterface = (CustomLayoutParent) getParent();
            CustomViewUtil.resetColor((ViewGroup) getParent().getParent());
            StaticInstance.click2DeleteListioner.click2delete(v, customWidgetInterface.isDrawAllSize());
            setDraw(true);
            invalidate();
        }
    }

    /**
     * Horizontal boards on each side of the divider, filled by the add methods; moveX moves
     * nothing while either list is empty.
     */
    private List<ZLBMOVE> zlbLeftMoveListeners = new ArrayList<>();
    private List<ZLBMOVE> zlbRightMoveListeners = new ArrayList<>();

    public SGB addLeftZcbmoveListener(ZLBMOVE zcbmoveListener) {
        zlbLeftMoveListeners.add(zcbmoveListener);
        return this;
    }

    public SGB addRightZcbmoveListener(ZLBMOVE zcbmoveListener) {
        zlbRightMoveListeners.add(zcbmoveListener);
        return this;
    }

    /**
     * Width and no400 flag are read from the listener before it leaves both lists, so they can
     * seed a placeholder.
     */
    public SGB removeMoveListener(ZLBMOVE zcbmoveListener) {
        IBehavior zlbmove = (IBehavior) zcbmoveListener;
        SchemeProductsBean productsBean = zlbmove.getAction().getProductsBean();
        int s_width_mm = productsBean.getS_width_mm();
        boolean isNo400 = productsBean.isNo400();
        zlbRightMoveListeners.remove(zcbmoveListener);
        zlbLeftMoveListeners.remove(zcbmoveListener);

        // If a side ends up empty, a new HGB_ carrying only those two values is put there, so
        // neither list stays empty; when both sides are refilled they share one products bean, and
        // the placeholder is not added to any layout here.
        SchemeProductsBean productsBean_ = new SchemeProductsBean();
        productsBean_.setS_width_mm(s_width_mm);
        productsBean_.setNo400(isNo400);
        if (zlbRightMoveListeners.size() == 0) {
            HGB_ horizontalBoardLayout = new HGB_(getContext());
            horizontalBoardLayout.setProductsBean(productsBean_);
            zlbRightMoveListeners.add(horizontalBoardLayout);
        }
        if (zlbLeftMoveListeners.size() == 0) {
            HGB_ horizontalBoardLayout = new HGB_(getContext());
            horizontalBoardLayout.setProductsBean(productsBean_);
            zlbLeftMoveListeners.add(horizontalBoardLayout);
        }
        return SGB.this;
    }

    @Override
    public void remove() {
        // The container is captured before removeAllViews because removing this view clears
        // getParent(); it is then detached from its CustomLayout and this board's data dropped
        // from that layout.
        ComponentCombineLayout container = (ComponentCombineLayout) this.getParent();
        container.removeAllViews();
        CustomLayout customLayout = (CustomLayout) container.getParent();
        customLayout.removeView(container);
        customLayout.removeComponentData(getAction().getProductsBean());
    }

    /**
     * The divider only moves sideways, so vertical moves are ignored.
     */
    @Override
    public void moveY(int moveY) {

    }
    /**
     * Set false when a right-side board refuses a move and true after one accepts; it persists
     * between calls and the left-side loops read it.
     */
    boolean rightPass = true;

    @Override
    public boolean moveX(int moveX) {
        // With no boards on one side the move is reported as allowed, yet nothing moves, not even
        // this view.
        if (zlbLeftMoveListeners.size() <= 0 || zlbRightMoveListeners.size() <= 0) return true;
        // Every board on both sides is checked before any is moved, so a refused move leaves them
        // all, and this board, as they were.
        for (ZLBMOVE moveListener : zlbRightMoveListeners) {
            if (moveListener.xIs400(-moveX)) {
                rightPass = false;
                return false;
            }
        }
        for (ZLBMOVE moveListener : zlbLeftMoveListeners) {
            if (moveListener.xIs400(moveX)) {
                return false;
            }
        }
        // For both directions, the right-side boards shift their left edge by moveX and resize by
        // -moveX, while the left-side boards resize by moveX. The loop order changes with the
        // sign.
        if (moveX > 0) {
            for (ZLBMOVE moveListener : zlbRightMoveListeners) {
                if (moveListener.xIs400(-moveX)) {
                    rightPass = false;
                    return false;
                }
                rightPass = true;
                // Right-side listeners must be HGB_; their stored left is shifted first, e.g.
                // m_left_mm 600 and moveX 20 give 620.
                HGB_ leftBoard = (HGB_) moveListener;
                int rightMoveLeft = leftBoard.getAction().getProductsBean().getM_left_mm();
                int newLeft = rightMoveLeft + moveX;
                leftBoard.getAction().setMyLeft(newLeft);
                moveListener.moveX(-moveX);
            }
            for (ZLBMOVE moveListener : zlbLeftMoveListeners) {
                if (!rightPass && moveX >= 0) return false;
                if (moveListener.xIs400(moveX)) {
                    return false;
                }
                moveListener.moveX(moveX);
            }
        } else {
            for (ZLBMOVE moveListener : zlbLeftMoveListeners) {
                if (!rightPass && moveX >= 0) return false;
                if (moveListener.xIs400(moveX)) {
                    return false;
                }
                moveListener.moveX(moveX);
            }
            for (ZLBMOVE moveListener : zlbRightMoveListeners) {
                if (moveListener.xIs400(-moveX)) {
                    rightPass = false;
                    return false;
                }
                rightPass = true;

                HGB_ leftBoard = (HGB_) moveListener;
                int rightMoveLeft = leftBoard.getAction().getProductsBean().getM_left_mm();
                int newLeft = rightMoveLeft + moveX;
                leftBoard.getAction().setMyLeft(newLeft);
                moveListener.moveX(-moveX);
            }

        }
        // This view moves only after the boards on both sides have: m_left_mm 800 with moveX -30
        // gives 770, and the layout width is refreshed from actionHelper too.
        int m_left_mm_left = this.getAction().getProductsBean().getM_left_mm();
        int newLeft = m_left_mm_left + moveX;
        this.actionHelper.setMyLeft(newLeft);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) SGB.this.getLayoutParams();
        layoutParams.leftMargin = this.actionHelper.getMyLeft();
        layoutParams.width = this.actionHelper.getMyWidth();
        SGB.this.setLayoutParams(layoutParams);
        return true;
    }
/**
 * Only written to the log in moveX2.
 */
boolean moveX = true;
    /**
     * Kept between calls: once set it stays true until a right-side no400 board clears it.
     */
    boolean leftNo400;
    /**
     * Moves only boards flagged no400 by x; a flagged left board sets leftNo400, then each right
     * board either moves itself when flagged, clearing the flag, or, while the flag is set, has
     * just its left margin shifted by x. Both lists must hold HGB_.
     */
    public void moveX2(int x) {

        for (ZLBMOVE moveListener :zlbLeftMoveListeners) {
            HGB_ horizontalBoardLayout = (HGB_) moveListener;
            boolean no400 = horizontalBoardLayout.getAction().getProductsBean().isNo400();
            if (no400) {
                leftNo400 = true;
                horizontalBoardLayout.moveX(x);
            }
        }
        for (ZLBMOVE moveListener : zlbRightMoveListeners) {
            HGB_ horizontalBoardLayout = (HGB_) moveListener;
            SchemeProductsBean productsBean = horizontalBoardLayout.getAction().getProductsBean();
            boolean no400 = productsBean.isNo400();
            if (no400) {
                horizontalBoardLayout.moveX(x);
                leftNo400 = false;
            } else if (leftNo400) {
                Logger.e("moveX "+moveX);
                int m_left_mm2 = productsBean.getM_left_mm();
                int newLeft = m_left_mm2 + x;
                horizontalBoardLayout.actionHepler.setMyLeft(newLeft);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) horizontalBoardLayout.getLayoutParams();
                layoutParams.leftMargin = horizontalBoardLayout.actionHepler.getMyLeft();
                horizontalBoardLayout.setLayoutParams(layoutParams);
                Logger.e("m_left_mm2 "+newLeft);
            }
        }

        // While leftNo400 is still set this view's left margin shifts by x as well; unlike moveX
        // its width is left as it was.
        if (leftNo400) {

            int m_left_mm_left = this.getAction().getProductsBean().getM_left_mm();
            int newLeft = m_left_mm_left + x;
            this.actionHelper.setMyLeft(newLeft);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) SGB.this.getLayoutParams();
            layoutParams.leftMargin = this.actionHelper.getMyLeft();
            SGB.this.setLayoutParams(layoutParams);

        }
    }
}
