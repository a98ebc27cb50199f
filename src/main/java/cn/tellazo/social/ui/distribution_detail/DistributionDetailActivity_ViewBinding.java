/*
 * Connects DistributionDetailActivity's views to its fields. The constructors look up each
 * required view by id in the source view, which is the window's decor view by default, and assign
 * it to its field. They also route clicks on iv_call to onViewClicked through a debouncing
 * listener. unbind reverses this once: it clears the target, nulls each bound field and removes
 * the click listener, and a second call throws IllegalStateException. view2131492999 keeps the
 * clickable view so unbind can detach its listener.
 */
package cn.tellazo.social.ui.distribution_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class DistributionDetailActivity_ViewBinding implements Unbinder {
  private DistributionDetailActivity target;

  private View view2131492999;

  @UiThread
  public DistributionDetailActivity_ViewBinding(DistributionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDetailActivity_ViewBinding(final DistributionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type, using the quoted description in the message.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvMsgs = Utils.findRequiredViewAsType(source, R.id.rv_msgs, "field 'mRvMsgs'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvsName = Utils.findRequiredViewAsType(source, R.id.tvs_name, "field 'mTvsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view2131492999 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap does not open the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mTvNumber = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mRvMsgs = null;
    target.mTvType = null;
    target.mTvsName = null;

    view2131492999.setOnClickListener(null);
    view2131492999 = null;
  }
}
