/*
 * Binds the three views of a CourseAdapter.VideoViewHolder by id when the holder is built, and
 * clears those fields again on unbind.
 */
package cn.tellazo.dklibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;

public class CourseAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.VideoViewHolder target;

  @UiThread
  public CourseAdapter$VideoViewHolder_ViewBinding(CourseAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, throws with the field name in the message.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.VideoViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call nulls target before
    // clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
