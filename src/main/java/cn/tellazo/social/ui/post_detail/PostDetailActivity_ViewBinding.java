/*
 * Connects a PostDetailActivity to its layout. The constructor looks up each required view by id,
 * writes most of them into the activity's fields, and attaches click listeners that forward to
 * onPraiesClicked, onCollectClicked, onCommentClicked or onViewClicked. Views that carry a
 * listener are also kept in this object's private fields, because unbind needs them again to
 * remove the listeners. unbind must run once, after binding: it clears the activity's fields,
 * detaches each listener and drops the stored views.
 */
package cn.tellazo.social.ui.post_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and its null value is
   * what marks the binding as cleared.
   */
  private PostDetailActivity target;

  /**
   * Each of the following holds one clicked view so unbind can reach it again. Several of them
   * share one handler: the praise icon, praise count, praise text and praise row all call
   * onPraiesClicked.
   */
  private View ivPraiesView;
  private View tvPraiesNumberView;
  private View ivCollectView;
  private View tvCollectNumberView;
  private View ivCommentView;
  private View tvCommentNumberView;
  private View tvPraiesView;
  private View llPraiesView;
  private View tvCollectView;
  private View llCollectView;
  private View tvCommentView;
  private View llCommentView;
  private View tvSendView;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's window are found. The
   * layout must already be set, or the required lookups fail.
   */
  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final because every click listener below
   * captures it.
   */
  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type, and the quoted description appears in that exception's message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvPostComments = Utils.findRequiredViewAsType(source, R.id.rv_post_comments, "field 'mRvPostComments'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle'", TextView.class);
    target.mWbvPostContents = Utils.findRequiredViewAsType(source, R.id.wbv_post_contents, "field 'mWbvPostContents'", DKWebView.class);
    // Shared scratch variable. Each clickable view is found once, optionally cast into an activity
    // field, remembered in a private field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_praies, "field 'mIvPraies' and method 'onPraiesClicked'");
    target.mIvPraies = Utils.castView(view, R.id.iv_praies, "field 'mIvPraies'", ImageView.class);
    ivPraiesView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiesClicked(p0);
      }
    });
    // The praise count text routes to the same handler as the praise icon, and the handler
    // receives whichever of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.tv_praies_number, "field 'mTvPraiesNumber' and method 'onPraiesClicked'");
    target.mTvPraiesNumber = Utils.castView(view, R.id.tv_praies_number, "field 'mTvPraiesNumber'", TextView.class);
    tvPraiesNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiesClicked(p0);
      }
    });
    // The collect icon and collect count follow the same pattern, and both call onCollectClicked.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onCollectClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_number, "field 'mTvCollectNumber' and method 'onCollectClicked'");
    target.mTvCollectNumber = Utils.castView(view, R.id.tv_collect_number, "field 'mTvCollectNumber'", TextView.class);
    tvCollectNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked(p0);
      }
    });
    // The comment icon and comment count follow the same pattern, and both call onCommentClicked.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'mIvComment' and method 'onCommentClicked'");
    target.mIvComment = Utils.castView(view, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_number, "field 'mTvCommentNumber' and method 'onCommentClicked'");
    target.mTvCommentNumber = Utils.castView(view, R.id.tv_comment_number, "field 'mTvCommentNumber'", TextView.class);
    tvCommentNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked(p0);
      }
    });
    // The bottom navigation is cast to LinearLayout, while mInBottomInput on the next line stays a
    // plain View with no type check.
    target.mRlBottomNavigation = Utils.findRequiredViewAsType(source, R.id.rl_bottom_navigation, "field 'mRlBottomNavigation'", LinearLayout.class);
    target.mInBottomInput = Utils.findRequiredView(source, R.id.in_bottom_input, "field 'mInBottomInput'");
    target.mIvNoCommentHint = Utils.findRequiredViewAsType(source, R.id.iv_no_comment_hint, "field 'mIvNoCommentHint'", ImageView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mIvCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'mIvCase'", ImageView.class);
    target.mIvDesigner = Utils.findRequiredViewAsType(source, R.id.iv_designer, "field 'mIvDesigner'", ImageView.class);
    target.mTvDesigner = Utils.findRequiredViewAsType(source, R.id.tv_designer, "field 'mTvDesigner'", TextView.class);
    target.mIvDeleteCase = Utils.findRequiredViewAsType(source, R.id.iv_delete_case, "field 'mIvDeleteCase'", ImageView.class);
    target.mRlCase = Utils.findRequiredViewAsType(source, R.id.rl_case, "field 'mRlCase'", RelativeLayout.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'mTvGoodTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvDeleteGood = Utils.findRequiredViewAsType(source, R.id.iv_delete_good, "field 'mIvDeleteGood'", ImageView.class);
    target.mRlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'mRlGood'", RelativeLayout.class);
    // From here on, views are bound only for clicks. No activity field receives them, so the only
    // references to them are this object's private fields.
    view = Utils.findRequiredView(source, R.id.tv_praies, "method 'onPraiesClicked'");
    tvPraiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praies, "method 'onPraiesClicked'");
    llPraiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onCollectClicked'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onCollectClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onCommentClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onCommentClicked'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked(p0);
      }
    });
    // The send text is the only view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call sets target to null before it does
   * anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mRvPostComments = null;
    target.mEtContent = null;
    target.mTvTitle = null;
    target.mWbvPostContents = null;
    target.mIvPraies = null;
    target.mTvPraiesNumber = null;
    target.mIvCollect = null;
    target.mTvCollectNumber = null;
    target.mIvComment = null;
    target.mTvCommentNumber = null;
    target.mRlBottomNavigation = null;
    target.mInBottomInput = null;
    target.mIvNoCommentHint = null;
    target.mSwipeToLoadLayout = null;
    target.mIvCase = null;
    target.mIvDesigner = null;
    target.mTvDesigner = null;
    target.mIvDeleteCase = null;
    target.mRlCase = null;
    target.mIvGood = null;
    target.mTvGoodTitle = null;
    target.mTvPrice = null;
    target.mIvDeleteGood = null;
    target.mRlGood = null;

    // Removing each listener cuts the path from the views back to the activity, since every
    // listener holds target. Each stored view is then nulled.
    ivPraiesView.setOnClickListener(null);
    ivPraiesView = null;
    tvPraiesNumberView.setOnClickListener(null);
    tvPraiesNumberView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCollectNumberView.setOnClickListener(null);
    tvCollectNumberView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvCommentNumberView.setOnClickListener(null);
    tvCommentNumberView = null;
    tvPraiesView.setOnClickListener(null);
    tvPraiesView = null;
    llPraiesView.setOnClickListener(null);
    llPraiesView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
