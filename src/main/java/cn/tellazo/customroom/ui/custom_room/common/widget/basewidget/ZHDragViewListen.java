/*
 * Routes drag events that reach this container to nested DoorLayout and CustomRoomLayout children,
 * choosing a path by the drag's ClipDescription label. A "door" label takes the door path,
 * "goods_outside" goes to onDragOutsideGood, and any other label takes the component path. Each
 * path walks the child view tree recursively, hit-tests the drag point against matching children,
 * converts it to child-local coordinates where needed, and calls the child's start, hover, drop or
 * end method. Drops also post an end event on AppBus. getAction lazily builds one adapter that
 * exposes scheme name and size from SchemesBean data.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.Logger;

public class ZHDragViewListen extends DragViewListen{

    public ZHDragViewListen(Context context) {
        this(context, null);
    }

    public ZHDragViewListen(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZHDragViewListen(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {

        // ACTION_DRAG_ENDED is handled before the label check because Android's getClipDescription
        // gives no valid data for that action. Ending through dragEnd resets both CustomRoomLayout
        // and DoorLayout children, whatever the drag carried.
        if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {

            dragEnd(this);

        }else {

            ClipDescription clipDescription = event.getClipDescription();

            // With no ClipDescription nothing is dispatched, but the method still returns true.
            if (clipDescription != null) {
                CharSequence label = clipDescription.getLabel();

                // Comparing against the literals means a null label falls through to the component
                // path rather than failing.
                if ("door".equals(label)) {
                    return onDragDoor(event);
                }else if ("goods_outside".equals(label)){
                   return onDragOutsideGood(event);

                }else {
                    // The component path returns nothing, so control reaches the final return
                    // true. Returning true to ACTION_DRAG_STARTED keeps this view registered for
                    // the drag's later events.
                    onDragComponent(event);
                }
            }
        }

        return true;
    }

    /**
     * Only ACTION_DRAG_STARTED can return false, and only when the first DoorLayout directly in a
     * visited group refuses the drag. Android then stops sending this view events for that drag.
     */
    private boolean onDragDoor(DragEvent event) {

        switch (event.getAction()){
            case DragEvent.ACTION_DRAG_STARTED: {
                Logger.e("开始");
                return dragDoorStart(this, event);
            }

            case DragEvent.ACTION_DROP: {
                Logger.e("掉落");

                dragDoorDrop(this, event);
                // The end event is posted after the door has handled the drop, so subscribers see
                // the drop already applied.
                AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));
            }
            break;
            case DragEvent.ACTION_DRAG_ENTERED: {
                Logger.e("进入");
            }
            break;
            case DragEvent.ACTION_DRAG_LOCATION: {
                Logger.e("区域内");
                dragDoorHover(this, event);
            }
            break;
            case DragEvent.ACTION_DRAG_EXITED: {
                Logger.e("拖出");
            }
            break;
            case DragEvent.ACTION_DRAG_ENDED: {
                Logger.e("结束");
                dragDoorEnd(this);
            }
            break;
        }

        return true;
    }

    private void onDragComponent(DragEvent event) {

        switch (event.getAction()){
            case DragEvent.ACTION_DRAG_STARTED: {
                Logger.e("开始");


                dragStart(this, event);

            }
            break;
            case DragEvent.ACTION_DROP: {
                Logger.e("掉落");

                dragDrop(this, event);
                AppBus.getInstance().post(E_Good_Drag.newInstance().setEnd(true));
            }
            break;
            case DragEvent.ACTION_DRAG_ENTERED: {
                Logger.e("进入");
            }
            break;
            case DragEvent.ACTION_DRAG_LOCATION: {
                Logger.e("区域内");

                // Hover feedback needs a MyLocalState. A drag carrying other local state, or none,
                // still reaches dragDrop but gets no hover calls.
                Object localState = event.getLocalState();
                if (localState instanceof MyLocalState){
                    dragHover(this, event);
                }

            }
            break;
            case DragEvent.ACTION_DRAG_EXITED: {
                Logger.e("拖出");
            }
            break;
            case DragEvent.ACTION_DRAG_ENDED: {
                Logger.e("结束");
                dragEnd(this);
            }
            break;
        }

    }

    private void dragDoorDrop(ViewGroup group, DragEvent event) {

        findDoorLayout(group, event, 0);
    }

    /**
     * The search is depth first. A DoorLayout reached through recursion gets dragStart, but its
     * result is not passed up: the outer loop continues and ends with true. Only a DoorLayout that
     * is a direct child of a visited group decides the return value.
     */
    private boolean dragDoorStart(ViewGroup group, DragEvent event) {

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child instanceof DoorLayout) {
               return ((DoorLayout) child).dragStart(event);
            }else if (child instanceof ViewGroup){
                dragDoorStart(((ViewGroup) child), event);
            }
        }

        return true;

    }

    private void dragDoorHover(ViewGroup group, DragEvent event) {
        findDoorLayout(group, event, 1);
    }

    /**
     * flag 0 means drop and flag 1 means hover; any other value hit-tests but calls nothing.
     */
    private void findDoorLayout(ViewGroup group, DragEvent event, int flag) {

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DoorLayout) {
                RectF childRectF = new RectF(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
                // x is moved left by half of SHADOW_WIDTH plus offset2, while y is used raw. For
                // example, with a width of 200 and an offset2 of 10, an event at x 500 tests at
                // 390.
                float x = event.getX() - DragViewShadow.SHADOW_WIDTH / 2 - DragViewShadow.offset2;
                float y = event.getY();

                // A zero-size rectangle makes intersects a strict point test, left < x < right and
                // top < y < bottom. A point lying exactly on an edge therefore misses.
                if (RectF.intersects(childRectF, new RectF(x, y, x, y))) {
                    // The point is made relative to the door. A test x of 390 against a child left
                    // of 300 gives a local x of 90.
                    float localX = x - child.getLeft();
                    float localY = y - child.getTop();
                    DKDragEvent dragEvent = new DKDragEvent(event);
                    dragEvent.setX(localX).setY(localY);

                    DoorLayout layout = (DoorLayout) child;
                    View underChild = layout.findTopChildUnder(dragEvent);
                    // Hover and drop happen only if the door reports a child under the point;
                    // otherwise the event is ignored.
                    if (underChild != null){
                        if (flag == 1){
                            layout.drawHover(dragEvent);
                        }
                        if (flag == 0){
                            layout.dragDrop(dragEvent);
                        }
                        
                    }
                }
                // only the first door layout found is handled
                break;
                
            }else if (child instanceof ViewGroup){
                // The break above leaves only the current group's loop. Doors in other branches
                // reached by this recursion are still handled.
                findDoorLayout(((ViewGroup) child), event, flag);
            }
        }
    }

    private void dragDoorEnd(ViewGroup group) {

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DoorLayout) {
                DoorLayout doorLayout = (DoorLayout) child;
                doorLayout.dragEnd();
                // As in findDoorLayout, stopping here skips later siblings in this group only.
                break;

            }else if (child instanceof ViewGroup){
                dragDoorEnd((ViewGroup)child);
            }
        }
    }

    private void dragDrop(ViewGroup group, DragEvent event) {


        findCustomRoomLayout(group, event, 0);
    }

    private void dragHover(ViewGroup group, DragEvent event) {
        findCustomRoomLayout(group, event, 1);

    }

    /**
     * There is no break, so every CustomRoomLayout in the tree that contains the point receives
     * the call.
     */
    private void findCustomRoomLayout(ViewGroup group, DragEvent event, int flag) {
        ClipDescription description = event.getClipDescription();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CustomRoomLayout) {
                int[] outLocation = new int[2];
                ((CustomRoomLayout) child).getLocationInWindow(outLocation);
                int[] selfLocation = new int[2];
                getLocationInWindow(selfLocation);
                // Subtracting the two window positions gives the child's offset from this view,
                // the space that event coordinates use. A child at window (100, 250) inside this
                // view at (0, 50) sits at (100, 200).
                outLocation[0] -= selfLocation[0];
                outLocation[1] -= selfLocation[1];

                // The rectangle is built relative to this view from getLocationInWindow, while
                // door hit-testing uses getLeft/getTop. Which one is right depends on where the
                // layout sits in the tree.
                RectF customRoomRectF = new RectF(outLocation[0],
                        outLocation[1],
                        outLocation[0] + child.getMeasuredWidth(),
                        outLocation[1]+ child.getMeasuredHeight());
                float x;

                CharSequence label = description.getLabel();
                // Only these two labels get the shadow offset. Other component labels test with
                // the raw x.
                if ("singleComponent".equals(label) || "goods".equals(label)) {
                    x = event.getX() - DragViewShadow.SHADOW_WIDTH / 2 - DragViewShadow.offset2;
                } else {
                    x = event.getX();
                }

                float y = event.getY();

                if (RectF.intersects(customRoomRectF, new RectF(x, y, x, y))) {

                    DKDragEvent dragEvent = new DKDragEvent(event);

                    // Hover passes coordinates relative to this view. Only a drop rewrites them to
                    // child-local ones, so a y of 300 with a child top of 200 becomes 100.
                    if (flag == 1){
                        ((CustomRoomLayout) child).dragHover(dragEvent);
                    }
                    if (flag == 0){
                        float localX = x  - outLocation[0];
                        float localY = y  - outLocation[1];
                        dragEvent.setX(localX).setY(localY);
                        ((CustomRoomLayout) child).dragDrop(dragEvent);
                    }
                }



            }else if (child instanceof ViewGroup){
                findCustomRoomLayout(((ViewGroup) child), event, flag);
            }
        }
    }

    private void dragStart(ViewGroup group, DragEvent event) {

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            // The search does not descend into a CustomRoomLayout itself, so a room layout nested
            // inside another is not started.
            if (child instanceof CustomRoomLayout) {
                ((CustomRoomLayout) child).dragStart(event);

            }else if (child instanceof ViewGroup){
                dragStart(((ViewGroup) child), event);
            }
        }

    }

    private void dragEnd(ViewGroup group) {

        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CustomRoomLayout) {
                CustomRoomLayout roomLayout = (CustomRoomLayout) child;
                roomLayout.dragEnd();

            }else if (child instanceof ViewGroup){
                dragEnd(((ViewGroup) child));
            }

            // This check sits outside the if/else. A DoorLayout is ended even after the else
            // branch has recursed into it, so doors below it are ended too.
            if (child instanceof DoorLayout){
                DoorLayout doorLayout = (DoorLayout) child;
                doorLayout.dragEnd();
            }
        }


    }

    @NonNull
    @Override
    public ZAction<SchemesBean> getAction() {
        // The adapter is created on first call and then reused for every later call.
        if (mAction == null){
            mAction = new ZActionAdapter<SchemesBean>(this) {
                @Override
                public String getProductName() {
                    // The product name and millimetre sizes are read from the scheme's name,
                    // height and width fields.
                    return getData().getScheme_name();
                }

                @Override
                public float getHeightMm() {
                    return getData().getScheme_height();
                }

                @Override
                public float getWidthMm() {
                    return getData().getScheme_width();
                }

                @Override
                public ZAction<SchemesBean> bindData(SchemesBean data) {
                    // This adds no behaviour beyond the superclass binding; it only narrows the
                    // declared return type.
                    return super.bindData(data);
                }
            };
        }
        return mAction;
    }

    /**
     * This field uses the raw type but always holds the SchemesBean adapter built in getAction.
     */
    private ZAction mAction;

    @Nullable
    @Override
    public Rules<SchemesBean> getRules() {
        // No rules are supplied, so callers must accept the null that @Nullable allows.
        return null;
    }

    private Rules<SchemesBean> mRules;

    @Nullable
    @Override
    public OnOperatorCallBack getCallBack() {
        // No operator callback is provided; the result is always null.
        return null;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        // No colour listener is provided; callers receive null.
        return null;
    }
}
