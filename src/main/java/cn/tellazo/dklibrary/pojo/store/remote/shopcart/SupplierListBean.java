/*
 * Groups the cart entries that belong to one supplier under that supplier's id and name, so a cart
 * is shown as supplier blocks, each holding its own item list.
 */
package cn.tellazo.dklibrary.pojo.store.remote.shopcart;

import java.util.List;

/**
 * One supplier of the shop cart with its items.
 */
public class SupplierListBean {

    private int supplier_id;
    private String supplier_name;
    /**
     * Kept by reference as given and null until set.
     */
    private List<CartListBean> cart_list;

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public List<CartListBean> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<CartListBean> cart_list) {
        this.cart_list = cart_list;
    }
}
