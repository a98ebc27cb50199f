/*
 * Binds LeftNavigationFragment to its inflated layout. The constructor looks up three views and
 * stores them in the fragment's fields. It also puts debouncing click listeners on seven views,
 * and each listener calls the matching handler on the fragment. unbind undoes all of this: it
 * nulls the fragment fields and detaches every listener, and it may run only once per binding
 * object.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.zhy.autolayout.AutoFrameLayout;

public class LeftNavigationFragment_ViewBinding implements Unbinder {
  private LeftNavigationFragment target;

  private View view2131493083;

  private View view2131493108;

  private View view2131493054;

  private View view2131493053;

  private View view2131493030;

  private View view2131493133;

  private View view2131493141;

  /**
   * Every lookup here is required, so Butterknife throws if a view is missing from source, and the
   * quoted description names the field or method in that error. The local variable view is reused
   * for each clickable view. Each of those views is also kept in its own field, because unbind
   * needs that reference to detach the listener.
   */
  @UiThread
  public LeftNavigationFragment_ViewBinding(final LeftNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.mLlLeftNavigation = Utils.findRequiredViewAsType(source, R.id.ll_left_navigation, "field 'mLlLeftNavigation'", LinearLayout.class);
    target.mTvPersonalNum = Utils.findRequiredViewAsType(source, R.id.tv_personal_num, "field 'mTvPersonalNum'", TextView.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", AutoFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onMIvHomeClicked'");
    view2131493083 = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that arrive before its re-enable step
    // has run on the main thread, so a burst of fast taps reaches onMIvHomeClicked only once. The
    // other six listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvHomeClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal, "method 'onMIvPersonalClicked'");
    view2131493108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvPersonalClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_wall, "method 'onMIvColorWallClicked'");
    view2131493054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvColorWallClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_color_floor, "method 'onMIvColorFloorClicked'");
    view2131493053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvColorFloorClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_board_move, "method 'onMIvBoardMoveClicked'");
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvBoardMoveClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_size, "method 'onMIvSizeClicked'");
    view2131493133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvSizeClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up_down, "method 'onMIvUpDown'");
    view2131493141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMIvUpDown(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then cleared before anything else. Because of this, a second call to
    // unbind throws IllegalStateException instead of repeating the cleanup.
    LeftNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftNavigation = null;
    target.mTvPersonalNum = null;
    target.mFl = null;

    // Each view drops its listener before its field is nulled, since that field is the only
    // reference kept to the view. Removing the listener also stops the view from holding the
    // anonymous listener, which in turn references the fragment.
    view2131493083.setOnClickListener(null);
    view2131493083 = null;
    view2131493108.setOnClickListener(null);
    view2131493108 = null;
    view2131493054.setOnClickListener(null);
    view2131493054 = null;
    view2131493053.setOnClickListener(null);
    view2131493053 = null;
    view2131493030.setOnClickListener(null);
    view2131493030 = null;
    view2131493133.setOnClickListener(null);
    view2131493133 = null;
    view2131493141.setOnClickListener(null);
    view2131493141 = null;
  }
}
