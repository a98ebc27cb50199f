/*
 * Connects each annotated field of the activity to its view in the layout, and sends taps on the
 * upload view to onMTvUploadClicked through a debouncing listener. The constructors fail with an
 * exception if a required view is missing or has the wrong type. unbind reverses all of this once:
 * it clears the target and every bound field and removes the click listener. A second call to
 * unbind throws.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class ManuscriptEditingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private ManuscriptEditingActivity target;

  /**
   * Kept so unbind can remove the click listener this binding installed.
   */
  private View tvUploadView;

  @UiThread
  public ManuscriptEditingActivity_ViewBinding(ManuscriptEditingActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManuscriptEditingActivity_ViewBinding(final ManuscriptEditingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when a lookup fails.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
    target.mTvDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_door_num, "field 'mTvDoorNum'", TextView.class);
    target.mTvHoleWidth = Utils.findRequiredViewAsType(source, R.id.tv_hole_width, "field 'mTvHoleWidth'", TextView.class);
    target.mTvDoorTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_door_top_height, "field 'mTvDoorTopHeight'", TextView.class);
    target.mTvHoleTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_hole_top_height, "field 'mTvHoleTopHeight'", TextView.class);
    target.mTvsCylinderRightWidth = Utils.findRequiredViewAsType(source, R.id.tvs_cylinder_right_width, "field 'mTvsCylinderRightWidth'", TextView.class);
    target.mTvCylinderRightWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_right_width, "field 'mTvCylinderRightWidth'", TextView.class);
    target.mTvCylinderLeftWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_left_width, "field 'mTvCylinderLeftWidth'", TextView.class);
    // Plain View fields use findRequiredView, which only checks that the view exists and does not
    // check its type.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvSkColor = Utils.findRequiredViewAsType(source, R.id.tv_skcolor, "field 'mTvSkColor'", TextView.class);
    target.mV1 = Utils.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mV2 = Utils.findRequiredView(source, R.id.v2, "field 'mV2'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onMTvUploadClicked'");
    tvUploadView = view;
    // The debouncing listener drops clicks that come back-to-back before it re-enables itself on
    // the main thread. onMTvUploadClicked then adds the single-click aspect on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvUploadClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptEditingActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mEtTitle = null;
    target.mEtDesc = null;
    target.mIvHoleType = null;
    target.mTvDoorNum = null;
    target.mTvHoleWidth = null;
    target.mTvDoorTopHeight = null;
    target.mTvHoleTopHeight = null;
    target.mTvsCylinderRightWidth = null;
    target.mTvCylinderRightWidth = null;
    target.mTvCylinderLeftWidth = null;
    target.mVLine = null;
    target.mTvSkColor = null;
    target.mV1 = null;
    target.mV2 = null;
    target.mContent = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through target.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
