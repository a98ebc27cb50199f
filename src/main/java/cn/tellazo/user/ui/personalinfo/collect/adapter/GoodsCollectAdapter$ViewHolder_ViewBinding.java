/*
 * Wires a GoodsCollectAdapter.ViewHolder to its item view. The constructor looks up four required
 * child views by id, casts them and stores them in the holder's fields. It then puts a debounced
 * click listener on the content view that forwards each tap to the holder's onclick. unbind undoes
 * both steps and may run only once.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.user.R;

public class GoodsCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodsCollectAdapter.ViewHolder target;

  /**
   * Content view that received the click listener, kept so unbind can remove that listener again.
   */
  private View view2131492946;

  @UiThread
  public GoodsCollectAdapter$ViewHolder_ViewBinding(final GoodsCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    // A layout without the content id fails here at bind time; the description string names the
    // target method in the error.
    view = Utils.findRequiredView(source, R.id.content, "method 'onclick'");
    view2131492946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mIvSelect = null;

    view2131492946.setOnClickListener(null);
    view2131492946 = null;
  }
}
