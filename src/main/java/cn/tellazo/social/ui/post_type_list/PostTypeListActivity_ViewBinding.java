/*
 * Connects PostTypeListActivity's fields and click handlers to views in its layout, and
 * disconnects them again in unbind. The type label, the open arrow and the v_space view all route
 * clicks to onSelecType, and the write button routes them to onMDtWriteClicked. Each lookup is
 * required, so a layout missing any of these ids throws while binding. The four clickable views
 * are kept so unbind can remove their listeners.
 */
package cn.tellazo.social.ui.post_type_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class PostTypeListActivity_ViewBinding implements Unbinder {
  private PostTypeListActivity target;

  private View tvTypeView;

  private View ivOpenView;

  private View dtWriteView;

  private View vSpaceView;

  @UiThread
  public PostTypeListActivity_ViewBinding(PostTypeListActivity target) {
    // With no explicit source view, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostTypeListActivity_ViewBinding(final PostTypeListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that Utils raises when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onSelecType'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener comes before the onSingleClick aspect, so a click passes two
    // separate filters before it reaches the handler body.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelecType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'mIvOpen' and method 'onSelecType'");
    target.mIvOpen = Utils.castView(view, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    ivOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelecType(p0);
      }
    });
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mRvPost = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvPost'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dt_write, "field 'mDtWrite' and method 'onMDtWriteClicked'");
    target.mDtWrite = Utils.castView(view, R.id.dt_write, "field 'mDtWrite'", ImageView.class);
    dtWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDtWriteClicked(p0);
      }
    });
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    // v_space is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.v_space, "method 'onSelecType'");
    vSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelecType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTypeListActivity target = this.target;
    // A second unbind call fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mIvOpen = null;
    target.mLlBar = null;
    target.mVLine = null;
    target.mRvPost = null;
    target.mDtWrite = null;
    target.mSwipeToloadLayout = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // capture.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
    dtWriteView.setOnClickListener(null);
    dtWriteView = null;
    vSpaceView.setOnClickListener(null);
    vSpaceView = null;
  }
}
