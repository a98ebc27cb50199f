/*
 * Base RecyclerView adapter: onCreateViewHolder inflates the layout that getLayoutId gives for a
 * view type and wires click handling, then onBindViewHolder hands each item of mDatas to convert.
 * Item clicks and long clicks go to OnItemClickListener, and clicks on the chosen child views go
 * to OnItemViewClickListenerAdapter, each with the holder's current adapter position.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list whose items are bound by convert; item and child-view clicks
 * go to the listeners set here.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Held by reference, not copied; a null list counts as empty in getItemCount.
     */
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;
    protected OnItemViewClickListenerAdapter mOnItemViewClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getLayoutId(viewType));
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, so a listener set after the holders
            // exist still receives clicks.
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the item was
                // removed before the click was handled.
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        // Without a listener the long click returns false and is not consumed.
        holder.itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
        // The child-view listener is only read while holders are created, so it must be set before
        // the list is first laid out to reach every row.
        if (mOnItemViewClickListener != null) {
            for (int id : mOnItemViewClickListener.getViewIds()) {
                View child = holder.itemView.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> mOnItemViewClickListener.onItemClick(holder, v, holder.getAdapterPosition()));
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemViewClickListener(OnItemViewClickListenerAdapter listener) {
        mOnItemViewClickListener = listener;
    }
}
