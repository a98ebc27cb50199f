/*
 * Aggregates everything shown for one goods: identity, pricing, counters, text, images, supplier
 * summary, a collect flag, after-sale promises and an evaluation summary. Lists and nested beans
 * are stored by reference through their setters and stay null until set, while the int counters
 * default to 0. The nested EvaluateBean pairs a total count with a single InfoBean entry, so only
 * one evaluation is carried, however large the count. Money values are Strings here, so no
 * arithmetic or rounding is done in this class.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

import java.util.List;

/**
 * Goods detail: name, prices, images, supplier, after-sale services and its first evaluation.
 */
public class ProductInfoBean {

    /**
     * product_id is a String while supplier_id is an int, so code joining goods to suppliers must
     * keep the two types apart.
     */
    private String product_id;
    private String name;
    /**
     * Both the price and the freight charge are Strings; summing them needs parsing, since string
     * concatenation would give a wrong result such as "10" plus "5" becoming "105".
     */
    private String price;
    private String freight_charge;
    /**
     * Sales and view counts are ints that read as 0 when absent.
     */
    private int sales;
    private int look_count;
    private String address;
    private String notice;
    private String content;
    /**
     * An image list here, while InfoBean below holds its image as one String.
     */
    private List<String> img_src;
    private int supplier_id;
    private String supplier_name;
    private String supplier_logo_src;
    /**
     * A String flag, so a check for "collected" must compare text rather than a boolean.
     */
    private String is_collect;
    /**
     * Each entry pairs a title with content; the list is kept by reference as given.
     */
    private List<AfterSaleServiceBean> after_sale_service;
    /**
     * Null when the source has no evaluation block, so callers must check before reading count or
     * info.
     */
    private EvaluateBean evaluate;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFreight_charge() {
        return freight_charge;
    }

    public void setFreight_charge(String freight_charge) {
        this.freight_charge = freight_charge;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getLook_count() {
        return look_count;
    }

    public void setLook_count(int look_count) {
        this.look_count = look_count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg_src() {
        return img_src;
    }

    public void setImg_src(List<String> img_src) {
        this.img_src = img_src;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_logo_src() {
        return supplier_logo_src;
    }

    public void setSupplier_logo_src(String supplier_logo_src) {
        this.supplier_logo_src = supplier_logo_src;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public List<AfterSaleServiceBean> getAfter_sale_service() {
        return after_sale_service;
    }

    public void setAfter_sale_service(List<AfterSaleServiceBean> after_sale_service) {
        this.after_sale_service = after_sale_service;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * count is the total number of evaluations, but info holds one entry only, so a count of 12
     * still yields one InfoBean.
     */
    public static class EvaluateBean {
        private int count;
        /**
         * May be null even when count is above 0, since nothing here links the two.
         */
        private InfoBean info;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String avatar;
            private String username;
            private int star;
            /**
             * A long that reads as 0 when unset.
             */
            private long evaluate_time;
            private String standard_name;
            private String content;
            /**
             * One String rather than a list.
             */
            private String img_src;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public long getEvaluate_time() {
                return evaluate_time;
            }

            public void setEvaluate_time(long evaluate_time) {
                this.evaluate_time = evaluate_time;
            }

            public String getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(String standard_name) {
                this.standard_name = standard_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg_src() {
                return img_src;
            }

            public void setImg_src(String img_src) {
                this.img_src = img_src;
            }
        }
    }
}
