/*
 * Callback whose refresh receives a flag saying whether a refresh is needed.
 */
package cn.tellazo.dklibrary.dkbase;

public interface OnRefreshShopCarListener {
    void refresh(boolean needRefresh);
}
