/*
 * Wires ProjectListActivity to its layout. It finds the upload text view and the list, stores them
 * in the activity's fields, and routes upload taps to onTvUpload through a debouncing listener.
 * unbind reverses this, and only once.
 */
package cn.tellazo.demand.ui.project_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  private View view2131493434;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(final ProjectListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onTvUpload'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    // Kept here because unbind nulls the activity's field but still has to remove this listener.
    view2131493434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUpload(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mRv = null;

    view2131493434.setOnClickListener(null);
    view2131493434 = null;
  }
}
