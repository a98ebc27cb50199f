/*
 * Holds the cart contents as a list of ShopCarType, a list of ShopRecommand entries and a
 * selection flag, all serializable together.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;
import java.util.List;

public class ShopCarInfo implements Serializable{

    private List<ShopCarType> cart_list;

    /**
     * 标识是否被选中
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private List<ShopRecommand> recommend_list;

    public List<ShopCarType> getCart_list() {
        return cart_list;
    }

    public void setCart_list(List<ShopCarType> cart_list) {
        this.cart_list = cart_list;
    }

    public List<ShopRecommand> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<ShopRecommand> recommend_list) {
        this.recommend_list = recommend_list;
    }

}
