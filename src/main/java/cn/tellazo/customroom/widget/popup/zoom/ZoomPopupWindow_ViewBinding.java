/*
 * Connects a ZoomPopupWindow to its inflated layout. The constructor finds five required views by
 * id, casts each one into the matching field on the target, and attaches click listeners that
 * forward to the matching handler. Each view is also kept in this object so that unbind can later
 * detach its listener and clear the target's fields. A binding can be cleared only once.
 */
package cn.tellazo.customroom.widget.popup.zoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class ZoomPopupWindow_ViewBinding implements Unbinder {
  private ZoomPopupWindow target;

  /**
   * These references exist only so that unbind can remove the click listeners from the same views.
   */
  private View zoom1View;

  private View zoom2View;

  private View zoom3View;

  private View zoom4View;

  private View cancelView;

  @UiThread
  public ZoomPopupWindow_ViewBinding(ZoomPopupWindow target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_zoom1, "field 'mTvZoom1' and method 'onMTvZoom1Clicked'");
    target.mTvZoom1 = Utils.castView(view, R.id.tv_zoom1, "field 'mTvZoom1'", TextView.class);
    zoom1View = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers at most one zoom
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvZoom1Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zoom2, "field 'mTvZoom2' and method 'onMTvZoom2Clicked'");
    target.mTvZoom2 = Utils.castView(view, R.id.tv_zoom2, "field 'mTvZoom2'", TextView.class);
    zoom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvZoom2Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zoom3, "field 'mTvZoom3' and method 'onMTvZoom3Clicked'");
    target.mTvZoom3 = Utils.castView(view, R.id.tv_zoom3, "field 'mTvZoom3'", TextView.class);
    zoom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvZoom3Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zoom4, "field 'mTvZoom4' and method 'onMTvZoom4Clicked'");
    target.mTvZoom4 = Utils.castView(view, R.id.tv_zoom4, "field 'mTvZoom4'", TextView.class);
    zoom4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvZoom4Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onMTvCancelClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvCancelClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomPopupWindow target = this.target;
    // Nulling the target marks the binding as cleared, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvZoom1 = null;
    target.mTvZoom2 = null;
    target.mTvZoom3 = null;
    target.mTvZoom4 = null;
    target.mTvCancel = null;

    // Listeners are detached before the references are dropped, so a view that outlives the popup
    // no longer calls back into it.
    zoom1View.setOnClickListener(null);
    zoom1View = null;
    zoom2View.setOnClickListener(null);
    zoom2View = null;
    zoom3View.setOnClickListener(null);
    zoom3View = null;
    zoom4View.setOnClickListener(null);
    zoom4View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
