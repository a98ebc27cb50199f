/*
 * Withdrawal progress screen for one record. The record id comes from the ARouter-injected "id"
 * extra. initData requests that record's detail and passes the response through HttpResultFunc and
 * then DialogShowFunc. When the response arrives, the screen's views are set according to the
 * record's status. The only button simply closes the screen.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.CircleImageView;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.MyWithdrawDetailCase;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 提现进度
 */
@Route(path = "/user/CashCheduleActivity")
public class CashCheduleActivity extends BaseActivity implements BaseView{


    @BindView(R2.id.tv_time_audit)
    TextView tvTimeAudit;
    @BindView(R2.id.tv_time_arrival)
    TextView tvTimeArrival;
    @BindView(R2.id.bt_know)
    Button btKnow;
    /**
     * Filled by the generated Autowired injector from the "id" extra; it is 0 when the extra is
     * missing.
     */
    @Autowired(name = "id")
    int id;
    @BindView(R2.id.tv_top)
    TextView tvTop;
    @BindView(R2.id.schedule_view)
    View scheduleView;
    @BindView(R2.id.schedule_view1)
    View scheduleView1;
    @BindView(R2.id.civ_arrival)
    CircleImageView civArrival;
    @BindView(R2.id.tv_result)
    TextView tvResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cashschedule;
    }

    @Override
    public void addTitleType() {
        this.addTextTitle("提现进度");
    }

    @Override
    public void initData() {
        // The subscription is stored in the inherited subscription field; this activity holds no
        // other reference to it.
        subscription = UserServiceFactory.getMyWithdrawDetail(id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(this))
                .subscribe(new RxSubscriber<MyWithdrawDetailCase>() {
                    @Override
                    public void _next(MyWithdrawDetailCase mwdc) {
                        MyWithdrawDetailCase.DetailBean detail = mwdc.getDetail();
                        if (detail != null) {
                            // Status 1 only hides the top text. Status 2 also shows the status
                            // name, colours both progress lines and the arrival icon with
                            // colorAccent, and shows the remark. Any other value shows the top
                            // text, the formatted creation time and the remark.
                            switch (detail.getStatus()){
                                case 1:
                                    tvTop.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    tvTop.setVisibility(View.GONE);
                                    tvResult.setText(detail.getStatus_name());
                                    scheduleView.setBackgroundResource(R.color.colorAccent);
                                    civArrival.setImageResource(R.color.colorAccent);
                                    scheduleView1.setBackgroundResource(R.color.colorAccent);
                                    tvTimeArrival.setText(detail.getRemark());
                                    break;
                                default:
                                    tvTop.setVisibility(View.VISIBLE);
                                    // create_time is turned into a string before formatting
                                    // because TimeUtil.timeStamp2Date takes a string.
                                    tvTimeAudit.setText(TimeUtil.timeStamp2Date(String.valueOf(detail.getCreate_time())));
                                    tvTimeArrival.setText(detail.getRemark());

                            }
                        } else {
                            // A response with no detail is reported through the same error path as
                            // a failed request.
                            error("没有相关数据");
                        }

                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    @Override
    public void initComponents() {

    }

    @Override
    @onSingleClick
    @OnClick(R2.id.bt_know)
    public void onClick(View view) {
        // The button only closes the screen; it does not change the record.
        finish();
    }
}
