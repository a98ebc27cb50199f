/*
 * Shows a list of images given as plain strings. Each row inflates user_item_rv_imas_collect, and
 * its holder binds the image view through ButterKnife in the constructor. The row's string is then
 * loaded into that view through PicUtil.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

public class ImasCollectAdapter extends BaseRecyclerAdapter<String,ImasCollectAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.user_item_rv_imas_collect,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, String item, int position) {
        // Only the string item is used; position is ignored.
        holder.mockBinddata(item);

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_ima)
        BorderImageView mIvIma;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder, because mockBinddata reads
            // mIvIma.
            ButterKnife.bind(this,itemView);

        }

        private void mockBinddata(String data){
            PicUtil.setNormalPhoto(mIvIma, StringUtil.safeString(data));
        }
    }
}
