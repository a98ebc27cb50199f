/*
 * Binds UploadCompleteActivity's four text views from a source view. It also wires the finish and
 * continue views to the activity's click handlers through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind clears every field and listener
 * it set and may run once; a second call throws IllegalStateException.
 */
package cn.tellazo.demand.ui.upload_complete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 *  上传完成
 */
public class UploadCompleteActivity_ViewBinding implements Unbinder {
  private UploadCompleteActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the finish and continue views.
   */
  private View view2131493364;

  private View view2131493335;

  @UiThread
  public UploadCompleteActivity_ViewBinding(UploadCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCompleteActivity_ViewBinding(final UploadCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // findRequiredView throws when the id is missing from the source. The same view object is both
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onMTvFinishClicked'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvFinishClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'mTvContinue' and method 'onMTvContinueClicked'");
    target.mTvContinue = Utils.castView(view, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
    view2131493335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvContinueClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvFinish = null;
    target.mTvContinue = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493335.setOnClickListener(null);
    view2131493335 = null;
  }
}
