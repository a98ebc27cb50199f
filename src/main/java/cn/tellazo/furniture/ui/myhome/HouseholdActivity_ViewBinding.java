/*
 * Assigns HouseholdActivity's bound view fields by finding each required view by id in a source
 * view. The one-argument constructor uses the activity window's decor view as that source. unbind
 * nulls the fields again. It can run only once, because a second call finds target already null
 * and throws IllegalStateException.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class HouseholdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private HouseholdActivity target;

  @UiThread
  public HouseholdActivity_ViewBinding(HouseholdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseholdActivity_ViewBinding(HouseholdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    target.mCurrentPropertyTV = Utils.findRequiredViewAsType(source, R.id.current_property_tv, "field 'mCurrentPropertyTV'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mCountZPTypeTV = Utils.findRequiredViewAsType(source, R.id.count_zp_type_tv, "field 'mCountZPTypeTV'", TextView.class);
    target.mMyAddressIV = Utils.findRequiredViewAsType(source, R.id.my_address_iv, "field 'mMyAddressIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseholdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind reaches the throw above.
    this.target = null;

    target.ivOnback = null;
    target.mCurrentPropertyTV = null;
    target.mListView = null;
    target.mCountZPTypeTV = null;
    target.mMyAddressIV = null;
  }
}
