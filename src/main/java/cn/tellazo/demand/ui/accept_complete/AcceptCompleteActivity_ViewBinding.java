/*
 * Connects AcceptCompleteActivity to its layout. It looks up the RecyclerView into mRv and
 * attaches click listeners to the finish and edit views that forward to the activity's handlers.
 * The one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. The two clicked views are kept in fields so unbind can remove their
 * listeners; unbind nulls everything and throws on a second call.
 */
package cn.tellazo.demand.ui.accept_complete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class AcceptCompleteActivity_ViewBinding implements Unbinder {
  private AcceptCompleteActivity target;

  private View view2131493364;

  private View view2131493356;

  @UiThread
  public AcceptCompleteActivity_ViewBinding(AcceptCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptCompleteActivity_ViewBinding(final AcceptCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The description string names the handler method, so a missing id produces an error that
    // points at that method.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onMTvFinishClicked'");
    view2131493364 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvFinishClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onTvEditClicked'");
    view2131493356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvEditClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493356.setOnClickListener(null);
    view2131493356 = null;
  }
}
