/*
 * Wires the views of an order comment detail screen into fields of its activity, and later
 * detaches them. The constructor finds each view by resource id under a root view, casts it to the
 * field's type and stores it on the activity. It also routes clicks on the back icon to the
 * activity's OnClick handler. unbind clears those fields and that listener so the activity stops
 * holding the views; calling it a second time throws.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.CircleImageView;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.furniture.R;

public class OrderCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private OrderCommentDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its listener
   * after that field is nulled.
   */
  private View ivOnbackView;

  @UiThread
  public OrderCommentDetailActivity_ViewBinding(OrderCommentDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommentDetailActivity_ViewBinding(final OrderCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from the description string, if the id is
    // missing or the view has another type, so a layout that drops or retypes any of these ids
    // breaks construction.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // Looked up as a plain view first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    ivOnbackView = view;
    // A debouncing listener suppresses repeated clicks arriving in quick succession, so rapid taps
    // on back reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ratingGoods = Utils.findRequiredViewAsType(source, R.id.rating_goods, "field 'ratingGoods'", RatingBarView.class);
    target.tvGoodsScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_score_desc, "field 'tvGoodsScoreDesc'", TextView.class);
    target.ratingPackage = Utils.findRequiredViewAsType(source, R.id.rating_package, "field 'ratingPackage'", RatingBarView.class);
    target.ratingPackageDesc = Utils.findRequiredViewAsType(source, R.id.rating_package_desc, "field 'ratingPackageDesc'", TextView.class);
    target.ratingSpeed = Utils.findRequiredViewAsType(source, R.id.rating_speed, "field 'ratingSpeed'", RatingBarView.class);
    target.ratingSpeedDesc = Utils.findRequiredViewAsType(source, R.id.rating_speed_desc, "field 'ratingSpeedDesc'", TextView.class);
    target.ratingService = Utils.findRequiredViewAsType(source, R.id.rating_service, "field 'ratingService'", RatingBarView.class);
    target.ratingServiceDesc = Utils.findRequiredViewAsType(source, R.id.rating_service_desc, "field 'ratingServiceDesc'", TextView.class);
    target.tvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'tvCommentDesc'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentDetailActivity target = this.target;
    // A second unbind fails here loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the guard above.
    this.target = null;

    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.relaHeader = null;
    target.ivUserImg = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ratingGoods = null;
    target.tvGoodsScoreDesc = null;
    target.ratingPackage = null;
    target.ratingPackageDesc = null;
    target.ratingSpeed = null;
    target.ratingSpeedDesc = null;
    target.ratingService = null;
    target.ratingServiceDesc = null;
    target.tvCommentDesc = null;
    target.rvPic = null;

    // The listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    ivOnbackView.setOnClickListener(null);
    ivOnbackView = null;
  }
}
