/*
 * Binds BookCabinetDelegate's form views to its fields and sends tv_next taps to onViewClicked,
 * after the base binding has done its own wiring. Every view is required, so a layout missing any
 * of these ids fails at bind time. unbind nulls those fields and clears the listener before
 * handing over to the base unbind.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate_ViewBinding;

public class BookCabinetDelegate_ViewBinding extends BaseViewDelegate_ViewBinding {
    /**
     * Kept apart from the base class's private target, so each level checks and clears its own.
     */
    private BookCabinetDelegate target;

    /**
     * The same tv_next view that the base class also stores; this level's listener is the one that
     * stays.
     */
    private View tvNextView;

    @UiThread
    public BookCabinetDelegate_ViewBinding(final BookCabinetDelegate target, View view) {
        // The base constructor runs first and makes tv_next call onMTvNextClicked. The
        // setOnClickListener below replaces that listener, because a View holds a single click
        // listener, so taps go to onViewClicked and not to the base navigation.
        super(target, view);
        this.target = target;

        View view1;
        // findRequiredViewAsType also checks the view's class and fails if an id maps to a
        // different widget type.
        target.mTvCabinetWidth = Utils.findRequiredViewAsType(view, R.id.tv_cabinet_width, "field 'mTvCabinetWidth'", TextView.class);
        target.mTvCabinetHeight = Utils.findRequiredViewAsType(view, R.id.tv_cabinet_height, "field 'mTvCabinetHeight'", TextView.class);
        target.mTvCabinetDeep = Utils.findRequiredViewAsType(view, R.id.tv_cabinet_deep, "field 'mTvCabinetDeep'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mTvDemandTitleNum = Utils.findRequiredViewAsType(view, R.id.tv_demand_title_num, "field 'mTvDemandTitleNum'", TextView.class);
        target.mTvDemandTitle = Utils.findRequiredViewAsType(view, R.id.tv_demand_title, "field 'mTvDemandTitle'", TextView.class);
        target.mEtCostMin = Utils.findRequiredViewAsType(view, R.id.et_cost_min, "field 'mEtCostMin'", EditText.class);
        target.mEtCostMax = Utils.findRequiredViewAsType(view, R.id.et_cost_max, "field 'mEtCostMax'", EditText.class);
        target.mEtEnviroWidth = Utils.findRequiredViewAsType(view, R.id.et_enviro_width, "field 'mEtEnviroWidth'", EditText.class);
        target.mEtEnviroHeight = Utils.findRequiredViewAsType(view, R.id.et_enviro_height, "field 'mEtEnviroHeight'", EditText.class);
        target.mRvColors = Utils.findRequiredViewAsType(view, R.id.rv_colors, "field 'mRvColors'", RecyclerView.class);
        target.mRvUpPhotoes = Utils.findRequiredViewAsType(view, R.id.rv_up_photoes, "field 'mRvUpPhotoes'", RecyclerView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(view, R.id.et_desc, "field 'mEtDesc'", EditText.class);
        target.mTvDemandDescNum = Utils.findRequiredViewAsType(view, R.id.tv_demand_desc_num, "field 'mTvDemandDescNum'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        view1 = Utils.findRequiredView(view, R.id.tv_next, "method 'onViewClicked'");
        tvNextView = view1;
        // DebouncingOnClickListener filters out rapid repeated taps before the single-click aspect
        // inside onViewClicked sees them.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy, because the field is cleared before the views are released.
        BookCabinetDelegate target = this.target;
        // A second unbind fails here before anything is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCabinetWidth = null;
        target.mTvCabinetHeight = null;
        target.mTvCabinetDeep = null;
        target.mEtTitle = null;
        target.mTvDemandTitleNum = null;
        target.mTvDemandTitle = null;
        target.mEtCostMin = null;
        target.mEtCostMax = null;
        target.mEtEnviroWidth = null;
        target.mEtEnviroHeight = null;
        target.mRvColors = null;
        target.mRvUpPhotoes = null;
        target.mEtDesc = null;
        target.mTvDemandDescNum = null;
        target.mTvExplain = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;

        // Runs last and clears the base's target and its own tv_next reference; like this level,
        // it throws if already cleared.
        super.unbind();
    }
}
