/*
 * Shows collected forum posts as selectable rows. Binding fills a row from an ArticleListBean.
 * Badge icons for official, top and essence posts go in front of the title as image spans, and a
 * three-column grid of preview images appears only when previews exist. The row click opens the
 * post by route; when the adapter was built with flag true and an Activity, the post opens for a
 * result and gets can_delete. article_id is the selection key used by BaseCollectAdapter.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.CustomImageSpan;
import cn.tellazo.dklibrary.dkui.DKGridLayoutManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.collect.ArticleListBean;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ForumCollectAdapter extends BaseCollectAdapter<ArticleListBean, ForumCollectAdapter.ViewHolder> {
    /**
     * flag asks for the post to open with deletion allowed, and mContext is the Activity that
     * receives the result. Both are read at click time.
     */
    boolean flag;
    Activity mContext;

    /**
     * Gives plain navigation only, since flag is false and no Activity is given.
     */
    public ForumCollectAdapter() {
        this(false, null);
    }

    public ForumCollectAdapter(boolean flag, Activity mContext) {
        this.flag = flag;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ArticleListBean bean, int position) {
        holder.mockBindData(bean);
        holder.bindEvent(bean, position);
    }

    private void setSpan(SpannableStringBuilder ssb, @DrawableRes int res, int bwidth, int height) {
        // Each call appends "icon " and covers its start with an image span. An empty builder gets
        // a span over 0 to 4, and a second badge then spans 5 to 9.
        int length = ssb.length();
        String image = "icon ";
        ssb.append(image);
        CustomImageSpan mImageSpan = new CustomImageSpan(context, res, bwidth, height);
        // the span covers "icon" only, not the trailing space
        ssb.setSpan(mImageSpan, length, length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @Override
    public int getKey(ArticleListBean articleListBean) {
        return articleListBean.getArticle_id();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.rv_imas)
        RecyclerView mRvImas;
        @BindView(R2.id.tv_comment)
        TextView mTvComment;
        @BindView(R2.id.iv_comment)
        ImageView mIvComment;
        @BindView(R2.id.tv_zan)
        TextView mTvZan;
        @BindView(R2.id.iv_zan)
        ImageView mIvZan;
        @BindView(R2.id.tv_collect)
        TextView mTvCollect;
        @BindView(R2.id.iv_collect)
        ImageView mIvCollect;
        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.iv_select)
        ImageView mIvSelect;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.user_item_rv_forun_collect, parent, false));
        }

        protected void mockBindData(ArticleListBean bean) {
            PicUtil.setHeadPhoto(mIvHead, bean.getAvatar());
            mTvName.setText(bean.getUsername());
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Badges go in a fixed order (official, top, essence), and each one only for a value
            // of exactly 1.
            if (bean.getIs_official() == 1) {
                setSpan(ssb, R.mipmap.ic_official, 55, 36);
            }
            if (bean.getIs_top() == 1) {
                setSpan(ssb, R.mipmap.ic_top_post, 36, 36);
            }
            if (bean.getIs_essence() == 1) {
                setSpan(ssb, R.mipmap.ic_selected, 55, 36);
            }

            ssb.append(StringUtil.safeString(bean.getTitle()));
            mTvTitle.setText(ssb);
            // Non-breaking space entities in the content become plain spaces.
            mTvContent.setText(StringUtil.safeString(bean.getContent()).replaceAll("&nbsp;", " "));
            mTvComment.setText(String.valueOf(bean.getComment_count()));
            mTvZan.setText(String.valueOf(bean.getPraise_count()));
            mTvCollect.setText(String.valueOf(bean.getCollect_count()));
            mTvType.setText(StringUtil.safeString(bean.getClassify()));
            if (bean.getPreview() != null) {
                List<String> imgs = bean.getPreview();
                // The grid gets a fresh layout manager and adapter on every bind, so a recycled
                // row shows only the current post's images.
                if (imgs.size() != 0) {
                    mRvImas.setVisibility(View.VISIBLE);
                    mRvImas.setLayoutManager(new DKGridLayoutManager(mRvImas.getContext(), 3));
                    ImasCollectAdapter adapter = new ImasCollectAdapter();
                    mRvImas.setAdapter(adapter);
                    adapter.bind(imgs);
                    // Returning here keeps the grid visible; a null or empty list falls through
                    // and hides it.
                    return;
                }
            }
            mRvImas.setVisibility(View.GONE);

        }

        public void bindEvent(ArticleListBean bean, int position) {
            // The lambda captures this bind's bean, and each bind replaces the listener, so a
            // recycled row opens the post it now shows.
            itemView.setOnClickListener(v -> {
                Postcard postcard = ARouter.getInstance()
                        .build("/social/PostDetailActivity")
                        .withString("post_id", String.valueOf(bean.getArticle_id()));
                // Both conditions are needed because navigation for a result takes the Activity;
                // otherwise the post opens without can_delete.
                if (getAdapter().flag && getAdapter().mContext != null) {
                    postcard.withBoolean("can_delete", getAdapter().flag)
                            .navigation(getAdapter().mContext, ArouterConstant.Social.MyPostActivity.REQUEST_CODE);
                } else {
                    postcard.navigation();
                }
            });
            // The select icon gets its own listener, separate from the row click.
            bindEevnt(mIvSelect, bean);
        }

        /**
         * Lets the click lambda reach the enclosing adapter's flag and mContext.
         */
        private ForumCollectAdapter getAdapter() {
            return ForumCollectAdapter.this;
        }
    }

}
