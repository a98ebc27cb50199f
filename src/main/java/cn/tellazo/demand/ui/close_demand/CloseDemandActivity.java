/*
 * Screen for closing a demand. It asks the presenter for the available reasons and shows them in a
 * two-column grid where one can be picked. Beside the grid, a text field shows its length as a
 * count out of 200. On submit, the demand id, the selected reason, the text and the 200 limit go
 * to the presenter. The presenter callbacks either hand the reasons to the adapter, or, on a
 * successful close, show a toast, open the completion screen, and finish both this screen and the
 * demand detail screen.
 */
package cn.tellazo.demand.ui.close_demand;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.demand.ui.deman_detail.list.DemandDetailForListActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/demand/CloseDemandActivity")
public class CloseDemandActivity extends BaseActivity implements Contract.View {

    /**
     * Used as the denominator of the character counter and passed to cancelMyDemand as its last
     * argument.
     */
    private int instructionsNumCount = 200;
    private CloseDamandReasonAdapter reasonAdapter;
    private Contract.Presenter mPresenter;
    /**
     * Becomes true once the reasons have arrived, so later errors, such as a failed submit, no
     * longer bring up the retry view.
     */
    private boolean hasReason = false;

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_close_demand;
    }

    @Override
    public void addTitleType() {
        addTextTitle("关闭需求");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Autowired(name = "demand_id")
    String demandId;

    @Override
    public void initData() {
        // Must run before submit reads demandId; it fills that field from the "demand_id" extra.
        ARouter.getInstance().inject(this);
        //原因列表
        reasonAdapter = new CloseDamandReasonAdapter();
        mRvReason.setLayoutManager(new GridLayoutManager(this, 2));
        mRvReason.setAdapter(reasonAdapter);
        mEtInstructions.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                showEditNumber(editable);
            }
        });
        // The watcher fires only on changes, so the counter is set once here for the initial text,
        // for example "0/200" for an empty field.
        showEditNumber(mEtInstructions.getText());
        mPresenter.closeReason();
    }

    private void showEditNumber(Editable editable) {
        // Counts the characters of the current text; for example, "hello" gives "5/200".
        mTvInstructionsNum.setText(editable.toString().length() + "/" + instructionsNumCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @BindView(R2.id.rv_reason)
    RecyclerView mRvReason;
    @BindView(R2.id.et_instructions)
    EditText mEtInstructions;
    @BindView(R2.id.tv_instructions_num)
    TextView mTvInstructionsNum;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    @onSingleClick
    @OnClick(R2.id.tv_submit)
    public void onMTvSubmitClicked(View view) {
        // getReason returns null when no reason is selected, and that null is passed on unchanged.
        mPresenter.cancelMyDemand(demandId, reasonAdapter.getReason(), mEtInstructions.getText().toString(), instructionsNumCount);

    }

    @Override
    public void onCloseReason(CloseDemandReasonCase cdrc) {
        hasReason = true;
        // Hands the received reason list to the adapter's loadMore.
        reasonAdapter.loadMore(cdrc.getReason());
    }

    @Override
    public void onCancelMyDemand(BaseResponseBody baseResponseBody) {
        DkToastUtil.toToast(baseResponseBody.message);
        ARouter.getInstance().build("/demand/CloseDemandCompleteActivity").navigation();
        // Asks the app's activity manager to finish the demand detail screen as well as this one.
        ActivityManager.getAppManager().finishActivity(DemandDetailForListActivity.class);
        finish();
    }


    @Override
    public void error(Throwable e) {
        super.error(e);
        // Before the reasons load, an error leaves nothing to choose from, so the retry view is
        // shown; afterwards only the base class's error handling runs.
        if (!hasReason) {
            showRetry();
        }
    }
}
