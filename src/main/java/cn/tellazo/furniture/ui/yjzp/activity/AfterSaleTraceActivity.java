/*
 * Shows the tracking history of an after-sale or refund request as a list. The order detail ID and
 * the from flag arrive as routed extras. from picks both the title text and which of the two
 * order-service calls is made. initComponents attaches the adapter and starts the request. A
 * successful response replaces the adapter's data, and a failure is passed to the base class's
 * error method.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleTraceResultBean;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.TraceRecordAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 售后/退款跟踪 Activity
 */
@Route(path = "/app/YJZPAfterSaleTraceActivity")
public class AfterSaleTraceActivity extends BaseActivity {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.rv_trace_record)
    RecyclerView rvTraceRecord;

    /**
     * Null if the intent carried no such extra. It is passed unchanged to whichever order-service
     * call runs.
     */
    @Autowired(name = "order_detail_id")
    String orderDetailId;

    // 0: after-sale trace, otherwise refund trace
    @Autowired(name = "from")
    int from;


    /**
     * Created in initComponents. Both response callbacks write into it, so getTraceRecord must not
     * run before initComponents.
     */
    private TraceRecordAdapter traceRecordAdapter;

    @Override
    public void addTitleType() {
        // Any nonzero value, not just 1, selects the refund title. For example, from = 2 shows the
        // refund trace title and triggers the refund request.
        if (from == 0) {
            tvTitle.setText(R.string.after_sale_trace);
        } else {
            tvTitle.setText(R.string.refund_trace);
        }

        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
        ivOnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initComponents() {
        // The adapter is attached before the request starts, so the callbacks always have a list
        // to fill.
        traceRecordAdapter = new TraceRecordAdapter();
        rvTraceRecord.setLayoutManager(new LinearLayoutManager(this));
        rvTraceRecord.setAdapter(traceRecordAdapter);


        //get trace record
        getTraceRecord();

    }

    /**
     * Left empty; loading happens in initComponents instead.
     */
    @Override
    public void initData() {

    }

    /**
     * The two branches differ only in the service call. Each success replaces the whole list
     * through setNewData, so calling this again acts as a refresh. A response whose data is null
     * leaves the current list untouched.
     */
    public void getTraceRecord() {
        if (from == 0) {
            OrderServiceFactory.getAfterSaleTrace(orderDetailId)
                    .subscribe(new RxSubscriber<BaseResponseBody<AfterSaleTraceResultBean>>() {
                        @Override
                        public void _next(BaseResponseBody<AfterSaleTraceResultBean> baseResponseBody) {

                            if (baseResponseBody.data != null) {
                                traceRecordAdapter.setNewData(baseResponseBody.data.getResult());
                            }

                        }

                        @Override
                        public void _error(Throwable e) {
                            // The exception's message may be null, and it is passed on as is.
                            AfterSaleTraceActivity.this.error(e.getMessage());
                        }
                    });
        } else {

            OrderServiceFactory.getRefundTrace(orderDetailId)
                    .subscribe(new RxSubscriber<BaseResponseBody<AfterSaleTraceResultBean>>() {
                        @Override
                        public void _next(BaseResponseBody<AfterSaleTraceResultBean> baseResponseBody) {
                            if (baseResponseBody.data != null) {
                                traceRecordAdapter.setNewData(baseResponseBody.data.getResult());
                            }

                        }

                        @Override
                        public void _error(Throwable e) {
                            AfterSaleTraceActivity.this.error(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_trace;
    }

}
