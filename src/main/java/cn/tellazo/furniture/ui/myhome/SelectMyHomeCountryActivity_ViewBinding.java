/*
 * Binds SelectMyHomeCountryActivity's annotated fields to views found by id under a root view, in
 * ButterKnife style, and unbind sets each field back to null. The binding holds the activity until
 * unbind runs, and only one unbind per binding is allowed.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;
import cn.tellazo.furniture.widget.XCFlowLayout;

public class SelectMyHomeCountryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null in unbind, which marks the bindings as cleared.
   */
  private SelectMyHomeCountryActivity target;

  @UiThread
  public SelectMyHomeCountryActivity_ViewBinding(SelectMyHomeCountryActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMyHomeCountryActivity_ViewBinding(SelectMyHomeCountryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has a different type.
    target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    target.mPointIV = Utils.findRequiredViewAsType(source, R.id.ic_point_iv, "field 'mPointIV'", ImageView.class);
    target.mCurrentCityTV = Utils.findRequiredViewAsType(source, R.id.current_city_tv, "field 'mCurrentCityTV'", TextView.class);
    target.mSelectCityTV = Utils.findRequiredViewAsType(source, R.id.select_city_tv, "field 'mSelectCityTV'", TextView.class);
    target.mDownTV = Utils.findRequiredViewAsType(source, R.id.ic_down, "field 'mDownTV'", ImageView.class);
    target.locCityGroup = Utils.findRequiredViewAsType(source, R.id.ll_loc_city, "field 'locCityGroup'", ViewGroup.class);
    target.selCityGroup = Utils.findRequiredViewAsType(source, R.id.ll_sel_city, "field 'selCityGroup'", ViewGroup.class);
    target.mHotBuindingNameEdt = Utils.findRequiredViewAsType(source, R.id.hot_buinding_name_edt, "field 'mHotBuindingNameEdt'", EditText.class);
    target.mHotSearchLL = Utils.findRequiredViewAsType(source, R.id.hot_search_ll, "field 'mHotSearchLL'", LinearLayout.class);
    target.mSearchIV = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIV'", ImageView.class);
    target.mNormalTag = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mNormalTag'", XCFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a second unbind call fails the null check and
    // throws.
    SelectMyHomeCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.ivOnback = null;
    target.mPointIV = null;
    target.mCurrentCityTV = null;
    target.mSelectCityTV = null;
    target.mDownTV = null;
    target.locCityGroup = null;
    target.selCityGroup = null;
    target.mHotBuindingNameEdt = null;
    target.mHotSearchLL = null;
    target.mSearchIV = null;
    target.mNormalTag = null;
  }
}
