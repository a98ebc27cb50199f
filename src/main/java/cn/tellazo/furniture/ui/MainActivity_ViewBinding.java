/*
 * Binds MainActivity's views from a root view. It puts the image found at normal_1 into mMainIV
 * and attaches debounced click listeners that pass clicks on that image and on the close icon to
 * the activity's handlers. The found views are kept in fields so that unbind can detach the
 * listeners, and unbind may run only once.
 */
package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View normal1View;

    private View targetCloseView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.normal_1, "field 'mMainIV' and method 'onViewClicked1'");
        target.mMainIV = Utils.castView(view, R.id.normal_1, "field 'mMainIV'", ImageView.class);
        normal1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.target_close_iv, "method 'onViewClicked'");
        targetCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call ends here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainIV = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        normal1View.setOnClickListener(null);
        normal1View = null;
        targetCloseView.setOnClickListener(null);
        targetCloseView = null;
    }
}
