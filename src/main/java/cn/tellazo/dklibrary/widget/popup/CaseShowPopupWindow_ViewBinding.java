/*
 * Binds the RecyclerView with id rv inside the given source view to the mRv field of a
 * CaseShowPopupWindow; unbind clears that field again so the window no longer holds the view.
 */
package cn.tellazo.dklibrary.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;

public class CaseShowPopupWindow_ViewBinding implements Unbinder {
  private CaseShowPopupWindow target;

  @UiThread
  public CaseShowPopupWindow_ViewBinding(CaseShowPopupWindow target, View source) {
    this.target = target;

    // Throws at once, naming the field in the message, if the view is missing or of another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseShowPopupWindow target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
