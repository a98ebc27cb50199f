/*
 * Binds the comment screen's widgets to the fields of a SubmitCommentActivity, including the
 * product image, the four rating bars with their labels, the comment box and the photo list. The
 * back icon and the submit text both route their clicks to the activity's OnClick through
 * debouncing listeners. Those two views are kept in fields for unbind, which clears every bound
 * field and both listeners and throws if called again.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.furniture.R;

public class SubmitCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SubmitCommentActivity target;

  /**
   * Back icon view, kept so unbind can clear its listener.
   */
  private View view2131296760;

  /**
   * Submit view, kept for the same reason.
   */
  private View view2131297841;

  /**
   * Searches the whole decor view, which works only once the activity's layout is in place.
   */
  @UiThread
  public SubmitCommentActivity_ViewBinding(SubmitCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    // Storing the target first lets unbind detect whether clearing has already happened.
    this.target = target;

    View view;
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // Fetched untyped and then cast because this view needs both a field and a click listener. A
    // wrong type or a missing id throws with the message given.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    view2131296760 = view;
    // Quick repeated taps are collapsed by the debouncing listener, so OnClick sees a single back
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    // Every findRequiredViewAsType call throws if the id is missing from source or the widget has
    // another class, so the layout must hold all of these.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", RoundRectImageView.class);
    target.rbMaterial = Utils.findRequiredViewAsType(source, R.id.rb_material, "field 'rbMaterial'", RatingBarView.class);
    target.tvRateDesc = Utils.findRequiredViewAsType(source, R.id.tv_rate_desc, "field 'tvRateDesc'", TextView.class);
    target.linearQuestion = Utils.findRequiredViewAsType(source, R.id.linear_question, "field 'linearQuestion'", LinearLayout.class);
    target.etInputQuestion = Utils.findRequiredViewAsType(source, R.id.et_input_question, "field 'etInputQuestion'", EditText.class);
    target.tvQuestionLength = Utils.findRequiredViewAsType(source, R.id.tv_question_length, "field 'tvQuestionLength'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ratingPackage = Utils.findRequiredViewAsType(source, R.id.rating_package, "field 'ratingPackage'", RatingBarView.class);
    target.ratingPackageDesc = Utils.findRequiredViewAsType(source, R.id.rating_package_desc, "field 'ratingPackageDesc'", TextView.class);
    target.ratingSpeed = Utils.findRequiredViewAsType(source, R.id.rating_speed, "field 'ratingSpeed'", RatingBarView.class);
    target.ratingSpeedDesc = Utils.findRequiredViewAsType(source, R.id.rating_speed_desc, "field 'ratingSpeedDesc'", TextView.class);
    target.ratingService = Utils.findRequiredViewAsType(source, R.id.rating_service, "field 'ratingService'", RatingBarView.class);
    target.ratingServiceDesc = Utils.findRequiredViewAsType(source, R.id.rating_service_desc, "field 'ratingServiceDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_request, "field 'tvSubmitRequest' and method 'OnClick'");
    target.tvSubmitRequest = Utils.castView(view, R.id.tv_submit_request, "field 'tvSubmitRequest'", TextView.class);
    view2131297841 = view;
    // The submit click reaches the same OnClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // A second unbind finds the target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.relaHeader = null;
    target.ivProductImg = null;
    target.rbMaterial = null;
    target.tvRateDesc = null;
    target.linearQuestion = null;
    target.etInputQuestion = null;
    target.tvQuestionLength = null;
    target.rvPic = null;
    target.ratingPackage = null;
    target.ratingPackageDesc = null;
    target.ratingSpeed = null;
    target.ratingSpeedDesc = null;
    target.ratingService = null;
    target.ratingServiceDesc = null;
    target.tvSubmitRequest = null;

    // Clearing both listeners releases the anonymous classes that capture the activity.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
  }
}
