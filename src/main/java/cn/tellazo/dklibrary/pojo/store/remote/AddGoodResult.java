/*
 * Holds one list reply of goods: a total count and the entries of the page, each with an id, a
 * name, an image source and a price kept as text. Setters store values and lists as given, without
 * copying.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.util.List;

/**
 * Goods list (history or collection) offered when adding a good to a post.
 */
public class AddGoodResult {

    /**
     * Counts all pages, so it can be larger than list.size().
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int product_id;
        private String name;
        private String img_src;
        /**
         * Kept as a String, so it must be parsed before any arithmetic; a value such as "12.50"
         * keeps its written form exactly.
         */
        private String price;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
