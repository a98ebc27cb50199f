/*
 * Binds the iv_ima SquareImageView of one grid item into an adapter ViewHolder's mIvIma field, and
 * clears it on unbind. A second unbind throws IllegalStateException because the first call nulls
 * target.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;
import cn.tellazo.operation.widget.SquareImageView;

public class ChoiceTypeOfHoleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoiceTypeOfHoleAdapter.ViewHolder target;

    @UiThread
    public ChoiceTypeOfHoleAdapter$ViewHolder_ViewBinding(ChoiceTypeOfHoleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout lacks iv_ima or that view is not a SquareImageView.
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", SquareImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceTypeOfHoleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIma = null;
    }
}
