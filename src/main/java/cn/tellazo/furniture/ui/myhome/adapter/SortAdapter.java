/*
 * Feeds a city picker list and implements SectionIndexer, so a letter header appears above the
 * first city of each letter group. Sections are the character codes of each city's sort letters.
 * The header logic relies on cities with the same letter sitting next to each other in the list.
 */
package cn.tellazo.furniture.ui.myhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.tellazo.dklibrary.pojo.home.HotCity;
import cn.tellazo.furniture.R;

import java.util.List;

/**
 * 城市选择数据适配器
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private Context mContext;

    private List<HotCity.City> list = null;

    public SortAdapter(Context mContext, List<HotCity.City> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps in a new list and redraws every row; headers are worked out again from the new order.
     */
    public void updateListView(List<HotCity.City> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final HotCity.City mContent =  list.get(position);

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_city_name);
            view.setTag(viewHolder);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_category);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // 首字母第一次出现的位置显示分类标题
        if (position == getPositionForSection(getSectionForPosition(position))) {
            // Example: letters A, A, B give section 65 for row 1, whose first position is 0, so
            // row 1 hides its header while rows 0 and 2 show one.
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).getName());
        return view;
    }

    /**
     * Returns the character code of the first sort letter as the section, e.g. "B" gives 66; the
     * sort string must not be empty.
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans linearly for the first city whose upper-cased first letter equals section, so each
     * lookup grows with the list; returns -1 when no city has that letter.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
    }
}
