/*
 * RecyclerView adapter for the case images: each row is inflated from item_rv_case_show_details
 * and shows one PhotoBean's picture and caption. BaseRecyclerAdapter holds the list and calls the
 * two hooks below. The inner holder binds its views with ButterKnife when it is created.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.local.PhotoBean;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

public class CaseShowDetailsAdapter extends BaseRecyclerAdapter<PhotoBean, CaseShowDetailsAdapter.ViewHolder> {

    @Override
    public CaseShowDetailsAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
        return new CaseShowDetailsAdapter.ViewHolder(inflater.inflate(R.layout.item_rv_case_show_details, parent, false));
    }

    @Override
    public void onBindViewHolder(CaseShowDetailsAdapter.ViewHolder holder, PhotoBean bean, int position) {
        holder.bindData(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;
        @BindView(R2.id.tv_type)
        TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindData(PhotoBean bean) {
            PicUtil.setNormalPhoto(mIvIma, bean.getUrl());
            // The caption goes through StringUtil.safeString before display, as the activity's
            // text fields do.
            mTvType.setText(StringUtil.safeString(bean.getTitle()));
        }

    }
}
