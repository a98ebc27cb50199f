/*
 * Shows an evaluation's photos as a list of images, one row per string item. Each string is handed
 * to PicUtil as the photo source together with R.mipmap.ic_good_holder.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.store.R;

public class EvaluateDetailItemPicAdapter extends BaseRecyclerAdapter<String,EvaluateDetailItemPicAdapter.ViewHolder> {
    @Override
    public EvaluateDetailItemPicAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item root's layout parameters apply,
        // while RecyclerView does the attaching itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_evluatepic_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(EvaluateDetailItemPicAdapter.ViewHolder holder, String item, int position) {
        PicUtil.setNormalPhoto(holder.ivPic,item, R.mipmap.ic_good_holder);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_appreciate)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivPic through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
