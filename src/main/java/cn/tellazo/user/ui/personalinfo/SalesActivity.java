/*
 * Opens the sales URL from BaseUrlApi in an X5WebView with no user parameters. It sets the title
 * text and a back button that finishes the screen, and destroys the web view on exit.
 */
package cn.tellazo.user.ui.personalinfo;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

/**
 * 联系我们: shows the sales contact page of the E-zone site.
 */
public class SalesActivity extends BaseActivity {

    /**
     * These ButterKnife fields must be bound before initData runs, because it uses rightTitle,
     * mBackIV and mWebView directly.
     */
    @BindView(R2.id.iv_onback)
    ImageView mBackIV;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.wb)
    X5WebView mWebView;
    @BindView(R2.id.rl_title)
    RelativeLayout mTitleRL;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sales;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.white));
    }

    @Override
    public void initData() {
        rightTitle.setText("联系我们");
        mBackIV.setOnClickListener(v -> finish());
        mWebView.loadUrl(BaseUrlApi.getSALES_URL());
    }

    @Override
    public void initComponents() {

    }

    @Override
    protected void onDestroy() {
        // Destroys the web view first, then lets the base class finish its teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}
