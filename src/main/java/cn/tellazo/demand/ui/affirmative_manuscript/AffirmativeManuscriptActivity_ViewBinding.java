/*
 * Connects AffirmativeManuscriptActivity's fields and its click handler to the views in a layout.
 * The constructor looks up each required view in the source, by default the window's decor view,
 * and assigns it to the matching activity field. It then attaches a debouncing listener to
 * tv_into_customroom that calls onMTvIntoCustomroomClicked. unbind reverses all of this once: it
 * clears the fields, removes the listener and drops its own references.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class AffirmativeManuscriptActivity_ViewBinding implements Unbinder {
    private AffirmativeManuscriptActivity target;

    /**
     * Keeps the clickable view so unbind can remove its listener after the activity's fields are
     * cleared.
     */
    private View view2131493372;

    @UiThread
    public AffirmativeManuscriptActivity_ViewBinding(AffirmativeManuscriptActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AffirmativeManuscriptActivity_ViewBinding(final AffirmativeManuscriptActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type, so a layout change surfaces here instead of as a null later.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_into_customroom, "method 'onMTvIntoCustomroomClicked'");
        view2131493372 = view;
        // The debouncing listener drops clicks that arrive before the previous one's dispatch
        // finishes. The handler then adds its own single-click aspect on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvIntoCustomroomClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AffirmativeManuscriptActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mIvIma = null;
        target.mTvTitle = null;
        target.mTvDesc = null;

        view2131493372.setOnClickListener(null);
        view2131493372 = null;

    }
}
