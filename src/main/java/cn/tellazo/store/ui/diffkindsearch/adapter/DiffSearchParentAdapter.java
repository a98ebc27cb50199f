/*
 * Fills the left-hand list of top-level kinds, one ParentBean name per row, and marks one row as
 * selected. The selected row is held in currentIndex, which starts at 0, so the first row is
 * highlighted until setCurrentIndex is called. That call rebinds all rows, which clears the old
 * highlight and draws the new one.
 */
package cn.tellazo.store.ui.diffkindsearch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkui.CommonAbsListView;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentBean;
import cn.tellazo.store.R;

import java.util.List;

/*
* 类型团购左侧大类的适配器
* */
public class DiffSearchParentAdapter extends CommonAbsListView.Adapter<ParentBean,DiffSearchParentAdapter.ViewHolder>{


    public class ViewHolder extends CommonAbsListView.ViewHolder{

        TextView tvItemName;
        View leftDivider;

        public ViewHolder(View convertView) {
            super(convertView);
            tvItemName = (TextView) findViewById(R.id.tv_kind_parent);
            leftDivider =findViewById(R.id.leftdivider);
        }
    }
    /**
     * Position of the highlighted row. A value outside the list matches no position, so no row is
     * highlighted.
     */
    private int currentIndex;

    public DiffSearchParentAdapter(Context context, List<ParentBean> datas) {
        super(context,datas);
    }


    @Override
    public ViewHolder oncreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.lvitem_left_parent,parent,false);
       return new ViewHolder(view);
    }

    public void setCurrentIndex(int currentIndex){
        this.currentIndex=currentIndex;
        // Every row is rebound, because both the previously selected row and the newly selected
        // one must change colour.
        notifyDataSetChanged();
    }


    @Override
    public void onBinderItem(ViewHolder holder, ParentBean data, int position) {
        holder.tvItemName.setText(data.getName());
        int color = context.getResources().getColor(R.color.mainColor);
        int color1 = context.getResources().getColor(R.color.divider);
        int black33 = context.getResources().getColor(R.color.black33);
        // Both branches set all three colours, so a reused row view never keeps the highlight of
        // the row it showed before.
        if (currentIndex==position){
            holder.tvItemName.setTextColor(color);
            holder.tvItemName.setBackgroundColor(color1);
            holder.leftDivider.setBackgroundColor(color);
        }else{
            holder.tvItemName.setTextColor(black33);
            holder.tvItemName.setBackgroundColor(Color.TRANSPARENT);
            holder.leftDivider.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
