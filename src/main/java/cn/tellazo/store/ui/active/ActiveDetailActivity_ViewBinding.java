/*
 * Connects ActiveDetailActivity's back button, title text, web view, title bar and content layout
 * fields to the views with matching ids, and clears those fields again on unbind. The activity's
 * layout must be in place before construction, and unbind can succeed only once per binding.
 */
package cn.tellazo.store.ui.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.store.R;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
    private ActiveDetailActivity target;

    @UiThread
    public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // error message names the quoted field.
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'mBackIV'", ImageView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'mWebView'", X5WebView.class);
        target.mTitleRL = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleRL'", RelativeLayout.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call fail at the check above instead of
        // silently clearing the fields again.
        this.target = null;

        target.mBackIV = null;
        target.rightTitle = null;
        target.mWebView = null;
        target.mTitleRL = null;
        target.mNormalView = null;
    }
}
