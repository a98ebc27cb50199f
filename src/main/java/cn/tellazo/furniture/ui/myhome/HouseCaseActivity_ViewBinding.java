/*
 * Looks up ten views of the house-case screen in the given root and writes each into the
 * activity's field of the same name. unbind later nulls every one of them. The one-argument
 * constructor searches the window's decor view, so the layout must be set before it runs. A view
 * that is missing, or is of another type, makes the constructor throw with the field's name in the
 * message, so the layout and these fields must change together.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class HouseCaseActivity_ViewBinding implements Unbinder {
  private HouseCaseActivity target;

  @UiThread
  public HouseCaseActivity_ViewBinding(HouseCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCaseActivity_ViewBinding(HouseCaseActivity target, View source) {
    this.target = target;

    target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    target.mHousePreIV = Utils.findRequiredViewAsType(source, R.id.pre_house_pic_iv, "field 'mHousePreIV'", ImageView.class);
    target.mHouseRoomNameTV = Utils.findRequiredViewAsType(source, R.id.house_room_name_tv, "field 'mHouseRoomNameTV'", TextView.class);
    target.mRoomDetailTV = Utils.findRequiredViewAsType(source, R.id.room_detail_tv, "field 'mRoomDetailTV'", TextView.class);
    target.mHouseProportionTV = Utils.findRequiredViewAsType(source, R.id.proportion_tv, "field 'mHouseProportionTV'", TextView.class);
    target.mHouseDetailTV = Utils.findRequiredViewAsType(source, R.id.house_detail_tv, "field 'mHouseDetailTV'", TextView.class);
    // The id edit_house_iv is looked up as an ImageView, so the mEditHouseTV field must be typed
    // to hold an ImageView despite its TV suffix.
    target.mEditHouseTV = Utils.findRequiredViewAsType(source, R.id.edit_house_iv, "field 'mEditHouseTV'", ImageView.class);
    target.mHouseNameTV = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTV'", TextView.class);
    target.mHouseCountTV = Utils.findRequiredViewAsType(source, R.id.count_house_tv, "field 'mHouseCountTV'", TextView.class);
    // This is the screen's list; a layout without rv_list makes binding fail here, after the
    // earlier fields are already set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCaseActivity target = this.target;
    // Fails on a second call, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of its old layout; any field
    // added to the constructor needs a matching line here.
    target.ivOnback = null;
    target.mHousePreIV = null;
    target.mHouseRoomNameTV = null;
    target.mRoomDetailTV = null;
    target.mHouseProportionTV = null;
    target.mHouseDetailTV = null;
    target.mEditHouseTV = null;
    target.mHouseNameTV = null;
    target.mHouseCountTV = null;
    target.recyclerView = null;
  }
}
