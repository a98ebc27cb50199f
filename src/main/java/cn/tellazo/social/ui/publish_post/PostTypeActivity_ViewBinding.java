/*
 * Connects the mRvTypes field of PostTypeActivity to the view with id rv_types and clears it
 * again. The one-argument constructor searches the window's decor view. unbind may run only once:
 * a second call throws IllegalStateException because target is already null.
 */
package cn.tellazo.social.ui.publish_post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PostTypeActivity_ViewBinding implements Unbinder {
  private PostTypeActivity target;

  @UiThread
  public PostTypeActivity_ViewBinding(PostTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostTypeActivity_ViewBinding(PostTypeActivity target, View source) {
    this.target = target;

    target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTypes = null;
  }
}
