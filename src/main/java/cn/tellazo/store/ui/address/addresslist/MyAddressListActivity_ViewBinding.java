/*
 * Connects MyAddressListActivity to its layout. The constructor finds the required list and
 * empty-state views by id and assigns them to the activity, then routes the create-address view's
 * clicks to onCreateNewAddressClick through a debouncing listener. unbind nulls those fields and
 * detaches the click listener, and it throws IllegalStateException if called again after the
 * bindings were cleared.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  private View view2131493407;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // The one-argument constructor searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address_manager, "field 'mRvAddress'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // Kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_create_new_address, "method 'onCreateNewAddressClick'");
    view2131493407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNewAddressClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the check above.
    this.target = null;

    target.mRvAddress = null;
    target.mLlEmpty = null;

    view2131493407.setOnClickListener(null);
    view2131493407 = null;
  }
}
