/*
 * Base screen for a custom-room editor. Subclasses supply the presenter, the capture and the
 * colour callbacks, and this class routes save, share, undo/redo and 3D-preview requests to them.
 * operateScheme picks one presenter call from is3D, isSaving, mStoreId and
 * DKApplication.IS_DEMAND; storeTempSuccess then opens the 3D screen and clears is3D, while error
 * clears both is3D and isComplete. Screen capture takes the media-projection result in
 * onActivityResult, then builds a display-sized ImageReader in createVirtualEnvironment, calling
 * saveBitmap at once if initCompleteBoolean is set. onDestroy stops the projection, detaches the
 * presenter and clears pending handler work and the shared undo history.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.share.ShareDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 自定义房间展示的Activity的基类
 */
public abstract class CustomRoomBaseActivity<T extends CommonContract.Presenter> extends BaseActivity implements CancelAdapt {

    public boolean isShare;
    protected T mIPresenter;
    protected SchemesBean customModel;
    protected SchemesBean initSchemeBean;
    protected Runnable r;
    /**
     * The handler is bound to this activity; onDestroy removes all its callbacks and messages so
     * none run after the screen ends.
     */
    protected DKHandler handler = new DKHandler(this);
    protected String mStoreId;
    protected long mShareExpiredTime;
    public ShareDialog mShareDialog;
    public String mImgKey;
    String mText;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void addTitleType() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are applied before super.onCreate, so they are in place when the base
        // activity runs its own setup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setFullScreen();
        super.onCreate(savedInstanceState);
        // getPermissionSuccess starts true here; createVirtualEnvironment sets it again and drops
        // it to false after an immediate capture.
        getPermissionSuccess = true;
    }

    @Override
    public void initComponents() {
        // Every presenter call in this class relies on this having run, since mIPresenter is null
        // before initComponents and again after onDestroy.
        mIPresenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        tearDownMediaProjection();

        if (mIPresenter != null) {
            mIPresenter.detachView();
            mIPresenter = null;
        }
        // The shared demand flag goes back to -1, which operateScheme treats the same as 0 when
        // choosing between storing a new scheme and updating one.
        DKApplication.IS_DEMAND = -1;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // The undo manager is a process-wide singleton, so its history is cleared here when this
        // screen ends.
        UndoManagerImpl.getInstance().destory();
        super.onDestroy();
    }

    public void onShare() {
        DkToastUtil.toToast("功能完善中");
    }

    /**
     * Called once a share image is saved; path and schemeId go straight into the share dialog.
     */
    public void onSaveShareSuccess(String path, int schemeId) {
        showShareDialog(path, schemeId);
    }

    private void showShareDialog(String path, int schemeId) {
        // One ShareDialog is created lazily and reused, and each call resets its image and URL
        // before showing it.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        // The scheme id becomes a string by concatenation; mImgKey is passed as it stands, null if
        // it was never assigned.
        mShareDialog.setImg(path).setUrl("" + schemeId, DKApplication.getToken(), mImgKey);
        mShareDialog.show();
    }

    /**
     * activity跳转时清空数据
     */
    protected abstract void finishwithClear();

    public void onUndo() {
        UndoManagerImpl.getInstance().undo();
    }

    public void onRedo() {
        UndoManagerImpl.getInstance().redo();
    }

    /**
     * 创建Presenter
     */
    protected abstract T createPresenter();

    /**
     * 是否点击保存场景图标
     */
    protected boolean isSaving = true;
    /**
     * 点击大饱按钮
     */
    protected boolean is3D;
    /**
     * 是否初始化完成
     */
    protected boolean isComplete;

    /**
     * Makes exactly one presenter call when isSaving is true and none otherwise. With a store id,
     * not 3D and IS_DEMAND 0 or -1 it calls storeScheme; with a store id and 3D it calls
     * storeTemp; with a store id, not 3D and IS_DEMAND e.g. 1 it calls updateScheme with that id.
     * Without a store id it calls storeTemp for 3D and storeScheme otherwise.
     */
    protected void operateScheme() {
        // In 3D mode, dismissing the progress dialog removes the pending runnable r from handler,
        // and a double tap hides the dialog and calls the presenter's unSubScribe.
        if (is3D) {
            normalDialog.setContent("(保存中)双击取消...");
            normalDialog.setOnDismissListener(dialog -> handler.removeCallbacks(r));
            normalDialog.setOnDoubleTouchListener(() -> {
                hideProgressDialog();
                mIPresenter.unSubScribe();
            });
        } else {
            // Outside 3D mode the dialog text is emptied, so the prompt from an earlier 3D save
            // does not remain.
            normalDialog.setContent("");
        }
        if (isSaving) {
            if (StringUtil.isValid(mStoreId)) {
                if (!is3D && (DKApplication.IS_DEMAND == 0 || DKApplication.IS_DEMAND == -1)) {
                    mIPresenter.storeScheme(customModel, customModel.getScheme_name());
                } else {
                    if (is3D) {
                        mIPresenter.storeTemp(customModel);
                    } else {
                        mIPresenter.updateScheme(customModel, customModel.getScheme_name(), mStoreId);
                    }
                }
            } else {
                if (is3D) {
                    mIPresenter.storeTemp(customModel);
                } else {
                    mIPresenter.storeScheme(customModel, customModel.getScheme_name());
                }
            }
        }
    }


    @Override
    public void error(Throwable throwable) {
        // Resetting both flags means a later storeTempSuccess will not navigate for a failed run,
        // and the next onBigbang starts from a clean state.
        DkToastUtil.throwableToast(throwable);
        hideProgressDialog();
        is3D = false;
        isComplete = false;
    }

    public void onBoardMove() {
    }

    public void upDown() {

    }

    protected void initWallAndFloor() {
        // 墙面
        int scheme_wall_color_id = customModel.getScheme_wall_color_id();
        // An id of 0 means no colour was chosen. The subclass callback then gets an empty
        // WallColorBean or FloorColorBean wrapped in a PopBean instead of a presenter lookup.
        if (scheme_wall_color_id != 0) {
            mIPresenter.getWallDetail(scheme_wall_color_id);
        } else {
            onWallColor(new PopBean<WallColorBean>().setDkExtras(new WallColorBean()));
        }
        // 地板
        int scheme_floor_color_id = customModel.getScheme_floor_color_id();
        if (scheme_floor_color_id != 0) {
            mIPresenter.getFloorDetail(scheme_floor_color_id);
        } else {
            onFloorColor(new PopBean<FloorColorBean>().setDkExtras(new FloorColorBean()));
        }
    }

    protected void initDoor() {
        String scheme_door_color_no = customModel.getScheme_door_color_no();
        // The door colour is looked up only when its number is valid; otherwise nothing happens,
        // unlike walls and floors, which fall back to empty beans.
        if (StringUtil.isValid(scheme_door_color_no)) {
            mIPresenter.getDoorColorByColorNo(scheme_door_color_no);
        }
    }

    public abstract Bitmap getCaptureBitmap();

    protected abstract void onSave(String schemeName);

    protected abstract void onWallColor(PopBean wallColorBeanPopBean);

    protected abstract void onFloorColor(PopBean floorColorBeanPopBean);

    public void onStep() {

    }

    /**
     * Only "3d" starts a save; any other value just clears isComplete. type must not be null,
     * because equals is called on it.
     */
    public void onBigbang(String type) {
        isComplete = false;
        if (type.equals("3d")) {
            is3D = true;
            operateScheme();
        }
    }

    public void storeTempSuccess(String schemeId) {
        // Navigation happens only while the 3D flag is still set, so a result arriving after
        // error() reset it is ignored. Clearing the flag afterwards keeps a later plain save from
        // reopening the viewer.
        if (is3D) {
            ARouter.getInstance()
                    .build("/custom/BigBangActivity")
                    .withString("scheme_id", schemeId)
                    .withString("type", "3d")
                    .withString("user_token", DKApplication.getToken())
                    .navigation();
            is3D = false;
        }
    }




    protected boolean getPermissionSuccess;

    /**
     * result and intent keep the projection permission reply from onActivityResult, and
     * setUpMediaProjection passes them to the manager.
     */
    private int result = 0;
    private Intent intent = null;
    /**
     * The request code that onActivityResult accepts; results for any other code are ignored.
     */
    private int REQUEST_MEDIA_PROJECTION = 1;
    private MediaProjection mMediaProjection = null;
    private VirtualDisplay mVirtualDisplay = null;
    private MediaProjectionManager mMediaProjectionManager;
    private MediaProjectionManager mMediaProjectionManager1 = null;

    private WindowManager mWindowManager1 = null;
    private int windowWidth = 0;
    private int windowHeight = 0;
    private ImageReader mImageReader = null;
    private DisplayMetrics metrics = null;
    private int mScreenDensity = 0;
    protected boolean initCompleteBoolean;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void createVirtualEnvironment() {

        // 用于截图
        mMediaProjectionManager1 = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        mWindowManager1 = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        mWindowManager1.getDefaultDisplay().getMetrics(metrics);
        windowWidth = mWindowManager1.getDefaultDisplay().getWidth();
        windowHeight = mWindowManager1.getDefaultDisplay().getHeight();
        mScreenDensity = metrics.densityDpi;
        mImageReader = ImageReader.newInstance(windowWidth, windowHeight, 0x1, 2); //PixelFormat.RGBA_8888
        getPermissionSuccess = true;
        if (initCompleteBoolean) {
            saveBitmap(false, true);
            getPermissionSuccess = false;
        }

    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startVirtual() {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setUpMediaProjection() {
        // Needs onActivityResult to have stored result and intent, and createVirtualEnvironment to
        // have set mMediaProjectionManager1; before that, the manager reference is null.
        mMediaProjection = mMediaProjectionManager1.getMediaProjection(result, intent);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void virtualDisplay() {
        // Mirrors the display into the ImageReader's surface at the size and density read in
        // createVirtualEnvironment.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror",
                windowWidth, windowHeight, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mImageReader.getSurface(), null, null);
    }

    protected abstract void saveBitmap(boolean share, boolean shaream);


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and any code other than RESULT_OK ends the screen
        // through finishwithClear. An OK result with null data is dropped; otherwise the code and
        // data are kept and the capture setup runs on KitKat and later.
        if (requestCode != REQUEST_MEDIA_PROJECTION) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            finishwithClear();
            return;
        }
        if (data == null) {
            return;
        }

        if (resultCode != Activity.RESULT_CANCELED) {
            result = resultCode;
            intent = data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                createVirtualEnvironment();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void tearDownMediaProjection() {
        // The null check lets onDestroy call this whether or not a projection was ever set up.
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }


    public void stopVirtual() {
        // Returns early when no display exists. Release runs only on KitKat and later, but the
        // reference is cleared in every case.
        if (mVirtualDisplay == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mVirtualDisplay.release();
        }
        mVirtualDisplay = null;
    }
}
