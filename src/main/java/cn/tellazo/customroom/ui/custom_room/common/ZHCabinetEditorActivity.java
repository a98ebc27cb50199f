/*
 * Drives one ZH editor screen from set-up to save. initMenu sets mOnRequestManager and
 * mBottomEditFragment. initEnvironment builds the goods and component managers from those fields
 * and wires them into mLlContainer and mRlContent, so initMenu must have run first. initCabinet
 * then rebuilds the four view lists from customModel and, after a delay, places the outside goods
 * relative to the cabinet's bottom edge. Saving is a chain of callbacks:
 * saveBitmapSizeLocalSuccess uploads the size image, uploadQiniuSizeSuccess stores its path and
 * calls operateScheme, and updateSchemeSuccess finishes with storeSchemeSuccess.
 */
package cn.tellazo.customroom.ui.custom_room.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnComponentManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.writing_table.BottomEditFragment;
import cn.tellazo.customroom.ui.onekey_addgoods.impl.OnInCabinetGoodsManagerImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.impl.OnOutsideGoodsManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The 2D editors of the ZH family (book cabinet, writing table, porch, TV stand): cabinets in a
 * row in mLlContainer with their components, doors and goods, the outside decorations in
 * mRlContent, edited from the side menus and the bottom edit bar (R.id.bottom_edit, of type F).
 * The bar calls default to the writing-table bar; an editor with another bar overrides
 * bindBottomEdit, onBoardMove and upDown. The view fields are public because each editor's
 * ButterKnife binding, in the editor's own package, assigns them.
 */
public abstract class ZHCabinetEditorActivity<P extends CommonContract.Presenter, F extends BaseBottomEditFragment>
        extends ZHCustomRoomActivity<P> implements BottomEditContract.OnBaseEditActionListener {

    /**
     * These fields stay null until the editor's binding assigns them. initCabinet and upDown read
     * mGbContainer, so the binding must happen before either runs.
     */
    public ImageView mIvFloor;
    public ImageView mIvBackWall;
    public ImageView mIvWallTop;
    public AutoFrameLayout mGbContainer;
    public ImageView mIvSize;
    public ImageView mIvBoardMove;

    /**
     * Grows only by appending in onMySchemes and is never cleared in this class. getDataModelList
     * returns this same list rather than a copy.
     */
    private final List<Object> mDataModelList = new ArrayList<>();
    /**
     * These four lists are cleared and refilled by initCabinet, and the get...ViewList methods
     * hand them out as the live lists.
     */
    private final ArrayList<View> mGbViews = new ArrayList<>();
    private final ArrayList<View> mWcbViews = new ArrayList<>();
    private final ArrayList<View> mNcbViews = new ArrayList<>();
    private final ArrayList<View> mOutsideViews = new ArrayList<>();
    /**
     * Null until initMenu looks it up by id.
     */
    protected F mBottomEditFragment;

    /**
     * The cabinet type the in-cabinet goods are filled for.
     */
    protected String getGoodsCabinetType() {
        // An editor can override this. The value is read only in initEnvironment, when the
        // in-cabinet goods manager is bound.
        return CustomConstantRes.Name.CABINET_TYPE_ZH;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initMenu() {
        // The request manager's cabinet type is always set to ZH here, even when
        // getGoodsCabinetType is overridden. That override changes only the goods manager's type.
        mOnRequestManager = OnRequestManagerImpl.getInstance();
        OnRequestManagerImpl.getInstance().setCabinetType(CustomConstantRes.Name.CABINET_TYPE_ZH);
        mOnNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(), this, this, this, this, this, this, this, "ZH", OnRequestManagerImpl.getInstance());
        // If R.id.bottom_edit holds no fragment, this is null and the next line throws a
        // NullPointerException.
        mBottomEditFragment = (F) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        mBottomEditFragment.bindOnNavigationMangerCallBack(mOnNavigationMangerCallBack, this).setActonListener(this);
    }

    @Override
    protected void initParams() {
        mTatViews = new ArrayList<>();
        // The wall list is kept by reference from customModel, and getWallModels returns that same
        // list.
        mLeftAndRightWalls = customModel.getScheme_walls();
    }

    @Override
    protected void initEnvironment() {
        mOnInnerGoodsManager = OnInCabinetGoodsManagerImpl.getInstans();
        // Each manager is created before the view that receives it: the inner goods and component
        // managers before relateMangers, and the outside manager before relateOutsideManager.
        mOnInnerGoodsManager.bind(mLlContainer, mOnRequestManager, getGoodsCabinetType());
        mOnComponentManager = new OnComponentManagerImpl(mLlContainer);
        mLlContainer.relateMangers(mOnComponentManager, mOnRequestManager, mOnInnerGoodsManager);
        // The component edit module opens only when mLlContainer calls this listener, so
        // mBottomEditFragment is read at that moment, not at binding.
        mLlContainer.bindListeners(callBack -> mBottomEditFragment.openEditComponentModule(true, callBack));
        mOnOutsideGoodsManager = new OnOutsideGoodsManagerImpl(mRlContent, this);
        mRlContent.relateOutsideManager(mOnComponentManager, mOnOutsideGoodsManager);
        // The outside goods dropped on mRlContent are kept in the scheme it holds.
        mRlContent.getAction().bindData(customModel);
        // Runs last because it hands over both goods managers created above.
        bindBottomEdit();
    }

    /**
     * Hands the goods managers to the bottom edit bar and lets the doors open its door editors.
     */
    protected void bindBottomEdit() {
        writingTableBar().bindGoodsManager(mOnOutsideGoodsManager, mOnInnerGoodsManager);
        mDoorLayout.creteManagers(mLlContainer, mOnRequestManager,
                editListener -> writingTableBar().openDoorEditModule(editListener),
                directionListener -> writingTableBar().openDoorHandleEditModule(directionListener));
    }

    /**
     * The cast is not checked first. An editor whose bar is not a BottomEditFragment gets a
     * ClassCastException from any method here that calls this, unless that method is overridden.
     */
    private BottomEditFragment writingTableBar() {
        return (BottomEditFragment) mBottomEditFragment;
    }

    @Override
    protected void initCabinet() {
        // Clearing first means a repeated call rebuilds the lists instead of adding to the views
        // of an earlier load.
        mGbViews.clear();
        mWcbViews.clear();
        mNcbViews.clear();
        mOutsideViews.clear();
        mTatViews.clear();
        // When tabs is null, the tab, inner and door views are all skipped. Each product group is
        // also skipped on its own when null.
        List<SchemeSchemesBean> tabs = customModel.getScheme_schemes();
        if (customModel.getScheme_g_products() != null) {
            CustomRoomViewUtils2.loadGbViews(mGbContainer, customModel.getScheme_g_products(), mGbViews);
        }
        if (customModel.getScheme_wcb_products() != null) {
            CustomRoomViewUtils2.loadWcbViews(mLlContainer, customModel.getScheme_wcb_products(), mWcbViews);
        }
        if (customModel.getScheme_ncb_products() != null) {
            CustomRoomViewUtils2.loadNcbViews(mLlContainer, customModel.getScheme_ncb_products(), mNcbViews);
        }
        if (tabs != null) {
            // The order matters: loadInnerViews and loadDoorViews work on mTatViews, which
            // loadTabViews fills.
            CustomRoomViewUtils2.loadTabViews(mLlContainer, tabs, mTatViews);
            CustomRoomViewUtils2.loadInnerViews(mTatViews, tabs, customModel.getScheme_type());
            CustomRoomViewUtils2.loadDoorViews(mDoorLayout, mTatViews, tabs);
        }
        // Once the cabinet is laid out, as the other editors do: the areas outside goods may take,
        // and their origin 15 px below the cabinet's bottom left.
        mLlContainer.postDelayed(() -> {
            int[] location = new int[2];
            mLlContainer.getLocationInWindow(location);
            View backWall = findViewById(R.id.iv_backwall);
            // Example: a container at window position (40, 100) that is 600 wide and 800 tall
            // gives an area from (40, 100) to (640, 915). The back wall's top and bottom are
            // passed as two more bounds.
            mOnOutsideGoodsManager.computeArea(location[0], location[1], location[0] + mLlContainer.getWidth(), location[1] + mLlContainer.getHeight() + 15, backWall.getTop(), backWall.getTop() + backWall.getHeight());
            mOutsideGoodsOrigin = new Point(location[0], location[1] + mLlContainer.getHeight() + 15);
            // Outside goods are placed only after the origin exists, since their positions are
            // computed against it.
            if (customModel.getScheme_outside_goods() != null) {
                CustomRoomViewUtils2.loadOutsideGoodsViews(mRlContent, mOutsideViews, customModel.getScheme_outside_goods(), mOutsideGoodsOrigin);
            }
        }, 300);
    }

    @Override
    protected void initCabinetColor() {
        mIPresenter.getColorPicsByColorNo(customModel.getScheme_color_no());
    }

    @Override
    public Bitmap getCaptureBitmap() {
        // Dropping and rebuilding the drawing cache makes the capture show the current state.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);
        Bitmap cache = mRlContent.getDrawingCache();
        // Returns null when no cache could be built. The copy is made before the cache is
        // disabled, because disabling the drawing cache releases the cached bitmap.
        Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        mRlContent.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public List<Object> getDataModelList() {
        return mDataModelList;
    }

    @Override
    public void onMySchemes(MySchemesCase data) {
        // Each page's list is appended, and the list passed in is not kept.
        mDataModelList.addAll(data.getList());
    }

    @Override
    public void updateSchemeSuccess() {
        // mStoreId is read at the moment the update succeeds.
        storeSchemeSuccess(mStoreId);
    }

    @Override
    public void saveBitmapSizeLocalSuccess(String picName) {
        // Next step of the save chain: once the size image is saved locally it is uploaded, and
        // uploadQiniuSizeSuccess continues from there.
        mIPresenter.uploadBitmapSizeQiniu(picName);
    }

    @Override
    public void uploadQiniuSizeSuccess(String path) {
        customModel.setScheme_install_pic(path);
        // The scheme is saved once the size image is uploaded.
        operateScheme();
    }

    // The ceiling boards, operator cabinet and door direction bars of the standard wardrobes do
    // not exist here: doors and components are edited through the door layout and the component
    // managers.
    @Override
    public void onEditBoard(int type, CustomLayoutParent customLayoutParent) {
    }

    @Override
    public void onOpenOperatorCabinet() {
    }

    @Override
    public void onCloseOperatorCabinet() {
    }

    @Override
    public void onAffirmDoorDirection(int door) {
    }

    @Override
    public List<GoodsBean> getOutsideGoodsModels() {
        // Returns the scheme's live list, which may be null when the scheme has no outside goods,
        // the case initCabinet checks for.
        return customModel.getScheme_outside_goods();
    }

    @Override
    public List<WallBean> getWallModels() {
        return mLeftAndRightWalls;
    }

    @Override
    public void onRefreshView() {
        // Nothing new is fetched here: the same customModel object is passed back in as a my-case
        // selection.
        onSelectDataMode(customModel, TYPE_MYCASE);
    }

    @Override
    public List<CustomRoomLayout> getCustomLViewList() {
        // Returns the list that loadTabViews fills in initCabinet.
        return mTatViews;
    }

    @Override
    public List<View> getGbViewList() {
        return mGbViews;
    }

    @Override
    public List<View> getWcbViewList() {
        return mWcbViews;
    }

    @Override
    public List<View> getNcbViewList() {
        return mNcbViews;
    }

    @Override
    public void onBoardMove() {
        writingTableBar().openMoveCabinet(mRlContent, mLlContainer, mDoorLayout);
    }

    @Override
    public void upDown() {
        writingTableBar().upDown(mLlContainer, mGbContainer);
    }
}
