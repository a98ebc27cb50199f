/*
 * Binds ModifyInfoActivity's widgets by resource id, sends clicks on eight views to its
 * onViewClicked, and undoes all of it in unbind. The constructor finds each required view under a
 * root view and stores it in the activity's fields. It also keeps every clickable view in a
 * private field so unbind can detach its listener later. A lookup fails at bind time, with a
 * message naming the field, when the view is absent or has another type. unbind may run only once
 * per binding.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private ModifyInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131492922;

  private View view2131493038;

  private View view2131493064;

  private View view2131493063;

  private View view2131493075;

  private View view2131493071;

  private View view2131492923;

  private View view2131493076;

  @UiThread
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // layout must already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the activity field, kept for
    // unbind, and given a listener.
    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save_nickname, "field 'btSaveNickname' and method 'onViewClicked'");
    target.btSaveNickname = Utils.castView(view, R.id.bt_save_nickname, "field 'btSaveNickname'", Button.class);
    view2131492922 = view;
    // Each of the eight debounced listeners calls the same onViewClicked, which must tell them
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_nickname is bound as a RelativeLayout, so changing its widget type in the layout makes
    // this cast fail when the activity binds.
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'llNickname'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_nickname, "field 'ivClearNickname' and method 'onViewClicked'");
    target.ivClearNickname = Utils.castView(view, R.id.iv_clear_nickname, "field 'ivClearNickname'", ImageView.class);
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isshow_pwd, "field 'ivIsshowPwd' and method 'onViewClicked'");
    target.ivIsshowPwd = Utils.castView(view, R.id.iv_isshow_pwd, "field 'ivIsshowPwd'", ImageView.class);
    view2131493064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oldpwd_clear, "field 'ivOldpwdClear' and method 'onViewClicked'");
    target.ivOldpwdClear = Utils.castView(view, R.id.iv_oldpwd_clear, "field 'ivOldpwdClear'", ImageView.class);
    view2131493075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isshow_new_pwd, "field 'ivIsshowNewPwd' and method 'onViewClicked'");
    target.ivIsshowNewPwd = Utils.castView(view, R.id.iv_isshow_new_pwd, "field 'ivIsshowNewPwd'", ImageView.class);
    view2131493063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_pwd_clear, "field 'ivNewPwdClear' and method 'onViewClicked'");
    target.ivNewPwdClear = Utils.castView(view, R.id.iv_new_pwd_clear, "field 'ivNewPwdClear'", ImageView.class);
    view2131493071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_pwd, "field 'btSavePwd' and method 'onViewClicked'");
    target.btSavePwd = Utils.castView(view, R.id.bt_save_pwd, "field 'btSavePwd'", Button.class);
    view2131492923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_onback gets a click handler but no activity field, so unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onViewClicked'");
    view2131493076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the field can be cleared while the activity's fields are still
    // reachable.
    ModifyInfoActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound widgets.
    target.etNickname = null;
    target.btSaveNickname = null;
    target.llNickname = null;
    target.rightTitle = null;
    target.ivClearNickname = null;
    target.etPasswd = null;
    target.ivIsshowPwd = null;
    target.ivOldpwdClear = null;
    target.etNewPasswd = null;
    target.ivIsshowNewPwd = null;
    target.ivNewPwdClear = null;
    target.btSavePwd = null;

    // The anonymous listeners capture the final target, so clearing them cuts each view's link
    // back to the activity before the view reference itself is nulled.
    view2131492922.setOnClickListener(null);
    view2131492922 = null;
    view2131493038.setOnClickListener(null);
    view2131493038 = null;
    view2131493064.setOnClickListener(null);
    view2131493064 = null;
    view2131493063.setOnClickListener(null);
    view2131493063 = null;
    view2131493075.setOnClickListener(null);
    view2131493075 = null;
    view2131493071.setOnClickListener(null);
    view2131493071 = null;
    view2131492923.setOnClickListener(null);
    view2131492923 = null;
    view2131493076.setOnClickListener(null);
    view2131493076 = null;
  }
}
