/*
 * Binds the three views of an official-message list row to the holder's fields, looking each one
 * up by id under the given root view, and clears them again on unbind.
 */
package cn.tellazo.social.ui.official_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class OfficalMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OfficalMsgAdapter.ViewHolder target;

    @UiThread
    public OfficalMsgAdapter$ViewHolder_ViewBinding(OfficalMsgAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time when the row layout lacks a view with that id
        // or the view has another type, and its error names the field.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficalMsgAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mIvIma = null;
        target.mTvTitle = null;
    }
}
