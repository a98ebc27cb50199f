/*
 * Binds the rv_msg RecyclerView into the activity's mRvMsg field and clears it again on unbind.
 * The one-argument constructor searches the window's decor view. unbind may run once per binding;
 * a second call throws IllegalStateException.
 */
package cn.tellazo.social.ui.personal_letter_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PersonalLetterListActivity_ViewBinding implements Unbinder {
  private PersonalLetterListActivity target;

  @UiThread
  public PersonalLetterListActivity_ViewBinding(PersonalLetterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalLetterListActivity_ViewBinding(PersonalLetterListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no rv_msg view of type RecyclerView, so a
    // layout change surfaces here at bind time.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLetterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
  }
}
