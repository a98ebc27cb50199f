/*
 * Connects DemandTypeDialog's annotated fields and click handlers to views found under a root
 * view, and undoes that connection on unbind. The constructor looks up each required view by id,
 * writes it into the dialog's package-visible fields, and attaches DebouncingOnClickListener
 * instances that forward clicks to the dialog's handler methods. It keeps the three clickable
 * views so unbind can remove their listeners and drop every reference.
 */
package cn.tellazo.demand.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class DemandTypeDialog_ViewBinding implements Unbinder {
  private DemandTypeDialog target;

  private View llType1View;
  private View llType2View;
  private View cancelView;

  @UiThread
  public DemandTypeDialog_ViewBinding(DemandTypeDialog target) {
    // Uses the window's decor view as the root, so it only finds views once the dialog's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandTypeDialog_ViewBinding(final DemandTypeDialog target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception that includes the quoted description if the id
    // is missing or the view has another type.
    target.mTvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'mTvType1'", TextView.class);
    target.mIvType1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'mIvType1'", ImageView.class);
    target.mTvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'mTvType2'", TextView.class);
    target.mIvType2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'mIvType2'", ImageView.class);
    target.mRvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'mRvTypes'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_type_1, "method 'onMLlType1Clicked'");
    llType1View = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onMLlType1Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlType1Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_2, "method 'onMLlType2Clicked'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlType2Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTypeDialog target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType1 = null;
    target.mIvType1 = null;
    target.mTvType2 = null;
    target.mIvType2 = null;
    target.mRvTypes = null;

    // Removing the listeners means the views no longer hold anonymous classes that capture the
    // dialog.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
