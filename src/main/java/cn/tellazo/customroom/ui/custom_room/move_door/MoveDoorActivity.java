/*
 * Builds and drives an editing screen for a sliding door set inside a wall opening. It sizes the
 * opening, side walls, pillars, trim boards and door panels from the scheme model passed in the
 * intent, then reacts to door and wall colour choices. initData loads customModel, sets up the
 * navigation fragments in initMenu and runs initEnvironmentConfig. initEnvironmentConfig lays out
 * views at once, then 300 ms later places the views that depend on measured positions. Trim
 * products change several paths: they hide the hole-top marker, size the door between the left and
 * right boards and make each door panel use its own sub-scheme height.
 */
package cn.tellazo.customroom.ui.custom_room.move_door;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorFrameLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.DKImageView;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.util.List;

@Route(path = "/custom/MoveDoorActivity")
public class MoveDoorActivity extends BZCustomRoomActivity implements CommonContract.View, BottomEditContract.OnBaseEditActionListener {


    /**
     * Address of the current back wall image, replaced on each wall colour choice in onWallColor.
     */
    public String back_wall_img_src;

    @BindView(R2.id.mRlCave1)
    RelativeLayout mRlCave1;
    @BindView(R2.id.mRlContent)
    ViewGroup mRlContent;
    @BindView(R2.id.iv_backwall)
    DKImageView mIvBackwall;
    @BindView(R2.id.mIvRightPillar)
    ImageView mIvRightPillar;
    @BindView(R2.id.mIvLeftPillar)
    ImageView mIvLeftPillar;
    @BindView(R2.id.mIvWallRightTop)
    ImageView mIvWallRightTop;
    @BindView(R2.id.mIvWallRightMiddle)
    ImageView mIvWallRightMiddle;
    @BindView(R2.id.mIvWallRightBottom)
    ImageView mIvWallRightBottom;
    @BindView(R2.id.mIvWallLeftTop)
    ImageView mIvWallLeftTop;
    @BindView(R2.id.mIvWallLeftMiddle)
    ImageView mIvWallLeftMiddle;
    @BindView(R2.id.mIvWallLeftBottom)
    ImageView mIvWallLeftBottom;

    @BindView(R2.id.mIvWallTop)
    RelativeLayout mIvWallTop;

    @BindView(R2.id.ivShadow)
    ImageView ivShadow;


    @BindView(R2.id.mLlContainer)
    VerticalBoardLayout mLlContainer;

    @BindView(R2.id.mIvFloor)
    ImageView mIvFloor;


    @BindView(R2.id.mVWhite)
    View mVWhite;

    //洞高
    @BindView(R2.id.vTopHg)
    View vTopHg;

    @BindView(R2.id.mRlCave)
    MRelativeLayout mRlCave;

    /**
     * Trim board products taken from the scheme; null or empty means the opening has no trim,
     * which switches the door width, the white fill height and the panel height to their other
     * paths.
     */
    private List<SchemeProductsBean> scheme_sk_products;

    /**
     * Stays 0 until setSKT finds trim products, then becomes 46; addDoor only tests whether it is
     * above zero to choose the panel height.
     */
    private int skwidth;


    //挡板位置偏移数据
    @BindView(R2.id.ivLeft)
    ImageView ivLeft;
    @BindView(R2.id.ivRight)
    ImageView ivRight;
    @BindView(R2.id.ivTop)
    ImageView ivTop;


    /**
     * Pixel widths of the pillars and the opening, set in setPillar and setHoleParams; holeWidth
     * is also the door width when there is no trim.
     */
    private int leftBarWidth, rightBarWidth, holeWidth;


    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_movedoor_custom_room;
    }

    @Override
    protected CommonContract.Presenter createPresenter() {
        return new MoveDoorPresenter();
    }


    @Override
    public void initParams() {
        StaticInstance.idrawVernier = this;
        // The Gson serialise-then-parse round trip builds initSchemeBean as a separate SchemesBean
        // from customModel's current values, so later edits to customModel do not show up in it.
        initSchemeBean = new Gson().fromJson(new Gson().toJson(customModel), SchemesBean.class);

        schemeWidth = customModel.getScheme_width();
        schemeHeight = customModel.getScheme_height();

        countDoor = customModel.getScheme_door_count();

    }

    @Override
    public void initData() {

        // The scheme arrives as a Parcelable under "key_custom_mode"; every step below reads from
        // it, so a missing extra fails at the next line's calls.
        customModel = getIntent().getParcelableExtra("key_custom_mode");

        // The scheme is inserted at the front of the data model list.
        getDataModelList().add(0, customModel);

        schemeType = customModel.getScheme_type();
        initMenu();

        // Posted so the navigation panels close after the current setup pass; the delayed task
        // below reopens them 3000 ms later and then calls onStep.
        handler.post(() -> {
            onNavigationMangerCallBack.closeAll();
        });

        handler.postDelayed(() -> {
            onNavigationMangerCallBack.openAll();
            if (null != onNavigationMangerCallBack) {
                onNavigationMangerCallBack.onStep();
            }
        }, 3000);


        initEnvironmentConfig();
    }

    @Override
    protected void initMenu() {
        // The shadow is hidden and the request manager is switched to cabinet type "bz" before the
        // fragments are looked up.
        ivShadow.setVisibility(View.GONE);
        OnRequestManagerImpl.getInstance().setCabinetType("bz");
        this.mBottomEditFragment = (BaseBottomEditFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_edit);

        this.mLeftNavigationFragment = (LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation);
        this.bottomNavigationFragment = (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_navigation);
        // Built from the fragment manager and this activity in "MOVE_DOOR" mode; the bottom edit
        // fragment binds to it next, so it must be created first.
        this.onNavigationMangerCallBack = new OnNavigationMangerCallBackImpl(getSupportFragmentManager(), this, this, this,
                        this, this, null, this, "MOVE_DOOR", OnRequestManagerImpl.getInstance());

        //底部编辑菜单
        this.mBottomEditFragment.bindOnNavigationMangerCallBack(this.onNavigationMangerCallBack, this).setActonListener(this);
        ((LeftNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.left_navigation)).onGoneView(R.id.iv_board_move, R.id.iv_up_down);
        ((BaseTopNavigationFragment) getSupportFragmentManager().findFragmentById(R.id.top_navigation)).onGoneView(R.id.ll_step_tab);



    }

    @Override
    public void initEnvironmentConfig() {
        super.initEnvironmentConfig();

        // 门颜色
        customModel.setScheme_door_color_no(StringUtil.safeString2(customModel.getScheme_door_color_no(),customModel.getScheme_color_no()));

        setWall();

        initWallAndFloor();

        // Must run before the delayed task below, because it sets holeWidth, which the door width
        // falls back to without trim.
        setHoleParams();

        // 门
        this.mLlDoor.setVisibility(View.VISIBLE);
        // initDoor only asks the presenter for the door colour; no panels are added here.
        initDoor();


        // Runs before the delayed task so the trim boards already hold their positions and sizes
        // when the door is fitted between them.
        setSKT();

        setPillar();

        // Delayed 300 ms so the views set up above have been laid out and their positions and
        // measured sizes can be read.
        mLlContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //背景图片高度
                ViewGroup.LayoutParams layoutParams = mIvBackwall.getLayoutParams();
                // The back wall height is fixed at getScreenPx(2650).
                layoutParams.height = CustomRoomUtil.getScreenPx(2650);
                mIvBackwall.setLayoutParams(layoutParams);
                //获取容器绝对位置


                int[] containerPosition = new int[2];
                mLlContainer.getLocationInWindow(containerPosition);


                //设置白色背景
                if (scheme_sk_products == null || scheme_sk_products.isEmpty()) {
                    ViewGroup.LayoutParams layoutParams1 = mVWhite.getLayoutParams();
                    layoutParams1.height = (int) mLlContainer.getY();
                    mVWhite.setLayoutParams(layoutParams1);
                }


                // The first cave is shifted horizontally by the scheme's left offset.
                int m_left_mm = customModel.getM_left_mm();
                //定位凹槽
                mRlCave1.setX(CustomRoomUtil.getScreenPx(m_left_mm));

                //设置动拉门的宽度
                setMoveDoorParams();

                //设置洞顶位置
                setVtopParams();

                // The cave's x position in the window and the container width are handed to the
                // bottom edit fragment to offset its view.
                int[] caveLocationInWindow = new int[2];
                mRlCave.getLocationInWindow(caveLocationInWindow);

                ((BottomEditFragment) mBottomEditFragment).setBottomViewtOffSet(caveLocationInWindow[0],mLlContainer.getWidth());

            }


            private void setVtopParams() {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) vTopHg.getLayoutParams();
                // The marker's bottom edge lands at hole height minus scheme_hole_sl_height: 2400
                // and 200 give a top margin of px(2200) minus the marker's measured height. Both
                // strings must parse as integers, or this throws NumberFormatException.
                layoutParams2.topMargin = CustomRoomUtil.getScreenPx(Integer.parseInt(customModel.getScheme_hole_height()) - Integer.valueOf(customModel.getScheme_hole_sl_height())) - vTopHg.getMeasuredHeight();
                vTopHg.setLayoutParams(layoutParams2);
            }

            private void setMoveDoorParams() {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLlDoor.getLayoutParams();

                if (scheme_sk_products != null && scheme_sk_products.size() > 0) {
                    //按挡板设置 动拉门的宽度
                    layoutParams1.width = (int) (ivRight.getX() - (ivLeft.getX() + ivLeft.getMeasuredWidth()));
                    mLlDoor.setX(ivLeft.getX() + ivLeft.getMeasuredWidth());
                } else {
                    // Without trim the door takes the full opening width.
                    layoutParams1.width = holeWidth;
                }

                // The 6-unit bottom margin applies in both cases.
                layoutParams1.bottomMargin = CustomRoomUtil.getScreenPx(6);
                mLlDoor.setLayoutParams(layoutParams1);

            }
        }, 300);
    }


    @Override
    protected void initDoor() {


        String  scheme_door_color_no = customModel.getScheme_door_color_no();
        // Nothing is requested when the door colour number is not valid.
        if (StringUtil.isValid(scheme_door_color_no)) {

            // Colour number "001" is requested as "005"; any other valid number is requested as
            // is.
            if("001".equals(scheme_door_color_no)){
                mIPresenter.getDoorColorByColorNo("005");
            }else {
                mIPresenter.getDoorColorByColorNo(scheme_door_color_no);
            }
        }
    }


    private void setHoleParams() {
        // The base class draws the size lines on its own field, which this layout's cave id (mRlCave) leaves unset.
        super.mRlCave = mRlCave;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlCave.getLayoutParams();
        // Opening width and height are strings parsed with Integer.valueOf; holeWidth is kept
        // because setMoveDoorParams uses it when there is no trim.
        holeWidth = CustomRoomUtil.getScreenPx(Integer.valueOf(customModel.getScheme_hole_width()));
        layoutParams.width = holeWidth;
        layoutParams.height = CustomRoomUtil.getScreenPx(Integer.valueOf(customModel.getScheme_hole_height()));
        mRlCave.setLayoutParams(layoutParams);
        mRlCave.setSchemesValue(customModel.getScheme_height(), customModel.getScheme_width(), 0, false);
    }


    //设置左右立柱
    private void setPillar() {

        //左立柱
        leftBarWidth = (int) CustomRoomUtil.getScreenPx2(customModel.getScheme_hole_left());
        // Pillar widths come from the scheme's hole_left and hole_right values through
        // getScreenPx2, truncated to int.
        ViewGroup.LayoutParams mIvLeftPillarLayoutParams = mIvLeftPillar.getLayoutParams();
        mIvLeftPillarLayoutParams.width = leftBarWidth;
        mIvLeftPillar.setLayoutParams(mIvLeftPillarLayoutParams);


        //右立柱
        rightBarWidth = (int) CustomRoomUtil.getScreenPx2(customModel.getScheme_hole_right());
        ViewGroup.LayoutParams mIvRightPillarLayoutParams = mIvRightPillar.getLayoutParams();
        mIvRightPillarLayoutParams.width = rightBarWidth;
        mIvRightPillar.setLayoutParams(mIvRightPillarLayoutParams);

    }

    /**
     * addShouKou assigns boards by list position, so the list is put through
     * CustomRoomUtil.sortList before the loop hands them out.
     */
    private void setSKT() {
        scheme_sk_products = customModel.getScheme_sk_products();
        if (scheme_sk_products != null && scheme_sk_products.size() > 0) {

            CustomRoomUtil.sortList(scheme_sk_products);

            // 下边没有挡板了
            vTopHg.setVisibility(View.GONE);

            skwidth = 46;

            for (int i = 0; i < scheme_sk_products.size(); i++) {
                addShouKou(i, scheme_sk_products.get(i));
            }
        }
    }


    /**
     * Adds one Door panel per sub-scheme in customModel's scheme list. A non-null colour bean is
     * applied to every panel and sets ym_door_color_setted; with null the panels keep their own
     * defaults.
     */
    private void addDoor(DoorColorBean popData) {
        int size = customModel.getScheme_schemes().size();
        for (int i = 0; i < size; i++) {
            SchemeSchemesBean schemeSchemesBean = customModel.getScheme_schemes().get(i);
            int scheme_height = schemeSchemesBean.getScheme_height();
            int scheme_width = schemeSchemesBean.getScheme_width();
            Door door = new Door(this);
            if (null != popData) {
                door.setDoorBean(popData);
                ym_door_color_setted = true;
            }
            FrameLayout.LayoutParams layoutParams ;

            // With trim each panel uses its own sub-scheme height; without trim it spans the whole
            // scheme height.
            if (skwidth > 0) {
                int screenPx = CustomRoomUtil.getScreenPx(scheme_height );
                layoutParams = new FrameLayout.LayoutParams(CustomRoomUtil.getScreenPx(scheme_width), screenPx);
            } else {
                layoutParams = new FrameLayout.LayoutParams(CustomRoomUtil.getScreenPx(scheme_width), CustomRoomUtil.getScreenPx(customModel.getScheme_height()));
            }
            if (i > 0) {
                // Panel i starts at i × (width − 30). For width 800 the second panel starts at 770
                // and the third at 1540, so neighbours overlap by 30. Each margin uses that
                // panel's own width, so this spacing holds only when all panels share one width.
                layoutParams.leftMargin = CustomRoomUtil.getScreenPx(scheme_width) + (CustomRoomUtil.getScreenPx(scheme_width) - CustomRoomUtil.getScreenPx(30)) * (i - 1) - CustomRoomUtil.getScreenPx(30);
            }
            ((BZDoorFrameLayout) mLlDoor).addViewNoLayout(door, i, layoutParams);
        }
    }


    /**
     * Places one trim board: index 0 uses ivLeft, 1 uses ivTop and 2 uses ivRight, and any higher
     * index is skipped by the null check.
     */
    private void addShouKou(int indext, SchemeProductsBean product) {
        int m_left_mm = product.getM_left_mm();

        // The board's top offset is added to the scheme's own top offset.
        int m_top_mm = product.getM_top_mm() + customModel.getM_top_mm();
        int s_width_mm = product.getS_width_mm();
        int s_height_mm = product.getS_height_mm();
        String product_pic = product.getProduct_pic();

        ImageView target = null;

        switch (indext){
            case 0:
                target = ivLeft;
                break;
            case 1:
                target = ivTop;

                break;
            case 2:
                target = ivRight;
                break;
        }

        if (target != null) {

            target.setX(CustomRoomUtil.getScreenPx(m_left_mm));
            target.setY(CustomRoomUtil.getScreenPx(m_top_mm));

            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.width = CustomRoomUtil.getScreenPx(s_width_mm);
            layoutParams.height = CustomRoomUtil.getScreenPx(s_height_mm);

            // FIT_XY stretches the picture to the board's new size regardless of aspect ratio.
            target.setScaleType(ImageView.ScaleType.FIT_XY);

            //设置背景
            //地址为空 添加默认背景
            if (StringUtil.isValid(product_pic)) {
                // A valid picture address is loaded with SGB_RESID as the default. Without one, a
                // product number containing "004" gets the gray colour as its image, and one
                // containing "000" gets the white colour as its background. Any other number
                // leaves the board unstyled.
                PicUtil.setNormalPhoto(target, product_pic, CustomConstantRes.Res.SGB_RESID);
            } else {
                String product_no = product.getProduct_no();
                if(product_no.contains("004")){
                    target.setImageResource(R.color.custom_sk_gray_color);
                }else if(product_no.contains("000")){
                    target.setBackgroundResource(R.color.custom_sk_white_color);
                }
            }

            // The new width and height only take effect here, after the image is set.
            target.setLayoutParams(layoutParams);


            //计算白色场景顶部
            if (indext == 1) {
                // For the top board the white fill is cut to reach down to the board's y position.
                ViewGroup.LayoutParams whiteViewLp = mVWhite.getLayoutParams();
                whiteViewLp.height = (int) target.getY();
                mVWhite.setLayoutParams(whiteViewLp);
            }
        }
    }

    private void setWall() {


        // Element 0 equal to 1 shows the three left wall pieces, and element 1 equal to 1 shows
        // the three right pieces; any other value hides that side.
        int[] wall = CustomRoomUtil.getWall(customModel.getScheme_hole_type());

        int leftFlag = View.VISIBLE;
        int rightFlag = View.VISIBLE;

        if (wall[0] != 1) {
            leftFlag = View.GONE;
        }
        if (wall[1] != 1) {
            rightFlag = View.GONE;
        }
        this.mIvWallLeftMiddle.setVisibility(leftFlag);
        this.mIvWallLeftTop.setVisibility(leftFlag);
        this.mIvWallLeftBottom.setVisibility(leftFlag);

        this.mIvWallRightMiddle.setVisibility(rightFlag);
        this.mIvWallRightTop.setVisibility(rightFlag);
        this.mIvWallRightBottom.setVisibility(rightFlag);
    }



    @Override
    public void onDoorColor(PopBean popBean) {
        // Sets the doorColor flag, and the progress dialog stays up until the task posted at the
        // end hides it 1000 ms later.
        doorColor = true;
        showProgressDialog();
        DoorColorBean mPopData = (DoorColorBean) popBean.getDkExtras();

        // A toast is shown when no panels exist yet.
        if(mLlDoor.getChildCount() == 0){

            DkToastUtil.toToastDoor();
        }

        // All panels are removed and rebuilt with the chosen colour, so the panel count follows
        // the current sub-scheme list.
        mLlDoor.removeAllViews();
        addDoor(mPopData);

        // The chosen colour number is stored back on the model.
        customModel.setScheme_door_color_no(mPopData.getColor_no());

        // The hiding task is kept in r as well as posted.
        r = () -> hideProgressDialog();
        handler.postDelayed(r, 1000);
    }

    @OnClick(R2.id.ivQuestion)
    public void ivQuestion(View view) {
        // Tapping the question icon only shows a toast.
        DkToastUtil.toBuildToast();
    }

    @Override
    public void onDoorColor2(PopBean bean) {
        // Handled exactly like onDoorColor.
        onDoorColor(bean);
    }

    @Override
    public void onWallColor(PopBean popBean) {
        // The progress dialog stays up until the back wall bitmap load ends, on success or on
        // failure.
        showProgressDialog();
        WallColorBean bean = (WallColorBean) popBean.getDkExtras();


        back_wall_img_src = bean.getApp_back_wall_img_src();

        String app_left_middle_wall_img_src = bean.getApp_left_middle_wall_img_src();
        String app_left_bottom_wall_img_src = bean.getApp_left_bottom_wall_img_src();


        // The right middle piece reuses the left middle image address with
        // OnColorChangeManagerImpl's vertical_symmertry value appended as a query string.
        String app_right_middle_wall_img_src = bean.getApp_left_middle_wall_img_src() + "?" + OnColorChangeManagerImpl.getInstance().vertical_symmertry;

        String app_right_bottom_wall_img_src = bean.getApp_right_bottom_wall_img_src();

        // Each side piece falls back to its default mipmap.
        PicUtil.setNormalPhotoNoReducePic(app_left_middle_wall_img_src, mIvWallLeftMiddle, R.mipmap.custom_left_middle); //左上
        PicUtil.setNormalPhotoNoReducePic(app_left_bottom_wall_img_src, mIvWallLeftBottom, R.mipmap.custom_left_bottom); //左下

        PicUtil.setNormalPhotoNoReducePic(app_right_middle_wall_img_src, mIvWallRightMiddle, R.mipmap.custom_right_middle); //右上
        PicUtil.setNormalPhotoNoReducePic(app_right_bottom_wall_img_src, mIvWallRightBottom, R.mipmap.custom_right_bottom); //右下

        PicUtil.getBitmap(back_wall_img_src,new PicUtil.LoadListener(){

            @Override
            public void loadfinish(Bitmap bitmap) {
                mIvBackwall.setBitmap(bitmap);
                hideProgressDialog();
            }

            @Override
            public void loaderror(Throwable e) {
                // On load failure the default back wall drawable is shown.
                mIvBackwall.setImageResource(R.drawable.backwall);
                hideProgressDialog();
            }
        });

        // The wall colour id is stored right away, before the back wall load finishes.
        customModel.setScheme_wall_color_id(bean.getId());

    }

    @Override
    public List<WallBean> getWallModels() {
        // Returns the inherited wall model list unchanged.
        return mWallBeansModel;
    }

    @Override
    public void setCustomArea() {

        //主体容器的高度与宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlContainer.getLayoutParams();
        // The container takes the scheme's full height and width.
        layoutParams.height = CustomRoomUtil.getScreenPx(customModel.getScheme_height());
        layoutParams.width = CustomRoomUtil.getScreenPx(customModel.getScheme_width());
        Logger.e("尺寸" + layoutParams.height);
        mLlContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void resetEnviroment() {
        super.resetEnviroment();

        // After the base reset, the four side wall images return to their default mipmaps.
        mIvWallLeftMiddle.setImageResource(R.mipmap.custom_left_middle);
        mIvWallLeftBottom.setImageResource(R.mipmap.custom_left_bottom);
        mIvWallRightMiddle.setImageResource(R.mipmap.custom_right_middle);
        mIvWallRightBottom.setImageResource(R.mipmap.custom_right_bottom);
    }

    @Override
    public Bitmap getCaptureBitmap() {

        // Turning the cache off and then on drops any stale drawing cache, so the capture shows
        // the current content; it is turned off again once the bitmap is made.
        mRlContent.setDrawingCacheEnabled(false);
        mRlContent.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(mRlContent.getDrawingCache());
        mRlContent.setDrawingCacheEnabled(false);
        return bmp;

    }


    /**
     * A no-op in this scene, as are the other empty overrides below.
     */
    @Override
    public void addGoods() {

    }

    @Override
    public void onDeleteDoor() {

    }

    @Override
    public void onCloseLine() {
        // Releases the request manager lock and hides the size lines.
        BZRequestManager.getInstance().setLock(false);
        showSize(false);
    }

    @Override
    public void onOpenOperatorCabinet() {

    }

    @Override
    public int getCabinetType() {
        return CustomConstantRes.CabinetType.MOVE_DOOR;
    }

    @Override
    public void onCloseOperatorCabinet() {

    }


    @Override
    public void onQuestion() {

    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void setCabinet() {

    }

    @Override
    public void setDoorVisible(int noVisible) {

    }


}
