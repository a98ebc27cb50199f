/*
 * Attaches one debouncing click listener to each of the four MallNoticeActivity rows and later
 * detaches them. Every listener forwards to the single onViewClicked handler, which tells the rows
 * apart by view id. No view is stored in a field of the activity. Only this object keeps the
 * views, so that unbind can clear their listeners.
 */
package cn.tellazo.user.ui.personalinfo.setting.mallnotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class MallNoticeActivity_ViewBinding implements Unbinder {
    private MallNoticeActivity target;

    @UiThread
    public MallNoticeActivity_ViewBinding(MallNoticeActivity target) {
        // Searches the entire window, so each of the four row ids must exist in the activity's
        // layout when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallNoticeActivity_ViewBinding(final MallNoticeActivity target, View source) {
        this.target = target;

        View view;
        // Each row is found as a required view, and the description string identifies it if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.ll_purchase_rule, "method 'onViewClicked'");
        view2131493144 = view;
        // The clicked view is passed through unchanged because onViewClicked dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qa, "method 'onViewClicked'");
        view2131493145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_store_settled, "method 'onViewClicked'");
        view2131493152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_legal_notice, "method 'onViewClicked'");
        view2131493124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MallNoticeActivity target = this.target;
        // A second unbind throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching each listener releases the anonymous listener and the activity it captures
        // from the row views.
        view2131493144.setOnClickListener(null);
        view2131493144 = null;
        view2131493145.setOnClickListener(null);
        view2131493145 = null;
        view2131493152.setOnClickListener(null);
        view2131493152 = null;
        view2131493124.setOnClickListener(null);
        view2131493124 = null;
    }

    /**
     * Set in the constructor and nulled in unbind, one per row that received a listener.
     */
    private View view2131493144;
    private View view2131493145;
    private View view2131493152;
    private View view2131493124;
}
