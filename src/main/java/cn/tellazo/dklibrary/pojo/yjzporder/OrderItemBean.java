package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * A group of an order's products shown under one type heading: its icon and title resources, the shop name and the products.
 */
public class OrderItemBean {
    /**
     * imgRes and titleRes are Android resource ids. Unset they are 0, which is never a valid
     * resource id.
     */
    private int imgRes;
    private int titleRes;
    private String shopName;
    /**
     * Null until set; the getter returns this same list.
     */
    private List<ProductInfoBean> productInfoBeans;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<ProductInfoBean> getProductInfoBeans() {
        return productInfoBeans;
    }

    public void setProductInfoBeans(List<ProductInfoBean> productInfoBeans) {
        this.productInfoBeans = productInfoBeans;
    }
}
