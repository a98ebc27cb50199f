/*
 * Turns a list of products into grid cells that each show an image, name, price, sales count and
 * an optional badge, and never shows more than six products. bind trims the incoming list before
 * passing it to the base adapter. For each row, onBindViewHolder first fills the views and then
 * attaches a click handler. That handler passes the holder, the product and its position to the
 * base class's mOnItemClickListener.
 */
package cn.tellazo.store.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.Product;
import cn.tellazo.store.R;
import cn.elbelor.lib.onSingleClick;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter<Product, RecommendAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.rvitem_searchgrid,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Product item, int position) {
        viewHolder.bindData(item,position);
        viewHolder.bindEvent(item,position);
    }

    @Override
    public BaseRecyclerAdapter bind(List<Product> vals) {
        // A list of seven or more products is cut to its first six. For example, ten products
        // become indices 0 to 5. Null lists and lists of six or fewer pass through unchanged.
        if(null!=vals&&vals.size()>6){
            vals = vals.subList(0,6);
        }
        return super.bind(vals);
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder{
        ImageView iv_searchIcon;
        TextView tvSearchTitle, tvPrice, tvSaleCount;
        View rootView;
        ImageView ivSaleType;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSaleType = itemView.findViewById(R.id.iv_sale_type);
            iv_searchIcon = itemView.findViewById(R.id.iv_search_icon);
            tvSearchTitle = itemView.findViewById(R.id.tv_search_title);
            tvPrice = itemView.findViewById(R.id.tv_search_price);
            tvSaleCount = itemView.findViewById(R.id.tv_sale_count);
            rootView = itemView.findViewById(R.id.ll_root);
        }

        public void bindData(final Product item,int position){
            PicUtil.setNormalPhoto(iv_searchIcon,item.getImg_src(),R.mipmap.ic_good_holder);
            tvSearchTitle.setText(item.getName());
            tvPrice.setText("￥"+item.getPrice());
            // The sales number is joined to "件" before String.valueOf runs, so a sales value of 12
            // gives "已售12件".
            tvSaleCount.setText("已售"+String.valueOf(item.getSales()+"件"));
            int markIcon = checkIvMark(item);
            // -1 is the no-badge signal. Setting GONE hides a badge that a recycled holder may
            // still carry from an earlier product.
            if(-1 != markIcon){
               ivSaleType.setVisibility(View.VISIBLE);
               ivSaleType.setImageResource(markIcon);
            } else {
               ivSaleType.setVisibility(View.GONE);
            }
        }


        public void bindEvent(final Product item, final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @onSingleClick
                public void onClick(View v) {
                    // The item and position are captured when the row is bound, not read again
                    // when it is clicked.
                    mOnItemClickListener.onItemClick(ViewHolder.this,item,position);
                }
            });
        }
        /**
         * 检查显示标签
         * @param item
         * @return -1表示不显示
         */
        private int checkIvMark(Product item) {
            // The hot flag is checked before the new flag, so a product flagged as both gets the
            // popular badge. Calling equalsIgnoreCase on the literal means a null flag counts as
            // not set.
            if("1".equalsIgnoreCase(item.getIs_hot())){
                return R.mipmap.ic_popular;
            } else if("1".equalsIgnoreCase(item.getIs_new())){
                return R.mipmap.ic_news_arrival;
            }
            return -1;
        }

    }



}
