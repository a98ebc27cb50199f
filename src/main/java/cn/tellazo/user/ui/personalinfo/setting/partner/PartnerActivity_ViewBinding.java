/*
 * Looks up PartnerActivity's RecyclerView by id, assigns it to mRv, and sets it back to null on
 * unbind, which may run only once.
 */
package cn.tellazo.user.ui.personalinfo.setting.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

/**
 * Binds the views of PartnerActivity, in the form of the generated bindings beside it.
 */
public class PartnerActivity_ViewBinding implements Unbinder {
    private PartnerActivity target;

    @UiThread
    public PartnerActivity_ViewBinding(PartnerActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
        this.target = target;

        // Throws if R.id.rv is absent or is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerActivity target = this.target;
        // target is cleared before mRv, so a repeated unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
