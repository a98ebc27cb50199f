/*
 * Screen for editing and submitting a manuscript for one scheme. It shows the scheme picture, asks
 * the presenter for the scheme detail and fills the measurement fields from it, then submits the
 * title and description the user entered. The route arguments scheme_id, demand_id and scheme_pic
 * supply the ids both presenter calls need. A tap on upload passes through the single-click aspect
 * before the submit body runs. A successful submit opens the upload-complete screen with the same
 * arguments and closes this one.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.DemandDetailUtil;
import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.pojo.remote.SubmitSchemeCase;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/ManuscriptEditingActivity")
public class ManuscriptEditingActivity extends BaseActivity implements Contract.View {

    /**
     * Caches the onSingleClick annotation of onMTvUploadClicked. It is looked up by reflection on
     * the first click and reused after that.
     */
    private static Annotation singleClickAnnotation;

    /**
     * Set once in the static initializer and passed to Factory.makeJP on every upload click.
     */
    private static JoinPoint.StaticPart uploadClickPart = null;

    @BindView(R2.id.iv_ima)
    ImageView mIvIma;

    @BindView(R2.id.et_title)
    EditText mEtTitle;

    @BindView(R2.id.et_desc)
    EditText mEtDesc;

    @BindView(R2.id.iv_hole_type)
    ImageView mIvHoleType;

    @BindView(R2.id.tv_door_num)
    TextView mTvDoorNum;

    @BindView(R2.id.tv_hole_width)
    TextView mTvHoleWidth;

    @BindView(R2.id.tv_door_top_height)
    TextView mTvDoorTopHeight;

    @BindView(R2.id.tv_hole_top_height)
    TextView mTvHoleTopHeight;

    @BindView(R2.id.tvs_cylinder_right_width)
    TextView mTvsCylinderRightWidth;

    @BindView(R2.id.tv_cylinder_right_width)
    TextView mTvCylinderRightWidth;

    @BindView(R2.id.tv_cylinder_left_width)
    TextView mTvCylinderLeftWidth;

    @BindView(R2.id.v_line)
    View mVLine;

    @BindView(R2.id.tv_skcolor)
    TextView mTvSkColor;

    @BindView(R2.id.v1)
    View mV1;

    @BindView(R2.id.v2)
    View mV2;

    @BindView(R2.id.content)
    LinearLayout mContent;

    /**
     * Filled from the intent extra scheme_id. It is used to load the detail and again in the
     * submit request.
     */
    @Autowired(name = "scheme_id")
    String schemeId;

    @Autowired(name = "demand_id")
    String demandId;

    @Autowired(name = "scheme_pic")
    String schemePic;

    /**
     * Created and attached in initComponents. The null check in onDestroy covers a destroy that
     * happens before initComponents has run.
     */
    private Contract.Presenter mPresenter;

    static {
        // join point describing the execution of onMTvUploadClicked, used by the single-click aspect
        Factory factory = new Factory("ManuscriptEditingActivity.java", ManuscriptEditingActivity.class);
        uploadClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvUploadClicked",
                        "cn.tellazo.demand.ui.manuscript_editing.ManuscriptEditingActivity", "android.view.View",
                        "view", "", "void"), 115);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_manuscript_editing;
    }

    @Override
    public void addTitleType() {
        addTextTitle("稿件编辑");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The picture comes from the route argument rather than the detail response, so it appears
        // before the request returns.
        PicUtil.setNormalPhoto(mIvIma,schemePic);
        // The result arrives later, in onSchemeDetail.
        mPresenter.getSchemeDetail(schemeId);//获取详情

        mV1.setVisibility(View.VISIBLE);
        mV2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mPresenter!=null)
            mPresenter.detachView();
    }

    /**
     * Reads the title and description text at the moment of the click and passes them, with
     * demandId and schemeId, to the presenter, which rejects empty text. Only the closure's run
     * calls this body, and only when the aspect proceeds.
     */
    static final void onMTvUploadClicked_aroundBody0(ManuscriptEditingActivity activity, View view, JoinPoint point) {
        activity.mPresenter.submitScheme(activity.demandId,activity.mEtTitle.getText().toString(),activity.mEtDesc.getText().toString(),activity.schemeId);//提交稿件
    }

    /**
     * 点击经由 SingleClickAspectJ 处理,防止重复提交
     * */
    @onSingleClick
    @OnClick(R2.id.tv_upload)
    public void onMTvUploadClicked(View view) {
        try {
            // Builds the join point for this call, with this as both the caller and the target and
            // view as the single argument.
            JoinPoint joinPoint = Factory.makeJP(uploadClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order {activity, view, joinPoint} must match the casts in
            // ManuscriptEditingActivity$AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new ManuscriptEditingActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // Reflection happens only while the cache is empty; later clicks reuse the stored
            // annotation.
            if (annotation == null) {
                annotation = ManuscriptEditingActivity.class.getDeclaredMethod("onMTvUploadClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            // SingleClickProcess decides whether the body runs. If it proceeds, the closure's run
            // invokes onMTvUploadClicked_aroundBody0.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked exceptions included. sneakyThrow never
            // returns; writing throw in front of the call just ends this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 获取方案详情回调
     * */
    @Override
    public void onSchemeDetail(SchemeDetailCase sdc) {
        // Returns early when there is no detail, leaving every field as it was. sdc itself is
        // dereferenced without a check.
        SchemeDetailCase.DetailBean detail = sdc.getDetail();
        if(detail==null)
        {
            Logger.e(" SchemeDetailCase.DetailBean : detail is null.");
            return;
        }

        mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(detail.getScheme_hole_type()));
        mIvHoleType.setImageResource(DemandDetailUtil.getHoldType(detail.getScheme_hole_type()));

        mTvDoorNum.setText(DemandDetailUtil.getDoorCountText(detail.getScheme_door_count()));
        // Each measurement is formatted through the R.string.unit resource, with the raw value as
        // its format argument.
        mTvHoleWidth.setText(getResources().getString(R.string.unit,detail.getScheme_hole_width()));
        mTvHoleTopHeight.setText(getResources().getString(R.string.unit,detail.getScheme_hole_height()));

        mTvDoorTopHeight.setText(getResources().getString(R.string.unit,detail.getScheme_hole_sl_height()));

        mTvCylinderLeftWidth.setText(getResources().getString(R.string.unit,detail.getScheme_hole_left()));
        mTvCylinderRightWidth.setText(getResources().getString(R.string.unit,detail.getScheme_hole_right()));

        mTvSkColor.setText(StringUtil.safeString(detail.getScheme_sk()));
    }

    /**
     * 提交方案回调
     * */
    @Override
    public void onSubmitScheme(SubmitSchemeCase ssc) {

        // Forwards the same three route arguments plus can_continue from the response detail. A
        // null detail would throw here, before any navigation.
        ARouter.getInstance()
                .build("/demand/UploadCompleteActivity")
                .withString("demand_id",demandId)
                .withString("scheme_pic",schemePic)
                .withString("scheme_id",schemeId)
                .withInt("can_continue",ssc.getDetail().getCan_continue())//是否能再次提交方案
                .navigation();

        // Finishing removes the editing screen, so going back from the upload-complete screen does
        // not return to it.
        finish();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
