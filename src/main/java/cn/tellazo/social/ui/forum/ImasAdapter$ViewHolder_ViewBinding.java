/*
 * Connects the single image view of a preview cell to ImasAdapter.ViewHolder.mIvIma and clears it
 * again on unbind. A second call to unbind throws.
 */
package cn.tellazo.social.ui.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.social.R;

public class ImasAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImasAdapter.ViewHolder target;

    @UiThread
    public ImasAdapter$ViewHolder_ViewBinding(ImasAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if iv_ima is missing from the cell layout or is not a BorderImageView.
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImasAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIma = null;
    }
}
