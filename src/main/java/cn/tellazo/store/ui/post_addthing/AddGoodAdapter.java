/*
 * Draws purchased-product rows for the goods picker, reusing the search-result row layout.
 * onCreateItemHolder inflates R.layout.rvitem_search_list into a ViewHolder that looks up its four
 * views once. onBindViewHolder hands each item to bindData, which fills in the image, name and
 * price, hides the sale count, and attaches a click that reports the item and position to the
 * listener the activity set in getAdapter.
 */
package cn.tellazo.store.ui.post_addthing;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.AddGoodResult;
import cn.tellazo.store.R;

public class AddGoodAdapter extends BaseRecyclerAdapter<AddGoodResult.ListBean,AddGoodAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // The row layout is shared with search results, which is why bindData has to hide the
        // sale-count view.
        return new ViewHolder(layoutInflater, parent, R.layout.rvitem_search_list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AddGoodResult.ListBean item, int position) {
        holder.bindData(item,position);
    }

    /**
     * The id is the adapter position, so ids follow list order rather than the product itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder{

        ImageView ivSearchIcon;
        TextView tvSearchTitle;
        TextView tvPrice;
        TextView tvSaleCount;

        /**
         * Inflates with attachToRoot false so the RecyclerView, not the parent, adds the row.
         */
        public ViewHolder(LayoutInflater layoutInflater, ViewGroup parent, @LayoutRes int layoutRes) {
            this(layoutInflater.inflate(layoutRes, parent, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ivSearchIcon = (ImageView) itemView.findViewById(R.id.iv_search_icon);
            tvSearchTitle = (TextView) itemView.findViewById(R.id.tv_search_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_search_price);
            tvSaleCount = (TextView) itemView.findViewById(R.id.tv_sale_count);

        }

        private void bindData(AddGoodResult.ListBean listBean, int position) {
            PicUtil.setNormalPhoto(ivSearchIcon, listBean.getImg_src(), R.mipmap.ic_good_holder);
            // The click listener is replaced on every bind and captures this item and its position
            // at bind time, so a recycled row always reports its current item.
            itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(ViewHolder.this, listBean, position));
            tvSearchTitle.setText(listBean.getName());
            // The price is shown after a fullwidth yen sign exactly as the server sends it, with
            // no formatting.
            tvPrice.setText("￥"+listBean.getPrice());
            tvSaleCount.setVisibility(View.GONE);
        }
    }
}
