/*
 * Backs a ListView with the list in mList: getCount and getItem read it directly, and each item's
 * id is its position.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list; subclasses only write getView.
 */
public abstract class IBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();

    public IBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // A null list is replaced by an empty one, so getCount does not meet a null list after
        // setList. The caller's list is kept as it is, and nothing here calls
        // notifyDataSetChanged.
        mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
