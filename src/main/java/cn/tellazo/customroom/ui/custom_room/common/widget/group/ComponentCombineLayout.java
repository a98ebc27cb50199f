/*
 * A RelativeLayout-based group holding one SGB board (zlb) with HGB_ containers on its left and
 * right, built either from a PopBean whose extras are a CombineBean or from a saved
 * SchemeProductsBean. excuteZLB picks out the board's bean and rewrites each child bean's width
 * and left offset in millimetres; addZLB then turns the beans into views, and addView records each
 * HGB_ in the board bean and posts the adding of its BZGood accessories into the parent
 * CustomLayout. leftViews/rightViews and their bean lists split the HGB_ children by whether their
 * m_left_mm is below or above the board's. A CustomDragHelper callback drags containers vertically
 * between their neighbours and the board horizontally, while drop() places new containers, modules
 * and accessories. setParams copies each view's action-helper position into RelativeLayout margins
 * after every change.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.group;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.local.DrawViewBean;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.KuChou;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.YTG;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CombineBean;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.DELETE;

/**
 * 组合组件：两个柜子中间立一面板；
 */

public class ComponentCombineLayout extends CustomLayoutParent<ComponentCombineLayout> implements IZLB.ZLBMOVE {
    public static int ID = R.id.view_component;
    /**
     * Board view created in addZLB; it stays null when excuteZLB finds no board bean, and moveY
     * returns early in that case.
     */
    private SGB zlb;
    /**
     * Width in mm given to the side that does not take the leftover space: 368 when the activity's
     * scheme type is "BZ", otherwise 400. It is read once, when the instance is created.
     */
    private int otherwidth = "BZ".equals(BZCustomRoomActivity.schemeType) ? 368 : 400;
    /**
     * Containers left and right of the board. getXChilds and addHGB_ append to these lists and
     * removeChild trims them; views keep insertion order, and addGood(BZGood, float) re-sorts them
     * by pixel top.
     */
    private List<HGB_> leftViews = new ArrayList<>();
    private List<HGB_> rightViews = new ArrayList<>();
    /**
     * Beans of the side containers, kept parallel to leftViews/rightViews and re-sorted by
     * m_top_mm after each fill.
     */
    private List<SchemeProductsBean> leftBeans = new ArrayList<>();
    private List<SchemeProductsBean> rightBeans = new ArrayList<>();
    /**
     * Set only by setLinkHGB; when non-null, removeAllViews unlinks and resets it.
     */
    private HGB_ linkHgb;// 所关联的横容器
    private Context context;
    /**
     * When true the fixed-width side (otherwidth) is on the left and the board sits at otherwidth;
     * when false the left side takes the leftover width.
     */
    private boolean lastScheme;// 保持移动后默认开槽方式
    /**
     * Total width of the combination in mm; setMyWidth moves the board by the change before
     * storing the new value.
     */
    private int scheme_width;

    /**
     * Assigned by the CustomLayout constructor and refreshed from getParent() in tryCaptureView;
     * BZGood accessories are added to this layout instead of to the combination itself.
     */
    private CustomLayout parent;// 用于添加配件

    /**
     * Children may draw beyond this layout's bounds, and onDraw is enabled so the drag-area paths
     * get painted.
     */
    public ComponentCombineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        setWillNotDraw(false);
    }

    public ComponentCombineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComponentCombineLayout(Context context) {
        this(context, null);
    }

    /**
     * Bean of the board; its com_products holds the bean of every side container, kept in step by
     * addBean, removeBean and addHGB_, and its height is the scheme height.
     */
    private SchemeProductsBean zlbBean;

    /**
     * 用悬浮框数据创建组合组件
     */
    public ComponentCombineLayout(Context context, PopBean popBean, boolean lastScheme, int scheme_width) {
        // lastScheme and scheme_width are stored before init because excuteZLB reads both.
        this(context, null, 0);
        this.context = context;
        this.lastScheme = lastScheme;//记录最后一块板的默认开槽方式
        this.scheme_width = scheme_width;
        init(popBean);
    }

    public ComponentCombineLayout(CustomLayout parent, SchemeProductsBean bean, boolean lastScheme, int scheme_width) {
        this(parent.getContext(), null, 0);
        this.parent = parent;
        context = parent.getContext();
        zlbBean = bean;
        this.lastScheme = lastScheme;//记录最后一块板的默认开槽方式
        this.scheme_width = scheme_width;
        // If no board bean can be found the constructor stops here, leaving zlb null and adding no
        // children.
        if (excuteZLB(this.zlbBean.getCom_products())) {
            return;
        }
        addZLB();
    }

    /**
     * 初始化：初始化中立板
     *
     * @param popBean
     */
    private void init(PopBean popBean) {
        // A missing PopBean and missing extras both end in the same empty-data toast. The extras
        // must be a CombineBean or the cast throws.
        if (popBean != null && popBean.getDkExtras() != null) {
            CombineBean combineBean = (CombineBean) popBean.getDkExtras();
            if (combineBean.getProducts().size() == 0) {
                DkToastUtil.toToast("数据为空");
                return;
            }
            if (excuteZLB(combineBean.getProducts())) {
                return;
            }

            addZLB();
        } else {
            DkToastUtil.toToast("数据为空");
        }
    }

    /**
     * 找出中立板，计算中立板两侧容器的宽度和位置
     *
     * @param products
     * @return 没有中立板时为 true
     */
    private boolean excuteZLB(List<SchemeProductsBean> products) {
        // The list is sorted first; if several products carry the board's name, the last one in
        // sorted order wins. On the CustomLayout path zlbBean already holds the passed bean, so
        // true can only come back on the PopBean path.
        CustomRoomUtil.sortList(products);
        for (SchemeProductsBean schemeProductBean : products) {
            if ("自定义衣柜中立板".equals(schemeProductBean.getProduct_name())) {
                zlbBean = schemeProductBean;
            }
        }
        if (zlbBean == null) {
            return true;
        }
        // Leftover width for the free side. Example: scheme_width 1200, otherwidth 400, board
        // width 16 gives offsetX = 784.
        int offsetX = scheme_width - otherwidth - zlbBean.getS_width_mm();//剩下的自由位置宽度

        // A child at m_left_mm <= 0 counts as the one that was on the left, any other as the one
        // on the right. With lastScheme the roles swap: the former left child gets width offsetX
        // at otherwidth + 16. Without lastScheme it gets width offsetX at 0, and the board moves
        // to offsetX. Example (1200/400/16, lastScheme false): left child 784 wide at 0, board at
        // 784, right child 400 wide at 800, or 772 and 388 for YTG children.
        for (SchemeProductsBean productBean : zlbBean.getCom_products()) {
            // 相对于左侧抽屉
            if (productBean.getM_left_mm() <= 0) {
                if (lastScheme) {
                    productBean.setS_width_mm(offsetX);
                    productBean.setM_left_mm(otherwidth + 16);
                    zlbBean.setM_left_mm(otherwidth); //修改中立板的左边位置
                } else {
                    productBean.setS_width_mm((float) offsetX);
                    productBean.setM_left_mm(0.0F);
                    zlbBean.setM_left_mm((float) offsetX);
                }
                // A "YTG" child is made 12 mm narrower; the other children keep their place.
                if ("YTG".equals(productBean.getProduct_type())) {
                    productBean.setS_width_mm(productBean.getS_width_mm() - 12);
                }
                // width mirrors s_width_mm, and setProductBeanParams runs after the size and
                // position change. Only this branch sets setNo400(true).
                productBean.setWidth(productBean.getS_width_mm());
                productBean.setProductBeanParams();
                productBean.setNo400(true);
            } else if (productBean.getM_left_mm() > 0) {
                // The right-hand child always gets otherwidth. With lastScheme it moves to 0;
                // otherwise it sits at offsetX + 16, just past the board.
                if (lastScheme) {
                    productBean.setS_width_mm(otherwidth);
                    productBean.setM_left_mm(0.0F);
                } else {
                    productBean.setS_width_mm(otherwidth);
                    productBean.setM_left_mm(offsetX + 16);
                }
                if ("YTG".equals(productBean.getProduct_type())) {
                    productBean.setS_width_mm(productBean.getS_width_mm() - 12);
                }
                productBean.setWidth(productBean.getS_width_mm());
                productBean.setProductBeanParams();
            }
        }
        return false;
    }

    private void addZLB() {
        // The board view is created and added before the containers, under the fixed id
        // custom_zlb.
        zlb = (SGB) CustomViewUtil.getView3(context, zlbBean);
        zlb.setId(R.id.custom_zlb);
        addView(zlb);
        DkViewUtil.expandViewTouchDelegate(zlb);
        Logger.e("中立板" + "\t" + JSON.toJSONString(zlbBean));
        // Each child bean becomes a view through getView3. HGB_ results are filled and made
        // draggable, BaseBehaviorImageView results are frozen in both directions, and any other
        // type is not added.
        for (SchemeProductsBean schemeProductBean : zlbBean.getCom_products()) {
            Logger.e(JSON.toJSONString(schemeProductBean));
            View view = CustomViewUtil.getView3(context, schemeProductBean, false);
            if (view instanceof HGB_) {
                HGB_ view1 = (HGB_) view;
                // Every module inside the container gets the container's width before addModule3
                // builds them.
                for (int i = 0; i < schemeProductBean.getCom_products().size(); i++) {
                    SchemeProductsBean product1 = schemeProductBean.getCom_products().get(i);
                    product1.setS_width_mm(schemeProductBean.getS_width_mm());
                    product1.setWidth(schemeProductBean.getS_width_mm());
                    product1.setProductBeanParams();
                }
                view1.addModule3();

                ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
                // Pixel height comes from the container's total height in mm.
                layoutParams.height = CustomRoomUtil.getScreenPx(view1.getAllheight());
                view1.setLayoutParams(layoutParams);
                view1.setClickable_(true).setCanVerticalScroll(true);
                // hasLL/hasKC end up holding the values of the last HGB_ added.
                hasLL = view1.hasLL;
                hasKC = view1.hasKC;
                addView(view1);
            } else if (view instanceof BaseBehaviorImageView) {
                BaseBehaviorImageView view1 = (BaseBehaviorImageView) view;
                view1.setProductsBean(schemeProductBean);
                view1.setClickable_(false).setCanVerticalScroll(false);
                view1.setCanHorizontalScroll(false);
                addView(view1);
            }
        }
    }

    /**
     * 中立板 和 同级别的容器添加移动事件 X
     */
    public void setMoveListener() {
        // getXChilds appends without clearing the lists, so each call adds the containers to the
        // lists and registers them on zlb again.
        getXChilds(zlb, leftViews, rightViews);
        if (zlb == null || leftViews == null || rightViews == null) {
            return;
        }
        for (View view : leftViews) {
            if (view instanceof HGB_) {
                zlb.addLeftZcbmoveListener((IZLB.ZLBMOVE) view);
            }
        }
        for (View view : rightViews) {
            if (view instanceof HGB_) {
                zlb.addRightZcbmoveListener((IZLB.ZLBMOVE) view);
            }
        }
    }

    /**
     * Splits HGB_ children by m_left_mm against the board's. A container whose m_left_mm equals
     * the board's goes to neither side. Example: board at 784 mm, containers at 0 and 800 go left
     * and right. Only the bean lists are sorted, by m_top_mm; the view lists keep child order.
     */
    public void getXChilds(SGB center, List<HGB_> leftViews, List<HGB_> rightViews) {
        List<View> childList = getXSortList();
        for (int i = 0; i < childList.size(); i++) {
            View childAt = childList.get(i);
            if (childAt instanceof HGB_) {
                HGB_ moveLayout = (HGB_) childAt;
                SchemeProductsBean productsBean = moveLayout.getAction().getProductsBean();
                if (productsBean.getM_left_mm() < center.getAction().getProductsBean().getM_left_mm()) {
                    leftViews.add((HGB_) childAt);
                    leftBeans.add(productsBean);
                } else if (productsBean.getM_left_mm() > center.getAction().getProductsBean().getM_left_mm()) {
                    rightViews.add((HGB_) childAt);
                    rightBeans.add(productsBean);
                }
            }
        }
        // 按 m_top_mm 排序
        CustomRoomViewUtils2.sortListBy(leftBeans, BaseProperty::getM_top_mm);
        CustomRoomViewUtils2.sortListBy(rightBeans, BaseProperty::getM_top_mm);
    }

    /**
     * Returns the children in index order; no sorting happens here.
     */
    private List<View> getXSortList() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            list.add(childAt);
        }
        return list;
    }

    // 移除监听
    @Override
    public void removeView(View view) {
        // Detaches the view from the side lists and the board's listeners before the framework
        // removes it.
        removeChild(view);
        super.removeView(view);
    }

    /**
     * Each side's bean is removed together with its view so the lists stay parallel. Every removed
     * view is cast to IBehavior's move interface for removeMoveListener, so only views
     * implementing IZLB.ZLBMOVE may be removed through here.
     */
    public void removeChild(View view) {
        if (leftViews.contains(view) && view instanceof HGB_) {
            HGB_ horizontalBoardLayout = ((HGB_) view);
            SchemeProductsBean productsBean = horizontalBoardLayout.getAction().getProductsBean();
            leftBeans.remove(productsBean);
            leftViews.remove(view);
        }
        if (rightViews.contains(view)) {
            HGB_ horizontalBoardLayout = ((HGB_) view);
            SchemeProductsBean productsBean = horizontalBoardLayout.getAction().getProductsBean();
            rightBeans.remove(productsBean);
            rightViews.remove(view);
        }
        zlb.removeMoveListener((IZLB.ZLBMOVE) view);
        // When neither side has a container left, zlb.remove() is called.
        if (leftViews.isEmpty() && rightViews.isEmpty()) {
            zlb.remove();
        }

    }

    @Override
    public void removeViewInLayout(View view) {
        removeChild(view);
        super.removeViewInLayout(view);
    }

    @Override
    protected void removeBean(View view) {
        // Removes the container's bean from the board bean's com_products and takes hasLL/hasKC
        // from the removed container.
        if (view instanceof HGB_) {
            HGB_ horizontalBoardLayout = ((HGB_) view);
            SchemeProductsBean productsBean = horizontalBoardLayout.getAction().getProductsBean();
            zlbBean.getCom_products().remove(productsBean);
            hasLL = horizontalBoardLayout.hasLL;
            hasKC = horizontalBoardLayout.hasKC;
        }
    }

    /**
     * 重写addview方法 来规定组合组件的添加
     */
    @Override
    public void addView(View child) {
        // setParams runs right after super.addView so the new child gets its margins at once. For
        // an HGB_, addBean skips beans already listed, and the accessory views are added on a task
        // posted through DKHandler, after this call returns, into parent rather than into this
        // layout.
        super.addView(child);
        setParams(child);
        if (child instanceof HGB_) {
            // 添加数据bean
            addBean(((HGB_) child).getAction().getProductsBean());
            // 添加配件
            new DKHandler(getContext()).post(() -> addGood(((HGB_) child)));
        }
    }

    @Override
    protected void drawAll(Canvas canvas, ViewGroup group) {
        // With size display on and a non-zero board offset, two horizontal size lines are
        // recorded: the left width starting at x 0, and the right width starting at getLeftMM() +
        // 16 mm. For example, with the board at 784 the second line starts at 800 mm.
        if (drawAllSize && getLeftMM() != 0) {
            drawLine(getLeftMM(), getMeasuredHeight(), 0);
            drawLine(getRightMM(), getMeasuredHeight(), CustomRoomUtil.getScreenPx(getLeftMM() + 16));
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only IBehavior children get size lines. In full-size mode these are drawn only for
        // containers listed on a side; otherwise drawView is used with the scheme height. The
        // method returns true whatever super returned.
        super.drawChild(canvas, child, drawingTime);
        if (child instanceof IBehavior) {
            View viewAfter = getYAfterChildBaseLine(child);
            View viewBefore = getYBeforeChildBaseLine(child);
            if (drawAllSize) {
                if (leftViews.contains(child)) {
                    drawAllSize(child, viewBefore, viewAfter);
                }
                if (rightViews.contains(child)) {
                    drawAllSize(child, viewBefore, viewAfter);
                }
            } else {
                drawView(child, viewAfter, getScheme_height());
            }
        }

        return true;
    }

    @Override
    public void drawAllSize(View child, View viewBefore, View viewAfter) {
        // x is the parent's left plus the child's horizontal centre; the top is this layout's y
        // plus the child's y.
        int childTop = (int) (getY() + (int) child.getY());
        int x = ((ViewGroup) getParent()).getLeft() + (child.getRight() + child.getLeft()) / 2;
        SchemeProductsBean productsBean = ((IBehavior) child).getAction().getProductsBean();
        float childY = child.getY();
        float childAfter = getBottom();
        int bottomHeight;
        // The gap below is in mm. For the last container it runs to the scheme bottom: with height
        // 2000, top 1200 and height 300 it is 500. Next to a non-IBehavior view it is computed
        // from that view's screen y; otherwise it runs to the next view's m_top_mm.
        if (viewAfter == null) {// 最后一块板 距离下方距离计算
            bottomHeight = getScheme_height() - (productsBean.getM_top_mm() + productsBean.getS_height_mm());
        } else {
            childAfter = getY() + viewAfter.getY();
            if (!(viewAfter instanceof IBehavior)) {// 如果是线条 无法获取其余的数据 使用下边距高度换算
                bottomHeight = CustomRoomUtil.getMMFromScreen((int) childAfter)
                        - (productsBean.getM_top_mm() + productsBean.getS_height_mm());
            } else {
                bottomHeight = ((IBehavior) viewAfter).getAction().getProductsBean().getM_top_mm()// 下方的mm高度数据
                        - (productsBean.getM_top_mm() + productsBean.getS_height_mm());
            }
        }
        // 参数不为1和0时才画线，小于0 说明正在移动
        if (bottomHeight != 1 && bottomHeight != 0 && bottomHeight >= 0) {
            DrawViewBean drawViewBean = new DrawViewBean();
            drawViewBean.setVertical(x, childTop, childAfter, String.valueOf(bottomHeight));
            drawViewBeans.add(drawViewBean);
            if (viewBefore != null) {
                return;
            }
            // Both the gap below and the gap above are recorded only when they are at least 2 mm.
            // The gap above is drawn only for a container with no view before it, measured from
            // this layout's top to the child's top.
            int v = productsBean.getM_top_mm();
            if (v != 1 && v != 0 && v >= 0) {
                DrawViewBean topViewBean = new DrawViewBean();
                topViewBean.setVertical(x, getY(), getY() + childY, String.valueOf(v));
                drawViewBeans.add(topViewBean);
            }
        }
    }

    /**
     * Builds the highlight paths for every non-SGB child. Each gets a warning band below of its
     * minimum-space height and a no-drag band above, and the last child also gets a no-drag band
     * at the layout bottom; empty sides then get their own bottom band.
     */
    @Override
    protected void drawArea(ViewGroup group) {
        // 画笔选择路径
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SGB) {
                continue;// 侧板
            }
            View viewAfter = getYAfterChildBaseLine(child);
            boolean notHasViewBottom = viewAfter == null;
            if (child instanceof IBehavior) {
                // The warning band is the child's min space in mm converted to pixels, clipped to
                // the next view's top, or to this layout's height when there is none.
                int safeSpace = ((IBehavior) child).getAction().getMinSpace();
                if (notHasViewBottom) {
                    rectf.set(child.getLeft(), child.getBottom(), child.getLeft() + child.getMeasuredWidth(), Math.min(child.getBottom() + CustomRoomUtil.getScreenPx(safeSpace), getMeasuredHeight()));
                } else {
                    rectf.set(child.getLeft(), child.getBottom(), child.getLeft() + child.getMeasuredWidth(), Math.min(child.getBottom() + CustomRoomUtil.getScreenPx(safeSpace), viewAfter.getTop()));
                }
                bottomChoosePath(safeSpace);//底部
            }
            // The band above reaches cannotDragDistance up from the child's top, but never past
            // the bottom of the view above (0 at the top). When that limit equals the child's top,
            // no band is added.
            if (child != hgb_) {// 不是正在移动的抽屉
                int finalBottom = child.getTop() - CustomRoomUtil.getScreenPx(cannotDragDistance);//范围底部距离固定
                finalBottom = Math.max(viewBeforeY1(child), finalBottom);
                if (finalBottom != child.getTop()) {
                    rectf.set(child.getLeft(), finalBottom, child.getLeft() + child.getMeasuredWidth(), child.getTop());
                    topChoosePath();
                }
            }
            if (notHasViewBottom) {
                // 下面是固定的高度
                int bottomHeight = cannotDragDistance;
                int finalBottom = getMeasuredHeight() - CustomRoomUtil.getScreenPx(bottomHeight);//线以下到父布局底边
                int finalBottom2 = child.getBottom();//范围底部距离固定
                finalBottom = Math.max(finalBottom2, finalBottom);
                rectf.set(child.getLeft(), finalBottom, child.getLeft() + child.getMeasuredWidth(), getMeasuredHeight());
                choosePath(cannotDragDistance);//底部
            }
        }
        //没有容器的区域也设置成不可拖动
        if (leftViews.size() == 0) {
            rectf.set(0, getMeasuredHeight() - CustomRoomUtil.getScreenPx(cannotDragDistance), CustomRoomUtil.getScreenPx(getLeftMM())
                    , getMeasuredHeight());
            choosePath(cannotDragDistance);//底部
        }
        if (rightViews.size() == 0) {
            rectf.set(CustomRoomUtil.getScreenPx(getLeftMM() + 16), getMeasuredHeight() - CustomRoomUtil.getScreenPx(cannotDragDistance), CustomRoomUtil.getScreenPx(getLeftMM() + 16) + CustomRoomUtil.getScreenPx(getRightMM())
                    , getMeasuredHeight());
            choosePath(cannotDragDistance);//底部
        }
        //执行操作，画笔选中范围执行添加
        executePath(0, getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paths are rewound every frame, so only the rectangles collected for this frame are
        // painted.
        pathWarning.rewind();
        pathCannotDrag.rewind();
        pathAll.rewind();
        // While a container with a positive minimum space is captured, a warning band of that
        // height is marked directly above the next view's top, or above the layout bottom, clamped
        // at y 0.
        if (hgb_ != null && hgb_.minSpace() > 0) {
            View viewAfter = getYAfterChildBaseLine(hgb_);
            int safeSpace = hgb_.getAction().getMinSpace();
            if (viewAfter != null) {
                int finalBottom = viewAfter.getTop() - CustomRoomUtil.getScreenPx(safeSpace);
                rectf.set(hgb_.getLeft(), finalBottom < 0 ? 0 : finalBottom, hgb_.getLeft() + hgb_.getMeasuredWidth(), viewAfter.getTop());
                bottomChoosePath(safeSpace);//底部
            } else {
                int finalBottom = getMeasuredHeight() - CustomRoomUtil.getScreenPx(safeSpace);//线以下到父布局底边
                rectf.set(hgb_.getLeft(), finalBottom < 0 ? 0 : finalBottom, hgb_.getLeft() + hgb_.getMeasuredWidth(), getMeasuredHeight());
                bottomChoosePath(safeSpace);//底部
            }
        }
        // Area paths are built only outside full-size mode; drawAllView chooses between marking
        // all children and drawCapture.
        if (!drawAllSize) {
            if (drawAllView) {
                drawArea(this);
            } else {
                drawCapture();
            }
        }
        // The no-drag path is painted last, so it covers the warning and allowed areas where they
        // overlap.
        canvas.drawPath(pathAll, canDragPaint);
        canvas.drawPath(pathWarning, warningPaint);
        canvas.drawPath(pathCannotDrag, cannotDragPaint);
    }

    /**
     * meter_int is a length in mm. Its absolute value is the label, and its pixel length sets the
     * span to the right of x. The line is lifted 15 design units above goodTop, then lowered by a
     * 40-unit percent height and this layout's top. The parent must be a CustomLayout for the
     * cast.
     */
    protected void drawLine(int meter_int, int goodTop, int x) {
        int screenPx = CustomRoomUtil.getScreenPx(meter_int);
        String drawText = Math.abs(meter_int) + "";
        int with20 = AutoUtils.getPercentHeightSize(40);
        int parentLeft = ((CustomLayout) getParent()).getLeft();
        goodTop -= AutoUtils.getDesignHeightSize(15);
        int childBj = goodTop + getTop() + with20;
        int childLeft = parentLeft + x;
        int childRight = screenPx + parentLeft + x;

        DrawViewBean drawViewBean = new DrawViewBean();
        drawViewBean.setHorizon(childBj, childLeft, childRight, drawText);
        drawViewBeans.add(drawViewBean);
    }

    /**
     * indexOf uses equals, so a bean already listed, for example one appended by addHGB_, is not
     * added twice.
     */
    private void addBean(SchemeProductsBean view) {
        if (zlbBean.getCom_products().indexOf(view) == -1) {
            zlbBean.getCom_products().add(view);
        }
    }

    /**
     * 添加组件的配件
     *
     * @param view
     */
    public void addGood(HGB_ view) {
        // Each accessory bean becomes a BZGood tagged with the container's hashCode, which drop()
        // later uses to find the container again. The BZGood is registered to follow the
        // container's vertical moves and is handed to AddGoodPrepareImpl.
        List<SchemeProductsBean> acc_products = view.getAction().getProductsBean().getAcc_products();
        if (acc_products != null && acc_products.size() > 0) {
            for (SchemeProductsBean productsBean : acc_products) {
                BZGood good = new BZGood(getContext(), productsBean.getS_width_mm(), productsBean.getS_height_mm(), productsBean.getProduct_pic());
                good.setProductsBean(productsBean);
                good.setTag(R.id.id_tag_good_linkhgb_hashcode, view.hashCode());
                view.addMoveYLisenter(good);
                parent.addView(good);
                AddGoodPrepareImpl.getInstance().addView(good);
            }
        }
    }

    public void addGood(BZGood view1, float dropX) {
        HGB_ view = null;
        // Which side a drop falls on is decided by comparing dropX with the board's x. The
        // accessory links to the topmost container on that side; with none there it is not added.
        if (dropX <= zlb.getX()) {// 左半部分
            if (getLeftViews().isEmpty()) return;
            // Sorting reorders leftViews itself by current pixel top, so index 0 is the topmost
            // container; the right side works the same way.
            CustomRoomViewUtils2.sortListBy(getLeftViews(), View::getTop);
            view = getLeftViews().get(0);
        } else if (dropX > zlb.getX()) {// 右半部分
            if (getRightViews().isEmpty()) return;
            CustomRoomViewUtils2.sortListBy(getRightViews(), View::getTop);
            view = getRightViews().get(0);
        }
        if (view != null) {
            // The accessory's mm top is the container's m_top_mm plus the board bean's m_top_mm
            // minus the accessory's height, which puts it directly above the container. For
            // example, 300 + 100 - 50 = 350.
            view1.getAction().setMyGoodsTop((int) (view.getAction().getProductsBean().getM_top_mm() + zlbBean.getM_top_mm() - view1.getHeightmm()));
            view1.setTag(R.id.id_tag_good_linkhgb_hashcode, view.hashCode());
            view.addMoveYLisenter(view1);
            parent.addView(view1);
            AddGoodPrepareImpl.getInstance().addView(view1);
        }
    }

    @Override
    protected void initDragHelper() {
        // The callback keeps the pressed pixel position and the starting m_left_mm/m_top_mm, so
        // release can tell a tap from a drag and record where the move began.
        mHelper = CustomDragHelper.create(this, 1.0F, new CustomDragHelper.Callback() {
            Point mPoint = new Point();
            Point mleftmm_mtopmm = new Point();

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // parent is refreshed on every capture, so accessory and overlap handling after
                // the drag use the current CustomLayout.
                parent = (CustomLayout) getParent();
                // Only HGB_ and SGB children are captured. For an HGB_, y1 (bottom of the view
                // above, or 0) and y2 (highest top before the view below) are taken now as the
                // pixel limits for clampViewPositionVertical.
                if (child instanceof HGB_) {
                    hgb_ = (HGB_) child;
                    hgb_.rule();
                    y1 = viewBeforeY1(child);
                    y2 = viewAfterY2(child);
                    return true;
                } else if (child instanceof SGB) {
                    return true;//侧板
                }
                return false;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                // The mm position saved here becomes the starting point of the undo entry on
                // release.
                mPoint.set(capturedChild.getLeft(), capturedChild.getTop());

                mleftmm_mtopmm.set(((IBehavior) capturedChild).getAction().getProductsBean().getM_left_mm(),
                        ((IBehavior) capturedChild).getAction().getProductsBean().getM_top_mm());
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Because left already includes dx, returning left - dx keeps the view where it
                // was; a lock refuses every move this way.
                if (BZRequestManager.getInstance().isLock()) {
                    return left - dx;
                }
                // Only an SGB allowed to scroll horizontally can move. The pixel delta is
                // converted to mm, passed through get32Left and negated when dx <= 0, then handed
                // to moveX; if moveX refuses, the view stays put.
                if (child instanceof SGB && ((BaseBehaviorImageView) child).actionHelper.isCanHorizontalScroll()) {
                    int offsetX = CustomRoomUtil.get32Left(CustomRoomUtil.getMMFromScreen(dx));
                    offsetX = dx <= 0 ? -offsetX : offsetX;
                    boolean result = ((SGB) child).moveX(offsetX);//这里应该是正负值
                    if (result) {
                        final int rightBound = getWidth() - getPaddingRight();
                        final int childWidth = child.getWidth();
                        final int newLeft;
                        int viewMeasuredWidth = child.getMeasuredWidth();
                        int width = getMeasuredWidth();
                        if (left < 0 || width - viewMeasuredWidth < left) {
                            ViewCompat.postInvalidateOnAnimation(ComponentCombineLayout.this);
                        }
                        // An accepted move is clamped to [0, width - paddingRight - childWidth].
                        // For example, a 16 px board in a 1000 px layout with no padding stops at
                        // 984.
                        newLeft = Math.min(Math.max(left, 0), rightBound - childWidth);
                        return newLeft;
                    }
                }
                return left - dx;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if (BZRequestManager.getInstance().isLock()) {
                    return top - dy;
                }
                // While the captured container's rule() returns false, moves with dy >= 0 are
                // refused and only upward moves pass.
                if ((hgb_ != null && !hgb_.rule() && dy >= 0)) {//下方有组件区域就不能拖动了
                    return top - dy;
                }
                if (child instanceof HGB_) {

                    // The test uses the child's current position before this move. Being inside
                    // the warning path only shows a toast; being inside the no-drag path also
                    // blocks the move.
                    if (CustomRoomViewUtils2.localIn(child.getX(), child.getY(), pathWarning)) {
                        DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips2, "840"));
                    }
                    if (CustomRoomViewUtils2.localIn(child.getX(), child.getY(), pathCannotDrag)) {
                        DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips4, "523"));
                        return top - dy;
                    }
                    // 上方和下方都有数据
                    if (y1 != 0 && y2 != getMeasuredHeight() - child.getMeasuredHeight()) {
                        // y1 != 0 means there is a view above; y2 != height - childHeight means
                        // there is a view below. With both, the top stays at least 32 mm below y1,
                        // and also 32 mm above y2 when the view below is an HGB_.
                        if (layoutHelper.getYAfterChildBaseLine(child, child.getMeasuredHeight(), child.getMeasuredWidth(),
                                child.getTop() + child.getMeasuredHeight() / 2,
                                child.getLeft() + child.getMeasuredWidth() / 2) instanceof HGB_) {// 下方是横容器
                            return Math.min(y2 - CustomRoomUtil.getScreenPx(32), Math.max(y1 + CustomRoomUtil.getScreenPx(32), top));
                        } else {
                            return Math.min(y2, Math.max(y1 + CustomRoomUtil.getScreenPx(32), top));
                        }
                    }
                    // With only a view below, the top runs from y1 (0) to y2 - 32 mm; with only a
                    // view above, from y1 + 32 mm to y2. With neither it is a plain clamp: height
                    // 1000 px and child 200 give limits 0 to 800, so 900 becomes 800.
                    if (y1 == 0 && y2 != getMeasuredHeight() - child.getMeasuredHeight()) {
                        return Math.min(y2 - CustomRoomUtil.getScreenPx(32), Math.max(y1, top));
                    } else if (y1 != 0 && y2 == getMeasuredHeight() - child.getMeasuredHeight()) {
                        return Math.min(y2, Math.max(y1 + CustomRoomUtil.getScreenPx(32), top));
                    } else {

                        int max = Math.max(y1, top);
                        if (max > y2) {
                            max = y2;
                        }
                        return max;
                    }
                }
                return top - dy;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView instanceof HGB_) {// 移动的是单一横容器
                    // When the container reaches the layout bottom, its mm top is pinned to the
                    // scheme height minus its total height: 2000 - 300 = 1700.
                    int finalTopMm = CustomRoomUtil.getBoardTopHorizonMM(top);//获取mm高度 用于带动联动的横容器
                    if (top + changedView.getMeasuredHeight() >= getMeasuredHeight()) {
                        finalTopMm = getScheme_height() - ((HGB_) changedView).getAllheight();
                    }
                    // offsetMm is read before setMyTop stores the new top, so it is the change
                    // since the previous callback.
                    int offsetMm = finalTopMm - ((IBehavior) changedView).getAction().getProductsBean().getM_top_mm();
                    // 设置信息
                    ((IBehavior) changedView).getAction().setMyTop(finalTopMm);//更新mm数据
                    // 联动更新
                    if (!((HGB_) changedView).getMoveYLisenters().isEmpty()) {
                        // moveY is called on hgb_, the captured container, and only when it has
                        // move listeners.
                        hgb_.moveY(offsetMm, dy, false);//更新屏幕坐标
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Vernier drawing and area drawing are cleared first, then a redraw is posted so
                // the highlight bands disappear.
                StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
                drawAllView = false;
                ((IBehavior) releasedChild).setDraw(false);
                ViewCompat.postInvalidateOnAnimation(ComponentCombineLayout.this);
                // A release at the captured pixel position counts as a click: params are
                // reapplied, the click is dispatched, and no undo entry is made.
                if (mPoint.x == releasedChild.getLeft() && mPoint.y == releasedChild.getTop()) {//点击
                    setParams(releasedChild);
                    releasedChild.callOnClick();
                    hgb_ = null;
                    return;
                }
                // For a moved container removGoods runs first; checkIntersects then removes any
                // BZGood in parent that overlaps the released view.
                if (releasedChild instanceof HGB_) {
                    ((HGB_) releasedChild).removGoods();//配件容器
                    checkIntersects(releasedChild);
                }
                if (releasedChild instanceof SGB) {
                    checkIntersects(releasedChild);
                }
                // The undo entry (type 4097) records the mm position at capture and the position
                // after release.
                UndoBeanImpl undoBeanImpl = new UndoBeanImpl(releasedChild, releasedChild.getParent(), 4097);
                undoBeanImpl.move(mleftmm_mtopmm.x, mleftmm_mtopmm.y, ((IBehavior) releasedChild).getAction().getProductsBean().getM_left_mm(), ((IBehavior) releasedChild).getAction().getProductsBean().getM_top_mm());
                UndoManagerImpl.getInstance().addToUndoStack(undoBeanImpl);
                setParams(releasedChild);
                // Accessories following the moved container get their params reapplied so their
                // margins match their new mm tops.
                if (hgb_ != null) {
                    for (IZLB.ZLBMOVE moveYLisenter : hgb_.getMoveYLisenters()) {
                        if (moveYLisenter instanceof BZGood) {
                            setParams(((View) moveYLisenter));
                        }
                    }
                }
                hgb_ = null;
                // The grandparent must be a VerticalBoardLayout; goods are re-added there for the
                // parent's scheme bean.
                AddGoodPrepareImpl.getInstance().addGoods((VerticalBoardLayout) getParent().getParent(), parent.getSchemeBean());
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A vertical range of 1 lets any child be dragged vertically unless locked; the
                // horizontal range is 1 only for HGB_.
                if (BZRequestManager.getInstance().isLock()) {
                    return super.getViewVerticalDragRange(child);
                }
                return 1;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                if (child instanceof HGB_) {
                    return 1;
                }
                return super.getViewHorizontalDragRange(child);
            }
        });
    }

    /**
     * 给容器添加移动数据
     *
     * @param view
     */
    @Override
    public void setParams(View view) {
        // Copies left, top and width from the view's action helper into RelativeLayout margins. An
        // SGB spans the full height and is laid out at once; an HGB_ gets its width and
        // wrap-content height; a BZGood keeps its size and only gets margins. Any other view is
        // left unchanged, and the params must be RelativeLayout.LayoutParams.
        if (view instanceof IBehavior) {
            IBehavior behavior = (IBehavior) view;
            if (behavior instanceof SGB) {// SGB 按X移动
                BaseBehaviorImageView view1 = (BaseBehaviorImageView) behavior;
                int left = view1.actionHelper.getMyLeft();
                int right = left + view1.actionHelper.getMyWidth();

                int top = 0;
                int top1 = 0;
                int bottom1 = getMeasuredHeight();

                // layout() places the board immediately; the params repeat the same position so
                // the next layout pass keeps it.
                view1.layout(left, top1, right, bottom1);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                layoutParams.topMargin = top;
                layoutParams.leftMargin = left;
                layoutParams.width = view1.actionHelper.getMyWidth();
                view1.setLayoutParams(layoutParams);
            } else if (behavior instanceof HGB_) {
                HGB_ view1 = (HGB_) behavior;
                int myLeft = view1.actionHepler.getMyLeft();
                int top = view1.actionHepler.getMyTop();
                int width = view1.actionHepler.getMyWidth();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.topMargin = top;
                layoutParams.leftMargin = myLeft;
                view1.setLayoutParams(layoutParams);


            } else if (behavior instanceof BZGood) {
                BZGood view1 = (BZGood) behavior;
                int myLeft = view1.getAction().getMyLeft();
                int top = view1.getAction().getMyTop();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                layoutParams.topMargin = top;
                layoutParams.leftMargin = myLeft;
                view1.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Returns true when the current shadow already matches this layout's width and the dragged
     * height, or when a grounpComponent is being dragged. Otherwise it rebuilds the shadow at the
     * width of the side under the pointer and returns false.
     */
    public boolean dragHover(DKDragEvent event) {
        //如果中立板里面处于拖拽状态的view
        if (event.getLocalState() instanceof MyLocalState) {
            MyLocalState myLocalState = (MyLocalState) event.getLocalState();
            //否则只在这里改变要显示的view大小
            if (dragViewShadow != null && dragViewShadow.getWidth() == getWidth() && dragViewShadow.getHeight() == myLocalState.getHeightPx()) {
                ViewCompat.updateDragShadow(myLocalState.getView(), dragViewShadow);
                return true;
            } else if (myLocalState.getPopBean().getDkProductType().equals("grounpComponent")) {
                return true;
            }
            // The left side's width is the board's m_left_mm. The right side's is scheme_width
            // minus that minus the board width, for example 1200 - 784 - 16 = 400.
            int width_mm = zlbBean.getM_left_mm();// 左侧可放置的宽度
            int dkProductRes = myLocalState.getPopBean().getDkProductRes();
            if (DragViewShadow.getDrawEventX(event) <= zlb.getX()) {
                // With no drawable resource the shadow bitmap is copied from the dragged view's
                // drawing cache, which is enabled only for the copy; otherwise the resource is
                // decoded.
                if (dkProductRes == 0) {
                    myLocalState.getView().setDrawingCacheEnabled(true);
                    dragViewShadow = new DragViewShadow(CustomRoomUtil.getScreenPx(width_mm), myLocalState.getHeightPx(),
                            DkViewUtil.getBitmapCache(myLocalState.getView()));
                    ViewCompat.updateDragShadow(myLocalState.getView(), dragViewShadow);
                    myLocalState.getView().setDrawingCacheEnabled(false);
                } else {
                    dragViewShadow = new DragViewShadow(CustomRoomUtil.getScreenPx(width_mm), myLocalState.getHeightPx(), BitmapFactory.decodeResource(getResources(), dkProductRes));
                    ViewCompat.updateDragShadow(myLocalState.getView(), dragViewShadow);
                }
            } else {
                width_mm = scheme_width - width_mm - zlbBean.getS_width_mm();
                if (dkProductRes == 0) {
                    myLocalState.getView().setDrawingCacheEnabled(true);
                    dragViewShadow = new DragViewShadow(CustomRoomUtil.getScreenPx(width_mm), myLocalState.getHeightPx(),
                            DkViewUtil.getBitmapCache(myLocalState.getView()));
                    ViewCompat.updateDragShadow(myLocalState.getView(), dragViewShadow);
                    myLocalState.getView().setDrawingCacheEnabled(false);
                } else {
                    dragViewShadow = new DragViewShadow(CustomRoomUtil.getScreenPx(width_mm), myLocalState.getHeightPx(),
                            BitmapFactory.decodeResource(getResources(), dkProductRes));
                    ViewCompat.updateDragShadow(myLocalState.getView(), dragViewShadow);
                }
            }
        }
        return false;
    }

    /**
     * Steps run in order: the shadow is cleared, an accessory under the drop loses its type on its
     * container, a group is passed up to the parent CustomLayout, then come the overlap and
     * no-drag checks, and finally the target is chosen.
     */
    @Override
    protected void drop(DKDragEvent event, PopBean popBean, CharSequence dkProductType) {
        Logger.e("drop");
        dragViewShadow = null;

        View underView = layoutHelper.findViewUnder(popBean, event.getY() - getTop(), event.getX());
        if (underView instanceof BZGood && !"grounpComponent".equals(dkProductType)) {//如果下方是配件 判断配件容器
            // The container is found through the hashCode tag set when the accessory was linked; a
            // group drop leaves the accessory alone.
            HGB_ horizontalBoardLayout = (HGB_) CustomRoomViewUtils2.findChildViewByHashCode(this, (int) underView.getTag(R.id.id_tag_good_linkhgb_hashcode));
            horizontalBoardLayout.removeAccProducts(((BZGood) underView).getAction().getProductsBean().getProduct_type());
        }
        if ("grounpComponent".equals(dkProductType)) {
            ((CustomLayout) getParent()).setComponent(popBean, DragViewShadow.getDrawEventY(event));

            return;
        }

        if (event.getLocalState() instanceof MyLocalState) {
            MyLocalState myLocalState = (MyLocalState) event.getLocalState();
            // The no-drag test uses the shadow's vertical centre in this layout's coordinates; any
            // view under the drop other than an accessory also refuses it.
            if (CustomRoomViewUtils2.localIn(event.getX(), event.getY() - getTop() + myLocalState.getHeightPx() / 2, pathCannotDrag) || underView != null && !(underView instanceof BZGood)) {
                DkToastUtil.noPlaceHere();
                return;
            }
        }

        String productType = popBean.getDkProductType();
        // Type K skips this second no-drag test.
        if (!productType.equals("K")) {//除裤抽外 其他禁止放置在不可拖拽区域
            if (CustomRoomViewUtils2.localIn(event, pathCannotDrag)) {
                DkToastUtil.noPlaceHere();
                return;
            }
        }

        // The search point is half the product's pixel height above the drop y, so a container
        // near the product's top edge is also found.
        float yBigPading = DragViewShadow.getDrawEventY(event) - CustomRoomUtil.getScreenPx2(popBean.getDkHeight()) / 2.0F;
        View specialView1 = layoutHelper.findTieHeView(yBigPading, DragViewShadow.getDrawEventX(event));// 扩大查找范围

        // ZH, other and shoe never merge into an existing container; they, and drops with no
        // container found, become a new container or an accessory. A found view that is not an
        // HGB_ refuses the drop.
        if (specialView1 != null && !productType.equals("ZH") && !productType.equals("other") && !productType.equals("shoe")) {
            if (specialView1 instanceof HGB_) {
                HGB_ boardLayout = ((HGB_) specialView1);
                if ("goods".equals(dkProductType)) {
                    addGood(event, popBean, productType, boardLayout);
                    return;
                } else {
                    tieheHGB_(event, productType, boardLayout);
                }
            } else {
                DkToastUtil.noPlaceHere();
            }
        } else {
            if ("goods".equals(dkProductType)) {
                addGood(event, popBean, productType, null);
                return;
            } else {
                // A null result means the drop overlapped and nothing was added.
                HGB_ hgb_ = addHGB_(event, productType, popBean);
                if (hgb_ != null) {
                    excuteKuChou(productType, hgb_, null, true);
                }
            }
        }
        // Reached only on the container paths; early returns and accessory drops skip dragEnd.
        dragEnd();
    }

    @Override
    protected void tieheHGB_(DKDragEvent event, String productType, HGB_ boardLayout) {
        // A container with one child accepts only L00, K or ZH-YTG, and ZH-YTG only when its bean
        // has no com_products. If unPass1500 fails after addModule, boardLayout.remove() is called
        // and nothing else happens.
        if (boardLayout.getChildCount() == 1) {
            if ((productType.equals("L00") || productType.equals("K") || productType.equals("ZH-YTG"))) {
                if (productType.equals("ZH-YTG")) {
                    if (boardLayout.getAction().getProductsBean().getCom_products().size() > 0) {
                        DkToastUtil.noPlaceHere();
                        return;
                    }
                }
                boardLayout.addModule(productType);
                if (unPass1500(productType, boardLayout)) {
                    boardLayout.remove();
                    return;
                }
                excuteKuChou(productType, boardLayout, null, true);
            } else {
                DkToastUtil.noPlaceHere();
            }
        } else {
            // With more children the last one decides: after a KuChou any drop is refused; after a
            // YTG, or for ZH-YTG, addHGB_(event, type) is called; otherwise the module is added as
            // in the single-child case.
            View child = boardLayout.getChildAt(boardLayout.getChildCount() - 1);
            if (child instanceof KuChou) {
                DkToastUtil.noPlaceHere();
            } else if (child instanceof YTG) {
                addHGB_(event, productType);
                setParams(boardLayout);
            } else {
                if (productType.equals("ZH-YTG")) {//加入走线板
                    addHGB_(event, "ZH-YTG");
                    setParams(boardLayout);
                } else {
                    boardLayout.addModule(productType);
                    if (unPass1500(productType, boardLayout)) {
                        boardLayout.remove();
                        return;
                    }
                    excuteKuChou(productType, boardLayout, null, true);
                }
            }
        }
    }

    /**
     * Only for type K: the space from the container's bottom to afterY2 must be at least 523 mm.
     * For example, afterY2 of 1700 mm with top 800 and height 300 leaves 600, which is kept; 1500
     * mm leaves 400, which is refused. A refusal removes the container, through removeView when
     * clearDown is set, and returns without setParams.
     */
    private void excuteKuChou(String productType, HGB_ hgb_, DKDragEvent event, boolean clearDown) {
        if (productType.equals("K")) {
            int afterY2 = event != null ? viewAfterY2(hgb_, event) : viewAfterY2(hgb_);
            int m_top_mm = hgb_.getAction().getProductsBean().getM_top_mm();
            int s_height_mm = hgb_.getAction().getProductsBean().getS_height_mm();
            Logger.e("添加裤抽 m_top_mm=" + m_top_mm + ",s_height_mm=" + s_height_mm + ",afterY=" + afterY2);
            if (CustomRoomUtil.getMMFromScreen(afterY2) - (m_top_mm + s_height_mm) < 523) {//超出
                DkToastUtil.toToastRed(context.getString(R.string.custom_tips4, "523"));
                if (clearDown) {
                    removeView(hgb_);
                } else {
                    hgb_.remove();
                }
                return;
            } else {
                // Band from 523 mm above afterY2 down to afterY2. Other HGB_ children whose
                // bottoms fall strictly inside it are removed, and the drawer's top moves to the
                // band's start.
                int finalBottom = afterY2 - CustomRoomUtil.getScreenPx(523);//线以下到父布局底边
                int finalBottom2 = afterY2;//范围底部距离固定
                // The children are collected first and removed after the loop, so removal does not
                // shift the indices still being read.
                List<HGB_> above = new ArrayList<>();
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    // HGB_ children whose bottoms fall in the 523 mm band are removed, and the
                    // drawer's top is set to the start of that band.
                    if (view instanceof HGB_ && view.getBottom() > finalBottom && view.getBottom() < finalBottom2) {//处于区域内需要挤压删除
                        if (hgb_ != view) {
                            above.add(((HGB_) view));
                        }
                    }
                }
                for (int i = 0; i < above.size(); i++) {
                    removeView(above.get(i));
                }
                hgb_.getAction().setMyTop(CustomRoomUtil.getBoardTopHorizonMM(finalBottom));
            }
        }
        setParams(hgb_);
    }

    @Override
    public int getScheme_height() {
        // The scheme height is the board bean's height, so it follows that bean.
        return zlbBean.getHeight();
    }

    @Override
    protected void addHGB_(DKDragEvent event, String productType) {

    }

    /**
     * 给横容器设置高度和类型
     *
     * @param event
     * @param productType
     * @return 新建的横容器，放不下时为 null
     */
    protected HGB_ addHGB_(DKDragEvent event, String productType, PopBean popBean) {
        //参数设置
        SchemeProductsBean schemeProductsBean = new SchemeProductsBean();
        // A fresh empty bean is attached before the side is chosen.
        HGB_ boardLayout = new HGB_(getContext());
        int width_mm = zlbBean.getM_left_mm();
        boardLayout.setProductsBean(schemeProductsBean);
        // 添加 容器的屏幕值
        if (DragViewShadow.getDrawEventX(event) <= zlb.getX()) {
            // A drop refused for overlap adds nothing and returns null.
            if (layoutHelper.ifFindViewUnder(popBean, DragViewShadow.getDrawEventY(event), event.getX(), CustomRoomUtil.getScreenPx(width_mm))) {
                // A refused drop returns null before the container is registered anywhere.
                DkToastUtil.noPlaceHere();
                return null;
            }
            // Left side: width = the board's m_left_mm, and the left offset keeps its default.
            boardLayout.actionHepler.setMyWidth(width_mm);
            zlb.addLeftZcbmoveListener(boardLayout);// 添加牵动板联动事件
            leftViews.add(boardLayout);
            leftBeans.add(schemeProductsBean);
        } else {
            // Right side: width = scheme_width - m_left - board width, left offset = m_left +
            // board width. For 1200/784/16 this is 400 wide at 800.
            int rightWidthMm = scheme_width - width_mm - zlbBean.getS_width_mm();
            if (layoutHelper.ifFindViewUnder(popBean, DragViewShadow.getDrawEventY(event), event.getX(), CustomRoomUtil.getScreenPx(rightWidthMm))) {
                DkToastUtil.noPlaceHere();
                return null;
            }
            boardLayout.actionHepler.setMyWidth(rightWidthMm);
            boardLayout.actionHepler.setMyLeft(width_mm + zlbBean.getS_width_mm());
            zlb.addRightZcbmoveListener(boardLayout);
            rightViews.add(boardLayout);
            rightBeans.add(schemeProductsBean);
        }
        //添加抽屉
        boardLayout.addModule(productType);
        // 定位
        boardLayout.getAction().setMyTop(CustomRoomUtil.getBoardTopHorizonMM((int) (DragViewShadow.getDrawEventY(event)) - CustomRoomUtil.getScreenPx(boardLayout.getSingleHeight(productType) / 2)));
        // The top is the drop y minus half the module's single height, converted to mm. When the
        // space below is not more than minSpace + 1 px, only the tip toast is shown; the container
        // is still added.
        boolean b = getMeasuredHeight() - DragViewShadow.getDrawEventY(event) - boardLayout.getMeasuredHeight() > CustomRoomUtil.getScreenPx(boardLayout.minSpace()) + 1;
        if (!b)
            DkToastUtil.toToastRed(boardLayout.tips());

        hasLL = boardLayout.hasLL;
        hasKC = boardLayout.hasKC;
        // The bean is appended here, so addBean in addView finds it and does not add it again.
        zlbBean.getCom_products().add(boardLayout.getAction().getProductsBean());
        addView(boardLayout);
        setParams(boardLayout);
        // Undo entry of type 4099 for the new container, then both bean lists are re-sorted by
        // m_top_mm.
        new UndoBeanImpl(boardLayout, boardLayout.getParent(), 4099).add();
        CustomRoomViewUtils2.sortListBy(leftBeans, BaseProperty::getM_top_mm);
        CustomRoomViewUtils2.sortListBy(rightBeans, BaseProperty::getM_top_mm);
        return boardLayout;
    }

    @Override
    public int viewBeforeY1(View view) {
        // Pixel bottom of the view above, or 0 when there is none.
        View viewBefore = getYBeforeChildBaseLine(view);
        int topY = viewBefore == null ? 0 : viewBefore.getBottom();// 上方的物体
        return topY;
    }

    @Override
    protected int viewAfterY2(View view) {
        // Highest pixel top the view can take without covering the view below: that view's top, or
        // this layout's height, minus the view's own height. For example, 1000 - 200 = 800.
        View viewAfter = getYAfterChildBaseLine(view);
        int finalBottom = viewAfter != null ? viewAfter.getTop() : getMeasuredHeight();
        Logger.e("当前裤抽所拖动位置下方整体高度信息" + ",finalbottom=" + finalBottom + ",dragView.getMeasuredHeight=" + view.getMeasuredHeight() + ",getMeasuredHeight=" + getMeasuredHeight());
        finalBottom = finalBottom - view.getMeasuredHeight();
        return finalBottom;
    }

    /**
     * 关联横容器，并随其上下移动
     *
     * @param linkHGB
     * @return
     */
    public ComponentCombineLayout setLinkHGB(HGB_ linkHGB) {
        // The link runs both ways, and this layout becomes a move listener on the container so the
        // container drives its moveY; returns this for chaining.
        this.linkHgb = linkHGB;
        linkHGB.setCombineComponent(this);
        linkHGB.addMoveYLisenter(this);
        return this;
    }

    /**
     * 删除所有子项
     */
    @Override
    public void removeAllViews() {
        // Runs only when a link exists: the linked container can scroll again and stops notifying
        // this layout, then every side container and the linked one are reset before the children
        // are removed.
        if (getLinkHGB() != null) {
            getLinkHGB().setCanVerticalScroll(true);
            getLinkHGB().removeMoveYLisenter(this);
            for (HGB_ layout : leftViews) {
                layout.reset();
            }
            for (HGB_ layout : rightViews) {
                layout.reset();
            }
            getLinkHGB().reset();
            getLinkHGB().setCombineComponent(null);
        }
        super.removeAllViews();
    }

    public HGB_ getLinkHGB() {
        return linkHgb;
    }

    public SchemeProductsBean getZlbBean() {
        return zlbBean;
    }

    @Override
    public void moveY(int mTop, int dy, boolean floor) {
        if (zlb == null)
            return;
        // The board bean's m_top_mm shifts by mTop mm, and the whole layout shifts by dy px, which
        // carries every child on screen.
        int m_top_mm = zlb.getAction().getProductsBean().getM_top_mm();
        zlb.getAction().getProductsBean().setM_top_mm(m_top_mm + mTop);
        ViewCompat.offsetTopAndBottom(this, dy);
        // Only containers with listeners of their own get moveY, so the views linked to them
        // follow too.
        for (HGB_ leftView : leftViews) {
            if (leftView.getMoveYLisenters().size() > 0) {
                leftView.moveY(mTop, dy, false);
            }
        }
        for (HGB_ rightView : rightViews) {
            if (rightView.getMoveYLisenters().size() > 0) {
                rightView.moveY(mTop, dy, false);
            }
        }
    }

    @Override
    public int getScheme_width() {
        return scheme_width;
    }

    public int getLeftMM() {
        // Width of the left side in mm, taken as an absolute value.
        return Math.abs(zlbBean.getM_left_mm());
    }

    public int getRightMM() {
        // Width of the right side: scheme_width - board width - left width, for example 1200 - 16
        // - 784 = 400.
        return getScheme_width() - zlbBean.getS_width_mm() - Math.abs(zlbBean.getM_left_mm());
    }

    public List<HGB_> getLeftViews() {
        return leftViews;
    }

    private int ytgLeftOffset;

    public int getYtgLeftOffset() {
        return ytgLeftOffset;
    }

    public ComponentCombineLayout setYtgLeftOffset(int ytgLeftOffset) {
        this.ytgLeftOffset = ytgLeftOffset;
        return this;
    }

    private int ytgRightOffset;

    public int getYtgRightOffset() {
        return ytgRightOffset;
    }

    public ComponentCombineLayout setYtgRightOffset(int ytgRightOffset) {
        this.ytgRightOffset = ytgRightOffset;
        return this;
    }

    public List<HGB_> getRightViews() {
        return rightViews;
    }

    public List<SchemeProductsBean> getLeftBeans() {
        return leftBeans;
    }

    public List<SchemeProductsBean> getRightBeans() {
        return rightBeans;
    }

    public void setMyWidth(int new_scheme_width) {
        // The board moves by the change in width before the new width is stored; for example, 1200
        // to 1300 passes 100 to zlb.moveX2. The layout's pixel width is then set from the new
        // value.
        int i = new_scheme_width - scheme_width;
        zlb.moveX2(i);
        this.scheme_width = new_scheme_width;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = CustomRoomUtil.getScreenPx(new_scheme_width);
        setLayoutParams(layoutParams);
    }

    @DELETE
    @Override
    public boolean xIs400(int left_mm) {
        return false;
    }

    /**
     * 拖到重叠则删除
     *
     * @param releasedChild
     */
    @Override
    public void checkIntersects(View releasedChild) {
        // The released view's hit rect is shifted by this layout's top to match parent's
        // coordinates, then every BZGood in parent overlapping it is removed.
        Rect rect_origine = new Rect();
        releasedChild.getHitRect(rect_origine);
        rect_origine.top += getTop();
        rect_origine.bottom += getTop();
        if (parent != null) {
            // Walking backwards keeps removals from shifting the children still to be visited.
            for (int i = parent.getChildCount() - 1; i > 0; i--) {// 不遍历索引0 否则 背景也会被删
                View child = parent.getChildAt(i);
                if (child instanceof BZGood) {
                    Rect rect_check = new Rect();
                    child.getHitRect(rect_check);
                    if (Rect.intersects(rect_origine, rect_check)) {
                        parent.removeView(child);
                    }
                }
            }
        }
    }

    @Override
    @DELETE
    public void moveX(int cha_x) {
    }
}
