package cn.tellazo.dklibrary.pojo.social.remote;

/**
 * 商品 linked to a post (the "product" of the article detail)
 */
public class AddGoodBean {
    /**
     * Unlike AddGoodResult.ListBean, this has no setters; its fields are filled only from outside.
     */
    private int product_id;
    private String name;
    private String img_src;
    private String price;

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getPrice() {
        return price;
    }
}
