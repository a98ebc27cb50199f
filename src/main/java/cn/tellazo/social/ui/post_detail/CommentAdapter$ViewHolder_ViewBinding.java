/*
 * Connects a CommentAdapter.ViewHolder to the views of one inflated comment row. The constructor
 * looks up each required view by id and casts it into the holder's field. It also wires click
 * listeners on five views that forward to the holder's onViewClicked or onRelyClick. Those five
 * views are kept in private fields so unbind can detach their listeners. Each instance supports
 * one unbind after construction; a second call throws IllegalStateException.
 */
package cn.tellazo.social.ui.post_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  private View view2131493023;

  private View view2131493277;

  private View view2131493261;

  private View view2131493255;

  private View view2131493046;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(final CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error Butter Knife raises when the id is missing from
    // source, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", DkUserImageView.class);
    view2131493023 = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap on the avatar
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131493277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onViewClicked'");
    target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view2131493261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they are bound by type in one step and need no view
    // field kept for unbind.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvComementReply = Utils.findRequiredViewAsType(source, R.id.rv_comement_reply, "field 'mRvComementReply'", RecyclerView.class);
    // The check-more text and the reply icon route to onRelyClick, which opens the reply screen,
    // rather than to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'mTvCheckMore' and method 'onRelyClick'");
    target.mTvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'mTvCheckMore'", TextView.class);
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reply, "field 'mIvReply' and method 'onRelyClick'");
    target.mIvReply = Utils.castView(view, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
    view2131493046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelyClick(p0);
      }
    });
    target.mLLSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'mLLSecond'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind fail at the
    // check above instead of clearing the same holder twice.
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mRvComementReply = null;
    target.mTvCheckMore = null;
    target.mIvReply = null;
    target.mLLSecond = null;

    // Removing the listeners stops these views from keeping the holder reachable, since each
    // anonymous listener captures target.
    view2131493023.setOnClickListener(null);
    view2131493023 = null;
    view2131493277.setOnClickListener(null);
    view2131493277 = null;
    view2131493261.setOnClickListener(null);
    view2131493261 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131493046.setOnClickListener(null);
    view2131493046 = null;
  }
}
