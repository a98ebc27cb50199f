/*
 * Assigns the five TextView fields of BadRecordDetailActivity by id from
 * activity_back_record_detail and nulls them in unbind. The one-argument constructor searches the
 * window's decor view, so the binding is created after the content view exists. Every id is
 * required.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class BadRecordDetailActivity_ViewBinding implements Unbinder {
  private BadRecordDetailActivity target;

  @UiThread
  public BadRecordDetailActivity_ViewBinding(BadRecordDetailActivity target) {
    // Delegates with the decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadRecordDetailActivity_ViewBinding(BadRecordDetailActivity target, View source) {
    this.target = target;

    // Each call throws if its id is missing or is not a TextView, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadRecordDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvReason = null;
    target.tvWay = null;
  }
}
