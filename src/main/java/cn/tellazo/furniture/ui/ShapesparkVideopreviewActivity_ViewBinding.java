/*
 * Binds nine views from the activity's layout into its fields and wires seven of them to the
 * activity's single onViewClick handler, all within the constructor. unbind later reverses this:
 * it nulls the activity's view fields and detaches each listener it registered. The view2131…
 * fields keep the clickable views between the two calls, so the constructor must run before
 * unbind. Only one unbind is allowed per binding.
 */
package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShapesparkVideopreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses its null value to detect a second
   * call.
   */
  private ShapesparkVideopreviewActivity target;

  /**
   * Each of these seven fields holds one clickable view so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131296600;

  private View view2131296730;

  private View view2131296899;

  private View view2131297248;

  private View view2131297394;

  private View view2131296451;

  private View view2131297133;

  @UiThread
  public ShapesparkVideopreviewActivity_ViewBinding(ShapesparkVideopreviewActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShapesparkVideopreviewActivity_ViewBinding(final ShapesparkVideopreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has another type,
    // so a layout change fails here at bind time.
    target.videoSurface = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'videoSurface'", SurfaceView.class);
    target.ivBackimg = Utils.findRequiredViewAsType(source, R.id.iv_backimg, "field 'ivBackimg'", LinearLayout.class);
    // The view is fetched and cast in two steps because the raw View is also needed to store it
    // and attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296600 = view;
    // The debouncing listener drops a click that arrives while an earlier click on any debounced
    // view is still pending. Each of the seven views forwards to the same onViewClick, which has
    // to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jump_3d, "field 'ivJump3d' and method 'onViewClick'");
    target.ivJump3d = Utils.castView(view, R.id.iv_jump_3d, "field 'ivJump3d'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_jump, "field 'linearJump' and method 'onViewClick'");
    target.linearJump = Utils.castView(view, R.id.linear_jump, "field 'linearJump'", TextView.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_video_iv, "field 'mShareVideoIV' and method 'onViewClick'");
    target.mShareVideoIV = Utils.castView(view, R.id.share_video_iv, "field 'mShareVideoIV'", TextView.class);
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_video_iv, "field 'mReplayPlayVideoIV' and method 'onViewClick'");
    target.mReplayPlayVideoIV = Utils.castView(view, R.id.replay_video_iv, "field 'mReplayPlayVideoIV'", ImageView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_iv, "field 'mDownIV' and method 'onViewClick'");
    target.mDownIV = Utils.castView(view, R.id.down_iv, "field 'mDownIV'", TextView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_case_tv, "field 'mMoreCaseTV' and method 'onViewClick'");
    target.mMoreCaseTV = Utils.castView(view, R.id.more_case_tv, "field 'mMoreCaseTV'", TextView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapesparkVideopreviewActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // videoSurface and ivBackimg got no listeners, so they are only nulled here and have no stored
    // view.
    target.videoSurface = null;
    target.ivBackimg = null;
    target.ivBack = null;
    target.ivJump3d = null;
    target.linearJump = null;
    target.mShareVideoIV = null;
    target.mReplayPlayVideoIV = null;
    target.mDownIV = null;
    target.mMoreCaseTV = null;

    // Removing each listener drops the anonymous class's reference to the activity before the
    // stored view itself is released.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
  }
}
