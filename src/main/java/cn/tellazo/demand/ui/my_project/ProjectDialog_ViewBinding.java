/*
 * Connects ProjectDialog's four buttons to its click handlers and disconnects them again. The
 * constructor finds each required button by id under the source view, keeps it in a field, and
 * installs a DebouncingOnClickListener that forwards to the matching handler. unbind removes all
 * four listeners and may run only once.
 */
package cn.tellazo.demand.ui.my_project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class ProjectDialog_ViewBinding implements Unbinder {
  private ProjectDialog target;

  private View editView;

  private View applyView;

  private View deleteView;

  private View cancelView;

  @UiThread
  public ProjectDialog_ViewBinding(ProjectDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set when this form
    // is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDialog_ViewBinding(final ProjectDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the handler method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onMTvEditClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvEditClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onMTvApplyClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvApplyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onMTvDeleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDeleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancelClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners captured the dialog directly, so nulling target alone would leave them calling
    // into it. Each one is removed here.
    editView.setOnClickListener(null);
    editView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
