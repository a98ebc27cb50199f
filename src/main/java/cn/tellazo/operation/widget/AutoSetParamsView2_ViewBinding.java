/*
 * Connects AutoSetParamsView2's annotated fields and click handler to the views under a source
 * view, and undoes it on unbind. The constructor looks up each required child by id, assigns it to
 * the target's package-visible fields, and wires the question button to onMTvQuestionClicked.
 * unbind may be called once; it clears those fields and the listener.
 */
package cn.tellazo.operation.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

public class AutoSetParamsView2_ViewBinding implements Unbinder {
    private AutoSetParamsView2 target;

    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View tvQuestionView;

    @UiThread
    public AutoSetParamsView2_ViewBinding(AutoSetParamsView2 target) {
        this(target, target);
    }

    @UiThread
    public AutoSetParamsView2_ViewBinding(final AutoSetParamsView2 target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view is not of the expected type.
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        // One lookup serves both the field and the click handler, so the message names both.
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'mTvQuestion' and method 'onMTvQuestionClicked'");
        target.mTvQuestion = Utils.castView(view, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        tvQuestionView = view;
        // The debouncing listener swallows rapid repeat clicks before forwarding to the view's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvQuestionClicked(clicked);
            }
        });
        target.mIvHintView = Utils.findRequiredViewAsType(source, R.id.iv_hint_view, "field 'mIvHintView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AutoSetParamsView2 target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRank = null;
        target.mTvTitle2 = null;
        target.mTvValue = null;
        target.mTvQuestion = null;
        target.mIvHintView = null;

        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;
    }
}
