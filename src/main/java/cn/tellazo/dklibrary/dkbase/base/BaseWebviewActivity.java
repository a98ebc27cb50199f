/*
 * Base activity that shows a single web page in a DKWebView, with subclasses supplying the URL
 * through getUrl. initComponents applies WebViewUtil settings and creates the loading dialog.
 * initData's callbacks rely on that dialog: a page client shows it when a page starts and hides it
 * when the page finishes. A chrome client copies the page title into the title bar and also hides
 * the dialog at full progress. Web view state is saved and restored along with the activity, and
 * the web view is torn down before the activity is destroyed.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.loading.NormalDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.WebViewUtil;

public abstract class BaseWebviewActivity extends BaseActivity {

    NormalDialog normalDialog;
    public WebChromeClient webChromeClient;

    @BindView(R.id.wb)
    public DKWebView wb;

    @Override
    public void initComponents() {
        WebViewUtil.initWebViewSettings(wb,this);
        normalDialog = new NormalDialog(this);
        // This client is replaced by the one built in initData, which is the one actually given to
        // the web view.
        webChromeClient = new WebChromeClient();

    }

    @Override
    public void addTitleType() {
        // The title starts empty and is filled from the page once onReceivedTitle fires.
        addTextTitle("");
    }


    @Override
    protected void onDestroy() {
        // The web view is released first, while the activity is still alive, and only then does
        // super.onDestroy run.
        super.destoryWebview(wb);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        DkToastUtil.cancle();
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }


    @Override
    public void initData() {
        wb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                normalDialog.show();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                normalDialog.dismiss();
            }
        });


        webChromeClient = new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitleFromWebView(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This is a second dismissal path besides onPageFinished, so the dialog also
                // closes once progress reaches 100.
                if(newProgress==100)
                    normalDialog.dismiss();
                super.onProgressChanged(view, newProgress);
            }
        };

        wb.setWebChromeClient(webChromeClient);
        // The URL is requested only after both clients are installed, so the first page start
        // already shows the dialog.
        wb.loadUrl(getUrl());
    }


    public void setTitleFromWebView(String title) {

        ((TextView) titleLayout.findViewById(R.id.tv_title)).setText(title);
    }

    public abstract String getUrl();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the web view's own history state into the same bundle; onRestoreInstanceState
        // reads it back.
        wb.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        wb.restoreState(savedInstanceState);
    }
}
