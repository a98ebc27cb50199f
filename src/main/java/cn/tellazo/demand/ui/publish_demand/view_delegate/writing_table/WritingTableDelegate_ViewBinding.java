/*
 * Binds WritingTableDelegate's views from an inflated layout and sends taps on the next button to
 * onViewClicked through a debouncing listener. The constructor assigns every @BindView field,
 * after the base class binds its own fields. unbind reverses all of it, and may be called once.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate_ViewBinding;

public class WritingTableDelegate_ViewBinding extends BaseViewDelegate_ViewBinding {
  /**
   * This is set to null by unbind, which is how a second unbind is detected.
   */
  private WritingTableDelegate target;

  /**
   * This is kept so that unbind can detach the click listener.
   */
  private View tvNextView;

  /**
   * Each lookup throws if the id is missing from source or has the wrong view type, and the
   * message names the field. A partly bound delegate is never left behind silently.
   */
  @UiThread
  public WritingTableDelegate_ViewBinding(final WritingTableDelegate target, View source) {
    super(target, source);

    this.target = target;

    target.mTvCabinetWidth = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_width, "field 'mTvCabinetWidth'", TextView.class);
    target.mTvCabinetHeight = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_height, "field 'mTvCabinetHeight'", TextView.class);
    target.mTvCabinetDeep = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_deep, "field 'mTvCabinetDeep'", TextView.class);
    target.mTvWritingTableDirector = Utils.findRequiredViewAsType(source, R.id.tv_writing_table_director, "field 'mTvWritingTableDirector'", TextView.class);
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
    View view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // After a click, further clicks are ignored until a runnable posted to the main thread
    // re-enables them. This stops a double tap from starting two publish attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WritingTableDelegate target = this.target;
    // A second call fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are released so that the delegate no longer holds the inflated hierarchy after
    // unbinding.
    target.mTvCabinetWidth = null;
    target.mTvCabinetHeight = null;
    target.mTvCabinetDeep = null;
    target.mTvWritingTableDirector = null;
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

    // Removing the listener drops the button's reference to the listener, which refers to target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
