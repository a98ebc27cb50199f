/*
 * Finds the required tab view and stores it in ThingsFragment.mTab after the base bindings, then
 * clears the field before the base unbind runs.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class ThingsFragment_ViewBinding extends BaseMenuFragment_ViewBinding {
  private ThingsFragment target;

  @UiThread
  public ThingsFragment_ViewBinding(ThingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ThingsFragment target = this.target;
    // Because target is set to null first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;

    super.unbind();
  }
}
