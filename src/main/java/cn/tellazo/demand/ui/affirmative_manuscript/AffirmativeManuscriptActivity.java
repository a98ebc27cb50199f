/*
 * Shows the accepted submission for one demand. The demand id arrives through ARouter, initData
 * asks the presenter for the accepted scheme, and onAcceptedScheme fills the avatar, name, time,
 * picture, title and description views. The presenter is created and attached in initComponents
 * and detached in onDestroy, so initComponents must run before initData. A click on the
 * custom-room text does not run its body directly. The public handler packs a join point and a
 * closure and hands them to SingleClickAspectJ, and proceeding that closure runs the static body,
 * which only shows a toast.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.AcceptedSchemeCase;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/AffirmativeManuscriptActivity")
public class AffirmativeManuscriptActivity extends BaseActivity implements Contract.View {

    private static Annotation singleClickAnnotation;
    /**
     * Static description of the handler's method execution, shared by every click. It is filled
     * once by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @Autowired(name = "demand_id")
    String demandId;
    @BindView(R2.id.iv_head)
    DkUserImageView mIvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    private Contract.Presenter mPresenter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AffirmativeManuscriptActivity.java", AffirmativeManuscriptActivity.class);
        // The signature must match onMTvIntoCustomroomClicked(View) exactly, since this static
        // part is what each click's join point is built from.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvIntoCustomroomClicked",
                        "cn.tellazo.demand.ui.affirmative_manuscript.AffirmativeManuscriptActivity", "android.view.View", "view",
                        "", "void"), 94);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_affirmative_manuscript;
    }

    @Override
    public void addTitleType() {
        addTextTitle("确认的稿件");
    }

    @Override
    public void initComponents() {
        // Attaching here gives the presenter a view before initData issues the request; the
        // presenter dereferences its view while building that request.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        mPresenter.getAcceptedScheme(demandId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check keeps onDestroy from throwing if the activity is destroyed before
        // initComponents has created the presenter.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void onAcceptedScheme(AcceptedSchemeCase asc) {
        AcceptedSchemeCase.DetailBean detail = asc.getDetail();

        // Without detail, the method logs and returns, so every bound view keeps its layout
        // defaults.
        if (detail == null) {
            Logger.e("AcceptedSchemeCase.DetailBean : detail is null.");
            return;
        }

        mTvName.setText(StringUtil.safeString(detail.getUsername()));
        mTvTime.setText(TimeUtil.friendly_time(detail.getCreate_time()));
        PicUtil.setHeadPhoto(mIvHead, detail.getAvatar());
        PicUtil.setNormalPhoto(mIvIma, detail.getScheme_pic());
        mTvTitle.setText(StringUtil.safeString(detail.getTitle()));
        mTvDesc.setText(StringUtil.safeString(detail.getDesc()));
    }

    /**
     * Reached only through AffirmativeManuscriptActivity$AjcClosure1.run. The activity, view and
     * join point arguments are carried along but not read here.
     */
    static final void onMTvIntoCustomroomClickedBody(AffirmativeManuscriptActivity activity, View view,
            JoinPoint joinPoint) {
        DkToastUtil.toBuildToast();
    }

    // Routes the click through the single-click aspect before running the body.
    @onSingleClick
    @OnClick(R2.id.tv_into_customroom)
    public void onMTvIntoCustomroomClicked(View view) {
        try {
            // Each click gets a new join point that binds this activity as both this and target
            // and the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure's state must keep the order activity, view, join point, because the
            // closure's run casts its slots in that order.
            ProceedingJoinPoint proceedingJoinPoint = new AffirmativeManuscriptActivity$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AffirmativeManuscriptActivity.class
                        .getDeclaredMethod("onMTvIntoCustomroomClicked", View.class).getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, instead of wrapping it, so
            // callers see the original exception type.
            throw AffirmativeManuscriptActivity.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, which lets a checked exception pass through a method
     * that declares none; the return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
