/*
 * Shows a product image for an item that hangs on a shelf component it depends on, and keeps the
 * two aligned to the same column of holes. A ZAction holds the item's data and permissions, an
 * OnOperatorCallBack draws over the image and handles deletion, and a Rules object claims and
 * releases holes; each of the three is created on first request. While dragging,
 * alignmentVerticalMove clamps the item's top and places the depended component right under it. On
 * drop, bondingRule snaps the pair to the nearest free hole, claims holes for both, writes both
 * new tops into their data and lays both views out again. setNormalSize and setMagnifySize only
 * store sizes; setHasMagnify copies one pair into the action.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 依赖横隔板放置的物品，不能横向移动，移动时与所依赖的横隔板一起对齐孔位
 */
public class OutsideGoodsView extends FixedViewWHImageView implements ActionHolder<SchemeProductsBean>,
                                                                     View.OnClickListener {

    /**
     * 规则
     */
    Rules<SchemeProductsBean> mRules;
    /**
     * Normal and magnified sizes in mm are read only by setHasMagnify; any pair never set stays 0.
     */
    private float normalWidth;
    private float normalHeight;
    /**
     * Holds the last value passed to setHasMagnify.
     */
    private boolean isZoom;
    private float magnifyHeight;
    private float magnifyWidth;

    /**
     * 设置正常的大小
     */
    public OutsideGoodsView setNormalSize(float width, float height) {
        // Only stores the pair; the action keeps its old size until setHasMagnify runs.
        this.normalHeight = height;
        this.normalWidth = width;

        return this;
    }


    /**
     * 设置放大的大小
     */
    public OutsideGoodsView setMagnifySize(float width, float height) {
        this.magnifyHeight = height;
        this.magnifyWidth = width;
        return this;
    }

    /**
     * 是否进行了缩放
     */
    public OutsideGoodsView setHasMagnify(boolean isZoom) {

        // Copies one stored pair into the action, e.g. normal 400x300 and magnify 600x450 with
        // true gives width 600 and height 450.
        this.isZoom = isZoom;
        if (isZoom) {
            getAction().setHeightMm(magnifyHeight);
            getAction().setWidthMm(magnifyWidth);
        } else {
            getAction().setHeightMm(normalHeight);
            getAction().setWidthMm(normalWidth);
        }

        return this;
    }


    /**
     * 是否已经缩放
     */
    public boolean isZoom() {
        return this.isZoom;
    }


    /**
     * Both shorter constructors chain to the three-argument one, so initialize runs exactly once
     * per instance.
     */
    public OutsideGoodsView(Context context) {
        this(context, null);
    }


    public OutsideGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public OutsideGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Forces the action to exist before any data is bound; FIT_XY stretches the image to the
        // view bounds.
        getAction();
        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Taps count only while the shared focus flag is FOCUS_NONE or already
        // FOCUS_COMPNOENT_DRAG_CAPTURE.
        if (OnRequestManagerImpl.getInstance().getFocusFlag() != OnRequestManager.FOCUS_NONE && OnRequestManagerImpl.getInstance()
                                                                          .getFocusFlag() != OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE) {// 不处在操作模式下的话不响应点击聚焦事件
            return;
        }
        if (!getAction().canRequestFocus()) {// 不能聚焦无影响
            return;
        }
        // The view takes focus through its callback first, and only then is the shared manager
        // switched into drag-capture mode.
        getCallBack().requestFocus();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);// 通知以聚焦
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the image is drawn, so the callback's drawing lands on top of it.
        getCallBack().performDraw(canvas);
    }

    /**
     * Created on first getAction call, so getAction never returns null.
     */
    private ZAction<SchemeProductsBean> mAction;

    @NonNull
    @Override
    public ZAction<SchemeProductsBean> getAction() {
        if (mAction == null) {
            mAction = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public ZAction<SchemeProductsBean> bindData(SchemeProductsBean data) {
                    ZAction<SchemeProductsBean> bindData = super.bindData(data);
                    // The bound data must be a GoodsBean, since it is cast to read the image URL.
                    PicUtil.setNormalPhoto(OutsideGoodsView.this, ((GoodsBean) data).getDkProductUrl());
                    // Set after super.bindData, so these flags win over whatever the base class
                    // set: the item can be focused and deleted but not moved directly or added.
                    setCanHorizontalMove(false) // 禁止横向移动
                            .setCanVerticalMove(false)
                            .setCanRequestFocus(true)
                            .setCanDelete(true)
                            .setCanAdd(false);

                    return bindData;

                }
            };
        }
        return mAction;
    }

    private OnOperatorCallBack mOnOperatorCallBack;
    private OnRequestManager mOnRequestManager;

    @Nullable
    @Override
    public OnOperatorCallBack getCallBack() {
        if (mOnOperatorCallBack == null) {
            // Created on first call and reused afterwards.
            mOnOperatorCallBack = new BaseOnOperatorCallBackAdapter(this) {
                @Override
                public void onDelete() {
                    super.onDelete();
                    // The view detaches only when the action allows deletion, which bindData turns
                    // on.
                    if (getAction().canDeleteEable()) {
                        removeSelfAtParent();
                    }

                }
            };
        }
        return mOnOperatorCallBack;
    }

    private void removeSelfAtParent() {
        // Does nothing when the view is already detached; the parent is assumed to be a ViewGroup.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Nullable
    @Override
    public Rules<SchemeProductsBean> getRules() {
        if (mRules == null) {
            mRules = new RulesAdapter<SchemeProductsBean>(this) {

                /**
                 * 初始化预留孔位，需要根据物品的实际大小来定
                 * 横向没有预留孔，纵向是物品的高度
                 */
                @Override
                public void calculateHoles(List<Hole> horizontalHoles, List<Hole> verticalHoles) {
                    // Takes no horizontal holes, and counts vertical holes from the item's top
                    // plus its offset. For example, height 310 and offset 12 give 298/32 = 9, so
                    // 10 holes starting at the searched index, and a remainder of 298 % 32 = 10.
                    // subList throws if fewer than position + size + 1 holes exist.
                    super.calculateHoles(horizontalHoles, verticalHoles);
                    //横向的孔位置是没有的
                    float mmWidth = OutsideGoodsView.this.getAction().getWidthMm();
                    float mmHeight = OutsideGoodsView.this.getAction().getHeightMm();// 高度
                    float top1 = OutsideGoodsView.this.getAction().getData().getM_top_mm();
                    /**
                     * ...:开始点的偏移量
                     */
                    float topOffSetMm = OutsideGoodsView.this.getAction().getTopOffSetMm(null);
                    float top = top1 + topOffSetMm;

                    int position = CustomRoomViewUtils2.dichotomizingSearch5(verticalHoles, top);
                    float tempMmHeight = mmHeight - topOffSetMm;
                    int size = (int) (tempMmHeight / 32.0F);

                    //...:获取已经占用的所有孔位
                    List<Hole> verticalRes = verticalHoles.subList(position, size + 1 + position);
                    // The copy stops later structural changes to verticalHoles from reaching this
                    // collection.
                    List<Hole> list = new ArrayList<>(verticalRes);
                    List<Hole> horizontalRes = new ArrayList<>();

                    // 设置孔位占用的大小
                    _selfHoles = new HoleCollection(mmWidth, mmHeight, horizontalRes, list);
                    OutsideGoodsView.this.getRules().getSelfHoles()
                              .setVerticalOffSet(topOffSetMm, tempMmHeight % 32.0F);
                }

                @Override
                public void calculateVerticalCanMoveRectF(MyRectF canMoveRectF, List<SchemeProductsBean> mBaseComponents, Object object) {
                    // Requires a depended component, because its data is passed in by cast.
                    CustomRoomViewUtils2.calculateVerticalCanMoveRectF(canMoveRectF, OutsideGoodsView.this.getAction(), mBaseComponents, OutsideGoodsView.this.getAction().getExcludeNames(), ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction()
                                                                                                                                                                                                   .getData());
                    // Shortens the range by the depended component's height so that the item and
                    // the component under it fit together.
                    canMoveRectF.bottom -= ((ActionHolder) getDependOnComponent()).getAction()
                                                                                  .getHeightMm();
                }


                @Override
                public <D extends View & ActionHolder> void setDependOnComponent(D dependComponent, int type) {
                    super.setDependOnComponent(dependComponent, type);
                    // Runs after super stores the component, so getDependOnComponent already
                    // returns it here.
                    OutsideGoodsView.this.getAction().getData()
                               .setDependProperty(((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction()
                                                                                                             .getData());
                }

                @Override
                public int alignmentVerticalMove(MyRectF canMoveRectF, ZAction<SchemeProductsBean> action, int mshopTop, int lastRawY) {
                    //对齐孔位移动

                    if (getDependOnComponent() == null) {// 临界值，必须依赖安放物品
                        Logger.e("物品下方必须依赖横隔板。");
                        // With no component to depend on, only the raw drag delta is returned and
                        // nothing is clamped.
                        return mshopTop - lastRawY;
                    } else {
                        //...:这个是顶点的位置，高度是底点的位置
                        // 计算边界
                        int componentHeight = Math.max(CustomRoomUtil.getPx2(action.getHeightMm()), OutsideGoodsView.this.getHeight());

                        // Clamps the top between the range's top and bottom minus the height. For
                        // example, top 100 px, bottom 800 px, height 200 px and requested 700 give
                        // min(600, 700) = 600, then max(100, 600) = 600.
                        int mTop = Math.max(CustomRoomUtil.getPx2(canMoveRectF.top), Math.min(CustomRoomUtil.getPx2(canMoveRectF.bottom) - componentHeight, mshopTop));

                        // Puts the depended component directly under the item, at 800 px in the
                        // example above.
                        getDependOnComponent().setY(mTop + componentHeight);// 更新辅助线

                        return mTop;
                    }
                }


                @Override
                public void bondingRule(MyRectF canMoveRectF, List<SchemeProductsBean> mBaseComponents, HoleCollection res) {

                    // In this method, action is the depended component's action, not this item's;
                    // its stored top is compared with its dragged Y.
                    ZAction<SchemeProductsBean> action = ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction();
                    // 第一步确定中轴线

                    float m_top_mm = action.getTopMm();
                    float dependTop = getDependOnComponent().getY();
                    float mmTop       = CustomRoomUtil.getMm2(dependTop);

                    // 搜索与顶端最近的孔位
                    Hole dichotomizingSearchHole = CustomRoomViewUtils2.dichotomizingSearch4(res.getVerticalHoles(), mmTop);
                    float point1 = dichotomizingSearchHole.getPoint();
                    float dependTopMM = CustomRoomViewUtils2.getMm(dependTop);
                    // If the nearest hole lies above the component's top, the next hole is used
                    // instead.
                    if (point1 < dependTopMM) {// 中轴线在靠下的距离
                        dichotomizingSearchHole = dichotomizingSearchHole.getNextHole();
                    }
                    // This offset is the depended component's, and it is reused in all the
                    // arithmetic below.
                    float topOffSetMm = action.getTopOffSetMm(null);// 获取孔位偏移量
                    // This loop only ends once it finds a free hole within the area; if the bounds
                    // hold no free hole, the move is refused.
                    while (!dichotomizingSearchHole.isUnused()// 已经占用了的孔位不可用
                           || dichotomizingSearchHole.getPoint() - topOffSetMm < canMoveRectF.top // 孔位与另一个组建的距离要大于自身上方距离
                           || dichotomizingSearchHole.getPoint() - topOffSetMm > canMoveRectF.bottom) {
                        // When the stored top is greater than the new one the search walks with
                        // getNextHole, otherwise with getPreviousHole; running off the list ends
                        // the move.
                        if (m_top_mm > mmTop) {
                            dichotomizingSearchHole = dichotomizingSearchHole.getNextHole();
                        } else {
                            dichotomizingSearchHole = dichotomizingSearchHole.getPreviousHole();
                        }
                        if (dichotomizingSearchHole == null) {
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            // Both views return to the layout stored in their unchanged data.
                            updateComponentLps();
                            return;
                        }
                    }

                    // 获取所依赖组件需要的孔位
                    int itemH = (int) ((action.getHeightMm() - topOffSetMm) / 32.0F) + 1;
                    int tempPos = dichotomizingSearchHole.getPostion();
                    // 这里拿到了依赖关系来更新孔位采用被依赖的组件的数据


                    //...:这个是真实的位置
                    List<Hole> verticalRes = new ArrayList<>();

                    //...:用来判断是否移动成功
                    verticalRes.addAll(res.getVerticalHoles().subList(tempPos, itemH + tempPos));
                    // Both hole sets are checked before anything changes, so a refused move leaves
                    // every hole and all data as they were.
                    for (Hole hole : verticalRes) {
                        if (!hole.isUnused()) {
                            // 需要的位置已经被占用了
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }

                    // New top for the depended component, e.g. a hole at 1000 with offset 9 gives
                    // 991.
                    float dependTopMM1 = dichotomizingSearchHole.getPoint() - topOffSetMm;// 依赖的距离顶部的距离 也是 自身距离顶部的距离
                    float topOffsetMm = Hole.getMaxOffset() - topOffSetMm;// 物品孔位下方横隔板的距离
                    // Height of the item left below the gap. For example, if topOffsetMm is 20, an
                    // item of height 300 leaves 280, 280/32 = 8 plus 1 gives 9 holes at tempPos -
                    // 9 up to tempPos - 1, and 280 % 32 = 24.
                    float tempBottomSize = OutsideGoodsView.this.getAction().getHeightMm() - topOffsetMm;// 物品下方还剩余的距离
                    float bottomOffSetMm = tempBottomSize % 32.0F;// 物品下方剩余的距离偏移量

                    List<Hole> verticalRes1 = new ArrayList<>();
                    //...:用来判断是否移动成功
                    verticalRes1.addAll(res.getVerticalHoles()
                                                       .subList(tempPos - (int) (tempBottomSize / 32.0F + 1), tempPos));
                    for (Hole hole : verticalRes1) {
                        if (!hole.isUnused()) {
                            // 需要的位置已经被占用了
                            DkToastUtil.toToast("需要的孔位被占用，不允许移动");
                            updateComponentLps();
                            return;
                        }
                    }
                    //..:能移动成功
                    ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getRules().getSelfHoles().getVerticalHoles().addAll(verticalRes);
                    getSelfHoles().getVerticalHoles().addAll(verticalRes1);
                    // 占用依赖组件对应的孔位
                    for (Hole hole : verticalRes) {
                        hole.usedOrOverLap(action);
                    }
                    // 更新当前依赖对象的数据
                    ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getRules()
                                                                               .getSelfHoles()
                                                                               .setVerticalOffSet(bottomOffSetMm, topOffsetMm);


                    // 预留位置都使用的不可更改
                    for (Hole hole : verticalRes1) {
                        hole.usedOrOverLap(OutsideGoodsView.this.getAction());
                    }


                    // 当前预留的孔位 是假的 因此我们需要根据 假的进行移动 所以setVerticalOffSet要使用子场景的offset添加
                    getSelfHoles().setVerticalOffSet(bottomOffSetMm, Hole.getMaxOffset() - topOffSetMm);

                    // 更新当前依赖对象的数据
                    ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction().setTopMm(dependTopMM1);
                    // 更新自身数据
                    // 这里将物品的孔位置为和所依赖的横隔板一致的距离，至少在悬浮的状态是这样的，当移动成功后 通知依赖调整位置。
                    OutsideGoodsView.this.getAction().setTopMm(dependTopMM1 - OutsideGoodsView.this.getAction().getHeightMm());
                    // Also runs on success, so both views move to the newly written tops.
                    updateComponentLps();

                }

                // Clears the drag translation of the depended component before both views are laid
                // out again from their data; both the success and the refusal paths use this.
                private void updateComponentLps() {
                    getDependOnComponent().setTranslationY(0);
                    CustomRoomViewUtils2.updateViewLps(getDependOnComponent(), ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getAction()
                                                                                                                                                                              .getData());
                    CustomRoomViewUtils2.updateViewLps(OutsideGoodsView.this, ((OutsideGoodsView.this)).getAction()
                                                                                                                        .getData());
                }


                /**
                 * 还原预留孔位，需要根据物品的实际大小来定
                 */
                @Override
                public void restoreHoles() {
                    ((ActionHolder<SchemeProductsBean>) getDependOnComponent()).getRules()
                                                                               .restoreHoles();
                    super.restoreHoles();
                }
            };

        }
        return mRules;
    }


    @Nullable
    @Override
    public OnColorListener getColorlListener() {

        // Always returns null, so the item takes no colour changes and callers must handle null.
        return null;
    }


}
