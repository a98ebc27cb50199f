/*
 * Binds MoveDoorAffirmSetParamsActivity's views and clicks. It fills six view fields from the
 * source view and attaches debounced listeners that forward to four handlers, two of which then
 * pass through the activity's single-click aspect. The four clickable views are held so unbind can
 * strip their listeners. unbind may run only once; it then clears the fields and the listeners.
 */
package cn.tellazo.operation.move_door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

public class MoveDoorAffirmSetParamsActivity_ViewBinding implements Unbinder {
    private MoveDoorAffirmSetParamsActivity target;

    private View view2131493249;
    private View view2131493213;
    private View view2131492996;
    private View view2131493214;

    @UiThread
    public MoveDoorAffirmSetParamsActivity_ViewBinding(MoveDoorAffirmSetParamsActivity target) {
        // Searches from the decor view, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoveDoorAffirmSetParamsActivity_ViewBinding(final MoveDoorAffirmSetParamsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvHintTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt2, "field 'mTvHintTxt2'", TextView.class);
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        // One lookup serves both the field and the click handler; castView then throws if the view
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_show_type, "field 'mTvShowType' and method 'onMTvShowTypeClicked'");
        target.mTvShowType = Utils.castView(view, R.id.tv_show_type, "field 'mTvShowType'", TextView.class);
        view2131493249 = view;
        // Calls the public handler, which wraps the real toggle in the aspect, so these clicks get
        // both this debouncing and the aspect's single-click handling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvShowTypeClicked(p0);
            }
        });
        target.mTvsSpace = Utils.findRequiredViewAsType(source, R.id.tvs_space, "field 'mTvsSpace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onTvAffirmClicked'");
        target.mTvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'mTvAffirm'", TextView.class);
        view2131493213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAffirmClicked(p0);
            }
        });
        // The icon and the tip text bound next both reach the same isAffirm toggle.
        view = Utils.findRequiredView(source, R.id.iv_affirm, "field 'mIvAffirm' and method 'onIvAffirmClicked'");
        target.mIvAffirm = Utils.castView(view, R.id.iv_affirm, "field 'mIvAffirm'", ImageView.class);
        view2131492996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvAffirmClicked(p0);
            }
        });
        // Only a listener is bound here; the activity keeps no field for the tip text.
        view = Utils.findRequiredView(source, R.id.tv_affirm_tips, "method 'onTvTipsAffirmClicked'");
        view2131493214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTipsAffirmClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MoveDoorAffirmSetParamsActivity target = this.target;
        // A second unbind throws here rather than failing on the click views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvHintTxt2 = null;
        target.mIvIma = null;
        target.mTvShowType = null;
        target.mTvsSpace = null;
        target.mTvAffirm = null;
        target.mIvAffirm = null;

        // Clearing the listeners releases the final target that each anonymous listener captured.
        view2131493249.setOnClickListener(null);
        view2131493249 = null;
        view2131493213.setOnClickListener(null);
        view2131493213 = null;
        view2131492996.setOnClickListener(null);
        view2131492996 = null;
        view2131493214.setOnClickListener(null);
        view2131493214 = null;
    }
}
