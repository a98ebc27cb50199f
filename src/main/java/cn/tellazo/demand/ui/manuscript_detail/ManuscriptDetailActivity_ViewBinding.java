/*
 * Binds ManuscriptDetailActivity's layout views to its fields, routes the accept button's clicks
 * to its handler, and clears both on unbind. The constructor looks up nineteen fields in the
 * activity's window or in a given source view. Each one is required and cast to its field's type,
 * so a missing or wrongly typed view fails at bind time rather than later. Only the accept view
 * also gets a click listener, and it is kept so unbind can remove that listener. unbind may run
 * only once.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class ManuscriptDetailActivity_ViewBinding implements Unbinder {
  private ManuscriptDetailActivity target;

  private View view2131493310;

  @UiThread
  public ManuscriptDetailActivity_ViewBinding(ManuscriptDetailActivity target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManuscriptDetailActivity_ViewBinding(final ManuscriptDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its message uses the field description.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mIvScale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'mIvScale'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvHoleType = Utils.findRequiredViewAsType(source, R.id.iv_hole_type, "field 'mIvHoleType'", ImageView.class);
    target.mTvDoorNum = Utils.findRequiredViewAsType(source, R.id.tv_door_num, "field 'mTvDoorNum'", TextView.class);
    target.mTvHoleWidth = Utils.findRequiredViewAsType(source, R.id.tv_hole_width, "field 'mTvHoleWidth'", TextView.class);
    target.mTvDoorTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_door_top_height, "field 'mTvDoorTopHeight'", TextView.class);
    target.mTvHoleTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_hole_top_height, "field 'mTvHoleTopHeight'", TextView.class);
    target.mTvCylinderRightWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_right_width, "field 'mTvCylinderRightWidth'", TextView.class);
    target.mTvCylinderLeftWidth = Utils.findRequiredViewAsType(source, R.id.tv_cylinder_left_width, "field 'mTvCylinderLeftWidth'", TextView.class);
    // mVLine is a plain View, so it is looked up without a cast.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvSkColor = Utils.findRequiredViewAsType(source, R.id.tv_skcolor, "field 'mTvSkColor'", TextView.class);
    // The accept view serves both a field and a handler, so it is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_accepted, "field 'mTvAccepted' and method 'onMTvAcceptedClicked'");
    target.mTvAccepted = Utils.castView(view, R.id.tv_accepted, "field 'mTvAccepted'", TextView.class);
    view2131493310 = view;
    // The debouncing listener drops clicks that come in quick succession before they reach
    // onMTvAcceptedClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvAcceptedClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that still reads these fields on the activity sees null.
    target.mIvIma = null;
    target.mIvScale = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mIvHead = null;
    target.mTvDesc = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mIvHoleType = null;
    target.mTvDoorNum = null;
    target.mTvHoleWidth = null;
    target.mTvDoorTopHeight = null;
    target.mTvHoleTopHeight = null;
    target.mTvCylinderRightWidth = null;
    target.mTvCylinderLeftWidth = null;
    target.mVLine = null;
    target.mTvSkColor = null;
    target.mTvAccepted = null;

    // Taking the listener off the accept view stops it from holding the activity through the
    // anonymous listener.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
  }
}
