/*
 * Lists AddCaseBean cases as cards with a scene picture, title, author avatar, user name and view
 * count. Holders are inflated from item_rv_homecase and bound by ButterKnife in their constructor.
 * onBindViewHolder delegates the filling to bindData and sends taps on the item view, with the
 * bean and position, to the inherited click listener.
 */
package cn.tellazo.furniture.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.furniture.R;

public class HomeCaseAdapter extends BaseRecyclerAdapter<AddCaseBean, HomeCaseAdapter.ViewHolder> {

    @Override
    public HomeCaseAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_homecase, parent, false));
    }


    @Override

    public void onBindViewHolder(ViewHolder holder, AddCaseBean bean, int position) {
        holder.bindData(bean);
        // The click lambda is set again on each bind because holders are recycled and must report
        // the current bean and position. The listener is dereferenced without a check, so it has
        // to be assigned first.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(holder,bean,position);
        });
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_watchcount)
        TextView mTvWatchcount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The scene picture falls back to the case placeholder, while the avatar goes through
         * setHeadPhoto. The view count is turned into text before setText so it is not taken as a
         * resource id.
         */
        public void bindData(AddCaseBean bean) {
            PicUtil.setNormalPhoto(mIvPic,bean.getScene_src(),R.mipmap.ic_placeholder_case);
            mTvTitle.setText(bean.getTitle());
            PicUtil.setHeadPhoto(mIvAvatar, bean.getAvatar());
            mTvName.setText(bean.getUsername());
            mTvWatchcount.setText(String.valueOf(bean.getView_count()));
        }

    }
}
