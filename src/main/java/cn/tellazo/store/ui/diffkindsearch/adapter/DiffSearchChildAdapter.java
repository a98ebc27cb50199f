/*
 * Fills the right-hand list of the kind search screen. Each row shows one ChildKind's name above a
 * three-column grid of its ChildKindItem entries, drawn by a DiffSearchChildItemAdapter. One grid
 * click listener, set through setGridItemClickListener, is shared by every row's grid. Every
 * nested grid also shares one RecycledViewPool, so cell views can move between rows.
 */
package cn.tellazo.store.ui.diffkindsearch.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.CommonAbsListView;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKind;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;

import java.util.List;

/*
* 类型团购右边的展示适配器
* */
public class DiffSearchChildAdapter extends CommonAbsListView.Adapter<ChildKind, DiffSearchChildAdapter.ViewHolder> {


    public class ViewHolder extends CommonAbsListView.ViewHolder {

        TextView childkindName;

        RecyclerView recyclerView;

        public ViewHolder(View convertView) {
            super(convertView);
            childkindName = (TextView) findViewById(R.id.tv_kindchild_titie);
            recyclerView = (RecyclerView) findViewById(R.id.rv_child_item);
        }

    }


    public DiffSearchChildAdapter(Context context, List<ChildKind> datas) {
        super(context, datas);
    }

    /**
     * Receives clicks from all nested grids. The field is read when a cell is clicked, not when a
     * row is bound, so a listener set after binding still takes effect.
     */
    private BaseRecyclerAdapter.onItemClickListener<ChildKindItem> clickListener;

    /**
     * Shared by every row's RecyclerView so that grid cells leaving one row can be reused by
     * another instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

    @Override
    public ViewHolder oncreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View  view  = inflater.inflate(R.layout.lvitem_right_child,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBinderItem(ViewHolder holder, ChildKind data, int position) {
        // A fresh grid adapter is made on every bind, so a reused row never keeps the previous
        // kind's items or click wiring.
        DiffSearchChildItemAdapter itemAdapter = new DiffSearchChildItemAdapter();
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        holder.recyclerView.setRecycledViewPool(pool);
        holder.recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so that the outer list, not the inner grid, handles
        // scroll gestures.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // the grid click reports the position of the parent kind, not of the grid item
        itemAdapter.setOnItemClickListener((holder1, data1, position1) -> clickListener.onItemClick(holder1, data1, position));
        holder.recyclerView.setAdapter(itemAdapter);
        itemAdapter.bind(data.getChild());
        holder.childkindName.setText(data.getName());
    }

    public void setGridItemClickListener(BaseRecyclerAdapter.onItemClickListener<ChildKindItem> clickListener){
        this.clickListener=clickListener;
    }
}
