/*
 * Connects MyAddressActivity's annotated fields to the views in its layout and routes taps on the
 * back icon to onViewClick; unbind undoes both. The one-argument constructor binds against the
 * activity's decor view, so the content layout must already be set when it runs. Each lookup is
 * required, so a missing id fails at bind time rather than leaving a null field.
 */
package cn.tellazo.store.ui.address2;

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

import cn.tellazo.store.R;

public class MyAddressActivity_ViewBinding implements Unbinder {

    private MyAddressActivity target;

    private View ivOnbackView;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        // The back icon is looked up once and kept in ivOnbackView so unbind can remove its
        // listener, then cast for the field.
        View view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'onViewClick'");
        target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
        ivOnbackView = view;
        // The debouncing listener ignores a tap that arrives before the previous accepted one has
        // finished, so a quick double tap on back calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running over fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.ivRightIcon = null;
        target.ivOnback = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.rvAddress = null;

        ivOnbackView.setOnClickListener(null);
        ivOnbackView = null;
    }
}
