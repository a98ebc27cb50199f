/*
 * Binds an AcceptProjectDialog's views and click handlers to its fields and methods, and releases
 * them again. The constructor looks up three views in the dialog's window or in a given source
 * view. It stores the select icon and the select label in the dialog's fields, and routes clicks
 * on the icon, cancel and use views to the dialog's handler methods through debouncing listeners.
 * Each clicked view is kept here so that unbind can take its listener off, and unbind may run only
 * once.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class AcceptProjectDialog_ViewBinding implements Unbinder {
  private AcceptProjectDialog target;

  private View view2131493082;

  private View view2131493322;

  private View view2131493435;

  @UiThread
  public AcceptProjectDialog_ViewBinding(AcceptProjectDialog target) {
    // With no source given, every lookup runs against the dialog window's decor view, so the
    // dialog's content must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptProjectDialog_ViewBinding(final AcceptProjectDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the description names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIvSelect' and method 'onMIvSelectClicked'");
    target.mIvSelect = Utils.castView(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view2131493082 = view;
    // The debouncing listener drops clicks that come in quick succession, so the handler runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvSelectClicked(p0);
      }
    });
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancelClicked'");
    view2131493322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'onMTvUseClicked'");
    view2131493435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvUseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptProjectDialog target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSelect = null;
    target.mTvSelect = null;

    // Removing each listener lets the view stop holding the dialog through the anonymous listener.
    view2131493082.setOnClickListener(null);
    view2131493082 = null;
    view2131493322.setOnClickListener(null);
    view2131493322 = null;
    view2131493435.setOnClickListener(null);
    view2131493435 = null;
  }
}
