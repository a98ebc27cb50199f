/*
 * Connects FiltrateActivity to its layout. The constructor finds seven parameter rows, three
 * RecyclerViews and three LinearLayout groups, then wires the reset and complete buttons to the
 * activity's handlers through debouncing click listeners. The two button views are kept so unbind
 * can remove their listeners. unbind then clears every field it set and drops the target; calling
 * it a second time throws. The one-argument constructor binds against the activity's whole window.
 */
package cn.tellazo.demand.ui.filtrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import cn.tellazo.demand.ui.widget.FiltrateSetPamamsLinearlayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 * Binds FiltrateActivity's view fields and click handlers from the inflated layout.
 */
public class FiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as finished.
   */
  private FiltrateActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity has no fields for these two
   * buttons.
   */
  private View viewmTvComplete;
  private View viewmTvReset;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    // Uses the window's decor view, so every id below is searched in the whole activity layout;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has a different view type, so the layout must
    // define all of these ids.
    target.paramsBounty = Utils.findRequiredViewAsType(source, R.id.paramsBounty, "field 'paramsBounty'", FiltrateSetPamamsLinearlayout.class);
    target.paramsDoorWidth = Utils.findRequiredViewAsType(source, R.id.paramsDoorWidth, "field 'paramsDoorWidth'", FiltrateSetPamamsLinearlayout.class);
    target.paramsDoorHeight = Utils.findRequiredViewAsType(source, R.id.paramsDoorHeight, "field 'paramsDoorHeight'", FiltrateSetPamamsLinearlayout.class);
    target.paramsMoveDoorHeight = Utils.findRequiredViewAsType(source, R.id.paramsMoveDoorHeight, "field 'paramsMoveDoorHeight'", FiltrateSetPamamsLinearlayout.class);
    target.paramsCabinetHeight = Utils.findRequiredViewAsType(source, R.id.paramsCabinetHeight, "field 'paramsCabinetHeight'", FiltrateSetPamamsLinearlayout.class);
    target.paramsCabinetWidth = Utils.findRequiredViewAsType(source, R.id.paramsCabinetWidth, "field 'paramsCabinetWidth'", FiltrateSetPamamsLinearlayout.class);
    target.paramsHoleWidth = Utils.findRequiredViewAsType(source, R.id.paramsHoleWidth, "field 'paramsHoleWidth'", FiltrateSetPamamsLinearlayout.class);
    // Three separate lists, each found by its own id.
    target.mRvType1 = Utils.findRequiredViewAsType(source, R.id.mRvType1, "field 'mRvType1'", RecyclerView.class);
    target.mRvType2 = Utils.findRequiredViewAsType(source, R.id.mRvType2, "field 'mRvType2'", RecyclerView.class);
    target.mRvColors = Utils.findRequiredViewAsType(source, R.id.mRvColors, "field 'mRvColors'", RecyclerView.class);
    // Parameter groups bound as plain LinearLayouts.
    target.linearHoleParams = Utils.findRequiredViewAsType(source, R.id.linearHoleParams, "field 'linearHoleParams'", LinearLayout.class);
    target.linearDoorHeightParams = Utils.findRequiredViewAsType(source, R.id.linearDoorHeightParams, "field 'linearDoorHeightParams'", LinearLayout.class);
    target.linearCabinetParams = Utils.findRequiredViewAsType(source, R.id.linearCabinetParams, "field 'linearCabinetParams'", LinearLayout.class);
    View view;
    // The description string names the handler and is used only in the error message when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.mTvReset, "method 'onMTvResetClicked'");
    viewmTvReset = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap runs the reset handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvComplete, "method 'onMTvCompleteClicked'");
    viewmTvComplete = view;
    // Same debouncing as reset, so a quick double tap on complete calls the handler once.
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
    FiltrateActivity target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Every field set by the constructor is nulled, so the activity no longer holds these views
    // after unbind.
    target.paramsBounty = null;
    target.paramsDoorWidth = null;
    target.paramsDoorHeight = null;
    target.paramsMoveDoorHeight = null;
    target.paramsCabinetHeight = null;
    target.paramsCabinetWidth = null;
    target.paramsHoleWidth = null;
    target.mRvType1 = null;
    target.mRvType2 = null;
    target.mRvColors = null;
    target.linearHoleParams = null;
    target.linearDoorHeightParams = null;
    target.linearCabinetParams = null;
    // Detaching the listeners removes the inner classes that reference the target.
    viewmTvComplete.setOnClickListener(null);
    viewmTvComplete = null;
    viewmTvReset.setOnClickListener(null);
    viewmTvReset = null;
  }
}
