/*
 * Builds and edits a customised cabinet scene on one screen. The current SchemesBean model is
 * split into two outer boards, inner boards and cells, which are added in order into a vertical
 * board container, with wall, floor and door layers around them. Fragments call the listener
 * methods, which change the model and redraw. A presenter loads data and saves, answering through
 * callbacks that chain into one save flow: capture the canvas, store a PNG, upload it, capture a
 * size version, upload that, then store the scheme, after which storeSchemeSuccess routes on.
 * Shared state is customModel, a model list whose index 0 is being edited, and static managers
 * that resetEnviroment and onDestroy clear.
 */
package cn.tellazo.customroom.ui.custom_room;

import org.aspectj.lang.JoinPoint;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.RecommendWorkPost;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.Click2DeleteListioner;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.ICustom;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IDrawLine;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IDrawVernier;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.NavigationOperate;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBack;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorFrameLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.DD;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnComponentManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDGColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnOpenStandardDoorChange;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.impl.OnOutsideGoodsManagerImpl;
import cn.tellazo.customroom.widget.DKImageView;
import cn.tellazo.customroom.widget.ZoomView2;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.customroom.widget.popup.zoom.OnZoomActionListenerAdapter;
import cn.tellazo.customroom.widget.popup.zoom.ZoomPopupWindow;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.DKCallBack3;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.operation.pojo.DemandType;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 定制房间页面
 */
public abstract class BZCustomRoomActivity<T extends CommonContract.Presenter> extends CustomRoomBaseActivity
        implements OnNavigationMangerCallBack.OnCustomRoomModelListener, NavigationOperate.OnLeftNavigationListener,
        NavigationOperate.OnBotoomNavigationListener, NavigationOperate.OnRightNavigationListener,
        NavigationOperate.OnTopNavigationListener, CommonContract.View, Click2DeleteListioner, IDrawVernier,
        ICustom {


    /**
     * Filled by ARouter injection, but initViews then overwrites it from the intent extra and
     * blanks it when from is set. storeSchemeSuccess replaces it with the id the save returned,
     * and the share step parses it as an int, so by then it has to be numeric.
     */
    @Autowired(name = "scheme_id")
    protected String scheme_id;


    /**
     * Set from the key_from extra. When it is non-empty, storeSchemeSuccess opens the detail
     * screen by id and clears the model list instead of taking the cloak-room or shop-detail
     * route.
     */
    public String from;

    /**
     * Root content view: model switching captures it, size lines are drawn on it when it
     * implements IDrawLine, and drag handling and outside goods are wired to it when it is a
     * BZDragViewListen.
     */
    RelativeLayout mRlContent;
    ZoomView2 zoomView;

    /**
     * Strip of boards and cells that setCabinet fills and resetEnviroment empties; it stays null
     * if the layout's ll_container is not a VerticalBoardLayout.
     */
    public VerticalBoardLayout mLlContainer;
    public MRelativeLayout mRlCave;
    public ImageView mIvWallTop;
    public ImageView mIvFloor;
    public DKImageView mIvBackWall;
    protected ViewGroup mLlDoor;
    /**
     * Inner and outer board data taken from the model in initParams. Both are sorted by left
     * offset there before setCabinet turns each entry into an SGB view.
     */
    public List<SchemeProductsBean> ncbProducts;
    public List<SchemeProductsBean> wcbProducts;
    public int schemeWidth;
    public int schemeHeight;
    public LeftNavigationFragment mLeftNavigationFragment;
    public BaseBottomEditFragment mBottomEditFragment;
    public BottomNavigationFragment bottomNavigationFragment;
    /**
     * Models the user can switch between. initData puts the edited model at index 0, onMySchemes
     * appends saved schemes after it, and onSelectDataMode writes back and inserts by this order.
     */
    private List<Object> mDataModelList = new ArrayList<>();
    /**
     * Static, so the value from the latest initData is shared by every instance of this class.
     */
    public static String schemeType;//产品类型

    /**
     * Views built from wcbProducts; addWcbView clears and refills this list, so it mirrors the
     * last setCabinet run.
     */
    public List<SGB> mWcbViewList = new ArrayList<>();//外侧板

    @Override
    public List<SGB> getNcbViewList() {
        return mNcbViewList;
    }

    @Override
    public List<SGB> getWcbViewList() {
        return mWcbViewList;
    }

    @Override
    public List<GoodsBean> getOutsideGoodsModels() {
        return mOutsideGoodsModel;
    }

    public List<SGB> mNcbViewList = new ArrayList<>();//内侧板

    /**
     * Back panels are recorded here instead of being added as children; addToCustomLayout appends
     * one entry for each back panel product.
     */
    private List<BeiBan> mBeibanList = new ArrayList<>();//背板列表

    /**
     * Cells in left-to-right order. addCustomLayout clears and refills it and gives each cell its
     * position as view id.
     */
    protected final List<CustomLayout> mRoomLayouts = new ArrayList<>();//单元格数组

    /**
     * Built in initComponents over mLlContainer, so initViews has to have found the container
     * before that.
     */
    protected OnComponentManager mOnComponentManager;//单元格管理器
    protected OnOutsideGoodsManager mOnOutsideGoodsManager;//外部商品管理器
    private ZoomPopupWindow zoomPopupWindow;
    private AlertDialog.Builder mSaveTempDialog, mHomeSaveDialog;
    LinearLayout llHidedoorCancelboard;
    protected List<SchemeSchemesBean> schemeSchemes;
    /**
     * Outside goods taken from the model in initParams and handed out by getOutsideGoodsModels.
     */
    protected List<GoodsBean> mOutsideGoodsModel;
    protected Point mOutsideGoodsOrigin;
    protected ArrayList<View> mOutsideGoodsViews;
    protected OnNavigationMangerCallBack onNavigationMangerCallBack;
    public final int WALLBACK_HEIGHT = 2650;

    /**
     * Fixed pixel width of every inner board view; addNcb pairs it with full parent height.
     */
    int scHorizontalBoardWidth = CustomRoomUtil.getScreenPx(25);

    protected List<WallBean> mWallBeansModel;

    View clickView;

    public BZCustomRoomActivity() {
    }

    /**
     * Whether new inner boards can be dragged sideways. addNcb reads it through getCanSGBScroll,
     * so it must be set before setCabinet runs to take effect.
     */
    private boolean canSGBScroll = true;
    /**
     * Door counts copied from the model in initParams; onDoorColor2 shows the hide-door button
     * only when countDoorInit is above zero.
     */
    protected int countDoor;
    protected int countDoorInit;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_custom_room;
    }

    @Override
    protected void initViews() {
        super.initViews();
        zoomView = findViewById(R.id.view_zoom);
        // Each view is looked up by id and kept only when its type matches. A layout without that
        // view, or with another type, leaves the field null, and later code null-checks mLlDoor
        // and llHidedoorCancelboard.
        View tview = findViewById(R.id.rl_cave);
        if (tview instanceof MRelativeLayout) {
            mRlCave = (MRelativeLayout) tview;
        }
        tview = findViewById(R.id.ll_container);
        if (tview instanceof VerticalBoardLayout) {
            mLlContainer = (VerticalBoardLayout) tview;
        }
        tview = findViewById(R.id.iv_wall_top);
        if (tview instanceof ImageView) {
            mIvWallTop = (ImageView) tview;
        }
        tview = findViewById(R.id.iv_floor);
        if (tview instanceof ImageView) {
            mIvFloor = (ImageView) tview;
        }
        tview = findViewById(R.id.iv_backwall);
        if (tview instanceof ImageView) {
            mIvBackWall = (DKImageView) tview;
        }
        // The door layer may be a LinearLayout or a FrameLayout; onHideDoorColorFragment casts it
        // to BZDoorFrameLayout when sliding the last door.
        tview = findViewById(R.id.ll_door);
        if (tview instanceof LinearLayout) {
            mLlDoor = (LinearLayout) tview;
        } else if (tview instanceof FrameLayout) {
            mLlDoor = (FrameLayout) tview;
        }
        tview = findViewById(R.id.ll_bt_hidedoor_cancelboard);
        if (tview instanceof LinearLayout) {
            llHidedoorCancelboard = (LinearLayout) tview;
        }
        mRlContent = findViewById(R.id.rl_content);
        tview = findViewById(R.id.iv_home);
        if (tview != null) {
            tview.setOnClickListener(v -> onMIvHomeClicked(v));
        }


        // The model to edit arrives as a Parcelable extra. It is also bound to the drag action of
        // the content view when that view supports dragging.
        customModel = getIntent().getParcelableExtra("key_custom_mode");
        from = getIntent().getStringExtra("key_from");
        if (mRlContent instanceof BZDragViewListen) {
            ((BZDragViewListen) mRlContent).getAction().bindData(customModel);
        }
        // mStoreId keeps the id from the intent even when scheme_id is blanked below because a
        // from value is present.
        scheme_id = getIntent().getStringExtra("scheme_id");
        mStoreId = scheme_id;
        if (StringUtil.isValid(from)) {
            scheme_id = "";
        }
    }

    @Override
    public void onHome(String mText) {
        // mText is the choice routerActivity reads later. The don't-save button runs
        // routerActivity at once. The save button runs it at the end of the save chain, when
        // uploadQiniuSuccess calls it. With mText null, neither branch there matches and nothing
        // happens.
        this.mText = mText;
        // The builder is made once and shown again on later calls. Its lambdas read mText at click
        // time, so they act on the latest choice.
        if (null == mHomeSaveDialog) {
            mHomeSaveDialog = new AlertDialog.Builder(this)
                    .setTitle("是否保存？")
                    .setNegativeButton("保存", (di, i) -> {
                        onSave(null);
                        di.dismiss();
                    }).setNeutralButton("不保存", (di, i) -> {
                        di.dismiss();
                        routerActivity();
                    }).setPositiveButton("取消", (di, i) -> di.cancel())
                    // A cancelled choice is dropped, so a later save or share does not act on it.
                    .setOnCancelListener(di -> this.mText = null);
        }
        // Lets the window lay out into the display cutout before the dialog shows;
        // confirmSaveToComplete does the same.
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        mHomeSaveDialog.show();
    }

    @Override
    public void onSave(String s) {
        // Only a null argument starts a save. isComplete is cleared so storeSchemeSuccess does not
        // take the complete route, and saveBitmap(true, false) starts the capture and upload
        // chain.
        if (s == null) {
            isComplete = false;
            saveBitmap(true, false);
        }
    }

    private void confirmSaveToComplete() {
        // Asks before saving in the complete flow. On save, the hide-door and cancel-board icons
        // are hidden before capture, and onResume shows them again. storeSchemeSuccess, at the
        // chain's end, still sees isComplete true from onComplete.
        if (null == mSaveTempDialog) {
            mSaveTempDialog = new AlertDialog.Builder(this)
                    .setTitle("是否保存？")
                    .setNegativeButton("保存", (di, i) -> {
                        if (mBottomEditFragment.mIvHidedoor != null) {
                            mBottomEditFragment.mIvHidedoor.setVisibility(View.GONE);
                        }
                        if (mBottomEditFragment.mIvCancelboard != null) {
                            mBottomEditFragment.mIvCancelboard.setVisibility(View.GONE);
                        }
                        saveBitmap(true, false);
                        di.dismiss();
                    }).setPositiveButton("取消", (di, i) -> di.dismiss());
        }
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        mSaveTempDialog.show();
    }

    @Override
    public void storeSchemeSuccess(String id) {
        // Last step of the save chain, also reached through updateSchemeSuccess. The returned id
        // replaces scheme_id. Then the complete route runs or, if not completing, the 3D route,
        // and the share step runs apart from both.
        scheme_id = id;
        if (isComplete) {//如果是保存并完成

            final Bundle bundle = new Bundle();
            bundle.putString("scheme_id", scheme_id);
            bundle.putInt("scheme_type", getCabinetType());
            bundle.putString("bitmap", bitmapLocalPath);
            bundle.putString("bitmap_size", bitmapSizeLocalPath);

            // Routing is posted 300 ms later through the handler, and isComplete is reset at once
            // because the callback does not read it. With from set, the detail screen opens by id;
            // a 2D cloak room calls the saveComplete hook; other types open the shop detail page,
            // e.g. id 42 gives ?id=42&from=3&user_id=...&user_token=....
            Runnable dismissCallback = () -> {
                if (StringUtil.isValid(this.from)) {
                    ARouter.getInstance().build("/app/EZoneDetailActivity").withString("scheme_id", id).navigation();
                    finishwithClear();
                } else {
                    if (getCabinetType() == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
                        saveComplete(id);
                    } else {
                        String url = BaseUrlApi.getSHOP_GOODS_DETAIL() + "?id=" + id +
                                "&from=3" +
                                "&user_id=" + DKApplication.getUserId_2() +
                                "&user_token=" + DKApplication.getToken();
                        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation();
                        finish();
                    }
                }
            };

            handler.postDelayed(dismissCallback, 300);
            isComplete = false;
        } else if (is3D) {
            // Opens the 3D screen with the saved id and token; is3D is then cleared so the next
            // save does not open it again.
            ARouter.getInstance().build("/custom/BigBangActivity")
                    .withString("scheme_id", id)
                    .withString("type", "3d")
                    .withString("user_token", DKApplication.getToken())
                    .navigation();
            is3D = false;
        }
        if (isShare) {//进行分享
            // Integer.parseInt throws NumberFormatException unless scheme_id is numeric, so
            // sharing needs the numeric id the store returned.
            mIPresenter.saveShare(mImgKey, mShareExpiredTime, Integer.parseInt(scheme_id));
            isShare = false;
        }
    }

    /**
     * Hook for the 2D cloak-room complete route; it is empty here, so that route does nothing more
     * unless a subclass overrides it.
     */
    public void saveComplete(String scheme_id) {
    }

    /**
     * Built on the first onGetRecomendWorkPost call and kept after that.
     */
    RecommendWorkPost recommendWorkPost;

    @Override
    public void initData() {

        // 初始化menu
        initMenu();
        // Both ZLB rebuild passes run before the model is stored in the list or drawn;
        // onSelectDataMode mode 1 does the same for a chosen model.
        customModel = CommonPresenter.recreateZLB(customModel, "自定义衣柜中立板");
        customModel = CommonPresenter.recreateZLB(customModel, "标准衣柜中立板");

        mDataModelList.add(0, customModel);
        schemeType = customModel.getScheme_type();

        // The item catalogue and the first page of 10 saved schemes are requested; the results
        // come back through onAllItems and onMySchemes.
        mIPresenter.getAllItems("YG");
        mIPresenter.getMySchemes(customModel.getScheme_type(), 1, 10);
        initEnvironmentConfig();

        //初始化为保存并完成
        initCompleteBoolean = true;
        // Captures a local preview without upload and runs the navigation step afterwards;
        // initCompleteBoolean is raised only around this call.
        saveBitmap(false, true);
        initCompleteBoolean = false;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // The presenter is attached before any request; initData and the whole save chain call it.
        if (mIPresenter != null)
            mIPresenter.attachView(this);
        mBottomEditFragment = (BaseBottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        mLeftNavigationFragment = (LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation);

        bottomNavigationFragment = (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation);

        // One handler serves every delayed step here: capture, routing and progress hiding.
        handler = new DKHandler(this);

        mOnComponentManager = new OnComponentManagerImpl(mLlContainer);
        // Tapping a component opens its edit module and closes all navigation menus; the request
        // manager singleton is passed along as well.
        mOnComponentManager.bindListeners(component -> {
            mBottomEditFragment.openEditComponentModule(true, component);
            onNavigationMangerCallBack.closeAll();
        }, OnRequestManagerImpl.getInstance());
        // Outside goods work only on a draggable content view; otherwise mOnOutsideGoodsManager
        // stays null.
        if (mRlContent instanceof BZDragViewListen) {
            mOnOutsideGoodsManager = new OnOutsideGoodsManagerImpl(mRlContent, this);
            ((BZDragViewListen) mRlContent).relateOutsideManager(mOnComponentManager, mOnOutsideGoodsManager);
        }
    }

    public void initEnvironmentConfig() {
        // Rebuilds the whole scene from customModel. initParams has to run first because
        // setCabinet and the later steps read the lists it copies out of the model. All steps run
        // on the calling thread, between showing and hiding the progress dialog.
        showProgressDialog();
        initParams();
        setCustomArea();
        setCabinet();
        initCabinetColor();
        initWallAndFloor();
        initDoor();
        hideProgressDialog();
    }

    /**
     * 设置柜体
     */
    @Override
    public void setCabinet() {
        // Order matters: outer boards are appended first, then inner boards and cells are inserted
        // at indices that assume that start. With 3 cells and 2 inner boards, [W0,W1] becomes
        // [W0,N0,N1,W1] after addNcb and [W0,C0,N0,C1,N1,C2,W1] after addCustomLayout, when the
        // index inserts as in ViewGroup.addView.
        addWcbView(mLlContainer, wcbProducts, mWcbViewList);//添加外侧板
        addNcb(mLlContainer, ncbProducts, mNcbViewList);//添加内侧板
        addCustomLayout(mLlContainer, schemeSchemes, mRoomLayouts);
    }

    @Override
    public void addCustomLayout(VerticalBoardLayout layout, List<SchemeSchemesBean> schemeSchemes, List<CustomLayout> rlCustomeLayoutList) {
        // Each cell is sized from its millimetre width and height and takes the model's cabinet
        // colour. It gets its contents, then goes in at index i*2+1 so cells fall between boards.
        // Views are added without layout, and one requestLayout runs at the end.
        rlCustomeLayoutList.clear();
        for (int i = 0; i < schemeSchemes.size(); i++) {
            final SchemeSchemesBean itemBean = schemeSchemes.get(i);
            final int width = CustomRoomUtil.getScreenPx(itemBean.getScheme_width());
            final int height = CustomRoomUtil.getScreenPx(itemBean.getScheme_height());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            CustomLayout rlCustomeLayout = getCustomLayout();
            // The model's colour is written into the cell data before the cell receives that data.
            itemBean.setScheme_color_no(customModel.getScheme_color_no());
            rlCustomeLayout.setSchemeSchemesBean(itemBean);
            rlCustomeLayout.setId(i);
            addCustomInnerView(rlCustomeLayout, itemBean);
            rlCustomeLayout.requestLayout();
            layout.addViewNoLayout(rlCustomeLayout, i * 2 + 1, layoutParams);
            rlCustomeLayoutList.add(rlCustomeLayout);
        }
        layout.requestLayout();
    }

    private void addCustomInnerView(CustomLayoutParent customeLayout, SchemeSchemesBean itemBean) {
        // The first and last HGB products are found before the loop so addToCustomLayout can lock
        // them in QW schemes. A ZZ product always walks its accessory list, and a ZM product only
        // when that list is non-empty. Each accessory gets a plain View from getAccView, so it
        // takes the generic branch with size and top margin.
        final List<SchemeProductsBean> scheme_products = itemBean.getScheme_products();
        CustomLayout tcustomeLayout = (CustomLayout) customeLayout;
        SchemeProductsBean hgbFirst = tcustomeLayout.findFirstHGB(scheme_products);
        SchemeProductsBean hgbLast = tcustomeLayout.findLastHGB(scheme_products);
        for (SchemeProductsBean productBean : scheme_products) {
            View view = getView(BZCustomRoomActivity.this, productBean);
            addToCustomLayout(view, customeLayout, productBean, hgbFirst, hgbLast);
            boolean needAcc = "ZZ".equals(productBean.getProduct_type())
                    || ("ZM".equals(productBean.getProduct_type()) && (productBean.getAcc_products() != null && !productBean.getAcc_products().isEmpty()));
            if (needAcc) {
                for (SchemeProductsBean accBean : productBean.getAcc_products()) {
                    View accView = getAccView(BZCustomRoomActivity.this);
                    addToCustomLayout(accView, customeLayout, accBean, hgbFirst, hgbLast);
                }
            }
        }
        // Runs once after every product and accessory of the cell has been added.
        tcustomeLayout.setHgbLinkFromServer();
    }

    /**
     * 添加单元格里面的内容
     */
    public void addToCustomLayout(View view, CustomLayoutParent customeLayout, SchemeProductsBean productBean, SchemeProductsBean hgbFirst, SchemeProductsBean hgbLast) {
        // Picks a branch by view type. Back panels are not added as children: they go into
        // mBeibanList and only set the cell background. Image views and HGBs are sized from the
        // product in millimetres, HGB height from getAllheight. A ComponentCombineLayout is
        // dropped and the cell builds the component from the product. Other views also get a top
        // margin, and null adds nothing.
        if (view instanceof BaseBehaviorImageView) {
            BaseBehaviorImageView iv = (BaseBehaviorImageView) view;
            if (iv instanceof BeiBan) {
                mBeibanList.add((BeiBan) iv);
                setBoardBg(customeLayout, productBean.getProduct_pic());
            } else {
                customeLayout.addView(iv,
                        new RelativeLayout.LayoutParams(
                                CustomRoomUtil.getScreenPx(productBean.getS_width_mm()),
                                CustomRoomUtil.getScreenPx(productBean.getS_height_mm())));
            }
        } else if (view instanceof HGB_) {
            HGB_ hgb_ = (HGB_) view;
            customeLayout.addView(hgb_,
                    new RelativeLayout.LayoutParams(
                            CustomRoomUtil.getScreenPx(productBean.getS_width_mm()),
                            CustomRoomUtil.getScreenPx(hgb_.getAllheight())));
            // In a QW scheme the first and last HGB can neither be tapped nor moved vertically;
            // equals compares the product beans.
            if (("QW").equals(customModel.getScheme_type()) && (productBean.equals(hgbFirst) || productBean.equals(hgbLast))) {
                ((HGB_) view).setClickable_(false).setCanVerticalScroll(false);
            }
        } else if (view instanceof ComponentCombineLayout) {
            customeLayout.addComponentFromServer(productBean, customModel);
        } else if (view != null) {
            RelativeLayout.LayoutParams tempLp = new RelativeLayout.LayoutParams
                    (CustomRoomUtil.getScreenPx(productBean.getS_width_mm()),
                            CustomRoomUtil.getScreenPx(productBean.getS_height_mm()));
            tempLp.topMargin = CustomRoomUtil.getScreenPx(productBean.getM_top_mm());
            customeLayout.addView(view, tempLp);
        }
    }

    /**
     * 设置布告背景
     */
    @Override
    public void setBoardBg(CustomLayoutParent customLayoutParent, String product_pic) {
        // Here the fixed board background is always used, and product_pic is not read.
        customLayoutParent.setBackgroundResource(R.mipmap.custom_board_bg);
    }

    @Override
    public void addWcbView(VerticalBoardLayout linearLayout, List<SchemeProductsBean> wcb, List<SGB> wcbViewList) {
        // Outer boards are appended at their own size, cannot be dragged sideways and stretch
        // their image with FIT_XY; initParams has ensured there are exactly two, left one first.
        wcbViewList.clear();
        for (SchemeProductsBean productBean : wcb) {
            final int width = CustomRoomUtil.getScreenPx(productBean.getS_width_mm());
            final int height = CustomRoomUtil.getScreenPx(productBean.getS_height_mm());
            String imgUrl = productBean.getProduct_pic();
            SGB sgb = new SGB(this);
            sgb.setProductsBean(productBean);
            sgb.setCanHorizontalScroll(false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            sgb.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addViewNoLayout(sgb, layoutParams);
            wcbViewList.add(sgb);
        }
        linearLayout.requestLayout();
    }

    @Override
    public void addNcb(VerticalBoardLayout linearLayout, List<SchemeProductsBean> ncb, List<SGB> ncbViewList) {
        // Inner board i is inserted at i+1, just after the left outer board and the earlier inner
        // boards, so the views keep the sorted left-offset order.
        ncbViewList.clear();
        for (int i = 0; i < ncb.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(scHorizontalBoardWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            SGB sgb = new SGB(this);
            sgb.setProductsBean(ncb.get(i));
            sgb.setCanHorizontalScroll(getCanSGBScroll());
            linearLayout.addViewNoLayout(sgb, i + 1, layoutParams);
            ncbViewList.add(sgb);
        }
        linearLayout.requestLayout();
    }


    /**
     * 初始化参数
     */
    @Override
    public void initParams() {
        // The Gson round trip makes a deep copy of the model as first loaded; onSelectDataMode
        // mode -1 starts a new case from it.
        initSchemeBean = new Gson().fromJson(new Gson().toJson(customModel), SchemesBean.class);

        if (mLlContainer != null) mLlContainer.setSchemesBean(customModel);
        schemeWidth = customModel.getScheme_width();
        schemeHeight = customModel.getScheme_height();
        wcbProducts = customModel.getScheme_wcb_products();
        // Exactly two outer boards are required, otherwise a NullPointerException with a message
        // is thrown. Sorting by left offset then puts the left one at index 0.
        if (wcbProducts.size() != 2) {
            throw new NullPointerException("外侧板数量有误.");
        } else {
            CustomRoomViewUtils2.sortListBy(wcbProducts, BaseProperty::getM_left_mm);
        }
        ncbProducts = customModel.getScheme_ncb_products();
        CustomRoomViewUtils2.sortListBy(ncbProducts, BaseProperty::getM_left_mm);
        mOutsideGoodsModel = customModel.getScheme_outside_goods();
        mWallBeansModel = customModel.getScheme_walls();
        schemeSchemes = customModel.getScheme_schemes();

        // Cells and inner boards must alternate, so cells must equal inner boards plus one. E.g. 3
        // cells need 2 inner boards; 3 cells with 3 boards give 0 and throw.
        if (schemeSchemes.size() - ncbProducts.size() != 1) {
            throw new IllegalArgumentException("单元格和内侧板数据不符。");
        }
        countDoorInit = customModel.getScheme_door_count_init();
        countDoor = customModel.getScheme_door_count();
    }


    @Override
    public List<Object> getDataModelList() {
        return mDataModelList;
    }

    @Override
    public SchemesBean getDataModel() {
        return customModel;
    }

    @Override
    public List<CustomLayout> getCustomLViewList() {
        return mRoomLayouts;
    }

    @Override
    public List<? extends View> getGbViewList() {
        // Returns null here, so callers have to handle a missing list.
        return null;
    }

    @Override
    public List<VerticalBoardLayout> getVerticalBoardLViewList() {
        // A new list is built on each call, holding only the single container.
        ArrayList<VerticalBoardLayout> verticalBoardLayouts = new ArrayList<>();
        verticalBoardLayouts.add(mLlContainer);
        return verticalBoardLayouts;
    }

    @Override
    public View getView(Context context, SchemeProductsBean productBean) {
        // Maps product_type to a view. ZH-YTG gives an HGB with that module, a back panel type
        // gives a BeiBan, ZH or MH gives an HGB with module 3 and DD gives a DD. ZZ gives an empty
        // ComponentCombineLayout that addToCustomLayout only type-checks. Any other type gives
        // null, which adds nothing.
        String product_type = productBean.getProduct_type();
        if ("ZH-YTG".equals(product_type)) {
            HGB_ hgb_ = new HGB_(context);
            hgb_.actionHepler.setProductsBean(productBean);
            hgb_.addModule("ZH-YTG");
            return hgb_;
        } else if (Arrays.asList(CustomConstantRes.Type.BB_GROUP).contains(product_type)) {//如果是背板
            Logger.e(JSON.toJSONString(productBean));
            return new BeiBan(context).setProductsBean(productBean);
        } else if ("ZH".equals(product_type) || "MH".equals(product_type)) {
            HGB_ hgb_ = new HGB_(context);
            hgb_.actionHepler.setProductsBean(productBean);
            hgb_.addModule3();
            return hgb_;
        } else if ("DD".equals(product_type)) {//如果是灯带
            DD iv = new DD(context);
            iv.actionHelper.setProductsBean(productBean);
            return iv;
        } else if ("ZZ".equals(product_type)) {
            return new ComponentCombineLayout(context);
        } else {
            return null;
        }
    }

    public View getAccView(Context context) {
        // Accessory views are plain Views, so addToCustomLayout places them by size and top margin
        // only.
        return new View(context);
    }


    @onSingleClick
    public void onMIvHomeClicked(View view) {
        // The home icon takes the same path as Back, so it opens the left save menu.
        onBackPressed();
    }

    /**
     * 显示或关闭vernier
     *
     * @param isShow
     */
    protected void showSize(boolean isShow) {
        // An empty draw bean clears the current size line first. The cave then shows or hides all
        // sizes, and so does every CustomLayoutParent in the container tree; with no container the
        // method stops after the cave.
        drawVernier(new E_Draw_Bean());   //关闭尺寸线
        mRlCave.setDrawAll(isShow);
        mRlCave.invalidate();
        if (mLlContainer == null) return;
        customLayoutDraw(isShow, mLlContainer);

    }

    private void customLayoutDraw(boolean isShow, ViewGroup viewGroup) {
        // Recurses only through CustomLayoutParent children, so parents nested inside cells are
        // reached but other view groups are not walked.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof CustomLayoutParent) {
                CustomLayoutParent customeLayout = (CustomLayoutParent) childAt;
                customeLayout.setDrawAllSize(isShow);
                customeLayout.invalidate();
                customLayoutDraw(isShow, customeLayout);
            }
        }
    }

    /**
     * 设置墙体颜色
     *
     * @param popBean
     */
    @Override
    public void onWallColor(PopBean popBean) {
        // Nothing changes unless the pop item carries wall data. The image is set by URL, then
        // also loaded as a bitmap for the DKImageView, falling back to the default wall on load
        // error; the model keeps the wall colour id for saving.
        if (popBean.getDkExtras() == null) return;
        WallColorBean dkExtras = (WallColorBean) popBean.getDkExtras();
        PicUtil.setNormalPhoto(dkExtras.getApp_back_wall_img_src(), mIvBackWall, R.drawable.backwall);
        PicUtil.getBitmap(dkExtras.getApp_back_wall_img_src(), new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap bitmap) {
                mIvBackWall.setBitmap(bitmap);
            }

            @Override
            public void loaderror(Throwable e) {
                mIvBackWall.setImageResource(R.drawable.backwall);
            }
        });
        customModel.setScheme_wall_color_id(dkExtras.getId());
    }

    /**
     * 设置地板颜色
     *
     * @param popBean
     */
    @Override
    public void onFloorColor(PopBean popBean) {
        // Same pattern as onWallColor for the floor, without the extra bitmap load; the floor
        // colour id goes into the model.
        if (popBean.getDkExtras() == null) return;
        FloorColorBean dkExtras = (FloorColorBean) popBean.getDkExtras();
        PicUtil.setNormalPhoto(dkExtras.getFloor_img_src(), mIvFloor, R.mipmap.custom_ic_floor);
        customModel.setScheme_floor_color_id(dkExtras.getId());
    }


    @Override
    public void onBoardMove() {
        mBottomEditFragment.openMoveCabinet();
    }


    @Override
    public void onLeftWall(boolean open) {

    }

    @Override
    public void onRightWall(boolean open) {
    }

    public CustomLayout getCustomLayout() {
        return new CustomLayout(this);
    }


    public boolean getCanSGBScroll() {
        return canSGBScroll;
    }

    public BZCustomRoomActivity setCanSGBScroll(boolean canSGBScroll) {
        this.canSGBScroll = canSGBScroll;
        return this;
    }

    public void onCancelBoard() {
    }

    public void onCloseCancelBoard() {
    }

    public void onEditBoard(int widthMm, CustomLayoutParent customeLayoutParent) {
    }

    public void onCloseEditdoor() {
    }

    public void onCloseEditMoudule() {//关闭编辑模块
        // Closing the edit module lays the goods over the container again through the shared
        // AddGoodPrepareImpl.
        AddGoodPrepareImpl.getInstance().addGoods(mLlContainer, customModel);
    }

    public void onOpenMoveCabinet(boolean on) {
        // The hide-door icon's tag is true when doors are hidden. With on false the tag is read,
        // null counting as false, and inverted: null or false shows doors, true hides them. With
        // on true doors always hide.
        if (!on) {//显示门
            Object isTag = mBottomEditFragment.mIvHidedoor.getTag();
            boolean isShow = isTag == null ? false : (boolean) isTag;
            isShow = !isShow;
            setDoorVisible(isShow ? View.VISIBLE : View.GONE);
        } else {//隐藏门
            setDoorVisible(View.GONE);
        }
    }

    /**
     * 确认门开合方向
     */
    public void onAffirmDoorDirection(int flag) {
    }


    @Override
    protected void onDestroy() {
        // Static singletons, static draw beans and the static listener references in
        // StaticInstance outlive the activity, so they are cleared here.
        super.onDestroy();
        BZRequestManager.destory();
        OnColorChangeManagerImpl.destory();
        OnDGColorChangeManagerImpl.destory();
        OnOpenStandardDoorChange.destory();
        OnColorChangeManagerImpl.destory();
        CustomLayoutParent.drawViewBeans.clear();
        CustomRoomUtil.showZoomPop = false;
        OnRequestManagerImpl.destory();
        StaticInstance.idrawVernier = null;
        StaticInstance.click2DeleteListioner = null;
        AddGoodPrepareImpl.getInstance().destory();
    }

    @Override
    protected void finishwithClear() {
        // The model list is emptied before finishing; the detail route after a save with a from
        // value uses this.
        if (getDataModelList() != null)
            getDataModelList().clear();
        finish();
    }


    @Override
    public void onComplete(String s) {
        // Only null starts the complete flow; isComplete stays true until storeSchemeSuccess,
        // which then routes away.
        if (s == null) {
            isComplete = true;
            showCaculateDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: it opens the left save menu, and leaving happens through
        // routerActivity, finishReturn or the complete route.
        onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_LEFT, OnNavigationCall.TAG_SAVE, null);
    }


    public void routerActivity() {
        // Acts on the choice onHome stored in mText; any other value, null included, does nothing.
        if (BackToHomeChoiceDialog.BREAK_TO_HOME.equals(mText)) {
            resetEnviroment();
            getDataModelList().clear();
            finish();
        } else if (BackToHomeChoiceDialog.REBOOK.equals(mText)) {
            resetEnviroment();
            getDataModelList().clear();
            // Without a product id, the open-door, outside-wall sliding and sliding types just
            // finish; other types reopen case selection with a copy of the model.
            if (TextUtils.isEmpty(DKApplication.PRODUCT_ID)) {
                if (getCabinetType() == CustomConstantRes.CabinetType.STANDER_OPEN_DOOR
                        || getCabinetType() == CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR
                        || getCabinetType() == CustomConstantRes.CabinetType.MOVE_DOOR
                        ) {
                    finish();
                } else {
                    // The Gson round trip makes a deep copy, so nulling its product lists leaves
                    // customModel untouched and only the frame data goes to SelectCaseActivity.
                    SchemesBean copyData = new Gson().fromJson(new Gson().toJson(getDataModel()), SchemesBean.class);
                    copyData.setScheme_schemes(null);
                    copyData.setScheme_g_products(null);
                    copyData.setScheme_wcb_products(null);
                    copyData.setScheme_ncb_products(null);
                    copyData.setScheme_dt_products(null);
                    copyData.setScheme_dg_products(null);
                    copyData.setScheme_outside_goods(null);
                    ARouter.getInstance().
                            build("/custom/SelectCaseActivity").
                            withParcelable("key_scheme_bean", copyData).
                            withString("custom_path", CustomRoomUtil.getPath(getCabinetType())).
                            navigation();
                }
            } else {
                // With a product id, each cabinet type reopens its own setup step and the default
                // opens nothing; the screen finishes in every case.
                switch (getCabinetType()) {
                    case CustomConstantRes.CabinetType.IN_WALL:
                        ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", DemandType.IN_WALL_MOVE_DOOR).withBoolean("is_publish", false).navigation();
                        break;
                    case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                        ARouter.getInstance().build("/step/OutWallSetCabinetParamsActivity").withInt("demand_type", DemandType.OUT_WALL_MOVEDOOR).withBoolean("is_publish", false).navigation();
                        break;
                    case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
                        ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", DemandType.OPEN_STANDARD_DOOR).withBoolean("is_publish", false).navigation();
                        break;
                    case CustomConstantRes.CabinetType.MOVE_DOOR:
                        ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", DemandType.MOVE_DOOR).withBoolean("is_publish", false).navigation();
                        break;
                    case CustomConstantRes.CabinetType.HUNG_CUP:
                        ARouter.getInstance().build("/custom/HungCupBoardActivity").
                                withString("hung_cup_type", "hungCupboard").
                                withString("user_token", DKApplication.getToken()).
                                navigation();
                        break;
                    case CustomConstantRes.CabinetType.CLOAK_ROOM:
                    case CustomConstantRes.CabinetType.CLOAK_ROOM2D:
                        ARouter.getInstance().build("/custom/CloakRoomActivity").
                                withString("cloak_room_type", "cloakroom").
                                withString("user_token", DKApplication.getToken()).
                                navigation();
                        break;
                    default:

                        break;
                }
                finish();
            }
        }
    }


    @Override
    public void onPersonal() {
        onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_BOTTOM, OnNavigationCall.TAG_PROPOSAL, null);
    }

    public void onShowDoor(boolean show) {
        //显示或关闭门
        setDoorVisible(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hide-door and cancel-board icons that confirmSaveToComplete hid are shown again when
        // the screen comes back.
        if (mBottomEditFragment != null) {
            if (mBottomEditFragment.mIvHidedoor != null && mBottomEditFragment.mIvHidedoor.getVisibility() == View.GONE) {
                mBottomEditFragment.mIvHidedoor.setVisibility(View.VISIBLE);
            }
            if (mBottomEditFragment.mIvCancelboard != null && mBottomEditFragment.mIvCancelboard.getVisibility() == View.GONE) {
                mBottomEditFragment.mIvCancelboard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onShowSize() {
        // Locks the request manager while sizes show, and onCloseLine unlocks it. Doors and added
        // goods are hidden so the lines can be seen.
        BZRequestManager.getInstance().setLock(true);
        mBottomEditFragment.openSizeLine();
        showSize(true);
        setDoorVisible(View.GONE);
        AddGoodPrepareImpl.getInstance().setVisibility(View.GONE);
    }

    public void onCloseLine() {
        BZRequestManager.getInstance().setLock(false);
        showSize(false);
        //关闭线
        Object isTag = mBottomEditFragment.mIvHidedoor.getTag();
        if (isTag != null) {
            boolean isShow = !(boolean) isTag;
            setDoorVisible(isShow ? View.VISIBLE : View.GONE);
        }
        AddGoodPrepareImpl.getInstance().setVisibility(View.VISIBLE);
    }

    public void setDoorVisible(int visible) {
        // No-op when initViews found no door layer.
        if (mLlDoor != null) {
            mLlDoor.setVisibility(visible);
        }
    }

    @Override
    public void onMySchemes(MySchemesCase data) {
        // Saved schemes go after the edited model at index 0; each page that arrives is appended.
        mDataModelList.addAll(data.getList());
    }

    @Override
    public void addGoods() {
        AddGoodPrepareImpl.getInstance().addGoodsOneKey(mLlContainer, customModel, true);
    }

    @Override
    public void onAllItems(ColorList<ItemClassifys> data) {
        AddGoodPrepareImpl.getInstance().bindAllItem(data, "YG");
    }

    @Override
    public void clearGoods() {
        AddGoodPrepareImpl.getInstance().removeAllView();
    }

    @Override
    public void finishReturn() {
        finish();
    }

    @Override
    public void cancelBoardControl(boolean show) {
    }


    /**
     * 初始化菜单
     */
    protected abstract void initMenu();

    /**
     * 设置可控制区域
     */
    @Override
    public abstract void setCustomArea();

    protected String bitmapLocalPath;
    protected String bitmapSizeLocalPath;

    @Override
    public void saveBitmap(boolean upload, boolean showPop) {
        // Menus and floating buttons are hidden and virtual mode started, and the 500 ms delay
        // lets the screen settle before capture. The bitmap is taken synchronously inside
        // startCapture. Menus reopen and virtual mode stops right after, even while the permission
        // request is still pending.
        onNavigationMangerCallBack.closeAll();
        if (llHidedoorCancelboard != null) {
            llHidedoorCancelboard.setVisibility(View.GONE);
        }
        startVirtual();
        handler.postDelayed(() -> {
            startCapture(bitmap -> {
                // The name joins the user id, the model hash twice and the time in ms, so each
                // capture gets a new file. The presenter stores it and answers with
                // saveBitmapLocalSuccess, passing upload on.
                final String filePicName = "yd_" + DKApplication.getUserId_2() +
                        "_" + customModel.hashCode()
                        + customModel.hashCode()
                        + System.currentTimeMillis() + ".png";
                mIPresenter.saveBitmapLocal(bitmap, filePicName, upload);
            });
            setOtherState(showPop);
            stopVirtual();
        }, 500);


    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCapture(DKCallBack3<Bitmap> dkCallBack3) {
        // The frame is grabbed before the permission request, so the prompt does not appear in it.
        // A null capture returns with no callback. _next hands the bitmap to the callback and
        // restores the floating buttons, while _error only restores them.
        Bitmap captureBitmap = getCaptureBitmap();
        if (captureBitmap == null) {
            return;
        }
        new RxPermissions(BZCustomRoomActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void _next(Boolean s) {
                        dkCallBack3.action(captureBitmap);
                        if (llHidedoorCancelboard != null) {
                            llHidedoorCancelboard.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (llHidedoorCancelboard != null) {
                            llHidedoorCancelboard.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void setOtherState(boolean showPop) {
        // Reopens all menus after a capture; with showPop the navigation step also runs.
        onNavigationMangerCallBack.openAll();
        if (showPop) {
            if (null != onNavigationMangerCallBack) {
                onNavigationMangerCallBack.onStep();
            }
        }
    }

    private void toCaculate(int cabinetType) {
        // Stores the code as a string in the model, e.g. 0 from the no-door choice becomes "0",
        // then asks whether to save.
        customModel.setScheme_door_have_hcq(String.valueOf(cabinetType));
        confirmSaveToComplete();
    }

    private void showCaculateDialog() {
        // Checks by cabinet type before the save prompt. Open-door and outside-wall sliding types
        // need a door colour id other than 0, or the door colour menu opens. In-wall runs
        // checkOptimize, then rebuilds and asks about doors or HCQ. The sliding type needs
        // ym_door_color_setted. Other types go straight to the prompt.
        switch (getCabinetType()) {
            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
                if (customModel.getDoor_color_id() == 0) {    //未安装门
                    DkToastUtil.toToast("请先安装门");
                    onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
                } else {
                    confirmSaveToComplete();
                }
                break;
            case CustomConstantRes.CabinetType.IN_WALL:
                CustomRoomUtil.checkOptimize(customModel, this, () -> {
                    // The callback rebuilds the whole scene from customModel before asking, so
                    // whatever checkOptimize did to the model is drawn first.
                    resetEnviroment();
                    initEnvironmentConfig();
                    if (customModel.getDoor_color_id() == 0) {    //未安装门
                        showInstallDoorDialog();
                    } else {
                        showHCQDialog();
                    }
                });
                break;
            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                if (customModel.getDoor_color_id() == 0) {    //未安装门
                    DkToastUtil.toToast("请先安装门");
                    onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
                } else {
                    confirmSaveToComplete();
                }
                break;
            case CustomConstantRes.CabinetType.MOVE_DOOR:
                if (!ym_door_color_setted) {
                    DkToastUtil.toToast("请先选择花色");
                    onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
                } else {
                    showHCQDialog();
                }
                break;
            default:
                confirmSaveToComplete();
        }
    }

    /**
     * Read only by the sliding-door branch of showCaculateDialog; it starts false here.
     */
    protected boolean ym_door_color_setted = false;

    protected void showHCQDialog() {
        // Plays the hcq tip and passes the code it returns to toCaculate.
        CustomTips.play(BZCustomRoomActivity.this, "custom_gif_hcq", code -> {
            toCaculate(code);
        });
    }

    protected void showInstallDoorDialog() {
        new AlertDialog.Builder(BZCustomRoomActivity.this)
                .setTitle("未安装门，是否安装")
                .setNegativeButton("否", (dialog, which) -> {
                    // Choosing no sets the door count to 0 and goes on with code 0; choosing yes
                    // opens the door colour menu instead of saving.
                    customModel.setScheme_door_count(0);
                    toCaculate(0);
                    dialog.dismiss();
                })
                .setNeutralButton("是", (dialog, which) -> {
                    onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> {

                })
                .show();
    }

    /**
     * 保存尺寸效果图
     */
    protected void saveBitmapSize() {
        // Size version of the capture: doors become invisible, all sizes show and goods hide, and
        // after 500 ms the content is captured. The name depends only on the model hash, so saves
        // of the same model reuse it. One second later the view is restored; a null capture
        // returns before that restore.
        onNavigationMangerCallBack.closeAll();
        if (llHidedoorCancelboard != null) {
            llHidedoorCancelboard.setVisibility(View.GONE);
        }
        setDoorVisible(View.INVISIBLE);
        showSize(true);
        AddGoodPrepareImpl.getInstance().setVisibility(View.GONE);
        startVirtual();
        handler.postDelayed(() -> {
            Bitmap bitmap = getCaptureBitmap();
            if (bitmap == null) return;
            onNavigationMangerCallBack.openAll();
            String picNme = "size_" + customModel.hashCode() + ".png";
            mIPresenter.saveBitmapSizeLocal(bitmap, picNme);
            handler.postDelayed(() -> {
                stopVirtual();
                closeSize();
                if (llHidedoorCancelboard != null) {
                    llHidedoorCancelboard.setVisibility(View.VISIBLE);
                }
                setDoorVisible(View.VISIBLE);
                AddGoodPrepareImpl.getInstance().setVisibility(View.VISIBLE);
            }, 1000);
        }, 500);

    }

    protected void closeSize() {
        // Unlike showSize this walks only the container's direct CustomLayout children, and the
        // vernier is cleared through the static reference.
        int childCount = mLlContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mLlContainer.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                CustomLayout customLayout = (CustomLayout) childAt;
                customLayout.setDrawAllSize(false);
                customLayout.invalidate();
            }
        }
        mRlCave.setDrawAll(false);
        mRlCave.invalidate();
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
    }

    @Override
    public void saveBitmapLocalSuccess(String picName, boolean upload) {
        // bitmapLocalPath keeps the file name as passed, while the model gets the full path under
        // the capture folder of the files dir. With upload the chain goes on to uploadQiniu;
        // without it only the case list in the bottom navigation refreshes.
        bitmapLocalPath = picName;
        customModel.setLocalPicUri(SDCacheDir.getInstance(BZCustomRoomActivity.this).filesDir + SDCacheDirCompat.CAPTURE + File.separator + picName);
        if (upload) {//上传七牛
            mIPresenter.uploadQiniu(picName);
        } else {
            bottomNavigationFragment.updateMyCase();
        }

    }

    @Override
    public void uploadQiniuSizeSuccess(String path) {
        // The uploaded size image goes into the model before operateScheme, which runs the base
        // step and then hides sizes.
        customModel.setScheme_install_pic(path);
        operateScheme();
    }

    @Override
    public void saveBitmapSizeLocalSuccess(String picName) {
        // The name is kept for the complete route's bundle; the size image is then uploaded.
        bitmapSizeLocalPath = picName;
        mIPresenter.uploadBitmapSizeQiniu(picName);

    }

    @Override
    public void updateSchemeSuccess() {
        // An update ends the same way as a store, with the current id.
        storeSchemeSuccess(scheme_id);
    }

    @Override
    public void uploadQiniuSuccess(String imgKey) {
        // The uploaded key becomes both the scheme picture and the share key. The size capture
        // then starts, and routerActivity acts on any pending home choice.
        mImgKey = imgKey;
        customModel.setScheme_pic(imgKey);
        if (llHidedoorCancelboard != null) {
            llHidedoorCancelboard.setVisibility(View.VISIBLE);
        }
        saveBitmapSize();
        routerActivity();
    }

    @Override
    protected void operateScheme() {
        super.operateScheme();
        showSize(false);
    }

    @Override
    public void onCabinetColor(PopBean oldConfigBean, boolean updataDoorColor) {
        // Colour fields go into the model, and handle and border colours are set on the two door
        // managers before the three dispatches, so their redraws use the new values.
        showProgressDialog();
        CabinetColorBean dkExtras = (CabinetColorBean) oldConfigBean.getDkExtras();
        customModel.setScheme_color_no(dkExtras.getColor_no());
        customModel.setScheme_color_name(dkExtras.getColor_name());
        customModel.setColor_level(dkExtras.getColor_level());
        customModel.setMaterial_color(dkExtras.getMaterial_color());
        customModel.setDoor_border_color(dkExtras.getBorder_color());
        OnColorChangeManagerImpl.getInstance().handleColor = dkExtras.getHandle_color();
        OnColorChangeManagerImpl.getInstance().borderColor = dkExtras.getBorder_color();
        OnOpenStandardDoorChange.getInstance().handleColor = dkExtras.getHandle_color();
        OnOpenStandardDoorChange.getInstance().borderColor = dkExtras.getBorder_color();
        OnOpenStandardDoorChange.getInstance().dispathcColorChange(oldConfigBean);
        OnColorChangeManagerImpl.getInstance().dispathcColorChange(oldConfigBean);
        OnDGColorChangeManagerImpl.getInstance().dispathcColorChange(oldConfigBean);

        // Runs when the doorColor field, set by onDoorColor, is true; door data is built from the
        // cabinet colour and passed to onSetDoorColor, which is empty here.
        if (doorColor) {
            // 重置门信息
            PopBean<DoorColorBean> newConfigBean = new PopBean<>();
            newConfigBean.setColor_no(oldConfigBean.getColor_no());
            newConfigBean.setProduct_no(oldConfigBean.getColor_no());
            DoorColorBean extras = new DoorColorBean();
            extras.setColor_id(dkExtras.getColor_id());
            extras.setDoor_alloy_color(dkExtras.getDoor_alloy_color());
            extras.setAlloy_color(dkExtras.getAlloy_color());
            extras.setBorder_color(dkExtras.getBorder_color());
            extras.setDoor_border_color(dkExtras.getDoor_border_color());
            extras.setColor_no(dkExtras.getColor_no());
            extras.setColor_level(dkExtras.getColor_level());
            extras.setImg_src_row_light(dkExtras.getImg_src_row_light());
            extras.setImg_src_row_dark(dkExtras.getImg_src_row_dark());
            newConfigBean.setDkExtras(extras);
            onSetDoorColor(extras);

        }
        // The progress dialog hides one second later through the runnable field r.
        r = () -> {
            hideProgressDialog();
        };
        handler.postDelayed(r, 1000);
    }

    @Override
    public void onSetDoorColor(PopBean popBean) {

    }

    protected boolean doorColor;

    /**
     * 柜体单独修改门花色 不修改柜体花色
     */
    @Override
    public void onDoorColor(PopBean oldConfigBean) {
        // With the tag cleared, onCloseLine leaves the door layer as it is until the tag is set
        // again. doorColor makes onHideDoorColorFragment slide the last door and onCabinetColor
        // reset door data.
        mBottomEditFragment.mIvHidedoor.setTag(null);
        doorColor = true;
        showProgressDialog();
        onDoorColor2(oldConfigBean);
        r = () -> {
            hideProgressDialog();
        };
        handler.postDelayed(r, 1000);
    }

    @Override
    public void onDoorColor2(PopBean oldConfigBean) {
        setDoorVisible(View.VISIBLE);
        // The hide-door button returns only for schemes that started with doors.
        if (countDoorInit > 0) {
            mBottomEditFragment.setNextHideDoorButtonState(false);
            mBottomEditFragment.mIvHidedoor.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideDoorColorFragment() {
        // Runs once per door colour change, since doorColor is cleared here. If the last door's
        // left edge is within getScreenPx(30) of the right-aligned spot, width minus door width,
        // it slides left by getScreenPx(443). E.g. 1000 and 300 give 700, and a door at 690 is 10
        // away and moves. The new left goes into its margin only when the slide starts.
        if (mLlDoor != null && mLlDoor.getChildCount() > 0) {
            if (doorColor) {
                doorColor = false;
                View childAt = mLlDoor.getChildAt(mLlDoor.getChildCount() - 1);
                if ((Math.abs(childAt.getLeft() - (mLlDoor.getMeasuredWidth() - childAt.getMeasuredWidth()))
                        < CustomRoomUtil.getScreenPx(30))) {
                    int left = childAt.getLeft() - CustomRoomUtil.getScreenPx(443);
                    if (((BZDoorFrameLayout) mLlDoor).getmHelper().smoothSlideViewTo(childAt, left, 0)) {
                        ViewCompat.postInvalidateOnAnimation(mLlDoor);
                        mLlDoor.postInvalidate();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                        layoutParams.leftMargin = left;
                        childAt.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    @Override
    public RecommendWorkPost onGetRecomendWorkPost() {
        // Created from the model on the first call and reused, so later size or type edits do not
        // reach it.
        if (recommendWorkPost == null)
            recommendWorkPost = new RecommendWorkPost(customModel.getScheme_type(),
                    customModel.getScheme_width(),
                    customModel.getScheme_height(),
                    customModel.getScheme_hole_sl_height(),
                    customModel.getScheme_hole_height(),
                    customModel.getScheme_s_type(),
                    customModel.getScheme_b_type());
        return recommendWorkPost;
    }

    @Override
    public void onScale(View contentView) {
        // The popup is created once. The centre point is read from the content view at that moment
        // and captured by the listener, and both action and cancel zoom about it by
        // CustomRoomUtil.rate; the scale argument is not used.
        if (null == zoomPopupWindow) {
            zoomPopupWindow = new ZoomPopupWindow(BZCustomRoomActivity.this);
            float x = mRlContent.getX() + mRlContent.getMeasuredWidth() / 2;
            float y = mRlContent.getY() + mRlContent.getMeasuredHeight() / 2;
            zoomPopupWindow.setActionListener(new OnZoomActionListenerAdapter() {
                @Override
                public void action(float scale) {
                    zoomView.zoomToCenter(CustomRoomUtil.rate, x, y);
                }

                @Override
                public void cancel() {
                    CustomRoomUtil.showZoomPop = false;
                    if (llHidedoorCancelboard!=null)
                        llHidedoorCancelboard.setVisibility(View.VISIBLE);
                    onNavigationMangerCallBack.openAll();
                    zoomView.zoomToCenter(CustomRoomUtil.rate, x, y);
                }

                @Override
                public boolean canZoom(Map<String, Object> param) {
                    return true;
                }
            });
        }
        // While the popup shows, showZoomPop is true and the floating buttons are hidden; cancel
        // reverses both and reopens the menus.
        zoomPopupWindow.showAtLocation(contentView.getRootView(), Gravity.BOTTOM, 0, 10);
        if (llHidedoorCancelboard!=null)
            llHidedoorCancelboard.setVisibility(View.GONE);
        CustomRoomUtil.showZoomPop = true;
    }

    @Override
    public void click2delete(View clickView, boolean showSize) {
        // The view must implement IBehavior, or the cast throws ClassCastException. It is kept for
        // getClickView and drawVernier. showSize picks the size display over the edit module, and
        // doors become invisible either way.
        this.clickView = clickView;
        ((IBehavior) this.clickView).setDraw(true);
        if (!showSize) {
            mBottomEditFragment.openEditModule(this.clickView);
        } else {
            mBottomEditFragment.showSizeClickView(this.clickView);
        }
        setDoorVisible(View.INVISIBLE);
    }

    @Override
    public View getClickView() {
        return clickView;
    }

    protected void initCabinetColor() {
        mIPresenter.getColorPicsByColorNo(customModel.getScheme_color_no());
    }

    @Override
    public void drawVernier(E_Draw_Bean drawBean) {
        // No line is drawn while the selected view is a BZGood; otherwise the bean goes to the
        // content view if it can draw lines. An empty bean is how showSize clears the line.
        if (getClickView() instanceof BZGood) {
            return;
        }
        if (mRlContent instanceof IDrawLine) {
            ((IDrawLine) mRlContent).initDrawSizeBean(drawBean);
            mRlContent.invalidate();
        }
    }

    @Override
    public void onSelectDataMode(SchemesBean schemesBean, int mode) {
        // The limit applies only to TYPE_RECOMMEND: with 5 models in the list, 5 > 4 and the toast
        // shows; with 4 it goes on.
        if (getDataModelList().size() > 4 && mode == TYPE_RECOMMEND) {
            DkToastUtil.toToast("最多只能新建5个案例");
            return;
        }

        // A null schemesBean means a new case: mode -1 starts from the initial copy here, and mode
        // -2 opens case selection. In both, the current canvas is saved first.
        if (schemesBean == null) {
            showProgressDialog();
            /**
             * 保存当前图片
             */
            final String filePicName = "yd_" + DKApplication.getUserId_2() +
                    "_" + customModel.hashCode() +
                    System.currentTimeMillis() + ".png";
            // The current canvas is drawn on the main thread that owns the views and written to a
            // PNG on the io scheduler. The path comes back on the main thread, and it is null if
            // the bitmap or the file write failed.
            Bitmap bitmap = SDCacheDirCompat.loadBitmapFromView(mRlContent);
            Observable.just(filePicName).map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    if (bitmap != null) {
                        File cameraPic = new File(SDCacheDirCompat.getInstance().getRootCacheFile()
                                + File.separator
                                + SDCacheDirCompat.CAPTURE
                                + File.separator + filePicName);
                        try {
                            // The file and its parent folders are created when missing; PNG is
                            // lossless, so the quality 100 does not change the output.
                            if (!cameraPic.exists()) {
                                cameraPic.getParentFile().mkdirs();
                                cameraPic.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(cameraPic);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();
                            return cameraPic.getAbsolutePath();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    DkToastUtil.toToast("图片保存失败");
                    hideProgressDialog();
                }

                @Override
                public void onNext(String s) {
                    hideProgressDialog();
                    customModel.setLocalPicUri(s);
                    // The saved picture path goes back into the edited model's list entry before
                    // customModel is replaced.
                    int indexOf = getDataModelList().indexOf(customModel);
                    getDataModelList().set(indexOf, customModel);
                    if (mode == -1) {
                        // The scene is cleared, customModel becomes initSchemeBean, it goes in at
                        // index 0, and it is rebuilt; a local preview is then captured as in
                        // initData.
                        resetEnviroment();
                        customModel = initSchemeBean;
                        getDataModelList().add(0, customModel);
                        mLeftNavigationFragment.setPersonalNum(getDataModelList().size());
                        initEnvironmentConfig();
                        saveBitmap(false, true);
                    } else if (mode == -2) {
                        Logger.e("create 2");
                        // Same deep copy with product lists nulled as in routerActivity, so only
                        // the frame data goes to case selection.
                        SchemesBean copyData = new Gson().fromJson(new Gson().toJson(getDataModel()), SchemesBean.class);
                        copyData.setScheme_schemes(null);
                        copyData.setScheme_g_products(null);
                        copyData.setScheme_wcb_products(null);
                        copyData.setScheme_ncb_products(null);
                        copyData.setScheme_dt_products(null);
                        copyData.setScheme_dg_products(null);
                        copyData.setScheme_outside_goods(null);
                        ARouter.getInstance().build("/custom/SelectCaseActivity").withParcelable("key_scheme_bean", copyData).withString("custom_path", CustomRoomUtil.getPath(getCabinetType())).navigation();
                    }
                }
            });
        } else {
            // A chosen case replaces the edited one after the current canvas is saved as in the
            // new-case branch.
            showProgressDialog();
            //保存当前。用当前来替换原来的
            /**
             * 保存当前图片
             */
            final String filePicName = "yd_" + DKApplication.getUserId_2() +
                    "_" + customModel.hashCode() +
                    System.currentTimeMillis() + ".png";
            Bitmap bitmap = SDCacheDirCompat.loadBitmapFromView(mRlContent);
            Observable.just(filePicName).map(new Func1<String, String>() {
                @Override
                public String call(String s) {
                    if (bitmap != null) {
                        // Same file write as in the new-case branch; the result is null when there
                        // is no bitmap or writing fails.
                        File cameraPic = new File(SDCacheDirCompat.getInstance().getRootCacheFile()
                                + File.separator
                                + SDCacheDirCompat.CAPTURE
                                + File.separator + filePicName);
                        try {
                            if (!cameraPic.exists()) {
                                cameraPic.getParentFile().mkdirs();
                                cameraPic.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(cameraPic);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();
                            return cameraPic.getAbsolutePath();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    DkToastUtil.toToast("图片保存失败");
                    hideProgressDialog();
                }

                @Override
                public void onNext(String s) {
                    hideProgressDialog();
                    customModel.setLocalPicUri(s);
                    int indexOf = getDataModelList().indexOf(customModel);
                    getDataModelList().set(indexOf, customModel);
                    // Mode 1 adds the chosen model as a new front entry after its ZLB rebuild, and
                    // mode 0 switches to it. Both reset the scene, which is then rebuilt from the
                    // chosen model.
                    customModel = schemesBean;
                    if (mode == 1) {
                        customModel = CommonPresenter.recreateZLB(customModel, "自定义衣柜中立板");
                        customModel = CommonPresenter.recreateZLB(customModel, "标准衣柜中立板");
                        getDataModelList().add(0, customModel);
                        mLeftNavigationFragment.setPersonalNum(getDataModelList().size());
                        resetEnviroment();
                    } else if (mode == 0) {
                        resetEnviroment();
                    }
                    initEnvironmentConfig();
                }
            });
        }
    }


    protected void resetEnviroment() {
        // Clears the static colour and request managers and the draw beans, removes all board,
        // cell and door views, and restores default wall and floor images. The model and model
        // list are kept, so initEnvironmentConfig can rebuild from customModel; the gc call is
        // only a hint to the runtime.
        OnColorChangeManagerImpl.destory();
        OnDGColorChangeManagerImpl.destory();
        OnOpenStandardDoorChange.destory();
        OnDoorColorChangeManagerImpl.destory();
        CustomLayoutParent.drawViewBeans.clear();
        CustomRoomUtil.showZoomPop = false;
        OnRequestManagerImpl.destory();
        mLlContainer.removeAllViews();
        if (mLlDoor != null) {
            mLlDoor.removeAllViews();
        }
        mIvBackWall.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.custom_ic_wall));
        mIvFloor.setImageResource(R.mipmap.custom_ic_floor);
        Runtime.getRuntime().gc();
    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onMIvHomeClicked_aroundBody0(BZCustomRoomActivity target, View view, JoinPoint joinPoint) {
        target.onMIvHomeClicked(view);
    }
}
