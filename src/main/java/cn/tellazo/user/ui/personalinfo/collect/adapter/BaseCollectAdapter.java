/*
 * Adds an edit mode with multi-selection to a recycler adapter. Selected items sit in mSelect
 * under the key from getKey. setEdit and setAllSelect change that state and then notify every row
 * to rebind. Binding a row calls bindEevnt, which shows the row's select icon and attaches an
 * ObserveClickListener; that listener toggles the row through checkObserableClickEvent, which
 * reports to the OnObserveListener. getSelectIds joins the selected keys into one string.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.user.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectAdapter<T,VH extends BaseRecyclerAdapter.ViewHolder> extends BaseRecyclerAdapter<T,VH> {

    protected boolean edit = false;
    /**
     * Maps each key to its item, so items sharing a key share one entry.
     */
    protected SparseArrayCompat<T> mSelect = new SparseArrayCompat<>();
    protected OnObserveListener listener;


    public boolean isEdit() {
        return edit;
    }



    public BaseCollectAdapter setOnObserveListener(OnObserveListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseCollectAdapter setEdit(boolean isEdit) {
        // An unchanged value returns before the full-list notify.
        if (isEdit==edit){
           return this;
        }
        edit = isEdit;
        notifyItemRangeChanged(0,mDataList.size());
        return this;
    }


    public BaseCollectAdapter setAllSelect(boolean isSelectAll) {
        if (isSelectAll){
            //全选
            for (T object : mDataList) {
                mSelect.put(getKey(object),object);
            }
        }else {
            //取消全选
            mSelect.removeAtRange(0,mSelect.size());
        }
        notifyItemRangeChanged(0,mDataList.size());
        return this;
    }

    public abstract int getKey(T t);

    /**
     * Keys come out in ascending order. Keys 3 and 7 give "[3, 7]", then "3, 7" once the brackets
     * are cut, then "3,7" once whitespace is removed. No selection gives an empty string.
     */
    public String getSelectIds(){
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < mSelect.size(); i++) {
            ids.add(mSelect.keyAt(i));
        }
        String selectIds = ids.toString();
        selectIds = selectIds.substring(1,selectIds.length()-1).replaceAll("\\s*", "");
        return selectIds;
    }

    protected void checkObserableEvent(ImageView ivObserve, T model) {
        ivObserve.setVisibility(edit ? View.VISIBLE:View.GONE);
        if (mSelect.get(getKey(model))!=null){
            ivObserve.setImageResource(R.mipmap.user_ic_selected);
        } else {
            ivObserve.setImageResource(R.mipmap.user_ic_unselected);
        }
    }

    protected void checkObserableClickEvent(ImageView ivObserve, T model) {
        // This lookup matches the exact model instance, not its key.
        if (mSelect.indexOfValue(model)==-1) {
            mSelect.put(getKey(model), model);
            ivObserve.setImageResource(R.mipmap.user_ic_selected);
            // selectAll fires only when the selection count reaches the list size; any deselection
            // fires unSelectAll.
            if (mSelect.size() == mDataList.size() && listener != null)
                listener.selectAll();
        } else {

            int selectSize = mSelect.size();
            mSelect.remove(getKey(model));
            ivObserve.setImageResource(R.mipmap.user_ic_unselected);
            if (listener!=null)listener.unSelectAll();
        }
        //是否有选中
        if (listener!=null)listener.selectAnyOne(mSelect.size()==0 ? false :true);
    }

    protected void bindEevnt(ImageView ivObserve, T model) {
        ivObserve.setOnClickListener(new ObserveClickListener(this,ivObserve,model));
        checkObserableEvent(ivObserve,model);
    }
}
