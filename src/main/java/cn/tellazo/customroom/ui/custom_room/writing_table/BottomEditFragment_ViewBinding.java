/*
 * Binds a BottomEditFragment's views from an inflated layout and wires their clicks to the
 * fragment's handler methods, then undoes both on unbind. The constructor looks up each id, stores
 * typed references in the fragment's fields, keeps every clickable view in a field of its own, and
 * attaches a debouncing listener that forwards to the fragment. unbind may run only once after
 * construction, and it clears the fragment fields and the listeners.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BottomEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BottomEditFragment target;

  /**
   * These view fields hold every view that received a click listener, including views with no
   * fragment field, because unbind needs them to detach the listeners.
   */
  private View view2131493050;

  private View view2131493052;

  private View view2131493056;

  private View view2131493140;

  private View view2131493065;

  private View view2131493091;

  private View view2131493119;

  private View view2131493049;

  private View view2131493063;

  private View view2131493062;

  private View view2131493061;

  private View view2131493059;

  private View view2131493389;

  private View view2131493045;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, so a layout lacking any of these
   * ids fails here with an error naming the quoted field and method rather than leaving a null
   * field. Each listener captures target, so it keeps calling into the fragment until unbind
   * removes it.
   */
  @UiThread
  public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a handler is looked up once, and that one reference serves as
    // the fragment field, the listener owner and the stored view.
    view = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "field 'mIvCloseMoveCabinet' and method 'onMIvCloseMoveCabinetClicked'");
    target.mIvCloseMoveCabinet = Utils.castView(view, R.id.iv_close_movecabinet, "field 'mIvCloseMoveCabinet'", ImageView.class);
    view2131493050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseMoveCabinetClicked();
      }
    });
    // These containers get only a field and no listener, so unbind nulls them but has nothing to
    // detach.
    target.mLlMoveCabinet = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet, "field 'mLlMoveCabinet'", FrameLayout.class);
    target.mLlMoveCabinetParent = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet_parent, "field 'mLlMoveCabinetParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_updown, "field 'mIvCloseUpDown' and method 'onCloseUpDown'");
    target.mIvCloseUpDown = Utils.castView(view, R.id.iv_close_updown, "field 'mIvCloseUpDown'", ImageView.class);
    view2131493052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseUpDown();
      }
    });
    target.mLlBUpdown = Utils.findRequiredViewAsType(source, R.id.ll_b_updown, "field 'mLlBUpdown'", LinearLayout.class);
    // Delete, up and down all route to onViewComponentClicked with the clicked view, as does
    // iv_close_edit_module at the end, so that handler must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewComponentClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131493056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onViewComponentClicked'");
    target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    view2131493140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewComponentClicked'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    view2131493065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
    target.mLlEditComponentModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_component_module, "field 'mLlEditComponentModule'", LinearLayout.class);
    target.mLlDoorModule = Utils.findRequiredViewAsType(source, R.id.ll_door_module, "field 'mLlDoorModule'", LinearLayout.class);
    target.mLlDoorHandle = Utils.findRequiredViewAsType(source, R.id.ll_door_handle, "field 'mLlDoorHandle'", LinearLayout.class);
    // Left, right and, further down, tv_affirm share onDoorModuleViewClicked, which receives the
    // clicked view to distinguish them.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onDoorModuleViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131493091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoorModuleViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onDoorModuleViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoorModuleViewClicked(v);
      }
    });
    // From here on the views have a handler but no fragment field; only this binding's fields keep
    // them.
    view = Utils.findRequiredView(source, R.id.iv_close_line, "method 'onMIvCloseLineClicked'");
    view2131493049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCloseLineClicked();
      }
    });
    // All four door buttons forward to onViewDoorClicked and pass the view, so the handler can
    // branch on which one was pressed.
    view = Utils.findRequiredView(source, R.id.iv_door_up, "method 'onViewDoorClicked'");
    view2131493063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDoorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_down, "method 'onViewDoorClicked'");
    view2131493062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDoorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_delete, "method 'onViewDoorClicked'");
    view2131493061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDoorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_close_edit_module, "method 'onViewDoorClicked'");
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDoorClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onDoorModuleViewClicked'");
    view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoorModuleViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_edit_module, "method 'onViewComponentClicked'");
    view2131493045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewComponentClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomEditFragment target = this.target;
    // A second call throws because the first one cleared target; target is nulled before the rest
    // of the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout's views.
    target.mIvCloseMoveCabinet = null;
    target.mLlMoveCabinet = null;
    target.mLlMoveCabinetParent = null;
    target.mIvCloseUpDown = null;
    target.mLlBUpdown = null;
    target.mIvDelete = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mLlEditComponentModule = null;
    target.mLlDoorModule = null;
    target.mLlDoorHandle = null;
    target.mIvLeft = null;
    target.mIvRight = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listeners hold through target; the stored reference is then dropped.
    view2131493050.setOnClickListener(null);
    view2131493050 = null;
    view2131493052.setOnClickListener(null);
    view2131493052 = null;
    view2131493056.setOnClickListener(null);
    view2131493056 = null;
    view2131493140.setOnClickListener(null);
    view2131493140 = null;
    view2131493065.setOnClickListener(null);
    view2131493065 = null;
    view2131493091.setOnClickListener(null);
    view2131493091 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;
    view2131493049.setOnClickListener(null);
    view2131493049 = null;
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view2131493062.setOnClickListener(null);
    view2131493062 = null;
    view2131493061.setOnClickListener(null);
    view2131493061 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;
    view2131493389.setOnClickListener(null);
    view2131493389 = null;
    view2131493045.setOnClickListener(null);
    view2131493045 = null;
  }
}
