/*
 * Shows one demand's detail screen and decides, from the server replies, which banner, bottom bar
 * and parameter block to show. initComponents attaches a presenter and injects demand_id, initData
 * asks the presenter for the demand info, and onDemandInfo fills the header, text, cost range,
 * photo grid and a parameter block chosen by classify. Binding stores the demand status first and
 * then asks the presenter for the viewer's relation to the demand; onCheckDemandStatus combines
 * that stored status with the master or guest part of the reply. Click handlers open other routes
 * through ARouter, each passing demandId, and onRestart re-requests the info so the whole render
 * path runs again.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.DemandDetailUtil;
import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.CheckDemandStatusCase;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.demand.ui.deman_detail.PhotoAdapter;
import cn.tellazo.demand.ui.deman_detail.UploadTypeDialog;
import cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall.InWallMoveDoorViewDelegate;
import cn.tellazo.dklibrary.dkbase.BigPhotoActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * Registered under this route, so ARouter navigation to the path with a demand_id extra opens this
 * screen.
 */
@Route(path = "/demand/DemandDetailForListActivity")
public class DemandDetailForListActivity extends BaseActivity implements Contract.View {


    @BindView(R2.id.ll_top)
    RelativeLayout mLlTop;
    @BindView(R2.id.iv_head)
    DkUserImageView mIvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_des)
    TextView mTvDes;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_cost_min)
    TextView mTvCostMin;
    @BindView(R2.id.tv_cost_max)
    TextView mTvCostMax;
    @BindView(R2.id.tv_material)
    TextView mTvMaterial;
    @BindView(R2.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R2.id.iv_check_project)
    ImageView mIvCheckProject;
    @BindView(R2.id.tv_upload)
    TextView mTvUpload;
    @BindView(R2.id.v_haveMsg)
    View mVHaveMsg;
    @BindView(R2.id.ll_bottom_self)
    LinearLayout mLlBottomSelf;
    @BindView(R2.id.ll_personal_letter_common)
    LinearLayout mLlPersonalLetterCommon;
    @BindView(R2.id.ll_bottom_common)
    LinearLayout mLlBottomCommon;
    @BindView(R2.id.iv_type)
    ImageView mIvType;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_look)
    TextView mTvLook;
    @BindView(R2.id.ll_cabinetparams)
    LinearLayout mLlCabinetParams;
    @BindView(R2.id.v_2)
    View v2;
    @BindView(R2.id.tv_sParams)
    TextView mTvsParams;
    @BindView(R2.id.rl_photos)
    LinearLayout mRlPhotos;
    @BindView(R2.id.iv_holeType)
    ImageView mIvHoleType;
    @BindView(R2.id.v_3)
    View v3;
    @BindView(R2.id.tv_sHoleParams)
    TextView mTvsHoleParams;
    @BindView(R2.id.rl_holeType)
    RelativeLayout relaHoleType;
    ImageView mIvOfficalLogo;

    /**
     * 移门
     */
    public static final String CLASSIFY_MOVE_DOOR = "移门定制";
    /**
     * 平开标准
     */
    public static final String CLASSIFY_OPEN_DOOR = "平开门标准衣柜";
    /**
     * 入墙式
     */
    public static final String CLASSIFY_IN_WALL = "入墙式移门壁柜";
    /**
     * 墙外式
     */
    public static final String CLASSIFY_OUT_WALL = "墙外独立移门壁柜";
    /**
     * 书柜及综合柜
     */
    public static final String CLASSIFY_BOOK_CABINET = "书柜及综合柜类";
    /**
     * 书桌写字桌
     */
    public static final String CLASSIFY_WRITING_TABLE = "书柜+写字桌组合";
    /**
     * 客厅电视柜组合
     */
    public static final String CLASSIFY_TV_STAND = "客厅电视柜组合";
    /**
     * Filled from the demand_id extra by ARouter.inject in initComponents; every request, dialog
     * and navigation on this screen passes it on unchanged.
     */
    @Autowired(name = "demand_id")
    String demandId;
    /**
     * Owner id as text, set only when demand info is bound; onIvCheckProject hands it to the
     * presenter's self check, so before the first bind it is still null.
     */
    String userId;
    private Contract.Presenter mPresenter;
    private PhotoAdapter adapter;
    /**
     * Set by onShowProcess: false for the owner, true for a viewer with no master or guest part,
     * and for a contributor true only while commit_count stays below commit_limit; forwarded as
     * can_continue.
     */
    private boolean canContinue;
    /**
     * Status copied from the info reply; onCheckDemandStatus reads it later and renders only the
     * values 1, 2 and 3.
     */
    private int status;
    /**
     * Raw classify from the server, kept even when it matches no constant, and sent on to the
     * project list route.
     */
    private String classify;
    /**
     * Parameter block currently attached to mLlCabinetParams, remembered so a later bind can
     * remove it before adding the new one.
     */
    private View mCabinetParamsView;
    TextView mTvCabinetWidth;
    TextView mTvCabinetHeight;
    TextView mTvCabinetDeep;
    TextView tvEnvWidth;
    TextView tvEnvHeight;
    RelativeLayout relaEnv;


    TextView mTvDoorNum;
    TextView mTvCylinderLeftWidth;
    TextView mTvCylinderRightWidth;
    TextView mTvHoleWidth;
    TextView mTvHoleTopHeight;
    TextView mTvDoorTopHeight;
    TextView mTvSkColor;


    TextView mTvDoorWidth;
    TextView mTvDoorHeight;
    TextView mTvDoorDeep;
    TextView mTvMoveDoorSkColor;


    TextView mTvTvSize;
    TextView mTvTvType;
    TextView mTvWritingTableDirector;

    @BindView(R2.id.ll_complete)
    ImageView mIvState;
    @BindView(R2.id.tv_already)
    TextView mTvAlready;
    @BindView(R2.id.tv_personal_letter)
    TextView mTvPersonalLetter;
    @BindView(R2.id.tv_closeNeed)
    TextView mTvCloseNeed;

    /**
     * Created on the first upload tap and reused afterwards, so it keeps the demandId it was built
     * with.
     */
    private UploadTypeDialog uploadTypeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_demand_detail_list;
    }

    @Override
    public void addTitleType() {
        addTextTitle("需求详情");
    }


    @Override
    public void initComponents() {
        // The presenter is attached and ARouter injection done here; initData then reads the
        // injected demandId, so this method has to run before it.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        ARouter.getInstance().inject(this);

        mRvPhotos.setLayoutManager(new DKGridLayoutManager(this, 3));
        mRvPhotos.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each photo cell gets the same scaled inset on left and right, so two
                // neighbouring cells sit twice that inset apart; top and bottom stay at zero.
                outRect.left = outRect.right = AutoUtils.getPercentWidthSize(20);
            }
        });

        // Starts empty; bindDemandDetailInfo supplies the image list once the info reply arrives.
        adapter = new PhotoAdapter();
        mRvPhotos.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starts the render chain: the reply comes back through onDemandInfo, which in turn
        // triggers the status check.
        mPresenter.getDemandInfo(demandId);
    }

    @Override
    public void onDestroy() {
        // Detaching stops the presenter from calling back into this finished view; the null check
        // covers a destroy before initComponents created the presenter.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick(R2.id.ll_personal_letter_self)
    @onSingleClick
    public void onLlPersonalLetterSelf(View view) {
        // Opens the letter list route, while the common handler below opens the single letter
        // route; both pass only demandId.
        ARouter.getInstance().build("/social/PersonalLetterListActivity")
                .withString("demand_id", demandId)
                .navigation();
    }

    /**
     * Bound to both the common bottom letter bar and the letter text that onShowComplete reveals
     * for a contributor.
     */
    @OnClick({R2.id.ll_personal_letter_common, R2.id.tv_personal_letter})
    @onSingleClick
    public void onLlPersonalLetterCommon(View view) {
        ARouter.getInstance().build("/social/PersonalLetterActivity")
                .withString("demand_id", demandId)
                .navigation();
    }

    /**
     * Only passes demandId; the close route does its own work, and onRestart refreshes this screen
     * on return.
     */
    @OnClick(R2.id.tv_closeNeed)
    @onSingleClick
    public void onTvCloseNeedClicked(View view) {
        //关闭需求
        ARouter.getInstance().build("/demand/CloseDemandActivity").withString("demand_id", demandId).navigation();

    }

    @OnClick(R2.id.iv_check_project)
    @onSingleClick
    public void onIvCheckProject(View view) {
        // is_self is decided by the presenter from userId, and canContinue keeps its default false
        // until onShowProcess sets it, so a tap before both replies arrive sends those early
        // values.
        ARouter.getInstance().build("/demand/ProjectListActivity")
                .withString("demand_id", demandId)
                .withString("classify", classify)
                .withBoolean("is_self", mPresenter.checkIsSelf(userId))
                .withBoolean("can_continue", canContinue)
                .navigation();

    }

    @OnClick(R2.id.tv_upload)
    @onSingleClick
    public void onTvUploadClicked(View view) {
        // Lazy creation means the dialog is built at most once per activity instance.
        if (uploadTypeDialog == null) {
            uploadTypeDialog = new UploadTypeDialog(this, demandId);
        }
        uploadTypeDialog.show();
    }

    @Override
    public void onDemandInfo(DemandInfoCase dic) {
        //页面渲染
        bindDemandDetailInfo(dic);

    }

    private void bindDemandDetailInfo(DemandInfoCase dic) {
        // An info reply without a detail part is logged and ignored, leaving the screen, status
        // and userId unchanged.
        DemandInfoCase.DetailBean detail = dic.getDetail();
        if (detail == null) {
            Logger.e("demand detail info is null.");
            return;
        }

        // status is saved before the status request because onCheckDemandStatus reads this field
        // rather than taking the status from its own reply.
        status = detail.getStatus();
        mPresenter.checkDemandStatus(demandId);

        // The numeric owner id is kept as text for the presenter's self check.
        userId = String.valueOf(detail.getUser_id());
        mTvTitle.setText(StringUtil.safeString(detail.getTitle()));
        mTvTime.setText(TimeUtil.friendly_time(detail.getCreate_time()));
        mTvName.setText(StringUtil.safeString(detail.getUsername()));
        mTvLook.setText(StringUtil.safeString(detail.getLook_count()));

        PicUtil.setHeadPhoto(mIvHead, detail.getAvatar());

        mTvDes.setText(StringUtil.safeString(detail.getContent()));
        mTvPrice.setText(StringUtil.safeString(detail.getReward()));

        // The icon comes from DemandDetailUtil for the classify, while the text beside it shows
        // the raw classify.
        mIvType.setImageResource(DemandDetailUtil.getClassify(detail.getClassify()));
        mTvType.setText(StringUtil.safeString(detail.getClassify()));
        mTvMaterial.setText(StringUtil.safeString(detail.getMaterial_name()));
        // Both ends of the cost range go through the same value_price resource, each with its own
        // number as the argument.
        mTvCostMin.setText(getResources().getString(R.string.value_price, StringUtil.safeString(detail.getCost_min())));
        mTvCostMax.setText(getResources().getString(R.string.value_price, StringUtil.safeString(detail.getCost_max())));

        // Runs before the photos so the parameter block is in place even when the image list is
        // empty.
        setCabinetParams(detail);

        // The images arrive as one comma-joined string, so "a.jpg,b.jpg" becomes two cells; when
        // the split gives null or no items the whole photo row is hidden.
        List<String> list = StringUtil.spiltToList(detail.getImg_src_list(), ",");
        if (list == null || list.size() == 0) {
            mRlPhotos.setVisibility(View.GONE);
        } else {
            adapter.bind(list);
            // A tap opens the full-size viewer with every URL and the tapped position, so tapping
            // the second cell sends picindex 1.
            adapter.setOnItemClickListener((holder, s, i) -> {
                startActivity(new Intent(this, BigPhotoActivity.class)
                        .putExtra("urls", list.toArray())
                        .putExtra("picindex", i));
            });
        }
    }

    private void setCabinetParams(DemandInfoCase.DetailBean detail) {
        // Stored before the switch, so the project list route gets the classify even when no block
        // is built.
        classify = detail.getClassify();
        View view = null;
        // The classify text from the server must match one of the CLASSIFY_ constants exactly,
        // character for character. That one match decides which parameter layout is inflated and
        // which fields are filled; any other classify, or none, adds no parameter block.
        switch (StringUtil.safeString(classify)) {
            case CLASSIFY_MOVE_DOOR:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_move_door, null);
                mTvDoorNum = view.findViewById(R.id.tv_door_num);
                mTvDoorNum.setText(DemandDetailUtil.getDoorCountText(detail.getScheme_door_count()));
                mTvDoorWidth = view.findViewById(R.id.tv_door_width);
                mTvDoorWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_width()));
                mTvDoorHeight = view.findViewById(R.id.tv_door_height);
                mTvDoorHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_sl_height()));
                mTvSkColor=(TextView)view.findViewById(R.id.tv_sk_color);
                mTvSkColor.setText(InWallMoveDoorViewDelegate.getSKColorText(detail.getScheme_sk()));
                mTvDoorDeep=(TextView)view.findViewById(R.id.tv_door_deep);
                mTvDoorDeep.setText("2500mm");
                break;
            case CLASSIFY_OPEN_DOOR:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_open_door, null);
                mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
                mTvCabinetWidth.setText(getResources().getString(R.string.unit, detail.getScheme_width()));
                mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
                mTvCabinetHeight.setText(getResources().getString(R.string.unit, detail.getScheme_height()));
                mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
                mTvCabinetDeep.setText("(默认)314-340mm");
                break;
            case CLASSIFY_IN_WALL:
                relaHoleType.setVisibility(View.VISIBLE);
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_in_wall, null);
                mTvsHoleParams.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
                //洞口样式
                mTvsParams.setText("洞口参数(mm)");
                // The hole-type picture is chosen by DemandDetailUtil from scheme_hole_type; only
                // this case reveals the hole-type row, its heading and divider.
                mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(detail.getScheme_hole_type()));
                // In-wall and move-door layouts share the door-count field and its text helper but
                // read different hole measurements.
                mTvDoorNum = view.findViewById(R.id.tv_door_num);
                mTvDoorNum.setText(DemandDetailUtil.getDoorCountText(detail.getScheme_door_count()));
                mTvHoleWidth = view.findViewById(R.id.tv_hole_width);
                mTvHoleWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_width()));
                mTvHoleTopHeight = view.findViewById(R.id.tv_hole_top_height);
                mTvHoleTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_height()));
                mTvDoorTopHeight = view.findViewById(R.id.tv_door_top_height);
                mTvDoorTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_sl_height()));
                mTvCylinderLeftWidth = view.findViewById(R.id.tv_cylinder_left_width);
                mTvCylinderLeftWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_left()));
                mTvCylinderRightWidth = view.findViewById(R.id.tv_cylinder_right_width);
                mTvCylinderRightWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_right()));
                mTvSkColor = view.findViewById(R.id.tv_skcolor);
                mTvSkColor.setText(InWallMoveDoorViewDelegate.getSKColorText(detail.getScheme_sk()));
                break;
            case CLASSIFY_OUT_WALL:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_out_wall, null);
                mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
                mTvCabinetWidth.setText(getResources().getString(R.string.unit, detail.getScheme_width()));
                mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
                mTvCabinetHeight.setText(getResources().getString(R.string.unit, detail.getScheme_height()));
                mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
                mTvCabinetDeep.setText("(默认)314-340mm");
                break;
            case CLASSIFY_BOOK_CABINET:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_book_cabinet, null);
                mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
                mTvCabinetWidth.setText(getResources().getString(R.string.unit, detail.getScheme_width()));
                mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
                mTvCabinetHeight.setText(getResources().getString(R.string.unit, detail.getScheme_height()));
                mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
                mTvCabinetDeep.setText("(默认)314-340mm");
                break;
            case CLASSIFY_WRITING_TABLE:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_wariting_table, null);
                mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
                mTvCabinetWidth.setText(getResources().getString(R.string.unit, detail.getScheme_width()));
                mTvWritingTableDirector = view.findViewById(R.id.tv_writing_table_director);
                mTvWritingTableDirector.setText(DemandDetailUtil.getTableDirector(detail.getScheme_table_director()));

                mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
                mTvCabinetHeight.setText(getResources().getString(R.string.unit, detail.getScheme_height()));
                mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
                mTvCabinetDeep.setText("(默认)314-340mm");
                break;
            case CLASSIFY_TV_STAND:
                view = LayoutInflater.from(this).inflate(R.layout.demand_rl_hole_params_tv_stand, null);
                mTvCabinetWidth = view.findViewById(R.id.tv_cabinet_width);
                mTvCabinetWidth.setText(getResources().getString(R.string.unit, detail.getScheme_width()));
                mTvTvSize = view.findViewById(R.id.tv_tv_size);
                mTvTvSize.setText(getResources().getString(R.string.zh_unit, detail.getTv_size()));
                mTvTvType = view.findViewById(R.id.tv_tv_type);
                mTvTvType.setText(DemandDetailUtil.getTVType(detail.getTv_type()));
                mTvCabinetHeight = view.findViewById(R.id.tv_cabinet_height);
                mTvCabinetHeight.setText(getResources().getString(R.string.unit, detail.getScheme_height()));
                mTvCabinetDeep = view.findViewById(R.id.tv_cabinet_deep);
                mTvCabinetDeep.setText("(默认)314-340mm");
                break;
            default:
                return;
        }
        //环境尺寸
        tvEnvWidth = view.findViewById(R.id.tv_env_width);
        // Every inflated layout must hold tv_env_width, tv_env_height and rela_env, because these
        // lookups run after each of the seven matched cases.
        tvEnvHeight = view.findViewById(R.id.tv_env_height);
        relaEnv = view.findViewById(R.id.rela_env);
        // Only the width decides: env_width 0 hides the row even when a height is set, while
        // env_width 1200 shows both width and height.
        if (detail.getEnv_width() > 0) {
            tvEnvWidth.setText(getResources().getString(R.string.unit, detail.getEnv_width()));
            tvEnvHeight.setText(getResources().getString(R.string.unit, detail.getEnv_height()));
            relaEnv.setVisibility(View.VISIBLE);
        } else {
            relaEnv.setVisibility(View.GONE);
        }
        // mCabinetParamsView is null on the first bind; a later bind from onRestart finds the
        // earlier block here.
        if (mCabinetParamsView != null) {
            mLlCabinetParams.removeView(mCabinetParamsView);
        }
        // Each call replaces the previously inflated parameter view in the container.
        mLlCabinetParams.addView(view);
        mCabinetParamsView = view;
    }


    @Override
    public void onCheckDemandStatus(CheckDemandStatusCase cdsc) {
        //根据master和guest的返回值进行渲染
        CheckDemandStatusCase.DetailBean detail = cdsc.getDetail();
        // A reply without a detail part is logged and no banner or bar is changed.
        if (detail == null) {
            Logger.e("CheckDemandStatusCase.DetailBean : detail is null.");
            return;
        }
        // Either part may be null; which one is present, together with status, picks the rendering
        // below.
        CheckDemandStatusCase.DetailBean.MasterBean master = detail.getMaster();
        CheckDemandStatusCase.DetailBean.GuestBean guest = detail.getGuest();

        /**
         * process
         *
         *  master 不为空说明是自己的需求
         *  guest 不为空说明已投稿
         */
        if (status == 1) {
            // Any status other than 1, 2 or 3 falls through every branch and leaves the banner and
            // bars as laid out.
            onShowProcess(master, guest);
        }
        /**
         * close
         */
        else if (status == 2) {
            onShowClose(master, guest);
        }
        /**
         * complete
         */
        else if (status == 3) {
            onShowComplete(master, guest);
        }

    }

    /**
     * 进行过程中
     *
     * @param master
     * @param guest
     */
    private void onShowProcess(CheckDemandStatusCase.DetailBean.MasterBean master, CheckDemandStatusCase.DetailBean.GuestBean guest) {
        //进行过程中
        if (master != null) {
            // master is checked first, so a reply carrying both parts is rendered as the owner's
            // view.
            mLlTop.setVisibility(View.VISIBLE);
            mTvAlready.setText("已收到" + master.getScheme_count() + "份稿件");
            mLlTop.setBackgroundResource(R.color.black_4cd);
            mIvCheckProject.setVisibility(View.VISIBLE);

            // The whole banner opens the project list, the same as tapping the check icon.
            mLlTop.setOnClickListener(this::onIvCheckProject);

            mLlBottomSelf.setVisibility(View.VISIBLE);

            // The owner never continues, so the project list always gets can_continue false here.
            canContinue = false;
        } else if (guest != null) {
            mLlTop.setVisibility(View.VISIBLE);
            mTvAlready.setText("您已上传" + guest.getCommit_count() + "个稿件，请耐心等候需求方确认哦");
            mIvCheckProject.setVisibility(View.VISIBLE);
            mLlTop.setOnClickListener(this::onIvCheckProject);
            mLlBottomCommon.setVisibility(View.VISIBLE);

            // Example: limit 3 with count 2 gives true; count 3 gives false, and the button then
            // reads (3/3), turns grey and stops taking clicks.
            canContinue = !(guest.getCommit_limit() <= guest.getCommit_count());

            mTvUpload.setText("上传稿件(" + guest.getCommit_count() + "/" + guest.getCommit_limit() + ")");
            if (!canContinue) {
                mTvUpload.setClickable(false);
                mTvUpload.setBackgroundResource(R.color.grey_d0);
            }
        } else {
            // A viewer with neither part sees the common bottom bar and may continue.
            canContinue = true;
            mLlBottomCommon.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 已关闭
     *
     * @param master
     * @param guest
     */
    private void onShowClose(CheckDemandStatusCase.DetailBean.MasterBean master, CheckDemandStatusCase.DetailBean.GuestBean guest) {
        // The closed banner appears only when the reply holds a master or guest part; otherwise
        // the banner keeps its layout state.
        if (master != null || guest != null) {
            mLlTop.setVisibility(View.VISIBLE);
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.demand_is_accepted_no);
            mTvAlready.setText("需求已关闭");
            mTvAlready.setTextColor(getResources().getColor(R.color.white));
            mLlTop.setBackgroundResource(R.color.red_56);
        }
    }

    /**
     * 已完成
     *
     * @param master
     * @param guest
     */
    private void onShowComplete(CheckDemandStatusCase.DetailBean.MasterBean master, CheckDemandStatusCase.DetailBean.GuestBean guest) {
        // The owner's completed view is checked first, before any guest part.
        if (master != null) {
            mLlTop.setVisibility(View.VISIBLE);
            mTvAlready.setText("已采纳稿件");
            mTvAlready.setTextColor(getResources().getColor(R.color.white));
            mLlTop.setBackgroundResource(R.color.green_d6d);

            mIvState.setImageResource(R.mipmap.demand_is_accepted_yes);

        } else if (guest != null) {
            //投稿者：稿件是否被采纳
            if (guest.getIs_accepted() == 1) {
                mTvAlready.setText("稿件已被采纳");
                mTvAlready.setTextColor(getResources().getColor(R.color.white));
                mLlTop.setBackgroundResource(R.color.green_d6d);
                mIvState.setVisibility(View.VISIBLE);
                mIvState.setImageResource(R.mipmap.demand_is_accepted_yes);
                // Revealing the letter text lets a contributor open the letter route through
                // onLlPersonalLetterCommon.
                mTvPersonalLetter.setVisibility(View.VISIBLE);
            } else {
                // Any is_accepted value other than 1 lands here, shown as not accepted.
                mTvAlready.setText("稿件没有被采纳");
                mTvAlready.setTextColor(getResources().getColor(R.color.white));
                mLlTop.setBackgroundResource(R.color.red_56);
                mIvState.setVisibility(View.VISIBLE);
                mIvState.setImageResource(R.mipmap.demand_is_accepted_no);
                mTvPersonalLetter.setVisibility(View.VISIBLE);
            }
        } else {
            // With neither part, a completed demand is shown as ended with the not-accepted icon.
            mLlTop.setVisibility(View.VISIBLE);
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.demand_is_accepted_no);
            mTvAlready.setText("需求已结束");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart re-runs the info request, the bind, the status request and the banner
        // choice, replacing the parameter block rather than stacking it.
        mPresenter.getDemandInfo(demandId);
    }

    /**
     * Entries that the single-click aspect's closures call to run a click's body.
     */
    static final void onLlPersonalLetterSelf_aroundBody0(DemandDetailForListActivity activity, View view, JoinPoint joinPoint) {
        // Calls the instance handler directly with the same view; the JoinPoint argument is not
        // read.
        activity.onLlPersonalLetterSelf(view);
    }

    /**
     * Forwards to the common letter handler, which serves both of its bound views.
     */
    static final void onLlPersonalLetterCommon_aroundBody2(DemandDetailForListActivity activity, View view, JoinPoint joinPoint) {
        activity.onLlPersonalLetterCommon(view);
    }

    /**
     * Forwards to the close handler, which only navigates with demandId.
     */
    static final void onTvCloseNeedClicked_aroundBody4(DemandDetailForListActivity activity, View view, JoinPoint joinPoint) {
        activity.onTvCloseNeedClicked(view);
    }

    /**
     * Forwards to the project list handler, which reads userId and canContinue at call time.
     */
    static final void onIvCheckProject_aroundBody6(DemandDetailForListActivity activity, View view, JoinPoint joinPoint) {
        activity.onIvCheckProject(view);
    }

    /**
     * Forwards to the upload handler, which builds the dialog on its first call.
     */
    static final void onTvUploadClicked_aroundBody8(DemandDetailForListActivity activity, View view, JoinPoint joinPoint) {
        activity.onTvUploadClicked(view);
    }
}
