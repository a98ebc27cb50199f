/*
 * Builds the editor screen for an open standard cabinet from the scheme model held in customModel.
 * initParams copies the model and reads height and door style into static fields. setCabinet then
 * inflates the board columns, cells, inner products and decorations, and works out hasDesk and the
 * door direction; it reads schemeSchemes and schemeDoorType, so it relies on initParams having run
 * first. setCustomArea sizes the back wall, hole and container once layout is done, then places
 * outside goods after a delay. Door, header, color, size and save callbacks change customModel and
 * the door views. The static doorType, schemeHeight and schemeDoorType are shared with other
 * classes, and onDestroy resets doorType.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.menu.MoudleFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorLinearLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.open_standar.widget.OpenDoorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The route path is what ARouter navigates by. The hasDesk extra of the same name is the Autowired
 * source, but setCabinet recomputes hasDesk from the cell layouts anyway.
 */
@Route(path = "/custom/OpenStandardActivity")
public class OpenStandardActivity extends BZCustomRoomActivity<Presenter>  implements BottomEditContract.OnBaseEditActionListener {

    /**
     * Uses the DOORTYPE_* numbering, not the SCHEME_DOORTYPE_* one. It is static, so the value
     * survives across instances. onDestroy resets it to DOORTYPE_PB and resetEnviroment sets it to
     * -1, which matches no constant.
     */
    public static int doorType;
    /**
     * Holds the last door color picked in onDoorColor2. setDoorVisible rebuilds the door views
     * only after this is non-null, so no door is drawn before a color has been chosen.
     */
    private PopBean doorBean;
    @Autowired(name = "hasDesk")
    boolean hasDesk;
    /**
     * Records that the door was visible when a drag began, so onGoodDrag can show it again only in
     * that case once the drag ends.
     */
    private boolean initIsShow;
    @BindView(2131493191)
    LinearLayout llHeadJianOu;
    /**
     * Looked up in initMenu, which throws if it is absent. onGoodDrag, setCustomArea and the door
     * callbacks all dereference it without a check.
     */
    private BottomEditFragment mBottomEditFragment;
    @BindView(2131493068)
    ImageView mIvFloor;
    @BindView(2131493142)
    protected ImageView mIvWallLeftBottom;
    @BindView(2131493143)
    protected ImageView mIvWallLeftMiddle;
    @BindView(2131493145)
    protected ImageView mIvWallLeftMiddleLink;
    @BindView(2131493144)
    protected ImageView mIvWallLeftTop;
    @BindView(2131493146)
    protected ImageView mIvWallRightBottom;
    @BindView(2131493147)
    protected ImageView mIvWallRightMiddle;
    @BindView(2131493149)
    protected ImageView mIvWallRightMiddleLink;
    @BindView(2131493148)
    protected ImageView mIvWallRightTop;
    @BindView(2131493150)
    ImageView mIvWallTop;
    @BindView(2131493182)
    BZDoorLinearLayout mLlDoor;
    /**
     * The hole view. After layout, its left edge and width become the cabinet bounds passed to
     * mRlContent and to the hide-door button offset.
     */
    @BindView(2131493282)
    MRelativeLayout mRlCave;
    @BindView(2131493284)
    BZDragViewListen mRlContent;
    @BindView(2131493290)
    protected RelativeLayout mWallLeft;
    @BindView(2131493291)
    protected RelativeLayout mWallRight;
    /**
     * Static and set in initParams. It sizes mLlContainer and is compared with 2019 in the door
     * direction branches of onDoorColor2 and onAffirmDoorDirection.
     */
    public static int schemeHeight;
    public static int schemeDoorType;//门类型：0简欧 1摩登
    private List<SchemeSchemesBean> schemeSchemes;
    /**
     * This numbering differs from the scheme one: scheme value 0 (SCHEME_DOORTYPE_JIANOU) maps to
     * DOORTYPE_JIANOU, which is 1.
     */
    public static final int DOORTYPE_PB = 0;
    public static final int DOORTYPE_JIANOU = 1;//简欧
    public static final int DOORTYPE_LHJ = 2;
    public static final int SCHEME_DOORTYPE_JIANOU = 0;
    public static final int SCHEME_DOORTYPE_MODERN = 1;

    /**
     * Post-increments the shared static Constant.OFFSET, so each construction of this activity
     * takes a new id. That id is passed to every addDoorViews2 call.
     */
    private final int SINGLE_DOOR = Constant.OFFSET++;//单门类型
    /**
     * -1 means no direction has been chosen yet. In that case onDoorColor2 opens the door edit
     * module instead of applying a stored direction. onAffirmDoorDirection and initDoorDirection
     * overwrite it, and save calls send it to the presenter.
     */
    private int diretion = -1;
    /**
     * Filled by loadNcbView, while mWcbViews below is filled by loadWcbView, as the columns are
     * built in loadVerticalBoardLayoutContent.
     */
    private List<ImageView> mNcbViews = new ArrayList<>();
    private List<ImageView> mWcbViews = new ArrayList<>();
    public static final int HANDLE_RIGHT = 0;//右把手
    public static final int HANDLE_LEFT = 1;//左把手
    /**
     * These decoration sizes are in the units given to getScreenPx. addExtraViews converts them
     * each time it builds a notebook or chair view.
     */
    int chairHeight = 800;
    int chairWidth1 = 526;
    int chairWidth2 = 580;
    int noteNookWidth1 = 370;
    int noteNookHeigth1 = 280;
    int noteNookWidth2 = 370;
    int noteNookHeigth2 = 280;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_open_stander_custom_room;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the Otto bus deliver E_Good_Drag to the @Subscribe method. It must
        // stay paired with the unregister call in onDestroy.
        AppBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Returns the shared static door type to the plank default so the next screen does not
        // inherit this scheme's style.
        doorType = DOORTYPE_PB;
        // The shared door image set in initDoorDirection is cleared here as well, once this screen
        // no longer rotates Jianou doors.
        CustomViewUtil.doorRes = 0;
        AppBus.getInstance().unregister(this);
    }


    /**
     * Hides the door while goods are dragged and restores it afterwards, toggling through the
     * bottom fragment's hide-door handler. For example, with the door visible, a drag start sets
     * initIsShow and hides it. The end event finds it GONE with initIsShow true and toggles it
     * back. A door hidden before the drag stays hidden. Every end event also opens the right menu
     * for the dragged tag, even with no door.
     */
    @Subscribe
    public void onGoodDrag(E_Good_Drag drag) {
        //拖拽进行
        if (mLlDoor.getChildCount() > 0) {
            if (drag.isEnd()) {
                //拖拽结束时 恢复原先显示的门
                if (mLlDoor.getVisibility() == View.GONE && initIsShow) {
                    mBottomEditFragment.onMIvHidedoorClicked(findViewById(R.id.iv_hidedoor));
                }
                // Cleared on every end event so the next drag decides afresh whether to restore
                // the door.
                initIsShow = false;
            } else {
                //拖拽中 暂时隐藏门
                if (mLlDoor.getVisibility() == View.VISIBLE) {
                    initIsShow = true;
                    mBottomEditFragment.onMIvHidedoorClicked(findViewById(R.id.iv_hidedoor));
                }
            }
        }
        //拖拽进行完成了 跳出item的module
        if (drag.isEnd()) {
            onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, drag.getTag(), null);
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Stores this activity in static StaticInstance slots for delete clicks and vernier
        // drawing. Those slots keep a reference to the activity after it is created.
        StaticInstance.click2DeleteListioner = this;
        StaticInstance.idrawVernier = this;
        //隐藏组合和底部切换
        ((BaseRightNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.right_navigation)).onGoneView(R.id.iv_group_module);
        ((LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation)).onGoneView(R.id.iv_up_down);
        ((BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation)).onGoneView(R.id.iv_up_down);
    }

    private void setHoleParams() {
        //设置洞的高度和尺寸参数
        RelativeLayout.LayoutParams rlCaveParam = (RelativeLayout.LayoutParams) mRlCave.getLayoutParams();
        // The hole height follows the scheme height through getScreenPx, the same conversion used
        // for the container in setCustomArea.
        rlCaveParam.height = CustomRoomUtil.getScreenPx(customModel.getScheme_height());
        mRlCave.setLayoutParams(rlCaveParam);
        mRlCave.setSchemesValue(
                customModel.getScheme_height(),//高度
                customModel.getScheme_width(),//宽度
                0,//洞高的偏移量
                true//是否是最外层
        );
    }

    @Override
    protected void initMenu() {
        // Sets the static cabinet_type before the navigation callbacks are built, so the module
        // menu sees this scheme's height.
        MoudleFragment.cabinet_type = customModel.getScheme_height();
        mBottomEditFragment = (BottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        if (mBottomEditFragment == null)
            throw new NullPointerException("BottomEditFragment : mBottomEditFragment can not be null.");

        // This activity is passed as every listener slot. All navigation events come back to its
        // overrides, and the request manager is the shared OnRequestManagerImpl singleton.
        onNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(),
                this,this,this, this, this, this, this,
                "BZ", OnRequestManagerImpl.getInstance());
        //风格
        OnRequestManagerImpl.getInstance().setCabinetType("bz");
        // The bind call returns something that takes the action listener, so this activity also
        // receives the bottom edit actions declared by BottomEditContract.
        mBottomEditFragment.bindOnNavigationMangerCallBack(onNavigationMangerCallBack, this).setActonListener(this);
    }

    /**
     * 布局完成后设置背墙、洞、柜体的尺寸，随后调整两侧墙体并加载赠品
     */
    @Override
    public void setCustomArea() {
        // Runs after layout, so getLeft and getWidth on mRlCave return measured values. The
        // listener removes itself at the end, so the sizing happens once even though global layout
        // fires repeatedly.
        mRlCave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams1 = mIvBackWall.getLayoutParams();
                // The back wall gets a fixed height of getScreenPx(2650), independent of the
                // scheme.
                layoutParams1.height = CustomRoomUtil.getScreenPx(2650);
                mIvBackWall.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = llHeadJianOu.getLayoutParams();
                llHeadJianOu.setLayoutParams(layoutParams2);

                ViewGroup.LayoutParams layoutParams3 = mLlContainer.getLayoutParams();
                // The container height comes from the static schemeHeight that initParams set.
                layoutParams3.height = CustomRoomUtil.getScreenPx(schemeHeight);
                mLlContainer.setLayoutParams(layoutParams3);

                setHoleParams();

                //调整隐藏门按钮的偏移量
                mBottomEditFragment.setHideDoorBtOffSet(mRlCave.getLeft(), mRlCave.getWidth());
                // The cabinet span on the drag view runs from the hole's left edge to its right
                // edge. For example, left 120 and width 900 give bounds 120 to 1020.
                mRlContent.setCabinetLeft(mRlCave.getLeft());
                mRlContent.setCabinetRight(mRlCave.getLeft() + mRlCave.getWidth());
                // removeOnGlobalLayoutListener exists from API 16. Older devices need the
                // deprecated removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mRlCave.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRlCave.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // Posted with a 300 ms delay and run on the handler. It reads the measured heights of
        // mIvBackWall and mLlContainer to size the side walls and the outside goods area.
        r = () -> {
            //墙体高度适配背墙
            ViewGroup.LayoutParams layoutParams1 = mIvWallLeftMiddle.getLayoutParams();
            layoutParams1.height = (mIvBackWall.getHeight());
            mIvWallLeftMiddle.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = mIvWallRightMiddle.getLayoutParams();
            layoutParams2.height = mIvBackWall.getHeight();
            mIvWallRightMiddle.setLayoutParams(layoutParams2);

            // The area uses window coordinates, and its bottom is 15 px below the container. For
            // example, a container at (100, 200) sized 800x600 gives the area (100, 200) to (900,
            // 815), with the back wall top and bottom as the vertical limits. The goods origin is
            // (100, 815).
            int[] locations = new int[2];
            mLlContainer.getLocationInWindow(locations);
            mOnOutsideGoodsManager.computeArea(
                    locations[0],
                    locations[1],
                    locations[0] + mLlContainer.getWidth(),
                    locations[1] + mLlContainer.getHeight() + 15,
                    mIvBackWall.getTop(),
                    mIvBackWall.getTop() + mIvBackWall.getHeight());
            mOutsideGoodsOrigin = new Point(locations[0], locations[1] + mLlContainer.getHeight() + 15);
            // A new list is assigned on each run, so the views loaded below are tracked in this
            // list only.
            mOutsideGoodsViews = new ArrayList<>();
            CustomRoomViewUtils2.loadOutsideGoodsViews(mRlContent, mOutsideGoodsViews, mOutsideGoodsModel, mOutsideGoodsOrigin);

        };
        handler.postDelayed(r, 300);
    }

    @Override
    public void initParams() {
        //拷贝一份model
        initSchemeBean = new Gson().fromJson(new Gson().toJson(customModel), SchemesBean.class);
        // recreateZLB runs twice with two different board names, and customModel is replaced by
        // the result each time. Everything below reads the returned model.
        customModel = CommonPresenter.recreateZLB(customModel, "自定义衣柜中立板");
        customModel = CommonPresenter.recreateZLB(customModel, "标准衣柜中立板");
        //赠品model
        mOutsideGoodsModel = customModel.getScheme_outside_goods();
        // The container may not be bound yet when this runs, so the model is only pushed into it
        // when it exists.
        if (mLlContainer != null) {
            mLlContainer.setSchemesBean(customModel);
        }
        countDoor = customModel.getScheme_door_count();

        //获取container的列表
        schemeSchemes = customModel.getScheme_schemes();
        schemeHeight = customModel.getScheme_height();
        schemeDoorType = customModel.getScheme_door_type();//门类型：0简欧 1摩登
        // Scheme value 0 becomes DOORTYPE_JIANOU and any other value becomes DOORTYPE_PB. For the
        // non-Jianou case, initDoorDirection later replaces this with the model's own door type.
        if (schemeDoorType == SCHEME_DOORTYPE_JIANOU) {
            doorType = DOORTYPE_JIANOU;
        } else {
            doorType = DOORTYPE_PB;
        }
    }

    @Override
    public void setCabinet() {
        //放入内容
        CustomViewUtil.loadVerticalBoardLayout(mLlContainer, customModel, customModel.getScheme_schemes(), null);
        //填充每列的内容
        loadVerticalBoardLayoutContent(mLlContainer, schemeSchemes);
        //初始化CL列表
        CustomViewUtil.findCustomLayouts(mLlContainer, mRoomLayouts);

        // True when at least one cell layout is reported as holding a desk. The value feeds
        // addDoorViews2 and the move-cabinet map.
        hasDesk = CustomViewUtil.getHasDeskCustomLayoutIndexs(mRoomLayouts).size() != 0;
        // Runs last because it depends on schemeDoorType and on customModel as replaced in
        // initParams.
        initDoorDirection();
    }

    /**
     * For the Jianou style, it sets the shared CustomViewUtil.doorRes, which onAffirmDoorDirection
     * decodes and rotates. Any other style takes its door type from the model. The stored
     * direction is loaded in both cases.
     */
    private void initDoorDirection() {
        //简欧风格 设置欧式门
        if (schemeDoorType == SCHEME_DOORTYPE_JIANOU) {
            doorType = DOORTYPE_JIANOU;
            CustomViewUtil.doorRes = CustomConstantRes.Res.BZ_OUSHI;
        } else {
            doorType = customModel.getDoorType();
        }
        diretion = customModel.getDoorDirection();
    }

    /**
     * 填充container
     */
    private void loadVerticalBoardLayoutContent(ViewGroup mLlContainer, List<SchemeSchemesBean> list) {
        for (int i = 0; i < list.size(); i++) {
            View item = mLlContainer.getChildAt(i);
            //遍历container
            if (item instanceof VerticalBoardLayout) {
                VerticalBoardLayout container = (VerticalBoardLayout) item;
                SchemeSchemesBean containerBean = list.get(i);

                List<SchemeProductsBean> containerWCBProducts = containerBean.getScheme_wcb_products();
                List<SchemeProductsBean> containerNCBProducts = containerBean.getScheme_ncb_products();
                List<SchemeSchemesBean> containerSchemes = containerBean.getScheme_schemes();

                int containerNcbSize = containerNCBProducts != null ? containerNCBProducts.size() : 0;
                int containerWeSize = containerSchemes != null ? containerSchemes.size() : 0;
                if (containerWeSize - containerNcbSize != 1)
                    throw new IllegalArgumentException("单元格数量应该比内侧板数量有且只能大于1.");
                // Outer boards are loaded for every column, whatever the list holds. Inner boards
                // are loaded only when the list is non-empty.
                CustomViewUtil.loadWcbView(container,
                        containerWCBProducts,//木线
                        cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.MWC3,//厚度
                        cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Flag.FLAG_FIXED,
                        mWcbViews);
                //纵线处理
                if (containerNCBProducts != null && !containerNCBProducts.isEmpty()) {
                    CustomViewUtil.loadNcbView(container, containerNCBProducts,
                            cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.MWC3,
                            cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Flag.FLAG_FIXED,
                            mNcbViews);
                }
                //孔单元
                List<CustomLayoutParent> customLayouts = new ArrayList<>();
                // Creates one cell view per cell bean and collects them. The column index i is
                // passed along with the beans.
                CustomViewUtil.loadCustomLayoutView(container, containerSchemes, customLayouts, i);
                // j indexes the created layouts and the cell beans in parallel, so layout j
                // receives bean j. Inner products are added first, then the fixed-id goods, then
                // the decorations.
                for (int j = 0; (containerSchemes != null) && (j < customLayouts.size()); j++) {
                    CustomLayout ul = (CustomLayout) customLayouts.get(j);
                    addCustomInnerView2(ul, containerSchemes.get(j));
                    AddGoodPrepareImpl.getInstance().addFixedIdGood(ul,true);

                    //额外添加的补充view 台灯书本椅子
                    addExtraViews(ul, containerSchemes.get(j));
                }
            }
        }
    }

    /**
     * 给单元格添加额外的书本、台灯、椅子，位置按产品列表中对应的产品计算
     */
    private void addExtraViews(CustomLayout item, SchemeSchemesBean itemContainerBean) {
        List<SchemeProductsBean> schemeProducts = itemContainerBean.getScheme_products();
        //如果是0，没有任何需要渲染图层了
        if (schemeProducts == null || schemeProducts.size() == 0)
            return;
        // The count is read before any views are added, so the loop never goes past the original
        // number of children.
        int count = item.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = item.getChildAt(i);
            if ("ZZ".equals(childAt.getTag(R.id.custom_view_tag))) {
                SchemeProductsBean schemeProductsBean = schemeProducts.get(i);
                int s_width_mm = CustomRoomUtil.getScreenPx(schemeProductsBean.getS_width_mm());
                int s_height_mm = CustomRoomUtil.getScreenPx(schemeProductsBean.getS_height_mm());
                int m_left_mm = CustomRoomUtil.getScreenPx(schemeProductsBean.getM_left_mm());
                item.removeView(childAt);
                // Once a decoration is built, the cell itself is made non-clickable.
                item.setClickable(false);
                //添加本子
                ImageView chairView = new ImageView(this);
                chairView.setScaleType(ImageView.ScaleType.FIT_XY);
                chairView.setImageResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.NOTEBOOK2);
                RelativeLayout.LayoutParams chairViewParams = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(noteNookWidth2),//宽度
                        CustomRoomUtil.getScreenPx(noteNookHeigth2));//高度
                chairViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The bottom margin equals the product height, so the notebook sits on top of the
                // product.
                chairViewParams.bottomMargin = s_height_mm;
                // Integer division runs first. For example, a converted left of 101 gives 50 * 3 =
                // 150.
                chairViewParams.leftMargin = m_left_mm / 2 * 3;
                item.addView(chairView, chairViewParams);

                //添加台灯
                ImageView bookView = new ImageView(this);
                bookView.setScaleType(ImageView.ScaleType.FIT_XY);
                bookView.setImageResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.LAMP2);
                RelativeLayout.LayoutParams bookViewParams = new RelativeLayout.LayoutParams(
                        s_width_mm / 2,//宽度
                        s_height_mm / 2);//高度
                bookViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bookViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                bookViewParams.bottomMargin = s_height_mm;
                bookViewParams.rightMargin = s_width_mm / 7;
                item.addView(bookView, bookViewParams);

                //添加椅子
                ImageView chairView2 = new ImageView(this);
                chairView2.setScaleType(ImageView.ScaleType.FIT_XY);
                chairView2.setImageResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.CHAIR2);
                RelativeLayout.LayoutParams chairViewParams2 = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(chairWidth2),//宽度
                        CustomRoomUtil.getScreenPx(chairHeight));//高度
                chairViewParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The chair is aligned only to the bottom, so it sits at the cell's left edge.
                item.addView(chairView2, chairViewParams2);
                //添加view到最后
                item.addView(childAt);
            } else if ("ZM".equals(childAt.getTag(R.id.custom_view_tag))) {
                int m_top_mm = CustomRoomUtil.getScreenPx(schemeProducts.get(i).getM_top_mm());
                //添加本子
                ImageView chairView = new ImageView(this);
                chairView.setScaleType(ImageView.ScaleType.FIT_XY);
                chairView.setImageResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.NOTEBOOK);
                RelativeLayout.LayoutParams chairViewParams = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(noteNookWidth1),//宽度
                        CustomRoomUtil.getScreenPx(noteNookHeigth1));//高度
                chairViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Subtracting the notebook height puts its bottom edge at the product top. For
                // example, a top of 500 and a converted height of 280 give a margin of 220.
                chairViewParams.topMargin = m_top_mm - CustomRoomUtil.getScreenPx(noteNookHeigth1);
                item.addView(chairView, chairViewParams);
                //添加椅子
                ImageView chairView2 = new ImageView(this);
                chairView2.setScaleType(ImageView.ScaleType.FIT_XY);
                chairView2.setImageResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.CHAIR);
                RelativeLayout.LayoutParams chairViewParams2 = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(chairWidth1),//宽度
                        CustomRoomUtil.getScreenPx(chairHeight));//高度
                chairViewParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                chairViewParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                item.addView(chairView2, chairViewParams2);
            }

        }


    }

    /**
     * Adds one child view per product, in product order; addExtraViews depends on that ordering.
     * When the scheme type is "BZ", the first and last products found by findFirstHGB and
     * findLastHGB are made non-clickable and unable to scroll vertically. The cast assumes those
     * products produce HGB_ views.
     */
    private void addCustomInnerView2(CustomLayout item, SchemeSchemesBean schemeSchemesBean) {
        //inner
        List<SchemeProductsBean> products = schemeSchemesBean.getScheme_products();

        if (products != null && products.size() != 0) {

            SchemeProductsBean firstHGBBean = item.findFirstHGB(products);
            SchemeProductsBean lastHGBBean = item.findLastHGB(products);

            for (SchemeProductsBean schemeProductsBean : products) {
                View view = CustomViewUtil.getView3(item.getContext(), schemeProductsBean);
                if (view instanceof BaseBehaviorImageView) {

                    //背板
                    BaseBehaviorImageView baseBehaviorImageView = (BaseBehaviorImageView) view;
                    if (baseBehaviorImageView instanceof BeiBan) {
                        // A back panel turns into the cell's background image instead of a visible
                        // child.
                        item.setBackgroundResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.BOARD_BG);
                        //背板不显示 仅保持子view与产品顺序一致
                        baseBehaviorImageView.setVisibility(View.GONE);
                    }
                    item.addView(baseBehaviorImageView);
                } else if (view instanceof HGB_) {
                    item.addView((HGB_) view);
                } else {
                    item.addView(view);
                }
                //只有BZ 首尾横隔板固定
                if ("BZ".equals(customModel.getScheme_type())) {
                    if (schemeProductsBean.equals(firstHGBBean) || schemeProductsBean.equals(lastHGBBean)) {
                        ((HGB_) view).setClickable_(false).setCanVerticalScroll(false);
                    }
                }
            }
        }
    }

    /**
     * Returns the direct container children that are VerticalBoardLayout, in child order, as a new
     * list on each call.
     */
    @Override
    public List<VerticalBoardLayout> getVerticalBoardLViewList() {
        List<VerticalBoardLayout> verticalBoardLayouts = new ArrayList<>();
        int childCount = mLlContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mLlContainer.getChildAt(i);
            if (view instanceof VerticalBoardLayout) {
                verticalBoardLayouts.add((VerticalBoardLayout) view);
            }
        }
        return verticalBoardLayouts;
    }

    @Override
    public List<WallBean> getWallModels() {
        return mWallBeansModel;
    }

    @Override
    public void onQuestion() {
        DkToastUtil.toBuildToast();
    }

    @Override
    public void onBoardMove() {
        // Locks the request manager, hides the door, and hands the container, the door parent and
        // hasDesk to the move-cabinet editor through the map keys shown.
        BZRequestManager.getInstance().setLock(true);
        Map map = new HashMap<>();
        map.put("hasDesk", hasDesk);
        map.put("component_parent", mLlContainer);
        map.put("door_parent", mLlDoor);
        mLlDoor.setVisibility(View.GONE);
        mBottomEditFragment.openMoveCabinet(map);
    }


    @Override
    public void onDoorColor2(PopBean bean) {
        super.onDoorColor2(bean);
        customModel.setDoor_color_id(1);
        doorBean = bean;
        String dkProductName = doorBean.getDkProductName();
        if (StringUtil.isValid(dkProductName)) {
            switch (dkProductName){
                case "综合柜木板门":
                    doorType = DOORTYPE_PB;
                    break;
                case "综合柜铝合金门":
                    doorType = DOORTYPE_LHJ;
                    break;
                case "欧式门":
                    doorType = DOORTYPE_JIANOU;
                    break;
            }
        }
        mBottomEditFragment.showIvHiddenDoor2();
        mBottomEditFragment.setNextHideDoorButtonState(false);
        mLlDoor.setVisibility(View.VISIBLE);
        // The old door views are cleared before addDoorViews2 runs, so repeated color picks do not
        // stack doors.
        mLlDoor.removeAllViewsInLayout();
        if (diretion == -1 && schemeHeight != 2019) {
            mBottomEditFragment.showEditDoorModule(CustomViewUtil.addDoorViews2(mLlDoor, mLlContainer, SINGLE_DOOR, hasDesk, bean.getDkThumbRes()));
        } else {
            CustomViewUtil.addDoorViews2(mLlDoor, mLlContainer, SINGLE_DOOR, hasDesk, bean.getDkThumbRes());
            onAffirmDoorDirection(diretion);
        }
        //简欧风格的门头
        if (schemeDoorType == SCHEME_DOORTYPE_JIANOU) {
            llHeadJianOu.setVisibility(View.VISIBLE);
            llHeadJianOu.removeAllViewsInLayout();
            addHeadJianOu(llHeadJianOu, schemeSchemes);
        }
        // The door color number is copied from the scheme color number as the last step of each
        // pick.
        customModel.setScheme_door_color_no(customModel.getScheme_color_no());
    }

    @Override
    public void onOpenMoveCabinet(boolean isOpen) {
        super.onOpenMoveCabinet(isOpen);
    }

    @Override
    public void setDoorVisible(int visible) {
        super.setDoorVisible(visible);
        if (schemeDoorType == SCHEME_DOORTYPE_JIANOU)
            llHeadJianOu.setVisibility(visible);
        if (visible == View.VISIBLE && doorBean != null) {
            mLlDoor.removeAllViews();
            CustomViewUtil.addDoorViews2(mLlDoor, mLlContainer, SINGLE_DOOR, hasDesk, doorBean.getDkThumbRes());
            onAffirmDoorDirection(diretion);
            if (schemeDoorType == SCHEME_DOORTYPE_JIANOU) {
                llHeadJianOu.removeAllViews();
                addHeadJianOu(llHeadJianOu, schemeSchemes);
            }
        }
    }


    /**
     * Adds one header image per cell, at the cell's width, except that a narrow cell and its right
     * neighbour share one merged image. For example, widths [600, 400, 600] give f_index 1 and
     * produce two images: 600 and 1000. Widths [400, 600, 600] give f_index 0 and produce 1000 and
     * 600.
     */
    public void addHeadJianOu(LinearLayout view, List<SchemeSchemesBean> list) {
        // Only the last cell with width at most 456 that has a right neighbour is kept, so if
        // several narrow cells exist only that one is merged with its right neighbour.
        int f_index = -1;//与下一格合并的单元格位置
        //找出宽度不大于456的单元格
        for (int i = 0; i < list.size() - 1; i++) {
            int width2 = list.get(i).getScheme_width();
            if (width2 <= 456) {
                f_index = i;
            }
        }
        //开始添加
        for (int i = 0; i < list.size(); i++) {
            int width = list.get(i).getScheme_width();
            Logger.e("door_width=" + width);
            if (f_index == -1) {//如果没有尺寸小于456的板子  就直接添加
                view.addView(getImageView(R.mipmap.custom_bz_oushi2, width));
            } else {
                if (f_index == 0) {             //如果第一块板的宽度小于456
                    if (i == f_index) {
                        // The merged header spans this cell plus the next one, which always
                        // exists because the last cell is never chosen as f_index.
                        view.addView(getImageView(R.mipmap.custom_bz_oushi3, width + list.get(i + 1).getScheme_width()));//需要挤在一块的地方,把宽度加在一块
                    } else if (i == 1) { //已合并到前一格 不单独添加
                    } else {
                        view.addView(getImageView(R.mipmap.custom_bz_oushi2, width));//普通的单元格
                    }
                } else {      //在其他位置
                    if (i == f_index) { //需要挤在一块的地方,把宽度加在一块
                        view.addView(getImageView(R.mipmap.custom_bz_oushi3, width + list.get(i + 1).getScheme_width()));
                    } else if (i == f_index + 1) {

                    } else {
                        view.addView(getImageView(R.mipmap.custom_bz_oushi2, width));//普通的单元格
                    }

                }
            }
        }
    }

    @NonNull
    private ImageView getImageView(int imageResId, int width) {
        // The width goes through getScreenPx, and the height matches the header row. FIT_XY
        // stretches the image to that box.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CustomRoomUtil.getScreenPx(width), ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageResId);
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    protected void operateScheme() {
        normalDialog.setContent("(保存中)双击取消...");
        normalDialog.setOnDoubleTouchListener(() -> {
            hideProgressDialog();
            mIPresenter.unSubScribe();
        });
        showProgressDialog();
        //延迟后保存方案
        r = () -> {
            if (isSaving) {
                if (StringUtil.isValid(mStoreId)) {
                    if (DKApplication.IS_DEMAND == 0) {
                        ((Contract.Presenter) mIPresenter).storeScheme(customModel, customModel.getScheme_name(), diretion, doorType);
                    } else {
                        ((Contract.Presenter) mIPresenter).updateScheme(customModel, customModel.getScheme_name(), scheme_id, diretion, doorType);
                    }
                } else {
                    if (is3D) {
                        ((Contract.Presenter) mIPresenter).storeSchemeTemp(customModel, customModel.getScheme_name(), diretion, doorType);
                    } else {
                        ((Contract.Presenter) mIPresenter).storeScheme(customModel, customModel.getScheme_name(), diretion, doorType);
                    }
                }
            }
        };
        handler.postDelayed(r, 2000);
        // This runs right away, before the delayed save, so sizes are hidden while saving.
        showSize(false);
    }

    @Override
    protected void showSize(boolean isShow) {
        //清除游标线
        drawVernier(new E_Draw_Bean());
        mRlCave.setDrawAll(isShow);
        mRlCave.invalidate();
        showSize(isShow, mLlContainer);
        if (mLlDoor.getVisibility() == View.VISIBLE) {
            onShowDoor(!isShow);
        }
    }

    /**
     * Walks the tree depth-first. A CustomLayout is updated but not descended into; other
     * ViewGroups are recursed.
     */
    private void showSize(boolean isShow, ViewGroup parent) {
        if (parent == null)
            return;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            if (view instanceof CustomLayout) {
                CustomLayout layout = (CustomLayout) view;
                layout.setDrawAllSize(isShow);
                layout.invalidate();
            } else if (view instanceof ViewGroup) {
                showSize(isShow, (ViewGroup) view);
            }
        }
    }

    @Override
    public void onShowDoor(boolean isVisibility) {
        super.onShowDoor(isVisibility);
        // The header follows the door's visibility whatever the door style.
        llHeadJianOu.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAffirmDoorDirection(int type) {
        diretion = type;
        int count = mLlDoor.getChildCount();
        for (int i = 0; i < count; i++) {
            // The casts assume every child of mLlDoor is an OpenDoorImageView.
            ImageView child = (ImageView) mLlDoor.getChildAt(i);
            if (child.getTranslationY() != 0) {
                child.setTranslationY(0f);
                child.setTag(R.id.custom_single_door, type);

                OpenDoorImageView child2 = (OpenDoorImageView) child;
                child2.setBorderWidth(0);
                child2.setBorderColor(getResources().getColor(R.color.tranparent));

                if (type == 1 || (schemeHeight == 2019 && type == -1)) {
                    if (doorType == DOORTYPE_JIANOU) {
                        Resources resources = DKApplication.getContext().getResources();
                        Bitmap orignalMatrix = BitmapFactory.decodeResource(resources, CustomViewUtil.doorRes);
                        CustomViewUtil.setRotation(orignalMatrix, child);
                    } else {
                        if (type == -1) {
                            if (child2.getIndex() == 1)
                                child2.setDoorDirection(0);
                            else if (child2.getIndex() == 3)
                                child2.setDoorDirection(1);
                        } else {
                            child2.setDoorDirection(1);
                        }
                        child2.setDoorViewBitmap(null);
                    }
                }
            }
        }
    }


    @Override
    public void onWallColor(PopBean bean) {
        super.onWallColor(bean);
        WallColorBean extras = (WallColorBean) bean.getDkExtras();

        String app_left_middle_wall_img_src = extras.getApp_left_middle_wall_img_src();
        String app_left_middle_wall_img_src_link = extras.getApp_left_middle_wall_img_src();
        String app_left_bottom_wall_img_src = extras.getApp_left_bottom_wall_img_src();
        //右侧墙使用左侧墙图片旋转180度
        String app_right_middle_wall_img_src = extras.getApp_left_middle_wall_img_src() + "?imageMogr2/rotate/180";
        String app_right_bottom_wall_img_src = extras.getApp_right_bottom_wall_img_src();
        //左边
        PicUtil.setNormalPhoto(app_left_middle_wall_img_src, mIvWallLeftMiddle, R.mipmap.custom_left_middle);
        PicUtil.setNormalPhoto(app_left_middle_wall_img_src_link, mIvWallLeftMiddleLink, R.mipmap.custom_left_middle);
        PicUtil.setNormalPhoto(app_left_bottom_wall_img_src, mIvWallLeftBottom, R.mipmap.custom_left_bottom);
        //右边
        PicUtil.setNormalPhoto(app_right_middle_wall_img_src, mIvWallRightMiddle, R.mipmap.custom_right_middle);
        // The same rotated URL fills both the right middle wall and its link view.
        PicUtil.setNormalPhoto(app_right_middle_wall_img_src, mIvWallRightMiddleLink, R.mipmap.custom_right_middle);
        PicUtil.setNormalPhoto(app_right_bottom_wall_img_src, mIvWallRightBottom, R.mipmap.custom_right_bottom);
    }

    @Override
    public void onCabinetColor(PopBean bean, boolean isLocal) {
        //简欧门头风格筛选颜色 只有暖白花色
        if (schemeDoorType == SCHEME_DOORTYPE_JIANOU) {
            if (!("暖白色".equals(bean.getDkTitleName()))) {
                DkToastUtil.toToast("简欧风格只有暖白花色！");
                return;
            }
        }
        //铝合金门关闭暖白花色
        if (doorType == DOORTYPE_LHJ) {
            if ("暖白色".equals(bean.getDkTitleName())) {
                DkToastUtil.toToast("铝合金门没有暖白花色！");
                return;
            }
        }
        super.onCabinetColor(bean, isLocal);

        CabinetColorBean extras = (CabinetColorBean) bean.getDkExtras();
        //1修改门的颜色参数
        customModel.setScheme_door_color_no(extras.getColor_no());
        //2、修改内部颜色
        if (schemeSchemes != null) {
            String[] mz = new String[]{"ZM", "MD"};
            for (int i = 0; i < schemeSchemes.size(); i++) {
                SchemeSchemesBean schemeSchemesBean = schemeSchemes.get(i);
                List<SchemeSchemesBean> scheme_schemes = schemeSchemesBean.getScheme_schemes();
                if (scheme_schemes != null && scheme_schemes.size() > 0) {
                    for (int j = 0; j < scheme_schemes.size(); j++) {
                        SchemeSchemesBean scheme_scheme = scheme_schemes.get(j);
                        //修改单元格的颜色
                        scheme_scheme.setScheme_color_no(extras.getColor_no());

                        //修改商超的系列颜色
                        if ("SJSC".equals(scheme_scheme.getScheme_b_type())) {
                            // For "SJSC" cells, the part after the last '-' is replaced with the
                            // color number. For example, "A-B-12" with "07" becomes "A-B-07". A
                            // number with no '-' or only a leading '-' is left as it is.
                            String scheme_no = scheme_scheme.getScheme_no();
                            String scheme_no2 = "";
                            if (!TextUtils.isEmpty(scheme_no)) {
                                int i1 = scheme_no.lastIndexOf("-");
                                if (i1 > 0 && i1 < scheme_no.length()) {
                                    scheme_no2 = scheme_no.substring(0, i1 + 1) + extras.getColor_no();
                                    scheme_scheme.setScheme_no(scheme_no2);
                                }
                            }
                        }
                        //单元格内产品集合
                        List<SchemeProductsBean> scheme_products = scheme_scheme.getScheme_products();
                        if (scheme_products != null) {
                            CustomViewUtil.changeColorByTypes(scheme_products, extras.getColor_no(), Arrays.asList(mz));
                        }
                        // Writes the cell back and then the list back into the column bean, so the
                        // changes land in schemeSchemes.
                        scheme_schemes.set(j, scheme_scheme);
                    }
                    schemeSchemesBean.setScheme_schemes(scheme_schemes);
                }

                if (schemeSchemesBean.getScheme_wcb_products() != null) {
                    CustomViewUtil.changeColor(schemeSchemesBean.getScheme_wcb_products(), extras.getColor_no());
                }
                if (schemeSchemesBean.getScheme_ncb_products() != null) {
                    CustomViewUtil.changeColor(schemeSchemesBean.getScheme_ncb_products(), extras.getColor_no());
                }
            }
        }

    }


    @Override
    public void onDeleteDoor() {

    }

    @Override
    protected void saveBitmapSize() {
        AddGoodPrepareImpl.getInstance().setVisibility(View.GONE);
        //门、隐藏门按钮、添加小图方框
        mLlDoor.setVisibility(View.GONE);
        findViewById(R.id.ll_bt_hidedoor_cancelboard).setVisibility(View.GONE);
        showSize(true);
        Bitmap bitmap = DkViewUtil.getBitmapCache(mRlContent);
        mIPresenter.saveBitmapSizeLocal(bitmap, "size_" + customModel.hashCode() + ".png");
        showSize(false);
        mLlDoor.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_bt_hidedoor_cancelboard).setVisibility(View.VISIBLE);
        AddGoodPrepareImpl.getInstance().setVisibility(View.VISIBLE);

    }

    @Override
    public void onOpenOperatorCabinet() {
    }

    @Override
    public void onRefreshView() {
    }

    @Override
    public void onCloseOperatorCabinet() {
    }

    @Override
    public void onLeftWall(boolean isRight) {
        // The wall is shown when the argument is true and removed from layout when it is false;
        // onRightWall handles the right wall the same way.
        mWallLeft.setVisibility(isRight ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRightWall(boolean isRight) {
        mWallRight.setVisibility(isRight ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void resetEnviroment() {
        // Set before super runs, so the base reset already sees a door type that matches no
        // DOORTYPE constant.
        doorType = -1;
        super.resetEnviroment();

    }

    @Override
    public Bitmap getCaptureBitmap() {
        // Turning the cache off and on again forces a fresh drawing cache. createBitmap copies it
        // so the result outlives the cache, which is disabled again afterwards.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);

        Bitmap recycleBitmap = Bitmap.createBitmap(mRlContent.getDrawingCache());
        mRlContent.setDrawingCacheEnabled(false);

        return recycleBitmap;
    }

    @Override
    public int getCabinetType() {
        // The type reported for this screen is the standard open-door cabinet constant.
        return CustomConstantRes.CabinetType.STANDER_OPEN_DOOR;
    }
}
