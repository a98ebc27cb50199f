/*
 * Shows the about page in a web view, with a white title bar, a title text and a back button that
 * closes the screen.
 */
package cn.tellazo.user.ui.personalinfo;

import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 关于我们: shows the company page of the E-zone site.
 */
@Route(path = "/user/CompanyProfileActivity")
public class CompanyProfileActivity extends BaseActivity {

    private X5WebView mWebView;

    @Override
    public int getLayoutId() {
        // Reuses the activity_sales layout, which supplies the right_title, iv_onback and wb views
        // that initData looks up.
        return R.layout.activity_sales;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.white));
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.right_title)).setText("关于我们");
        findViewById(R.id.iv_onback).setOnClickListener(v -> finish());
        mWebView = findViewById(R.id.wb);
        mWebView.loadUrl(BaseUrlApi.getABOUT_URL());
    }

    @Override
    public void initComponents() {

    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, so it is released while the activity
        // still exists.
        mWebView.destroy();
        super.onDestroy();
    }
}
