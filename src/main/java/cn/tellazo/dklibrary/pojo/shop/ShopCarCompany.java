/*
 * Groups cart entries under one supplier: a supplier name, a logo image string and a list of
 * ShopCarBranch items. The list is null until it is set.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;
import java.util.List;

public class ShopCarCompany implements Serializable {

    private String supplier_name;
    private String logo_src;
    /**
     * The getter returns this same reference, so callers that change the list change this object.
     */
    private List<ShopCarBranch> list;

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

    public List<ShopCarBranch> getList() {
        return list;
    }

    public void setList(List<ShopCarBranch> list) {
        this.list = list;
    }

}
