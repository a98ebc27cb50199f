/*
 * Binds 16 view fields of MoveDoorDelegate by id from the source view and routes clicks on tv_next
 * to onViewClicked through a debouncing listener. The constructor calls the parent binding first;
 * unbind clears the fields and the listener, then calls the parent's unbind last. unbind may run
 * only once per binding.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.move_door;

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

public class MoveDoorDelegate_ViewBinding extends BaseViewDelegate_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MoveDoorDelegate target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvNextView;

  @UiThread
  public MoveDoorDelegate_ViewBinding(final MoveDoorDelegate target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, with the quoted
    // field name in the message.
    target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
    target.mTvDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_door_num, "field 'mTvDoorNum'", TextView.class);
    target.mTvDoorWidth = Utils.findRequiredViewAsType(source, R.id.tv_door_width, "field 'mTvDoorWidth'", TextView.class);
    target.mTvDoorHeight = Utils.findRequiredViewAsType(source, R.id.tv_door_height, "field 'mTvDoorHeight'", TextView.class);
    target.mTvDoorDeep = Utils.findRequiredViewAsType(source, R.id.tv_door_deep, "field 'mTvDoorDeep'", TextView.class);
    target.mTvSkColor = Utils.findRequiredViewAsType(source, R.id.tv_sk_color, "field 'mTvSkColor'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvDemandTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_title_num, "field 'mTvDemandTitleNum'", TextView.class);
    target.mTvDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_demand_title, "field 'mTvDemandTitle'", TextView.class);
    target.mEtCostMin = Utils.findRequiredViewAsType(source, R.id.et_cost_min, "field 'mEtCostMin'", EditText.class);
    target.mEtCostMax = Utils.findRequiredViewAsType(source, R.id.et_cost_max, "field 'mEtCostMax'", EditText.class);
    target.mRvColors = Utils.findRequiredViewAsType(source, R.id.rv_colors, "field 'mRvColors'", RecyclerView.class);
    target.mRvUpPhotoes = Utils.findRequiredViewAsType(source, R.id.rv_up_photoes, "field 'mRvUpPhotoes'", RecyclerView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    target.mTvDemandDescNum = Utils.findRequiredViewAsType(source, R.id.tv_demand_desc_num, "field 'mTvDemandDescNum'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the next frame, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoveDoorDelegate target = this.target;
    // A second unbind on the same binding fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHoleType = null;
    target.mTvDoorNum = null;
    target.mTvDoorWidth = null;
    target.mTvDoorHeight = null;
    target.mTvDoorDeep = null;
    target.mTvSkColor = null;
    target.mEtTitle = null;
    target.mTvDemandTitleNum = null;
    target.mTvDemandTitle = null;
    target.mEtCostMin = null;
    target.mEtCostMax = null;
    target.mRvColors = null;
    target.mRvUpPhotoes = null;
    target.mEtDesc = null;
    target.mTvDemandDescNum = null;
    target.mTvExplain = null;

    // Removing the listener stops later clicks from reaching a cleared delegate.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
