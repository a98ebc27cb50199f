/*
 * Wraps the list read from banner_list, whose entries are
 * ShopRecommend.ShopClassifyBean.ProductListBean items; the list is null until set.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

import java.util.List;

public class ShopHotResult {

    private List<ShopRecommend.ShopClassifyBean.ProductListBean> banner_list;

    public List<ShopRecommend.ShopClassifyBean.ProductListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<ShopRecommend.ShopClassifyBean.ProductListBean> banner_list) {
        this.banner_list = banner_list;
    }
}
