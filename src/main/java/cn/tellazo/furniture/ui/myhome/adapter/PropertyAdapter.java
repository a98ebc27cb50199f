/*
 * Lists property developments as rows with name, city, house-type count, case count and a picture.
 * Tapping a row opens SelectHouseDetailActivity for that entry. Rows reuse a ViewHolder kept in
 * the view tag, and each bind replaces the row's click listener so it always refers to the entry
 * now shown.
 */
package cn.tellazo.furniture.ui.myhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.SelectHouseDetailActivity;

import java.util.List;

public class PropertyAdapter extends BaseAdapter {
    private Context mContext;
    private List<PropertyInfo.Bbuildings.Data> list;
    public PropertyAdapter(Context mContext,List<PropertyInfo.Bbuildings.Data> list) {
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
        // Views are inflated and looked up only for new rows; recycled rows get their holder back
        // from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_property_layout , parent, false);
            holder = new ViewHolder();
            holder.mItemLL = convertView.findViewById(R.id.item_ll);
            holder.mNameTV = convertView.findViewById(R.id.name_tv);
            holder.mHouseIV = convertView.findViewById(R.id.house_pic_iv);
            holder.mHouseCountTV = convertView.findViewById(R.id.count_type_tv);
            holder.mHouseCaseCountTV = convertView.findViewById(R.id.count_zp_type_tv);
            holder.mCityNameTV = convertView.findViewById(R.id.city_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PropertyInfo.Bbuildings.Data data = list.get(position);
        holder.mNameTV.setText(data.getName());
        holder.mCityNameTV.setText(data.getCity());
        // Counts are joined with "" so setText receives text rather than an int, which it would
        // treat as a resource id.
        holder.mHouseCountTV.setText(data.getHouse_count()+"");
        holder.mHouseCaseCountTV.setText(data.getDecorate_count()+"");
        PicUtil.setNormalPhoto(data.getHouse_type_src(),holder.mHouseIV);
        // data is final, so the lambda captures the entry of this bind. The Intent passes it under
        // the "building" key, which requires it to be Serializable or Parcelable.
        holder.mItemLL.setOnClickListener((v)->{
            Intent intent = new Intent(mContext, SelectHouseDetailActivity.class);
            intent.putExtra("building",data);
            mContext.startActivity(intent);
        });
        return convertView;
    }
    /**
     * Caches the six views of one row between binds.
     */
    public class ViewHolder {
        LinearLayout mItemLL;
        TextView mNameTV;
        ImageView mHouseIV;
        TextView mHouseCountTV;
        TextView mHouseCaseCountTV;
        TextView mCityNameTV;

    }
}
