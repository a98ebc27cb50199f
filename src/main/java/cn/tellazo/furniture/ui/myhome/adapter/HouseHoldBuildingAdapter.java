/*
 * Lists household building entries as read-only rows: name, proportion, bedroom count, case count
 * and a picture loaded through PicUtil. Views are cached in a ViewHolder stored on the row tag, so
 * recycled rows skip findViewById. No click handling is attached here.
 */
package cn.tellazo.furniture.ui.myhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.furniture.R;

import java.util.List;

public class HouseHoldBuildingAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing entries, read by position; getItemId simply returns that position.
     */
    private List<HouseHoldBuilding.Buildings.Data> list;

    public HouseHoldBuildingAdapter(Context mContext,
                                    List<HouseHoldBuilding.Buildings.Data> list) {
        this.mContext = mContext;
        this.list = list;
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
        // A null convertView means a new row is inflated against parent without being attached to
        // it; otherwise the holder saved in its tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_hold_layout, parent, false);
            holder = new ViewHolder();
            holder.mItemLL = convertView.findViewById(R.id.item_ll);
            holder.mNameTV = convertView.findViewById(R.id.name_tv);
            holder.mHouseIV = convertView.findViewById(R.id.house_pic_iv);
            holder.mHouseProportionTV = convertView.findViewById(R.id.proportion_tv);
            holder.mHouseCaseCountTV = convertView.findViewById(R.id.count_zp_type_tv);
            holder.mHouseRoomTV = convertView.findViewById(R.id.zoom_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseHoldBuilding.Buildings.Data data = list.get(position);
        holder.mNameTV.setText(data.getName());
        holder.mHouseProportionTV.setText(data.getProportion());
        // Appending "" turns the numbers into text; a bare int passed to setText would be taken as
        // a string resource id.
        holder.mHouseRoomTV.setText(data.getBedroom() + "");
        holder.mHouseCaseCountTV.setText(data.getDecorate_count() + "");
        PicUtil.setNormalPhoto(data.getImg_src(), holder.mHouseIV);
        return convertView;
    }

    /**
     * View references found once per inflated row and reused on every later bind of that row.
     */
    public class ViewHolder {
        LinearLayout mItemLL;
        TextView mNameTV;
        ImageView mHouseIV;
        TextView mHouseProportionTV;
        TextView mHouseCaseCountTV;
        TextView mHouseRoomTV;
    }
}
