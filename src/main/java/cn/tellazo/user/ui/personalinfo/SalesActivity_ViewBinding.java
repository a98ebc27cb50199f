/*
 * Binds SalesActivity's back image, title text, web view and title bar to views found in its
 * layout, and attaches no click listeners. unbind clears those four fields, and because target
 * turns null on the first call, a second call throws.
 */
package cn.tellazo.user.ui.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.user.R;

public class SalesActivity_ViewBinding implements Unbinder {
    private SalesActivity target;

    @UiThread
    public SalesActivity_ViewBinding(SalesActivity target) {
        // The search root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesActivity_ViewBinding(SalesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'mBackIV'", ImageView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'mWebView'", X5WebView.class);
        target.mTitleRL = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the check above rejects any further unbind.
        this.target = null;

        target.mBackIV = null;
        target.rightTitle = null;
        target.mWebView = null;
        target.mTitleRL = null;
    }
}
