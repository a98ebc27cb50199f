/*
 * Looks up the activity's title text, delete icon and pager in the inflated views and stores them
 * in its fields, and forwards delete-icon clicks to onViewClicked through a debouncing listener;
 * unbind reverses all of it.
 */
package cn.tellazo.dklibrary.check_photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;

public class CheckPhotoActivity_ViewBinding implements Unbinder {
  private CheckPhotoActivity target;

  private View deleteView;

  @UiThread
  public CheckPhotoActivity_ViewBinding(CheckPhotoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPhotoActivity_ViewBinding(final CheckPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type.
    target.mTvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'mTvTitleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPhotoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleNum = null;
    target.mIvDelete = null;
    target.mVp = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
