/*
 * Shows one level of a house configuration tree as selectable tiles. A tap either selects a leaf
 * or moves down into that entry's children. getView styles each tile from its Data entry, or from
 * tempData when the ids match. The click handler changes the adapter's own list field, so the
 * level on screen changes after a tap. Check flags stored on the Data objects drive the colours,
 * and a child list drives the more arrow.
 */
package cn.tellazo.furniture.ui.myhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.SelectHouseDetailActivity;

import java.util.List;

public class HouseConfigAdapter extends BaseAdapter {

    private Context mContext;
    private List<BuildingType.BuildingInfo.Data> list;

    /**
     * Optional entry whose check state and child list replace the look of the list item with the
     * same id; when it is null, every tile is styled from the list itself.
     */
    private BuildingType.BuildingInfo.Data tempData;

    public HouseConfigAdapter(Context mContext,
                              List<BuildingType.BuildingInfo.Data> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public HouseConfigAdapter(Context mContext,
                              List<BuildingType.BuildingInfo.Data> list, BuildingType.BuildingInfo.Data tempData) {
        this.mContext = mContext;
        this.list = list;
        this.tempData = tempData;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row gets its holder back from the tag; only a freshly inflated row looks up
        // its views.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_house_config_layout, parent, false);
            holder = new ViewHolder();
            holder.mItemLL = convertView.findViewById(R.id.item_ll);
            holder.mNameTV = convertView.findViewById(R.id.name_tv);
            holder.mMoreIV = convertView.findViewById(R.id.more_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final BuildingType.BuildingInfo.Data data = list.get(position);

        holder.mNameTV.setText(data.getName());

        // Checked tiles get the green background and white text, others grey with #A3A3A3 text;
        // the more icon shows only when there are children.
        if (tempData != null && tempData.getId() == data.getId()) {
            holder.mItemLL.setBackgroundResource(tempData.isCheck() ? R.drawable.green_bg_4 : R.drawable.grey_bg_4);
            holder.mMoreIV.setVisibility((tempData.getList() == null || tempData.getList().isEmpty()) ? View.GONE : View.VISIBLE);
            holder.mNameTV.setTextColor(tempData.isCheck() ? mContext.getResources().getColor(R.color.white) : Color.parseColor("#A3A3A3"));

        } else {
            holder.mItemLL.setBackgroundResource(data.isCheck() ? R.drawable.green_bg_4 : R.drawable.grey_bg_4);
            holder.mMoreIV.setVisibility((data.getList() == null || data.getList().isEmpty()) ? View.GONE : View.VISIBLE);
            holder.mNameTV.setTextColor(data.isCheck() ? mContext.getResources().getColor(R.color.white) : Color.parseColor("#A3A3A3"));

        }
        // Every tap is first posted to AppController, whether or not the entry has children.
        holder.mItemLL.setOnClickListener(v -> {
            AppController.getInstance().postOnRefreshHouseConfigListener(data);
            // With children, the tapped entry is marked checked in the current level, and that
            // level is kept in SelectHouseDetailActivity.lastDatas. The adapter then switches to
            // the child list with every check cleared, so the new level starts unselected.
            if (data.getList() != null && !data.getList().isEmpty()) {
                setCheckList(list, data);
                SelectHouseDetailActivity.lastDatas = list;
                list = data.getList();
                for (int i = 0; i < list.size(); i++) {
                    BuildingType.BuildingInfo.Data data1 = list.get(i);
                    data1.setCheck(false);
                    list.set(i, data1);
                }
                notifyDataSetChanged();
            } else {
                setCheckList(list, data);
                notifyDataSetChanged();
            }

        });
        return convertView;
    }

    /**
     * Marks as checked only the entries whose id equals currentData's id, compared with ==, and
     * clears the rest; it changes the shared Data objects in place.
     */
    private void setCheckList(List<BuildingType.BuildingInfo.Data> list, BuildingType.BuildingInfo.Data currentData) {
        for (int i = 0; i < list.size(); i++) {
            BuildingType.BuildingInfo.Data data = list.get(i);
            data.setCheck(data.getId() == currentData.getId());
            list.set(i, data);
        }
    }

    public class ViewHolder {
        LinearLayout mItemLL;
        TextView mNameTV;
        ImageView mMoreIV;
    }
}
