/*
 * Collects a refund request for one order from a server-supplied reason grid and a description
 * with a live character counter. initComponents injects the route extras and finds the views.
 * initData then builds the reason grid, which needs mRvReason to be set already. Submitting
 * validates the description and then calls one of two endpoints, chosen by order group. On success
 * it reports RESULT_OK to the caller before closing.
 */
package cn.tellazo.store.ui.myorder.aftersale;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/store/ApplyForMoneyActivity")
public class ApplyForMoneyActivity extends BaseActivity implements BaseView {

    /**
     * Injected from the route's "order_id" extra and sent with the request.
     */
    @Autowired(name = "order_id")
    int orderId;
    /**
     * Selects applyForMoney when it equals the literal in applyForMoney(), and applyForMoney2 for
     * every other value, null included.
     */
    @Autowired(name = "order_group")
    String orderGroup;

    private RecyclerView mRvReason;
    EditText mEtInstructions;
    TextView mTvInstructionsNum;
    private int instructionsNumCount = 200;

    private ApplyForMoneyAdapter reasonAdapter;
    /**
     * Starts as an empty string, so a submission made before any reason is tapped sends "" rather
     * than null.
     */
    private String reason = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_money;
    }

    @Override
    public void addTitleType() {
        addTextTitle("申请退款");
    }

    @Override
    public void initData() {

        // Runs after initComponents has found mRvReason, mEtInstructions and mTvInstructionsNum;
        // any other order would dereference null views.
        reasonAdapter = new ApplyForMoneyAdapter();
        mRvReason.setLayoutManager(new GridLayoutManager(this, 2));
        mRvReason.setAdapter(reasonAdapter);
        // Each tap overwrites reason, so only the last tapped item is sent.
        reasonAdapter.setOnItemClickListener((holder, item, position) -> this.reason = item);
        mEtInstructions.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                showEditNumber(editable);
            }
        });
        // Seeds the counter, e.g. "0/200", because the watcher reacts only to later edits.
        showEditNumber(mEtInstructions.getText());
        // Requests the reasons for the "refund" category; on failure error(e) runs and the grid
        // stays empty.
        StoreServiceFactory.configCancelReason("refund", this)
                .map(new HttpResultFunc<CanCelReason>())
                .compose(new DialogShowFunc<CanCelReason>(this))
                .subscribe(new RxSubscriber<CanCelReason>() {
                    @Override
                    public void _next(CanCelReason reasons) {
                        reasonAdapter.bind(reasons.getCancel_reason());
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    private void showEditNumber(Editable editable) {
        // Shows the typed length against the limit, e.g. 57 characters gives "57/200"; the limit
        // is only displayed here.
        mTvInstructionsNum.setText(editable.toString().length() + "/" + instructionsNumCount);
    }

    @Override
    public void initComponents() {
        ARouter.getInstance().inject(this);
        // The local variable reuses the name mTvReason, but it holds the tvs_title label, which is
        // set once to the formatted "退款原因" heading.
        TextView mTvReason = findViewById(R.id.tvs_title);
        mTvReason.setText(StringUtil.fromHtml(getResources().getString(R.string.apply_title, (CharSequence) "退款原因")));
        mRvReason = findViewById(R.id.rv_reason);
        mEtInstructions = findViewById(R.id.et_instructions);
        mTvInstructionsNum = findViewById(R.id.tv_instructions_num);
        findViewById(R.id.bt_commit).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        applyForMoney();
    }

    public void applyForMoney() {
        String reason_description = mEtInstructions.getText().toString();
        // An invalid description stops here with a toast, and no request is sent.
        if (!StringUtil.isValid(reason_description)) {
            DkToastUtil.toToast("原因描述不为空");
            return;
        }

        ("商城订单".equals(orderGroup)
                ? StoreServiceFactory.applyForMoney(orderId, reason, reason_description, this)
                : StoreServiceFactory.applyForMoney2(orderId, reason, reason_description, this))
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc(this))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        // RESULT_OK lets the launching screen know the refund request succeeded,
                        // and the screen then finishes after the base class's delay.
                        setResult(RESULT_OK);
                        postDelayedToFinish();
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Failures go to the base error handler, and the form stays open so the
                        // user can retry.
                        error(e);
                    }
                });
    }
}
