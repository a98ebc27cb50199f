/*
 * Binds the porch screen's views into PorchActivity fields and clears them again. On construction
 * the parent binding runs first, then the seven lookups. Unbind runs in reverse: it nulls these
 * fields, then hands off to the parent, and it may be called only once per binding.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity_ViewBinding;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;

import com.zhy.autolayout.AutoFrameLayout;

public class PorchActivity_ViewBinding extends ZHCustomRoomActivity_ViewBinding {
  private PorchActivity target;

  @UiThread
  public PorchActivity_ViewBinding(PorchActivity target) {
    // This form uses the window's decor view as the lookup root, so the activity's content view
    // must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PorchActivity_ViewBinding(PorchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // string names the field in that error.
    target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
    target.mIvBackWall = Utils.findRequiredViewAsType(source, R.id.iv_backwall, "field 'mIvBackWall'", ImageView.class);
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", CustomLayoutF.class);
    target.mGbContainer = Utils.findRequiredViewAsType(source, R.id.gbContainer, "field 'mGbContainer'", AutoFrameLayout.class);
    target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", ZHDragViewListen.class);
  }

  @Override
  public void unbind() {
    PorchActivity target = this.target;
    // A second unbind fails here, because the first one nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFloor = null;
    target.mIvBackWall = null;
    target.mIvWallTop = null;
    target.mLlContainer = null;
    target.mGbContainer = null;
    target.mIvSize = null;
    target.mRlContent = null;

    super.unbind();
  }
}
