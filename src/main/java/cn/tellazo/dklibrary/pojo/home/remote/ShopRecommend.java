/*
 * Models a three-level tree: ShopRecommend holds a list of ShopClassifyBean classes, and each
 * class has an id, a name and a list of ProductListBean entries. A product also carries its own
 * classify_one_id, and nothing here ties that value to the classify_id of the list holding it.
 * Every setter stores its argument unchanged. Lists and strings are null until set; ints and the
 * float are 0.
 */
package cn.tellazo.dklibrary.pojo.home.remote;

import java.util.List;

/**
 * The shop home page: product classes, each with its recommended products.
 */
public class ShopRecommend {
    /**
     * Kept in the order it was set; nothing sorts the classes or removes duplicates by
     * classify_id.
     */
    private List<ShopClassifyBean> classify;

    public List<ShopClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ShopClassifyBean> classify) {
        this.classify = classify;
    }

    public static class ShopClassifyBean {
        private int classify_id;
        private String name;
        /**
         * Stored by reference. Nothing checks for duplicates, so the same product_id may appear in
         * more than one class list or twice in one.
         */
        private List<ProductListBean> product_list;

        public int getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * is_hot and is_new are "1" when set.
         */
        public static class ProductListBean {
            private int product_id;
            private String img_src;
            private String name;
            /**
             * A float, so a price such as 19.99 is stored as the nearest float value, and
             * formatting it to two decimals gives 19.99 back.
             */
            private float price;
            /**
             * is_hot and is_new are Strings, so tests must use equals. A null, or any text other
             * than the set value, reads as not set.
             */
            private String is_hot;
            private String is_new;
            private int classify_one_id;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public String getIs_new() {
                return is_new;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }

            public int getClassify_one_id() {
                return classify_one_id;
            }

            public void setClassify_one_id(int classify_one_id) {
                this.classify_one_id = classify_one_id;
            }
        }
    }
}
