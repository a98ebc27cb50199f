/*
 * Shows a supplier's profile (background, logo, name and an HTML description) with links to its
 * bad-record and qualification screens. The supplier id arrives as an intent extra. initComponents
 * stores it and attaches the presenter, and initData requests the supplier. getSupplierSuccess
 * fills the views and keeps the supplier and its qualification list for the click handler.
 * onDestroy detaches the presenter, which cancels a pending request.
 */
package cn.tellazo.store.ui.storeInfo.storeInfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkutil.WebViewUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier.SupplierinfoBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier.SupplierinfoResult;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.storeInfo.QualificationActivity;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.Serializable;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen without a class
 * reference.
 */
@Route(path = "/store/StoreActivity")
public class StoreActivity extends BaseActivity implements Contract.View {

    @BindView(R.id.ll_badrecord)
    LinearLayout llBadrecord;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.wb_description)
    DKWebView wbDescription;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    private Presenter mPresenter;
    private SupplierinfoBean supplier_info;
    private List<String> qualificaitonList;
    /**
     * Intent extra key for the supplier id; it is read here and also passed on to
     * BadRecordActivity.
     */
    public static final String SUPPLIER_ID = "supplier_id";
    public static final String QUALIFICAITON_LIST = "qualificaiton_list";
    /**
     * Supplier id from the launching intent, passed unchanged to the presenter in initData.
     */
    String productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void addTitleType() {
        addTextTitle("供应商简介");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        productId = getIntent().getStringExtra(SUPPLIER_ID);
    }

    @OnClick({R.id.ll_badrecord, R.id.tv_qualification})
    public void onViewClicked(View view) {
        // The bad-record screen needs the loaded supplier's id, so clicks before the response
        // arrives do nothing.
        if (llBadrecord == view && supplier_info != null) {
            startActivity(new Intent(this, BadRecordActivity.class)
                    .putExtra(SUPPLIER_ID, String.valueOf(supplier_info.getSupplier_id())));
        }
        if (tvQualification == view) {
            // The list travels as a Serializable extra, so its runtime type must be serializable;
            // before any response it is null.
            startActivity(new Intent(this, QualificationActivity.class)
                    .putExtra(QUALIFICAITON_LIST, (Serializable) qualificaitonList));
        }
    }

    @Override
    public void initData() {
        mPresenter.getSupplier(productId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destoryWebview(wbDescription);
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void getSupplierSuccess(SupplierinfoResult supplierinfoResult) {
        supplier_info = supplierinfoResult.getSupplier_info();
        PicUtil.setNormalPhoto(ivShopBg, supplier_info.getBg_src(), R.mipmap.ic_good_holder);
        PicUtil.setNormalPhoto(ivShopIcon, supplier_info.getLogo_src(), R.mipmap.ic_good_holder);
        tvShopName.setText(supplier_info.getName());
        // Settings are applied before loadData so the description renders with them.
        WebViewUtil.initWebViewSettings(wbDescription, this);
        wbDescription.loadData(supplier_info.getContent());
        qualificaitonList = supplier_info.getQualification();
    }
}
