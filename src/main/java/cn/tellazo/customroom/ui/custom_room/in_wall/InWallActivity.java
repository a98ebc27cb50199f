/*
 * Builds an editing screen for a cabinet set into a wall opening: it sizes the opening, side
 * pillars, side walls, trim strips and sliding doors from customModel, and redraws them when wall
 * or door colors are chosen. initParams reads the trim-strip products, marks side walls and places
 * the strips; initEnvironmentConfig then sizes pillars and opening, runs the base setup and posts
 * a runnable that, once the container is laid out, positions doors, the top strip, the white
 * overlay and the outside-goods area. dfWidth and skwidth, set in initParams, are later subtracted
 * from the opening width in addDoor. The overlay mVWhite is dimmed to 0.8 while doors are gone or
 * being dragged and made opaque again with a fresh back-wall snapshot. Drag and refresh events
 * arrive over AppBus between registration in onCreate and unregistration in onDestroy.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.local.otto.E_ZCB_Refresh;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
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
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.DKImageViewCanvas;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 壁柜的主界面
 */
@Route(path = "/custom/InWallActivity")
public class InWallActivity extends BZCustomRoomActivity<Presenter> implements BottomEditContract.OnBaseEditActionListener {
    @BindView(R2.id.ll_edit_module)
    LinearLayout llEditModule;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_top)
    ImageView ivTop;
    @BindView(R2.id.iv_left_pillar)
    ImageView mIvLeftPillar;
    @BindView(R2.id.iv_right_pillar)
    ImageView mIvRightPillar;
    @BindView(R2.id.ll_container)
    VerticalBoardLayout mLlContainer;
    @BindView(R2.id.rl_cave)
    MRelativeLayout mRlCave;
    @BindView(R2.id.iv_wall_left_top)
    ImageView mIvWallLeftTop;
    @BindView(R2.id.iv_wall_left_middle)
    ImageView mIvWallLeftMiddle;
    @BindView(R2.id.iv_wall_left_bottom)
    ImageView mIvWallLeftBottom;
    @BindView(R2.id.iv_wall_right_top)
    ImageView mIvWallRightTop;
    @BindView(R2.id.iv_wall_right_middle)
    ImageView mIvWallRightMiddle;
    @BindView(R2.id.iv_wall_right_bottom)
    ImageView mIvWallRightBottom;
    @BindView(R2.id.rl_cave1)
    RelativeLayout mRlCave1;
    @BindView(R2.id.iv_wall_top)
    RelativeLayout mIvWallTop;
    @BindView(R2.id.v_top_hg)
    View vTopHg;
    @BindView(R2.id.iv_board_move)
    ImageView mIvBoardMove;
    @BindView(R2.id.iv_size)
    ImageView mIvSize;
    @BindView(R2.id.iv_color_wall)
    ImageView mIvColorWall;
    @BindView(R2.id.iv_color_floor)
    ImageView mIvColorFloor;
    @BindView(R2.id.ll_hidedoor_cancelboard)
    LinearLayout llHidedoorCancelboard;
    @BindView(R2.id.rl_content)
    BZDragViewListen mRlContent;
    @BindView(R2.id.v_white)
    DKImageViewCanvas mVWhite;
    /**
     * Side-wall allowance in mm: 0, 35 or 70 depending on how many side walls initParams shows,
     * subtracted from the opening width in addDoor.
     */
    int dfWidth = 0;
    /**
     * Opening width in screen px, set by setHoleParams and reused as the door container width when
     * there are no trim strips.
     */
    private int holeWidth;
    /**
     * Trim-strip products from the model; once sorted, list position decides which strip view each
     * one fills (0 left, 1 top, 2 right).
     */
    private List<SchemeProductsBean> scheme_sk_products;
    /**
     * Guards onWindowFocusChanged so the bottom module offset is computed only on the first focus
     * gain.
     */
    private boolean isFristLoadingUI;
    /**
     * Trim allowance in mm, set to 46 when trim products exist; addDoor subtracts it from the
     * width and uses it to pick the shorter door height.
     */
    private int skwidth = 0;
    private BottomEditFragment bottomEditFragment;
    public String back_wall_img_src;
    private int leftBarWidth;
    private int rightBarWidth;
    /**
     * Records that doors were visible when a drag began, so the drag end shows them again.
     */
    private boolean initIsShow;
    /**
     * Background used for cancelled boards; created lazily as a plain color by
     * getWallBitmapDrawable and replaced by the loaded back-wall bitmap in setBoardBg.
     */
    private Drawable wallBitmapDrawable;
    private String title = "";
    @Override
    protected void initMenu() {
        // The activity fills every callback role of the navigation manager, together with the
        // shared request manager singleton.
        onNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(), this,
                this, this,
                this, this,this,this,"RQS", OnRequestManagerImpl.getInstance());
        // Configures the shared request manager singleton, which onDestroy releases again.
        OnRequestManagerImpl.getInstance().setCabinetType("bz");
        // The layout's bottom edit fragment is kept both as the base type and as
        // BottomEditFragment, because this screen calls its own methods such as
        // setBottomViewtOffSet and openEditDoor.
        mBottomEditFragment = (BaseBottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);
        bottomEditFragment = (BottomEditFragment) mBottomEditFragment;
        bottomEditFragment.bindOnNavigationMangerCallBack(onNavigationMangerCallBack, this)
                .setActonListener(this);
        //hide
        LeftNavigationFragment navigationFragment = (LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation);
        // Hides controls on the left, right and bottom navigation that this screen does not use.
        navigationFragment.onGoneView(R.id.iv_up_down, R.id.iv_board_move);

        BaseRightNavigationFragment rightNavigation = (BaseRightNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.right_navigation);
        rightNavigation.onGoneView(R.id.iv_cabinet_color);
        BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation);
        bottomNavigationFragment.onGoneView(R.id.iv_up_down);

    }

    @Subscribe
    public void onGoodDrag(E_Good_Drag goodDrag) {
        // Door handling only applies when doors exist. At drag start, visible doors are hidden,
        // remembered in initIsShow, and the overlay is dimmed. At drag end they are shown again if
        // the drag hid them, the flag is cleared, and the overlay gets an opaque fresh snapshot of
        // the back wall.
        if (mLlDoor.getChildCount() > 0) {

            if (goodDrag.isEnd()) {
                ////发送后设置 门显示出来
                if (mLlDoor.getVisibility() == View.GONE && initIsShow) {
                    onMIvHidedoorClicked();
                }
                initIsShow = false;
                mVWhite.setAlpha(1f);
                mVWhite.setImageBitmap(mIvBackWall.getAllBitmap());
            } else {
                if (mLlDoor.getVisibility() == View.VISIBLE) {
                    initIsShow = true;
                    onMIvHidedoorClicked();
                }

                mVWhite.setAlpha(0.8f);
            }
        }

        // Every drag end opens the right menu for the dragged item's tag, even when there are no
        // doors.
        if (goodDrag.isEnd()) {
            onNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, goodDrag.getTag(), null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_in_wallof_custom_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods onGoodDrag and update receive events; it must
        // stay paired with the unregister in onDestroy.
        AppBus.getInstance().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        // Releases the request manager singleton that initMenu configured with the "bz" type.
        OnRequestManagerImpl.destory();
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }


    @Override
    public void initComponents() {
        super.initComponents();
        // Publishes this activity through static fields so other components can reach its
        // vernier-drawing and delete-click callbacks.
        StaticInstance.idrawVernier = this;
        StaticInstance.click2DeleteListioner = this;
    }




    @Override
    public void initEnvironmentConfig() {
        // setPillar must run before setHoleParams, because setHoleParams passes leftBarWidth to
        // mRlCave.setSchemesValue.
        setPillar();
        setHoleParams();
        super.initEnvironmentConfig();
        setWall();
        // Posting defers the work until mLlContainer has been laid out, so the getX, measured
        // sizes and window locations read below are real values.
        mLlContainer.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                mLlContainer.getLocationInWindow(loc);


                int m_left_mm = customModel.getM_left_mm();
                // Shifts the outer opening view right by the model's left offset in mm converted
                // to px.
                mRlCave1.setX(CustomRoomUtil.getScreenPx(m_left_mm));
                setMoveDoorParams();
                // Height in mm of the strip above the sliding doors, equal to opening height minus
                // door height; for example 2400 and 2200 give 200. parseInt and valueOf throw on
                // non-numeric strings.
                int scheme_hole_height = Integer.parseInt(customModel.getScheme_hole_height()) - Integer.valueOf(customModel.getScheme_hole_sl_height());

                // The top margin places vTopHg's bottom edge at that height, since its own
                // measured height is subtracted.
                int value = CustomRoomUtil.getScreenPx(scheme_hole_height) - vTopHg.getMeasuredHeight();
                setVTopParams(value);
                // Without trim strips the overlay height comes from this value, clamped at 0; with
                // strips, addShouKou has already set it to the top strip's Y.
                if (scheme_sk_products == null || scheme_sk_products.isEmpty()) {

                    ViewGroup.LayoutParams layoutParams = mVWhite.getLayoutParams();
                    layoutParams.height = Math.max((int) (float) value, 0);
                    mVWhite.setLayoutParams(layoutParams);
                }
                int[] location = new int[2];
                mLlContainer.getLocationInWindow(location);
                // The goods area uses the container's window bounds with the bottom stretched by
                // 15 px, plus the back wall's vertical span.
                mOnOutsideGoodsManager.computeArea(location[0], location[1], location[0] + mLlContainer.getWidth(), location[1] + mLlContainer.getHeight()+15, mIvBackWall.getTop(), mIvBackWall.getTop() + mIvBackWall.getHeight());
                mOutsideGoodsOrigin = new Point(location[0], location[1] + mLlContainer.getHeight()+15);
                // A new list is created on every run, including reruns triggered by update().
                mOutsideGoodsViews = new ArrayList<>();
                CustomRoomViewUtils2.loadOutsideGoodsViews(mRlContent, mOutsideGoodsViews, mOutsideGoodsModel, mOutsideGoodsOrigin);
            }

            private void setVTopParams(int dimension) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vTopHg.getLayoutParams();
                layoutParams.topMargin = dimension;
                vTopHg.setLayoutParams(layoutParams);
            }

            private void setMoveDoorParams() {
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mLlDoor.getLayoutParams();
                // Without trim strips the doors span the whole opening. With strips they fill the
                // gap between the left strip's right edge and the right strip's left edge. For
                // example, a left strip at x=100 and 20 wide with a right strip at x=500 gives a
                // width of 380 and x=120.
                if (scheme_sk_products == null || scheme_sk_products.isEmpty()) {
                    layoutParams.width = holeWidth;
                } else {

                    layoutParams.width = (int)(ivRight.getX()-(ivLeft.getX()+ivLeft.getMeasuredWidth()));
                    mLlDoor.setX(ivLeft.getX()+ivLeft.getMeasuredWidth());

                }
                // Lifts the doors by 6 mm converted to screen px.
                layoutParams.bottomMargin = CustomRoomUtil.getScreenPx(6);
                mLlDoor.setLayoutParams(layoutParams);
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only once, after the window has focus so the views are measured, and only when the
        // bottom fragment exists. The fragment gets the opening's and container's x positions and
        // widths so it can align its modules.
        if (!isFristLoadingUI && hasFocus && mBottomEditFragment != null) {
            isFristLoadingUI = true;
            //在这里调用底部的展示模块的 内边距调整方法
            int[] caveint2 = new int[2];
            mRlCave.getLocationInWindow(caveint2);
            int[] cotainerint2 = new int[2];
            mLlContainer.getLocationInWindow(cotainerint2);
            ((BottomEditFragment) mBottomEditFragment).setBottomViewtOffSet(caveint2[0], cotainerint2[0], mRlCave.getWidth(), mLlContainer.getWidth());
        }
    }

    /**
     * 向不同模块注入属性值
     */
    private void setHoleParams() {
        String scheme_hole_width = customModel.getScheme_hole_width();
         // Integer.valueOf throws on a non-numeric width; the px result is also reused by the
         // posted door layout.
         holeWidth = CustomRoomUtil.getScreenPx(Integer.valueOf(scheme_hole_width));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlCave.getLayoutParams();
        int scheme_hole_height = Integer.valueOf(customModel.getScheme_hole_height());
        layoutParams.height = CustomRoomUtil.getScreenPx(scheme_hole_height);
        layoutParams.width = holeWidth;
        mRlCave.setLayoutParams(layoutParams);
        int scheme_height = customModel.getScheme_height();
        int scheme_width = customModel.getScheme_width();
        // Depends on leftBarWidth having been set by setPillar beforehand.
        mRlCave.setSchemesValue(scheme_height, scheme_width, leftBarWidth, false);
    }


    /**
     * 定义柜子后初始化综合参数
     */
    @Override
    public void initParams() {
        super.initParams();
        scheme_sk_products = customModel.getScheme_sk_products();
        // Without trim products nothing is marked here, vTopHg stays visible and skwidth keeps its
        // earlier value, 0 by default.
        if (scheme_sk_products == null || scheme_sk_products.isEmpty()) {

        } else {
            // Sorted before indexing because addShouKou chooses the strip view by list position.
            CustomRoomUtil.sortList(scheme_sk_products);
            // Flag 0 is the left wall and flag 1 the right; a value of 1 means that wall is shown.
            int[] wall = CustomRoomUtil.getWall(customModel.getScheme_hole_type());
            boolean isShowLeft = false;
            boolean isShowRight = false;
            if (wall[0] == 1) {
                isShowLeft = true;
            }
            if (wall[1] == 1) {
                isShowRight = true;
            }
            // Reset before summing so that repeated calls do not accumulate allowances.
            dfWidth = 0;
            if (isShowLeft) {
                // Each shown side wall takes 35 mm from the space addDoor can use; with both walls
                // dfWidth is 70.
                dfWidth += 35;
                //左
                int dimension22 = CustomRoomUtil.getPx(-56);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mIvWallLeftMiddle.getLayoutParams();
                layoutParams.rightMargin = dimension22;
                mIvWallLeftMiddle.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 =
                        (RelativeLayout.LayoutParams) mIvWallLeftTop.getLayoutParams();
                layoutParams2.rightMargin = dimension22;
                mIvWallLeftTop.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 =
                        (RelativeLayout.LayoutParams) mIvWallLeftBottom.getLayoutParams();
                layoutParams3.rightMargin = dimension22;
                mIvWallLeftBottom.setLayoutParams(layoutParams3);
                WallBean wallBean = new WallBean();
                wallBean.setM_margin_mm(-56);
                wallBean.setWall_type("left");
                wallBean.setIs_show(isShowLeft?1:0);
                // The wall list is created on first use; each call appends another WallBean.
                if (customModel.getScheme_walls() == null) {
                    customModel.setScheme_walls(new ArrayList<>());
                }
                customModel.getScheme_walls().add(wallBean);
                // Tells the outside-goods manager a left wall is present so it can account for it.
                mOnOutsideGoodsManager.onLeftWall(isShowLeft);
            }
            if (isShowRight) {
                dfWidth += 35;
                //右
                int dimension22 = CustomRoomUtil.getPx(-56);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mIvWallRightMiddle.getLayoutParams();
                layoutParams.leftMargin = dimension22;
                mIvWallRightMiddle.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 =
                        (RelativeLayout.LayoutParams) mIvWallRightTop.getLayoutParams();
                layoutParams2.leftMargin = dimension22;
                mIvWallRightTop.setLayoutParams(layoutParams2);
                RelativeLayout.LayoutParams layoutParams3 =
                        (RelativeLayout.LayoutParams) mIvWallRightBottom.getLayoutParams();
                layoutParams3.leftMargin = dimension22;
                mIvWallRightBottom.setLayoutParams(layoutParams3);
                WallBean wallBean = new WallBean();
                wallBean.setM_margin_mm(-56);
                wallBean.setWall_type("right");
                wallBean.setIs_show(isShowRight?1:0);
                if (customModel.getScheme_walls() == null) {
                    customModel.setScheme_walls(new ArrayList<>());
                }
                customModel.getScheme_walls().add(wallBean);
                mOnOutsideGoodsManager.onRightWall(isShowRight);
            }

            // Fixed trim allowance in mm, used by addDoor for width and height.
            skwidth = 46;
            // Only positions 0 to 2 have views; later products reach the default branch and are
            // ignored.
            for (int i = 0; i < scheme_sk_products.size(); i++) {
                SchemeProductsBean schemeProductsBean = scheme_sk_products.get(i);
                addShouKou(i, schemeProductsBean);
            }
            // Hidden when trim strips exist, though setDoorVisible can make it visible again.
            vTopHg.setVisibility(View.GONE);

        }
    }


    @Override
    public void uploadQiniuSuccess(String url) {
        super.uploadQiniuSuccess(url);
        // After a successful upload the hide-door and cancel-board bar becomes visible.
        llHidedoorCancelboard.setVisibility(View.VISIBLE);
    }

    @Override
    public List<WallBean> getWallModels() {
        return mWallBeansModel;
    }

    @Override
    public void onWallColor(PopBean popBean) {
        // The dialog is hidden in both callbacks of the back-wall load below.
        showProgressDialog();
        WallColorBean extras = (WallColorBean) popBean.getDkExtras();
        back_wall_img_src = extras.getApp_back_wall_img_src();
        String app_left_middle_wall_img_src = extras.getApp_left_middle_wall_img_src();
        String app_left_bottom_wall_img_src = extras.getApp_left_bottom_wall_img_src();
        String left_middle_src = extras.getApp_left_middle_wall_img_src();
        // The right middle wall uses the left middle image URL with the color manager's
        // convert_url appended, not a right-side source.
        String url = left_middle_src + OnColorChangeManagerImpl.getInstance().convert_url;
        String app_right_bottom_wall_img_src = extras.getApp_right_bottom_wall_img_src();
        PicUtil.setNormalPhotoNoReducePic(app_left_middle_wall_img_src, mIvWallLeftMiddle, R.mipmap.custom_left_middle);
        PicUtil.setNormalPhotoNoReducePic(app_left_bottom_wall_img_src, mIvWallLeftBottom, R.mipmap.custom_left_bottom);
        PicUtil.setNormalPhotoNoReducePic(url, mIvWallRightMiddle, R.mipmap.custom_right_middle);
        PicUtil.setNormalPhotoNoReducePic(app_right_bottom_wall_img_src, mIvWallRightBottom, R.mipmap.custom_right_bottom);

        // Loads asynchronously. On success the back wall and the overlay snapshot update; on error
        // the back wall falls back to a local drawable and the overlay is left unchanged.
        PicUtil.getBitmap(back_wall_img_src, new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap bitmap) {
                mIvBackWall.setBitmap(bitmap);
                mVWhite.setImageBitmap(mIvBackWall.getAllBitmap());
                hideProgressDialog();
            }

            @Override
            public void loaderror(Throwable throwable) {
                mIvBackWall.setImageResource(R.drawable.backwall);
                hideProgressDialog();
            }
        });

        // Boards in the cancelled state show the wall behind them, so only those get their
        // background refreshed after a wall color change.
        for (int i = 0; i < mLlContainer.getChildCount(); i++) {
            View childAt = mLlContainer.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                CustomLayoutParent childAt1 = (CustomLayoutParent) childAt;
                if (childAt1.getCancleBoard() == IHideBoardClickListener.CANCLE) {

                    setBoardBg(childAt1);
                }
            }
        }
        // Stores the chosen wall color id in the model.
        customModel.setScheme_wall_color_id(extras.getId());


    }

    @Override
    public void onDoorColor2(PopBean popBean) {
        super.onDoorColor2(popBean);
        DoorColorBean doorColorBean = (DoorColorBean) popBean.getDkExtras();

        // With no door count, the user gets a toast and the doors stay as they are; this check
        // also keeps addDoor from dividing by zero.
        if (countDoorInit == 0) {
            DkToastUtil.toToast(getString(R.string.custom_tips_notdoor));
            return;
        }
        if (countDoorInit > 0) {
            // Doors are made visible before being rebuilt.
            if(mLlDoor.getVisibility()==View.GONE){
                onMIvHidedoorClicked();
            }
            // An empty container means this is the first door placement, which gets its own toast.
            if(mLlDoor.getChildCount()==0){
                DkToastUtil.toToastDoor();
            }
            // Clears without a layout pass; addDoor ends with a single requestLayout.
            mLlDoor.removeAllViewsInLayout();
            addDoor(doorColorBean);
            customModel.setDoor_color_id(doorColorBean.getColor_id());
            customModel.setScheme_door_color_no(doorColorBean.getColor_no());
            // The model records countDoor, kept by the base class, alongside the new color.
            customModel.setScheme_door_count(countDoor);
            // Opaque overlay again, undoing the 0.8 alpha set by onDeleteDoor or a drag.
            mVWhite.setAlpha(1f);
            mVWhite.setImageBitmap(mIvBackWall.getAllBitmap());
        }
    }
    /**
     * 板子的切换
     */
    @Override
    public void onBoardMove() {
        super.onBoardMove();

        // Doors are cleared before the move-cabinet panel opens.
        mLlDoor.removeAllViewsInLayout();
        mBottomEditFragment.openMoveCabinet();
    }


    @Override
    public void cancelBoardControl(boolean isIsShow) {

        mBottomEditFragment.cancelBoardControl(isIsShow);
    }

    /**
     * 帮助说明
     */
    @Override
    public void onQuestion() {
        DkToastUtil.toToast(R.string.building);
        CustomTips.reset();


    }

    public void onMIvHidedoorClicked() {
        // Toggles door visibility and swaps the bottom icon to the action the user can take next.
        int isVisiable = mLlDoor.getVisibility();
        if (isVisiable == View.VISIBLE) {
            mBottomEditFragment.mIvHidedoor.setImageResource(R.mipmap.custom_btn_showdoor);
            setDoorVisible(View.GONE);
        } else {
            mBottomEditFragment.mIvHidedoor.setImageResource(R.mipmap.custom_btn_hidedoor);
            setDoorVisible(View.VISIBLE);
        }
    }


    /**
     * 设置左右立柱的宽度
     */
    private void setPillar() {
        // Pillar widths come from the model's left and right opening values; the int cast
        // truncates.
        leftBarWidth = (int) CustomRoomUtil.getScreenPx2(customModel.getScheme_hole_left());

        ViewGroup.LayoutParams layoutParams = mIvLeftPillar.getLayoutParams();
        layoutParams.width = leftBarWidth;
        mIvLeftPillar.setLayoutParams(layoutParams);
        rightBarWidth = (int) CustomRoomUtil.getScreenPx2(customModel.getScheme_hole_right());
        ViewGroup.LayoutParams layoutParams2 = mIvRightPillar.getLayoutParams();
        layoutParams2.width = rightBarWidth;
        mIvRightPillar.setLayoutParams(layoutParams2);
    }

    @Override
    public void setCustomArea() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlContainer.getLayoutParams();
        // The board container is sized from the scheme height and width in mm converted to px.
        layoutParams.height = CustomRoomUtil.getScreenPx(customModel.getScheme_height());
        layoutParams.width = CustomRoomUtil.getScreenPx(customModel.getScheme_width());
        Logger.e("尺寸" + layoutParams.height);
        mLlContainer.setLayoutParams(layoutParams);
    }

    private void setWall() {
        // Uses the same wall flags as initParams and hides each side's three wall images when that
        // wall is absent.
        int[] wall = CustomRoomUtil.getWall(customModel.getScheme_hole_type());
        boolean isShowLeft = false;
        boolean isShowRight = false;
        if (wall[0] == 1) {
            isShowLeft = true;
        }
        if (wall[1] == 1) {
            isShowRight = true;
        }
        mIvWallLeftMiddle.setVisibility(!isShowLeft ? View.GONE : View.VISIBLE);
        mIvWallLeftTop.setVisibility(!isShowLeft ? View.GONE : View.VISIBLE);
        mIvWallLeftBottom.setVisibility(!isShowLeft ? View.GONE : View.VISIBLE);
        mIvWallRightMiddle.setVisibility(!isShowRight ? View.GONE : View.VISIBLE);
        mIvWallRightTop.setVisibility(!isShowRight ? View.GONE : View.VISIBLE);
        mIvWallRightBottom.setVisibility(!isShowRight ? View.GONE : View.VISIBLE);
    }

    /**
     * 添加收口条（0 左、1 上、2 右）
     */
    private void addShouKou(int index, SchemeProductsBean productsBean) {
        // Strip position in mm is the product offset plus the model offset, converted with getPx2.
        int left = productsBean.getM_left_mm() + customModel.getM_left_mm();
        int top = productsBean.getM_top_mm() + customModel.getM_top_mm();
        int s_width_mm = productsBean.getS_width_mm();
        int s_height_mm = productsBean.getS_height_mm();
        String product_pic = productsBean.getProduct_pic();
        ImageView imageView;
        switch (index) {
            case 0:
                imageView = ivLeft;
                break;
            case 1:
                imageView = ivTop;
                break;
            case 2:
                imageView = ivRight;
                break;
            default:
                imageView = null;
                break;
        }
        if (imageView != null) {
            imageView.setX(CustomRoomUtil.getPx2(left));
            imageView.setY(CustomRoomUtil.getPx2(top));
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = CustomRoomUtil.getPx2(s_width_mm);
            layoutParams.height = CustomRoomUtil.getPx2(s_height_mm);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A product picture loads with a default resource as fallback. Without one, a product
            // number containing "000" gets a white background and one containing "004" a gray
            // image; any other number leaves the view unchanged.
            if (StringUtil.isValid(product_pic)) {
                PicUtil.setNormalPhoto(imageView, product_pic, CustomConstantRes.Res.SGB_RESID);
            } else {
                String product_no = productsBean.getProduct_no();
                if (product_no.contains("000")) {
                    imageView.setBackgroundResource(R.color.custom_sk_white_color);
                } else if (product_no.contains("004")) {
                    imageView.setImageResource(R.color.custom_sk_gray_color);
                }
            }
            imageView.setLayoutParams(layoutParams);
            // The top strip's Y sets the overlay height, so the white area ends where that strip
            // begins.
            if (index == 1) {
                //上收口条以上的区域
                ViewGroup.LayoutParams whiteParams = mVWhite.getLayoutParams();
                whiteParams.height = (int) imageView.getY();
                mVWhite.setLayoutParams(whiteParams);
            }
        }
    }

    /**
     * 添加可移动的门
     */
    private void addDoor(DoorColorBean doorColorBean) {
        int doormagrin = 30; //门的间隔 30
        // Usable width in mm is the opening width minus skwidth and dfWidth, less a 30 mm gap for
        // each slot, divided among the doors plus 60. For example, 2400 wide with both allowances
        // (46, 70) and 2 doors gives (2284 - 90) / 2 + 60 = 1157. Integer division truncates, and
        // countDoorInit must be above 0.
        int doorWidth = ((int) (Float.valueOf(customModel.getScheme_hole_width()) - skwidth - dfWidth) - ((countDoorInit + 1) * doormagrin)) / countDoorInit + 60;
        doorWidth = CustomRoomUtil.getScreenPx(doorWidth);
        for (int i = 0; i < countDoorInit; i++) {
            Door door = new Door(this);
            door.setDoorBean(doorColorBean);
            door.setOnClickListener(v -> {
                bottomEditFragment.openEditDoor(true);
            });
            FrameLayout.LayoutParams layoutParams = null;
            // With trim strips the doors are 37 mm shorter than the sliding-door height.
            if (skwidth > 0) {
                int doorHeight = CustomRoomUtil.getScreenPx(Integer.valueOf(customModel.getScheme_hole_sl_height()) - 37);
                layoutParams = new FrameLayout.LayoutParams(doorWidth, doorHeight);
            } else {
                int doorHeight = CustomRoomUtil.getScreenPx(Integer.valueOf(customModel.getScheme_hole_sl_height()));
                layoutParams = new FrameLayout.LayoutParams(doorWidth, doorHeight);
            }

            // The formula reduces to i times (doorWidth minus 30 mm in px), so each door starts 30
            // mm before the previous one ends; door 0 keeps margin 0.
            if (i > 0) {
                layoutParams.leftMargin =
                        (doorWidth - CustomRoomUtil.getScreenPx(doormagrin)) * (i - 1) + doorWidth - CustomRoomUtil.getScreenPx(doormagrin);
            }

            ((BZDoorFrameLayout) mLlDoor).addViewNoLayout(door, i, layoutParams);
        }
        mLlDoor.requestLayout();
    }


    @Override
    public void onDeleteDoor() {
        // Resets the door color to "000" and id 0, removes the doors and dims the overlay.
        customModel.setScheme_door_color_no("000");
        customModel.setDoor_color_id(0);
        mLlDoor.removeAllViews();
        mVWhite.setAlpha(0.8f);
    }

    /**
     * 取消板子
     */
    @Override
    public void onCancelBoard() {
        setDoorVisible(View.GONE);
        // Hides the doors and locks the request manager; onCloseCancelBoard unlocks it.
        BZRequestManager.getInstance().setLock(true);
    }

    /**
     * 关闭取消板子
     */
    @Override
    public void onCloseCancelBoard() {
        Object isHide = mBottomEditFragment.mIvHidedoor.getTag();
        boolean isIsHide = isHide != null;
        // The hide-door icon's tag decides visibility: true hides the doors, false shows them, and
        // with no tag isIsHide is false, so the doors are shown.
        setDoorVisible(isHide != null ? (boolean) isHide ? View.GONE : View.VISIBLE : isIsHide ? View.GONE : View.VISIBLE);
        BZRequestManager.getInstance().setLock(false);
    }

    @Override
    public void setDoorVisible(int visiable) {
        super.setDoorVisible(visiable);
        // The strip above the doors always follows the doors' visibility.
        vTopHg.setVisibility(visiable);

    }

    /**
     * 编辑板子
     */
    @Override
    public void onEditBoard(int s, CustomLayoutParent customLayout) {
        // ADD restores a board with its board background, CANCLE removes it and makes it
        // transparent; other values do nothing.
        if (s == IHideBoardClickListener.ADD) {
            customLayout.setCancleBoard(IHideBoardClickListener.ADD);
            customLayout.addBorad();
            customLayout.setBackgroundResource(R.mipmap.custom_board_bg);
        } else if (s == IHideBoardClickListener.CANCLE) {
            customLayout.setCancleBoard(IHideBoardClickListener.CANCLE);

            customLayout.cancelBorad();

            customLayout.setBackgroundResource(R.color.tranparent);


        }
    }

    private void setBoardBg(CustomLayoutParent customLayout) {

        // On success the loaded bitmap becomes the cached drawable and the board goes transparent;
        // on error the cached drawable or the color fallback is used.
        PicUtil.getBitmap(back_wall_img_src, new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap bitmap) {
                wallBitmapDrawable = new BitmapDrawable(getResources(),bitmap);

                customLayout.setBackgroundResource(R.color.tranparent);

            }

            @Override
            public void loaderror(Throwable throwable) {
                customLayout.setBackgroundDrawable(getWallBitmapDrawable());
            }
        });
    }

    private Drawable getWallBitmapDrawable() {
        // Created once; a later successful load in setBoardBg replaces it.
        if (wallBitmapDrawable == null) {
            wallBitmapDrawable = new ColorDrawable(getResources().getColor(R.color.backwall_color));
        }
        return wallBitmapDrawable;
    }

    /**
     * 板子更新后普调用的方法
     */
    @Subscribe
    public void update(E_ZCB_Refresh refresh) {
        // Clears the boards and reruns the whole setup, including the posted layout work.
        mLlContainer.removeAllViews();
        initEnvironmentConfig();
    }





    @Override
    public void onOpenOperatorCabinet() {

    }

    @Override
    public void onCloseOperatorCabinet() {

    }

    /**
     * 恢复左右墙面的默认图片
     */

    @Override
    protected void resetEnviroment() {
        super.resetEnviroment();

        mIvWallLeftMiddle.setImageResource(R.mipmap.custom_left_middle);
        mIvWallLeftBottom.setImageResource(R.mipmap.custom_left_bottom);
        mIvWallRightMiddle.setImageResource(R.mipmap.custom_right_middle);
        mIvWallRightBottom.setImageResource(R.mipmap.custom_right_bottom);
        mVWhite.setImageBitmap(mIvBackWall.getAllBitmap());
    }

    @Override
    public Bitmap getCaptureBitmap() {

        // Turning the cache off and on again forces a fresh capture; the bitmap is created before
        // the cache is disabled once more.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);//设置cache起作用，可以获取图片
        Bitmap bitmap = Bitmap.createBitmap(mRlContent.getDrawingCache());//获取cache的图片
        mRlContent.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onDoorColor(PopBean popBean) {
        // Runs the base handler, then onSetDoorColor, so the model also receives the cabinet color
        // fields.
        super.onDoorColor(popBean);
        onSetDoorColor(popBean);
    }

    @Override
    public void onSetDoorColor(PopBean popBean) {
        super.onSetDoorColor(popBean);
        // Copies color number, name, level, material and border color from the chosen cabinet
        // color into the model.
        CabinetColorBean extras = (CabinetColorBean) popBean.getDkExtras();
        customModel.setScheme_color_no(extras.getColor_no());
        customModel.setScheme_color_name(extras.getColor_name());
        customModel.setColor_level(extras.getColor_level());
        customModel.setMaterial_color(extras.getMaterial_color());
        customModel.setDoor_border_color(extras.getBorder_color());
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public int getCabinetType() {
        // Identifies this screen as the in-wall cabinet type.
        return CustomConstantRes.CabinetType.IN_WALL;
    }

    @Override
    public void onRefreshView() {

    }
}
