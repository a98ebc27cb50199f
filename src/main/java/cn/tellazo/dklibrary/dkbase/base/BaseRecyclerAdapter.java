/*
 * Generic RecyclerView adapter that keeps its items in one list, leaves holder creation and
 * binding to subclasses, and offers chainable methods to replace, append, insert, clear and remove
 * items. A pair of one-shot flags, set by clearAction or clearAction2 before a list-based load,
 * decides whether that load first empties the list. clearActionProcess reads those flags and
 * resets them. Most list mutators call notifyDataSetChanged, but the single-item loadMore variants
 * do not notify.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> mDataList;
    /**
     * Separate snapshot list, written only through setmDataList_Origin; none of the load, clear or
     * remove methods touch it.
     */
    protected List<T> mDataList_Origin;
    private LayoutInflater mInflater;
    public onItemClickListener<T> mOnItemClickListener;
    protected onItemLongClickListener<T> mOnItemLongClickListener;

    /**
     * When true, the next list-based load with a non-null list empties mDataList before adding.
     * bind and resetAction turn it off.
     */
    private boolean clearAction;
    /**
     * When true, the next list-based load empties mDataList and notifies, even if the new list is
     * null, and then resets both flags.
     */
    private boolean clearAction2;

    public abstract void onBindViewHolder(VH vh, T t, int position);

    public abstract VH onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public BaseRecyclerAdapter() {
        mDataList = new ArrayList<>();
        mDataList_Origin = new ArrayList<T>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are captured from the first parent only, and that inflater is
        // reused for every later holder.
        if (context == null) {
            context = parent.getContext();
            mInflater = LayoutInflater.from(context);
        }
        return onCreateItemHolder(mInflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Null items are not bound, so their holder keeps whatever it showed before.
        final T item = mDataList.get(position);
        if (item != null) {
            onBindViewHolder(holder, item, position);
        }
    }


    /**
     * 通过位置获取ITem对象
     */
    public T getItem(int position) {
        // Positions at or past the end yield null instead of throwing.
        return mDataList != null && position < mDataList.size() ? mDataList.get(position) : null;
    }

    /**
     * Adopts the caller's list object itself, so later edits to that list show in the adapter, and
     * clear or load calls edit the caller's list. A null list keeps the current one. Only
     * clearAction is reset here, not clearAction2.
     */
    public BaseRecyclerAdapter bind(List<T> datas) {
        clearAction = false;
        if (datas != null) {
            mDataList = datas;
            notifyDataSetChanged();
        }
        return this;
    }

    public List<T> getmDataList_Origin() {
        return mDataList_Origin;
    }

    public BaseRecyclerAdapter setmDataList_Origin(List<T> mDataList_Origin) {
        // Copies into a fresh ArrayList, so later changes to the argument do not reach the
        // snapshot. A null argument makes addAll throw.
        this.mDataList_Origin=new ArrayList<T>();
        this.mDataList_Origin.addAll(mDataList_Origin);
        return this;
    }

    @Deprecated
    public BaseRecyclerAdapter bind() {
        bind(new ArrayList());
        return this;
    }

    /**
     * 清空列表
     */
    public BaseRecyclerAdapter<T, VH> clear() {
        // Empties the same list object in place, so a list handed to bind is emptied as well.
        if (mDataList != null) {
            int count = mDataList.size();
            mDataList.clear();

            notifyDataSetChanged();
        }
        return this;
    }

    public BaseRecyclerAdapter<T, VH> clearAction() {
        clearAction = true;
        return this;
    }

    public BaseRecyclerAdapter<T, VH> clearAction2() {
        clearAction2 = true;
        return this;
    }

    public BaseRecyclerAdapter<T, VH> resetAction() {
        clearAction = false;
        clearAction2 = false;
        return this;
    }


    private void clearActionProcess(List<T> datas) {

        // clearAction2 takes precedence over everything else. The caller still adds moreDatas
        // afterwards, so the list ends up holding only the new items.
        if (clearAction2) {
            mDataList.clear();
            notifyDataSetChanged();
            resetAction();
            return;
        }
        // A null load cancels any pending clear without emptying the list.
        if (datas == null) {
            resetAction();
            return;
        }
        // No notify here because every caller notifies after its addAll. Example: the list is [x],
        // clearAction() is called, then loadMore([a, b]); the list is cleared and then filled,
        // giving [a, b].
        if (clearAction) {
            resetAction();
            mDataList.clear();
        }

    }

    /**
     * 添加更多
     */
    public BaseRecyclerAdapter<T, VH> loadMore(List<T> moreDatas) {
        if (moreDatas != null) {
            //期望adapter的集合的个数
            int adapterCount = getItemCount();
            if (moreDatas != null) {
                adapterCount += moreDatas.size();
            }
        }

        clearActionProcess(moreDatas);

        if (moreDatas != null) {
            mDataList.addAll(moreDatas);
            notifyDataSetChanged();
        }
        return this;
    }

    public BaseRecyclerAdapter<T, VH> loadMore(int position, List<T> moreDatas) {

        clearActionProcess(moreDatas);

        // This check runs after clearActionProcess, which already uses mDataList.
        if (mDataList == null) {
            throw new NullPointerException("mDataList can be null.");
        }
        if (moreDatas != null) {
            // position must lie between 0 and the current size. After a pending clear has run,
            // only 0 is valid.
            mDataList.addAll( position, moreDatas);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Adds the item without notifying, so the RecyclerView does not see it until some later notify
     * call.
     */
    public BaseRecyclerAdapter<T, VH> loadMore(T moreData) {
        if (moreData != null)
            mDataList.add(moreData);
        return this;
    }

    /**
     * 修改列表
     */
    public void setNewData(List<T> data) {
        // Copies the contents into the existing list instead of adopting the argument, as bind
        // does, and ignores the clear flags.
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加更多
     */
    public BaseRecyclerAdapter<T, VH> loadMoreCanNull(T moreData) {
        // Accepts null items; onBindViewHolder then skips binding them. No notify is sent.
        mDataList.add(moreData);
        return this;
    }


    /**
     * 添加更多
     */
    public BaseRecyclerAdapter<T, VH> loadMoreNoCanEmpty(List<T> moreDatas) {

        // Follows the same flow as loadMore(List): pending clears first, then append and notify.
        clearActionProcess(moreDatas);

        if (moreDatas != null) {
            mDataList.addAll(moreDatas);
            notifyDataSetChanged();
        }
        return this;
    }


    public boolean isEmpty() {
        return mDataList == null || mDataList.size() == 0;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * 获取列表
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public BaseRecyclerAdapter<T, VH> setOnItemClickListener(onItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T, VH> setonItemLongClickListener(onItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
        return this;
    }


    public interface onItemClickListener<T> {
        void onItemClick(ViewHolder itemView, T t, int position);
    }

    public interface onItemLongClickListener<T> {
        boolean onItemLongClick(ViewHolder itemView, T t, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every subclass holder is scaled by AutoUtils and has its ButterKnife fields injected as
         * soon as it is constructed.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            ButterKnife.bind(this, itemView);
        }

        public View findViewById(@IdRes int idRes) {
            return itemView.findViewById(idRes);
        }

    }

    public void remove(int position) {
        if (mDataList != null) {
            // Notifies the removal and then the range from position to the end, so later rows
            // rebind with their shifted positions. Example: removing index 1 from 5 items leaves
            // 4, and the range (1, 3) covers new positions 1 to 3.
            mDataList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }


    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mDataList == null ? 0 : mDataList.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }
}
