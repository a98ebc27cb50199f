/*
 * ButterKnife binding for BaseWebviewActivity. It finds the view with id wb in the given root, or
 * in the activity's decor view, and assigns it to the wb field; it fails if that view is missing
 * or not a DKWebView. unbind clears the field and may run only once.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKWebView;

public class BaseWebviewActivity_ViewBinding implements Unbinder {
  private BaseWebviewActivity target;

  @UiThread
  public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebviewActivity_ViewBinding(BaseWebviewActivity target, View source) {
    this.target = target;

    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", DKWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
  }
}
