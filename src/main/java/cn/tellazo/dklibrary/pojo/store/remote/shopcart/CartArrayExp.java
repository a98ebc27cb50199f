/*
 * Pairs a cart entry id with the user's remark text for that entry, as in the sample of cart 37
 * with a remark. Both fields have plain void setters.
 */
package cn.tellazo.dklibrary.pojo.store.remote.shopcart;

public class CartArrayExp {


    /**
     * cart_id : 37
     * user_remarks : 用户备注
     */

    private int cart_id;
    private String user_remarks;

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public String getUser_remarks() {
        return user_remarks;
    }

    public void setUser_remarks(String user_remarks) {
        this.user_remarks = user_remarks;
    }
}
