/*
 * Finds the image and caption views of one case image row inside the row view and stores them in
 * the holder's fields. It throws if either id is missing or mistyped, and unbind clears the fields
 * again.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class CaseShowDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseShowDetailsAdapter.ViewHolder target;

    @UiThread
    public CaseShowDetailsAdapter$ViewHolder_ViewBinding(CaseShowDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseShowDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than touch the holder again.
        this.target = null;

        target.mIvIma = null;
        target.mTvType = null;
    }
}
