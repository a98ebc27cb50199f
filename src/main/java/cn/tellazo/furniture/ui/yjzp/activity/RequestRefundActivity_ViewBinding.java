/*
 * Looks up each widget of the refund-request screen in a view tree and stores it in the matching
 * field of a RequestRefundActivity. It also wires the back icon and the submit text to the
 * activity's OnClick. These two click-target views are kept in fields so unbind can detach their
 * listeners later. unbind nulls every field it filled, and it can run only once per binding; a
 * second call throws.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.furniture.R;

public class RequestRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null as the marker
   * that clearing has already happened.
   */
  private RequestRefundActivity target;

  /**
   * The back icon view, held so unbind can remove its click listener.
   */
  private View view2131296760;

  /**
   * The submit view, held for the same reason as the back icon.
   */
  private View view2131297841;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  @UiThread
  public RequestRefundActivity_ViewBinding(RequestRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the stated
   * type. A layout missing any of these ids therefore fails here rather than later.
   */
  @UiThread
  public RequestRefundActivity_ViewBinding(final RequestRefundActivity target, View source) {
    this.target = target;

    View view;
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // The back icon is fetched as a plain View first because it is both stored in a field and
    // given a listener. The message names both uses so an error report shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    view2131296760 = view;
    // The debouncing listener drops a second click that lands before its reset is posted, so a
    // quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    target.lineaReason = Utils.findRequiredViewAsType(source, R.id.linea_reason, "field 'lineaReason'", LinearLayout.class);
    target.flowReasonList = Utils.findRequiredViewAsType(source, R.id.flow_reason_list, "field 'flowReasonList'", FlowLayout.class);
    target.linearQuestion = Utils.findRequiredViewAsType(source, R.id.linear_question, "field 'linearQuestion'", LinearLayout.class);
    target.etInputQuestion = Utils.findRequiredViewAsType(source, R.id.et_input_question, "field 'etInputQuestion'", EditText.class);
    target.tvQuestionLength = Utils.findRequiredViewAsType(source, R.id.tv_question_length, "field 'tvQuestionLength'", TextView.class);
    target.linearContract = Utils.findRequiredViewAsType(source, R.id.linear_contract, "field 'linearContract'", LinearLayout.class);
    target.etContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'etContractPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_request, "field 'tvSubmitRequest' and method 'OnClick'");
    target.tvSubmitRequest = Utils.castView(view, R.id.tv_submit_request, "field 'tvSubmitRequest'", TextView.class);
    view2131297841 = view;
    // Clicks on submit go to the same OnClick, and the activity tells the two views apart by view
    // id.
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
    RequestRefundActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass over the cleared
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.relaHeader = null;
    target.lineaReason = null;
    target.flowReasonList = null;
    target.linearQuestion = null;
    target.etInputQuestion = null;
    target.tvQuestionLength = null;
    target.linearContract = null;
    target.etContractPhone = null;
    target.tvSubmitRequest = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture the activity, no longer hang off these views.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
  }
}
