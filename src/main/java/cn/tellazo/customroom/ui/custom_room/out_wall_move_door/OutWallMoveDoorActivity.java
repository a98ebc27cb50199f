/*
 * Builds and edits a cabinet scene inside a walled room. setCustomArea sizes the back wall, the
 * cabinet container and the cave from the scheme dimensions, and setCabinet fills them with
 * side-board, custom-layout, dg and dt product views. addDoor then lays a row of Door views over
 * the result. Picker callbacks receive a PopBean, write the chosen color numbers into customModel
 * and recolor the product lists and door views. Drag events arriving over AppBus hide the doors
 * while an item is held and show them again on release. setCustomArea and setCabinet rely on
 * initParams having already set dgHeight and sorted dtProducts.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorFrameLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.DD;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.DG;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.H;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.S;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes.CabinetType;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDGColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reachable through the router under this path. The door row (mLlDoor), the back wall and
 * customModel are inherited fields that this class resizes and fills.
 */
@Route(path = "/custom/OutWallMoveDoorActivity")
public class OutWallMoveDoorActivity extends BZCustomRoomActivity<Presenter> implements BottomEditContract.OnBaseEditActionListener
{
    /**
     * Holds the dg area on top and the dt views below it, so its height is dgHeight plus the
     * scheme height.
     */
    @BindView(R.id.rl_cave)
    MRelativeLayout mRlCave;
    //吊柜模型
    List<SchemeProductsBean> dgProducts;
    //地柜模型
    List<SchemeProductsBean> dtProducts;
    //顶柜高度
    int dgHeight;
    /**
     * Looked up in initMenu. Several handlers below dereference it without a null check, so they
     * depend on initMenu having run.
     */
    private BottomEditFragment mBottomEditFragment;
    @BindView(R.id.rl_dg)
    RelativeLayout mRlDg;
    @BindView(R.id.rl_content)
    BZDragViewListen mRlContent;

    //门初始化的显示状态
    private boolean initIsShow;

    //地板 后墙 左墙 右墙 顶的图片
    @BindView(R.id.iv_floor)
    ImageView mIvFloor;
    @BindView(R.id.iv_wall_top)
    ImageView mIvWallTop;

    @BindView(R.id.wall_left_top)
    protected ImageView mIvWallLeftTop;
    @BindView(R.id.wall_left_middle)
    protected ImageView mIvWallLeftMiddle;

    @BindView(R.id.wall_left_bottom)
    protected ImageView mIvWallLeftBottom;
    @BindView(R.id.wall_left_middle_link)
    protected ImageView mIvWallLeftMiddleLink;
    @BindView(R.id.wall_right_top)
    protected ImageView mIvWallRightTop;

    @BindView(R.id.wall_right_middle)
    protected ImageView mIvWallRightMiddle;

    @BindView(R.id.wall_right_bottom)
    protected ImageView mIvWallRightBottom;

    @BindView(R.id.wall_right_middle_link)
    protected ImageView mIvWallRightMiddleLink;

    @BindView(R.id.wall_left)
    protected RelativeLayout mWallLeft;
    @BindView(R.id.wall_right)
    protected RelativeLayout mWallRight;
    @BindView(R.id.ll_container)
    VerticalBoardLayout mLlContainer;

    /**
     * Filled by CustomViewUtil in setCabinet with the views it creates for ncbProducts and
     * wcbProducts.
     */
    private List<ImageView> mNcbViews = new ArrayList<>();
    private List<ImageView> mWcbViews = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onGoodDrag receive drag events. It is undone after super.onDestroy.
        AppBus.getInstance().register(this);

    }

    @Override
    protected void onDestroy() {
        // Empties the product lists and detaches the dg views so nothing is kept once the screen
        // is destroyed.
        if (dgProducts!=null) dgProducts.clear();
        if (dtProducts!=null) dtProducts.clear();
        mRlDg.removeAllViewsInLayout();
        super.onDestroy();
        AppBus.getInstance().unregister(this);
    }

    /**
     * Keeps the door row out of the way while an item is dragged, then restores it. The same
     * hide-door toggle is used for both directions, and initIsShow records whether the doors were
     * visible when the drag began. Example: doors visible when held, so the flag is set and the
     * doors are toggled hidden. On release they are hidden and the flag is true, so they are
     * toggled back and the flag is cleared.
     */
    @Subscribe
    public void onGoodDrag(E_Good_Drag e_good_drag) {
        //调用时 mLlDoor 里有门
        if (mLlDoor.getChildCount() > 0) {
            //拖拽后 弹起状态 即拖拽结束
            if (e_good_drag.isEnd()) {
                //当前状态不显示门 如果拖拽前是显示的 再打开
                if (mLlDoor.getVisibility() == View.GONE && initIsShow)
                    mBottomEditFragment.onMIvHidedoorClicked(findViewById(cn.tellazo.customroom.R.id.iv_hidedoor));

                //拖拽结束后重置拖拽前的显示状态
                initIsShow = false;
            } else { //拖拽按住状态
                if (mLlDoor.getVisibility() == View.VISIBLE) {
                    initIsShow = true;
                    mBottomEditFragment.onMIvHidedoorClicked(findViewById(cn.tellazo.customroom.R.id.iv_hidedoor));
                }
            }
        }
        // Runs whether or not doors exist, opening the right-hand menu for the dropped item's tag.
        if (e_good_drag.isEnd()) {
            onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, e_good_drag.getTag(), null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_out_wall_move_door_custom_room;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void initMenu() {
        // All navigation callbacks route back into this activity. The shared request manager is
        // switched to cabinet type "bz" right after it is handed over.
        onNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(), this, this, this, this, this, this, this, "QW", OnRequestManagerImpl.getInstance());
        OnRequestManagerImpl.getInstance().setCabinetType("bz");
        mBottomEditFragment = (BottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        mBottomEditFragment.bindOnNavigationMangerCallBack(onNavigationMangerCallBack, this).setActonListener(this);
        ((BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation)).onGoneView(cn.tellazo.customroom.R.id.iv_up_down);
    }

    @Override
    public void initComponents() {
        // Publishes this activity through static fields, so long-press delete and size-line
        // drawing elsewhere call back into it.
        super.initComponents();
        //长按删除
        StaticInstance.click2DeleteListioner = this;
        //尺寸线
        StaticInstance.idrawVernier=this;

        //初始化侧导航的隐藏元素
        ((LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation)).onGoneView(cn.tellazo.customroom.R.id.iv_up_down, R.id.iv_board_move);
    }

    @Override
    public List<VerticalBoardLayout> getVerticalBoardLViewList() {
        // Builds a new single-element list on every call.
        List<VerticalBoardLayout> tempList = new ArrayList<>();
        tempList.add(mLlContainer);
        return tempList;
    }

    //墙面数据
    @Override
    public List<WallBean> getWallModels() {
        return mWallBeansModel;
    }

    @Override
    public void initParams() {
        super.initParams();
        // Sorted ascending by top offset, so index 0 is the topmost dt product and the last index
        // the lowest. addDtView and addDoor depend on this order.
        dtProducts = customModel.getScheme_dt_products();
        //地柜按照m_top_mm()正序排列
        CustomRoomViewUtils2.sortListBy(dtProducts, BaseProperty::getM_top_mm);

        dgProducts = customModel.getScheme_dg_products();

        //保存默认的门id =0
        customModel.setDoor_color_id(0);

        if (dgProducts != null && dgProducts.size() != 0) {
            // dgHeight becomes the tallest dg product's height. Example: heights 350 and 400 give
            // 400. With no dg products it keeps its default of 0.
            SchemeProductsBean sbean = CustomRoomViewUtils2.maxBy(dgProducts, BaseProperty::getS_height_mm);
            dgHeight =sbean.getS_height_mm();
        }


    }


    //获得焦点时更新底部编辑栏的偏移
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the container's x position in the window and its width, so the bottom bar can
        // align with the cabinet.
        if (hasFocus && mBottomEditFragment != null) {
            int[] location = new int[2];
            mLlContainer.getLocationInWindow(location);
            mBottomEditFragment.setViewOffset(location[0], mLlContainer.getWidth());
        }
    }

    @Override
    public void setCustomArea() {
        // A one-shot layout listener: it needs the cave's laid-out position and removes itself at
        // the end. Otherwise it would run again on every later layout pass.
        mRlCave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ViewGroup.LayoutParams layoutParams = mIvBackWall.getLayoutParams();
                // The back wall is never shorter than 2650 scheme units. Example: 2400 + 400 =
                // 2800 gives 2800 converted to pixels, while 2000 + 0 = 2000 falls back to 2650.
                if (schemeHeight  + dgHeight  >= 2650) {
                    layoutParams.height = CustomRoomUtil.getScreenPx(schemeHeight  + dgHeight );
                } else {
                    layoutParams.height = CustomRoomUtil.getScreenPx(2650);
                }

                mIvBackWall.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams lp = mLlContainer.getLayoutParams();
                lp.width = CustomRoomUtil.getScreenPx(schemeWidth);
                lp.height = CustomRoomUtil.getScreenPx(schemeHeight);
                mLlContainer.setLayoutParams(lp);

                // The dg strip is sized only when dg products exist; otherwise its layout params
                // are left as they are.
                if (dgProducts != null && dgProducts.size() != 0) {
                    ViewGroup.LayoutParams dgLp = mRlDg.getLayoutParams();
                    dgLp.width = CustomRoomUtil.getScreenPx(schemeWidth);
                    dgLp.height = CustomRoomUtil.getScreenPx(dgHeight);
                    mRlDg.setLayoutParams(dgLp);
                }

                ViewGroup.LayoutParams params = mRlCave.getLayoutParams();
                params.height = CustomRoomUtil.getScreenPx(dgHeight + schemeHeight);


                //设置腔体的方案尺寸
                mRlCave.setSchemesValue(customModel.getScheme_height(), customModel.getScheme_width(), 0, true);
                mRlCave.setLayoutParams(params);

                //设置drag侧边空间
                mRlContent.setCabinetLeft(mRlCave.getLeft());
                //加上腔体距离最左边距离
                mRlContent.setCabinetRight(mRlCave.getLeft() + mRlCave.getWidth());

                //长按显示门按钮的左偏移值
                if (mBottomEditFragment != null)
                    mBottomEditFragment.setHideDoorBtOffSet(mRlCave.getLeft());


                // The listener removal method was renamed at API 16, so the older name is used
                // below that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mRlCave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRlCave.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        /**
         *
         * 柜子处理完布局后 计算外部产品摆放的限定区域
         */
        r = () -> {

            ViewGroup.LayoutParams lp = mIvWallLeftMiddle.getLayoutParams();
            lp.height = mIvBackWall.getHeight();
            mIvWallLeftMiddle.setLayoutParams(lp);

            ViewGroup.LayoutParams tp = mIvWallRightMiddle.getLayoutParams();
            tp.height = mIvBackWall.getHeight();
            mIvWallRightMiddle.setLayoutParams(tp);

            int[] location = new int[2];
            mLlContainer.getLocationInWindow(location);
            mOnOutsideGoodsManager.computeArea(location[0], location[1], location[0] + mLlContainer.getWidth(), location[1] + mLlContainer.getHeight()+15, mIvBackWall.getTop(), mIvBackWall.getTop() + mIvBackWall.getHeight());

            // Uses the same 15-pixel offset as the area's bottom, so the origin sits at the
            // lower-left corner of that area.
            mOutsideGoodsOrigin = new Point(location[0], location[1] + mLlContainer.getHeight() + 15);

            // A fresh list each run, filled by loadOutsideGoodsViews with views added to
            // mRlContent.
            mOutsideGoodsViews = new ArrayList<>();

            CustomRoomViewUtils2.loadOutsideGoodsViews(mRlContent, mOutsideGoodsViews, mOutsideGoodsModel, mOutsideGoodsOrigin);

        };
        handler.postDelayed(r, 300);
    }

    @Override
    public void setCabinet() {

        // Both side-board kinds use the same resource and fixed flag, with their views collected
        // into the two lists.
        CustomViewUtil.loadWcbView(mLlContainer, wcbProducts, CustomConstantRes.Res.MWC3, CustomConstantRes.Flag.FLAG_FIXED, mWcbViews);

        CustomViewUtil.loadNcbView(mLlContainer, ncbProducts, CustomConstantRes.Res.MWC3, CustomConstantRes.Flag.FLAG_FIXED, mNcbViews);

        addCustomLayout(mLlContainer, schemeSchemes, mRoomLayouts);

        // addDtView must follow addDgView's setup. It offsets every dt view by dgHeight, which
        // initParams derived from the dg list.
        addDgView();

        addDtView();
    }



    /**
     * Places each dg product in the dg strip at its own size and offsets, picking the view class
     * by product type.
     */
    private void addDgView() {
        if (dgProducts != null && dgProducts.size() > 0) {
            int unitWidth = (schemeWidth - 75) / 6;
            for (SchemeProductsBean productsBean : dgProducts) {
                int width = productsBean.getS_width_mm();
                int height = productsBean.getS_height_mm();
                int left = productsBean.getM_left_mm();
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(CustomRoomUtil.getScreenPx(width), CustomRoomUtil.getScreenPx(height));
                rl.topMargin = CustomRoomUtil.getScreenPx(productsBean.getM_top_mm());
                rl.leftMargin = CustomRoomUtil.getScreenPx(left);
                switch (productsBean.getProduct_type()) {
                    case "ZH":
                    case "YZ-B":
                    // default is grouped with "ZH" and "YZ-B", so any type not matched by the
                    // other case labels also gets an H view.
                    default:
                        BaseBehaviorImageView horizontalPartition = new H(this);
                        mRlDg.addView(horizontalPartition, rl);
                        break;
                    case "YZ-M":
                        DG dgHeightImageView = new DG(this);
                        dgHeightImageView.setProductsBean(productsBean);
                        // Only this view class receives the bean and the overall dgHeight.
                        dgHeightImageView.setWCBHeight(dgHeight);
                        mRlDg.addView(dgHeightImageView, rl);
                        break;
                    case "YZ-N":
                    case "YZ-W":
                        S verticalDesk = new S(this);
                        verticalDesk.setBackgroundResource(CustomConstantRes.Res.IC_DT_VERTICAL);
                        mRlDg.addView(verticalDesk, rl);
                        break;
                }

            }
        }
    }

    /**
     * Adds one view per dt product into the cave, shifted down by dgHeight so they sit below the
     * dg strip. Example: dgHeight 400 and a product top of 0 give a top margin of
     * getScreenPx(400).
     */
    private void addDtView() {
        int marginTop = 0;
        if (dgProducts != null && dgProducts.size() > 0) {
            marginTop = dgHeight;
        }

        for (int index = 0; index < dtProducts.size(); index++) {
            SchemeProductsBean bean = dtProducts.get(index);
            BaseBehaviorImageView partition=null;
            // Because of the sort in initParams, the lowest product gets a DD view and every other
            // one an H view.
            if (index == dtProducts.size() - 1) {
                partition = new DD(this);
            } else {
                partition = new H(this);
            }
            partition.setProductsBean(bean);

            partition.setBackgroundResource(CustomConstantRes.Res.IC_DT_HORIZONTAL);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CustomRoomUtil.getScreenPx(bean.getS_width_mm()), CustomRoomUtil.getScreenPx(bean.getS_height_mm()));
            layoutParams.topMargin = CustomRoomUtil.getScreenPx(bean.getM_top_mm() + marginTop);
            layoutParams.leftMargin = CustomRoomUtil.getScreenPx(bean.getM_left_mm());

            mRlCave.addView(partition, layoutParams);
        }
    }

    @Override
    public void onShowDoor(boolean isOpen) {
        mLlDoor.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the door color number to "000" and the id to 0 as well as removing the views, so the
     * model no longer records a door.
     */
    @Override
    public void onDeleteDoor() {
        mLlDoor.setVisibility(View.GONE);
        customModel.setScheme_door_color_no("000");
        //保存门的id值
        customModel.setDoor_color_id(0);
        mLlDoor.removeAllViews();
    }

    @Override
    public void onQuestion() {
        DkToastUtil.toBuildToast();
    }

    /**
     * Applies a door color to the whole scheme. It dispatches the PopBean to both color managers,
     * stores the color number as both door and scheme color, and recolors the wcb, ncb, g, dg and
     * dt lists. It then rebuilds the door row.
     */
    @Override
    public void onDoorColor2(PopBean popBean) {
        super.onDoorColor2(popBean);
        DoorColorBean ext = (DoorColorBean) popBean.getDkExtras();

        OnDGColorChangeManagerImpl.getInstance().dispathcColorChange(popBean);
        OnColorChangeManagerImpl.getInstance().dispathcColorChange(popBean);
        // Checked before the row is cleared, so the toast appears only when no doors existed
        // before this pick.
        if (mLlDoor.getChildCount()==0) {
            DkToastUtil.toToastDoor();
        }

        customModel.setScheme_door_color_no(ext.getColor_no());
        customModel.setScheme_color_no(ext.getColor_no());


        mBottomEditFragment.openShowDoor(true);
        mBottomEditFragment.setNextHideDoorButtonState(false);

        mLlDoor.setVisibility(View.VISIBLE);
        // Cleared before addDoor, which appends countDoor new views instead of replacing existing
        // ones.
        mLlDoor.removeAllViews();
        //处理外侧板 内侧板 g 类型的颜色更换
        if (customModel.getScheme_wcb_products()!=null) {
            CustomViewUtil.changeColor(customModel.getScheme_wcb_products(), ext.getColor_no());
        }
        if (customModel.getScheme_ncb_products()!=null) {
            CustomViewUtil.changeColor(customModel.getScheme_ncb_products(), ext.getColor_no());
        }
        if (customModel.getScheme_g_products()!=null) {
            CustomViewUtil.changeColor(customModel.getScheme_g_products(), ext.getColor_no());
        }

        //dg 处理顶柜颜色变换
        String[] names = new String[]{"顶底横隔板"};
        if (customModel.getScheme_dg_products() != null) {
            CustomViewUtil.changeColorUnByNames(customModel.getScheme_dg_products(), ext.getColor_no(),Arrays.asList(names));
        }



        //dt 处理地柜更换颜色
        if (customModel.getScheme_dt_products()!=null) {
            CustomViewUtil.changeColor(customModel.getScheme_dt_products(), ext.getColor_no());
        }

        addDoor(ext);
    }

    @Override
    public void onSetDoorColor(PopBean popBean) {
        //完成更换颜色后 刷新颜色
        //针对右侧弹出框中的选择颜色后 替换颜色  区别于 上方的颜色更换 此出的场景 有门  仅仅是替换门的颜色
        DoorColorBean ext = (DoorColorBean) popBean.getDkExtras();
        if (ext != null) {
            customModel.setScheme_door_color_no(ext.getColor_no());
            setDoor(ext);
        }
    }


    @Override
    public void onCabinetColor(PopBean popBean, boolean addOrSave) {
        // After the base handling, recolors the dg list with the same one-entry name list that
        // onDoorColor2 uses.
        super.onCabinetColor(popBean,addOrSave);
        CabinetColorBean ext = (CabinetColorBean)popBean.getDkExtras();
        //dg 处理顶柜颜色变换
        String[] names = new String[]{"顶底横隔板"};
        if (customModel.getScheme_dg_products() != null) {
            CustomViewUtil.changeColorUnByNames(customModel.getScheme_dg_products(), ext.getColor_no(),Arrays.asList(names));
        }
    }

    /**
     * When the row has any children, it must hold at least countDoor of them, each a Door, as
     * addDoor leaves it.
     */
    private void setDoor(DoorColorBean ext) {
        int childCount = mLlDoor.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < countDoor; i++) {
                Door door = (Door) mLlDoor.getChildAt(i);
                door.setDoorBean(ext);
            }
        }
    }



    /**
     * Door width starts from the hole width minus one side board on each side. It then subtracts
     * 30 for each of countDoor + 1 gaps, divides by countDoor with integer truncation and adds 60.
     * Example: hole 2400, board 18 and 2 doors give 2400 − 36 − 90 = 2274, then 1137 + 60 = 1197
     * before conversion to pixels.
     */
    private void addDoor(DoorColorBean doorBean) {
        //显示门
        mLlDoor.setVisibility(View.VISIBLE);

        //外侧板宽度
        int partitionWidth = wcbProducts.get(0).getS_width_mm();

        //保存门的id
        customModel.setDoor_color_id(doorBean.getColor_id());

        //门整体宽度 减去左右侧板和门间距
        int doorWidth = (int) (Float.valueOf(customModel.getScheme_hole_width()) - partitionWidth * 2);
        for (int index = 0; index < countDoor + 1; index++) {
            doorWidth -= 30;
        }
        //获得单片门宽度 并加上门与门的间距
        doorWidth = doorWidth / countDoor + 60;

        doorWidth = CustomRoomUtil.getScreenPx(doorWidth);

        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) mLlDoor.getLayoutParams();
        viewLayoutParams.leftMargin = CustomRoomUtil.getScreenPx(partitionWidth);
        viewLayoutParams.rightMargin = CustomRoomUtil.getScreenPx(partitionWidth);
        //上下数据以地柜为准
        viewLayoutParams.topMargin = CustomRoomUtil.getScreenPx(dtProducts.get(0).getS_height_mm());
        viewLayoutParams.bottomMargin = CustomRoomUtil.getScreenPx(dtProducts.get(dtProducts.size() - 1).getS_height_mm());
        mLlDoor.setLayoutParams(viewLayoutParams);

        // Each door overlaps the previous one. Door n starts at n door widths minus
        // getScreenPx(30), and each width already includes the added 60.
        for (int index = 0; index < countDoor; index++) {
            Door door = new Door(this);
            // Tapping a door closes all menus and switches the bottom bar to door editing with the
            // show-door option off.
            door.setOnClickListener(v -> {
                onNavigationMangerCallBack.closeAll();
                mBottomEditFragment.openEditDoor(true);
                mBottomEditFragment.openShowDoor(false);
            });
            //门颜色
            door.setDoorBean(doorBean);

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(doorWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            //设置间距
            if (index > 0)
                llp.leftMargin = doorWidth * index - CustomRoomUtil.getScreenPx(30);

            ((BZDoorFrameLayout)mLlDoor).addViewNoLayout(door, index, llp);
        }
        // Doors were added without triggering layout, so one layout request is made after the
        // whole row is in place.
        mLlDoor.requestLayout();
    }

    @Override
    public void onWallColor(PopBean popBean) {//背景更换
        super.onWallColor(popBean);

        WallColorBean wallColorBean = (WallColorBean) popBean.getDkExtras();


        // Both left wall views and both right wall views take their images from the left middle
        // source. The right copies add a rotate-180 parameter to that URL, and only the two bottom
        // walls use their own sources.
        String left_top_wall = wallColorBean.getApp_left_middle_wall_img_src();
        String left_bottom_wall = wallColorBean.getApp_left_bottom_wall_img_src();
        String left_middle_link_wall;
        String right_top_wall = wallColorBean.getApp_left_middle_wall_img_src();
        String right_bottom_wall;
        String right_middle_link_wall;

        left_middle_link_wall = left_top_wall;
        //右墙使用左墙图片旋转180度
        right_top_wall = right_top_wall + "?imageMogr2/rotate/180";
        right_bottom_wall = wallColorBean.getApp_right_bottom_wall_img_src();
        right_middle_link_wall = right_top_wall;

        //左墙背景
        PicUtil.setNormalPhoto(left_top_wall, mIvWallLeftMiddle, R.mipmap.custom_left_middle);
        PicUtil.setNormalPhoto(left_middle_link_wall, mIvWallLeftMiddleLink, R.mipmap.custom_left_middle);

        PicUtil.setNormalPhoto(left_bottom_wall, mIvWallLeftBottom, R.mipmap.custom_left_bottom);

        //右墙背景
        PicUtil.setNormalPhoto(right_top_wall, mIvWallRightMiddle, R.mipmap.custom_right_middle);
        PicUtil.setNormalPhoto(right_middle_link_wall, mIvWallRightMiddleLink, R.mipmap.custom_right_middle);

        PicUtil.setNormalPhoto(right_bottom_wall, mIvWallRightBottom, R.mipmap.custom_right_bottom);

    }

    @Override
    public void onBoardMove() {
        mBottomEditFragment.openMoveCabinet(null);
    }

    @Override
    public void onShowSize() {
        super.onShowSize();
        mBottomEditFragment.openSizeLine();
        showSize(true);
        // Forces each dg view to redraw after size display is turned on.
        if (mRlDg.getChildCount() > 0) {
            for (int i = 0; i < mRlDg.getChildCount(); i++) {
                mRlDg.getChildAt(i).invalidate();
            }
        }
    }

    /**
     * These callbacks do nothing in this layout.
     */
    @Override
    public void onCloseEditMoudule() {
    }

    @Override
    public void onOpenOperatorCabinet() {
    }

    @Override
    public void onCloseOperatorCabinet() {
    }

    @Override
    public void onLeftWall(boolean isChecked) {
        mWallLeft.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightWall(boolean isChecked) {
        mWallRight.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public Bitmap getCaptureBitmap() {
        // Turning the cache off and on discards any earlier cache so a fresh one is built. The
        // bitmap is copied before the cache is disabled again, because disabling it destroys the
        // cached bitmap.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(mRlContent.getDrawingCache());
        mRlContent.setDrawingCacheEnabled(false);
        return bmp;
    }


    @Override
    public int getCabinetType() {
        return CabinetType.OUT_WALL_MOVE_DOOR;
    }


}
