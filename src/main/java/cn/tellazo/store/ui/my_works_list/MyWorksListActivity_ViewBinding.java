/*
 * Binds the works-list activity's two views into its fields and clears them again on unbind. Each
 * view is required, so a missing or wrongly typed view makes binding fail at once.
 */
package cn.tellazo.store.ui.my_works_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyWorksListActivity_ViewBinding implements Unbinder {
    private MyWorksListActivity target;

    @UiThread
    public MyWorksListActivity_ViewBinding(MyWorksListActivity target) {
        // With only the activity given, its window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWorksListActivity_ViewBinding(MyWorksListActivity target, View source) {
        this.target = target;

        target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
        target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorksListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeTarget = null;
        target.mSwipeToloadLayout = null;
    }
}
