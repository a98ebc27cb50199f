/*
 * Looks up the door menu's five layout views into XGGDoorFragment fields after the parent binding
 * has bound its own views. On unbind it clears these fields before the parent clears its share.
 * Each lookup fails at once when an id is missing or the view has a different type.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment_ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

public class XGGDoorFragment_ViewBinding extends BaseMenuFragment_ViewBinding {
  private XGGDoorFragment target;

  /**
   * Only this explicit source form exists here, so the caller must pass the fragment's root view.
   */
  @UiThread
  public XGGDoorFragment_ViewBinding(XGGDoorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", AutoRelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", AutoRelativeLayout.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'mProgressBar2'", ProgressBar.class);
    target.mTvRetry2 = Utils.findRequiredViewAsType(source, R.id.tv_retry2, "field 'mTvRetry2'", TextView.class);
  }

  @Override
  public void unbind() {
    XGGDoorFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl2 = null;
    target.mRl = null;
    target.mRv2 = null;
    target.mProgressBar2 = null;
    target.mTvRetry2 = null;

    super.unbind();
  }
}
