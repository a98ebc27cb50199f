/*
 * Top-level drop target for the room editor: it turns platform drag events into dragStart,
 * dragHover, dragDrop and dragEnd calls on nested CustomLayout views, and can draw size lines over
 * its children. Drag start and drag end go to every CustomLayout found by walking the view tree.
 * Hover and drop go only to a layout under the drag point, and inside it to any
 * ComponentCombineLayout child under that point, with coordinates translated into the receiver's
 * space. Drags labelled "goods_outside" are handed to onDragOutsideGood instead. The class also
 * supplies a lazily built ZAction that describes the bound SchemesBean.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.local.DrawCallBack;
import cn.tellazo.customroom.pojo.local.DrawCallBackImpl;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IDrawLine;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.dklibrary.dkutil.Logger;

public class BZDragViewListen extends DragViewListen implements IDrawLine {

    private ZAction mAction;
    private Rules<SchemesBean> mRules;
    /**
     * Created by the first initDrawSizeBean call; while it is still null, no size lines are drawn.
     */
    private DrawCallBack drawCallBackimpl;

    public BZDragViewListen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BZDragViewListen(Context context) {
        this(context, null);
    }

    public BZDragViewListen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the size lines end up on top of them.
        super.dispatchDraw(canvas);
        if (drawCallBackimpl != null) {
            // Once the callback exists, views with ids rl_cave and ll_container (the second inside
            // the first) must both be present. The container's window position is passed to the
            // callback as the drawing origin.
            View cave = findViewById(R.id.rl_cave);
            View view = cave.findViewById(R.id.ll_container);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            drawCallBackimpl.dispatchDraw(canvas, location[0], location[1]);
        }
    }

    @Override
    public void initDrawSizeBean(E_Draw_Bean pai) {
        // Reuses one callback across calls and only replaces the bean it draws from.
        if (drawCallBackimpl == null) {
            drawCallBackimpl = new DrawCallBackImpl();
        }
        drawCallBackimpl.initBean(pai);
    }


    @Override
    public boolean onDragEvent(DragEvent event) {
        // The end of a drag is sent to every CustomLayout regardless of the clip label, so each
        // layout can reset.
        if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
            dragEnd(this);
        } else {
            ClipDescription mClipDescription = event.getClipDescription();
            // Events without a clip description are skipped, but this method still answers them
            // with true.
            if (mClipDescription != null) {
                if ("goods_outside".equals(mClipDescription.getLabel())) {
                    // The result of onDragOutsideGood is returned as this method's result, so that
                    // handler decides whether this view keeps receiving the drag.
                    return onDragOutsideGood(event);
                } else {
                    onDragComponent(event);
                }
            }
        }
        // Returning true, above all for the started event, keeps this view registered for the
        // remaining events of the drag.
        return true;
    }

    public void onDragComponent(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:        //拖进
                Logger.e("进入");
                break;
            case DragEvent.ACTION_DRAG_STARTED:    //开始
                Logger.e("开始");
                ClipDescription clipDescription = event.getClipDescription();
                // A drag labelled "goods" skips the dragStart broadcast, so CustomLayout views get
                // no start notice for it.
                if (clipDescription != null && clipDescription.getLabel().equals("goods")) {
                    return;
                }
                dragStart(this);
                break;
            case DragEvent.ACTION_DRAG_EXITED:    //拖出
                Logger.e("拖出");
                break;
            case DragEvent.ACTION_DRAG_LOCATION:        //区域内
                Logger.e("区域内");
                Object mLocalState = event.getLocalState();
                // Hover is forwarded only when the drag carries a MyLocalState as its local state;
                // other drags pass through this case without effect.
                if (mLocalState instanceof MyLocalState) {
                    hover(this, event);
                }
                break;
            case DragEvent.ACTION_DROP:        //掉落
                Logger.e("掉落");
                drop(this, event);
                break;
        }
    }

    /**
     * 掉落
     */
    private void drop(ViewGroup pid, DragEvent event) {
        findCustomLayout(pid, event, 0);
    }

    private void hover(ViewGroup pid, DragEvent event) {
        findCustomLayout(pid, event, 1);
    }

    /**
     * @param frontpid 前面的一个容器
     * @param type     0:drog  1:hover
     */
    private void findCustomLayout(final ViewGroup frontpid, final DragEvent event, int type) {
        // Walks children depth first. A CustomLayout is handled here and its own subtree is not
        // searched further. Any other ViewGroup is searched recursively, so layouts nested inside
        // plain groups are still found.
        ClipDescription clipDescription = event.getClipDescription();
        for (int i = 0; i < frontpid.getChildCount(); i++) {
            View childAt = frontpid.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                RectF rectF = new RectF();
                int[] location = new int[2];
                childAt.getLocationInWindow(location);
                int[] selfLocation = new int[2];
                getLocationInWindow(selfLocation);
                // Subtracting this view's window position puts the layout's bounds in the same
                // coordinates as the drag event, which are relative to this view.
                location[0] -= selfLocation[0];
                location[1] -= selfLocation[1];
                rectF.set(location[0], location[1], location[0] + childAt.getMeasuredWidth(), location[1] + childAt.getMeasuredHeight());
                RectF poingF = new RectF();
                CharSequence label = clipDescription.getLabel();
                float x;
                if ("singleComponent".equals(label) ||
                        "grounpComponent".equals(label) ||
                        "goods".equals(label) ||
                        "moudleComponent".equals(label)
                        ) {
                    // For the four component and goods labels, the point is moved left by half the
                    // shadow width and by offset2. The test then uses a spot on the dragged shadow
                    // rather than the finger position. The y coordinate is not shifted.
                    x = event.getX() - DragViewShadow.SHADOW_WIDTH / 2 - DragViewShadow.offset2;  // getX 不是我想要的 ，是手指相对于区域内的点   我要的是拖动View某个位置

                } else {
                    x = event.getX();
                }
                poingF.set(x, event.getY(), x, event.getY());
                // The zero-size point rectangle is compared with the layout's bounds relative to
                // this view; the bounds come from measured sizes.
                if (RectF.intersects(rectF, poingF)) {
                    // Example: with the layout at window (300, 200) and this view at (100, 50),
                    // the layout's relative origin is (200, 150). Take a drop at x 260, y 400 with
                    // no label shift, over a combine child at y 100 with height 300, which covers
                    // relative rows 250 to 550. The drop is passed to that child as x 60, y 150.
                    CustomLayout childAt1 = (CustomLayout) childAt;
                    boolean one = false;
                    for (int j = 0; j < childAt1.getChildCount(); j++) {
                        View childAt2 = childAt1.getChildAt(j);
                        if (childAt2 instanceof ComponentCombineLayout) {
                            RectF izehRogRect = new RectF();
                            // The child's box takes its vertical offset from getY, but
                            // horizontally it starts at the layout's own left edge.
                            izehRogRect.set(location[0], location[1] + childAt2.getY(), location[0] + childAt2.getMeasuredWidth(), location[1] + childAt2.getY() + childAt2.getMeasuredHeight());
                            // RectF.intersects uses strict comparisons, so a point lying exactly
                            // on a box edge does not count as inside.
                            if (RectF.intersects(poingF, izehRogRect)) {
                                // Every overlapping combine child receives the event; the flag
                                // only records that at least one did.
                                one = true;
                                float x1 = x - location[0];
                                float y = event.getY() - location[1] - childAt2.getY();
                                DKDragEvent dragEvent = new DKDragEvent(event).setX(x1).setY(y);
                                if (type == 1) {
                                    ((ComponentCombineLayout) childAt2).dragHover(dragEvent);
                                }
                                if (type == 0) {
                                    ((ComponentCombineLayout) childAt2).dragDrop(dragEvent);
                                }
                            }
                        }
                    }

                    // When no combine child is under the point, the layout itself gets the event
                    // in its own coordinates.
                    if (!one) {
                        float x1 = x - location[0];
                        float y = event.getY() - location[1];
                        DKDragEvent dragEvent = new DKDragEvent(event).setX(x1).setY(y);
                        if (type == 1) {
                            childAt1.dragHover(dragEvent);
                        }
                        if (type == 0) {
                            childAt1.dragDrop(dragEvent);
                        }
                    }
                }
            } else if (childAt instanceof ViewGroup) {
                findCustomLayout((ViewGroup) childAt, event, type);
            }
        }

    }

    /**
     * 递归拖动开始
     */
    private void dragStart(ViewGroup pid) {
        // Each CustomLayout found gets dragStart once, and the walk does not descend into a
        // CustomLayout's children.
        for (int i = 0; i < pid.getChildCount(); i++) {
            View childAt = pid.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                ((CustomLayout) childAt).dragStart();
            } else if (childAt instanceof ViewGroup) {
                dragStart((ViewGroup) childAt);
            }
        }
    }

    /**
     * 递归拖动结束
     */
    private void dragEnd(ViewGroup pid) {
        // Mirrors dragStart for the end of a drag.
        for (int i = 0; i < pid.getChildCount(); i++) {
            View childAt = pid.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                ((CustomLayout) childAt).dragEnd();
            } else if (childAt instanceof ViewGroup) {
                dragEnd((ViewGroup) childAt);
            }
        }
    }


    @Override
    @NonNull
    public ZAction<SchemesBean> getAction() {
        // The adapter is built once and then reused. Its getters read the SchemesBean bound to it,
        // so data must be bound before the name or size is requested.
        if (mAction == null) {
            mAction = new ZActionAdapter<SchemesBean>(this) {
                @Override
                public String getProductName() {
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
                    // Only delegates to ZActionAdapter.
                    return super.bindData(data);
                }
            };
        }
        return mAction;
    }

    @Override
    @Nullable
    public OnOperatorCallBack getCallBack() {
        return null;
    }

    @Override
    @Nullable
    public OnColorListener getColorlListener() {
        return null;
    }

    @Override
    @Nullable
    public Rules<SchemesBean> getRules() {
        return null;
    }

}
