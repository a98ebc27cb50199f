/*
 * Binds the dialog's mRvTypes field to the RecyclerView with id rvs, and clears that field on
 * unbind. The one-argument constructor searches the dialog window's decor view, so setContentView
 * must already have run. A second unbind throws IllegalStateException.
 */
package cn.tellazo.demand.ui.deman_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class UploadTypeDialog_ViewBinding implements Unbinder {
    private UploadTypeDialog target;

    @UiThread
    public UploadTypeDialog_ViewBinding(UploadTypeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadTypeDialog_ViewBinding(UploadTypeDialog target, View source) {
        this.target = target;

        target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rvs, "field 'mRvTypes'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTypes = null;
    }
}
