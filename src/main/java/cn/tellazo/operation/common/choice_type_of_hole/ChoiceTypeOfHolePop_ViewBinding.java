/*
 * Binds mRvTypes of a ChoiceTypeOfHolePop and routes clicks on iv_operator to the popup's
 * onMIvOperatorClicked, which dismisses it. iv_operator gets no field in the target, so the
 * reference kept here is the only way unbind can detach its listener.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

public class ChoiceTypeOfHolePop_ViewBinding implements Unbinder {
    private ChoiceTypeOfHolePop target;

    private View ivOperatorView;

    @UiThread
    public ChoiceTypeOfHolePop_ViewBinding(ChoiceTypeOfHolePop target, View source) {
        this.target = target;

        target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
        View view;
        // The message names only the method, because the popup has no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_operator, "method 'onMIvOperatorClicked'");
        ivOperatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvOperatorClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceTypeOfHolePop target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTypes = null;

        ivOperatorView.setOnClickListener(null);
        ivOperatorView = null;
    }
}
