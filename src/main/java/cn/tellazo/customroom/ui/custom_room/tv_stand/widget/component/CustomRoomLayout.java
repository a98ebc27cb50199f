/*
 * A cabinet section drawn as a FrameLayout that holds component views, lets the user drag existing
 * children with a custom drag helper, accepts drag-and-drop of new components and goods, and keeps
 * the scheme's product list in step with its children. Touch events go through
 * onInterceptTouchEvent and onTouchEvent into zViewDragHelper, whose callback decides capture,
 * clamps moves, and on release snaps the child and records an undo entry. A drop runs dragStart,
 * dragHover, dragDrop and dragEnd in that order, and these share flags through the request
 * manager's extras, keyed by this view's hashCode. Views with three particular tags are kept in
 * mBZHList, sorted by top, and this list drives where drawers, racks and goods are placed.
 * relateMangers must run before any touch, drag or draw, because nearly every path reads
 * mOnRequestManager.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.DBDrawable;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.ZViewDragHelper;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnGroupBeHavior;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.MatchingRuleAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnComponentAddingAreaDrawImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnComponentEditingAreaDrawImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnValueAndShadowDrawImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyPoint;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.TabRectF;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.ICustomLayoutModelDataManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.ui.undoredo.UndoBean;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Implements ActionHolder over the scheme bean, so the section exposes an action and rules as its
 * children do. getAction maps width and height onto the scheme's own size fields.
 */
public class CustomRoomLayout extends AutoFrameLayout implements ActionHolder<SchemeSchemesBean>,
        OnColorListener, ICustomLayoutModelDataManager, OnGroupBeHavior {

    /**
     * Built once in initialize. It receives every intercepted and consumed touch event, and
     * computeScroll drives its settling animation.
     */
    private ZViewDragHelper zViewDragHelper;
    //是否可以添加到组中
    private boolean mChildrenCanAdd = true;
    //是否可以删除组中
    private boolean mChildrenCanDelete = true;
    //是否可以垂直移动组中
    private boolean mChildrenCanVerticalMove = true;
    //是否可以水平移动组中
    private boolean mChildrenCanHorizonalMove = true;
    //组中的views是否可以请求焦点
    private boolean mChildrenCanRequestFocus = true;

    /**
     * Cached drag shadow, reused across hover events so the shadow object stays the same between
     * updates. dragDrop and dragEnd reset it to null.
     */
    private DragViewShadow viewShadow;
    /**
     * The three draw callbacks are created lazily inside dispatchDraw on first need and then
     * reused for the life of the view.
     */
    private OnDrawCallBack mOnComponentAddingDrawCallBack;
    private OnDrawCallBack mOnComponentEditingDrawCallBack;
    private OnDrawCallBack mOnDrawValue = null;
    /**
     * The three managers are assigned only in relateMangers. Touch, drag and draw paths
     * dereference mOnRequestManager without a null check.
     */
    private OnComponentManager mOnOperatorManager;
    private OnRequestManager mOnRequestManager;
    private OnInCabinetGoodsManager mOnGoodsManager;
    private ZAction<SchemeSchemesBean> action;
    private Rules<SchemeSchemesBean> rule;
    /**
     * Children tagged as boards, kept sorted by m_top_mm through sortHgbs. The binary searches in
     * createChildView treat neighbouring indices as the board above and the board below a drop
     * point.
     */
    private List<View> mBZHList = new ArrayList<>();
    //是否自动调整柜门方向
    private boolean canAutoSetDoorDirection;
    /**
     * onChange sets this to true, then sets it to false when a back-panel product exists and the
     * scheme has a non-empty b-type. setBg reads it to choose between a bitmap and a DBDrawable.
     */
    private boolean isFullBoard;
    /**
     * Only top and bottom are ever written, in setTransparentRect. Its height decides whether
     * getLinkBg passes the top and bottom fields on to linkBg.
     */
    private Rect transparentRect = new Rect();
    private Paint paint = new Paint();
    /**
     * The last back-panel product that onChange visited. setBg reuses it to build the
     * partial-board drawable.
     */
    private SchemeProductsBean bbBean;
    private XGGLinkBg linkBg;
    private String scheme_type;
    /**
     * bitmap holds the crop of full_bitmap sized to this view. full_bitmap keeps the uncropped
     * colour bitmap so setBg can crop it again after a resize.
     */
    private Bitmap bitmap;
    private Bitmap full_bitmap;
    /**
     * Screen-pixel values stored by setTransparentRect and passed to linkBg by getLinkBg.
     */
    public int top;
    public int bottom;

    public CustomRoomLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomRoomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initialize runs once per instance and always after the
     * FrameLayout super constructor.
     */
    public CustomRoomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        // No children exist yet during construction, so these setters only store the flags and
        // their loops do nothing.
        setChildrenCanAdd(true).setChildrenCanDelete(true).setChildrenCanDrag(true).setChildrenCanRequestFocus(true);
        // Called here to create the action adapter before the drag callback needs it.
        getAction();
        //当滑动到边界位置时，停止滑动。clampViewPositionHorizontal/Vertical的返回值就决定了滑动范围。
        zViewDragHelper = ZViewDragHelper.create(this, new ZViewDragHelper.Callback() {

            // Start position of the captured child, in pixels and in mm. onViewReleased uses it
            // for the undo record and to tell a tap from a drag.
            private MyPoint point;
            // Created lazily with the section's width and height in mm. It is filled on each
            // capture and cleared on each release.
            private MyRectF canMoveRectF;

            private MyRectF getCanMoveRectF() {
                if (canMoveRectF == null) canMoveRectF = new MyRectF(getAction().getWidthMm(), getAction().getHeightMm());
                return canMoveRectF;
            }

            private MyPoint getPointInfo() {
                if (point == null) point = new MyPoint();
                return point;
            }

            /**
             * 判断是否允许拖拽child当前view是否可以捕获(当前view是否可以拖动)，决定是否开启脚本拖拽。
             * @param child - 拖拽的子构件
             * @param pointerId - The ID of the pointer touching the child (useful if multitouch is enabled).
             */
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Focus status 4 is the context passed to the child's move checks. The same key is
                // what the drawer and rack rules in createChildView test.
                Map<String, Object> extas = Collections.singletonMap("focus_status", 4);
                ActionHolder<BaseProperty> holder = CustomRoomViewUtils2.transformViewToActionHolder(child);
                if (null == holder || holder.getRules() == null) return false;
                //如果不能请求焦点或者不可移动
                boolean b1 = !mOnRequestManager.canTryCaptureView() && !mOnRequestManager.canTryCaptureViewOnZoom()
                        || (!holder.getAction().canHorizontalMove(extas) && !holder.getAction().canVerticalMove(extas));
                // Checks the component this child depends on, as set by setDependOnComponent in
                // createChildView.
                boolean b2 = decideDependOnComponent((ActionHolder) holder.getRules().getDependOnComponent());
                // The step gate must also pass. A capture needs all three conditions: not b1, b2
                // and b3.
                boolean b3 = checkView(child);
                return !b1 && b2 && b3;
            }

            /**
             * @param child View
             * @return 是否可以移动。
             */
            private boolean checkView(View child) {
                // Step-based whitelist of product names. FIRST allows only the six listed names.
                // SECOND allows only the two listed names. THIRD allows any name except the nine
                // listed. Any other step blocks capture.
                String name = ((ActionHolder) child).getAction().getProductName();
                switch (mOnRequestManager.getStep()) {
                    case OnRequestManager.FIRST:
                        return "综合柜木板门".equals(name) || "综合柜木框门".equals(name) || "欧式门".equals(name)
                                || "综合柜铝合金门".equals(name) || "综合柜酒架".equals(name) || "综合柜横隔板".equals(name);
                    case OnRequestManager.SECOND:
                        return "横隔板".equals(name) || "综合柜横隔板".equals(name);
                    case OnRequestManager.THIRD:
                        return !("综合柜木板门".equals(name) || "综合柜木框门".equals(name) || "欧式门".equals(name)
                                || "综合柜铝合金门".equals(name) || "综合柜双抽屉".equals(name) || "综合柜高抽屉".equals(name)
                                || "综合柜单抽屉".equals(name) || "综合柜酒架".equals(name) || "综合柜横隔板".equals(name));
                    default:
                        return false;
                }
            }

            // 没有被依赖的构件，或被依赖的构件处于垂直/水平依赖状态时才可拖拽
            private boolean decideDependOnComponent(ActionHolder dependOn) {
                // A child with no dependency can always be dragged.
                if (null == dependOn) return true;
                // The states are read as boxed Booleans. A missing state counts as false, so
                // capture is allowed only when either flag is explicitly true.
                Object vertical = dependOn.getAction().getRealState("dependoncomponent_vertical");
                if (null != vertical && (boolean) vertical) return true;
                Object horizonal = dependOn.getAction().getRealState("dependoncomponent_horizonal");
                return null != horizonal && (boolean) horizonal;
            }

            /**
             * Restrict the motion of the dragged child view along the horizontal axis.
             * The default implementation does not allow horizontal motion; the extending
             * class must override this method and provide the desired clamping.
             * @param child Child view being dragged
             * @param left Attempted motion along the X axis
             * @param dx Proposed change in position for left
             * @return The new clamped position for dx child
             */
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Returning left accepts the proposed x. Returning left - dx gives back the
                // previous x, which cancels horizontal motion. For example, a child at 100 with dx
                // 5 proposes 105 and gets 100 back.
                ZAction<BaseProperty> zAction = CustomRoomViewUtils2.transformViewToZaction(child);
                if (null != zAction && zAction.canHorizontalMove(null)) {
                    Logger.e("zAction:" + zAction);
                    return left;
                }
                return left - dx;
            }


            /**
             * Restrict the motion of the dragged child view along the vertical axis.
             * The default implementation does not allow vertical motion; the extending
             * class must override this method and provide the desired clamping.
             * @param child    Child view being dragged
             * @param top      Attempted motion along the Y axis
             * @param dy       Proposed change in position for top
             * @return The new clamped position for top child
             */
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Delegates to the child's rules using the rect computed in onViewCaptured. When
                // that rect is empty (before a capture or after a release cleared it), top - dy
                // keeps the child where it was.
                ActionHolder<SchemeProductsBean> holder = CustomRoomViewUtils2.transformViewToActionHolder(child);
                if (null != holder && null != holder.getAction().getData() && null != holder.getRules() && !getCanMoveRectF().isEmpty()) {
                    return holder.getRules().alignmentVerticalMove(getCanMoveRectF(), holder.getAction(), top, dy);
                }
                return top - dy;
            }

            /**
             * Called when child the capture of this view.
             * @param child      The child view that was moved
             * @param activePointerId The ID of the pointer for the gesture
             */
            @Override
            public void onViewCaptured(View child, int activePointerId) {
                // holder is assumed non-null here because tryCaptureView already rejected children
                // without an ActionHolder.
                super.onViewCaptured(child, activePointerId);

                ActionHolder<SchemeProductsBean> holder = CustomRoomViewUtils2.transformViewToActionHolder(child);
                // Saves the start position in both pixels and mm. The pixels are used for tap
                // detection and the mm values become the "from" side of the undo record.
                getPointInfo().set(child.getLeft(), child.getTop()).setMm(holder.getAction().getLeftMm(), holder.getAction().getTopMm());
                // Holes are restored before the vertical range is computed, so the child's own
                // slots count as free while it moves.
                holder.getRules().restoreHoles();
                holder.getRules().calculateVerticalCanMoveRectF(getCanMoveRectF(), getAction().getData().getScheme_products(), null);

                // Published so the editing overlay in dispatchDraw can draw the range the child
                // may move in.
                mOnRequestManager.putExtra("component_can_move_rectf", getCanMoveRectF());
                //子构件移动的时候不要考虑数据改变,待释放的时候再修改数据。
            }

            /**
             * Called when child the dragged view across track axis.
             * @param changedView - the dragged view
             * @param left    New left position of the dragged view
             * @param top     New top position of the dragged view
             * @param dx Change in X position from the last call
             * @param dy Change in Y position from the last call
             */
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // Each step reports drag-move focus and redraws. This lets dispatchDraw's editing
                // overlays and value labels follow the child.
                mOnRequestManager.onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_MOVE, changedView);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                // State 0 redraws and clears focus. State 1 reports capture focus for the captured
                // view. State 2 reports settling focus. Any other state is ignored.
                switch (state) {
                    case 0:
                        invalidate();
                        mOnRequestManager.clearFocus();
                        break;
                    case 1:
                        mOnRequestManager.onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE, zViewDragHelper.getCapturedView());
                        break;
                    case 2:
                        mOnRequestManager.onFocus(OnRequestManager.FOCUS_COMPNOENT_SETTLING, zViewDragHelper.getCapturedView());
                        break;
                    default:
                        break;
                }
            }

            /***
             * 拖拽释放时回调。
             * @param capturedView  - 捕获的当前view（必须实现ZAction）
             * @param xVel 水平速度
             * @param yVel 垂直速度
             */
            @Override
            public void onViewReleased(final View capturedView, float xVel, float yVel) {
                // Only a real drag-move snaps the child. bondingRule adjusts the position within
                // the allowed rect against all scheme products and the section's holes. Then an
                // undo entry of kind 4097 records the old mm from point and the new mm from the
                // action.
                if (mOnRequestManager.isComponentDagerMove() && capturedView instanceof ActionHolder) {
                    ActionHolder<SchemeProductsBean> holder = (ActionHolder) capturedView;
                    //如果还在可移动范围之内，则调整坐标到粘性值
                    holder.getRules().bondingRule(getCanMoveRectF(), getAction().getData().getScheme_products(), getRules().getAllHoles());
                    // 记录移动操作
                    UndoBean bean = new UndoBeanImpl(capturedView, CustomRoomLayout.this, 4097);
                    bean.move(getPointInfo().getLeftMm(), getPointInfo().getTopMm(), holder.getAction().getLeftMm(), holder.getAction().getTopMm());
                    bean.add();
                }
                // Clearing the rect makes clampViewPositionVertical fall back to "no move" until
                // the next capture.
                getCanMoveRectF().clear();
                // An unchanged pixel position is treated as a tap. For example, a capture at (0,
                // 240) released at (0, 240) calls performClick. Any change resets point to (-1,
                // -1).
                if (point.getLeft() != capturedView.getLeft() || point.getTop() != capturedView.getTop()) {
                    point.set(-1, -1);
                } else {
                    capturedView.performClick();
                }
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // UP and CANCEL cancel the helper and never intercept, so children still get their own up
        // events. Every other action is left to the helper to decide.
        final int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            zViewDragHelper.cancel();
            return false;
        }
        return zViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event so the helper sees the whole gesture from down to up.
        zViewDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps requesting animation frames for as long as the helper reports it is still settling
        // a released child.
        if (zViewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * b1 accepts only the three listed clip labels. Returning true keeps this view receiving drag
     * events, and only a MyLocalState local state is accepted. The result flag is stored under a
     * key that includes hashCode, so each layout's flag stays separate in the shared manager.
     */
    public boolean dragStart(DragEvent event) {
        final ClipDescription pointDescription = event.getClipDescription();
        final Object localState = event.getLocalState();
        final boolean b1 = null != pointDescription && ("singleComponent".equals(pointDescription.getLabel()) || "grounpComponent".equals(pointDescription.getLabel()) || "goods".equals(pointDescription.getLabel()));

        //确认开始添加。
        if (null != localState && localState instanceof MyLocalState) {
            // The start focus is reported once per drag, together with the dragged product name.
            if (!mOnRequestManager.isDragAddComponentStartEd())
                mOnRequestManager.onFocus(OnRequestManager.FOCUS_DRAG_ADD_COMPONENT_STARTED, Collections.singletonMap("product_name", ((MyLocalState) localState).getProductName()));
            if (!mChildrenCanAdd) {
                // Tells the drawing code, by a per-layout key, that this section refuses additions
                // while the drag is shown.
                mOnRequestManager.putExtra("draw_specail_detail" + hashCode(), true);
            }
            calculateArea(pointDescription, localState, CustomRoomLayout.this);
            invalidate();
            // The drop is accepted later only when the label matches and the section's action
            // allows adding.
            boolean b2 = b1 && getAction().canAddEable(null);
            mOnRequestManager.putExtra("drag_action_drag_started" + hashCode(), b2);
            return true;
        }
        return false;
    }

    /**
     * Does nothing unless dragStart accepted the drag. Goods labels never change the shadow.
     */
    public void dragHover(DKDragEvent event) {
        final Object dragStarted = mOnRequestManager.getExtra("drag_action_drag_started" + hashCode());
        if (null == dragStarted || !(boolean) dragStarted) return;

        final Object localState = event.getLocalState();
        if (!"goods".equals(event.getClipDescription().getLabel()) && null != localState && localState instanceof MyLocalState) {
            MyLocalState state = (MyLocalState) event.getLocalState();
            // ViewCompat.updateDragShadow && 每次Down、move均会重绘阴影。所以尽量保持阴影对象不变。
            if (null == viewShadow || (viewShadow.getWidth() != Math.min(getWidth(), DragViewShadow.SHADOW_WIDTH) || viewShadow.getHeight() != state.getHeightPx())) {
                state.getView().setDrawingCacheEnabled(true);
                viewShadow = new DragViewShadow(getWidth(), state.getHeightPx(), DkViewUtil.getBitmapCache(state.getView()));
                ViewCompat.updateDragShadow(CustomRoomLayout.this, viewShadow);
            } else {
                ViewCompat.updateDragShadow(CustomRoomLayout.this, viewShadow);
            }
        }
    }

    public boolean dragDrop(DKDragEvent event) {
        // The shadow belongs to a single drag and is dropped here so the next drag rebuilds it.
        viewShadow = null;
        final Object dragStarted = mOnRequestManager.getExtra("drag_action_drag_started" + hashCode());
        // The drop point is stored even for a rejected drop, so dragEnd can decide whether to show
        // the failure prompt.
        mOnRequestManager.putExtra("drag_action_drop_point_" + hashCode(), new Point((int) DragViewShadow.getDrawEventX(event), (int) DragViewShadow.getDrawEventY(event)));
        //drag 为true且确认添加才可以。
        if (null != dragStarted && (boolean) dragStarted) {
            mOnRequestManager.onFocus(OnRequestManager.FOCUS_DRAG_ADD_COMPONENT_SUCCEED);
            final ClipDescription clipDescription = event.getClipDescription();
            final ClipData clipData = event.getClipData();
            // A single component is read from the first clip item's intent. The extras class
            // loader is set so that the app's Parcelable classes can be unmarshalled.
            if ("singleComponent".equals(clipDescription.getLabel()) && null != clipData && clipData.getItemCount() >= 1) {
                // A rules rejection returns true without adding anything. The branch that adds a
                // view falls through and returns false.
                if (!RulesAdapter.decideCanAddSingleComponent(event, CustomRoomLayout.this)) {
                    return true;
                }
                Intent intent = clipData.getItemAt(0).getIntent();
                intent.setExtrasClassLoader(getClass().getClassLoader());
                PopBean<SchemeProductsBean> bean = intent.getParcelableExtra("product_bean");
                final SchemeProductsBean productsBean = bean.getDkExtras();
                addComponentView(event, productsBean, this);
            } else if ("grounpComponent".equals(clipDescription.getLabel())) {
                if (!RulesAdapter.decideCanAddGrounpComponent(event, CustomRoomLayout.this)) {
                    return true;
                }
                Logger.e("TAG", "添加多构件");
            } else if ("goods".equals(clipDescription.getLabel()) && null != clipData && clipData.getItemCount() >= 1) {
                if (!RulesAdapter.decideCanAddCommodity(event, CustomRoomLayout.this)) {
                    return true;
                }
                Intent intent = clipData.getItemAt(0).getIntent();
                intent.setExtrasClassLoader(getClass().getClassLoader());
                GoodsBean bean = intent.getParcelableExtra("product_bean");
                SchemeProductsBean productsBean = bean.getDkExtras();
                productsBean.setS_width_mm(bean.width).setS_height_mm(bean.height).setProduct_name(bean.getDkProductName());
                productsBean.setProduct_pic(bean.getDkProductUrl());
                addComponentView(event, productsBean, this);
            } else {
                return true;
            }
        } else {
            // Prompt value 4 is the case that getAction's getPromptMsg override answers with the
            // fixed-structure message when adding is disabled.
            mOnRequestManager.onFocus(OnRequestManager.FOCUS_DRAG_ADD_COMPONENT_FAILURE);
            mOnRequestManager.putExtra("prompt_msg", getAction().getPromptMsg(4, null));
        }
        return false;
    }

    /**
     * Cleanup runs after every drag, whether or not the drop landed here.
     */
    public void dragEnd() {
        viewShadow = null;
        //需要清焦的情况1. 拖拽开始成功 2.拖拽结束成功。
        if (mOnRequestManager.isDragAddComponentStartEd() || mOnRequestManager.isDragAddComponentSucceed()) {
            mOnRequestManager.clearFocus();
        }
        final Object dropPoint = mOnRequestManager.getExtra("drag_action_drop_point_" + hashCode());
        final String promptMsg = (String) mOnRequestManager.getExtra("prompt_msg");
        //提示错误信息
        if (mOnRequestManager.isDragAddComponentFailure() && null != dropPoint && null != promptMsg) {
            mOnRequestManager.clearFocus();
            DkToastUtil.toToastRed(promptMsg);
        }

        invalidate();
    }

    /**
     * 添加单个构件
     * @param event 拖拽事件
     */
    private void addComponentView(DKDragEvent event, SchemeProductsBean productsBean, ViewGroup viewGroup) {
        // addView goes through the override below, so executeView registers holes and callbacks.
        // The undo entry of kind 4099 is recorded only when a child was created.
        View child = createChildView(viewGroup, productsBean, event);
        if (null != child) {
            addView(child);
            //确保child重绘
            requestLayout();
            new UndoBeanImpl(child, CustomRoomLayout.this, 4099).add();
        }
    }

    /**
     * Converts the drag event into the draw coordinates used by the public overload.
     */
    private View createChildView(ViewGroup viewGroup, SchemeProductsBean bean, DKDragEvent event) {
        return createChildView(viewGroup, bean, DragViewShadow.getDrawEventX(event), DragViewShadow.getDrawEventY(event));
    }

    //构件的添加的参考点是默认坐标系。
    public View createChildView(ViewGroup viewGroup, SchemeProductsBean bean, float drawEventX, float drawEventY) {
        View child = null;
        final String productName = bean.getProduct_name();
        final Context context = viewGroup.getContext();
        // A width of -1 means the product takes the full scheme width. The width is written back
        // to the bean in both width fields.
        if (bean.getS_width_mm() == -1) {
            int pc_width = getAction().getData().getScheme_width();
            bean.setS_width_mm(pc_width);
            bean.setWidth(pc_width);
        }
        // viewGroup must be an ActionHolder over a scheme, because its data gives the width limit
        // and the product list for overlap checks.
        SchemeSchemesBean schemeBean = ((ActionHolder<SchemeSchemesBean>) viewGroup).getAction().getData();

        if (bean.getS_width_mm() > schemeBean.getScheme_width()) {
            DkToastUtil.toToast("定制区域宽度不允许添加该构件");
            return child;
        }
        switch (productName) {
            case "综合柜横隔板":
                Logger.e("综合柜横隔板");
                // Refuses a second board group when findPointHaveGroup3 finds one at the drop
                // point.
                if (null != HGBGroup.findPointHaveGroup3(this, drawEventX, drawEventY, bean)) {
                    DkToastUtil.noPlaceHere();
                    return null;
                }
                HGBGroup hgbGroup = new HGBGroup(context);
                // The top is snapped to a vertical hole of the section and the left is fixed at 0.
                // This must run before setComponentViewParams, which writes both values into the
                // bean.
                float[] mm = measureTopAndLeftMm(drawEventY, bean, CustomRoomViewUtils2.transformViewToZaction(hgbGroup), getRules().getAllHoles().getVerticalHoles());
                hgbGroup.createZH(bean);
                setComponentViewParams(mm, bean, hgbGroup);
                // Names in this list are ignored by the overlap check.
                // checkAreaIsHasComponentAndDoor also adds the back-panel name to it.
                List<String> prepare_have0 = new ArrayList<>();
                prepare_have0.add("综合柜横隔板");
                if (checkAreaIsHasComponentAndDoor(bean, schemeBean, prepare_have0)) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }
                child = hgbGroup;
                break;
            case "综合柜双抽屉":
                //双抽屉
                final int SCT_ARC = 22;
                float topMm = CustomRoomUtil.getMm2(drawEventY) - bean.getS_height_mm() / 2 - SCT_ARC;
                List<Float> allTopMm = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                // The returned index is used as the board above, and the next index as the board
                // below.
                final int position = CustomRoomViewUtils2.dichotomizingSearch3(allTopMm, topMm);
                SchemeProductsBean upBulkHead = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position)).getAction().getData();
                SchemeProductsBean downBulkHead = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position + 1)).getAction().getData();

                // The gap is the lower board's top minus the upper board's bottom. For example, an
                // upper board at 300 mm with a height of 18 and a lower board at 560 give a gap of
                // 242. A 200 mm drawer needs only 178, so it fits.
                if (downBulkHead.getM_top_mm() - upBulkHead.getM_top_mm() - upBulkHead.getS_height_mm() < bean.getS_height_mm() - SCT_ARC) {
                    DkToastUtil.toToast("高度不允许添加双抽屉");
                    return null;
                }
                // 弯折距离是22，嵌入隔板距离11。
                bean.setM_top_mm(upBulkHead.getM_top_mm() + upBulkHead.getS_height_mm() - SCT_ARC);
                bean.setM_left_mm(bean.getM_left_mm() - SCT_ARC / 2);
                bean.setS_width_mm(bean.getS_width_mm() + SCT_ARC);
                bean.setWidth(bean.getS_width_mm());
                //颜色保持向上吸附的构件的颜色。
                if (null != OnDoorColorChangeManagerImpl.getInstance() && !TextUtils.isEmpty(OnDoorColorChangeManagerImpl.getInstance().colorNo)) {
                    bean.setColor_no(OnDoorColorChangeManagerImpl.getInstance().colorNo);
                } else {
                    bean.setColor_no(upBulkHead.getColor_no());
                }
                // The product number uses the width before the 22 was added, followed by the
                // colour number.
                bean.setProduct_no("SCT" + (bean.getS_width_mm() - 22) + bean.getColor_no());
                List<String> prepare_have = new ArrayList<>();
                prepare_have.addAll(Arrays.asList("综合柜横隔板"));
                if (checkAreaIsHasComponentAndDoor(bean, schemeBean, prepare_have)) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }
                // Drawers are refused near the top of tall sections. For example, with a height of
                // 2000 the limit is 900, so a drawer whose top is at 850 is rejected. This branch
                // also rejects a top exactly at the limit.
                final float diff2 = getAction().getHeightMm() - 1100;
                if (bean.getM_top_mm() <= diff2) {
                    DkToastUtil.toToastRed("该区域不允许添加抽屉");
                    return null;
                }
                child = DrawerView.createDrawerView(context, bean, bean.getProduct_picI());
                // 设置抽屉不接受拖拽.同时限制组件必须要要焦点。
                ((ActionHolder) child).getAction().setCanHorizontalMove(false).setCanVerticalMove(false)
                        .setCanRequestFocus(true).setCanDelete(true).setCanAdd(false).addRule(new MatchingRuleAdapter<SchemeProductsBean>(2) {
                    @SuppressLint("SwitchIntDef")
                    @Override
                    public boolean verify(Map<String, Object> extras) {
                        if (null == extras) return false;
                        int focus_status = (int) extras.get("focus_status");
                        switch (focus_status) {
                            case 4:
                            case 8:
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                //组件的移动只限定在所在的行数之内。
                ((ActionHolder) child).getRules().setDependOnComponent(getmBZHList().get(position), 4);
                break;
            case "综合柜高抽屉":
                //高抽屉
                final int GCT_ARC = 22;
                float topMm3 = CustomRoomUtil.getMm2(drawEventY) - bean.getS_height_mm() / 2 - GCT_ARC;
                List<Float> allTopMm4 = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm4.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                final int position2 = CustomRoomViewUtils2.dichotomizingSearch3(allTopMm4, topMm3);
                SchemeProductsBean upBulkHead2 = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position2)).getAction().getData();
                SchemeProductsBean downBulkHead2 = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position2 + 1)).getAction().getData();
                if (downBulkHead2.getM_top_mm() - upBulkHead2.getM_top_mm() - upBulkHead2.getS_height_mm() < bean.getS_height_mm() - GCT_ARC) {
                    DkToastUtil.toToast("高度不允许添加高抽屉");
                    return null;
                }
                // 弯折距离是22，嵌入隔板距离11。
                bean.setM_top_mm(upBulkHead2.getM_top_mm() + upBulkHead2.getS_height_mm() - GCT_ARC);
                bean.setM_left_mm(bean.getM_left_mm() - GCT_ARC / 2);
                bean.setS_width_mm(bean.getS_width_mm() + GCT_ARC);
                bean.setWidth(bean.getS_width_mm());
                //颜色保持向上吸附的构件的颜色。
                if (null != OnDoorColorChangeManagerImpl.getInstance() && !TextUtils.isEmpty(OnDoorColorChangeManagerImpl.getInstance().colorNo)) {
                    bean.setColor_no(OnDoorColorChangeManagerImpl.getInstance().colorNo);
                } else {
                    bean.setColor_no(upBulkHead2.getColor_no());
                }
                bean.setProduct_no("GCT" + (bean.getS_width_mm() - 22) + bean.getColor_no());
                List<String> prepare_have2 = new ArrayList<>();
                prepare_have2.addAll(Arrays.asList("综合柜横隔板"));
                if (checkAreaIsHasComponentAndDoor(bean, schemeBean, prepare_have2)) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }
                final float diff = getAction().getHeightMm() - 1100;
                if (bean.getM_top_mm() <= diff) {
                    DkToastUtil.toToastRed("该区域不允许添加抽屉");
                    return null;
                }

                child = DrawerView.createDrawerView(context, bean, bean.getProduct_picI());
                // 设置抽屉不接受拖拽.同时限制组件必须要要焦点。
                ((ActionHolder) child).getAction().setCanHorizontalMove(false).setCanVerticalMove(false)
                        .setCanRequestFocus(true).setCanDelete(true).setCanAdd(false).addRule(new MatchingRuleAdapter<SchemeProductsBean>(2) {
                    @SuppressLint("SwitchIntDef")
                    @Override
                    public boolean verify(Map<String, Object> extras) {
                        if (null == extras) return false;
                        int focus_status = (int) extras.get("focus_status");
                        switch (focus_status) {
                            case 4:
                            case 8:
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                //组件的移动只限定在所在的行数之内。
                ((ActionHolder) child).getRules().setDependOnComponent(getmBZHList().get(position2), 4);

                break;
            // The rack must pass JJView's width check for the scheme width before any position
            // work is done.
            case "综合柜酒架":
                List<Float> allTopMm2 = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm2.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                if (!JJView.verifyWidth((float) schemeBean.getScheme_width())) {
                    DkToastUtil.toToast("该区域的宽度不允许添加酒架");
                    return null;
                }
                // The rack is placed by the raw drop position, with no half-height offset as the
                // drawers use.
                float topMm2Drag2 = CustomRoomUtil.getMm2(drawEventY);
                int index3 = CustomRoomViewUtils2.dichotomizingSearch3(allTopMm2, topMm2Drag2);
                SchemeProductsBean upBulkHead3 = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(index3)).getAction().getData();

                List<Float> allTopMm3D = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm3D.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                // sureTopMm is the board top the rack will rest on. position3D is forced to at
                // least 1 so that position3D - 1 is a valid index for the comparison board.
                float sureTopMm = CustomRoomViewUtils2.dichotomizingSearch1(allTopMm3D, topMm2Drag2);
                int position3D = Math.max(1, CustomRoomViewUtils2.dichotomizingSearch2(allTopMm3D, topMm2Drag2));
                float compareTopMm = allTopMm3D.get(position3D - 1); //下

                // Equal tops means there is no gap at all, so it returns null without a toast.
                if (sureTopMm == compareTopMm) {
                    return null;
                }
                if (Math.abs(sureTopMm - compareTopMm) < bean.getS_height_mm()) {
                    DkToastUtil.toToast("高度不允许添加酒架");
                    return null;
                }

                // The rack's bottom sits on the chosen board. For example, a board at 800 with a
                // 300 mm rack gives a top of 500.
                bean.setM_top_mm(sureTopMm - bean.getS_height_mm());
                bean.setColor_no("004");
                bean.setWidth(bean.getS_width_mm());
                bean.setProduct_no("W04-39-" + bean.getS_width_mm() + "-00-004");
                List<String> prepare_have3 = new ArrayList<>();
                prepare_have3.addAll(Arrays.asList("综合柜横隔板"));
                if (checkAreaIsHasComponentAndDoor(bean, schemeBean, prepare_have3)) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }

                // Layout params are built directly here in pixels from the mm values, because this
                // branch does not go through setComponentViewParams.
                LayoutParams params = new LayoutParams(CustomRoomUtil.getPx2(bean.getS_width_mm()), CustomRoomUtil.getPx2(bean.getS_height_mm()));
                params.topMargin = CustomRoomUtil.getPx2(bean.getM_top_mm());
                params.leftMargin = CustomRoomUtil.getPx2(bean.getM_left_mm());
                final JJView jjView = new JJView(context);
                jjView.getAction().bindData(bean).setCanHorizontalMove(false).setCanVerticalMove(false).setCanRequestFocus(true)
                        .setCanDelete(true).setCanAdd(false).addRule(new MatchingRuleAdapter<SchemeProductsBean>(2) {
                    @Override
                    public boolean verify(Map<String, Object> extras) {
                        // The rack accepts only focus status 4, unlike the drawers, which also
                        // accept 8.
                        return null != extras && (int) extras.get("focus_status") == 4;
                    }
                });
                // Dependency kind 16 ties the rack to the board at position3D.
                jjView.getRules().setDependOnComponent((View & ActionHolder) getmBZHList().get(position3D), 16);
                jjView.setLayoutParams(params);
                child = jjView;
                break;
            case "综合柜单抽屉":
                // Same offsets as the double drawer, written as literals: 22 on the top, and 11 on
                // the left for each side.
                float topMm5 = CustomRoomUtil.getMm2(drawEventY) - bean.getS_height_mm() / 2 - 22;
                List<Float> allTopMm5 = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm5.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                final int position5 = CustomRoomViewUtils2.dichotomizingSearch3(allTopMm5, topMm5);
                SchemeProductsBean upBulkHead5 = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position5)).getAction().getData();
                SchemeProductsBean downBulkHead5 = ((ActionHolder<SchemeProductsBean>) getmBZHList().get(position5 + 1)).getAction().getData();

                if (downBulkHead5.getM_top_mm() - upBulkHead5.getM_top_mm() - upBulkHead5.getS_height_mm() < bean.getS_height_mm() - 22) {
                    DkToastUtil.toToast("高度不允许添加酒架");
                    return null;
                }

                // 弯折距离是22，嵌入隔板距离11。
                bean.setM_top_mm(upBulkHead5.getM_top_mm() + upBulkHead5.getS_height_mm() - 22);
                bean.setM_left_mm(bean.getM_left_mm() - 11);
                bean.setS_width_mm(bean.getS_width_mm() + 22);
                bean.setWidth(bean.getS_width_mm());
                //颜色保持向上吸附的构件的颜色。
                if (null != OnDoorColorChangeManagerImpl.getInstance() && !TextUtils.isEmpty(OnDoorColorChangeManagerImpl.getInstance().colorNo)) {
                    bean.setColor_no(OnDoorColorChangeManagerImpl.getInstance().colorNo);
                } else {
                    bean.setColor_no(upBulkHead5.getColor_no());
                }
                bean.setProduct_no("ACT" + (bean.getS_width_mm() - 22) + bean.getColor_no());
                List<String> prepare_have5 = new ArrayList<>();
                prepare_have5.addAll(Arrays.asList("综合柜横隔板"));
                if (checkAreaIsHasComponentAndDoor(bean, schemeBean, prepare_have5)) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }
                final float diff5 = getAction().getHeightMm() - 1100;
                // This branch uses a strict comparison, so a top exactly at the height-minus-1100
                // limit is accepted here.
                if (bean.getM_top_mm() < diff5) {
                    DkToastUtil.toToastRed("该区域不允许添加抽屉");
                    return null;
                }
                child = DrawerView.createDrawerView(context, bean, bean.getProduct_picI());
                // 设置抽屉不接受拖拽.同时限制组件必须要要焦点。
                ((ActionHolder) child).getAction().setCanHorizontalMove(false).setCanVerticalMove(false)
                        .setCanRequestFocus(true).setCanDelete(true).setCanAdd(false).addRule(new MatchingRuleAdapter<SchemeProductsBean>(2) {
                    @SuppressLint("SwitchIntDef")
                    @Override
                    public boolean verify(Map<String, Object> extras) {
                        if (null == extras) return false;
                        int focus_status = (int) extras.get("focus_status");
                        switch (focus_status) {
                            case 4:
                            case 8:
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                //组件的移动只限定在所在的行数之内。
                ((ActionHolder) child).getRules().setDependOnComponent(getmBZHList().get(position5), 4);
                // 抽屉上方的隔板不能再添加组件、拖拽、删除。
                ((ActionHolder) getmBZHList().get(position5)).getAction().setCanAdd(false).
                        setCanDelete(false).setCanHorizontalMove(false).setCanVerticalMove(false).setCanRequestFocus(false);

                break;
            default:
                // checkAddGoods returns true when the goods are wider than the scheme.
                if (checkAddGoods(bean.getS_width_mm())) {
                    DkToastUtil.toToast("该区域的宽度不允许添加物品");
                    return null;
                }
                float offsetMedian = bean.getS_height_mm();
                // The goods' bottom is expected at the drop plus their height. For example, a drop
                // at 400 with goods 300 high gives 700, which is used to find the supporting
                // board.
                float expection = CustomRoomUtil.getMm2(drawEventY) + offsetMedian;

                if (bean.getS_width_mm() > getAction().getData().getScheme_width()) {
                    DkToastUtil.toToast("物品宽度过大不能添加在该区域");
                    return null;
                }
                List<Float> allTopMm1 = new ArrayList<>();
                for (View view : getmBZHList()) {
                    allTopMm1.add((float) ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
                }
                float sureTopMm1 = CustomRoomViewUtils2.dichotomizingSearch1(allTopMm1, expection);
                int position4 = CustomRoomViewUtils2.dichotomizingSearch2(allTopMm1, expection);
                // position4 - 1 is read as the board index used for the gap comparison, so
                // position4 must be at least 1 here.
                float compareTopMm1 = allTopMm1.get(position4 - 1); //下
                if (Math.abs(sureTopMm1 - compareTopMm1) < bean.getS_height_mm()) {
                    DkToastUtil.toToast("高度不允许添加物品");
                    return null;
                }

                // The bottom rests on the found board and the goods are centred across the scheme.
                // For example, a width of 800 with goods 300 wide gives 400 - 150 = 250; int
                // division truncates odd widths.
                bean.setM_top_mm(sureTopMm1 - bean.getS_height_mm());
                bean.setM_left_mm(getAction().getData().getScheme_width() / 2 - bean.getS_width_mm() / 2);
                bean.setProduct_type(bean.getType());
                HGBGroup hgbGroup2 = (HGBGroup) getmBZHList().get(position4);
                List<SchemeProductsBean> acc_products1 = hgbGroup2.getAction().getData().getAcc_products();
                // A board that already holds accessory products refuses new goods.
                if (null != acc_products1 && !acc_products1.isEmpty()) {
                    DkToastUtil.toToast("该区域已经存在构件");
                    return null;
                }
                ZHGood goods = ZHGood.createGoodsView(CustomRoomLayout.this, bean, hgbGroup2);
                hgbGroup2.addGoodsView(goods);
                ((ActionHolder) goods).getAction().addRule(new MatchingRuleAdapter<SchemeProductsBean>(2) {
                    @Override
                    public boolean verify(Map<String, Object> extras) {
                        return null != extras && (int) extras.get("focus_status") == 4;
                    }
                });
                // 物品不绑定数据，也不加入方案的构件列表
                return goods;
        }
        // The bean is bound and appended before addComponentView calls addView. Because of this
        // order, executeView finds the data in the scheme products and registers holes and
        // callbacks for the new child.
        if (null != bean && null != child) {
            ((ActionHolder) child).getAction().bindData(bean);
            this.getAction().getData().getScheme_products().add(bean);
        }
        return child;
    }

    /**
     * @param clipDescription 拖拽描述
     * @param localState 事件
     * @param customRoomLayout 定制layout
     */
    private List<TabRectF> calculateArea(ClipDescription clipDescription, Object localState, CustomRoomLayout customRoomLayout) {

        return null;
    }

    /**
     * True means the width exceeds the scheme width, so the goods are refused.
     */
    private boolean checkAddGoods(int width) {
        SchemeSchemesBean schemeBean = getAction().getData();
        return width > schemeBean.getScheme_width();
    }


    /**
     * @param bean      组件
     * @param viewGroup Layout
     */
    public void loadGoods(GoodsBean bean, View viewGroup) {
        // 创建自由放置的物品
        ZHGood good = ZHGood.createGoodsView(this, bean, viewGroup);
        // addViewInLayout does not pass through the addView override, so executeView is skipped.
        // The goods' callback is registered by hand below.
        addViewInLayout(good, -1, good.getLayoutParams());
        (((HGBGroup) viewGroup)).addGoodsView(good);
        // 添加组件的额操作监听
        mOnOperatorManager.addCallBack(good.getCallBack());
    }

    /**
     * @param bT        物品
     * @param viewGroup 放置物品的隔板
     */
    public void specificAddGoods(GoodsBean bT, View viewGroup) {
        SchemeProductsBean bean = ((ActionHolder<SchemeProductsBean>) viewGroup).getAction().getData();
        // The goods stand on the board. For example, a board top of 600 with goods 250 high gives
        // a top of 350.
        bT.setProduct_pic(bT.getDkProductUrl()).setM_top_mm(bean.getM_top_mm() - bT.height).setS_height_mm(bT.height).setS_width_mm(bT.width).setProduct_name(bT.getDkProductName());
        ZHGood good = ZHGood.createGoodsView(this, bT, viewGroup);
        addView(good);
        (((HGBGroup) viewGroup)).addGoodsView(good);
        // 添加组件的额操作监听
        mOnOperatorManager.addCallBack(good.getCallBack());
    }

    /**
     * Returns true when the bean's mm rectangle strictly intersects any product whose name is not
     * in prepare_have, or any door. The caller's list is changed by adding the back-panel name, so
     * each caller builds a fresh list. RectF.intersects needs real overlap, so edges that only
     * touch are allowed.
     */
    private boolean checkAreaIsHasComponentAndDoor(SchemeProductsBean bean, SchemeSchemesBean schemeBean, List<String> prepare_have) {
        // 综合柜背板可以和任意组件共同存在
        prepare_have.addAll(Collections.singletonList("综合柜背板"));
        RectF area = new RectF(bean.getM_left_mm(), bean.getM_top_mm(), bean.getM_left_mm() + bean.getS_width_mm(), bean.getM_top_mm() + bean.getS_height_mm());
        //证明该区域不存在任何组件和柜门
        boolean hasComponentAndDoor = false;
        for (SchemeProductsBean products : schemeBean.getScheme_products()) {
            if (!prepare_have.contains(products.getProduct_name())) {
                if (area.intersects(products.getM_left_mm(), products.getM_top_mm(), products.getM_left_mm() + products.getS_width_mm(), products.getM_top_mm() + products.getS_height_mm())) {
                    hasComponentAndDoor = true;
                }
            }
        }
        for (SchemeDoorBean door : schemeBean.getScheme_door_schemes()) {
            if (area.intersects(door.getM_left_mm(), door.getM_top_mm(), door.getM_left_mm() + door.getS_width_mm(), door.getM_top_mm() + door.getS_height_mm())) {
                hasComponentAndDoor = true;
            }
        }
        // In a YYST scheme a board group is always reported as blocked.
        if ("综合柜横隔板".equals(bean.getProduct_name()) && "YYST".equals(schemeBean.getScheme_b_type())) {
            hasComponentAndDoor = true;
        }
        return hasComponentAndDoor;
    }

    /**
     * Stores both mm values in the bean, but only the top goes into the layout params, as pixels.
     * Params that are not FrameLayout params are replaced with HGBGroup's defaults.
     */
    public static void setComponentViewParams(float[] mm, SchemeProductsBean bean, View child) {
        bean.setM_left_mm(mm[0]);
        bean.setM_top_mm(mm[1]);
        final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ((layoutParams == null || !(layoutParams instanceof LayoutParams)) ? HGBGroup.getHagGrounpLps() : layoutParams);
        frameLayoutParams.topMargin = CustomRoomUtil.getPx2(bean.getM_top_mm());
        child.setLayoutParams(frameLayoutParams);
    }

    /**
     * Centres the component on the drop point. It subtracts half the height in pixels, converts to
     * mm, adds the action's top offset, snaps that to the nearest vertical hole through
     * dichotomizingSearch4, and then removes the offset again. It throws NullPointerException when
     * no action can be found.
     */
    private float[] measureTopAndLeftMm(float drawEventY, SchemeProductsBean bean, ZAction zAction, List<Hole> holes) {
        if (null == zAction) {
            throw new NullPointerException("zAction can not be null.");
        }
        float topMm = CustomRoomUtil.getMm2(drawEventY - CustomRoomUtil.getPx2(bean.getS_height_mm() / 2));
        float heightOffSetMm = zAction.getTopOffSetMm(null);
        return new float[]{0, CustomRoomViewUtils2.dichotomizingSearch4(holes, heightOffSetMm + topMm).getPoint() - heightOffSetMm};
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Layout previews in edit mode have no managers, so drawing stops before any manager is
        // read.
        if (isInEditMode()) return;
        //编辑或拖动构件时显示可点击区域
        if (mOnRequestManager.isComponentEdit() || mOnRequestManager.isComponentDagerMove()) {
            if (null == mOnComponentEditingDrawCallBack) {
                mOnComponentEditingDrawCallBack = new OnComponentEditingAreaDrawImpl(getContext(), mOnRequestManager);
            }
            mOnComponentEditingDrawCallBack.onDraw(canvas, this);
        }
        //拖拽开始，用于显示可放置区域。
        if (mOnRequestManager.isDragAddComponentStartEd() && mOnRequestManager.getStep() != OnRequestManager.THIRD) {
            if (null == mOnComponentAddingDrawCallBack) {
                mOnComponentAddingDrawCallBack = new OnComponentAddingAreaDrawImpl(getContext(), mOnRequestManager);
            }
            mOnComponentAddingDrawCallBack.onDraw(canvas, this);
        }
        // Children are drawn between the two overlay passes. Area hints sit below the components,
        // while values and highlight borders drawn afterwards sit on top.
        super.dispatchDraw(canvas);
        //保持文字、高亮边框在最上层显示。
        if (mOnRequestManager.isComponentEdit() || mOnRequestManager.isComponentDagerMove()) {
            if (null == mOnDrawValue) {
                // Created once with the scheme product list as it is at that moment.
                mOnDrawValue = new OnValueAndShadowDrawImpl(this, mOnRequestManager, getAction().getData().getScheme_products());
            }
            mOnDrawValue.onDraw(canvas, this);
        }
    }

    /**
     * ViewGroup routes the public addView overloads into this three-argument form, so each
     * normally added child is processed here after it is attached.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        executeView(child);
    }

    @Override
    public boolean addViewNoLayout(View view, int index, ViewGroup.LayoutParams params) {
        // Here the child is processed before it is attached, unlike in addView.
        executeView(view);
        return super.addViewNoLayout(view, index, params);
    }

    /**
     * Board tags put the child into mBZHList and re-sort it. Any ActionHolder whose data is in the
     * scheme products, and any ZHGood, gets holes computed against the section's holes, an
     * operator callback, and every children flag that is currently false.
     */
    public void executeView(View child) {
        String url = CustomRoomViewUtils2.getViewTag1(child);
        if ("综合柜横隔板".equals(url) || "衣柜顶底板".equals(url) || "DH_".equals(url)) {
            //所有的横隔板都是在本柜中，
            mBZHList.add(child);
            sortHgbs();
        }
        if ((child instanceof ActionHolder && getAction().getData().getScheme_products().contains(((ActionHolder) child).getAction().getData())) || child instanceof ZHGood) {
            HoleCollection _HOLES = getRules().getAllHoles();
            ActionHolder<SchemeProductsBean> actionHolder = (ActionHolder<SchemeProductsBean>) child;
            actionHolder.getRules().calculateHoles(_HOLES.getHorizonalHoles(), _HOLES.getVerticalHoles());
            //当前构件增加自己的监听对象。
            mOnOperatorManager.addCallBack(actionHolder.getCallBack());
            if (!mChildrenCanAdd) {
                actionHolder.getAction().setCanAdd(false);
            }
            if (!mChildrenCanDelete) {
                actionHolder.getAction().setCanDelete(false);
            }
            if (!mChildrenCanVerticalMove) {
                actionHolder.getAction().setCanVerticalMove(false);
            }
            if (!mChildrenCanHorizonalMove) {
                actionHolder.getAction().setCanHorizontalMove(false);
            }
            if (!mChildrenCanRequestFocus) {
                actionHolder.getAction().setCanRequestFocus(false);
            }
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        removeViewAndDatas(view);
    }

    /**
     * The child is fetched first because the index no longer refers to it after the removal.
     */
    @Override
    public void removeViewAt(int index) {
        View view = getChildAt(index);
        super.removeViewAt(index);
        removeViewAndDatas(view);
    }

    /**
     * Removing a view not in mBZHList is harmless. List-typed data removes all of its products
     * from the scheme, while single data removes one. The holes are then released.
     */
    private void removeViewAndDatas(View view) {
        mBZHList.remove(view);
        if (view instanceof ActionHolder) {
            BaseProperty data = ((ActionHolder<BaseProperty>) view).getAction().getData();
            if (data instanceof List) {
                getAction().getData().getScheme_products().removeAll((Collection<? extends SchemeProductsBean>) data);
            } else {
                getAction().getData().getScheme_products().remove(data);
            }
            ((ActionHolder) view).getRules().removeHoles();
        }
    }

    /**
     * Returns the live list, not a copy. Callers and the manager callbacks see sorting and
     * removals as they happen.
     */
    @Deprecated
    public List<View> getmBZHList() {
        return mBZHList;
    }

    /**
     * @param canAutoSetDoorDirection 是否可以自动调整方向
     * @return this
     */
    public CustomRoomLayout setCanAutoSetDoorDirection(boolean canAutoSetDoorDirection) {
        this.canAutoSetDoorDirection = canAutoSetDoorDirection;
        return this;
    }

    public boolean getCanAutoSetDoorDirection() {
        return this.canAutoSetDoorDirection;
    }

    /**
     * Passing true only stores the flag for future children. Children already added keep whatever
     * they have.
     */
    public CustomRoomLayout setChildrenCanAdd(boolean canAdd) {
        mChildrenCanAdd = canAdd;
        if (!mChildrenCanAdd) {
            for (int i = 0, count = getChildCount();i < count ;i++) {
                View child = getChildAt(i);
                if (child instanceof ActionHolder) {
                    ((ActionHolder) child).getAction().setCanAdd(false);
                }
            }
        }
        return this;
    }

    public CustomRoomLayout setChildrenCanDelete(boolean canDelete) {
        mChildrenCanDelete = canDelete;
        if (!mChildrenCanDelete) {
            for (int i = 0, count = getChildCount();i < count ;i++) {
                View child = getChildAt(i);
                if (child instanceof ActionHolder) {
                    ((ActionHolder) child).getAction().setCanDelete(canDelete);
                }
            }
        }
        return this;
    }

    public CustomRoomLayout setChildrenCanDrag(boolean canDrag) {
        // A single drag flag sets both the horizontal and the vertical move flag.
        mChildrenCanHorizonalMove = mChildrenCanVerticalMove = canDrag;
        if (!mChildrenCanVerticalMove) {
            for (int i = 0, count = getChildCount();i < count ;i++) {
                View child = getChildAt(i);
                if (child instanceof ActionHolder) {
                    final ZAction action = ((ActionHolder) child).getAction();
                    action.setCanHorizontalMove(canDrag);
                    action.setCanVerticalMove(canDrag);
                }
            }
        }
        return this;
    }

    public CustomRoomLayout setChildrenCanRequestFocus(boolean canRequestFocus) {
        mChildrenCanRequestFocus = canRequestFocus;
        if (!mChildrenCanRequestFocus) {
            for (int i = 0, count = getChildCount();i < count ;i++) {
                View child = getChildAt(i);
                if (child instanceof ActionHolder) {
                    ((ActionHolder) child).getAction().setCanRequestFocus(canRequestFocus);
                }
            }
        }
        return this;
    }


    /**
     * Lazily creates the adapter. Its name, height and width come from the bound scheme bean, so
     * getData must be bound before they are read.
     */
    @NonNull
    @Override
    public ZAction<SchemeSchemesBean> getAction() {
        if (null == action) {
            action = new ZActionAdapter<SchemeSchemesBean>(CustomRoomLayout.this) {
                @Override
                public String getProductName() {
                    return getData().getScheme_name();
                }
                /**
                 * @return 高度
                 */
                @Override
                public float getHeightMm() {
                    return getData().getScheme_height();
                }
                /**
                 * @return 宽度
                 */
                @Override
                public float getWidthMm() {
                    return getData().getScheme_width();
                }

                @Override
                public String getPromptMsg(int value, Map<String, Object> extras) {
                    // Value 4 is the prompt asked for by a failed drop in dragDrop.
                    if (4 == value && !CustomRoomLayout.this.getAction().canAddEable()) {
                        return "该单元格为固定结构，不能添加其他组件！";
                    }
                    return super.getPromptMsg(value, extras);
                }
            };
        }
        return action;
    }

    @Override
    public Rules<SchemeSchemesBean> getRules() {
        if (null == rule) {
            rule = new RulesAdapter<SchemeSchemesBean>(this) {

                // After the base work, the section's hole set is rebuilt from its mm size and
                // offset, and its own hole set is reset to empty lists.
                @Override
                public void calculateHoles(List<Hole> horizonalHoles, List<Hole> verticalHoles) {
                    super.calculateHoles(horizonalHoles, verticalHoles);
                    final float sectionWidthMm = CustomRoomLayout.this.getAction().getWidthMm();
                    final float sectionHeightMm = CustomRoomLayout.this.getAction().getHeightMm();
                    final float mLeftMm = CustomRoomLayout.this.getAction().getLeftMm();
                    final float mTopMm = CustomRoomLayout.this.getAction().getTopMm();
                    allHoles = new HoleCollection(sectionWidthMm, sectionHeightMm, RulesAdapter.calculateHorizonalHoles(sectionWidthMm, mLeftMm), RulesAdapter.calculateVerticalHoles(sectionHeightMm, mTopMm));
                    _selfHoles = new HoleCollection(sectionWidthMm, sectionHeightMm, new ArrayList<Hole>(), new ArrayList<Hole>());
                }
            };
        }
        return rule;
    }

    public void sortHgbs() {
        final List<View> list = getmBZHList();
        // With fewer than two boards there is nothing to order. The binary searches in
        // createChildView depend on this sorting.
        if (list.size() < 2) return;
        // 按顶部坐标排序
        CustomRoomViewUtils2.sortListBy(list, view -> ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
    }

    /**
     * 第一块隔板可添加、不可删除和移动；最后一块隔板不可添加、删除、移动和请求焦点。
     */
    public void measureFirstAndLast() {
        // The list must not be empty. With only one board, the first and last entry are the same
        // view, so the last-board settings below win.
        final List<View> list = getmBZHList();
        ((ActionHolder<SchemeProductsBean>) list.get(0)).getAction().setCanAdd(true).setCanDelete(false).setCanRequestFocus(true)
                .setCanHorizontalMove(false).setCanVerticalMove(false).addRule(new MatchingRuleAdapter<SchemeProductsBean>(1) {

            @Override
            public boolean verify(Map<String, Object> extras) {
                // The rule passes for the listed product name, or when the product has at least
                // one com product. A null or empty list fails the rule.
                final SchemeProductsBean productsBean = this.getSelfAction().getData();
                if ("衣通杆".equals(productsBean.getProduct_name())) {
                    return true;
                }
                final List<SchemeProductsBean> accProducts = productsBean.getCom_products();
                return null != accProducts && accProducts.size() > 0;
            }
        });
        ((ActionHolder) list.get(list.size() - 1)).getAction().setCanAdd(false).setCanDelete(false).setCanRequestFocus(false)
                .setCanHorizontalMove(false).setCanVerticalMove(false);
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        return null;
    }

    @Override
    public float getM_top_mm() {
        return this.getAction().getData().getM_top_mm();
    }

    @Override
    public void setM_top_mm(float m_top_mm) {
        this.getAction().getData().setM_top_mm(m_top_mm);
    }

    /**
     * The size getters read the action, and the setters truncate to int. For example, 1200.7 is
     * stored as 1200.
     */
    @Override
    public float getM_height_mm() {
        return this.getAction().getHeightMm();
    }

    @Override
    public void setM_height_mm(float m_height_mm) {
        this.getAction().getData().setScheme_height((int) m_height_mm);
    }

    @Override
    public float getM_width_mm() {
        return this.getAction().getWidthMm();
    }

    @Override
    public void setM_width_mm(float m_width_mm) {
        this.getAction().getData().setScheme_width((int) m_width_mm);
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return CustomRoomLayout.this;
    }

    @Override
    public int getDirection() {
        return 2;
    }

    @Override
    public void setCustomLayoutParams(ViewGroup.LayoutParams lps) {
        this.setLayoutParams(lps);
    }

    @Override
    public ViewGroup.LayoutParams getCustomLayoutParams() {
        return this.getLayoutParams();
    }

    @Override
    public boolean hasAccessories() {
        return false;
    }

    /**
     * 颜色改变
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean bean) {

        // 记录是否为整板
        isFullBoard = true;

        final List<SchemeProductsBean> products = getAction().getData().getScheme_products();

        final String colorNo = bean.getColor_no();

        /*修改颜色以下的容器里面的自定义Bitmap颜色*/
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        full_bitmap = bitmap; // 保存背景图片
        this.bitmap = OnColorChangeManagerImpl.getRandomBitmap(full_bitmap, height, CustomRoomUtil.getScreenPx(16) + width);
        /*背景xml对应板件的材质，受材质的不同而改变颜色。*/
        boolean setDark = true;
        // The first back panel gets the dark drawable and skips the colour assignment through
        // continue. Later back panels pick a drawable by colour name or by bitmap identity and
        // then take the new colour number.
        for (SchemeProductsBean product : products) {
            String productName = product.getProduct_name();
            switch (productName) {
                case "综合柜背板":
                    bbBean = product;
                    // 如果是局部整板
                    if (StringUtil.isValid(getAction().getData().getScheme_b_type())) {
                        isFullBoard = false;
                        if (setDark) {
                            setDark = false;
                            DBDrawable drawable = new DBDrawable(CustomRoomLayout.this, product, OnColorChangeManagerImpl.getRandomBitmap(OnColorChangeManagerImpl.getInstance().getBitmapColDark(), height, CustomRoomUtil.getScreenPx(16) + width));
                            this.getLinkBg().setBackgroundDrawable(drawable);
                            continue;
                        } else if (Arrays.asList(CustomConstantRes.Name.SPECIAL_COLOR).contains(OnColorChangeManagerImpl.getInstance().colorName)) {
                            Bitmap randomBitmap = OnColorChangeManagerImpl.getRandomBitmap(OnDoorColorChangeManagerImpl.getInstance().getBitmapColDark(), height, CustomRoomUtil.getScreenPx(16) + width);
                            DBDrawable drawable = new DBDrawable(CustomRoomLayout.this, product, randomBitmap);
                            this.getLinkBg().setBackgroundDrawable(drawable);
                        } else if (OnColorChangeManagerImpl.getInstance().getBitmapColDark().equals(full_bitmap)) {
                            DBDrawable drawable = new DBDrawable(CustomRoomLayout.this, product, this.bitmap);
                            this.getLinkBg().setBackgroundDrawable(drawable);
                        }
                    }
                    product.setColor_no(colorNo);
                    break;
                default:
                    break;
            }
        }

        // 如果是整板
        if (isFullBoard) {
            // Posted on a Handler bound to the calling thread's looper, so the background and the
            // scheme colour are set after the current pass finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(getScheme_type(), "XGG")) {
                        getLinkBg().setBitmap(CustomRoomLayout.this.bitmap);
                    } else {
                        getLinkBg().setBackgroundDrawable(new BitmapDrawable(CustomRoomLayout.this.bitmap));
                    }
                    // 回显设置颜色
                    getAction().getData().setScheme_color_no(colorNo);
                }
            });
        }
    }

    /**
     * The background view is created once and inserted at index 0 of the grandparent's fl_bg
     * container, so it sits behind the other views there. Each call refreshes the transparent
     * range and copies this view's height and margins onto it.
     */
    public XGGLinkBg getLinkBg() {
        /*获取父控件获取根部父控件*/
        if (this.linkBg == null) {
            linkBg = new XGGLinkBg(getContext());
            ((FrameLayout) ((ViewGroup) getParent().getParent()).findViewById(R.id.fl_bg)).addView(linkBg, 0);
            linkBg.setXGG(TextUtils.equals(getScheme_type(), "XGG"));
        }
        if (transparentRect.height() > 0) {
                linkBg.setTransparentRect(top, bottom);
        } else {
            linkBg.setTransparentRect(0, 0);
        }
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        FrameLayout.LayoutParams copyParams = new FrameLayout.LayoutParams(getMeasuredWidth() + CustomRoomUtil.getScreenPx(0), getMeasuredHeight());
        copyParams.height = layoutParams.height;
        copyParams.leftMargin = layoutParams.leftMargin;
        copyParams.topMargin = layoutParams.topMargin;
        // With a transparent range and a left margin over 20, the background extends 25 screen px
        // further left. For example, a margin of 100 becomes 100 minus that amount.
        if (transparentRect.height() > 0 && layoutParams.leftMargin > 20) {
            copyParams.leftMargin = layoutParams.leftMargin - CustomRoomUtil.getScreenPx(25);
            copyParams.width = layoutParams.width + CustomRoomUtil.getScreenPx(25);
        }
        linkBg.setLayoutParams(copyParams);
        return this.linkBg;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public void setScheme_type(String scheme_type) {
        // The paint is set up only when the type actually changes.
        if (!TextUtils.equals(scheme_type, this.scheme_type)) {
            this.scheme_type = scheme_type;
            paint.setStyle(Paint.Style.FILL);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    //设置需要镂空的区域
    public void setTransparentRect(int top, int bottom) {
        // Ignored for any scheme type other than XGG.
        if (!TextUtils.equals(getScheme_type(), "XGG")) {
            return;
        }
        this.top = CustomRoomUtil.getScreenPx(top);
        this.bottom = CustomRoomUtil.getScreenPx(bottom);

        // The rect stores the input divided by 2.5 and rounded up. For example, 100 gives 40 and
        // 101 gives ceil(40.4) = 41. The fields keep the screen-px values.
        top = (int) Math.ceil(top/2.5);
        bottom = (int) Math.ceil(bottom/2.5);

        transparentRect.top = top;
        transparentRect.bottom = bottom;
        Logger.e("setTransparentRect", transparentRect.toString());
    }

    /**
     * 设置背景
     */
    public void setBg() {
        // Needs an earlier onChange to have stored full_bitmap and built linkBg. Otherwise nothing
        // happens.
        if (null == full_bitmap || null == this.linkBg) {
            return;
        }
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        this.bitmap = OnColorChangeManagerImpl.getRandomBitmap(full_bitmap, height, width + CustomRoomUtil.getScreenPx(16));

        if (this.isFullBoard) {
            this.getLinkBg().setBitmap(this.bitmap);
        } else {
            DBDrawable drawable = new DBDrawable(this, bbBean,
                    this.bitmap);
            this.getLinkBg().setBackgroundDrawable(drawable);
        }
    }

    /**
     * Must be called before touch, drag or draw. Registers a callback keyed by hashCode that
     * clamps a board's y between its neighbours, and gives the goods manager live access to
     * mBZHList.
     */
    @Override
    public void relateMangers(@NonNull OnComponentManager mOnOperatorManager, @NonNull OnRequestManager mOnRequestManager,
                              @Nonnull OnInCabinetGoodsManager mOnGoodsManager) {
        this.mOnOperatorManager = mOnOperatorManager;
        this.mOnRequestManager = mOnRequestManager;
        this.mOnGoodsManager = mOnGoodsManager;
        this.mOnOperatorManager.addCallBack(hashCode(), new OnComponentManager.OnAdjustPointCallBack() {
            /** 相对坐标*/
            @Override
            public int onAdjust(View deal, int y) {
                final List<View> viewList = getViews();
                final int index = viewList.indexOf(deal);
                if (index != -1) {
                    final int top;
                    final int bottom;
                    final int parentBottom = ((ViewGroup) deal.getParent()).getHeight();
                    // The range runs from the previous board's bottom (or 0 for the first board)
                    // to the next board's top minus this board's height (or the parent height for
                    // the last board). For example, a previous bottom of 200, a next top of 500
                    // and a height of 20 clamp y = 600 to 480.
                    if (index == 0) {
                        top = 0;
                        bottom = index == viewList.size() - 1 ? parentBottom : viewList.get(index + 1).getTop() - deal.getHeight();
                    } else {
                        top = viewList.get(index - 1).getBottom();
                        bottom = index == viewList.size() - 1 ? parentBottom : viewList.get(index + 1).getTop() - deal.getHeight();
                    }
                    return Math.min(bottom, Math.max(top, y));
                }
                // A view that is not among the boards always gets 0.
                return 0;
            }

            @Override
            public List<View> getViews() {
                return CustomRoomLayout.this.mBZHList;
            }
        });
        this.mOnGoodsManager.addCallBack(hashCode(), () -> CustomRoomLayout.this.mBZHList, this);
    }
}
