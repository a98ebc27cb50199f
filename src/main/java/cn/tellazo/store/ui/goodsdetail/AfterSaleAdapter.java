/*
 * Lists after-sale guarantee entries. Each row shows the title, content and logo image of one
 * GuaranteeBean. The holder gets its image field through ButterKnife but its two text views
 * through direct findViewById calls, and both happen in the holder's constructor. onBindViewHolder
 * then fills all three for the item at that position.
 */
package cn.tellazo.store.ui.goodsdetail;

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
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeBean;
import cn.tellazo.store.R;

public class AfterSaleAdapter extends BaseRecyclerAdapter<GuaranteeBean, AfterSaleAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GuaranteeBean item, int position) {

        // Title and content go through StringUtil.safeString before setText.
        holder.tvTitle.setText(StringUtil.safeString(item.getTitle()));
        holder.tvContent.setText(StringUtil.safeString(item.getContent()));
        // The logo source is handed to PicUtil with R.mipmap.ic_aftersale.
        PicUtil.setNormalPhoto(holder.mIvMark, item.getLogo_src(), R.mipmap.ic_aftersale);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        @BindView(R.id.iv_mark)
        ImageView mIvMark;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflating with no parent drops the item root's layout attributes from XML, so
            // RecyclerView supplies default layout params when it adds the row.
            this(inflater.inflate(R.layout.item_rv_aftersale, null));
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // If the id is missing, findViewById returns null and the field stays null, so setText
            // in onBindViewHolder would throw. A view that is not a TextView fails the cast here.
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
