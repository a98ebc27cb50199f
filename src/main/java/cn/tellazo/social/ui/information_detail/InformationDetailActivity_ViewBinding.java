/*
 * Looks up the detail screen's four text views and its web view in the layout and stores them in
 * the activity's fields. unbind nulls them all and may run only once.
 */
package cn.tellazo.social.ui.information_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.social.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  private InformationDetailActivity target;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // With no source given, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and names the field
    // in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFTitle = Utils.findRequiredViewAsType(source, R.id.tv_f_title, "field 'mTvFTitle'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mWbvContent = Utils.findRequiredViewAsType(source, R.id.wbv_content, "field 'mWbvContent'", DKWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvFTitle = null;
    target.mTvNumber = null;
    target.mTvTime = null;
    target.mWbvContent = null;
  }
}
