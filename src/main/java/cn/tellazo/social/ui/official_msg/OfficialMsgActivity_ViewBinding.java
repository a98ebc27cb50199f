/*
 * Binds the activity's list and swipe-layout fields by id and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root.
 */
package cn.tellazo.social.ui.official_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class OfficialMsgActivity_ViewBinding implements Unbinder {
    private OfficialMsgActivity target;

    @UiThread
    public OfficialMsgActivity_ViewBinding(OfficialMsgActivity target) {
        // The decor view is the window's root, so the lookups cover the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfficialMsgActivity_ViewBinding(OfficialMsgActivity target, View source) {
        this.target = target;

        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvMsg'", RecyclerView.class);
        // Each lookup fails at bind time if the id is absent or has the wrong view type, naming
        // the field in the error.
        target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfficialMsgActivity target = this.target;
        // The first unbind drops the target reference, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMsg = null;
        target.mSwipeToloadLayout = null;
    }
}
