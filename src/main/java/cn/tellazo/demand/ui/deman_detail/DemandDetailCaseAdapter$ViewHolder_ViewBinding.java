/*
 * Fills the five row views of a DemandDetailCaseAdapter.ViewHolder by looking up fixed ids in the
 * inflated row, and clears those fields again on unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which fails fast if the id is missing or the view has the wrong type.
 * The quoted field name is used only in that failure message.
 */
package cn.tellazo.demand.ui.deman_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class DemandDetailCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DemandDetailCaseAdapter.ViewHolder target;

    @UiThread
    public DemandDetailCaseAdapter$ViewHolder_ViewBinding(DemandDetailCaseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima2, "field 'mIvIma'", ImageView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'mIvHead'", DkUserImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName'", TextView.class);
        target.mIvDesinger = Utils.findRequiredViewAsType(source, R.id.iv_desinger2, "field 'mIvDesinger'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandDetailCaseAdapter.ViewHolder target = this.target;
        // Unbind can only happen once; a second call throws because target was nulled by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIma = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mIvDesinger = null;
        target.mTvTime = null;
    }
}
