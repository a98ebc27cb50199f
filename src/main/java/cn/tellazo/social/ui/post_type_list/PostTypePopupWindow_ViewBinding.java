/*
 * Connects PostTypePopupWindow's two label fields and its two clickable rows to the inflated popup
 * view. Row 1 routes clicks to onMRlType1Clicked and row 2 to onMRlType2Clicked. Every lookup is
 * required, so a missing id throws during binding, and unbind reverses it all once.
 */
package cn.tellazo.social.ui.post_type_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PostTypePopupWindow_ViewBinding implements Unbinder {
  private PostTypePopupWindow target;

  private View rlType1View;

  private View rlType2View;

  @UiThread
  public PostTypePopupWindow_ViewBinding(final PostTypePopupWindow target, View source) {
    this.target = target;

    View view;
    target.mTvsType1 = Utils.findRequiredViewAsType(source, R.id.tvs_type1, "field 'mTvsType1'", TextView.class);
    target.mTvsType2 = Utils.findRequiredViewAsType(source, R.id.tvs_type2, "field 'mTvsType2'", TextView.class);
    // rl_type1 and rl_type2 are bound only for clicks; the popup keeps no field for either row.
    view = Utils.findRequiredView(source, R.id.rl_type1, "method 'onMRlType1Clicked'");
    rlType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlType1Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type2, "method 'onMRlType2Clicked'");
    rlType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRlType2Clicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTypePopupWindow target = this.target;
    // A second call fails here, because target is nulled on the first call; after that the
    // listeners are removed and the views released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvsType1 = null;
    target.mTvsType2 = null;

    rlType1View.setOnClickListener(null);
    rlType1View = null;
    rlType2View.setOnClickListener(null);
    rlType2View = null;
  }
}
