/*
 * Shows a list of image strings, one per row. onCreateItemHolder inflates item_rv_evluatepic and
 * the ViewHolder binds its ImageView. onBindViewHolder loads the row's string into that image with
 * a placeholder. It also forwards a tap on the row to mOnItemClickListener together with the
 * holder, the string and the position.
 */
package cn.tellazo.store.ui.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.store.R;

public class EvaluateItemPicAdapter extends BaseRecyclerAdapter<String, EvaluateItemPicAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_rv_evluatepic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String s, int position) {
        PicUtil.setNormalPhoto(holder.ivPic, s, R.mipmap.ic_good_holder);
        // The lambda captures the position given at bind time, so a tap reports that value even if
        // the row has moved since.
        holder.itemView.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(holder, s, position);
        });

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_appreciate)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills ivPic through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
