/*
 * Assigns each bound view field of SelectHouseDetailActivity from a source view and clears them
 * again on unbind. The one-argument constructor takes the window's decor view as the source. Each
 * lookup must find its id, or the constructor throws with the quoted field name in the message. A
 * second unbind throws IllegalStateException because target is already null.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class SelectHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as cleared.
   */
  private SelectHouseDetailActivity target;

  @UiThread
  public SelectHouseDetailActivity_ViewBinding(SelectHouseDetailActivity target) {
    // Because the lookup starts from the decor view, every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseDetailActivity_ViewBinding(SelectHouseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type. A layout that drops or retypes one of
    // these ids therefore fails at bind time, not later inside the activity.
    target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    target.mCurrentCityTV = Utils.findRequiredViewAsType(source, R.id.current_city_tv, "field 'mCurrentCityTV'", TextView.class);
    target.mCurrentPropertyTV = Utils.findRequiredViewAsType(source, R.id.current_property_tv, "field 'mCurrentPropertyTV'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mCountTypeTV = Utils.findRequiredViewAsType(source, R.id.count_type_tv, "field 'mCountTypeTV'", TextView.class);
    target.mCountZPTypeTV = Utils.findRequiredViewAsType(source, R.id.count_zp_type_tv, "field 'mCountZPTypeTV'", TextView.class);
    target.mHouseHoldLL = Utils.findRequiredViewAsType(source, R.id.house_hold_ll, "field 'mHouseHoldLL'", LinearLayout.class);
    target.mMyHomeAddressTV = Utils.findRequiredViewAsType(source, R.id.my_home_address_tv, "field 'mMyHomeAddressTV'", TextView.class);
    target.mJoinMyHomeAddressTV = Utils.findRequiredViewAsType(source, R.id.join_my_home_address_tv, "field 'mJoinMyHomeAddressTV'", TextView.class);
    target.mLastLL = Utils.findRequiredViewAsType(source, R.id.last_ll, "field 'mLastLL'", LinearLayout.class);
    target.mJumpLL = Utils.findRequiredViewAsType(source, R.id.jump_ll, "field 'mJumpLL'", LinearLayout.class);
    // mSpiltView is declared as a plain View, so only its presence is checked and no cast is
    // needed.
    target.mSpiltView = Utils.findRequiredView(source, R.id.split_view, "field 'mSpiltView'");
    target.mCityLL = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'mCityLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call reach the throw above.
    this.target = null;

    // From here on the activity's view fields are null, so nothing that touches them should run
    // after unbind.
    target.ivOnback = null;
    target.mCurrentCityTV = null;
    target.mCurrentPropertyTV = null;
    target.mListView = null;
    target.mCountTypeTV = null;
    target.mCountZPTypeTV = null;
    target.mHouseHoldLL = null;
    target.mMyHomeAddressTV = null;
    target.mJoinMyHomeAddressTV = null;
    target.mLastLL = null;
    target.mJumpLL = null;
    target.mSpiltView = null;
    target.mCityLL = null;
  }
}
