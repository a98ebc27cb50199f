/*
 * Connects the mTvTxt field of a PostTypeAdapter.ViewHolder to the tv_txt TextView inside the
 * given item view. unbind clears both the field and the target reference, so calling it a second
 * time throws IllegalStateException.
 */
package cn.tellazo.social.ui.publish_post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PostTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostTypeAdapter.ViewHolder target;

  @UiThread
  public PostTypeAdapter$ViewHolder_ViewBinding(PostTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'mTvTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTxt = null;
  }
}
