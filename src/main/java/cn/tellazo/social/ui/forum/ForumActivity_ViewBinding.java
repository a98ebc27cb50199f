/*
 * Connects ForumActivity's three view fields and five click handlers to views found under a source
 * view, and undoes this in unbind. Each click is wrapped in DebouncingOnClickListener and
 * forwarded to the matching activity method. Every view that gets a listener is kept in a field so
 * unbind can detach it. unbind works only once, and a second call throws.
 */
package cn.tellazo.social.ui.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class ForumActivity_ViewBinding implements Unbinder
{
    private ForumActivity target;
    private View view2131493152;
    private View view2131493155;
    private View view2131493154;
    private View view2131493150;
    private View view2131492951;

    @UiThread
    public ForumActivity_ViewBinding(ForumActivity target)
    {
        // With no source given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumActivity_ViewBinding(final ForumActivity target, View source)
    {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails here, and the quoted text names the
        // field in the error message.
        target.cvHome = Utils.findRequiredViewAsType(source, R.id.cv_home, "field 'cvHome'", DkBanner.class);
        target.mRvMsgs = Utils.findRequiredViewAsType(source, R.id.id_post_recycle, "field 'mRvMsgs'", RecyclerView.class);
        target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);

        view = Utils.findRequiredView(source, R.id.rl_hot, "method 'onMRlHotClicked'");
        // Kept so that unbind can remove this listener later.
        view2131493152 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onMRlHotClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_selection, "method 'onMRlSelectionClicked'");
        view2131493155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onMRlSelectionClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_raiders, "method 'onMRlRaidersClicked'");
        view2131493154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onMRlRaidersClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom, "method 'onMRlCustomClicked'");
        view2131493150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onMRlCustomClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dt_write, "method 'onMDtWriteClicked'");
        view2131492951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                // The forwarded call enters onMDtWriteClicked, so the click still passes through
                // the login-check aspect.
                target.onMDtWriteClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        final ForumActivity target = this.target;
        // A null target marks bindings already cleared, which makes a second unbind fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields leaves the activity holding no references to the bound views.
        target.cvHome = null;
        target.mRvMsgs = null;
        target.mSwipeToloadLayout = null;

        // Each listener captures the activity, so it is detached before its view reference is
        // dropped.
        view2131493152.setOnClickListener(null);
        view2131493152 = null;
        view2131493155.setOnClickListener(null);
        view2131493155 = null;
        view2131493154.setOnClickListener(null);
        view2131493154 = null;
        view2131493150.setOnClickListener(null);
        view2131493150 = null;
        view2131492951.setOnClickListener(null);
        view2131492951 = null;
    }
}
