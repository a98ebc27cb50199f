/*
 * Connects GoodFiltrateDialog's annotated fields and click methods to views found under a root
 * view. The constructor looks up each required id, casts it where a type is declared, assigns it
 * to the dialog's package-visible field, and wraps the brand header, reset and complete clicks in
 * debouncing listeners. It keeps the three clicked views so that unbind can detach their
 * listeners. Unbind clears every field and refuses a second call.
 */
package cn.tellazo.store.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.zhy.autolayout.AutoLinearLayout;

public class GoodFiltrateDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as already cleared.
     */
    private GoodFiltrateDialog target;

    /**
     * These are held only so that unbind can remove their click listeners.
     */
    private View view2131493144;
    private View view2131493481;
    private View view2131493404;

    @UiThread
    public GoodFiltrateDialog_ViewBinding(GoodFiltrateDialog target) {
        // The search root is the window's decor view, so the dialog's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodFiltrateDialog_ViewBinding(final GoodFiltrateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and it uses the description string in the
        // error message.
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onBrandClick'");
        target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", AutoLinearLayout.class);
        view2131493144 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to the
        // dialog method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBrandClick(clicked);
            }
        });
        target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
        target.edWidthMin = Utils.findRequiredViewAsType(source, R.id.ed_width_min, "field 'edWidthMin'", EditText.class);
        // This one is assigned as a plain View with no cast.
        target.vWline = Utils.findRequiredView(source, R.id.v_wline, "field 'vWline'");
        target.edWidthMax = Utils.findRequiredViewAsType(source, R.id.ed_width_max, "field 'edWidthMax'", EditText.class);
        target.rvBuy = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'rvBuy'", RecyclerView.class);
        target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onMTvResetClicked'");
        view2131493481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvResetClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onMTvCompleteClicked'");
        view2131493404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMTvCompleteClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodFiltrateDialog target = this.target;
        // A second unbind fails here instead of silently clearing an empty binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBrand = null;
        target.rvOptions = null;
        target.edWidthMin = null;
        target.vWline = null;
        target.edWidthMax = null;
        target.rvBuy = null;
        target.ivBrand = null;

        // Detaching the listeners stops these views from keeping the dialog reachable through the
        // anonymous classes.
        view2131493144.setOnClickListener(null);
        view2131493144 = null;
        view2131493481.setOnClickListener(null);
        view2131493481 = null;
        view2131493404.setOnClickListener(null);
        view2131493404 = null;
    }
}
