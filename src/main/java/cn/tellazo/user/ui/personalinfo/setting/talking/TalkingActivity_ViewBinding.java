/*
 * Connects the chat screen's views and click listeners to a TalkingActivity, and undoes that on
 * unbind. The two-argument constructor looks up each required view in source, assigns the fields
 * and installs debouncing listeners on the send and back views. The one-argument form uses the
 * window's decor view as source. Both listener views are kept so unbind can detach them after
 * clearing the fields.
 */
package cn.tellazo.user.ui.personalinfo.setting.talking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class TalkingActivity_ViewBinding implements Unbinder {
  private TalkingActivity target;

  private View tvSendView;

  private View ivOnbackView;

  @UiThread
  public TalkingActivity_ViewBinding(TalkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkingActivity_ViewBinding(final TalkingActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The send view is both a field and a click target, so it is looked up once and then cast. The
    // description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onMTvSendClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before the call reaches the activity,
    // where the aspect applies its own single-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMTvSendClicked(clicked);
      }
    });
    // The back view has no field on the activity. It is kept only in ivOnbackView so that its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onMIvOnbackClicked'");
    ivOnbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvOnbackClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkingActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeTarget = null;
    target.mSwipeToloadLayout = null;
    target.mEtContent = null;
    target.mTvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivOnbackView.setOnClickListener(null);
    ivOnbackView = null;
  }
}
