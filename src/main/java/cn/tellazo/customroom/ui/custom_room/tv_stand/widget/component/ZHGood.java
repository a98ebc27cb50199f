/*
 * Shows one product picture on a cabinet layout as an image view that rests on a horizontal
 * partition group (HGBGroup) and moves only together with it. The behaviour object (ZAction), the
 * rule object (Rules) and the operator callback are each created on first use and kept in fields,
 * so every caller shares one instance of each. Clicks ask the callback for focus only in the third
 * step of the shared OnRequestManagerImpl. While the partition is dragged, alignmentVerticalMove
 * keeps the item directly above it. When the drag ends, bondingRule snaps the partition to a free
 * hole, marks the holes both parts cover as used, moves both, and removes items that no longer fit
 * or that overlap.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.BaseOnOperatorCallBackAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ActionHolder for one SchemeProductsBean; the drawing, focus, deletion and hole logic
 * all go through the three lazily built members below.
 */
public class ZHGood extends AppCompatImageView implements ActionHolder<SchemeProductsBean> ,View.OnClickListener{
    private Rules<SchemeProductsBean> mRules;
    private ZAction<SchemeProductsBean> mAction;
    private OnOperatorCallBack mOnOperatorCallBack;

    public ZHGood(Context context) {
        this(context, null);
    }

    public ZHGood(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZHGood(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * getAction is called here so the action exists before createGoodsView or any click uses it;
     * FIT_XY stretches the picture to the size given in millimetres.
     */
    private void initialize() {
        this.getAction();
        this.setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    /**
     * Builds a fixed item: it cannot be added to or moved by itself, but it can take focus and be
     * deleted. Its size and margins are the bean's millimetre values converted to pixels. The
     * layout argument must be an HGBGroup, or the cast throws.
     */
    public static ZHGood createGoodsView(CustomRoomLayout customRoomLayout, SchemeProductsBean lostPointsBean, View layout) {
        ZHGood goodsView = new ZHGood(customRoomLayout.getContext());
        goodsView.getAction()
                .bindData(lostPointsBean)
                .setCanAdd(false)
                .setCanHorizontalMove(false)
                .setCanVerticalMove(false)
                .setCanRequestFocus(true)
                .setCanDelete(true);

        AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(CustomRoomViewUtils2.getPx1(lostPointsBean.getS_width_mm()), CustomRoomViewUtils2.getPx1(lostPointsBean.getS_height_mm()));
        lp.leftMargin = CustomRoomViewUtils2.getPx1(lostPointsBean.getM_left_mm());
        lp.topMargin = CustomRoomViewUtils2.getPx1(lostPointsBean.getM_top_mm());
        goodsView.setLayoutParams(lp);

        // Ties the item to the partition with gravity 16; the overridden setDependOnComponent in
        // getRules also links the bean to the partition's data.
        goodsView.getRules().setDependOnComponent((HGBGroup) layout, 16);

        return goodsView;
    }

    /**
     * Ignores clicks outside the third step, while another kind of focus is held, or when the
     * action forbids focus; otherwise it takes focus and records FOCUS_COMPNOENT_DRAG_CAPTURE.
     */
    @Override
    public void onClick(View v) {
        if (OnRequestManagerImpl.getInstance().getStep() != OnRequestManager.THIRD) {
            return;
        }
        if (OnRequestManagerImpl.getInstance().getFocusFlag() != OnRequestManager.FOCUS_NONE && OnRequestManagerImpl.getInstance().getFocusFlag() != OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE) {
            return;
        }
        if (!getAction().canRequestFocus()) {
            return;
        }
        this.getCallBack().requestFocus();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);
    }

    /**
     * The image is drawn first, so anything the callback draws (performDraw) appears on top of the
     * picture.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getCallBack().performDraw(canvas);
    }

    @NonNull
    @Override
    public ZAction<SchemeProductsBean> getAction() {
        // bindData first stores the bean through the adapter, then loads its product_pic into this
        // view.
        if (mAction == null)
            mAction = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public ZAction<SchemeProductsBean> bindData(SchemeProductsBean data) {
                    ZAction<SchemeProductsBean> bean = super.bindData(data);

                    data.getS_width_mm();
                    PicUtil.setNormalPhoto(ZHGood.this, data.getProduct_pic());

                    return bean;
                }
            };
        return mAction;
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return null;
    }

    @Nullable
    @Override
    public OnOperatorCallBack getCallBack() {
        if (mOnOperatorCallBack == null) {
            // When the item depends on a partition, deletion goes through that partition, which
            // takes this item off its list of dependants; only an item with no partition deletes
            // itself.
            mOnOperatorCallBack = new BaseOnOperatorCallBackAdapter(this) {
                @Override
                public void onDelete() {
                    super.onDelete();

                    if (getRules().getDependOnComponent() !=null)
                        ((ActionHolder)getRules().getDependOnComponent()).getAction().removeDependOnSelf(ZHGood.this);
                    else
                        ZHGood.this.deleteCompoent();

                }
            };
        }
        return mOnOperatorCallBack;
    }

    /**
     * The canDeleteEable flag is checked before removeSelfAtParent, which has checks of its own.
     */
    public void deleteCompoent() {
        if (getAction().canDeleteEable()) {//决定是否可删除
            removeSelfAtParent();
        }else {
            DkToastUtil.toToast("该物品不可删除");
        }

    }

    private void removeSelfAtParent() {
        ViewGroup view = (ViewGroup) getParent();

        //判断没有依附的物品
        List<ActionHolder> dependOnSelfZactions = getAction().getDependOnSelfZactions();

        // An item whose stored top is 0, or that other components depend on, is kept and the user
        // sees a toast.
        if (getAction().getData().getM_top_mm() == 0 || dependOnSelfZactions != null && dependOnSelfZactions.size() > 0) {
            DkToastUtil.toToast("该物品不可删除");
            return;
        }

        // With no parent there is nothing to remove, so nothing happens.
        if (view != null) {
            //删除当前物品
            view.removeView(this);
        }
    }

    @Nullable
    @Override
    public Rules<SchemeProductsBean> getRules() {
        // The overrides below make the item share hole bookkeeping with its partition: the
        // partition's own hole list gains the holes under both parts, and the partition is the one
        // placed by the drag.
        if (mRules == null) {
            mRules = new RulesAdapter<SchemeProductsBean>(this) {
                @Override
                public void calculateHoles(List<Hole> horizontalHoles, List<Hole> verticalHoles) {
                    super.calculateHoles(horizontalHoles, verticalHoles);

                    float widthMmSrc = getAction().getWidthMm();
                    float heightMmSrc = getAction().getHeightMm();

                    float topMm = getAction().getData().getM_top_mm();
                    float topOffSetMm = getAction().getTopOffSetMm(null);

                    int index1 = CustomRoomViewUtils2.dichotomizingSearch5(verticalHoles, topMm + topOffSetMm);

                    float height1 = heightMmSrc - topOffSetMm;

                    int size = (int) (height1 / 32f) + 1;

                    List<Hole> inHoles = verticalHoles.subList(index1, index1 + size);

                    ArrayList list = new ArrayList(inHoles);


                    _selfHoles = new HoleCollection(widthMmSrc, heightMmSrc, new ArrayList<>(), list);
                    getRules().getSelfHoles().setVerticalOffSet(topOffSetMm, height1 % 32f);
                }

                @Override
                public void calculateVerticalCanMoveRectF(MyRectF myRectF, List<SchemeProductsBean> data, Object ownerData) {
                    CustomRoomViewUtils2.calculateVerticalCanMoveRectF(myRectF, getAction(), data, getAction().getExcludeNames(), (SchemeProductsBean) ((ActionHolder) getDependOnComponent()).getAction().getData());

                    myRectF.bottom -= ((ActionHolder) getDependOnComponent()).getAction().getHeightMm();
                }

                @Override
                public int alignmentVerticalMove(MyRectF myRectF, ZAction<SchemeProductsBean> action, int top, int offsetTopAdd) {
                    if (getDependOnComponent() == null) {
                        Logger.e("物品下方必须依赖横隔板。");
                        return top - offsetTopAdd;
                    }

                    int h2 = Math.max(CustomRoomUtil.getPx2(action.getHeightMm()), ZHGood.this.getHeight());

                    int offset = Math.max(CustomRoomUtil.getPx2(myRectF.top) - h2, Math.min(CustomRoomUtil.getPx2(myRectF.bottom) - h2, top));

                    getDependOnComponent().setY(h2 + offset);
                    return offset;
                }

                @Override
                public void bondingRule(MyRectF canInCanvasRectF, List<SchemeProductsBean> data, HoleCollection holes) {
                    // topMm is the partition's stored top and pyMm is its dragged position.
                    // Comparing them later decides whether the hole search walks down or up.
                    float topMm = ((ActionHolder) getDependOnComponent()).getAction().getTopMm();

                    float py = getDependOnComponent().getY();
                    float pyMm = CustomRoomUtil.getMm2(py);

                    Hole hole =
                            CustomRoomViewUtils2.dichotomizingSearch4(holes.getVerticalHoles(), pyMm);

                    // If the nearest hole is above the dragged position, the search starts at the
                    // next hole.
                    if (hole.getPoint() < CustomRoomViewUtils2.getMm(py)) {
                        hole = hole.getNextHole();
                    }

                    ZAction zAction = ((ActionHolder) getDependOnComponent()).getAction();
                    float offset = zAction.getTopOffSetMm(null);

                    boolean flag = true;
                    // Walks hole by hole until an unused hole puts the partition top inside
                    // canInCanvasRectF; it moves down when the partition's stored top lies below
                    // the dragged position, otherwise up. With no such hole the move is undone.
                    while (flag) {
                        if (hole == null) {
                            //位置复原
                            updateComponentLps();
                            return;
                        }
                        if (hole.isUnused()) {
                            float point = hole.getPoint();
                            float pointAdd = point - offset;
                            if (!(pointAdd < canInCanvasRectF.top) && !(pointAdd > canInCanvasRectF.bottom)) {
                                break;
                            }
                        }

                        if (topMm > pyMm) {
                            hole = hole.getNextHole();
                        } else {
                            hole = hole.getPreviousHole();
                        }

                    }

                    // size is how many holes the partition covers below its offset, counted the
                    // same way as in calculateHoles. These holes, starting at the chosen hole, are
                    // appended to the partition's own hole list.
                    int size = (int) ((zAction.getHeightMm() - offset) / 32f) + 1;
                    int oldShowIndex = hole.getPostion();
                    List<Hole> holes1 = ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles();


                    List<Hole> moveHoles1 = holes.getVerticalHoles().subList(oldShowIndex, oldShowIndex + size);

                    holes1.addAll(moveHoles1);

                    for (Hole h : holes1) {
                        if (!h.isUnused()) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动横隔板");
                            // On a conflict only the holes just appended are removed, so the list
                            // keeps its earlier contents before the layout is restored.
                            holes1.subList(holes1.size() - moveHoles1.size(), holes1.size()).clear();

                            //位置复原
                            updateComponentLps();

                            return;
                        }
                    }


                    //此种情况下顶危险处理
                    float topMm1 = hole.getPoint() - offset;
                    float offsetfinal = Hole.getMaxOffset() - offset;

                    float h0 = getAction().getHeightMm() - (offsetfinal);
                    float remain1 = h0 % 32f;//实际显示的余量


                    List<Hole> holes2 = ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles();
                    // Adds the holes covered by this item above the partition; the start index is
                    // clamped at 0 so it stays non-negative when the item spans more
                    // holes than lie above.
                    holes2.addAll(holes.getVerticalHoles().subList(Math.max(0, oldShowIndex - (int) (h0 / 32f + 1)), oldShowIndex));

                    // A used hole under the item deletes it and every item on the same partition,
                    // then puts the partition back at its stored position and ends the move.
                    for (Hole h : holes2) {
                        if (!h.isUnused()) {
                            //足集存在占用孔位
                            ZHGood.this.getCallBack().delete();
                            ((HGBGroup) getRules().getDependOnComponent()).removeAllGood((ViewGroup) ZHGood.this.getParent());
                            // The list is cleared here because the partition is restored and the
                            // item is deleted.
                            holes2.clear();
                            //位置复原
                            updateComponentLps();
                            return;
                        }
                    }

                    //设置脚位虚拟占位
                    for (Hole h : holes1) {
                        h.usedOrOverLap(zAction);
                    }

                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().setVerticalOffSet(remain1, offsetfinal);


                    //隔板虚拟占位
                    for (Hole h : holes2) {
                        h.usedOrOverLap(ZHGood.this.getAction());
                    }
                    ((ActionHolder) getDependOnComponent()).getRules().getSelfHoles().setVerticalOffSet(remain1, Hole.getMaxOffset() - offset);


                    ((ActionHolder) getDependOnComponent()).getAction().setTopMm(topMm1);
                    getAction().setTopMm(topMm1 - ZHGood.this.getAction().getHeightMm());


                    // Both views are laid out again from the updated beans, before the fit check
                    // below reads the new top.
                    updateComponentLps();

                    // When the space between the canvas top and the partition is less than the
                    // item's height, the item is deleted together with all items on the partition.
                    // The partition keeps its new position, laid out from its data.
                    if (((ActionHolder) getDependOnComponent()).getAction().getTopMm() - canInCanvasRectF.top < ZHGood.this.getAction().getHeightMm()) {
                        ZHGood.this.getCallBack().delete();
                        ((HGBGroup) getRules().getDependOnComponent()).removeAllGood((ViewGroup) ZHGood.this.getParent());
                        //位置复原

                        CustomRoomViewUtils2.updateViewLps(getDependOnComponent(), ((ActionHolder) getDependOnComponent()).getAction().getData());
                    }

                    //重叠
                    checkGoodsRule();

                }

                // Deletes every item whose rectangle in millimetres intersects the partition's
                // rectangle, along with all items on that item's partition.
                private void checkGoodsRule() {
                    ViewGroup parent = (ViewGroup) getDependOnComponent().getParent();
                    SchemeProductsBean data1 = ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction().getData();
                    RectF rectF = new RectF(data1.getM_left_mm(), data1.getM_top_mm(), data1.getM_left_mm() + data1.getS_width_mm(), data1.getM_top_mm() + data1.getS_height_mm());

                    RectF rectF1 = new RectF();

                    // The children are copied first because deleting items changes the parent's
                    // child list during the loop. The parent check skips items that an earlier
                    // deletion in the loop has already removed.
                    List<View> children = new ArrayList<>();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        children.add(parent.getChildAt(i));
                    }

                    for (View childAt : children) {
                        if (childAt instanceof ZHGood && childAt.getParent() == parent) {
                            ZHGood hgGood = (ZHGood) childAt;

                            GoodsBean bean = (GoodsBean) hgGood.getAction().getData();
                            rectF1.set(bean.getM_left_mm(), bean.getM_top_mm(), bean.getM_left_mm() + bean.getS_width_mm(), bean.getM_top_mm() + bean.getS_height_mm());

                            if (RectF.intersects(rectF1, rectF)) {

                                //重叠，被删除！
                                hgGood.getCallBack().delete();
                                ((HGBGroup) hgGood.getRules().getDependOnComponent()).removeAllGood((ViewGroup) childAt.getParent());
                            }
                        }
                    }
                }

                // Clears the drag translation and lays out both the partition and the item from
                // their stored beans. This puts both views back wherever their data says.
                private void updateComponentLps() {
                    getDependOnComponent().setTranslationY(0);
                    CustomRoomViewUtils2.updateViewLps(getDependOnComponent(), ((ActionHolder) getDependOnComponent()).getAction().getData());
                    CustomRoomViewUtils2.updateViewLps(ZHGood.this, getAction().getData());
                }

                @Override
                public void restoreHoles() {
                    ((ActionHolder) getDependOnComponent()).getRules().restoreHoles();
                    super.restoreHoles();
                }

                @Override
                public <D extends View & ActionHolder> void setDependOnComponent(D parent, int gravity) {
                    super.setDependOnComponent(parent, gravity);
                    getAction().getData().setDependProperty(((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction().getData());
                }
            };
        }
        return mRules;
    }
}
