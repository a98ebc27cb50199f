/*
 * Binds DemandFragment's view fields and click handlers with ButterKnife: the constructor looks up
 * each required view in the source layout, assigns it to the fragment, and attaches debouncing
 * click listeners that call the handler methods. The four clickable views are also kept here so
 * unbind can detach their listeners. unbind clears every field and listener and may run only once
 * per binding.
 */
package cn.tellazo.demand.ui.demand;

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

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.widget.banner.DkBanner;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class DemandFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private DemandFragment target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View view2131493374;

    private View view2131493137;

    private View view2131493124;

    private View view2131493073;

    @UiThread
    public DemandFragment_ViewBinding(final DemandFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field or method when the view is
        // missing or has the wrong type.
        target.mCvHome = Utils.findRequiredViewAsType(source, R.id.cv_carouse, "field 'mCvHome'", DkBanner.class);
        // The latest tab is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_latest, "field 'mTvLatest' and method 'onViewClicked'");
        target.mTvLatest = Utils.castView(view, R.id.tv_latest, "field 'mTvLatest'", TextView.class);
        view2131493374 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        target.mIvSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
        target.mTvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'mTvFiltrate'", TextView.class);
        target.mIvFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'mIvFiltrate'", ImageView.class);
        target.mRvMsgs = Utils.findRequiredViewAsType(source, R.id.rv_msgs, "field 'mRvMsgs'", RecyclerView.class);
        target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
        target.mLlTopNavigation = Utils.findRequiredViewAsType(source, R.id.ll_top_navigation, "field 'mLlTopNavigation'", LinearLayout.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mScroll'", NestedScrollView.class);
        // The sort and filter rows and the type button are bound only for their click handlers,
        // not as fields.
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onMLlSortClicked'");
        view2131493137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlSortClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filtrate, "method 'onMLlFiltrateClicked'");
        view2131493124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The filter handler itself goes through the single-click aspect as well.
                target.onMLlFiltrateClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_requirements, "method 'onMIvRequirementsClicked'");
        view2131493073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvRequirementsClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding no longer refers to the fragment.
        this.target = null;

        target.mCvHome = null;
        target.mTvLatest = null;
        target.mTvSort = null;
        target.mIvSort = null;
        target.mTvFiltrate = null;
        target.mIvFiltrate = null;
        target.mRvMsgs = null;
        target.mSwipeToloadLayout = null;
        target.mLlTopNavigation = null;
        target.mScroll = null;

        // Listeners are removed so the views no longer hold a reference to the fragment through
        // them.
        view2131493374.setOnClickListener(null);
        view2131493374 = null;
        view2131493137.setOnClickListener(null);
        view2131493137 = null;
        view2131493124.setOnClickListener(null);
        view2131493124 = null;
        view2131493073.setOnClickListener(null);
        view2131493073 = null;
    }
}
