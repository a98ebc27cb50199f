/*
 * Holds the supplier choices of a goods filter as a list of entries with an id, a name and a logo,
 * each stored as given by its setter.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.util.List;

/**
 * Suppliers offered by the goods filter (recommended or bought from).
 */
public class GoodsFiltrate {

    private List<SupplierListBean> supplier_list;

    public List<SupplierListBean> getSupplier_list() {
        return supplier_list;
    }

    public void setSupplier_list(List<SupplierListBean> supplier_list) {
        this.supplier_list = supplier_list;
    }

    public static class SupplierListBean {
        /**
         * An Integer rather than an int, so an entry can have a null id, unlike the int
         * supplier_id in MyOrderResult orders; unboxing a null throws NullPointerException.
         */
        private Integer supplier_id;
        private String supplier_name;
        private String logo_src;

        public Integer getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(Integer supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getLogo_src() {
            return logo_src;
        }

        public void setLogo_src(String logo_src) {
            this.logo_src = logo_src;
        }
    }
}
