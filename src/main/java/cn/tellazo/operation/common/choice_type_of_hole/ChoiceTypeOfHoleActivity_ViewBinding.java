/*
 * Wires the views of a ChoiceTypeOfHoleActivity's layout into its fields and routes clicks on the
 * operator icon and the affirm text to the activity's handler methods. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor does
 * the lookups and keeps the two clickable views so that unbind can detach their listeners. unbind
 * may be called once, and afterwards the activity's bound view fields are null.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

public class ChoiceTypeOfHoleActivity_ViewBinding implements Unbinder {
    private ChoiceTypeOfHoleActivity target;

    private View ivOperatorView;
    private View tvAffirmView;

    @UiThread
    public ChoiceTypeOfHoleActivity_ViewBinding(ChoiceTypeOfHoleActivity target) {
        // The whole window's decor view is the search root, so the activity's content view must
        // already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceTypeOfHoleActivity_ViewBinding(ChoiceTypeOfHoleActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if source has no view with that id or the view has
        // another type; the quoted text names the field in that error.
        target.mTvHintTxt = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt, "field 'mTvHintTxt'", TextView.class);
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mRlsPhotoInfo = Utils.findRequiredViewAsType(source, R.id.rls_photo_info, "field 'mRlsPhotoInfo'", RelativeLayout.class);
        View view;
        // This view fills a field and also gets a click handler, so it is looked up once and cast
        // separately. The reference is kept here so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_operator, "field 'mIvOperator' and method 'onMIvOperatorClicked'");
        target.mIvOperator = Utils.castView(view, R.id.iv_operator, "field 'mIvOperator'", ImageView.class);
        ivOperatorView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvOperatorClicked(p0);
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", SimpleDispatchLinearLayout.class);
        target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onMTvAffirmClicked'");
        target.mTvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'mTvAffirm'", TextView.class);
        tvAffirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvAffirmClicked(p0);
            }
        });
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceTypeOfHoleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHintTxt = null;
        target.mIvIma = null;
        target.mTvSubtitle = null;
        target.mRlsPhotoInfo = null;
        target.mIvOperator = null;
        target.mLlBottom = null;
        target.mRvTypes = null;
        target.mTvAffirm = null;
        target.tvTitleType = null;

        // Removing the listeners stops the kept views from holding the anonymous listeners, which
        // reference the activity.
        ivOperatorView.setOnClickListener(null);
        ivOperatorView = null;
        tvAffirmView.setOnClickListener(null);
        tvAffirmView = null;
    }
}
