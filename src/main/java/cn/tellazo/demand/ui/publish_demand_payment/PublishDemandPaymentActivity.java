/*
 * Screen where the user enters a bounty, picks one of three payment options and confirms. The
 * presenter handles the order and answers through onDemandOrderPayResult, which starts a WeChat or
 * Alipay payment; the outcome comes back through the PayResultListener callbacks. The chosen
 * option lives in index, which setImaVisibility writes and both the confirm body and the result
 * routing read. Each click handler builds a join point and passes a closure to SingleClickAspectJ,
 * which decides whether the matching _aroundBody method runs. A successful payment finishes the
 * earlier screens of the publishing flow and then this one.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.DemandOrderPayCase;
import cn.tellazo.demand.ui.publish_demand.PublishDemandActivity2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity;
import cn.tellazo.operation.in_wall_move_door.affirm_set_params.AffirmSetParamsActivity;
import cn.tellazo.operation.in_wall_move_door.set_cabinet_params.InwallCabinetParamsActivity;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.annotation.Annotation;
import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/PublishDemandPaymentActivity")
public class PublishDemandPaymentActivity extends BaseActivity implements Contract.View, PayResultListener {

    /**
     * Caches the onSingleClick annotation of each of the four handlers, looked up by reflection on
     * that handler's first click.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    private static Annotation ajc$anno$3;
    /**
     * Join point static parts are built once in ajc$preClinit and reused by every click of the
     * matching handler.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    @BindView(R.id.et_bounty)
    EditText mEtBounty;
    @BindView(R.id.iv_point_wechat)
    ImageView mIvPointWechat;
    @BindView(R.id.iv_point_ali)
    ImageView mIvPointAli;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.tv_confirm_pay)
    TextView mTvConfirmPay;

    private Contract.Presenter mPresenter;

    /**
     * Selected option: 0 routes the result to payWeixin, 1 to DKAliPay, and 2 is set by the bank
     * row; initData resets it to 0.
     */
    private int index;
    /**
     * ARouter.inject in initData fills this from the "demand_id" extra; it stays null if the extra
     * is missing.
     */
    @Autowired(name = "demand_id")
    String demandId;

    static {
        // Runs during class initialization, so the static parts exist before any instance can
        // receive a click.
        ajc$preClinit();
    }

    // Join point metadata for the single-click aspect
    private static void ajc$preClinit() {
        // Each static part records one handler's name, declaring class, parameter type and name,
        // and void return for the join points made on click.
        Factory factory = new Factory("PublishDemandPaymentActivity.java", PublishDemandPaymentActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlWechatPayClicked",
                "cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity", "android.view.View", "view",
                "", "void"), 110);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlAlipayClicked",
                "cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity", "android.view.View", "view",
                "", "void"), 117);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlBankClicked",
                "cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity", "android.view.View", "view",
                "", "void"), 124);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvConfirmPayClicked",
                "cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity", "android.view.View", "view",
                "", "void"), 131);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_publish_demand_payment;
    }

    @Override
    public void addTitleType() {
        addTextTitle("发布需求-支付赏金");
    }

    @Override
    public void initComponents() {
        // Attached here and detached in onDestroy; the null check there covers a destroy that
        // happens before this ran.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

        // Must run before demandId is read. index starts at 0, so confirming without choosing uses
        // the first option.
        ARouter.getInstance().inject(this);
        index = 0;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Undoes the registerApp call made in onCreate.
        api.unregisterApp();
    }

    /**
     * Shows only the chosen option's indicator and records the choice. For example, 1 hides the
     * WeChat and bank marks, shows the Alipay mark and sets index to 1. IntRange is only a lint
     * hint, so any other value hides all three marks and is still stored.
     */
    private void setImaVisibility(@IntRange(from = 0, to = 2) int index) {

        mIvPointWechat.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mIvPointAli.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mIvBank.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        this.index = index;
    }

    /**
     * Work of the WeChat row; only AjcClosure1 calls it, and only when the aspect proceeds.
     */
    static final void onMLlWechatPayClicked_aroundBody0(PublishDemandPaymentActivity activity, View view,
            JoinPoint joinPoint) {
        activity.setImaVisibility(0);
    }

    @onSingleClick
    @OnClick(R.id.ll_wechat_pay)
    public void onMLlWechatPayClicked(View view) {
        try {
            // The join point carries this as both this and target, with the clicked view as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The closure packs activity, view and join point so that proceeding on the returned
            // ProceedingJoinPoint calls the body.
            ProceedingJoinPoint proceedingJoinPoint = new PublishDemandPaymentActivity$AjcClosure1(
                    new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on first use and cached in the static field for later
            // clicks.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PublishDemandPaymentActivity.class.getDeclaredMethod("onMLlWechatPayClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether to proceed, so the body may not run for a given tap.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Throwables from the aspect propagate unwrapped, because rethrow$ throws them through
            // an unchecked type parameter.
            throw rethrow$(throwable);
        }
    }

    /**
     * Selects option 1, the string branch of onDemandOrderPayResult.
     */
    static final void onMLlAlipayClicked_aroundBody2(PublishDemandPaymentActivity activity, View view,
            JoinPoint joinPoint) {
        activity.setImaVisibility(1);
    }

    @onSingleClick
    @OnClick(R.id.ll_alipay)
    public void onMLlAlipayClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PublishDemandPaymentActivity$AjcClosure3(
                    new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PublishDemandPaymentActivity.class.getDeclaredMethod("onMLlAlipayClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Selects option 2 and shows the bank indicator.
     */
    static final void onMLlBankClicked_aroundBody4(PublishDemandPaymentActivity activity, View view,
            JoinPoint joinPoint) {
        activity.setImaVisibility(2);
    }

    @onSingleClick
    @OnClick(R.id.ll_bank)
    public void onMLlBankClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PublishDemandPaymentActivity$AjcClosure5(
                    new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = PublishDemandPaymentActivity.class.getDeclaredMethod("onMLlBankClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$2 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Passes the demand id, the raw bounty text and the selected option to the presenter, with
     * this activity as pay listener. The text is not checked here, so an empty field arrives as
     * "".
     */
    static final void onMTvConfirmPayClicked_aroundBody6(PublishDemandPaymentActivity activity, View view,
            JoinPoint joinPoint) {
        activity.mPresenter.demandOrderPay(activity.demandId, activity.mEtBounty.getText().toString(), activity.index,
                activity);
    }

    @onSingleClick
    @OnClick(R.id.tv_confirm_pay)
    public void onMTvConfirmPayClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PublishDemandPaymentActivity$AjcClosure7(
                    new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = PublishDemandPaymentActivity.class.getDeclaredMethod("onMTvConfirmPayClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$3 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onSuccess(String s) {

        // Closes the earlier publishing screens by class through the app's activity manager, then
        // finishes this one.
        DkToastUtil.toToast("支付成功");
        Logger.i("TAG", "支付成功");
        ActivityManager.getAppManager().finishActivity(ChoiceTypeOfHoleActivity.class);
        ActivityManager.getAppManager().finishActivity(AffirmSetParamsActivity.class);
        ActivityManager.getAppManager().finishActivity(InwallCabinetParamsActivity.class);
        ActivityManager.getAppManager().finishActivity(PublishDemandActivity2.class);
        finish();
    }

    @Override
    public void onFailure(String s) {

        // Only reports the failure; the screen stays open so the user can choose again and
        // confirm.
        Logger.i("TAG", "支付失败");
        DkToastUtil.toToast("支付失败");
    }

    @Override
    public void onQuit(String s) {

        // Only reports the cancel; the screen and the current selection stay as they were.
        Logger.i("TAG", "支付已取消");
        DkToastUtil.toToast("支付已取消");
    }


    /**
     * Created in onCreate and used by payWeixin and onDestroy, both of which rely on onCreate
     * having run.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.registerApp("WECHAT_APP_ID");
    }

    @Override
    public void onDemandOrderPayResult(DemandOrderPayCase demandOrderPayCase) {
        // index is read now, not when confirm was tapped, so switching options before the result
        // arrives changes the branch tried. The result's runtime type must also match: a map for
        // option 0, a string for option 1, otherwise nothing is started.
        Object result = demandOrderPayCase.getResult();
        if (index == 0) {
            if (result instanceof LinkedTreeMap) {
                payWeixin((LinkedTreeMap<String,Object>) result);
            }
        } else if (index == 1 && result instanceof String) {
            DKAliPay.pay(this,result.toString(),this);
        }
    }

    private void payWeixin(LinkedTreeMap<String,Object> result) {
        // Copies the signed prepay fields into the SDK request by key; a missing key leaves that
        // field null, since casting null succeeds.
        PayReq request = new PayReq();
        request.appId = (String) result.get("appid");
        request.prepayId = (String) result.get("prepayid");
        request.partnerId = (String) result.get("partnerid");
        request.nonceStr = (String) result.get("noncestr");
        request.sign = (String) result.get("sign");
        request.packageValue = (String) result.get("package");
        // Gson decodes JSON numbers in such maps as Double, and the "#" pattern prints them
        // without decimals, e.g. 1.5E9 becomes "1500000000". A non-number value makes format
        // throw.
        DecimalFormat f = new DecimalFormat("#");
        request.timeStamp = f.format(result.get("timestamp"));
        // Sets this activity as the listener in WechatPayReq's static field before sending; a
        // later assignment replaces it.
        WechatPayReq.payResultListener = this;

        api.sendReq(request);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result; no branch here depends on requestCode.
        Logger.e("TAG", "requestCode -> " + requestCode + " ;\n resultCode : " + resultCode + "\n Intent : " + data);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
