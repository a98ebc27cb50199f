/*
 * Binds EvaluateActivity's annotated view fields to views found by id under the given root.
 * Utils.findRequiredViewAsType throws when a view is missing or of another type. Clicks on the
 * commit button are routed to onViewClicked. unbind reverses this: it clears every bound field and
 * the button's listener so the activity's views are no longer held, and it may run only once per
 * binding.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.store.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View view2131492930;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRbMaterial = Utils.findRequiredViewAsType(source, R.id.rb_material, "field 'mRbMaterial'", RatingBarView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    target.mRvUpPhotoes = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvUpPhotoes'", RecyclerView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTbCheck = Utils.findRequiredViewAsType(source, R.id.tb_check, "field 'mTbCheck'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    // The commit button is kept so that unbind can remove its listener later.
    view2131492930 = view;
    // Each click that DebouncingOnClickListener lets through is forwarded to onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStandard = null;
    target.mTvStatus = null;
    target.mRbMaterial = null;
    target.mEtComment = null;
    target.mTvTextCount = null;
    target.mRvUpPhotoes = null;
    target.mIvPic = null;
    target.mTbCheck = null;

    view2131492930.setOnClickListener(null);
    view2131492930 = null;
  }
}
