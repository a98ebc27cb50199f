/*
 * Gives a BaseAdapter a create-and-bind pair in the RecyclerView style. getView calls
 * oncreateViewHolder only when the list passes no recycled view, and stores the holder as the
 * row's tag. On reuse it reads the holder back from the tag, and onBinderItem then fills the
 * holder for the position. The data list is never null, because null given to the constructor or
 * to update() becomes an empty list.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter and holder in the RecyclerView style: the holder is made once per row view and
 * kept in its tag.
 */
public class CommonAbsListView {

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View convertView) {
            itemView = convertView;
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }

    public abstract static class Adapter<T, VH extends ViewHolder> extends BaseAdapter {
        protected Context context;
        protected List<T> datas;

        public Adapter(Context context, List<T> datas) {
            this.context = context;
            // The caller's list is kept by reference, so changes made to it outside show up after
            // notifyDataSetChanged.
            this.datas = datas == null ? new ArrayList<>() : datas;
        }

        /**
         * Must return a holder whose itemView is the row view; the inflater comes from the
         * adapter's context.
         */
        public abstract VH oncreateViewHolder(LayoutInflater inflater, ViewGroup parent);

        public abstract void onBinderItem(VH holder, T data, int position);

        public void update(List<T> datas) {
            this.datas = datas == null ? new ArrayList<>() : datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public T getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are the positions, so they do not stay the same for an item when the data
            // changes.
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder;
            if (convertView == null) {
                holder = oncreateViewHolder(LayoutInflater.from(context), parent);
                convertView = holder.itemView;
                // The tag is what the else branch casts back to VH when this view is recycled.
                convertView.setTag(holder);
            } else {
                holder = (VH) convertView.getTag();
            }
            onBinderItem(holder, datas.get(position), position);
            return convertView;
        }
    }
}
