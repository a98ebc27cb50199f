/*
 * Collects a supplier's shop profile: numeric id, name, logo and background image sources,
 * descriptive content and a list of qualification entries. Fields are plain references with no
 * validation, so null means "not provided".
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier;

import java.util.List;

/**
 * A supplier's shop information.
 */
public class SupplierinfoBean {

    /**
     * An int, matching ProductInfoBean.supplier_id and SupplierListBean.supplier_id in type.
     */
    private int supplier_id;
    private String name;
    private String logo_src;
    private String bg_src;
    private String content;
    /**
     * Stored by reference; null until set, and entries are plain Strings.
     */
    private List<String> qualification;

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo_src() {
        return logo_src;
    }

    public void setLogo_src(String logo_src) {
        this.logo_src = logo_src;
    }

    public String getBg_src() {
        return bg_src;
    }

    public void setBg_src(String bg_src) {
        this.bg_src = bg_src;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getQualification() {
        return qualification;
    }

    public void setQualification(List<String> qualification) {
        this.qualification = qualification;
    }
}
