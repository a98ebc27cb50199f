/*
 * Connects a BottomEditFragment to its views under a given root. It assigns the fragment's view
 * fields, installs a debounced click listener on each clickable view that forwards to the matching
 * fragment method, and keeps those views so unbind can detach them. Binding happens once in the
 * constructor. unbind undoes it by clearing the fragment's fields, removing every installed
 * listener and dropping the stored view references, so the fragment must not use these fields
 * after unbind.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.zhy.autolayout.AutoLinearLayout;

public class BottomEditFragment_ViewBinding implements Unbinder {
  private BottomEditFragment target;

  /**
   * Each of these view fields holds one view that got a click listener in the constructor; it is
   * kept only so unbind can set that listener back to null.
   */
  private View view204;

  private View view202;

  private View view220;

  private View view222;

  private View view223;

  private View view240;

  private View view242;

  private View view233;

  private View view234;

  private View view238;

  private View view239;

  @UiThread
  public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view is not an
    // ImageView; the description string names the field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.iv_cancelboard, "field 'mIvCancelboard' and method 'onMIvCancelboardClicked'");
    target.mIvCancelboard = Utils.castView(view, R.id.iv_cancelboard, "field 'mIvCancelboard'", ImageView.class);
    view204 = view;
    // DebouncingOnClickListener only calls doClick when the listener is enabled, so a second click
    // delivered before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCancelboardClicked(p0);
      }
    });
    // Fields without a handler are looked up and cast in one call and get no stored view
    // reference.
    target.llBtHidedoor_cancelboard = Utils.findRequiredViewAsType(source, R.id.ll_bt_hidedoor_cancelboard, "field 'llBtHidedoor_cancelboard'", LinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_door, "field 'mIvDeleteDoor' and method 'onMIvDeleteDoorClicked'");
    target.mIvDeleteDoor = Utils.castView(view, R.id.iv_delete_door, "field 'mIvDeleteDoor'", ImageView.class);
    view202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvDeleteDoorClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doorcolor, "field 'mIvDoorcolor' and method 'onMIvDoorcolorClicked'");
    target.mIvDoorcolor = Utils.castView(view, R.id.iv_doorcolor, "field 'mIvDoorcolor'", ImageView.class);
    view220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvDoorcolorClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor' and method 'onMIvCloseEditdoorClicked'");
    target.mIvCloseEditdoor = Utils.castView(view, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor'", ImageView.class);
    view222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseEditdoorClicked(p0);
      }
    });
    target.mLlEditdoor = Utils.findRequiredViewAsType(source, R.id.ll_editdoor, "field 'mLlEditdoor'", LinearLayout.class);
    // iv_delete, iv_up, iv_down and iv_close_edit_module all route to onViewComponentClicked, so
    // that method must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewComponentClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onViewComponentClicked'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    view240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewComponentClicked'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    view242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_edit_module, "field 'mIvCloseEditModule' and method 'onViewComponentClicked'");
    target.mIvCloseEditModule = Utils.castView(view, R.id.iv_close_edit_module, "field 'mIvCloseEditModule'", ImageView.class);
    view233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    target.mLlEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'mLlEditModule'", LinearLayout.class);
    // mLlCancelboard must be an AutoLinearLayout, not just any LinearLayout, or the cast fails.
    target.mLlCancelboard = Utils.findRequiredViewAsType(source, R.id.ll_cancelboard, "field 'mLlCancelboard'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_cancelboard, "field 'mIvCloseCancelboard' and method 'onMIvCloseCancelboardClicked'");
    target.mIvCloseCancelboard = Utils.castView(view, R.id.iv_close_cancelboard, "field 'mIvCloseCancelboard'", ImageView.class);
    view234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseCancelboardClicked(p0);
      }
    });
    target.mLlCancelboardParent = Utils.findRequiredViewAsType(source, R.id.ll_cancelboard_parent, "field 'mLlCancelboardParent'", LinearLayout.class);
    // iv_close_line and iv_close_movecabinet get a listener but no fragment field, so the fragment
    // sees them only as the View passed to the handler.
    view = Utils.findRequiredView(source, R.id.iv_close_line, "method 'onMIvCloseLineClicked'");
    view238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseLineClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "method 'onMIvCloseMovecabinetClicked'");
    view239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseMovecabinetClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are detached, so after unbind no click on these
    // views reaches the fragment.
    target.mIvCancelboard = null;
    target.llBtHidedoor_cancelboard = null;
    target.mRlBottom = null;
    target.mIvDeleteDoor = null;
    target.mIvDoorcolor = null;
    target.mIvCloseEditdoor = null;
    target.mLlEditdoor = null;
    target.mIvDelete = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mIvCloseEditModule = null;
    target.mLlEditModule = null;
    target.mLlCancelboard = null;
    target.mIvCloseCancelboard = null;
    target.mLlCancelboardParent = null;

    // Each view reference is nulled right after its listener is removed, so this binding keeps no
    // views alive.
    view204.setOnClickListener(null);
    view204 = null;
    view202.setOnClickListener(null);
    view202 = null;
    view220.setOnClickListener(null);
    view220 = null;
    view222.setOnClickListener(null);
    view222 = null;
    view223.setOnClickListener(null);
    view223 = null;
    view240.setOnClickListener(null);
    view240 = null;
    view242.setOnClickListener(null);
    view242 = null;
    view233.setOnClickListener(null);
    view233 = null;
    view234.setOnClickListener(null);
    view234 = null;
    view238.setOnClickListener(null);
    view238 = null;
    view239.setOnClickListener(null);
    view239 = null;
  }
}
