/*
 * Connects the four view fields of CloseDemandActivity to the views with ids rv_reason,
 * et_instructions, tv_instructions_num and tv_submit. It fails with a descriptive message if any
 * of them is missing or has another type. Submit-button clicks go through a debouncing listener to
 * onMTvSubmitClicked. The one-argument constructor searches from the activity window's decor view.
 * unbind nulls the fields, detaches the listener, and can succeed only once.
 */
package cn.tellazo.demand.ui.close_demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class CloseDemandActivity_ViewBinding implements Unbinder {
  private CloseDemandActivity target;

  /**
   * Held so that unbind can clear the submit listener after the field itself has been nulled.
   */
  private View submitView;

  @UiThread
  public CloseDemandActivity_ViewBinding(CloseDemandActivity target) {
    // Searches from the whole window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseDemandActivity_ViewBinding(CloseDemandActivity target, View source) {
    this.target = target;

    View view;
    target.mRvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'mRvReason'", RecyclerView.class);
    target.mEtInstructions = Utils.findRequiredViewAsType(source, R.id.et_instructions, "field 'mEtInstructions'", EditText.class);
    target.mTvInstructionsNum = Utils.findRequiredViewAsType(source, R.id.tv_instructions_num, "field 'mTvInstructionsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onMTvSubmitClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSubmitClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseDemandActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReason = null;
    target.mEtInstructions = null;
    target.mTvInstructionsNum = null;
    target.mTvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
