/*
 * Fills the row holder's list field from the inflated row view and clears it again on unbind.
 */
package cn.tellazo.customroom.ui.bom.module_particulars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class ModuleParticularsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleParticularsAdapter.ViewHolder target;

  @UiThread
  public ModuleParticularsAdapter$ViewHolder_ViewBinding(ModuleParticularsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleParticularsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
