/*
 * Binds the fragment's views from a source view by ID: each required view is looked up,
 * type-checked and stored in a field of the target, and clickable ones get a debounced listener
 * that calls the matching handler on the target. Eleven views get listeners, and this class keeps
 * a reference to each because two of them (iv_close_line, iv_close_movecabinet) have no fragment
 * field and all must be detached later. unbind reverses the constructor: it clears the fragment's
 * fields, removes every listener and drops the stored views. It may run only once.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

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
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private BottomEditFragment target;

  /**
   * Clickable views kept here, one per listener set in the constructor, so unbind can still reach
   * each view after the fragment's own fields are cleared.
   */
  private View viewIvCancelboard;

  private View viewIvDeleteDoor;

  private View viewIvDoorcolor;

  private View viewIvCloseEditdoor;

  private View viewIvDelete;

  private View viewIvUp;

  private View viewIvDown;

  private View viewIvCloseEditModule;

  private View viewIvCloseCancelboard;

  private View viewIvCloseLine;

  private View viewIvCloseMovecabinet;

  @UiThread
  public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable lookup; it is copied into its own field
    // before being overwritten by the next one.
    view = Utils.findRequiredView(source, R.id.iv_cancelboard, "field 'mIvCancelboard' and method 'onMIvCancelboardClicked'");
    target.mIvCancelboard = Utils.castView(view, R.id.iv_cancelboard, "field 'mIvCancelboard'", ImageView.class);
    viewIvCancelboard = view;
    // The anonymous listener captures target, so while it stays on the view, the view keeps the
    // fragment reachable; unbind breaks that link. DebouncingOnClickListener filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCancelboardClicked(v);
      }
    });
    // Views bound only as fields get no listener and are not kept by this class, so unbind only
    // nulls the fragment's field for them.
    target.llBtHidedoor_cancelboard = Utils.findRequiredViewAsType(source, R.id.ll_bt_hidedoor_cancelboard, "field 'llBtHidedoor_cancelboard'", LinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_door, "field 'mIvDeleteDoor' and method 'onMIvDeleteDoorClicked'");
    target.mIvDeleteDoor = Utils.castView(view, R.id.iv_delete_door, "field 'mIvDeleteDoor'", ImageView.class);
    viewIvDeleteDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvDeleteDoorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doorcolor, "field 'mIvDoorcolor' and method 'onMIvDoorcolorClicked'");
    target.mIvDoorcolor = Utils.castView(view, R.id.iv_doorcolor, "field 'mIvDoorcolor'", ImageView.class);
    viewIvDoorcolor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvDoorcolorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor' and method 'onMIvCloseEditdoorClicked'");
    target.mIvCloseEditdoor = Utils.castView(view, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor'", ImageView.class);
    viewIvCloseEditdoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseEditdoorClicked(v);
      }
    });
    target.mLlEditdoor = Utils.findRequiredViewAsType(source, R.id.ll_editdoor, "field 'mLlEditdoor'", LinearLayout.class);
    // iv_delete, iv_up, iv_down and iv_close_edit_module all call onViewComponentClicked, so that
    // handler must tell them apart from the clicked view it receives, for example by its ID.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewComponentClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onViewComponentClicked'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    viewIvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewComponentClicked'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    viewIvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_edit_module, "field 'mIvCloseEditModule' and method 'onViewComponentClicked'");
    target.mIvCloseEditModule = Utils.castView(view, R.id.iv_close_edit_module, "field 'mIvCloseEditModule'", ImageView.class);
    viewIvCloseEditModule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    target.mLlEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'mLlEditModule'", LinearLayout.class);
    // Checked as AutoLinearLayout, so the layout must declare that class or a subclass for this
    // ID.
    target.mLlCancelboard = Utils.findRequiredViewAsType(source, R.id.ll_cancelboard, "field 'mLlCancelboard'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_cancelboard, "field 'mIvCloseCancelboard' and method 'onMIvCloseCancelboardClicked'");
    target.mIvCloseCancelboard = Utils.castView(view, R.id.iv_close_cancelboard, "field 'mIvCloseCancelboard'", ImageView.class);
    viewIvCloseCancelboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseCancelboardClicked(v);
      }
    });
    target.mLlCancelboardParent = Utils.findRequiredViewAsType(source, R.id.ll_cancelboard_parent, "field 'mLlCancelboardParent'", LinearLayout.class);
    // Method-only binding: no fragment field is set, so viewIvCloseLine is the only reference used
    // to remove this listener; the same holds for iv_close_movecabinet below.
    view = Utils.findRequiredView(source, R.id.iv_close_line, "method 'onMIvCloseLineClicked'");
    viewIvCloseLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseLineClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "method 'onMIvCloseMovecabinetClicked'");
    viewIvCloseMovecabinet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseMovecabinetClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing means a repeated call
    // hits the null check and throws IllegalStateException instead of running the clearing again.
    BottomEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it no longer holds the view hierarchy; from here on
    // the fragment must not use these fields.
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

    // Each listener is removed before its stored view is set to null, since afterwards nothing
    // here could reach that view; removing them also releases the fragment captured by each
    // listener.
    viewIvCancelboard.setOnClickListener(null);
    viewIvCancelboard = null;
    viewIvDeleteDoor.setOnClickListener(null);
    viewIvDeleteDoor = null;
    viewIvDoorcolor.setOnClickListener(null);
    viewIvDoorcolor = null;
    viewIvCloseEditdoor.setOnClickListener(null);
    viewIvCloseEditdoor = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvUp.setOnClickListener(null);
    viewIvUp = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown = null;
    viewIvCloseEditModule.setOnClickListener(null);
    viewIvCloseEditModule = null;
    viewIvCloseCancelboard.setOnClickListener(null);
    viewIvCloseCancelboard = null;
    viewIvCloseLine.setOnClickListener(null);
    viewIvCloseLine = null;
    viewIvCloseMovecabinet.setOnClickListener(null);
    viewIvCloseMovecabinet = null;
  }
}
