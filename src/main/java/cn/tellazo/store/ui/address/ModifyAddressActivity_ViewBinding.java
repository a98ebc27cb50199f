/*
 * Binds the address form's views to ModifyAddressActivity fields and sends clicks on the default
 * switch, street row, region row and contact icon to its single onViewClicked. Each clickable view
 * is also kept in its own field here, so unbind can remove its listener. The region row and the
 * contact icon have no field on the activity at all. unbind clears the activity's fields and the
 * listeners; a second call throws.
 */
package cn.tellazo.store.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  private ModifyAddressActivity target;

  private View swDefaultView;
  private View streetLayoutView;
  private View addressLayoutView;
  private View phoneView;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Uses the window decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    View view;
    // The switch and the street row are both fields and click targets, so each is found once as a
    // View and then cast to its type.
    view = Utils.findRequiredView(source, R.id.sw_default, "field 'swDefault' and method 'onViewClicked'");
    target.swDefault = Utils.castView(view, R.id.sw_default, "field 'swDefault'", Switch.class);
    swDefaultView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another one on any such
    // listener, so a quick double tap opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_street, "field 'mStreetLL' and method 'onViewClicked'");
    target.mStreetLL = Utils.castView(view, R.id.ll_street, "field 'mStreetLL'", LinearLayout.class);
    streetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider field is a plain View, so it is bound without a cast.
    target.mLineView = Utils.findRequiredView(source, R.id.line1, "field 'mLineView'");
    // The region row has no activity field, so the field in this class is the only reference
    // unbind can use to clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_get_phonenumber, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyAddressActivity target = this.target;
    // Taking target into a local and nulling the field first makes a repeated unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvStreet = null;
    target.etAddressDetail = null;
    target.swDefault = null;
    target.mStreetLL = null;
    target.mLineView = null;

    // Removing the listeners stops these views from keeping the activity reachable through their
    // click callbacks.
    swDefaultView.setOnClickListener(null);
    swDefaultView = null;
    streetLayoutView.setOnClickListener(null);
    streetLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
