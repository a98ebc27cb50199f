/*
 * Connects a FiltrateOptionsAdapter.ViewHolder to its item layout. tv_name is found once, stored
 * as the name field and given a debouncing listener that calls the holder's onClick, and iv_ima is
 * stored as the image field. unbind clears both fields and removes the listener, and throws if run
 * a second time.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class FiltrateOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateOptionsAdapter.ViewHolder target;

  private View view2131493457;

  @UiThread
  public FiltrateOptionsAdapter$ViewHolder_ViewBinding(final FiltrateOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error message names both if
    // tv_name is missing.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131493457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateOptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvIma = null;

    view2131493457.setOnClickListener(null);
    view2131493457 = null;
  }
}
