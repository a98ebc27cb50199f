/*
 * Fills HomeFragment's view fields from an inflated layout in the constructor and clears them
 * again in unbind. Every field is looked up as a required view of a fixed type, and the fragment
 * keeps its views only between those two calls.
 */
package cn.tellazo.furniture.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mEditHouseTV = Utils.findRequiredViewAsType(source, R.id.edit_house_iv, "field 'mEditHouseTV'", ImageView.class);
    target.mHousePreIV = Utils.findRequiredViewAsType(source, R.id.pre_house_pic_iv, "field 'mHousePreIV'", ImageView.class);
    target.mHouseNameTV = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTV'", TextView.class);
    target.mHouseRoomNameTV = Utils.findRequiredViewAsType(source, R.id.house_room_name_tv, "field 'mHouseRoomNameTV'", TextView.class);
    target.mHouseDetailTV = Utils.findRequiredViewAsType(source, R.id.house_detail_tv, "field 'mHouseDetailTV'", TextView.class);
    target.mHouseProportionTV = Utils.findRequiredViewAsType(source, R.id.proportion_tv, "field 'mHouseProportionTV'", TextView.class);
    target.mRoomDetailTV = Utils.findRequiredViewAsType(source, R.id.room_detail_tv, "field 'mRoomDetailTV'", TextView.class);
    target.mHouseCountTV = Utils.findRequiredViewAsType(source, R.id.count_house_tv, "field 'mHouseCountTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.statusBarStub = Utils.findRequiredViewAsType(source, R.id.status_bar_stub, "field 'statusBarStub'", FrameLayout.class);
    target.mAddHouseLL = Utils.findRequiredViewAsType(source, R.id.add_house_ll, "field 'mAddHouseLL'", LinearLayout.class);
    target.mHouseCaseLL = Utils.findRequiredViewAsType(source, R.id.house_case_ll, "field 'mHouseCaseLL'", LinearLayout.class);
    target.mHouseInitRL = Utils.findRequiredViewAsType(source, R.id.house_init_rl, "field 'mHouseInitRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditHouseTV = null;
    target.mHousePreIV = null;
    target.mHouseNameTV = null;
    target.mHouseRoomNameTV = null;
    target.mHouseDetailTV = null;
    target.mHouseProportionTV = null;
    target.mRoomDetailTV = null;
    target.mHouseCountTV = null;
    target.recyclerView = null;
    target.statusBarStub = null;
    target.mAddHouseLL = null;
    target.mHouseCaseLL = null;
    target.mHouseInitRL = null;
  }
}
