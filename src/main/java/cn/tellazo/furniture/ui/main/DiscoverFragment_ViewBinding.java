/*
 * Binds a DiscoverFragment's fields to views in its inflated layout and routes clicks on eleven of
 * those views to the fragment's onViewClicked or onViewClicked1 handler. The constructor finds
 * each view by id and assigns it to the matching fragment field. Each clickable view is also kept
 * in a private field and given a DebouncingOnClickListener. unbind reverses this once: it nulls
 * the fragment fields, removes every listener, and a second call throws IllegalStateException.
 */
package cn.tellazo.furniture.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.furniture.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, so a null value means the bindings are already
     * cleared.
     */
    private DiscoverFragment target;

    /**
     * Each of these eleven fields holds a view that received a click listener, so unbind can
     * detach it; the last two belong to views that have no fragment field at all.
     */
    private View view2131296671;
    private View view2131296674;
    private View view2131296675;
    private View view2131296673;
    private View view2131296672;
    private View view2131297703;
    private View view2131297704;
    private View view2131297689;
    private View view2131296741;
    private View view2131296403;
    private View view2131296402;

    /**
     * Every id must exist in source; the quoted strings name the field and method so a missing
     * required view produces a readable error.
     */
    @UiThread
    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the fragment field,
        // remembered in a private field, then given its listener.
        View view;
        target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.cv_store, "field 'mHomeBanner'", DkBanner.class);
        target.mHeadIV = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIV'", ImageView.class);
        target.mUserTV = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'mUserTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_e_demand, "field 'mIvEDimend' and method 'onViewClicked'");
        target.mIvEDimend = Utils.castView(view, R.id.iv_e_demand, "field 'mIvEDimend'", ImageView.class);
        view2131296671 = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the single handler can tell its sources apart,
                // presumably by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_e_social, "field 'mIvESocial' and method 'onViewClicked'");
        target.mIvESocial = Utils.castView(view, R.id.iv_e_social, "field 'mIvESocial'", ImageView.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the zone, login and message views go to onViewClicked1; every other clickable view
        // goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_e_zone, "field 'mIvEZoom' and method 'onViewClicked1'");
        target.mIvEZoom = Utils.castView(view, R.id.iv_e_zone, "field 'mIvEZoom'", ImageView.class);
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_e_kitchen, "field 'mIvEKitchen' and method 'onViewClicked'");
        target.mIvEKitchen = Utils.castView(view, R.id.iv_e_kitchen, "field 'mIvEKitchen'", ImageView.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_e_home, "field 'mIvEHome' and method 'onViewClicked'");
        target.mIvEHome = Utils.castView(view, R.id.iv_e_home, "field 'mIvEHome'", ImageView.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the banner, head and user views, the case list is bound without a click handler.
        target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_active, "field 'tvMoreActive' and method 'onViewClicked'");
        target.tvMoreActive = Utils.castView(view, R.id.tv_more_active, "field 'tvMoreActive'", TextView.class);
        view2131297703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_case, "field 'tvMoreCose' and method 'onViewClicked'");
        target.tvMoreCose = Utils.castView(view, R.id.tv_more_case, "field 'tvMoreCose'", TextView.class);
        view2131297704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked1'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view2131297689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        // The new-message indicator is only bound; taps go to the separate message icon below.
        target.ivNewMessgae = Utils.findRequiredViewAsType(source, R.id.iv_new_messgae, "field 'ivNewMessgae'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked1'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'scrollView'", NestedScrollView.class);
        target.mActiveLL = Utils.findRequiredViewAsType(source, R.id.active_ll, "field 'mActiveLL'", LinearLayout.class);
        // These two contact views are bound for clicks only, so the fragment gets no field for
        // them and only the private fields below keep them for unbinding.
        view = Utils.findRequiredView(source, R.id.contract_iv, "method 'onViewClicked'");
        view2131296403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_call_tv, "method 'onViewClicked'");
        view2131296402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the bindings so the fragment no longer holds views after its layout is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        DiscoverFragment target = this.target;
        // Guards against a second unbind, after which target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field the constructor set is nulled, including the ones that also got
        // listeners.
        target.mHomeBanner = null;
        target.mHeadIV = null;
        target.mUserTV = null;
        target.mIvEDimend = null;
        target.mIvESocial = null;
        target.mIvEZoom = null;
        target.mIvEKitchen = null;
        target.mIvEHome = null;
        target.rvCase = null;
        target.tvMoreActive = null;
        target.tvMoreCose = null;
        target.tvLogin = null;
        target.ivNewMessgae = null;
        target.ivMessage = null;
        target.scrollView = null;
        target.mActiveLL = null;

        // Removing each listener matters because every anonymous listener captures target; without
        // this, the views would keep the fragment reachable.
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131297703.setOnClickListener(null);
        view2131297703 = null;
        view2131297704.setOnClickListener(null);
        view2131297704 = null;
        view2131297689.setOnClickListener(null);
        view2131297689 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
    }
}
