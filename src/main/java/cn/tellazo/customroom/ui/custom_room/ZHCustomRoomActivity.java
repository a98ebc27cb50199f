/*
 * Runs a cabinet-room editor screen whose subclasses supply the menu, parameter, environment,
 * cabinet and cabinet-color setup steps. This base calls those steps in a fixed order on first
 * load, and again whenever the scheme is switched or reset. The current scheme, customModel, sits
 * at index 0 of the data-model list and is edited in place by the color, wall and floor choices. A
 * save captures the scene and has the presenter write it locally, then optionally upload it; the
 * upload callback records the image key, takes a size capture and follows the route chosen in
 * onHome. When the presenter reports a stored scheme, storeSchemeSuccess goes on to sharing, the
 * price page or the 3D view. Static flags and the singleton color managers shared with other
 * classes are reset in onDestroy.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.RecommendWorkPost;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.NavigationOperate;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBack;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.ProductOperationUtils;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDGColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnOpenStandardDoorChange;
import cn.tellazo.customroom.ui.custom_room.writing_table.BottomView_UpDownCabinet;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.impl.OnInCabinetGoodsManagerImpl;
import cn.tellazo.customroom.widget.DKImageView;
import cn.tellazo.customroom.widget.ZoomView2;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.customroom.widget.popup.zoom.OnZoomActionListenerAdapter;
import cn.tellazo.customroom.widget.popup.zoom.ZoomPopupWindow;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkui.DKDateTimePickerDialog;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.share.ShareDialog;
import cn.tellazo.operation.pojo.DemandType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Generic over the presenter type; the presenter is reached through mIPresenter, which
 * initComponents attaches to this view before any other setup.
 */
public abstract class ZHCustomRoomActivity<T extends CommonContract.Presenter> extends CustomRoomBaseActivity
        implements CommonContract.View,
        NavigationOperate.OnLeftNavigationListener,
        NavigationOperate.OnBotoomNavigationListener,
        NavigationOperate.OnRightNavigationListener,
        NavigationOperate.OnTopNavigationListener,
        OnNavigationMangerCallBack.OnCustomRoomModelListener{
    /**
     * Static, so other classes can read it. onCabinetColor sets it; when true, a cabinet color
     * change leaves the doors as they are. onDestroy puts it back to false for the next screen.
     */
    public static boolean isIndependentDoorColor = false;
    public static String scheme_type;
    /**
     * Set by onShare just before onSave. storeSchemeSuccess reads it to post the share with
     * mShareExpiredTime, then clears it.
     */
    protected boolean isShare;
    public   BottomNavigationFragment  bottomNavigationFragment;
    protected  OnNavigationMangerCallBack  mOnNavigationMangerCallBack;
    public  LeftNavigationFragment mLeftNavigationFragment;
    /**
     * Intent extra "key_from". When valid, initComponents blanks mStoreId, and jumpToCaculate
     * opens the detail page by scheme id instead of by shop URL.
     */
    public String from;
    protected OnInCabinetGoodsManager mOnInnerGoodsManager;
    protected OnOutsideGoodsManager mOnOutsideGoodsManager;
    /**
     * Cabinet cell layouts. On a rebuild their link backgrounds are taken out of their parents one
     * by one, and the goods managers add or hide goods per cell through this list.
     */
    protected List<CustomRoomLayout> mTatViews;
    protected List<WallBean> mLeftAndRightWalls;
    /**
     * Upload key from uploadQiniuSuccess; it also becomes the scheme picture and is the image
     * passed to saveShare.
     */
    protected String mImgKey;
    protected String bitmapLocalPath;
    protected OnRequestManager mOnRequestManager;
    protected boolean onShowSize;
    protected Point mOutsideGoodsOrigin;
    protected ShareDialog mShareDialog;
    /**
     * Value picked in onShare. It is multiplied by 1000 before being compared with
     * System.currentTimeMillis(), so it is held in seconds.
     */
    private long mShareExpiredTime;
    DKImageView mIvBackwall;
    RecommendWorkPost recommendWorkPost;
    /**
     * Six wall panel views, filled by onWallColor; the two top panels are not set there.
     */
    @BindView(R.id.iv_wall_left_bottom)
    protected ImageView mIvWallLeftBottom;
    @BindView(R.id.iv_wall_left_middle)
    protected ImageView mIvWallLeftMiddle;
    @BindView(R.id.iv_wall_left_middle_link)
    protected ImageView mIvWallLeftMiddleLink;
    @BindView(R.id.iv_wall_left_top)
    protected ImageView mIvWallLeftTop;
    @BindView(R.id.iv_wall_right_bottom)
    protected ImageView mIvWallRightBottom;
    @BindView(R.id.iv_wall_right_middle)
    protected ImageView mIvWallRightMiddle;
    @BindView(R.id.iv_wall_right_middle_link)
    protected ImageView mIvWallRightMiddleLink;
    @BindView(R.id.iv_wall_right_top)
    protected ImageView mIvWallRightTop;
    //左右墙
    @BindView(R.id.wall_left)
    protected RelativeLayout mWallLeft;
    @BindView(R.id.wall_right)
    protected RelativeLayout mWallRight;
    public final int WALLBACK_HEIGHT = 2650;
    /**
     * Door layer. It is hidden for the size capture, shown again by onCloseLine and onDoorColor2,
     * and emptied on every rebuild.
     */
    @BindView(R.id.doorlayout)
    protected DoorLayout mDoorLayout;
    /**
     * Floor image; it is looked up in initViews rather than bound, and resetEnviroment restores
     * its default picture.
     */
    ImageView mIvFloor;
    @BindView(R.id.gb_container)
    FrameLayout mGbContainer;
    /**
     * Cabinet frame. bindData gives it the scheme before initCabinet runs, and onShowSize and
     * onCloseLine scan its CustomRoomLayout children.
     */
    @BindView(2131493179)
    protected CustomLayoutF mLlContainer;
    /**
     * Scene root that is snapshotted in onSelectDataMode. Its outside goods are cleared on
     * rebuild, and its position and size set the zoom center.
     */
    @BindView(R.id.rl_content)
    protected ZHDragViewListen mRlContent;
    /**
     * Both dialogs are built on first use and reused, so their buttons and listeners are set only
     * once.
     */
    private AlertDialog.Builder mSaveTempDialog;
    private AlertDialog.Builder mHomeSaveDialog;
    @BindView(R.id.zoom_view)
    ZoomView2 zoomView;
    private ZoomPopupWindow zoomPopupWindow;
    /**
     * isPureColor and isWritingTable together, or isZHG alone, make onSetDoorColor recolor the
     * desk along with the doors. onCabinetColor sets isPureColor from the monochrome flag.
     */
    protected boolean isWritingTable = false;
    protected boolean isZHG = false;
    protected boolean isPureColor = false;
    protected OnComponentManager mOnComponentManager;
    /**
     * Choice passed to onHome. routerActivity compares it against the two BackToHomeChoiceDialog
     * constants, and cancelling the dialog sets it to null.
     */
    private String text;
    /**
     * Records the leave choice and asks whether to save first. "Save" uploads, and routing then
     * waits for uploadQiniuSuccess. "Don't save" routes at once. "Cancel" drops the choice.
     */
    @Override
    public void onHome(String text) {
        this.text = text;
        if (mHomeSaveDialog == null) {
            mHomeSaveDialog = new AlertDialog.Builder(this)
                    .setTitle("是否保存？")
                    .setNegativeButton("保存", (dialog, which) -> {
                        // A cabinet color number equal to the literal "test2" is refused with a
                        // toast. Nothing is saved and the dialog closes.
                        if (customModel.getScheme_color_no().equals("test2")) {
                            DkToastUtil.toToast("该颜色不能作为柜体生产色");
                            dialog.dismiss();
                            return;
                        }
                        // onSave ignores its argument and always captures and uploads. The leave
                        // route stored in text is followed later, from uploadQiniuSuccess.
                        onSave(null);
                        dialog.dismiss();
                    })
                    .setNeutralButton("不保存", (dialog, which) -> {
                        dialog.dismiss();
                        // Routing straight away skips the save path, so no capture or upload runs.
                        routerActivity();
                    })
                    .setPositiveButton("取消", (dialog, which) -> {
                        dialog.cancel();
                    })
                    // A cancelled choice is dropped, so a later save or share does not act on it.
                    .setOnCancelListener(dialog -> this.text = null);
        }
        mHomeSaveDialog.show();

    }

    /**
     * BREAK_TO_HOME resets the images, empties the list and finishes. REBOOK reopens case
     * selection when DKApplication.PRODUCT_ID is empty, and otherwise opens the parameter step for
     * the cabinet type and finishes. Any other text, null included, does nothing.
     */
    protected void routerActivity() {
        if (BackToHomeChoiceDialog.BREAK_TO_HOME.equals(text)) {
            resetEnviroment();
            getDataModelList().clear();
            finish();
        } else if (BackToHomeChoiceDialog.REBOOK.equals(text)) {
            if (TextUtils.isEmpty(DKApplication.PRODUCT_ID)) {
                resetEnviroment();
                getDataModelList().clear();
                // A Gson round trip makes an independent copy. Nulling the product lists on it
                // therefore leaves the live scheme whole, and the case picker gets only the room
                // measures and settings.
                SchemesBean mPreBeanSecond = new Gson().fromJson(new Gson().toJson(getDataModel()), SchemesBean.class);
                mPreBeanSecond.setScheme_schemes(null);
                mPreBeanSecond.setScheme_g_products(null);
                mPreBeanSecond.setScheme_wcb_products(null);
                mPreBeanSecond.setScheme_ncb_products(null);
                mPreBeanSecond.setScheme_dt_products(null);
                mPreBeanSecond.setScheme_dg_products(null);
                mPreBeanSecond.setScheme_outside_goods(null);
                ARouter.getInstance().build("/custom/SelectCaseActivity")
                        .withParcelable("key_scheme_bean", mPreBeanSecond)
                        .withString("custom_path", CustomRoomUtil.getPath(getCabinetType()))
                        .navigation();
            } else {
                // getCabinetType returns 0 in this base, so which step opens depends on the
                // subclass override. finish runs after the switch even when no case matches.
                switch (getCabinetType()) {
                    case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:
                        ARouter.getInstance().build("/step/WritingTableActivity")
                                .withInt("demand_type", DemandType.WRITING_TABLE)
                                .withBoolean("is_publish", false)
                                .navigation();
                        break;
                    case CustomConstantRes.CabinetType.BOOK_CASE:
                        ARouter.getInstance().build("/step/BookCabinetActivity")
                                .withInt("demand_type", DemandType.BOOK_CABINET)
                                .withBoolean("is_publish", false)
                                .navigation();
                        break;
                    case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:
                        ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity")
                                .withInt("demand_type", DemandType.TV_STAND)
                                .withBoolean("is_publish", false)
                                .navigation();
                        break;
                }
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bus registration pairs with the unregister in onDestroy.
        AppBus.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onShare() {
        // The picker opens at the current time. The callback rejects a past expiry and the "test2"
        // color, then saves with isShare set so the stored scheme is shared.
        new DKDateTimePickerDialog(this, Calendar.getInstance().getTimeInMillis(), (dialog, expiredTime) -> {
            mShareExpiredTime = expiredTime;
            // Example: an expiredTime of 60 becomes 60,000 ms, far below the current millis, so
            // the toast shows and nothing is saved.
            if (mShareExpiredTime * 1000L < System.currentTimeMillis()) {
                DkToastUtil.toToast("过期时间必须大于当前时间");
                return;
            }
            if (customModel.getScheme_color_no().equals("test2")) {
                DkToastUtil.toToast("该颜色不能作为柜体生产色");
                return;
            }
            isShare = true;
            onSave(null);
        }).show();
    }

    /**
     * With from set, the detail page opens by scheme id. Otherwise it opens a shop goods URL
     * carrying the id, from=3, the user id and the token. Either way finishwithClear then empties
     * the data-model list and closes the screen.
     */
    public  void  jumpToCaculate(Bundle savedInstanceState){
        if (StringUtil.isValid(from)) {
            ARouter.getInstance().build("/app/EZoneDetailActivity")
                    .withString("scheme_id", mStoreId)
                    .navigation();
        } else {
            String url = BaseUrlApi.getSHOP_GOODS_DETAIL() + "?id=" + mStoreId + "&from=3&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
            ARouter.getInstance().build("/app/EZoneDetailActivity")
                    .withString("url", url)
                    .navigation();
        }
        finishwithClear();
    }

    public void jumpToCaculate() {
    }

    /**
     * These view-list getters return null here. With a null custom list,
     * beforeConfirmSaveToComplete skips the board cleanup.
     */
    @Override
    public List<? extends View> getNcbViewList() {
        return null;
    }

    @Override
    public List<VerticalBoardLayout> getVerticalBoardLViewList() {
        return null;
    }

    @Override
    public List<? extends ViewGroup> getCustomLViewList() {
        return null;
    }

    protected void setCloseLineVisibility(boolean visible) {
    }

    @Override
    public void upDown() {
    }

    public void onCloseEditdoor() {
    }

    public void onCloseCancelBoard() {
    }

    public void onCancelBoard() {
    }

    public void onShowDoor(boolean isshow) {
    }

    public void onDeleteDoor() {
    }



    public void onOpenMoveCabinet(boolean open) {
    }

    @Override
    public void onAllItems(ColorList<ItemClassifys> list) {
    }

    /**
     * Order matters. The presenter is attached first, the scheme is read from the intent, and the
     * model is put at list index 0 before the fragments are found and initMenu runs.
     */
    @Override
    public void initComponents() {
        super.initComponents();
        if (mIPresenter != null) {
            mIPresenter.attachView(this);
        }
        customModel = getIntent().getParcelableExtra("key_custom_mode");
        // A deep copy taken before any edit. The -1 reset in onSelectDataMode rebuilds from it.
        initSchemeBean = new Gson().fromJson(new Gson().toJson(customModel), SchemesBean.class);
        from = getIntent().getStringExtra("key_from");
        mStoreId  = getIntent().getStringExtra("scheme_id");
        // With from set, the scheme id from the intent is blanked, so the id passed in is not
        // carried forward in mStoreId.
        if (StringUtil.isValid(from)) {
            mStoreId = "";
        }
        customModel.setScheme_door_color_no(StringUtil.safeString2(customModel.getScheme_door_color_no(),customModel.getScheme_color_no()));
        // The current scheme always goes to the front. onSelectDataMode later locates it by
        // indexOf to replace its entry.
        getDataModelList().add(0, customModel);
        // Both fragments must exist in the layout under these ids; they are cast without a check.
        bottomNavigationFragment = (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation);
        mLeftNavigationFragment = (LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation);
        initMenu();
    }

    protected abstract void initMenu();

    @Override
    protected void initViews() {
        super.initViews();
        mIvBackwall = (DKImageView) findViewById(R.id.iv_backwall);
        mIvFloor = (ImageView) findViewById(R.id.iv_floor);
    }

    /**
     * Shows progress, runs the setup steps in the same order as onSelectDataMode's rebuild, and
     * asks the presenter for the "ZH" item list.
     */
    @Override
    public void initData() {
        showProgressDialog();
        initParams();
        initEnvironment();
        // The cabinet frame takes the scheme first: its holes, which each cell starts from, come from its measures.
        mLlContainer.getAction().bindData(customModel);
        initCabinet();
        initCabinetColor();
        initWallAndFloor();
        initDoor();
        mIPresenter.getAllItems("ZH");
        // initCompleteBoolean is true only while this method's own synchronous calls run. It is
        // false again before the delayed task fires.
        initCompleteBoolean = true;
        // After 800 ms the progress dialog is hidden and a first snapshot is saved locally without
        // upload. With isToComplete true, saveBitmap also calls onStep a second later.
        mLlContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                saveBitmap(false, true);
            }
        }, 800);
        initCompleteBoolean = false;
    }


    protected abstract void initParams();

    protected abstract void initEnvironment();

    protected abstract void initCabinet();

    protected abstract void initCabinetColor();

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnColorChangeManagerImpl.destory();
        OnDGColorChangeManagerImpl.destory();
        OnOpenStandardDoorChange.destory();
        OnDoorColorChangeManagerImpl.destory();
        isIndependentDoorColor = false;
        CustomRoomUtil.showZoomPop = false;
        OnRequestManagerImpl.destory();
        OnInCabinetGoodsManagerImpl.onDestroy();
        AppBus.getInstance().unregister(this);
        StaticInstance.idrawVernier = null;
        StaticInstance.click2DeleteListioner = null;
        BottomView_UpDownCabinet.destory();
        CustomRoomViewUtils2.zz = null;
        CustomRoomViewUtils2.yz = null;
    }

    @Override
    public void onPersonal() {
    }

    /**
     * Null extras are ignored, and nothing changes unless the back wall view was found. Each wall
     * panel loads with a bundled fallback image, and the wall color id is written into the scheme.
     */
    @Override
    public void onWallColor(PopBean bean) {
        if (bean.getDkExtras() == null) return;
        if (mIvBackwall != null) {
            WallColorBean wallColorBean = (WallColorBean) bean.getDkExtras();
            String left_middle_wall = wallColorBean.getApp_left_middle_wall_img_src();
            String left_bottom_wall = wallColorBean.getApp_left_bottom_wall_img_src();
            // The right middle panels reuse the left middle image, with a rotate-by-180
            // image-processing query appended by the next line.
            String link = wallColorBean.getApp_left_middle_wall_img_src();
            link += "?imageMogr2/rotate/180";
            String right_bottom_wall=wallColorBean.getApp_right_bottom_wall_img_src();
            PicUtil.setNormalPhoto(left_middle_wall, mIvWallLeftMiddle, R.mipmap.custom_left_middle);
            PicUtil.setNormalPhoto(left_middle_wall, mIvWallLeftMiddleLink, R.mipmap.custom_left_middle);
            PicUtil.setNormalPhoto(left_bottom_wall, mIvWallLeftBottom,R.mipmap.custom_left_bottom);
            PicUtil.setNormalPhoto(link, mIvWallRightMiddle, R.mipmap.custom_right_middle);
            PicUtil.setNormalPhoto(link, mIvWallRightMiddleLink, R.mipmap.custom_right_middle);
            PicUtil.setNormalPhoto(right_bottom_wall, mIvWallRightBottom, R.mipmap.custom_right_bottom);
            // The back wall loads asynchronously. A load error puts the default backwall drawable
            // in its place.
            PicUtil.getBitmap(wallColorBean.getApp_back_wall_img_src(), new PicUtil.LoadListener() {
                @Override
                public void loadfinish(Bitmap bitmap) {
                    mIvBackwall.setBitmap(bitmap);
                }
                @Override
                public void loaderror(Throwable e) {
                    mIvBackwall.setImageResource(R.drawable.backwall);
                }
            });
            getDataModel().setScheme_wall_color_id(wallColorBean.getId());
        }
    }

    @Override
    public void onLeftWall(boolean show) {
        mWallLeft.setVisibility(show ? View.VISIBLE : View.GONE);
        mOnOutsideGoodsManager.onLeftWall(show);
    }

    @Override
    public void onRightWall(boolean show) {
        mWallRight.setVisibility(show ? View.VISIBLE : View.GONE);
        mOnOutsideGoodsManager.onRightWall(show);
    }


    @Override
    public void onFloorColor(PopBean bean) {
        if (bean.getDkExtras() == null) return;
        FloorColorBean floorColorBean = (FloorColorBean) bean.getDkExtras();
        if (mIvFloor != null) {
            PicUtil.setNormalPhoto(floorColorBean.getFloor_img_src(), mIvFloor, R.mipmap.custom_ic_floor);
            getDataModel().setScheme_floor_color_id(floorColorBean.getId());
        }
    }

    @Override
    public void onSave(String t) {
        saveBitmap(true, false);
    }

    /**
     * The side and seam boards are rebuilt from the cell heights each time, before the dialog
     * shows. Choosing "Save" uploads, and because onComplete has set isComplete,
     * storeSchemeSuccess then goes to the price page.
     */
    protected void confirmSaveToComplete(){
        beforeConfirmSaveToComplete();
        if (mSaveTempDialog == null) {
            mSaveTempDialog = new AlertDialog.Builder(this)
                    .setTitle("是否保存？")
                    .setNegativeButton("保存", (dialog, which) -> {
                        saveBitmap(true, false);
                        dialog.dismiss();
                    })
                    .setPositiveButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
        }
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        mSaveTempDialog.show();
    }

    /**
     * Menus are closed so they are not in the picture, and the capture is taken at once. After
     * 1000 ms stopVirtual runs and the menus reopen, followed by onStep when isToComplete is set.
     */
    @Override
    protected  void saveBitmap(boolean upLoad, boolean isToComplete)
    {
        mOnNavigationMangerCallBack.closeAll();
        startCapture(upLoad);
        handler.postDelayed(()->{
            stopVirtual();
            mOnNavigationMangerCallBack.openAll();
            if (isToComplete) {
                mOnNavigationMangerCallBack.onStep();
            }
        }, 1000);
    }

    /***
     *  save local and upload photo
     *
     * @param upLoad whether upload photo after saving
     */
    private void startCapture(boolean upLoad) {
        // A null capture returns quietly; saveBitmap's delayed restore still runs.
        Bitmap bitmap = getCaptureBitmap();
        if (bitmap == null) {
            return;
        }
        // The hash and the millis are joined with no separator. User 7, hash 123 and millis 1000
        // give "yd_7_1231000.png".
        String  name = "yd_" + DKApplication.getUserId_2() + "_" + customModel.hashCode() + System.currentTimeMillis() + ".png";
        mIPresenter.saveBitmapLocal(bitmap, name, upLoad);
    }

    /**
     * Hides doors, goods and the group views named in JJ_GROUNP, then waits 500 ms before
     * capturing. One more second on, the views and menus come back. A null capture ends the run
     * there, before the second delay.
     */
    protected void saveBitmapSize() {
        onShowSize();
        mOnNavigationMangerCallBack.closeAll();
        startVirtual();
        handler.postDelayed(()->{
            Bitmap bitmap =null;
            if ((bitmap=getCaptureBitmap()) == null) {
                return;
            }
            // The file name depends only on the model hash, with no time part, so repeated size
            // captures of one model use the same name.
            mIPresenter.saveBitmapSizeLocal(bitmap,  "size_" + customModel.hashCode() + ".png");
            handler.postDelayed(()->{
                stopVirtual();
                mOnNavigationMangerCallBack.openAll();
                onCloseLine();
            },1000);
        },500);
    }

    /**
     * The stored URI is the files dir plus the capture folder plus the name. With upLoad the file
     * is sent on; otherwise the My Case list in the bottom navigation is refreshed.
     */
    @Override
    public void saveBitmapLocalSuccess(String bitmapLocalPath, boolean upLoad) {
        this.bitmapLocalPath = bitmapLocalPath;
        customModel.setLocalPicUri(SDCacheDir.getInstance(this).filesDir + SDCacheDirCompat.CAPTURE + File.separator + bitmapLocalPath);
        if (upLoad) {
            mIPresenter.uploadQiniu(bitmapLocalPath);
        } else {
            bottomNavigationFragment.updateMyCase();
        }

    }

    /**
     * The key becomes the scheme picture before the size capture starts. routerActivity runs right
     * away, without waiting for the capture's delays.
     */
    @Override
    public void uploadQiniuSuccess(String key) {
        mImgKey = key;
        customModel.setScheme_pic(mImgKey);
        saveBitmapSize();
        routerActivity();
    }


    /**
     * Sets onShowSize and hides the close line and door layer, the goods inside the cells and the
     * outside goods. It then hides each view named in JJ_GROUNP inside every CustomRoomLayout
     * child of the frame.
     */
    @Override
    public void onShowSize() {
        onShowSize = true;
        setCloseLineVisibility(false);
        mDoorLayout.setVisibility(View.GONE);
        mOnInnerGoodsManager.onSetVisibleGoods(mTatViews, View.GONE);          // hide all small products
        mOnOutsideGoodsManager.onSetVisibleGoods(mRlContent, View.GONE);                // hide all out goods
        List<View> dcViews = new ArrayList<>();
        for (int y = 0; y < mLlContainer.getChildCount(); y++) {
            List<String> names = Arrays.asList(CustomConstantRes.Name.JJ_GROUNP);
            View view1 = mLlContainer.getChildAt(y);
            if (view1 instanceof CustomRoomLayout) {
                dcViews.addAll(CustomRoomViewUtils2.searchComponentViewsByNames((ViewGroup) view1, names));
            }
        }
        for (View view : dcViews) {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Shows again what onShowSize hid. Inner goods are passed getCustomLViewList(), which is null
     * in this base, rather than mTatViews.
     */
    public  void  onCloseLine(){
        mDoorLayout.setVisibility(View.VISIBLE);
        List<View> dcViews = new ArrayList<>();
        for (int y = 0; y < mLlContainer.getChildCount(); y++) {
            List<String> names = Arrays.asList(CustomConstantRes.Name.JJ_GROUNP);
            View view1 = mLlContainer.getChildAt(y);
            if (view1 instanceof CustomRoomLayout) {
                dcViews.addAll(CustomRoomViewUtils2.searchComponentViewsByNames((ViewGroup) view1, names));
            }
        }
        for (View view : dcViews) {
            view.setVisibility(View.VISIBLE);
        }
        mOnInnerGoodsManager.onSetVisibleGoods((List) getCustomLViewList(), View.VISIBLE);          // show all small products
        mOnOutsideGoodsManager.onSetVisibleGoods(mRlContent, View.VISIBLE);                // show all out goods
    }

    /**
     * The door layer is made visible before the colors are applied. onDoorColor itself is empty
     * here.
     */
    @Override
    public void onDoorColor2(PopBean bean) {
        mDoorLayout.setVisibility(View.VISIBLE);
        onDoorColor(bean);
    }

    @Override
    public void onDoorColor(PopBean bean) {

    }

    @Override
    public void addGoods() {
        mOnInnerGoodsManager.addAllGoods(mTatViews);
    }

    @Override
    public void onComplete(String complateUrl) {
        isComplete = true;
        confirmSaveToComplete();
    }

    @Override
    public void onHideDoorColorFragment() {
    }

    /**
     * opreater TYPE_RECOMMEND is refused once the list has more than 4 entries; with 5 cases, a
     * sixth is blocked. A non-null model replaces the scene; opreater 1 also adds it to the list.
     */
    @Override
    public void onSelectDataMode(SchemesBean customModel, int opreater) {
        if (getDataModelList().size() > 4 && opreater == TYPE_RECOMMEND) {
            DkToastUtil.toToast("最多只能新建5个案例");
            return;
        }
        // A null model means the current layout is snapshotted first, on the main thread that owns
        // the views, and written to a file off it; the scene is rebuilt, for a reset only, once the
        // file is written.
        if (customModel == null) {
            showProgressDialog();
            // The snapshot is taken here on the main thread. Only the PNG write runs on the io
            // scheduler.
            Bitmap bitmap = SDCacheDirCompat.loadBitmapFromView(mRlContent);
            Observable.just("yd_" + DKApplication.getUserId_2() + "_" + this.customModel.hashCode() + System.currentTimeMillis() + ".png").map(new Func1<String, String>() {
                @Override
                public String call(String name) {
                    // A null snapshot or an IO failure makes the map return null. RxJava 1 passes
                    // null to onNext, so the stored picture URI becomes null.
                    if (bitmap != null) {
                        File file = new File(SDCacheDirCompat.getInstance().getRootCacheFile()+File.separator+SDCacheDirCompat.CAPTURE+ File.separator + name);
                        try {
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                                file.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();
                            return file.getAbsolutePath();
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
                    ZHCustomRoomActivity.this.customModel.setLocalPicUri(s);

                    //更新列表中的当前项
                    int i = getDataModelList().indexOf(ZHCustomRoomActivity.this.customModel);
                    getDataModelList().set(i, ZHCustomRoomActivity.this.customModel);

                    // -1 resets. It tears down the views, pushes a fresh copy of initSchemeBean
                    // and rebuilds. -2 sends a stripped copy of the scheme to case selection
                    // without rebuilding.
                    if (opreater == -1) {

                        resetEnviroment();
                        for (int j = 0; j < mTatViews.size(); j++) {
                            CustomRoomLayout customRoomLayout = mTatViews.get(j);
                            // Each cell's link background is removed from whatever parent holds
                            // it, before the containers are emptied.
                            ViewGroup parent = (ViewGroup) customRoomLayout.getLinkBg().getParent();
                            parent.removeView(customRoomLayout.getLinkBg());
                        }
                        mRlContent.clearOutGoods();
                        mGbContainer.removeAllViews();
                        mLlContainer.removeAllViews();
                        mDoorLayout.removeAllViews();

                        // A deep copy of initSchemeBean goes to the front of the list, so later
                        // edits leave initSchemeBean as it was and a second reset restores it too.
                        ZHCustomRoomActivity.this.customModel = new Gson().fromJson(new Gson().toJson(initSchemeBean), SchemesBean.class);
                        getDataModelList().add(0, ZHCustomRoomActivity.this.customModel);
                        mLeftNavigationFragment.setPersonalNum(getDataModelList().size());
                        initParams();
                        initEnvironment();
                        mLlContainer.getAction().bindData(ZHCustomRoomActivity.this.customModel);
                        initCabinet();
                        initCabinetColor();
                        initWallAndFloor();
                        initDoor();
                    } else if (opreater == -2) {


                        SchemesBean mPreBeanSecond = new Gson().fromJson(new Gson().toJson(getDataModel()), SchemesBean.class);
                        mPreBeanSecond.setScheme_schemes(null);
                        mPreBeanSecond.setScheme_g_products(null);
                        mPreBeanSecond.setScheme_wcb_products(null);
                        mPreBeanSecond.setScheme_ncb_products(null);
                        mPreBeanSecond.setScheme_dt_products(null);
                        mPreBeanSecond.setScheme_dg_products(null);
                        mPreBeanSecond.setScheme_outside_goods(null);
                        ARouter.getInstance().build("/custom/SelectCaseActivity")
                                .withParcelable("key_scheme_bean", mPreBeanSecond)
                                .withString("custom_path", CustomRoomUtil.getPath(getCabinetType()))
                                .navigation();
                    }
                }
            });
            // Returning here skips the shared rebuild below. The null-model path rebuilds only
            // inside onNext, and only for -1.
            return;
        } else {
            for (int j = 0; j < mTatViews.size(); j++) {
                CustomRoomLayout customRoomLayout = mTatViews.get(j);
                ViewGroup parent = (ViewGroup) customRoomLayout.getLinkBg().getParent();
                parent.removeView(customRoomLayout.getLinkBg());
            }
            mRlContent.clearOutGoods();  // 清空所有的散件
            mGbContainer.removeAllViews();
            mLlContainer.removeAllViews();
            mDoorLayout.removeAllViews();
            // Replacing the model without adding it, for any opreater other than 1, leaves the
            // list as it was.
            this.customModel = customModel;
            if (opreater == 1) {
                getDataModelList().add(0, this.customModel);
                mLeftNavigationFragment.setPersonalNum(getDataModelList().size());
            }
        }
        initParams();
        initEnvironment();
        // The frame gets the scheme before the cells are built, as in initData.
        mLlContainer.getAction().bindData(customModel);
        initCabinet();
        initCabinetColor();
        initWallAndFloor();
        initDoor();
    }

    @Override
    public void onQuestion() {
        DkToastUtil.toBuildToast();
    }

    /**
     * Sets zoom-prepare focus, then shows a zoom popup built once. Its center is taken from the
     * content view on the first call only, so later size changes do not move it.
     */
    @Override
    public void onScale(View view) {
        if (mOnRequestManager != null) {
            mOnRequestManager.onFocus2(OnRequestManager.FOCUS_ZOOM_PREPARE);
        }
        if (zoomPopupWindow == null) {
            zoomPopupWindow = new ZoomPopupWindow(this);
            // The measured sizes are ints, so /2 truncates: width 1081 at x 0 gives dx 540.
            final float dx = mRlContent.getX() + mRlContent.getMeasuredWidth() / 2;
            final float dy = mRlContent.getY() + mRlContent.getMeasuredHeight() / 2;
            zoomPopupWindow.setActionListener(new OnZoomActionListenerAdapter() {
                @Override
                public String promptMsg(Map<String, Object> params) {
                    return "请结束当前的构件编辑状态";
                }

                @Override
                public boolean canZoom(Map<String, Object> params) {
                    // Zoom is allowed with no request manager, when a view can be captured, or
                    // when a zoom is already being prepared or running; otherwise the prompt
                    // message applies.
                    return mOnRequestManager == null || mOnRequestManager.canTryCaptureView() || mOnRequestManager.isZoomPrepare() || mOnRequestManager.isZoom();
                }

                @Override
                public void action(float eveno) {
                    if (mOnRequestManager != null) {
                        mOnRequestManager.onFocus2(OnRequestManager.FOCUS_ZOOM);
                    }
                    zoomView.zoomToCenter(eveno, dx, dy);
                }

                @Override
                public void cancel() {
                    CustomRoomUtil.showZoomPop = false;
                    if (mOnRequestManager != null) {
                        mOnRequestManager.onFocus2(OnRequestManager.FOCUS_NONE);
                    }
                    mOnNavigationMangerCallBack.openAll();
                    // Cancel clears the popup flag and focus, reopens the menus and zooms back to
                    // factor 1 around the same center.
                    zoomView.zoomToCenter(1, dx, dy);
                }
            });
        }
        zoomPopupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
        CustomRoomUtil.showZoomPop = true;
    }

    /**
     * The stored id is kept for later calls. For a share, schemeId must be numeric text, since
     * Integer.parseInt throws otherwise.
     */
    @Override
    public void storeSchemeSuccess(String schemeId) {
        mStoreId = schemeId;
        if (isShare) {
            mIPresenter.saveShare(mImgKey, mShareExpiredTime, Integer.parseInt(schemeId));
            isShare = false;
        }
        // isComplete is not cleared here, because jumpToCaculate finishes the screen. is3D is
        // cleared after opening the 3D view.
        if (isComplete) {
            jumpToCaculate(null);
        } else {
            if (is3D) {
                ARouter.getInstance().build("/custom/BigBangActivity")
                        .withString("scheme_id", schemeId)
                        .withString("type", "3d")
                        .withString("user_token", DKApplication.getToken())
                        .navigation();
                is3D = false;
            }
        }
    }

    @Override
    public SchemesBean getDataModel() {
        return customModel;
    }

    /**
     * Writes the door color and border into the scheme and sets the door manager singleton before
     * dispatching. The progress dialog hides a second later.
     */
    @Override
    public void onSetDoorColor(PopBean bean) {
        showProgressDialog();
        CabinetColorBean doorBean = (CabinetColorBean) bean.getDkExtras();
        Logger.e("ZHCustomRoomActivity.onSetDoorColor doorBean=" + doorBean.toString());
        Logger.e("ZHCustomRoomActivity.onSetDoorColor customModel=" + customModel.toString());
        customModel.setScheme_door_color_no(doorBean.getColor_no());
        customModel.setDoor_border_color(doorBean.getBorder_color());
        OnDoorColorChangeManagerImpl.getInstance().handleColor = doorBean.getHandle_color();
        OnDoorColorChangeManagerImpl.getInstance().borderColor = doorBean.getBorder_color();
        OnDoorColorChangeManagerImpl.getInstance().colorNo = doorBean.getColor_no();
        OnDoorColorChangeManagerImpl.getInstance().dispathcColorChange(bean);
        // 单色写字台或综合柜时，桌体同步染色
        if ((isPureColor && isWritingTable) || isZHG ) {
            // doorBean2 is the same extras object as doorBean. setJust4zz(1) therefore marks the
            // bean that both dispatches receive.
            CabinetColorBean doorBean2=(CabinetColorBean)bean.getDkExtras();
            doorBean2.setJust4zz(1);
            OnColorChangeManagerImpl.getInstance().handleColor = doorBean.getHandle_color();
            OnColorChangeManagerImpl.getInstance().borderColor = doorBean2.getBorder_color();
            OnColorChangeManagerImpl.getInstance().dispatchDeskColorChange(bean);
        }
        r = ()-> hideProgressDialog();
        handler.postDelayed(r, 1000);
    }
    /**
     * Sets the cabinet color on the scheme. The door color number is always overwritten with the
     * cabinet color too, but the door managers repaint only when the door is not independent.
     */
    @Override
    public void onCabinetColor(PopBean bean, boolean isIndependentDoor) {
        isIndependentDoorColor = isIndependentDoor;
        showProgressDialog();
        CabinetColorBean cabinetBean = (CabinetColorBean) bean.getDkExtras();
        // Only is_monochrome equal to 1 counts as pure color. The writing-table desk sync in
        // onSetDoorColor depends on it.
        isPureColor=cabinetBean.getIs_monochrome() == 1;
        Logger.e("ZHCustomRoomActivity.onCabinetColor isIndependentDoor=" + isIndependentDoor + " bean =" + cabinetBean.toString());
        Logger.info("TAG","ZHCustomRoomActivity.onCabinetColor customModel=" + customModel.toString());
        customModel.setScheme_color_no(cabinetBean.getColor_no());
        customModel.setScheme_color_name(cabinetBean.getColor_name());
        customModel.setScheme_door_color_no(cabinetBean.getColor_no());
        customModel.setColor_level(cabinetBean.getColor_level());
        customModel.setMaterial_color(cabinetBean.getMaterial_color());
        customModel.setDoor_border_color(cabinetBean.getBorder_color());
        OnColorChangeManagerImpl.getInstance().handleColor = cabinetBean.getHandle_color();
        OnColorChangeManagerImpl.getInstance().borderColor = cabinetBean.getBorder_color();
        OnColorChangeManagerImpl.getInstance().dispathcColorChange(bean);
        if (!isIndependentDoor) {
            OnDoorColorChangeManagerImpl.getInstance().handleColor = cabinetBean.getHandle_color();
            OnDoorColorChangeManagerImpl.getInstance().borderColor = cabinetBean.getBorder_color();
            OnDoorColorChangeManagerImpl.getInstance().colorNo = cabinetBean.getColor_no();
            OnDoorColorChangeManagerImpl.getInstance().dispathcColorChange(bean);
        }
        r = ()-> hideProgressDialog();
        handler.postDelayed(r, 1000);
    }

    @Override
    public RecommendWorkPost onGetRecomendWorkPost() {
        // Built once from the scheme at the time of the first call. Later scheme changes do not
        // rebuild it.
        if (recommendWorkPost == null) {
            recommendWorkPost = new RecommendWorkPost(
                    customModel.getScheme_type(),
                    customModel.getScheme_width(),
                    customModel.getScheme_height(),
                    customModel.getScheme_hole_sl_height(),
                    customModel.getScheme_hole_height(),
                    customModel.getScheme_s_type(),
                    customModel.getScheme_b_type());
        }
        return recommendWorkPost;
    }

    @Override
    public int getCabinetType() {
        return 0;
    }
    /**
     * Runs only when the subclass supplies a custom view list. Step cabinets, outer side boards
     * and inner side boards are rebuilt in that order.
     */
    protected void beforeConfirmSaveToComplete() {
        if (getCustomLViewList() != null) {
            List<CustomRoomLayout> rectViewList = (List<CustomRoomLayout>) getCustomLViewList();
            //整理DC、外侧板和内侧板数据
            cleanDCbeans(rectViewList);
            changeWCBbeans(rectViewList);
            cleanNCBbeans(rectViewList);
        }
    }
    /**
     * Walks each neighbouring pair of cells, n-1 pairs. Where heights differ it makes a step bean
     * for index i from the taller cell, flagged false when the left cell is taller and true when
     * the right one is. Heights 2000, 1800, 1800 give one bean: false, index 0, from cell 0. Zero
     * or one cell sets an empty list.
     */
    public void cleanDCbeans(List<CustomRoomLayout> customRoomLayouts) {
        List<SchemeProductsBean> list = new ArrayList();
        for (int i = 0; i < customRoomLayouts.size() - 1; i++) {
            CustomRoomLayout currentLayout = customRoomLayouts.get(i);
            SchemeSchemesBean currentSchemeSchemesBean = currentLayout.getAction().getData();
            SchemeProductsBean dcBean = null;
            int currentH = currentSchemeSchemesBean.getScheme_height();
            CustomRoomLayout nextLayout = customRoomLayouts.get(i + 1);
            SchemeSchemesBean nextSchemeSchemesBean = nextLayout.getAction().getData();
            int nextH = nextSchemeSchemesBean.getScheme_height();
            if (currentH > nextH) {
                dcBean = CustomViewUtil.getDCBean(list,i);
                if (dcBean == null) {
                    dcBean = CustomRoomViewUtils2.createDCBean(false, i, currentSchemeSchemesBean);
                    list.add(dcBean);
                }
            } else if (currentH < nextH) {
                dcBean = CustomViewUtil.getDCBean(list,i);
                if (dcBean == null) {
                    dcBean = CustomRoomViewUtils2.createDCBean(true, i, nextSchemeSchemesBean);
                    list.add(dcBean);
                }
            }
        }
        customModel.setScheme_dc_model(list);
    }
    /**
     * Needs at least two outer side board beans. It edits the first to the first cell's height and
     * the second to the last cell's height, in place in the scheme's list, and names each product
     * by its product name.
     */
    public void changeWCBbeans(List<CustomRoomLayout> customRoomLayouts) {
        List<SchemeProductsBean> list = new ArrayList<>();
        List<SchemeProductsBean> wcbBeans = customModel.getScheme_wcb_products();
        if (wcbBeans.size() > 1) {
            SchemeProductsBean leftWCBbean = wcbBeans.get(0);
            CustomRoomLayout leftCustomRoomLayout = customRoomLayouts.get(0);
            SchemeSchemesBean leftSchemeSchemesBean = leftCustomRoomLayout.getAction().getData();
            leftWCBbean.setS_height_mm(leftSchemeSchemesBean.getScheme_height());
            leftWCBbean.setS_height(leftWCBbean.getS_height_mm());
            leftWCBbean.setHeight(leftWCBbean.getS_height_mm());
            if ("综合柜组件外侧板".equals(leftWCBbean.getProduct_name())) {
                leftWCBbean.setProduct_no(ProductOperationUtils.produceZHG_ZJWCBProduct_no(leftWCBbean.getS_height_mm(), leftWCBbean.getColor_no()));
            } else if ("视听柜衔接组件-外侧板".equals(leftWCBbean.getProduct_name())&&"cds".equals(OnInCabinetGoodsManagerImpl.CABINET_TYPE)) {
                leftWCBbean.setProduct_no(ProductOperationUtils.produceTVX_WCBProduct_no(leftWCBbean.getS_height_mm(), leftWCBbean.getColor_no()));
            } else {
                // The default number is built from height and color: height 2000 and color "A1"
                // give "DC2000-16-00-A1".
                leftWCBbean.setProduct_no("DC" + leftWCBbean.getS_height_mm() + "-16-00-" + leftWCBbean.getColor_no());
            }
            list.add(leftWCBbean);
            SchemeProductsBean rightWCBbean = wcbBeans.get(1);
            CustomRoomLayout rightRectViewFBean = customRoomLayouts.get(customRoomLayouts.size() - 1);
            SchemeSchemesBean rightSchemeSchemesBean = rightRectViewFBean.getAction().getData();
            rightWCBbean.setS_height_mm(rightSchemeSchemesBean.getScheme_height());
            rightWCBbean.setS_height(rightWCBbean.getS_height_mm());
            rightWCBbean.setHeight(rightWCBbean.getS_height_mm());
            if ("综合柜组件外侧板".equals(rightWCBbean.getProduct_name())) {
                rightWCBbean.setProduct_no(ProductOperationUtils.produceZHG_ZJWCBProduct_no(rightWCBbean.getS_height_mm(), rightWCBbean.getColor_no()));
            } else if ("视听柜衔接组件-外侧板".equals(rightWCBbean.getProduct_name())&&"cds".equals(OnInCabinetGoodsManagerImpl.CABINET_TYPE)) {
                rightWCBbean.setProduct_no(ProductOperationUtils.produceTVX_WCBProduct_no(rightWCBbean.getS_height_mm(), rightWCBbean.getColor_no()));
            } else {
                rightWCBbean.setProduct_no("DC" + rightWCBbean.getS_height_mm() + "-16-00-" + rightWCBbean.getColor_no());
            }
            list.add(rightWCBbean);
        }
    }
    /**
     * Adds an inner side board at each seam between equal-height neighbours, placed at the left
     * cell's offset plus its width. Offset 0 and width 800 put it at 800.
     */
    public void cleanNCBbeans(List<CustomRoomLayout> customRoomLayouts) {
        List<SchemeProductsBean> list = new ArrayList();
        getNcbViewList();
        for (int i = 0; i < customRoomLayouts.size() - 1; i++) {
            CustomRoomLayout currentLayout = customRoomLayouts.get(i);
            SchemeSchemesBean currentSchemeSchemesBean = currentLayout.getAction().getData();
            int currentH = currentSchemeSchemesBean.getScheme_height();
            CustomRoomLayout nextLayout = customRoomLayouts.get(i + 1);
            SchemeSchemesBean nextSchemeSchemesBean = nextLayout.getAction().getData();
            int nextH = nextSchemeSchemesBean.getScheme_height();
            if (currentH == nextH) {
                SchemeProductsBean ncbBean = CustomViewUtil.createCBBean(currentSchemeSchemesBean.getM_left_mm() + currentSchemeSchemesBean.getScheme_width(), currentH, currentSchemeSchemesBean.getScheme_color_no());
                list.add(ncbBean);
            }
        }
        customModel.setScheme_ncb_products(list);
    }
    /**
     * The view must implement ActionHolder and hold a SchemeProductsBean. The bean is renamed and
     * renumbered in place from its height, width and color; an unknown name only logs and returns
     * it unchanged.
     */
    public SchemeProductsBean changeXJCB(View currentLayout, String name) {
        SchemeProductsBean ncbBean = (SchemeProductsBean) ((ActionHolder) currentLayout).getAction().getData();
        String targetName = "";
        switch (name) {
            case "综合柜内侧板":
                ncbBean.setProduct_name("综合柜内侧板");
                ncbBean.setProduct_no(ProductOperationUtils.produceProduct_No(ncbBean.getS_height_mm(), ncbBean.getS_width_mm(), ncbBean.getColor_no()));
                break;
            case "综合柜组件衔接侧板":
                ncbBean.setProduct_name("综合柜组件衔接侧板");
                ncbBean.setProduct_no(ProductOperationUtils.produceZHG_XJCBProduct_no(ncbBean.getS_height_mm(), ncbBean.getS_width_mm(), ncbBean.getColor_no()));
                break;
            case "视听柜衔接组件-内侧板":
                targetName = "视听柜衔接组件-内侧板";
                ncbBean.setProduct_name(targetName);
                ncbBean.setProduct_no(ProductOperationUtils.produceTVX_NCBProduct_no(ncbBean.getS_height_mm(), ncbBean.getS_width_mm(), ncbBean.getColor_no()));
                break;

            default:
                Logger.e("connot be define xjcb type");
                break;
        }
        return ncbBean;
    }
    @Override
    public void onBackPressed() {
        mOnNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_LEFT, OnNavigationCall.TAG_SAVE,null);
    }

    /**
     * Puts back the default back wall and floor pictures and requests garbage collection. Used
     * before leaving and before a reset rebuild.
     */
    protected void resetEnviroment(){
        mIvBackwall.setImageResource(R.drawable.backwall);
        mIvFloor.setImageResource(R.mipmap.custom_ic_floor);
        Runtime.getRuntime().gc();
    }

    @Override
    public void error(Throwable t) {
        super.error(t);
        is3D=false;
        isComplete=false;
    }

    public void onCloseEditMoudule() {
        mOnInnerGoodsManager.addAllGoods(mTatViews);
    }

    @Override
    public void clearGoods(){
        mOnInnerGoodsManager.deleteAllGoods(mTatViews);
    }

    /**
     * Empties the shared data-model list before finishing. finishReturn finishes and keeps the
     * list.
     */
    @Override
    protected  void finishwithClear() {
        if (getDataModelList() != null) {
            getDataModelList().clear();
        }
        finish();
    }

    @Override
    public  void  finishReturn(){
        finish();
    }

    @Override
    public void cancelBoardControl(boolean isShow) {

    }
    @Override
    public List<? extends View> getGbViewList() {
        return null;
    }

    @Override
    public List<? extends View> getWcbViewList() {
        return null;
    }
}
