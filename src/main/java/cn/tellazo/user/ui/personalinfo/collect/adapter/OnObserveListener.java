/*
 * Callbacks for select-all, clear-all and single-item selection changes in a collection list.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

public interface OnObserveListener {
    /**
     * 全选
     */
    void selectAll();

    /**
     * 取消全选
     */
    void unSelectAll();

    /**
     * 是否选中
     * @param selected
     */
    void selectAnyOne(boolean selected);
}
