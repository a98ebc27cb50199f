/*
 * Builds the layout for one wardrobe scheme around its middle panel: the panel bean is picked from
 * the scheme's product list, its component products get recomputed widths and left offsets, and a
 * panel view plus one child view per component is added. zlbBean's com_products list is the shared
 * model and is kept in step with the HGB_ children as they are added, removed or dropped in. A
 * CustomDragHelper moves only the panel sideways and only HGB_ children up and down; each released
 * drag is recorded in the undo stack. Drops from the popup become goods on an HGB_, a new HGB_ on
 * the side of the panel under the pointer, or a handoff to the parent CustomLayout.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.group;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.S;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions are kept in millimetres in the product beans and turned into pixel layout margins by
 * setParams. Most methods read zlbBean and panelView, so they assume init found a panel bean.
 */
public class ModuleComponentLayout extends CustomLayoutParent<ModuleComponentLayout> {
    public static String TAG = "ComponentCombineLayout";
    /**
     * The panel bean chosen in init. Its m_left_mm marks where the left side ends, and its
     * com_products list holds the beans of every component child.
     */
    private SchemeProductsBean zlbBean;
    /**
     * The panel view made from zlbBean. Drops and new boards go to the left side when the pointer
     * x is at or before this view's x, and to the right side otherwise.
     */
    private SGB panelView;
    private Context context;
    CustomLayout parent;
    /**
     * Scheme width in millimetres. Right-side widths are derived from it as scheme_width minus the
     * panel's left offset minus the panel's width.
     */
    private int scheme_width;
    /**
     * Chooses which side of the panel gets the fixed 400 mm component: the left side when true,
     * the right side when false.
     */
    private boolean lastScheme;

    public ModuleComponentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ModuleComponentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turning off willNotDraw lets this group run its own onDraw even though it is a
        // ViewGroup.
        setClipChildren(true);
        setWillNotDraw(false);
    }


    public ModuleComponentLayout(Context context) {
        // This constructor skips the clipping and drawing flags set by the three-argument one, and
        // it leaves context and scheme_width unset.
        super(context);
    }

    /**
     * The fields are assigned before init, because init reads scheme_width and lastScheme to place
     * the components.
     */
    public ModuleComponentLayout(Context context, int scheme_width, List<SchemeProductsBean> list, boolean lastScheme) {
        this(context, null, 0);
        this.context = context;
        this.scheme_width = scheme_width;
        this.lastScheme = lastScheme;
        init(list);
    }


    private void init(List<SchemeProductsBean> list) {
        // The list is sorted first. Because the loop never breaks, the last bean that matches
        // either panel name is the one kept.
        CustomRoomUtil.sortList(list);
        for (SchemeProductsBean bean : list) {
            if ("标准衣柜中立板".equals(bean.getProduct_name()) || "自定义衣柜中立板".equals(bean.getProduct_name())) {
                zlbBean = bean;
            }
        }
        // With no panel bean, nothing is added and panelView stays null.
        if (zlbBean == null)
            return;

        // 衣柜模块本身
        int less400mm = scheme_width - 400 - zlbBean.getS_width_mm();// 减去立板的宽带,小起柜宽度

        // Only the sign of each component's m_left_mm is used to tell the two components apart. A
        // component with m_left_mm of exactly 0 is left unchanged.
        for (SchemeProductsBean componentBean : zlbBean.getCom_products()) {
            if (componentBean.getM_left_mm() < 0) {
                // With the 784 example and lastScheme true, this component spans 416 to 1200 and
                // the panel sits at 400. With lastScheme false, it spans 0 to 784 and the panel
                // sits at 784.
                if (lastScheme) {
                    componentBean.setS_width_mm(less400mm);
                    componentBean.setM_left_mm(416f);
                    zlbBean.setM_left_mm(400f);
                } else {
                    componentBean.setS_width_mm((float) less400mm);
                    componentBean.setM_left_mm(0f);
                    zlbBean.setM_left_mm((float) less400mm);
                }
                // Marks the component that took the leftover width rather than the fixed 400 mm.
                componentBean.setNo400(true);
            } else if (componentBean.getM_left_mm() > 0) {
                // The positive-offset component always gets 400 mm. It starts at 0 in the last
                // scheme, and otherwise at 784 + 16 = 800 in the example, so it ends at 1200.
                if (lastScheme) {
                    componentBean.setS_width_mm(400f);
                    componentBean.setM_left_mm(0f);
                } else {
                    componentBean.setM_left_mm(less400mm + 16);
                    componentBean.setS_width_mm(400f);
                }
            }
        }
        // Views are built only after the beans are adjusted, so each view is created from the
        // final widths and offsets.
        addZLB();
    }


    private void addZLB() {
        // 添加立板
        panelView = (SGB) CustomViewUtil.getView3(context, zlbBean);
        panelView.setId(R.id.custom_zlb);
        addView(panelView);
        // Widens the panel's touch area so it is easier to grab for dragging.
        DkViewUtil.expandViewTouchDelegate(panelView);

        // The view class comes from getView3 for each bean. Only HGB_ views and
        // BaseBehaviorImageView views are added; any other result is dropped.
        for (SchemeProductsBean componentBean : zlbBean.getCom_products()) {
            View view = CustomViewUtil.getView3(context, componentBean);
            if (view instanceof HGB_) {
                HGB_ boardLayout = (HGB_) view;
                for (int i = 0; i < componentBean.getCom_products().size(); i++) {
                    SchemeProductsBean bean = componentBean.getCom_products().get(i);
                    // The inner bean takes its component's width before the check below, so the
                    // 424 and 368 tests compare against the component width, not the inner bean's
                    // own width.
                    bean.setS_width_mm(componentBean.getS_width_mm());
                    if ("BZ".equals(BZCustomRoomActivity.schemeType) && ("K".equals(bean.getProduct_type()) || "L00".equals(bean.getProduct_type())) &&
                            (bean.getS_width_mm() == 424 || bean.getS_width_mm() == 368)) {
                        // In a BZ scheme, inner products of type K or L00 are removed from
                        // components that are 424 or 368 mm wide, before addModule3 builds the
                        // inner modules.
                        componentBean.getCom_products().remove(bean);
                        i--;//删除时list长度变化，不-1会层层删掉
                    }
                }
                boardLayout.addModule3();

                ViewGroup.LayoutParams params = boardLayout.getLayoutParams();
                // Height is the module's total height in mm converted to screen pixels. It is set
                // before addView, and setParams then replaces it with WRAP_CONTENT.
                params.height = CustomRoomUtil.getScreenPx(boardLayout.getAllheight());
                boardLayout.setLayoutParams(params);

                boardLayout.setClickable_(true).setCanVerticalScroll(true);
                // The inherited hasLL and hasKC flags are overwritten by each HGB_ added here, so
                // the last one added decides their values.
                hasLL=boardLayout.hasLL;
                hasKC=boardLayout.hasKC;
                addView(boardLayout);
            } else if (view instanceof BaseBehaviorImageView) {
                BaseBehaviorImageView imageView = (BaseBehaviorImageView) view;
                imageView.setProductsBean(componentBean);

                // Image components are fixed in place: they are not clickable and cannot be
                // dragged in either direction.
                imageView.setClickable_(false).setCanVerticalScroll(false);
                imageView.setCanHorizontalScroll(false);
                addView(imageView);
            }
        }

    }


    public void setMoveListener() {
        List<HGB_> lefts = new ArrayList<>();
        List<HGB_> rights = new ArrayList<>();

        // panelView is dereferenced inside getXChilds before the null check below is reached.
        getXChilds(panelView, lefts, rights);
        if (panelView != null) {

        }
    }

    /**
     * Puts each HGB_ child into lefts or rights by comparing its m_left_mm with the given panel's
     * m_left_mm. A child at the same offset goes into neither list, and non-HGB_ children are
     * skipped.
     */
    public void getXChilds(SGB view, List<HGB_> lefts, List<HGB_> rights) {
        List<View> list = getXSortList();
        for (int i = 0; i < list.size(); i++) {
            View view1 = list.get(i);
            if (view1 instanceof HGB_) {
                HGB_ boardLayout = (HGB_) view1;

                int mLeft = boardLayout.getAction().getProductsBean().getM_left_mm();
                int viewCenter = view.getAction().getProductsBean().getM_left_mm();
                if (mLeft < viewCenter) {
                    lefts.add(boardLayout);
                } else if (mLeft > viewCenter) {
                    rights.add(boardLayout);
                }
            }
        }
    }

    /**
     * Returns the children in child-index order. No sorting by x is done here.
     */
    private List<View> getXSortList() {
        List<View> list = new ArrayList<>();
        //找到View下的list
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            list.add(view);
        }
        return list;
    }


    /**
     * setParams runs after super.addView so the child already has layout params for its margins.
     * An HGB_ child's bean is then registered in the panel's component list.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        setParams(child);
        if (child instanceof HGB_) {
            addBean(((HGB_) child).getAction().getProductsBean());
        }
    }

    /**
     * indexOf compares with equals, so a bean already in the list is not added a second time. This
     * is why addHGB_ can add the bean itself before calling addView.
     */
    private void addBean(SchemeProductsBean componentBean) {
        if (zlbBean.getCom_products().indexOf(componentBean) == -1) {
            zlbBean.getCom_products().add(componentBean);
        }
    }


    @Override
    protected void removeBean(View view) {
        if (view instanceof HGB_) {
            HGB_ boardLayout = (HGB_) view;
            SchemeProductsBean bean = boardLayout.getAction().getProductsBean();
            zlbBean.getCom_products().remove(bean);

            hasLL=boardLayout.hasLL;
            hasKC=boardLayout.hasKC;
        }
    }

    /**
     * Set when an HGB_ is captured, so rule() can be rerun on it during vertical moves. Cleared
     * again on release.
     */
    private HGB_ draggedModule;//要拖拽的模块


    @Override
    protected void initDragHelper() {
        // The helper's sensitivity is 1.0. The callback decides which children may be captured and
        // how far each may move.
        mHelper = CustomDragHelper.create(this, 1.0f, new CustomDragHelper.Callback() {
            private Point mLeftTop = new Point();
            private Point mleftmm_mtopmm = new Point();

            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                // Caches the enclosing CustomLayout on every capture attempt; the cast fails if
                // the parent is any other kind of view.
                parent = (CustomLayout) getParent();
                // Only two kinds of child can be captured: an HGB_ that allows vertical scrolling,
                // and an SGB that allows horizontal scrolling. Image components are never
                // captured, since addZLB turns off their scrolling.
                if (view instanceof HGB_ && ((HGB_) view).canVerticalScroll()) {
                    draggedModule = (HGB_) view;
                    draggedModule.rule();
                    return true;
                }
                if (view instanceof SGB && ((SGB) view).canHorizonalScroll()) {//立板
                    return true;
                }
                return false;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                // Records the start position in pixels and in mm relative to the panel. The mm
                // pair is the "before" value of the undo record made on release.
                mLeftTop.set(capturedChild.getLeft(), capturedChild.getTop());
                mleftmm_mtopmm.set(((IBehavior) capturedChild).getAction().getProductsBean().getM_left_mm(),
                        ((IBehavior) capturedChild).getAction().getProductsBean().getM_top_mm());//相对于立板的位置
            }

            // 处理水平方向
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Returning left - dx gives back the child's current left, so the view does not
                // move. This is how the lock, non-SGB children and a rejected moveX all hold
                // position.
                if (BZRequestManager.getInstance().isLock()) {
                    return left - dx;
                }
                if (child instanceof SGB) {//左右移动
                    if (!((SGB) child).actionHelper.isCanHorizontalScroll()) {
                        return left - dx;
                    }
                } else {
                    return left - dx;
                }

                // The pixel delta is converted to mm and passed through get32Left. moveX then
                // takes a signed amount chosen by the direction of dx and returns whether the move
                // was accepted.
                int mm = CustomRoomUtil.get32Left(CustomRoomUtil.getMMFromScreen(dx));//相对于屏幕;
                boolean move;
                if (dx <= 0) {
                    move = ((SGB) child).moveX(-mm);
                } else {
                    move = ((SGB) child).moveX(mm);//向右
                }
                if (move) {
                    final int leftBound = getWidth() - getPaddingRight();
                    // An accepted move is clamped to the range 0 to (width - right padding - child
                    // width). For example, a 1000 px wide container with no padding and a 50 px
                    // child allows a left from 0 to 950.
                    final int newLeft = Math.min(Math.max(left, 0), leftBound - child.getWidth());
                    //  移动重绘制
                    if (left < 0 || getMeasuredWidth() - child.getMeasuredWidth() < left) {
                        ViewCompat.postInvalidateOnAnimation(ModuleComponentLayout.this);
                    }

                    return newLeft;
                }
                return left - dx;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (BZRequestManager.getInstance().isLock()) {
                    return top - dy;
                }
                if (draggedModule != null) {
                    // rule() is rerun on the dragged module at every vertical step, keeping it up
                    // to date as the module moves.
                    draggedModule.rule();
                }
                ((IBehavior) child).setDraw(true);
                if (child instanceof HGB_) {
                    final int topBound = 0;
                    final int bottomBound = getMeasuredHeight() - child.getMeasuredHeight();
                    // An HGB_ may only move between the top of this layout and the point where its
                    // bottom meets this layout's bottom.
                    return Math.min(Math.max(top, topBound), bottomBound);
                }
                return top - dy;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView instanceof HGB_) {

                    // The new top in pixels is turned into mm and written back as the module's
                    // top.
                    int topCM = CustomRoomUtil.getBoardTopHorizonMM(top);//离容器地板的高度
                    if (changedView.getTop() + changedView.getMeasuredHeight() >= getMeasuredHeight()) {
                        // When the module touches the bottom, its mm top is set exactly to scheme
                        // height minus module height. For example, 2400 - 600 gives 1800, so pixel
                        // rounding cannot leave a gap at the floor.
                        topCM = getScheme_height() - ((HGB_) changedView).getAllheight();
                    }//小于容器底部,当前容器就是最低的容器

                    ((IBehavior) changedView).getAction().setMyTop(topCM);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                drawAllView = false;
                draggedModule = null;
                IBehavior IBehavior = (IBehavior) releasedChild;
                IBehavior.setDraw(false);
                // Undo record of type 4097, holding the mm position from capture time and the
                // position after the drag, pushed onto the shared undo stack.
                UndoBeanImpl undoBean = new UndoBeanImpl(releasedChild, releasedChild.getParent(), 4097);
                undoBean.move(mleftmm_mtopmm.x, mleftmm_mtopmm.y, IBehavior.getAction().getProductsBean().getM_left_mm(),
                        IBehavior.getAction().getProductsBean().getM_top_mm());
                UndoManagerImpl.getInstance().addToUndoStack(undoBean);
                ViewCompat.postInvalidateOnAnimation(releasedChild);
                ViewCompat.postInvalidateOnAnimation(ModuleComponentLayout.this);
                // Sends an empty draw event so the shared vernier is redrawn after every drag.
                StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
                super.onViewReleased(releasedChild, xvel, yvel);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Any non-zero range makes the helper treat children as horizontally draggable;
                // the actual limits come from clampViewPositionHorizontal.
                return 1;
            }// 设置水平可拖动，否则View 的onTouchEvent
            // 不会返回true

            @Override
            public int getViewVerticalDragRange(View child) {
                // A zero vertical range while locked keeps the helper from starting vertical drags
                // at all.
                if (BZRequestManager.getInstance().isLock()) {
                    return 0;
                }
                return 1;
            }// 设置垂直可拖动，否则View 的onTouchEvent 不会返回true

        });
    }

    @Override
    protected void drawAll(Canvas canvas, ViewGroup vg) {

    }


    @Override
    public void setParams(View view) {
        // Views that do not implement IBehavior keep whatever layout params they already have.
        if (!(view instanceof IBehavior)) {
            return;
        }

        IBehavior IBehavior = (IBehavior) view;
        // The first matching branch wins, so SGB and S views get only a width and left margin,
        // with top margin 0, before the general image-view branch is reached.
        if (IBehavior instanceof SGB || IBehavior instanceof S) {
            BaseBehaviorImageView hero = (BaseBehaviorImageView) IBehavior;
            int my_left = hero.actionHelper.getMyLeft();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hero
                    .getLayoutParams();
            int mywidth = hero.actionHelper.getMyWidth();
            layoutParams.width = mywidth;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = my_left;
            hero.setLayoutParams(layoutParams);

        } else if (IBehavior instanceof BZGood) {
            BZGood layout = (BZGood) IBehavior;
            int my_left = layout.getAction().getMyLeft();
            int my_top = layout.getAction().getMyTop();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.topMargin = my_top;
            layoutParams.leftMargin = my_left;
            layout.setLayoutParams(layoutParams);
        } else if (IBehavior instanceof HGB_) {
            HGB_ layout = (HGB_) IBehavior;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            int my_left = layout.actionHepler.getMyLeft();
            int my_top = layout.actionHepler.getMyTop();
            int mywidth = layout.actionHepler.getMyWidth();
            layoutParams.width = mywidth;
            // HGB_ height always becomes WRAP_CONTENT here. Because addView calls this, it
            // replaces any pixel height set before adding.
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = my_top;
            layoutParams.leftMargin = my_left;
            layout.setLayoutParams(layoutParams);
        } else if (IBehavior instanceof BaseBehaviorImageView) {
            BaseBehaviorImageView hero = (BaseBehaviorImageView) IBehavior;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hero
                    .getLayoutParams();
            int my_left = hero.actionHelper.getMyLeft();
            int my_top = hero.actionHelper.getMyTop();
            int mywidth = hero.actionHelper.getMyWidth();
            layoutParams.width = mywidth;
            // Plain image components take their height from the bean's s_height_mm converted to
            // pixels, unlike SGB and S.
            layoutParams.height = CustomRoomUtil.getScreenPx(hero.actionHelper.getProductsBean().getS_height_mm());
            layoutParams.topMargin = my_top;
            layoutParams.leftMargin = my_left;
            hero.setLayoutParams(layoutParams);

        }
    }

    /**
     * Resizes the current drag shadow to the width of the side under the pointer. The shadow
     * height comes from the drag's local state.
     */
    private void dropHover(DKDragEvent event) {
        if (!(event.getLocalState() instanceof MyLocalState)) {
            return;
        }
        MyLocalState state = (MyLocalState) event.getLocalState();
        // The panel's left offset in mm doubles as the width of the left side.
        int left = zlbBean.getM_left_mm();
        int resid = ((MyLocalState) event.getLocalState()).getPopBean().getDkProductRes();
        Logger.e(String.valueOf(event.getX()));
        DragViewShadow shadowBuilder;
        if (event.getX() <= panelView.getX()) {// 左侧
            // A resource id of 0 means no image resource, so the shadow bitmap is taken from the
            // dragged view's drawing cache. The cache is switched on only for that capture.
            if (resid == 0) {
                ((MyLocalState) event.getLocalState()).getView().setDrawingCacheEnabled(true);
                shadowBuilder = new DragViewShadow(CustomRoomUtil.getScreenPx(left), ((MyLocalState) event.getLocalState()).getHeightPx(),
                        DkViewUtil.getBitmapCache(((MyLocalState) event.getLocalState()).getView())
                );
                ViewCompat.updateDragShadow(((MyLocalState) event.getLocalState()).getView(), shadowBuilder);
                ((MyLocalState) event.getLocalState()).getView().setDrawingCacheEnabled(false);
            } else {
                shadowBuilder = new DragViewShadow(CustomRoomUtil.getScreenPx(left), ((MyLocalState) event.getLocalState()).getHeightPx(),
                        BitmapFactory.decodeResource(this.getResources(), resid));
            }
        } else {// 右侧
            // Example: a 1200 mm scheme with the panel at 784 and 16 mm wide gives a right side
            // 1200 - 784 - 16 = 400 mm wide.
            int width = scheme_width - left - zlbBean.getS_width_mm();// 右侧起柜的宽度
            if (resid == 0) {
                ((MyLocalState) event.getLocalState()).getView().setDrawingCacheEnabled(true);
                shadowBuilder = new DragViewShadow(CustomRoomUtil.getScreenPx(width), ((MyLocalState) event.getLocalState()).getHeightPx(),
                        DkViewUtil.getBitmapCache(((MyLocalState) event.getLocalState()).getView()));
                ViewCompat.updateDragShadow(((MyLocalState) event.getLocalState()).getView(), shadowBuilder);
                ((MyLocalState) event.getLocalState()).getView().setDrawingCacheEnabled(false);
            } else {
                shadowBuilder = new DragViewShadow(CustomRoomUtil.getScreenPx(width), ((MyLocalState) event.getLocalState()).getHeightPx(),
                        BitmapFactory.decodeResource(this.getResources(), resid));
            }
        }
        // Applies whichever shadow was built. On the drawing-cache path the shadow has already
        // been applied once inside the branch.
        ViewCompat.updateDragShadow(((MyLocalState) event.getLocalState()).getView(), shadowBuilder);

    }


    @Override
    protected void drop(DKDragEvent event, PopBean bean, CharSequence tag) {
        Logger.e("drop");
        // A drop tagged as a module component is handed to the parent CustomLayout, and nothing is
        // added to this layout.
        if ("moudleComponent".equals(tag)) {
            ((CustomLayout) getParent()).setMoudleComponent(bean);
            return;
        }
        String productType = bean.getDkProductType();

        // Looks for a board at the dropped item's top edge: the pointer y minus half the item's
        // height in pixels.
        View view = layoutHelper.findTieHeView(event.getY() - CustomRoomUtil.getScreenPx2(bean.getDkHeight()) / 2.0f, event.getX());
        // Products of type ZH skip the board found at the pointer and are handled as though
        // nothing was under it.
        if (view == null || productType.equals("ZH")) {//根据浮层判断，“组合” 不走横板区域
            if ("goods".equals(productType)) {
                if ("goods".equals(productType)) {// 判断是否是商品
                    // Goods with no board at their top edge are placed on the child at their
                    // bottom edge (pointer y plus half the item height), but only if that child is
                    // an HGB_. Otherwise the drop is ignored without a message.
                    View goodsfuc = layoutHelper.getYAfterChild(CustomRoomUtil.getPx2(bean.getDkHeight()), (int) (event.getY() + CustomRoomUtil.getScreenPx2(bean.getDkHeight()) / 2.0f));
                    if (goodsfuc instanceof HGB_) {
                        addGood(event, bean, productType, (HGB_) goodsfuc);
                    }
                }
            } else {
                // 高度是否合适
                if (layoutHelper.ifFindViewUnder(bean, event.getY(), event.getX())) {
                    DkToastUtil.noPlaceHere();
                    return;
                }

                addHGB_(event, productType);
            }
        } else {
            if (view instanceof HGB_) {
                HGB_ horboard = (HGB_) view;
                if ("goods".equals(productType)) {// 判断是否是商品
                    addGood(event, bean, productType, horboard);
                } else {// 横板

                    // A non-goods product dropped onto an existing board is handed to tieheHGB_
                    // with that board.
                    tieheHGB_(event, productType, horboard);
                }
            } else {
                // A view found at the drop point that is not an HGB_ takes no drop.
                DkToastUtil.noPlaceHere();
            }
        }
    }

    @Override
    public int getScheme_height() {
        // The scheme height is the panel bean's height, so this needs init to have found a panel.
        return zlbBean.getHeight();
    }

    @Override
    public int getScheme_width() {
        return scheme_width;
    }


    @Override
    protected void addHGB_(DKDragEvent event, String productType) {
        // The new module gets a fresh empty bean. Its width and, on the right side, its left
        // offset are set before addModule builds its contents.
        SchemeProductsBean bean = new SchemeProductsBean();
        HGB_ hgb_ = new HGB_(getContext());
        int left = zlbBean.getM_left_mm();
        hgb_.setProductsBean(bean);
        if (event.getX() <= panelView.getX()) {// 左侧

            // On the left side the width equals the panel's left offset, and no left offset is
            // set.
            hgb_.actionHepler.setMyWidth(left);// 设置宽度
        } else {// 右侧
            int width = scheme_width - left - zlbBean.getS_width_mm();// 右侧起柜的宽度
            hgb_.actionHepler.setMyWidth(width);
            // On the right side the module starts just past the panel, at panel left plus panel
            // width.
            hgb_.actionHepler.setMyLeft(left + zlbBean.getS_width_mm());
        }

        hgb_.addModule(productType);

        // The drop y in pixels becomes the module's mm top.
        int my_top = CustomRoomUtil.getBoardTopHorizonMM((int) event.getY());
        hgb_.getAction().setMyTop(my_top);
        // When the space below the module is not greater than its minimum space in pixels plus 1,
        // a red warning with the module's tips is shown. The module is still added either way.
        if (getMeasuredHeight() - event.getY() - hgb_.getMeasuredHeight() > CustomRoomUtil.getScreenPx(hgb_.minSpace()) + 1) {//1小数点++
        } else {
            DkToastUtil.toToastRed(hgb_.tips());
        }
        hasLL=hgb_.hasLL;
        hasKC=hgb_.hasKC;
        // The bean is added to the panel's components here, so the addBean call inside addView
        // finds it already present and skips it.
        zlbBean.getCom_products().add(hgb_.getAction().getProductsBean());
        ViewGroup.LayoutParams layoutParams = hgb_.getLayoutParams();
        layoutParams.height = CustomRoomUtil.getScreenPx(hgb_.getAllheight());
        layoutParams.width = hgb_.actionHepler.getMyWidth();
        hgb_.setLayoutParams(layoutParams);
        addView(hgb_);
        // Creates an undo record of type 4099 for adding this module, once addView has given it
        // this layout as parent.
        UndoBeanImpl undoBean = new UndoBeanImpl(hgb_, hgb_.getParent(), 4099);
        undoBean.add();
    }

    public SchemeProductsBean getZlbBean() {
        return zlbBean;
    }
}
