/*
 * Wraps a list of banner entries, each pairing a product id with an image path, so every image is
 * tied to one product.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

import java.util.List;

/**
 * The shop's popular products.
 */
public class PopularResult {
    /**
     * Null until set, so callers must check it before iterating; a null list and an empty list are
     * different cases.
     */
    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public static class BannerListBean {
        private int product_id;
        private String img_src;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }
    }
}
