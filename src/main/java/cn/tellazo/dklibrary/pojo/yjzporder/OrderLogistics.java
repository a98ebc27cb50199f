/*
 * Holds the shipments of one order as plain getters and setters with no logic: an outer list of
 * Data entries, each pairing a logistics name and number with the products packed in that parcel.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * The parcels of one order.
 */
public class OrderLogistics {
    /**
     * Null until setList is called; getList returns this same list, so changes made through it
     * show here.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    public static class Data {
        private String logistics_name;
        private String logistics_number;
        private List<ProductInfoBean> product_list;

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public List<ProductInfoBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductInfoBean> product_list) {
            this.product_list = product_list;
        }
    }
}
