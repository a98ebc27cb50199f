/*
 * Two WebView helpers: one applies a fixed set of settings (JavaScript and DOM storage on, wide
 * viewport fitted to the view, zoom off, default caching, a private database directory, mixed
 * content in compatibility mode), and the other is a client that loads every clicked link in the
 * same view.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {

    public static void initWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // getDir creates the app-private "webview" directory when it is absent, so the path handed
        // to the settings always exists.
        settings.setDatabasePath(context.getDir("webview", Context.MODE_PRIVATE).getPath());
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /** Keeps links inside the WebView. */
    public static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the app has handled the navigation, so it is the
            // loadUrl above that shows the page in this view.
            view.loadUrl(url);
            return true;
        }
    }
}
