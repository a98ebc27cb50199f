/*
 * Attaches debounced click listeners to the dialog's delete and cancel views, forwarding to its
 * two handler methods. No dialog fields are set, so unbind only detaches those listeners and drops
 * its view references.
 */
package cn.tellazo.dklibrary.check_photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;

public class DeletePhotoDialog_ViewBinding implements Unbinder {
  private DeletePhotoDialog target;

  private View tvDeleteView;

  private View tvCancelView;

  @UiThread
  public DeletePhotoDialog_ViewBinding(DeletePhotoDialog target) {
    // Resolves the views from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeletePhotoDialog_ViewBinding(final DeletePhotoDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onMTvDeleteClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDeleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    tvCancelView = view;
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
    DeletePhotoDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are removed so the views no longer hold the dialog.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
