/*
 * Shows forum articles as list rows and opens a post's detail screen when a row is tapped. Binding
 * a row fills the avatar, name, relative time, a title prefixed by badge icons, HTML body text,
 * three counters, the praise/collect/comment state icons and an optional grid of preview images. A
 * rebind with a non-empty payload repaints only the three state icons, reading the item from
 * mDataList. bindCalculateDiff swaps in a new list and lets DiffUtil report row changes, matching
 * rows by article id.
 */
package cn.tellazo.social.ui.forum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.CustomImageSpan;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.social.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ForumAdapter extends BaseRecyclerAdapter<ForumCase.ArticleListBean, ForumAdapter.ViewHolder> {

    /**
     * true 模式 为对item 有删除帖子操作
     */
    boolean flag;
    Activity mContext;

    /**
     * When flag is true, every opened detail screen receives can_delete. mContext is the activity
     * that launches that screen and receives its result.
     */
    public ForumAdapter(boolean flag, Activity mContext) {
        this.flag = flag;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_forun, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") ForumCase.ArticleListBean bean, int position) {
        holder.bindData(bean);
        // The listener is replaced on every bind so it captures this bean and position. The router
        // call runs before the item click listener.
        holder.itemView.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance()
                    .build("/social/PostDetailActivity")
                    .withString("post_id", String.valueOf(bean.getArticle_id()));
            if (flag) {
                postcard.withBoolean("can_delete", flag);
            }
            // Navigating with a request code routes the detail screen's result back to mContext.
            // With a null mContext nothing opens, but the listener below still fires.
            if (mContext != null)
                postcard.navigation(mContext, ArouterConstant.Social.MyPostActivity.REQUEST_CODE);
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // SimpleCallback supplies no change payload, so rows that DiffUtil reports as changed
        // arrive with an empty list here. Only a non-empty payload takes this icon-only path.
        if (!payloads.isEmpty()) {
            ForumCase.ArticleListBean bean = mDataList.get(position);
            // Only an exact "yes" shows the pressed icon. Null, empty or any other value shows the
            // plain one, as in bindData.
            holder.mIvZan.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_praise())) ? R.mipmap.ic_praise_grey_pressed : R.mipmap.ic_praise_grey);
            holder.mIvCollect.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_collect())) ? R.mipmap.ic_collect_pressed : R.mipmap.ic_collection);
            holder.mIvComment.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_comment())) ? R.mipmap.ic_comments_pressed : R.mipmap.ic_comments_grey);
        }
    }

    public void bindCalculateDiff(List<ForumCase.ArticleListBean> mDataList) {

        List<ForumCase.ArticleListBean> old = getDataList();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SimpleCallback(old, mDataList));
        // Assigned before dispatch so that rebinds triggered by the diff read the new items
        // through mDataList.
        this.mDataList = mDataList;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Row identity for DiffUtil is the article id, and row content is only the three yes/no
     * states.
     */
    protected class SimpleCallback extends DiffUtil.Callback {
        protected List<ForumCase.ArticleListBean> oldDatas;
        protected List<ForumCase.ArticleListBean> newDatas;

        public SimpleCallback(List<ForumCase.ArticleListBean> oldDatas, List<ForumCase.ArticleListBean> newDatas) {
            this.oldDatas = oldDatas;
            this.newDatas = newDatas;
        }

        @Override
        public int getOldListSize() {
            return oldDatas.size();
        }

        @Override
        public int getNewListSize() {
            return newDatas.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ForumCase.ArticleListBean oldData = oldDatas.get(oldItemPosition);
            ForumCase.ArticleListBean newData = newDatas.get(newItemPosition);
            // Two entries are the same row when their article ids are equal, even if other fields
            // differ.
            return oldData.getArticle_id() == newData.getArticle_id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ForumCase.ArticleListBean oldData = oldDatas.get(oldItemPosition);
            ForumCase.ArticleListBean newData = newDatas.get(newItemPosition);

            // States are passed through safeString, as when binding, so a null state compares as
            // empty.
            return StringUtil.safeString(oldData.getIs_collect()).equals(StringUtil.safeString(newData.getIs_collect())) &&
                    StringUtil.safeString(oldData.getIs_praise()).equals(StringUtil.safeString(newData.getIs_praise())) &&
                    StringUtil.safeString(oldData.getIs_comment()).equals(StringUtil.safeString(newData.getIs_comment()));
        }

    }


    /**
     * Holds one row's views, which ButterKnife fills from item_rv_forun. bindData rewrites every
     * field for the given article.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.rv_imas)
        RecyclerView mRvImas;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.iv_comment)
        ImageView mIvComment;
        @BindView(R.id.tv_zan)
        TextView mTvZan;
        @BindView(R.id.iv_zan)
        ImageView mIvZan;
        @BindView(R.id.tv_collect)
        TextView mTvCollect;
        @BindView(R.id.iv_collect)
        ImageView mIvCollect;
        @BindView(R.id.tv_type)
        TextView mTvType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @SuppressLint("ClickableViewAccessibility")
        protected void bindData(ForumCase.ArticleListBean bean) {

            PicUtil.setHeadPhoto(mIvHead, bean.getAvatar());

            String nickname = StringUtil.safeString(bean.getUsername());
            //用户名是否是设计师
            nickname += bean.getIs_designer() == 1 ? "　设计师" : "";
            mTvName.setText(nickname);

            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));

            //标题前的标签
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Badges are added in the order official, essence, top. For example, an official
            // pinned post yields "icon icon " plus the title, with image spans over characters 0
            // to 3 and 5 to 8. Official and essence badges are 55 by 36, and top is 36 by 36.
            if (bean.getIs_official() == 1) {
                setSpan(builder, R.mipmap.ic_official, 55, 36);
            }
            if (bean.getIs_essence() == 1) {
                setSpan(builder, R.mipmap.ic_selected, 55, 36);
            }
            if (bean.getIs_top() == 1) {
                setSpan(builder, R.mipmap.ic_top_post, 36, 36);
            }
            builder.append(StringUtil.safeString(bean.getTitle()));
            mTvTitle.setText(builder);

            // &nbsp; is replaced before HTML parsing; a null content shows as empty.
            mTvContent.setText(StringUtil.fromHtml(StringUtil.safeString(bean.getContent()).replaceAll("&nbsp;", " ")));

            mTvComment.setText(String.valueOf(bean.getComment_count()));
            mTvZan.setText(String.valueOf(bean.getPraise_count()));
            mTvCollect.setText(String.valueOf(bean.getCollect_count()));
            mTvType.setText(StringUtil.safeString(bean.getClassify()));

            mIvZan.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_praise())) ? R.mipmap.ic_praise_grey_pressed : R.mipmap.ic_praise_grey);
            mIvCollect.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_collect())) ? R.mipmap.ic_collect_pressed : R.mipmap.ic_collection);
            mIvComment.setImageResource("yes".equals(StringUtil.safeString(bean.getIs_comment())) ? R.mipmap.ic_comments_pressed : R.mipmap.ic_comments_grey);

            // A null or empty preview list hides the grid. The early return skips nothing, because
            // the preview grid is the last step of binding.
            if (bean.getPreview() != null) {
                List<String> ima = bean.getPreview();
                if (ima.size() == 0) {
                    mRvImas.setVisibility(View.GONE);
                    return;
                }
                mRvImas.setVisibility(View.VISIBLE);
                // A new layout manager and ImasAdapter are created on each bind, so a recycled row
                // never keeps the previous article's images. Three spans in horizontal orientation
                // give three rows, but each image cell claims the full span.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
                mRvImas.setLayoutManager(layoutManager);
                ImasAdapter adapter = new ImasAdapter();
                mRvImas.setAdapter(adapter);
                for (int i = 0; i < ima.size(); i++) {
                    Logger.e("ima: " + ima.get(i));
                }
                // Taps on image cells are forwarded as performClick on this row, so they run the
                // same row listener that onBindViewHolder set.
                adapter.bind(ima);

            /* 解决 图像recyclerView 将item事件拦截事件发送给了父类*/
                adapter.setDispatachInnerItemClick(() -> itemView.performClick());
            } else {
                mRvImas.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends "icon " and draws the drawable over its first four characters at the given width and
     * height. The trailing space separates badges from each other and from the title.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span. For an empty builder, start
     * is 0 and the span runs from offset 0 up to 4.
     */
    private void setSpan(SpannableStringBuilder spannableStringBuilder, @DrawableRes int drawable, int width, int height) {
        //标题前的标签
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("icon ");
        CustomImageSpan urlSpan = new CustomImageSpan(context, drawable, width, height);
        spannableStringBuilder.setSpan(urlSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
