/*
 * A relative layout that hosts draggable outside-goods views and keeps the scheme's outside-goods
 * list in step with its children. Touch drags of children run through a ZViewDragHelper, whose
 * capture, clamping and release decisions are handed to the OnOutsideGoodsManager set by
 * relateOutsideManager. Platform drag-and-drop events can be routed through onDragOutsideGood,
 * which forwards moves and drops to the same manager and posts an end event on AppBus. Adding or
 * removing an OutsideGoodsView child adds or removes its GoodsBean in
 * getAction().getData().getScheme_outside_goods(), so relateOutsideManager must run before such
 * children are added.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.ZViewDragHelper;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.OutsideGoodsView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DragViewListen extends AutoRelativeLayout implements ActionHolder<SchemesBean> {


    protected final int DROP = 0;
    protected final int HOVER = 1;


    protected OnOutsideGoodsManager mOnOutsideGoodsManager;

    protected OnComponentManager mOnComponentManager;

    private ZViewDragHelper zViewDragHelper;

    public DragViewListen(Context context) {
        this(context, null);
    }
    public DragViewListen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewListen(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stores both managers that the drag helper callbacks, the drag-event handler and addView
     * read. addView calls mOnComponentManager, so this must come first.
     */
    public void relateOutsideManager(OnComponentManager onComponentManager, OnOutsideGoodsManager manager){
        mOnOutsideGoodsManager = manager;
        mOnComponentManager = onComponentManager;
    }

    @NonNull
    @Override
    public ZAction<SchemesBean> getAction() {
        return null;
    }

    @Nullable
    @Override
    public OnOperatorCallBack getCallBack() {
        return null;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return null;
    }

    @Nullable
    @Override
    public Rules<SchemesBean> getRules() {
        return null;
    }

    private int cabinetLeft;
    public void setCabinetLeft(int cabinetLeft) {
        this.cabinetLeft = cabinetLeft;
    }

    private int cabinetRight;
    public void setCabinetRight(int cabinetRight){
        this.cabinetRight = cabinetRight;
    }

    private int wallDirection;
    private void init() {
        // The helper calls back into this anonymous callback for each drag step. Without an
        // outside manager, no child is captured, and any clamp puts the child at 0.
        zViewDragHelper = ZViewDragHelper.create(this, new ZViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                if(mOnOutsideGoodsManager == null)return false;
                return mOnOutsideGoodsManager.tryCapture(child);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets the helper start a horizontal drag. For example, a 1000 px
                // wide layout with a 200 px child gives 800.
                return DragViewListen.this.getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return DragViewListen.this.getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The manager decides the child's final left edge. With no manager, 0 pins the
                // child to the layout's left edge.
                return mOnOutsideGoodsManager != null ? mOnOutsideGoodsManager.onDragHorizontal(child, left, dx) : 0;
            }

            @Override
            public int clampViewPositionVertical(View child, int top,int dy) {
                return mOnOutsideGoodsManager != null ? mOnOutsideGoodsManager.onDragVertical(child, top, dy) : 0;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Release velocities are dropped. Only the released view reaches the manager.
                if(mOnOutsideGoodsManager != null)mOnOutsideGoodsManager.onViewReleased(releasedChild);
            }
        });
    }

    /**
     * Handles a platform drag event when a caller routes one here. The default branch returns
     * true, which covers ACTION_DRAG_STARTED, so the view keeps receiving the rest of that drag's
     * events.
     */
    protected boolean onDragOutsideGood(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;


            case DragEvent.ACTION_DRAG_LOCATION:
                // Location updates reach the manager only when the drag carries a MyLocalState.
                // Other drags are ignored but still answered with true.
                Object localState = event.getLocalState();
                if (localState instanceof MyLocalState) {
                    mOnOutsideGoodsManager.onDragHorv(event);
                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                Logger.i("ACTION_DRAG_EXITED");
                // Exit, end and drop each post an end event, so listeners stop tracking the drag
                // whichever way it finishes.
                AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));

                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));
                Logger.i("ACTION_DRAG_ENDED");

                return true;
            case DragEvent.ACTION_DROP:
                AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));

                // The manager's answer tells the system whether the drop was accepted.
                return mOnOutsideGoodsManager.onDragDrop(event);
        }
        return true;
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // After a release, the helper may still be animating the child. Scheduling another frame
        // makes computeScroll run again until settling finishes.
        if (zViewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true claims the whole gesture, so the helper receives every move and up event
        // after the down.
        zViewDragHelper.processTouchEvent(event);
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On up or cancel, the helper is reset and the event is not intercepted, so the
                // child still receives it.
                zViewDragHelper.cancel();
                return false;
        }
        return zViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if(child instanceof OutsideGoodsView){
            // The child's callback is registered with the component manager before its data is
            // recorded.
            mOnComponentManager.addCallBack(((ActionHolder) child).getCallBack());
            List<GoodsBean> scheme_outside_goods = getAction().getData().getScheme_outside_goods();
            // The list is created on first use and stored back on the scheme, so later adds and
            // removals work on the same list.
            if(scheme_outside_goods == null){
                scheme_outside_goods = new ArrayList<>();
                getAction().getData().setScheme_outside_goods(scheme_outside_goods);
            }

            // Skips data the list already holds, going by equals. Re-adding a view therefore adds
            // no duplicate entry.
            if(scheme_outside_goods.contains(((OutsideGoodsView)child).getAction().getData()))return;
            scheme_outside_goods.add(((GoodsBean) ((ActionHolder) child).getAction().getData()));
        }
    }

    @Override
    public void removeView(View view) {
        // Only this removeView(View) overload updates the goods list. Other removal methods do
        // not.
        super.removeView(view);

        if(view instanceof OutsideGoodsView){
            GoodsBean data = (GoodsBean) ((OutsideGoodsView) view).getAction().getData();
            getAction().getData().getScheme_outside_goods().remove(data);
        }
    }

    /**
     * Removes each OutsideGoodsView child through removeView, so each one's GoodsBean also leaves
     * the scheme list. Other children stay.
     */
    public void clearOutGoods(){
        // iterate backwards so removing a child does not skip the next one
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View childAt = getChildAt(i);
            if(childAt instanceof OutsideGoodsView){
                removeView(childAt);
            }
        }
    }

}
