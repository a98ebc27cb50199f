/*
 * Holds a shopping-cart response grouped by supplier and can flatten it into one list of rows.
 * Each SupplierListBean has its own cart_list. transformDatas walks the suppliers in order and
 * then each supplier's rows, tags every row with that supplier's id and name, and collects the
 * rows. toString writes the whole nested tree back out as JSON with Gson.
 */
package cn.tellazo.dklibrary.pojo.store.remote.shopcart;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShopCartResult {

    /**
     * supplier_list : [{"cart_list":[{"cart_id":5,"count":1,"product_id":5,"product_name":"name2","standard_name":"银色 8G 大","price":2,"stocks":77,"freight_charge":21,"processing_charge":3,"home_charge":11,"service_charge":8,"is_collect":"否","img_src":"/Images/youyuan.jpg"},{"cart_id":6,"count":1,"product_id":6,"product_name":"name2","standard_name":"银色 8G 大","price":3,"stocks":0,"freight_charge":4,"processing_charge":3,"home_charge":1,"service_charge":6,"is_collect":"否","img_src":"http://upload?fromId=null&materialId=10057562017062115403357.jpg"}],"supplier_id":10111,"supplier_name":"supplier_a","supplier_imf":{},"avg_stars":0,"total_reviews":0,"card_list":[]},{"cart_list":[{"cart_id":7,"count":1,"product_id":7,"product_name":"name2","standard_name":"银色 8G 大","price":1,"stocks":0,"freight_charge":1,"processing_charge":1,"home_charge":1,"service_charge":1,"is_collect":"否","img_src":"http://192.168.1.11:8989/Udf/Images/youyuan.jpg"},{"cart_id":4,"count":1,"product_id":4,"product_name":"name2","standard_name":"银色 8G 大","price":5,"stocks":0,"freight_charge":0,"processing_charge":0,"home_charge":0,"service_charge":0,"is_collect":"否","img_src":"http://192.168.1.11:8989/Udf/Images/youyuan.jpg"}],"supplier_id":1,"supplier_name":"supplier_b","supplier_imf":{},"avg_stars":0,"total_reviews":0,"card_list":[]}]
     */

    private List<SupplierListBean> supplier_list;

    public List<SupplierListBean> getSupplier_list() {
        return supplier_list;
    }

    public void setSupplier_list(List<SupplierListBean> supplier_list) {
        this.supplier_list = supplier_list;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes every non-transient field, nested supplier
        // and cart lists included. By default Gson leaves out fields that are null.
        return new Gson().toJson(this);
    }

    /**
     * Flattens supplier groups into one list, keeping supplier order and then row order within
     * each supplier. With the sample, two suppliers of two rows each give four rows: carts 5 and 6
     * tagged supplier 10111, then carts 7 and 4 tagged supplier 1. An empty supplier_list gives an
     * empty list.
     */
    public List<CartListBean> transformDatas() {
        // The list is new on each call, but its elements are the same CartListBean objects held in
        // supplier_list, not copies. A change made to a returned row also shows up in this result.
        List<CartListBean> results = new ArrayList<>();
        // getSupplier_list() and each getCart_list() are iterated directly, so both must be
        // non-null here; otherwise the loop throws NullPointerException.
        for (SupplierListBean supplierListBean : getSupplier_list()) {
            for (CartListBean cartListBean : supplierListBean.getCart_list()) {
                // Writes into the shared row objects themselves. Calling the method again writes
                // the same id and name, so rows are unchanged after the first call.
                cartListBean.setSupplier_id(supplierListBean.getSupplier_id());
                cartListBean.setSupplier_name(supplierListBean.getSupplier_name());
                results.add(cartListBean);
            }
        }

        return results;
    }


}
