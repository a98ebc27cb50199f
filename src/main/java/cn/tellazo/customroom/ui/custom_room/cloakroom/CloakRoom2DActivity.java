/*
 * Runs a 2D cloakroom editor screen, registered with ARouter. After layout it sizes and positions
 * the cabinet container from the scheme model and places the outside goods below it. It builds
 * evenly spaced sliding doors from the hole width and tracks board add and cancel edits. On the
 * bus it hides doors while goods are dragged and shows them again when the drag ends. Saving runs
 * as a delayed runnable that either updates the scheme or stores a temporary copy.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.local.otto.E_ZCB_Refresh;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.IHideBoardClickListener;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorFrameLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.squareup.otto.Subscribe;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets this activity be opened through ARouter; it also acts as the bottom edit
 * fragment's action listener through BottomEditContract.OnBaseEditActionListener.
 */
@Route(path = "/custom/CloakRoom2DActivity")
public class CloakRoom2DActivity extends BZCustomRoomActivity<Presenter> implements BottomEditContract.OnBaseEditActionListener {
    /**
     * Root drawing area; getCaptureBitmap snapshots it, and the outside goods views are loaded
     * into it.
     */
    @BindView(R2.id.rl_content)
    BZDragViewListen mRlContent;


    @BindView(R2.id.iv_color_wall)
    ImageView mIvColorWall;
    @BindView(R2.id.iv_color_floor)
    ImageView mIvColorFloor;
    @BindView(R2.id.iv_board_move)
    ImageView mIvBoardMove;
    @BindView(R2.id.iv_size)
    ImageView mIvSize;

    @BindView(R2.id.ll_bt_hidedoor_cancelboard)
    LinearLayout llHidedoorCancelboard;

    /**
     * Cabinet container whose size comes from setCustomArea; its window position defines the
     * outside goods area in initEnvironmentConfig.
     */
    @BindView(R2.id.ll_container)
    VerticalBoardLayout mLlContainer;
    @BindView(R2.id.rl_cave)
    MRelativeLayout mRlCave;
    @BindView(R2.id.rl_cave1)
    RelativeLayout mRlCave1;

    @BindView(R2.id.ll_edit_module)
    LinearLayout llEditModule;

    /**
     * Set when a drag starts while doors are visible, so the doors can be shown again when that
     * drag ends.
     */
    private boolean initIsShow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloak_room_2d;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy; the @Subscribe methods
        // onGoodDrag and update only get events in between.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        // Releases the request manager singleton that initMenu passed to the navigation manager.
        OnRequestManagerImpl.destory();
    }

    /**
     * On drag start, if there are doors and they are visible, it records initIsShow and hides
     * them. On drag end, it shows them again only if they are hidden and were hidden by this drag,
     * then clears the flag. Every drag end then opens the right menu for the dragged tag, even
     * when no doors exist.
     */
    @Subscribe
    public void onGoodDrag(E_Good_Drag dragEvent) {
        if (mLlDoor != null && mLlDoor.getChildCount() > 0) {
            if (dragEvent.isEnd()) {
                if (mLlDoor.getVisibility() == View.GONE && initIsShow) {
                    onMIvHidedoorClicked();
                }
                initIsShow = false;
            } else {
                if (mLlDoor.getVisibility() == View.VISIBLE) {
                    initIsShow = true;
                    onMIvHidedoorClicked();
                }
            }
        }
        if (dragEvent.isEnd()) {
            onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, dragEvent.getTag(), null);
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Stores this activity in static fields, so code reading StaticInstance calls back into
        // this instance.
        StaticInstance.idrawVernier = this;
        StaticInstance.click2DeleteListioner = this;
    }

    /**
     * The same fragment as mBottomEditFragment, kept with its concrete type for door click
     * handlers and bindings.
     */
    private BottomEditFragment bottomEditFragment;

    @Override
    protected void initMenu() {
        // The navigation manager takes this activity for each listener role, plus the request
        // manager singleton; the cabinet type is set on that singleton right after.
        onNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(),
                this, this, this,
                this, this, this, this, "RQS", OnRequestManagerImpl.getInstance());
        OnRequestManagerImpl.getInstance().setCabinetType("bz");
        // The casts assume the fragments in the layout are these concrete types; any other type
        // throws ClassCastException.
        mBottomEditFragment = (BaseBottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        bottomEditFragment = (BottomEditFragment) mBottomEditFragment;
        (bottomEditFragment).bindOnNavigationMangerCallBack(onNavigationMangerCallBack, this).setActonListener(this);
        //左
        LeftNavigationFragment leftNavigationFragment =
                (LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation);
        // Hides the side and bottom buttons that this screen does not use.
        leftNavigationFragment.onGoneView(R.id.iv_up_down, R.id.iv_board_move);
        //右
        BaseRightNavigationFragment rightNavigationFragment =
                (BaseRightNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.right_navigation);
        rightNavigationFragment.onGoneView(R.id.iv_cabinet_color);

        BottomNavigationFragment bottomNavigationFragment =
                (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation);
        bottomNavigationFragment.onGoneView(R.id.iv_up_down);

    }

    @Override
    public void initEnvironmentConfig() {
        super.initEnvironmentConfig();
        // Posted so it runs after layout; before that, window locations and widths read as zero.
        mLlContainer.post(() -> {
            int[] location = new int[2];
            mLlContainer.getLocationInWindow(location);

            int mLeftMm = customModel.getM_left_mm();
            // A stored left margin of 0 means none was set, so the cabinet is centred.
            // The centred value is computed in pixels from the cabinet width and used as is.
            int mLeftPx = CustomRoomUtil.getScreenPx(mLeftMm);
            if (mLeftMm == 0) {
                //计算木柜的左边距
                mLeftPx = (AutoLayoutConifg.getInstance().getScreenHeight() - CustomRoomUtil.getScreenPx(customModel.getScheme_width())) / 2;
            }
            // Example: screen height 1920 and cabinet width 1200 px with no stored margin give a
            // left of (1920 - 1200) / 2 = 360 px.
            mRlCave1.setX(mLeftPx);

            int[] location2 = new int[2];
            mLlContainer.getLocationInWindow(location2);
            // The area spans the container plus 15 px below it, with the back wall's vertical
            // span. A container at (100,200) of 600x800 gives (100,200)-(700,1015), and the origin
            // below is (100,1015).
            mOnOutsideGoodsManager.computeArea(location2[0], location2[1], location2[0] + mLlContainer.getWidth(), location2[1] + mLlContainer.getHeight() + 15, mIvBackWall.getTop(), mIvBackWall.getTop() + mIvBackWall.getHeight());
            mOutsideGoodsOrigin = new Point(location2[0], location2[1] + mLlContainer.getHeight() + 15);
            // A new list on each run, so update() rebuilds the outside goods from scratch.
            mOutsideGoodsViews = new ArrayList<>();
            CustomRoomViewUtils2.loadOutsideGoodsViews(mRlContent, mOutsideGoodsViews, mOutsideGoodsModel, mOutsideGoodsOrigin);
        });
    }

    /**
     * Makes the offset setup in onWindowFocusChanged run once, on the first focus gain after the
     * bottom fragment exists.
     */
    private boolean isFristLoadingUI;
    /**
     * Both are subtracted from the hole width in addDoor; skwidth above 0 also shortens each door
     * by 37 units.
     */
    private int skwidth = 0;
    int dfWidth = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs when the window first gains focus, when laid-out positions are known. It passes the
        // left x and width of the cave and of the container to the bottom edit fragment.
        if (!isFristLoadingUI && hasFocus && mBottomEditFragment != null) {
            isFristLoadingUI = true;
            int[] moreTabPosition = new int[2];
            mRlCave.getLocationInWindow(moreTabPosition);
            int[] truckPosition = new int[2];
            mLlContainer.getLocationInWindow(truckPosition);
            ((BottomEditFragment) mBottomEditFragment).setBottomViewtOffSet(moreTabPosition[0], truckPosition[0],
                    mRlCave.getWidth(),
                    mLlContainer.getWidth());
        }
    }

    @Override
    public void initParams() {
        super.initParams();

    }

    @Override
    protected void operateScheme() {
        // In 3D mode, a double tap on the dialog hides it and unsubscribes the presenter, and
        // dismissing it removes the pending save runnable.
        if (is3D) {
            normalDialog.setContent("(保存中)双击取消...");
            normalDialog.setOnDismissListener(dialog -> handler.removeCallbacks(r));
            normalDialog.setOnDoubleTouchListener(() -> {
                hideProgressDialog();
                mIPresenter.unSubScribe();
            });
        } else {
            normalDialog.setContent("");
        }
        // Runs after the delay and saves only if isSaving is still true. A valid mStoreId updates
        // under that id. Otherwise, 3D mode writes the model JSON to store_temp.txt on external
        // storage and stores it as temp, and 2D mode updates under scheme_id.
        r = () -> {
            Logger.e(mStoreId);
            if (isSaving) {
                if (StringUtil.isValid(mStoreId)) {
                    mIPresenter.updateScheme(customModel, customModel.getScheme_name(), mStoreId);
                } else if (is3D) {
                    Logger.saveFile(JSON.toJSONString(customModel), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                            + "store_temp.txt");
                    mIPresenter.storeTemp(customModel);
                } else {
                    mIPresenter.updateScheme(customModel, customModel.getScheme_name(), scheme_id);
                }
            }
        };
        handler.postDelayed(r, 2000);
    }

    @Override
    public void uploadQiniuSuccess(String qiniuUrl) {
        super.uploadQiniuSuccess(qiniuUrl);
        // Shows the hide-door and cancel-board controls once the upload succeeds.
        llHidedoorCancelboard.setVisibility(View.VISIBLE);
    }


    @Override
    public List<WallBean> getWallModels() {
        return mWallBeansModel;
    }

    /**
     * Records the back wall image and applies it only to CustomLayout children whose board is
     * cancelled, then saves the wall color id in the model.
     */
    @Override
    public void onWallColor(PopBean popBean) {
        showProgressDialog();
        WallColorBean colorBean1 = (WallColorBean) popBean.getDkExtras();
        back_wall_img_src = colorBean1.getApp_back_wall_img_src();
        //背景色
        for (int i = 0; i < mLlContainer.getChildCount(); i++) {
            View view = mLlContainer.getChildAt(i);
            if (view instanceof CustomLayout) {
                if (((CustomLayoutParent) view).getCancleBoard() == IHideBoardClickListener.CANCLE) {
                    setBoardBg((CustomLayoutParent) view);
                }
            }
        }
        customModel.setScheme_wall_color_id(colorBean1.getId());
        hideProgressDialog();
    }

    /**
     * Read by setBoardBg, so onWallColor sets it before any background load.
     */
    public String back_wall_img_src;

    @Override
    public void onDoorColor2(PopBean popBean) {
        super.onDoorColor2(popBean);
        if (mLlDoor != null) {
            DoorColorBean doorColorBean = (DoorColorBean) popBean.getDkExtras();
            // With countDoorInit 0 only a toast is shown; a negative count does nothing. A
            // positive count makes the doors visible, rebuilds them and writes the color and count
            // to the model.
            if (countDoorInit == 0) {
                DkToastUtil.toToast(getString(R.string.custom_tips_notdoor));
            } else if (countDoorInit > 0) {
                if (mLlDoor.getVisibility() == View.GONE) {
                    onMIvHidedoorClicked();
                }

                if (mLlDoor.getChildCount() == 0) {
                    DkToastUtil.toToastDoor();
                }
                // Clears without requesting layout; addDoor requests one pass after adding every
                // door.
                mLlDoor.removeAllViewsInLayout();
                addDoor(doorColorBean);
                customModel.setDoor_color_id(doorColorBean.getColor_id());
                customModel.setScheme_door_color_no(doorColorBean.getColor_no());
                customModel.setScheme_door_count(countDoor);
            }
        }

    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void onBoardMove() {
        super.onBoardMove();
        if (mLlDoor != null) {
            // Doors are cleared before the move-cabinet mode opens.
            mLlDoor.removeAllViewsInLayout();
        }
        mBottomEditFragment.openMoveCabinet();
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void cancelBoardControl(boolean show) {
        mBottomEditFragment.cancelBoardControl(show);
    }

    @Override
    public int getCabinetType() {
        return CustomConstantRes.CabinetType.CLOAK_ROOM2D;
    }

    @Override
    public void onQuestion() {
        DkToastUtil.toToast(R.string.building);
        CustomTips.reset();
    }

    @Override
    public void onOpenOperatorCabinet() {

    }

    @Override
    public void onCloseOperatorCabinet() {

    }

    /**
     * The icon is chosen from the state before the toggle: visible shows the "show door" icon and
     * then hides them. INVISIBLE counts as not visible and becomes VISIBLE.
     */
    public void onMIvHidedoorClicked() {
        int status = mLlDoor.getVisibility();
        mBottomEditFragment.mIvHidedoor.setImageResource(status == android.view.View.VISIBLE ? R.mipmap.custom_btn_showdoor : R.mipmap.custom_btn_hidedoor);
        status = status == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
        setDoorVisible(status);
    }

    @Override
    public void setCustomArea() {
        // Converts the model's width and height to screen pixels with getScreenPx.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlContainer.getLayoutParams();
        layoutParams.height = CustomRoomUtil.getScreenPx(customModel.getScheme_height());
        layoutParams.width = CustomRoomUtil.getScreenPx(customModel.getScheme_width());
        Logger.e("尺寸" + layoutParams.height);
        mLlContainer.setLayoutParams(layoutParams);
    }

    //填充门
    private void addDoor(DoorColorBean beans) {
        //******************计算门的密度
        int c = (int) (Float.valueOf(customModel.getScheme_hole_width()) - skwidth - dfWidth);
        //可用宽度
        c = c - ((countDoorInit + 1) * 30);
        // Callers must ensure countDoorInit > 0, since the width divides by it; onDoorColor2
        // checks this. Example: hole 2000, no offsets, 2 doors gives c = 2000 - 3 * 30 = 1910 and
        // width = 1910 / 2 + 60 = 1015 units, then pixels.
        int width = c / countDoorInit + 60;
        width = CustomRoomUtil.getScreenPx(width);
        for (int i = 0; i < countDoorInit; i++) {
            Door door = new Door(this);
            door.setDoorBean(beans);
            door.setOnClickListener(v -> bottomEditFragment.openEditDoor(true));
            FrameLayout.LayoutParams params;
            if (skwidth > 0) {
                int height = Integer.valueOf(customModel.getScheme_hole_sl_height()) - 37;
                height = CustomRoomUtil.getScreenPx(height);
                params = new FrameLayout.LayoutParams(width, height);
            } else {
                int height = Integer.valueOf(customModel.getScheme_hole_sl_height());
                height = CustomRoomUtil.getScreenPx(height);
                params = new FrameLayout.LayoutParams(width, height);
            }
            if (i > 0) {
                // This equals (width - px(30)) * i, so each door starts 30 units' worth of pixels
                // before the previous door ends. Door 1 sits at width - px(30), and door 2 at
                // twice that.
                params.leftMargin = (width - CustomRoomUtil.getScreenPx(30)) * (i - 1) + width - CustomRoomUtil.getScreenPx(30);
            }
            ((BZDoorFrameLayout) mLlDoor).addViewNoLayout(door, i, params);
        }
        // A single layout pass follows, because addViewNoLayout does not trigger one per door.
        mLlDoor.requestLayout();
    }

    @Override
    public void onDeleteDoor() {
        if (mLlDoor != null) {
            // Resets the door color number and id in the model and removes every door view.
            customModel.setScheme_door_color_no("000");
            customModel.setDoor_color_id(0);
            mLlDoor.removeAllViews();
        }
    }

    @Override
    public void onCancelBoard() {
        // Hides the doors and locks the request manager while boards are being cancelled;
        // onCloseCancelBoard unlocks it.
        setDoorVisible(View.GONE);
        BZRequestManager.getInstance().setLock(true);
    }

    @Override
    public void onCloseCancelBoard() {
        boolean isHide = false;
        // The hide-door icon's tag must be a Boolean or null. A null tag counts as false, and the
        // value is then inverted, so true hides the doors and false or null shows them.
        Object tag = mBottomEditFragment.mIvHidedoor.getTag();
        if (tag == null) {
            isHide = false;
        } else {
            isHide = (Boolean) tag;
        }
        isHide = !isHide;
        setDoorVisible(isHide ? View.VISIBLE : View.GONE);
        BZRequestManager.getInstance().setLock(false);
    }

    @Override
    public void setDoorVisible(int isShow) {
        super.setDoorVisible(isShow);
    }

    @Override
    public void onEditBoard(int data, CustomLayoutParent layout) {
        // ADD restores the board with the board background, and CANCLE removes it with a
        // transparent one. Any other value changes nothing.
        if (data == IHideBoardClickListener.ADD) {
            layout.setCancleBoard(IHideBoardClickListener.ADD);
            layout.addBorad();
            layout.setBackgroundResource(R.mipmap.custom_board_bg);
        } else if (data == IHideBoardClickListener.CANCLE) {
            layout.setCancleBoard(IHideBoardClickListener.CANCLE);
            layout.cancelBorad();
            layout.setBackgroundResource(R.color.tranparent);
        }
    }

    private Drawable wallBitmapDrawable;

    private void setBoardBg(CustomLayoutParent layout) {
        // The load is asynchronous. On success the bitmap is cached in wallBitmapDrawable and the
        // layout is made transparent. On error the layout gets getWallBitmapDrawable().
        PicUtil.getBitmap(back_wall_img_src, new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap bitmap) {
                wallBitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                layout.setBackgroundResource(R.color.tranparent);
            }

            @Override
            public void loaderror(Throwable e) {
                layout.setBackgroundDrawable(getWallBitmapDrawable());
            }
        });
    }

    private Drawable getWallBitmapDrawable() {
        // Lazily falls back to the back-wall color when no bitmap has been cached yet.
        if (wallBitmapDrawable == null) {
            wallBitmapDrawable = new ColorDrawable(getResources().getColor(R.color.backwall_color));
        }
        return wallBitmapDrawable;
    }

    @Subscribe
    public void update(E_ZCB_Refresh refresh) {
        // Empties the cabinet container and reruns the posted layout step, which repositions it
        // and rebuilds the outside goods.
        mLlContainer.removeAllViews();
        initEnvironmentConfig();
    }

    @Override
    protected void resetEnviroment() {
        super.resetEnviroment();
    }

    @Override
    public void saveComplete(String scheme_id) {
        super.saveComplete(scheme_id);
        Logger.e(scheme_id);
        Intent intent = new Intent();
        // Returns the saved scheme id to the caller under the "scheme_id" extra with RESULT_OK,
        // then closes.
        intent.putExtra("scheme_id", scheme_id);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Bitmap getCaptureBitmap() {
        // Turning the cache off and then on forces a fresh drawing. The cache is passed to
        // createBitmap before it is disabled again.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);
        Bitmap viewBitmap = Bitmap.createBitmap(mRlContent.getDrawingCache());
        mRlContent.setDrawingCacheEnabled(false);
        return viewBitmap;
    }

}
