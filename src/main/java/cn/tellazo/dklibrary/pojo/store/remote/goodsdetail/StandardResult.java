/*
 * Wraps the specification section of a product detail as a list of StandardBean entries, each a
 * name with a value such as a size or colour. The setter returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

import java.util.List;

/**
 * 商品详情--》规格
 */
public class StandardResult {

    /**
     * standard_list : [{"name":"规格一","value":"大"},{"name":"规格二","value":"黄色"}]
     */
    private List<StandardBean> standard_list;

    public List<StandardBean> getStandard_list() {
        return standard_list;
    }

    public StandardResult setStandard_list(List<StandardBean> standard_list) {
        this.standard_list = standard_list;
        return this;
    }

}
