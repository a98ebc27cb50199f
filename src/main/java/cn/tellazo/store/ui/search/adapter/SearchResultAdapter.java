/*
 * Displays product search results in either a list or a grid layout, switched at runtime through
 * setLayoutWay. The current mode in way is also the view type of every row, so changing it brings
 * fresh holders inflated from the matching layout. Binding loads the product image, rounding its
 * corners only in list mode, then fills in name, price and sales count and wires the row tap to
 * the base item listener.
 */
package cn.tellazo.store.ui.search.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.Product;
import cn.tellazo.dklibrary.widget.PCornerTransformation;
import cn.tellazo.store.R;

import com.squareup.picasso.Transformation;

public class SearchResultAdapter extends BaseRecyclerAdapter<Product, SearchResultAdapter.ViewHolder> {
    /**
     * Mode constants; they are also returned as view types, so they must stay distinct.
     */
    public static int LIST_WAY =1;
    public static int GRID_WAY =2;

    /**
     * Rounds image corners with the value 12; used only for list-mode rows.
     */
    private Transformation transformation= new PCornerTransformation(12);
    public int way=GRID_WAY;

    /**
     * Rebinds all rows; the view type follows way, so holders are recreated with the matching layout.
     */
    public void setLayoutWay(int way){
        this.way=way;
        notifyDataSetChanged();
    }

    public SearchResultAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        return way;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Picks the layout from way rather than viewType; the two agree because getItemViewType
        // returns way.
        return new ViewHolder(inflater,parent,way==LIST_WAY?R.layout.rvitem_search_list:R.layout.rvitem_searchgrid);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Product data, int position) {
        holder.binData(data,position);
    }


    /**
     * Ids are adapter positions, so an item's id changes whenever rows above it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder{
        ImageView ivSaleType;
        ImageView ivSearchIcon;
        TextView tvSearchTitle;
        TextView tvPrice;
        TextView tvSaleCount;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent,@LayoutRes int layoutId) {
            this(inflater.inflate(layoutId, parent, false));
        }

        public ViewHolder(View convertView) {
            super(convertView);

            ivSaleType = (ImageView) convertView.findViewById(R.id.iv_sale_type);
            ivSearchIcon = (ImageView) convertView.findViewById(R.id.iv_search_icon);
            tvSearchTitle = (TextView) convertView.findViewById(R.id.tv_search_title);
            tvPrice = (TextView) convertView.findViewById(R.id.tv_search_price);
            tvSaleCount = (TextView) convertView.findViewById(R.id.tv_sale_count);
        }

        private void binData(Product data, int position) {
            if(way==LIST_WAY){
                PicUtil.setNormalPhotoWitchTransformation(ivSearchIcon,data.getImg_src(),R.mipmap.ic_good_holder,transformation);
            }else{
                PicUtil.setNormalPhoto(ivSearchIcon,data.getImg_src(),R.mipmap.ic_good_holder);
            }
            // Passes the bind-time position and product to the base adapter's item listener.
            itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(ViewHolder.this,data,position));
            tvSearchTitle.setText(data.getName());
            // The price is shown as its raw value, with no currency formatting.
            tvPrice.setText(String.valueOf(data.getPrice()));
            // The sales count is wrapped in fixed text, e.g. sales 35 gives 已售35件.
            tvSaleCount.setText("已售"+data.getSales()+"件");
        }
    }
}
