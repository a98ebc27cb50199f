/*
 * Connects the thirteen views of a forum list row to the fields of a ForumAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id inside the row's root view and
 * assigns it as the expected type. ButterKnife's findRequiredViewAsType throws when an id is
 * missing from the layout. unbind sets the same fields back to null and may be called only once
 * per instance.
 */
package cn.tellazo.social.ui.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class ForumAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that is how a second unbind is detected.
     */
    private ForumAdapter.ViewHolder target;

    @UiThread
    public ForumAdapter$ViewHolder_ViewBinding(ForumAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised if the view is missing or has another
        // type.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRvImas = Utils.findRequiredViewAsType(source, R.id.rv_imas, "field 'mRvImas'", RecyclerView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
        target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
        target.mIvZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'mIvZan'", ImageView.class);
        target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the holder no longer keeps the row's views reachable through
        // these references.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mRvImas = null;
        target.mTvComment = null;
        target.mIvComment = null;
        target.mTvZan = null;
        target.mIvZan = null;
        target.mTvCollect = null;
        target.mIvCollect = null;
        target.mTvType = null;
    }
}
