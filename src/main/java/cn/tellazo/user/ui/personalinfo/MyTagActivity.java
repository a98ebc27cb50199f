/*
 * Loads the user's tag page into an X5WebView. The address is BaseUrlApi's tag URL with the user
 * id and token from DKApplication added as query parameters. The web view is destroyed when the
 * screen ends.
 */
package cn.tellazo.user.ui.personalinfo;

import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;

/**
 * 我的标签: shows the signed-in user's tag page of the E-zone site.
 */
public class MyTagActivity extends BaseActivity {

    private X5WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tag;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.white));
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.right_title)).setText("我的标签");
        findViewById(R.id.iv_onback).setOnClickListener(v -> finish());
        mWebView = findViewById(R.id.wb);
        // For a user id of 42, this loads the tag URL followed by ?user_id=42&user_token= and then
        // the token, with the values joined as plain text.
        mWebView.loadUrl(BaseUrlApi.getMY_TAG_URL() + "?user_id=" + DKApplication.getUserId_2()
                + "&user_token=" + DKApplication.getToken());
    }

    @Override
    public void initComponents() {

    }

    @Override
    protected void onDestroy() {
        // Relies on initData having set mWebView. The web view is destroyed before the base class
        // runs its own teardown.
        mWebView.destroy();
        super.onDestroy();
    }
}
