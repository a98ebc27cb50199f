/*
 * Lists a supplier's records in a RecyclerView. The supplier id arrives as an intent extra and is
 * read in addTitleType. initComponents creates the adapter, and initData requests page one and
 * passes the returned list to that adapter. So addTitleType and initComponents must both run
 * before initData's result arrives. A null result or an empty list shows the placeholder, and
 * request errors go to the inherited error handler.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord.BadRecordListBean;
import cn.tellazo.store.R;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * describe:不良记录
 */
public class BadRecordActivity extends BaseActivity implements BaseView {

    /**
     * Intent key for the supplier id. Callers must store a String, since it is read with
     * getStringExtra.
     */
    public static final String SUPPLIER_ID = "supplier_id";
    @BindView(R.id.rvbadrecord)
    RecyclerView rvbadrecord;
    /**
     * Starts at 1 and is never changed here, so only the first page is ever requested.
     */
    private int page_index = 1;
    private BadRecordAdapter badRecordAdapter;
    private String supplier_id;
    private List<BadRecordListBean> badRecordBeanList;

    @Override
    protected Object generateView() {
        return rvbadrecord;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bad_record;
    }

    @Override
    public void addTitleType() {
        addTextTitle("历史事件");
        // supplier_id is set here rather than in initData, so it is null if the extra is absent
        // and the request then goes out with a null id.
        supplier_id = getIntent().getStringExtra(SUPPLIER_ID);
    }

    @Override
    public void initData() {
        // HttpResultFunc maps the raw response, and observeOn moves delivery to the main thread so
        // the adapter and placeholder can be touched. The subscription is kept in the inherited
        // field.
        subscription =
                StoreServiceFactory.getSupplierBadRecord(supplier_id, String.valueOf(page_index))
                        .map(new HttpResultFunc<>())
                        .compose(new DialogShowFunc<>(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(badRecordListResult -> {
                            // All three conditions must hold to bind; a result without
                            // supplier_info, or with zero entries, falls through to the
                            // placeholder.
                            if (badRecordListResult != null && badRecordListResult.getSupplier_info() != null && badRecordListResult.getSupplier_info().size() > 0) {
                                badRecordBeanList = badRecordListResult.getSupplier_info();
                                badRecordAdapter.bind(badRecordBeanList);

                            } else {
                                showEmpty(R.mipmap.ill_noinformation, R.string.nodata);
                            }
                        }, this::error);
    }

    @Override
    public void initComponents() {
        badRecordAdapter = new BadRecordAdapter();

        rvbadrecord.setLayoutManager(new LinearLayoutManager(this));
        rvbadrecord.setAdapter(badRecordAdapter);
    }
}
