/*
 * Finds HelpDetailActivity's title and content TextViews, stores them in its fields, and nulls
 * them on unbind. The one-argument constructor searches the activity's decor view, so the content
 * view must already be set. The two-argument form accepts any root.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

/**
 * Binds the views of HelpDetailActivity, in the form of the generated bindings beside it.
 */
public class HelpDetailActivity_ViewBinding implements Unbinder {
    private HelpDetailActivity target;

    @UiThread
    public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
        // The decor view spans the whole window, so any view set as content can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
        this.target = target;

        // Throws if a view is missing or is not a TextView, and names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpDetailActivity target = this.target;
        // target is cleared first, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
