/*
 * Binds CaseShowDetailActivity's view fields and click handlers to views found under a root view,
 * and undoes this in unbind. Each field is looked up by id and cast to its declared type. Five
 * clickable views get listeners that forward to the activity's @OnClick methods. Those five views
 * are also kept in fields, so that unbind can later remove the listeners and null every view field
 * on the activity. The constructor must run on the UI thread after the layout is set, because
 * every lookup is required to succeed.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class CaseShowDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means unbinding has already
     * happened.
     */
    private CaseShowDetailActivity target;

    /**
     * The five views with click handlers are kept here only so unbind can remove their listeners.
     */
    private View view2131493268;
    private View view2131493263;
    private View view2131493264;
    private View view2131493494;
    private View view2131493517;

    @UiThread
    public CaseShowDetailActivity_ViewBinding(CaseShowDetailActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's whole view
        // tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseShowDetailActivity_ViewBinding(final CaseShowDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvDesingerMark = Utils.findRequiredViewAsType(source, R.id.iv_desinger_mark, "field 'mIvDesingerMark'", ImageView.class);
        target.mTvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'mTvCaseTitle'", TextView.class);
        target.mRvCaseInfo = Utils.findRequiredViewAsType(source, R.id.rv_case_info, "field 'mRvCaseInfo'", RecyclerView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
        target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
        target.mLLInBottomInput = Utils.findRequiredViewAsType(source, R.id.ll_in_bottom_input, "field 'mLLInBottomInput'", LinearLayout.class);
        // The local view is reused for each click target: it is found, stored in its field, then
        // given its listener.
        view = Utils.findRequiredView(source, R.id.rl_like, "method 'onMRlLikeClicked'");
        view2131493268 = view;
        // DebouncingOnClickListener drops a tap that arrives before its previous one has been
        // handled, so a fast double tap calls onMRlLikeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                                           @Override
                                                           public void doClick(View clickedView) {
                                                               target.onMRlLikeClicked(clickedView);
                                                           }
                                                       });
        view = Utils.findRequiredView(source, R.id.rl_collect, "method 'onMRlCollectClicked'");
        view2131493263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                                           @Override
                                                           public void doClick(View clickedView) {
                                                               target.onMRlCollectClicked(clickedView);
                                                           }
                                                       });
        view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onMRlCommentClicked'");
        view2131493264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                                           @Override
                                                           public void doClick(View clickedView) {
                                                               target.onMRlCommentClicked(clickedView);
                                                           }
                                                       });
        // The send button is bound the same way; its handler is the only one here that does not
        // check hasData.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onTvSendClicked'");
        view2131493494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                                           @Override
                                                           public void doClick(View clickedView) {
                                                               target.onTvSendClicked(clickedView);
                                                           }
                                                       });
        view = Utils.findRequiredView(source, R.id.tv_use_case, "method 'onMTvUseCaseClicked'");
        view2131493517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                                           @Override
                                                           public void doClick(View clickedView) {
                                                               target.onMTvUseCaseClicked(clickedView);
                                                           }
                                                       });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseShowDetailActivity target = this.target;
        // Unbinding twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the views; any handler that
        // touches them later gets null.
        target.mIvHeader = null;
        target.mTvName = null;
        target.mIvDesingerMark = null;
        target.mTvCaseTitle = null;
        target.mRvCaseInfo = null;
        target.mTvContent = null;
        target.mRvComment = null;
        target.mTvLikeNum = null;
        target.mTvCommentNum = null;
        target.mTvCollectNum = null;
        target.mTvEmptyHint = null;
        target.mIvLike = null;
        target.mIvComment = null;
        target.mIvCollect = null;
        target.mEtContent = null;
        target.mRootView = null;
        target.mLLInBottomInput = null;

        // Removing the listeners means taps after unbind no longer reach the activity, and the
        // stored views are then released.
        view2131493268.setOnClickListener(null);
        view2131493268 = null;
        view2131493263.setOnClickListener(null);
        view2131493263 = null;
        view2131493264.setOnClickListener(null);
        view2131493264 = null;
        view2131493494.setOnClickListener(null);
        view2131493494 = null;
        view2131493517.setOnClickListener(null);
        view2131493517 = null;
    }
}
