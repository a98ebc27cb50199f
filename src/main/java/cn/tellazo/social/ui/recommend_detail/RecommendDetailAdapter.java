/*
 * RecyclerView adapter over RecommendDetail items. The base adapter asks it for holders, each
 * inflated from the item layout, and the holder constructor binds its image view through
 * ButterKnife.
 */
package cn.tellazo.social.ui.recommend_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.social.remote.RecommendDetail;
import cn.tellazo.social.R;

public class RecommendDetailAdapter extends BaseRecyclerAdapter<RecommendDetail, RecommendDetailAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and RecyclerView adds the view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_recommend_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final RecommendDetail detail, final int position) {

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
