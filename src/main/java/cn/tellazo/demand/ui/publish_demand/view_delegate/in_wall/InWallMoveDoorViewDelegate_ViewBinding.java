/*
 * Connects the views of an inflated layout to the delegate's fields, wires the next button, and
 * undoes both on unbind. The constructor lets the base binding run first, then looks up each
 * required id in source and casts the view to its field's type, failing with a message that names
 * the field if the view is missing or of the wrong type. The next button's view is kept in
 * tvNextView so that unbind can remove the debounced click listener that forwards to
 * onViewClicked. unbind may run only once: it clears target, nulls every bound field, detaches the
 * listener and then lets the base class unbind.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.in_wall;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.view_delegate.BaseViewDelegate_ViewBinding;

public class InWallMoveDoorViewDelegate_ViewBinding extends BaseViewDelegate_ViewBinding {
  /**
   * Held until unbind, whose null check uses it to reject a second unbind.
   */
  private InWallMoveDoorViewDelegate target;

  private View tvNextView;

  @UiThread
  public InWallMoveDoorViewDelegate_ViewBinding(InWallMoveDoorViewDelegate target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
    target.mTvDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_door_num, "field 'mTvDoorNum'", TextView.class);
    target.mTvHoleWidth = Utils.findRequiredViewAsType(source, R.id.tv_hole_width, "field 'mTvHoleWidth'", TextView.class);
    target.mTvDoorTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_door_top_height, "field 'mTvDoorTopHeight'", TextView.class);
    target.mTvHoldTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_hole_top_height, "field 'mTvHoldTopHeight'", TextView.class);
    target.mTvCylinderRightWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_right_width, "field 'mTvCylinderRightWidth'", TextView.class);
    target.mTvCylinderLeftWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_left_width, "field 'mTvCylinderLeftWidth'", TextView.class);
    target.mTvSkColor = Utils.findRequiredViewAsType(source, R.id.tv_skcolor, "field 'mTvSkColor'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtCostMin = Utils.findRequiredViewAsType(source, R.id.et_cost_min, "field 'mEtCostMin'", EditText.class);
    target.mEtCostMax = Utils.findRequiredViewAsType(source, R.id.et_cost_max, "field 'mEtCostMax'", EditText.class);
    target.mRvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRvColors'", RecyclerView.class);
    target.mRvUpPhotoes = Utils.findRequiredViewAsType(source, R.id.rv_up_photoes, "field 'mRvUpPhotoes'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    // tv_next is looked up as a plain View first because it serves both as the mTvNext field and
    // as the click source kept in tvNextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    // Drops repeat clicks that arrive in quick succession, then calls onViewClicked, which still
    // passes through the login-check aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_demand_title, "field 'mTvDemandTitle'", TextView.class);
    target.mTvDemandTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_title_num, "field 'mTvDemandTitleNum'", TextView.class);
    target.mTvDemandDescNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_desc_num, "field 'mTvDemandDescNum'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    InWallMoveDoorViewDelegate target = this.target;
    // Because target is cleared right after this check, a second call fails here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHoleType = null;
    target.mTvDoorNum = null;
    target.mTvHoleWidth = null;
    target.mTvDoorTopHeight = null;
    target.mTvHoldTopHeight = null;
    target.mTvCylinderRightWidth = null;
    target.mTvCylinderLeftWidth = null;
    target.mTvSkColor = null;
    target.mEtTitle = null;
    target.mEtCostMin = null;
    target.mEtCostMax = null;
    target.mRvColors = null;
    target.mRvUpPhotoes = null;
    target.mEtDesc = null;
    target.mTvNext = null;
    target.mTvDemandTitle = null;
    target.mTvDemandTitleNum = null;
    target.mTvDemandDescNum = null;
    target.mTvExplain = null;

    // Removing the listener also drops its reference to the delegate, so the view no longer points
    // back at it.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Base bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
