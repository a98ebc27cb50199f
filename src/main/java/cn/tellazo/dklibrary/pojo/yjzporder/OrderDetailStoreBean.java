/*
 * Holds the product lines one supplier contributes to an order, and OrderDetailTypeBean holds a
 * list of these per group.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * One supplier's products in an order, with the buyer's remark to it.
 */
public class OrderDetailStoreBean {
    private String supplier_name;
    /**
     * A free-text String that may be null.
     */
    private String remarks;
    /**
     * Stored by reference and null until set.
     */
    private List<OrderDetailProductBean> list;

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<OrderDetailProductBean> getList() {
        return list;
    }

    public void setList(List<OrderDetailProductBean> list) {
        this.list = list;
    }
}
