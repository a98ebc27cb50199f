/*
 * Binds the TV-stand activity's own views to its fields when constructed and clears them on
 * unbind. It builds on ZHCustomRoomActivity_ViewBinding, which handles the fields the activity
 * inherits. The superclass binds first and then the six fields here are set. unbind reverses that
 * order, nulling these fields before calling super.unbind.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity_ViewBinding;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;

import com.zhy.autolayout.AutoFrameLayout;

public class TvStandActivity_ViewBinding extends ZHCustomRoomActivity_ViewBinding {
  private TvStandActivity target;

  @UiThread
  public TvStandActivity_ViewBinding(TvStandActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the search
    // covers the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvStandActivity_ViewBinding(TvStandActivity target, View source) {
    // The superclass binds first, so inherited fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error message.
    target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
    target.mIvBackwall = Utils.findRequiredViewAsType(source, R.id.iv_backwall, "field 'mIvBackwall'", ImageView.class);
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", CustomLayoutF.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mGbContainer = Utils.findRequiredViewAsType(source, R.id.gbContainer, "field 'mGbContainer'", AutoFrameLayout.class);
  }

  @Override
  public void unbind() {
    TvStandActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFloor = null;
    target.mIvBackwall = null;
    target.mIvWallTop = null;
    target.mLlContainer = null;
    target.mRl = null;
    target.mGbContainer = null;

    // The parent is cleared last, mirroring the binding order.
    super.unbind();
  }
}
