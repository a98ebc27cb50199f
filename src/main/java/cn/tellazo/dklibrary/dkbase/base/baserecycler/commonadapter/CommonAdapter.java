/*
 * Returns the same layout for every view type, so subclasses only implement convert to fill each
 * item.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter;

import android.content.Context;

import java.util.List;

/**
 * MultiItemTypeAdapter with one item layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }
}
