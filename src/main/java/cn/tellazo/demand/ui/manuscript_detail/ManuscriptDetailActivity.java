/*
 * Shows one manuscript scheme and lets the user accept it or go on to rate it. Routing fills the
 * scheme id, demand id and read-only flag. initComponents creates and attaches the presenter, and
 * initData asks it for the scheme. onScheme fills the views and sets what the accept button does
 * from the scheme's accepted and commented flags. Accepting goes through a confirmation dialog to
 * the presenter, and its success callback opens the completion screen and closes this screen and
 * the project list. The presenter is detached on destroy.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.demand.DemandDetailUtil;
import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.ui.project_list.ProjectListActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.widget.TitleTextView;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;

@Route(path = "/demand/ManuscriptDetailActivity")
public class ManuscriptDetailActivity extends BaseActivity implements Contract.View {

    @BindView(R.id.iv_ima)
    ImageView mIvIma;
    @BindView(R.id.iv_scale)
    ImageView mIvScale;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_head)
    DkUserImageView mIvHead;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_hole_type)
    ImageView mIvHoleType;
    @BindView(R.id.tv_door_num)
    TextView mTvDoorNum;
    @BindView(R.id.tv_hole_width)
    TextView mTvHoleWidth;
    @BindView(R.id.tv_door_top_height)
    TextView mTvDoorTopHeight;
    @BindView(R.id.tv_hole_top_height)
    TextView mTvHoleTopHeight;
    @BindView(R.id.tv_cylinder_right_width)
    TextView mTvCylinderRightWidth;
    @BindView(R.id.tv_cylinder_left_width)
    TextView mTvCylinderLeftWidth;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_skcolor)
    TextView mTvSkColor;
    @BindView(R.id.tv_accepted)
    TextView mTvAccepted;
    @Autowired(name = "scheme_id")
    String schemeId;

    @Autowired(name = "only_read")
    boolean onlyRead = false;

    @Autowired(name = "demand_id")
    String demandId;
    /**
     * Holds the author's user id as text once onScheme has run, and stays null before that or when
     * the detail is missing.
     */
    String userId;
    private AcceptProjectDialog affirmUseProjectDialog;
    private Contract.Presenter mPresenter;

    private int way = 0;//0:确认采用 1:评价稿件 2:查看评价

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_manuscript_detail;
    }

    @Override
    public void addTitleType() {
        // In read-only mode the title has no trailing action and the accept button is hidden, so
        // the accept flow cannot start.
        if (onlyRead) {
            addTextTitle("稿件详情");
            mTvAccepted.setVisibility(View.GONE);

        } else {
            TitleTextView endText = new TitleTextView(this);
            endText.setText("私信");
            endText.setTextColor(getResources().getColor(R.color.black33));
            // The trailing text hands its clicks to the ManuscriptDetailActivity$1 listener.
            addIconTitle("稿件详情", endText, new ManuscriptDetailActivity$1(this));
        }
    }

    @Override
    public void initComponents() {
        // initData uses mPresenter straight away, so it has to be created and attached here first
        // for results to reach this view.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // schemeId comes from the route and is passed on unchanged, even when the extra was
        // missing and it is null.
        mPresenter.getScheme(schemeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    /**
     * The closure's run calls onMTvAcceptedClicked_aroundBody0, which calls this method, so the
     * aspect decides whether a click gets through.
     */
    @onSingleClick
    @OnClick(R.id.tv_accepted)
    public void onMTvAcceptedClicked(View view) {
        // way 0 opens a confirm dialog; way 1 (rate) and way 2 (see the rating) open the evaluation
        // screen.
        if (way == 0) {
            // The dialog is built once and reused, and its callback confirms whatever schemeId
            // holds when it fires.
            if (affirmUseProjectDialog == null)
                affirmUseProjectDialog = new AcceptProjectDialog(this, () -> mPresenter.confirmScheme(schemeId));
            affirmUseProjectDialog.show();
        } else if (way == 1 || way == 2) {
            ARouter.getInstance().build("/demand/EvaluateManuscriptActivity").withString("scheme_id", schemeId)
                    .navigation();
        }

    }

    @Override
    public void onScheme(SchemeDetailCase mData) {
        SchemeDetailCase.DetailBean detail = mData.getDetail();
        // A response with no detail is logged and leaves the screen unfilled, with way still 0.
        if (detail == null) {
            Logger.e(" SchemeDetailCase.DetailBean : detail is null.");
            return;
        }
        // For example, a user id of 42 is stored as "42".
        this.userId = String.valueOf(detail.getUser_id());
        PicUtil.setNormalPhoto(mIvIma, detail.getScheme_pic());
        mTvTitle.setText(StringUtil.safeString(detail.getTitle()));
        mTvTime.setText(TimeUtil.friendly_time(detail.getCreate_time()));
        PicUtil.setHeadPhoto(mIvHead, detail.getAvatar());
        mTvName.setText(StringUtil.safeString(detail.getUsername()));
        mTvDesc.setText(StringUtil.safeString(detail.getDesc()));
        int scheme_hole_type = detail.getScheme_hole_type();
        mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(scheme_hole_type));
        mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(scheme_hole_type));
        mTvDoorNum.setText(DemandDetailUtil.getDoorCountText(Integer.valueOf(detail.getScheme_door_count())));
        // Each dimension goes through the R.string.unit template, with the raw value as its format
        // argument.
        mTvHoleWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_width()));
        mTvHoleTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_height()));
        mTvDoorTopHeight.setText(getResources().getString(R.string.unit, detail.getScheme_hole_sl_height()));
        mTvCylinderLeftWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_left()));
        mTvCylinderRightWidth.setText(getResources().getString(R.string.unit, detail.getScheme_hole_right()));
        mTvSkColor.setText(StringUtil.safeString(detail.getScheme_sk()));
        // Only an accepted scheme changes the button. For example, is_accepted 1 with
        // has_commented 0 gives way 1, and with has_commented 1 gives way 2. A scheme that is not
        // accepted keeps the layout's label and way 0.
        if (detail.getIs_accepted() == 1) {
            if (detail.getHas_commented() == 1) {
                mTvAccepted.setText("查看评价");
                this.way = 2;
            } else {
                mTvAccepted.setText("评价稿件");
                this.way = 1;
            }
        }

    }

    @Override
    public void onConfirmScheme(BaseResponseBody body) {
        // After a confirm succeeds, the completion screen opens and both the project list and this
        // screen are finished, so neither stays on the back stack.
        ARouter.getInstance().build("/demand/AcceptCompleteActivity").navigation();
        ActivityManager.getAppManager().finishActivity(ProjectListActivity.class);
        finish();
    }

    /**
     * Entry that the single-click aspect's closure calls to run the accept button's body.
     */
    static final void onMTvAcceptedClicked_aroundBody0(ManuscriptDetailActivity activity, View view, JoinPoint joinPoint) {
        activity.onMTvAcceptedClicked(view);
    }
}
