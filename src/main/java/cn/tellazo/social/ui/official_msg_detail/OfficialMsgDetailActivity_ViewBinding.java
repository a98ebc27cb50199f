/*
 * Binds the detail screen's web view field by id, searching the window's decor view or a given
 * root, and nulls the field on unbind, which can run only once per binding.
 */
package cn.tellazo.social.ui.official_msg_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.social.R;

public class OfficialMsgDetailActivity_ViewBinding implements Unbinder {
    private OfficialMsgDetailActivity target;

    @UiThread
    public OfficialMsgDetailActivity_ViewBinding(OfficialMsgDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfficialMsgDetailActivity_ViewBinding(OfficialMsgDetailActivity target, View source) {
        this.target = target;

        // The lookup fails at bind time if the layout has no DKWebView with id wbv, and the error
        // names mWbv.
        target.mWbv = Utils.findRequiredViewAsType(source, R.id.wbv, "field 'mWbv'", DKWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficialMsgDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWbv = null;
    }
}
