/*
 * Connects ApplyCaseActivity's fields and click handlers to the views in a layout. The constructor
 * finds the title and content fields, the upload image and the scheme image, and attaches
 * debouncing listeners to the upload image and the commit button. unbind can run only once: it
 * clears the four fields, removes both listeners and drops the stored views.
 */
package cn.tellazo.demand.ui.apply_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class ApplyCaseActivity_ViewBinding implements Unbinder {
  private ApplyCaseActivity target;

  /**
   * The upload image is stored here as well as in the activity field, so unbind can detach its
   * listener after the field is cleared.
   */
  private View view2131493094;

  private View view2131492925;

  @UiThread
  public ApplyCaseActivity_ViewBinding(ApplyCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCaseActivity_ViewBinding(final ApplyCaseActivity target, View source) {
    this.target = target;

    View view;
    target.mEtTitie = Utils.findRequiredViewAsType(source, R.id.et_titie, "field 'mEtTitie'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // iv_upload_entity is both a field and a click target, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_upload_entity, "field 'mIvUploadEntity' and method 'onMIvUploadEntityClicked'");
    target.mIvUploadEntity = Utils.castView(view, R.id.iv_upload_entity, "field 'mIvUploadEntity'", ImageView.class);
    view2131493094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvUploadEntityClicked();
      }
    });
    target.mIvScheme = Utils.findRequiredViewAsType(source, R.id.iv_scheme, "field 'mIvScheme'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onMBtCommitClicked'");
    view2131492925 = view;
    // Commit clicks go through the debouncing listener, which ignores a second tap arriving before
    // the first is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCaseActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitie = null;
    target.mEtContent = null;
    target.mIvUploadEntity = null;
    target.mIvScheme = null;

    view2131493094.setOnClickListener(null);
    view2131493094 = null;
    view2131492925.setOnClickListener(null);
    view2131492925 = null;
  }
}
