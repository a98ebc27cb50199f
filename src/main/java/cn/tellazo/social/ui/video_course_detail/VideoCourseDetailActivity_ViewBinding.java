/*
 * Connects a VideoCourseDetailActivity to its views. The constructor finds each required view by
 * id under a root, stores it in the activity's fields, and routes rl_course clicks to
 * onViewClicked; unbind clears the fields and that listener. A missing or mistyped view fails at
 * lookup with an error naming the field.
 */
package cn.tellazo.social.ui.video_course_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class VideoCourseDetailActivity_ViewBinding implements Unbinder {
  private VideoCourseDetailActivity target;

  private View rlCourseView;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(VideoCourseDetailActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final VideoCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // rl_course is both a field and a click target, so it is looked up once, cast, and kept in
    // rlCourseView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'mRlCourse' and method 'onViewClicked'");
    target.mRlCourse = Utils.castView(view, R.id.rl_course, "field 'mRlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // Debounced, so a quick second tap does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.mRvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'mRvVideos'", RecyclerView.class);
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fullScreen'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlCourse = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.llHeader = null;
    target.mRvVideos = null;
    target.fullScreen = null;

    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
  }
}
