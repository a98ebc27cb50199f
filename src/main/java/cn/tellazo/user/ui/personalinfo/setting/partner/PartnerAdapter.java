/*
 * Supplies the partner grid's cells. Each row is a String, shown in a ViewHolder inflated from the
 * partner item layout. Binding passes the data and position first to bindData and then to
 * bindEvent. Both have empty bodies, so every cell shows its layout's default content.
 */
package cn.tellazo.user.ui.personalinfo.setting.partner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import java.util.ArrayList;
import java.util.List;

public class PartnerAdapter extends BaseRecyclerAdapter<String, PartnerAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int position) {
        holder.bindData(data, position);
        holder.bindEvent(data, position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        /**
         * Assigned by PartnerAdapter$ViewHolder_ViewBinding, which finds the view with id ima in
         * the inflated item and fails if it is absent.
         */
        @BindView(R2.id.ima)
        ImageView mIma;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Passing false for attachToRoot leaves adding the view to the RecyclerView, while
            // parent still supplies the layout params.
            super(inflater.inflate(R.layout.user_item_rv_partner, parent, false));

        }

        public void bindEvent(String data, int position) {


        }

        public void bindData(String data, int position) {


        }


    }

    /**
     * Returns a new list of twelve identical placeholder strings. The cells ignore the text, so
     * only the count matters, and it gives four grid rows.
     */
    public static List<String> mockDatas() {
        List<String> strings = new ArrayList<>();
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        strings.add("xxxxx");
        return strings;
    }
}
