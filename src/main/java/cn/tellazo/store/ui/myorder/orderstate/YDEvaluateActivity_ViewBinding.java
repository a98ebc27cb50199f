/*
 * Connects a YDEvaluateActivity's view fields to views looked up by id under a root view, and
 * sends clicks on the commit button to the activity's onViewClicked. The constructor fills every
 * field in turn and keeps the button view so its listener can be removed later. unbind nulls the
 * same fields, detaches that listener, and may run only once per binding.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.store.R;

public class YDEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private YDEvaluateActivity target;

  /**
   * Kept apart from target.btCommit so unbind can still reach the button and remove its listener
   * after that field is nulled.
   */
  private View btCommitClickView;

  @UiThread
  public YDEvaluateActivity_ViewBinding(YDEvaluateActivity activity) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public YDEvaluateActivity_ViewBinding(final YDEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rbMaterial = Utils.findRequiredViewAsType(source, R.id.rb_material, "field 'rbMaterial'", RatingBarView.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RatingBarView.class);
    target.rbAccess = Utils.findRequiredViewAsType(source, R.id.rb_access, "field 'rbAccess'", RatingBarView.class);
    target.rbInstall = Utils.findRequiredViewAsType(source, R.id.rb_install, "field 'rbInstall'", RatingBarView.class);
    target.rbDelivery = Utils.findRequiredViewAsType(source, R.id.rb_delivery, "field 'rbDelivery'", RatingBarView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'tvAccess'", TextView.class);
    target.tvInstall = Utils.findRequiredViewAsType(source, R.id.tv_install, "field 'tvInstall'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    // Looked up once as a plain View because the same view serves both the btCommit field and the
    // click handler.
    View view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled, so a double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YDEvaluateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvStandard = null;
    target.tvTextCount = null;
    target.etComment = null;
    target.rbMaterial = null;
    target.rbService = null;
    target.rbAccess = null;
    target.rbInstall = null;
    target.rbDelivery = null;
    target.tvMaterial = null;
    target.tvService = null;
    target.tvAccess = null;
    target.tvInstall = null;
    target.tvDelivery = null;
    target.btCommit = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    btCommitClickView.setOnClickListener(null);
    btCommitClickView = null;
  }
}
