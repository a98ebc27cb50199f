/*
 * Shows NewSDetailCase.NewsDetailBean entries as cards with a picture, title, synopsis and view
 * count. onCreateItemHolder inflates one card per holder, and ButterKnife binds its views in the
 * holder constructor. onBindViewHolder fills the card through ViewHolder.bindData and sends taps
 * on the whole item to the listener inherited from BaseRecyclerAdapter.
 */
package cn.tellazo.furniture.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.furniture.R;

public class DiscoverCaseAdapter extends BaseRecyclerAdapter<NewSDetailCase.NewsDetailBean, DiscoverCaseAdapter.ViewHolder> {

    @Override
    public DiscoverCaseAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. parent is still
        // passed so the layout root's params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.discover_item_rv_home_case, parent, false));
    }


    @Override

    public void onBindViewHolder(ViewHolder holder, NewSDetailCase.NewsDetailBean bean, int position) {
        holder.bindData(bean);
        // The listener is replaced on every bind so that a recycled holder reports its current
        // bean and position. mOnItemClickListener is called directly, so it has to be set before
        // items can be tapped.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(holder, bean, position);
        });
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_pic)
        RoundRectImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_watchcount)
        TextView mTvWatchcount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The image falls back to the case placeholder, and the synopsis goes into the name field.
         * String.valueOf turns the look count into text, because an int passed straight to setText
         * would be read as a string resource id.
         */
        public void bindData(NewSDetailCase.NewsDetailBean bean) {
            PicUtil.setNormalPhoto(mIvPic, bean.getImage(), R.mipmap.ic_placeholder_case);
            mTvTitle.setText(bean.getTitle());
            mTvName.setText(bean.getSynopsis());
            mTvWatchcount.setText(String.valueOf(bean.getLook_count()));
        }

    }
}
