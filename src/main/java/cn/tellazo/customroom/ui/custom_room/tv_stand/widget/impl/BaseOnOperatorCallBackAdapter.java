/*
 * Base behaviour for a movable, deletable component view whose parent container holds the scheme
 * it sits in. The constructor checks that the view and its parent both implement ActionHolder,
 * then sizes the movable area from the parent's millimetre dimensions. onBind must supply the
 * component manager before focus, close or delete are used. A flag drives the highlight fill.
 * Vertical moves check the movable area, then update both the product's top value and the view's
 * layout margin.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZHGood;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.dklibrary.dkutil.Logger;

public abstract class BaseOnOperatorCallBackAdapter implements OnOperatorCallBack {
    private View mView;
    private OnComponentManager mOnComponentManager;
    private final int color_2;
    private boolean drawHint;
    private MyRectF mCanMoveRectF;
    private ViewGroup mParent;

    /**
     * Throws when the view is not an ActionHolder, is not yet attached to a parent, or has a
     * parent that is not an ActionHolder, so the view must be added to its container before this
     * adapter is built.
     */
    protected BaseOnOperatorCallBackAdapter(View view) {
        if (!(view instanceof ActionHolder))
            throw new IllegalArgumentException("view must implements ActionHolder.");
        this.mView = view;
        color_2 = view.getResources().getColor(R.color.red_56_23);
        ViewParent parent = CustomRoomViewUtils2.checkNotNull(view.getParent(), "parent can not be null.");
        if (!(parent instanceof ActionHolder)) {
            throw new IllegalArgumentException("");
        } else {
            this.mParent = (ViewGroup) parent;
        }
        mCanMoveRectF = new MyRectF(getParentActionHolder().getAction().getWidthMm(), getParentActionHolder().getAction().getHeightMm());
    }


    @Override
    public void onBind(OnComponentManager callBack) {
        // The stored manager is used without null checks by requestFocus, close, delete and
        // clearFocus, so binding has to come first.
        this.mOnComponentManager = CustomRoomViewUtils2.checkNotNull(callBack, "OnOperatorManager:manager can't be null.");
    }

    @Override
    public void requestFocus() {
        mOnComponentManager.requestFocus(this,getCanMoveRectF());
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void onDrawShadow() {
        // Only sets the flag and schedules a redraw; the fill itself happens in performDraw on the
        // next draw pass.
        drawHint = true;
        mView.invalidate();
    }

    @Override
    public void performDraw(Canvas canvas) {
        if (decideDraw())
            canvas.drawColor(color_2);
    }

    @Override
    public void calculate() {
        Logger.e("calculate");
        calculateCanMoveRectF();
    }

    @Override
    public void calculateCanMoveRectF() {
        // Resets before the type check, so a parent whose data is not a SchemeSchemesBean leaves
        // the rect reset rather than holding older bounds.
        getCanMoveRectF().reset();
        if (!(getParentActionHolder().getAction().getData() instanceof SchemeSchemesBean))
            return;
        SchemeSchemesBean parentData = (SchemeSchemesBean) getParentActionHolder().getAction().getData();
        // The vertical limits come from the rules, using the product list of the parent scheme.
        getRules().calculateVerticalCanMoveRectF(getCanMoveRectF(),
                parentData.getScheme_products(), null);
    }

    private boolean decideDraw() {
        return drawHint;
    }


    @Override
    public void cancelDraw() {
        drawHint = false;
        mView.invalidate();
    }

    @Override
    public void delete() {
        // Records the undo entry with this view and its container before anything else, while the
        // view is still attached.
        new UndoBeanImpl(getView(), getTabParent(), 4098).add();
        clearFocus();
        cancelDraw();
        onDelete();
    }

    @Override
    public void toUp() {
        // The step is 32 in the model's millimetre units; a negative step lowers the top value,
        // moving the view up.
        upOrDown(-32);
    }

    @Override
    public void toDown() {
        upOrDown(32);
    }


    private void upOrDown(float dis) {
        ActionHolder<SchemeProductsBean> actionHolder = (ActionHolder<SchemeProductsBean>) getView();
        SchemeProductsBean data = actionHolder.getAction().getData();
        // Example: top 100, height 50, step 32 gives finalTop 132, and the move happens only if
        // the rect contains both 132 and 182.
        float finalTop = data.getM_top_mm() + dis;
        Logger.e("upOrDown\t" + finalTop+"\t"+getParentActionHolder().getAction().getWidthMm()+"\t"+getParentActionHolder().getAction().getHeightMm()+"\t"+getAction().getHeightMm());
        // both the new top and the new bottom must stay inside the movable area
        if (getCanMoveRectF().containsY( finalTop) && getCanMoveRectF().containsY( getAction().getHeightMm() + finalTop )) {
            Logger.e("upOrDown");
            updateDataAndLps(data, finalTop);
            ActionHolder<SchemeProductsBean> parentActionHolder = getParentActionHolder();
            // After a move, the rules are refreshed with the parent's vertical holes.
            getRules().updateHoles(parentActionHolder.getRules().getAllHoles().getVerticalHoles());
        }
    }

    private void updateDataAndLps(SchemeProductsBean data, float finalTop) {
        // The model value and the pixel top margin are set together so the layout matches the
        // data.
        data.setM_top_mm(finalTop);
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) mView.getLayoutParams();
        lps.topMargin = CustomRoomUtil.getPx2(data.getM_top_mm());
        mView.setLayoutParams(lps);
    }

    @Override
    public void close() {
        cancelDraw();
        ((ViewGroup) getView().getParent()).invalidate();
        clearFocus();
    }

    protected final void clearFocus() {
        mOnComponentManager.cancelFocus();
        // Clears the movable rect after leaving focus in the manager.
        getCanMoveRectF().clear();
    }


    public void onDelete() {
        // A ZHGood is removed through the component it depends on, which is cast to HGBGroup; any
        // other view is detached directly from its parent.
        if (getView() instanceof ZHGood) {
            HGBGroup depend = (HGBGroup) getRules().getDependOnComponent();
            depend.removeGood((ZHGood) getView());
        } else {
            ((ViewGroup) getView().getParent()).removeView(getView());
        }
    }

    @Override
    public boolean canDelete() {
        return getAction() != null && getAction().canDeleteEable();
    }

    @Override
    public boolean canVerticalMove() {
        return getAction() != null && getAction().canVerticalMove();
    }

    @Override
    public boolean canHorizontalMove() {
        return getAction() != null && getAction().canHorizontalMove();
    }

    public ZAction<SchemeProductsBean> getAction() {

        // Returns null when the view is not an ActionHolder, and each can* check treats that as
        // false.
        if (getView() instanceof ActionHolder)
            return ((ActionHolder<SchemeProductsBean>) getView()).getAction();
        else
            return null;
    }

    public Rules<SchemeProductsBean> getRules() {
        if (getView() instanceof ActionHolder)
            return ((ActionHolder<SchemeProductsBean>) getView()).getRules();
        else
            return null;
    }

    protected <T extends BaseProperty> ActionHolder<T> getParentActionHolder() {
        // Unchecked cast: the caller's choice of T is not verified, though the constructor checked
        // that the parent is an ActionHolder.
        return (ActionHolder<T>) mParent;
    }

    protected ViewGroup getTabParent() {
        return mParent;
    }

    @Override
    public MyRectF getCanMoveRectF() {
        return mCanMoveRectF;
    }
}
