/*
 * Connects MyTicketActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor finds each id under the given root and casts it to the field's type. A missing
 * required view fails with the quoted field name in the message. unbind sets every bound field
 * back to null and may run only once.
 */
package cn.tellazo.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

import com.androidkun.xtablayout.XTabLayout;

public class MyTicketActivity_ViewBinding implements Unbinder {
    private MyTicketActivity target;

    @UiThread
    public MyTicketActivity_ViewBinding(MyTicketActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTicketActivity_ViewBinding(MyTicketActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run, so a second
        // call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.rightTitle = null;
        target.ivRightIcon = null;
        target.ivOnback = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.viewpager = null;
    }
}
