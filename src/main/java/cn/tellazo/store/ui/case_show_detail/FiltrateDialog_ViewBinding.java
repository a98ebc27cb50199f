/*
 * Connects FiltrateDialog's annotated fields and click handlers to views found under a root view,
 * and later undoes that connection. Construction looks up each required view by id and casts it
 * into the dialog's field. It also wraps the reset and complete handlers in debouncing click
 * listeners, keeping those two views so unbind can remove their listeners. unbind may run once; it
 * clears the dialog's fields and these references so the views are no longer held.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class FiltrateDialog_ViewBinding implements Unbinder {
  private FiltrateDialog target;

  private View view2131493481;

  private View view2131493404;

  @UiThread
  public FiltrateDialog_ViewBinding(FiltrateDialog target) {
    // Without an explicit root, the dialog's window decor view is searched, so the content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateDialog_ViewBinding(final FiltrateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message. A layout change therefore fails here rather than later as a null field.
    target.mRvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'mRvOptions'", RecyclerView.class);
    target.mEdWidthMin = Utils.findRequiredViewAsType(source, R.id.ed_width_min, "field 'mEdWidthMin'", EditText.class);
    target.mEdWidthMax = Utils.findRequiredViewAsType(source, R.id.ed_width_max, "field 'mEdWidthMax'", EditText.class);
    target.mTvWithDesc = Utils.findRequiredViewAsType(source, R.id.tv_with_desc, "field 'mTvWithDesc'", TextView.class);
    target.mEdHeightMin = Utils.findRequiredViewAsType(source, R.id.ed_height_min, "field 'mEdHeightMin'", EditText.class);
    target.mEdHeightMax = Utils.findRequiredViewAsType(source, R.id.ed_height_max, "field 'mEdHeightMax'", EditText.class);
    target.mTvHeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_height_desc, "field 'mTvHeightDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onMTvResetClicked'");
    view2131493481 = view;
    // The debouncing wrapper drops a repeat tap that arrives before it re-enables itself, so a
    // quick double tap on reset reaches the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onMTvCompleteClicked'");
    view2131493404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCompleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateDialog target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOptions = null;
    target.mEdWidthMin = null;
    target.mEdWidthMax = null;
    target.mTvWithDesc = null;
    target.mEdHeightMin = null;
    target.mEdHeightMax = null;
    target.mTvHeightDesc = null;

    view2131493481.setOnClickListener(null);
    view2131493481 = null;
    view2131493404.setOnClickListener(null);
    view2131493404 = null;
  }
}
