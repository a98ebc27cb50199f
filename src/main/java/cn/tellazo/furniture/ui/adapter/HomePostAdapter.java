/*
 * Lists forum posts as titles prefixed by small icons for the official, essence and top flags,
 * with a divider under every row but the last. onBindViewHolder builds a SpannableStringBuilder,
 * in which setSpan appends a placeholder word for each flag and covers it with a CustomImageSpan,
 * and the title text follows. The holder finds its views with findViewById rather than by
 * annotation.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.DrawableRes;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.CustomImageSpan;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.furniture.R;

public class HomePostAdapter extends BaseRecyclerAdapter<ForumCase.ArticleListBean, HomePostAdapter.ViewHolder> {

    @Override

    public HomePostAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_post, parent, false));
    }

    @Override

    public void onBindViewHolder(ViewHolder holder, ForumCase.ArticleListBean bean, int position) {
        SpannableStringBuilder stringSpan = new SpannableStringBuilder();
        // The flags are checked in a fixed order, so a post with all three shows the official,
        // essence and top icons in that order. Only the value 1 adds an icon, and the title passed
        // through StringUtil.safeString always comes last.
        if (bean.getIs_official() == 1) {
            setSpan(stringSpan, R.mipmap.ic_official, 55, 36);
        }
        if (bean.getIs_essence() == 1) {
            setSpan(stringSpan, R.mipmap.ic_selected, 55, 36);
        }
        if (bean.getIs_top() == 1) {
            setSpan(stringSpan, R.mipmap.ic_top_post, 36, 36);
        }
        stringSpan.append(StringUtil.safeString(bean.getTitle()));
        holder.mTvTitle.setText(stringSpan);

        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(holder, bean, position);
        });
        //设置最后一条item分割线不可见
          if (position == getItemCount() - 1) {
        holder.view.setVisibility(View.GONE);
          } else {
        // Set explicitly because a recycled holder may come from the last row with its divider
        // hidden.
        holder.view.setVisibility(View.VISIBLE);
          }
    }

    private void setSpan(SpannableStringBuilder stringSpan, @DrawableRes int res, int imgWidth, int imgHeight) {
        // Each call appends the five characters "icon " at the current end but spans only the
        // first four, leaving the space as a gap before the next icon or the title. For example,
        // on an empty builder the span covers 0 to 4 and the length becomes 5; a second call then
        // covers 5 to 9.
        int startIndex = stringSpan.length();
        stringSpan.append("icon ");
        int endIndex = startIndex + 4;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at endIndex from being drawn inside
        // the image span. The width and height arguments pass straight through to CustomImageSpan.
        stringSpan.setSpan(new CustomImageSpan(context, res, imgWidth, imgHeight), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        TextView mTvTitle;
        View view;

        public ViewHolder(View view) {
            super(view);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            // The divider view with id v is stored in the field view, while itemView remains the
            // whole row.
            this.view = view.findViewById(R.id.v);
        }
    }
}
