/*
 * Connects VerifyDesignerActivity to its layout. Each annotated field is looked up by id and cast
 * to its type. The two ID-card image views and the commit button get click listeners that forward
 * to onViewClicked. The three clickable views are kept in fields so unbind can remove their
 * listeners as well as clearing every bound field.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class VerifyDesignerActivity_ViewBinding implements Unbinder {
  private VerifyDesignerActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners.
   */
  private View view2131493059;

  private View view2131493060;

  private View view2131492918;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  @UiThread
  public VerifyDesignerActivity_ViewBinding(VerifyDesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyDesignerActivity_ViewBinding(final VerifyDesignerActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtIdnumber = Utils.findRequiredViewAsType(source, R.id.et_idnumber, "field 'mEtIdnumber'", EditText.class);
    // The required lookup fails at bind time if the id is missing from the layout. The listener
    // passes the clicked view on so onViewClicked can branch on its id.
    view = Utils.findRequiredView(source, R.id.iv_id_frontal, "field 'mIvIdFrontal' and method 'onViewClicked'");
    target.mIvIdFrontal = Utils.castView(view, R.id.iv_id_frontal, "field 'mIvIdFrontal'", ImageView.class);
    view2131493059 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so a quick double tap doesn't start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_opposite, "field 'mIvIdOpposite' and method 'onViewClicked'");
    target.mIvIdOpposite = Utils.castView(view, R.id.iv_id_opposite, "field 'mIvIdOpposite'", ImageView.class);
    view2131493060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    target.mRvUpPhotoes = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvUpPhotoes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", Button.class);
    view2131492918 = view;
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
    // Nulling target first makes a second unbind throw instead of clearing twice. Field and
    // listener references are then released so the activity's views aren't held after unbinding.
    VerifyDesignerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtIdnumber = null;
    target.mIvIdFrontal = null;
    target.mIvIdOpposite = null;
    target.mEtComment = null;
    target.mTvTextCount = null;
    target.mRvUpPhotoes = null;
    target.mBtCommit = null;

    view2131493059.setOnClickListener(null);
    view2131493059 = null;
    view2131493060.setOnClickListener(null);
    view2131493060 = null;
    view2131492918.setOnClickListener(null);
    view2131492918 = null;
  }
}
