/*
 * Links the layout to TvStandDelegate: the constructor looks up each required view by id, stores
 * it in the matching field, and routes taps on the next button through a debouncing listener to
 * onViewClicked. unbind reverses this, clearing the fields and the listener, and may run only
 * once.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.tv_stand;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate_ViewBinding;

public class TvStandDelegate_ViewBinding extends BaseViewDelegate_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings are already gone.
   */
  private TvStandDelegate target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvNextView;

  @UiThread
  public TvStandDelegate_ViewBinding(final TvStandDelegate target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mTvCabinetWidth = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_width, "field 'mTvCabinetWidth'", TextView.class);
    target.mTvCabinetHeight = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_height, "field 'mTvCabinetHeight'", TextView.class);
    target.mTvCabinetDeep = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_deep, "field 'mTvCabinetDeep'", TextView.class);
    target.mTvTVSize = Utils.findRequiredViewAsType(source, R.id.tv_tv_size, "field 'mTvTVSize'", TextView.class);
    target.mTvTVType = Utils.findRequiredViewAsType(source, R.id.tv_tv_type, "field 'mTvTVType'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvDemandTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_title_num, "field 'mTvDemandTitleNum'", TextView.class);
    target.mTvDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_demand_title, "field 'mTvDemandTitle'", TextView.class);
    target.mEtCostMin = Utils.findRequiredViewAsType(source, R.id.et_cost_min, "field 'mEtCostMin'", EditText.class);
    target.mEtCostMax = Utils.findRequiredViewAsType(source, R.id.et_cost_max, "field 'mEtCostMax'", EditText.class);
    target.mEtEnviroWidth = Utils.findRequiredViewAsType(source, R.id.et_enviro_width, "field 'mEtEnviroWidth'", EditText.class);
    target.mEtEnviroHeight = Utils.findRequiredViewAsType(source, R.id.et_enviro_height, "field 'mEtEnviroHeight'", EditText.class);
    target.mRvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRvColors'", RecyclerView.class);
    target.mRvUpPhotoes = Utils.findRequiredViewAsType(source, R.id.rv_up_photoes, "field 'mRvUpPhotoes'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    target.mTvDemandDescNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_desc_num, "field 'mTvDemandDescNum'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    // The quoted text names the method that needs this view if the lookup fails.
    View view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // The debouncing listener drops taps that come too close together, so one quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TvStandDelegate target = this.target;
    // A second unbind fails here instead of nulling fields of a delegate that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCabinetWidth = null;
    target.mTvCabinetHeight = null;
    target.mTvCabinetDeep = null;
    target.mTvTVSize = null;
    target.mTvTVType = null;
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

    // Removing the listener stops the view from holding on to the delegate after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Runs last so the base class releases its own bindings after this class's.
    super.unbind();
  }
}
