/*
 * Shows how one product's price has changed. On load it fetches the product's standards, fills the
 * picker dialog with them and charts the first one; picking another standard in the dialog charts
 * that one instead. Both requests use productId, which is read from the intent. initData relies on
 * initComponents having already set productId, the dialog, the label and the chart.
 */
package cn.tellazo.store.ui.graphs;

import android.widget.TextView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ChangePriceRecord;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardResult;
import cn.tellazo.store.R;
import cn.tellazo.store.widget.ChartView;
import cn.tellazo.store.widget.StandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Price history of a goods: pick one of its standards, then its price changes are drawn as a line
 * chart. Opened from the goods detail screen with the string extra "product_id".
 */
public class GraphsActivity extends BaseActivity implements BaseView {

    private TextView tvStandard;
    private ChartView<Object> chartView;
    private StandardDialog standardDialog;
    /**
     * Read from the "product_id" extra and passed unchanged to both requests. It is null if the
     * extra is missing.
     */
    private String productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_graphs;
    }

    @Override
    public void addTitleType() {
        addTextTitle("价格走势");
    }

    @Override
    public void initComponents() {
        productId = getIntent().getStringExtra("product_id");
        tvStandard = findViewById(R.id.tv_standard);
        chartView = findViewById(R.id.chart_view);
        standardDialog = new StandardDialog(this);
        // A pick in the dialog and the first load both go through showStandard, so the label and
        // the chart are always updated the same way.
        standardDialog.setOnItemClickListener(this::showStandard);
        tvStandard.setOnClickListener(v -> standardDialog.show());
    }

    @Override
    public void initData() {
        StoreServiceFactory.getStandard(productId, this)
                .map(new HttpResultFunc<StandardResult>())
                .subscribe(new RxSubscriber<StandardResult>() {
                    @Override
                    public void _next(StandardResult result) {
                        // A null result or an empty list returns early, which leaves the dialog
                        // empty and the chart untouched.
                        List<StandardBean> list = result == null ? null : result.getStandard_list();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        standardDialog.initData(list);
                        // The first standard is charted by default.
                        showStandard(list.get(0));
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    private void showStandard(StandardBean bean) {
        // The label changes at once; the chart changes only when the price request succeeds.
        tvStandard.setText(bean.getName());
        StoreServiceFactory.changePriceRecord(productId, String.valueOf(bean.getStandard_id()), this)
                .map(new HttpResultFunc<ChangePriceRecord>())
                .subscribe(new RxSubscriber<ChangePriceRecord>() {
                    @Override
                    public void _next(ChangePriceRecord record) {
                        // Each record becomes one point, with its create_time formatted by
                        // getDateYMD as the label and its price string parsed as the value; for
                        // example, a price of "12.50" becomes 12.5f. A null record or list yields
                        // no points.
                        List<ChartView.ChartItem> items = new ArrayList<>();
                        if (record != null && record.getRecord_list() != null) {
                            for (ChangePriceRecord.RecordListBean item : record.getRecord_list()) {
                                items.add(new ChartView.ChartItem(TimeUtil.getDateYMD(item.getCreate_time()),
                                        Float.parseFloat(item.getPrice())));
                            }
                        }
                        // Clearing first means each response replaces the chart rather than
                        // appending to it, and an empty list leaves the chart blank.
                        chartView.clearList();
                        chartView.addList(items);
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }
}
