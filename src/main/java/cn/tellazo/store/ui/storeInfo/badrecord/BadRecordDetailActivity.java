/*
 * Shows the detail of one record. initData reads the id from the intent, requests that record, and
 * writes the title, content, reason, solution and formatted date into five text views on the main
 * thread. Unlike the list screen, this request is not composed with DialogShowFunc, and errors
 * appear as a toast. A null result or null detail leaves the views as the layout set them, with no
 * placeholder.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord.BadRecordDetail;
import cn.tellazo.store.R;

import rx.android.schedulers.AndroidSchedulers;

/**
 * describe:不良记录详情页面
 */
public class BadRecordDetailActivity extends BaseActivity {

    /**
     * Intent key for the record id; the list adapter writes it as a String.
     */
    public static final String BR_ID = "br_id";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_way)
    TextView tvWay;
    private String br_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_record_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("历史事件详情");
    }

    @Override
    public void initData() {

        // Null if the extra is absent; the value goes to the request unchanged.
        br_id = getIntent().getStringExtra(BR_ID);

        subscription =
                StoreServiceFactory.getSupplierBadRecordInfo(br_id)
                        .map(new HttpResultFunc<>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(badRecordResult -> {
                            // Both the wrapper and its supplier_info are checked, so a partial
                            // response never touches the views.
                            if (badRecordResult != null) {

                                BadRecordDetail badRecordDetail = badRecordResult.getSupplier_info();
                                if (badRecordDetail != null) {
                                    tvTitle.setText(badRecordDetail.getTitle());
                                    tvContent.setText(badRecordDetail.getContent());
                                    tvReason.setText(badRecordDetail.getReason());
                                    tvWay.setText(badRecordDetail.getSolution());
                                    // The date goes through TimeUtil.getDateYMD, the same format
                                    // the list rows use.
                                    tvTime.setText(TimeUtil.getDateYMD(badRecordDetail.getCreate_time()));
                                }
                            }
                        }, throwable -> {
                            // Failures show only a toast; the screen stays as it was.
                            DkToastUtil.throwableToast(throwable);
                        });
    }

    @Override
    public void initComponents() {

    }
}
