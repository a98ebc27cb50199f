package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that also shows a piece of HTML text (loadData with one argument).
 */
public class DKWebView extends WebView {

    public DKWebView(Context context) {
        this(context, null);
    }

    public DKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadData(String html) {
        // No base URL and no history URL; the text is read as UTF-8 HTML.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
