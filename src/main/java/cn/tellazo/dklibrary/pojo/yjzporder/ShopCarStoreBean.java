/*
 * Groups one supplier's cart lines as a list of ShopCarProductBean entries. It also holds the
 * supplier's id, name and logo and a userRemark string, all read and replaced through plain
 * accessors.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

public class ShopCarStoreBean {

    /**
     * A String here, though OrderInfoBean keeps supplier_id as an int, so comparing or copying
     * between the two needs a conversion.
     */
    private String supplier_id;
    private String supplier_name;
    private String logo_src;
    /**
     * The only camelCase field among snake_case names; its accessors are getUserRemark and
     * setUserRemark.
     */
    private String userRemark;
    private List<ShopCarProductBean> list;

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

    public List<ShopCarProductBean> getList() {
        return list;
    }

    public void setList(List<ShopCarProductBean> list) {
        this.list = list;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

}
