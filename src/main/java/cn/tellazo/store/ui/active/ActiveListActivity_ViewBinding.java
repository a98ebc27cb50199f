/*
 * Binds the back icon, right title and list view of an ActiveListActivity to its fields by finding
 * each in a source view, and clears them again on unbind. The one-argument constructor uses the
 * activity's window decor view as the source, so the views must already be in the activity's
 * content when it runs.
 */
package cn.tellazo.store.ui.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class ActiveListActivity_ViewBinding implements Unbinder {
  private ActiveListActivity target;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'mBackIV'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.active_rrcv, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIV = null;
    target.rightTitle = null;
    target.mListView = null;
  }
}
