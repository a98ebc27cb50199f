/*
 * Connects AddressListActivity to its layout. The constructor finds the required RecyclerView and
 * add-address view by id, stores the list on the activity, and routes the add view's clicks to
 * onLlAddClick through a debouncing listener. unbind clears these references and the listener, and
 * can run only once.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view2131493132;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address_manager, "field 'rvAddress'", RecyclerView.class);
    // Kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onLlAddClick'");
    view2131493132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;

    view2131493132.setOnClickListener(null);
    view2131493132 = null;
  }
}
