/*
 * Butter Knife binding for RequestAfterSaleActivity. The constructor looks up each required view
 * in the given root and assigns it to the activity's field. It also routes clicks on the submit
 * button and the back icon to the activity's OnClick through debouncing listeners. unbind clears
 * those fields and listeners and can succeed only once per binding.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.furniture.R;

public class RequestAfterSaleActivity_ViewBinding implements Unbinder {
  private RequestAfterSaleActivity target;

  private View tvSubmitRequestView;

  private View backView;

  @UiThread
  public RequestAfterSaleActivity_ViewBinding(RequestAfterSaleActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestAfterSaleActivity_ViewBinding(final RequestAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.flowReasonList = Utils.findRequiredViewAsType(source, R.id.flow_reason_list, "field 'flowReasonList'", FlowLayout.class);
    target.etInputQuestion = Utils.findRequiredViewAsType(source, R.id.et_input_question, "field 'etInputQuestion'", EditText.class);
    target.tvQuestionLength = Utils.findRequiredViewAsType(source, R.id.tv_question_length, "field 'tvQuestionLength'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.etContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'etContractPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_request, "field 'tvSubmitRequest' and method 'OnClick'");
    target.tvSubmitRequest = Utils.castView(view, R.id.tv_submit_request, "field 'tvSubmitRequest'", TextView.class);
    // Kept so unbind can remove the listener after the field is cleared.
    tvSubmitRequestView = view;
    // Clicks that come right after another click are dropped before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon has no field here; only its view is kept, for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestAfterSaleActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivRightIcon = null;
    target.flowReasonList = null;
    target.etInputQuestion = null;
    target.tvQuestionLength = null;
    target.rvPic = null;
    target.etContractPhone = null;
    target.tvSubmitRequest = null;

    tvSubmitRequestView.setOnClickListener(null);
    tvSubmitRequestView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
