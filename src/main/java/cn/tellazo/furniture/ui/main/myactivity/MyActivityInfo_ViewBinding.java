/*
 * Binds the twelve view fields of MyActivityInfo by id, either from the window's decor view or
 * from a given root view. unbind sets them all back to null.
 */
package cn.tellazo.furniture.ui.main.myactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class MyActivityInfo_ViewBinding implements Unbinder {
  private MyActivityInfo target;

  @UiThread
  public MyActivityInfo_ViewBinding(MyActivityInfo target) {
    // The one-argument form searches the whole window, so it only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityInfo_ViewBinding(MyActivityInfo target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view there has another
    // type. A layout change therefore fails at bind time rather than leaving a null field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvGenderSelect = Utils.findRequiredViewAsType(source, R.id.tv_gender_select, "field 'mTvGenderSelect'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mLlSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'mLlSchool'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityInfo target = this.target;
    // A second unbind throws, because the first one clears the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, since each one now holds null.
    target.mTvName = null;
    target.mTvAge = null;
    target.mTvGender = null;
    target.mTvGenderSelect = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvCompany = null;
    target.mTvJob = null;
    target.mLlCompany = null;
    target.mTvSchool = null;
    target.mLlSchool = null;
    target.mTvContent = null;
  }
}
