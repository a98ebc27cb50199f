/*
 * Gathers a cart's item count and its total price, discount and amount to pay as text. It also
 * holds a start install time, an area as AddressBean, a coupon list, and the cart grouped as
 * ShopCarTypeBean entries in pre_info. Accessors read and replace fields directly. The totals are
 * stored as given and are not recomputed from pre_info or coupon_list.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import cn.tellazo.dklibrary.pojo.GouponInfo;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

import java.util.List;

public class ShopCarInfoBean {


    private int count;
    private String total_price;
    private String total_discount_amount;
    private String total_pay_amount;

    /**
     * A long whose unit this code does not state, so callers must agree on whether it holds
     * seconds or milliseconds.
     */
    private long start_install_time;

    /**
     * An int flag rather than a boolean; nothing here ties its value to whether coupon_list is
     * empty.
     */
    private int has_available_coupon;//判断是否有可用券

    private AddressBean area_info;
    private List<GouponInfo> coupon_list;
    private List<ShopCarTypeBean> pre_info;

    public List<ShopCarTypeBean> getPre_info() {
        return pre_info;
    }

    /**
     * Stores the list reference as given, without making a copy.
     */
    public void setPre_info(List<ShopCarTypeBean> pre_info) {
        this.pre_info = pre_info;
    }

    public AddressBean getArea_info() {
        return area_info;
    }

    public void setArea_info(AddressBean area_info) {
        this.area_info = area_info;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getStart_install_time() {
        return start_install_time;
    }

    public void setStart_install_time(long start_install_time) {
        this.start_install_time = start_install_time;
    }

    public String getTotal_discount_amount() {
        return total_discount_amount;
    }

    public void setTotal_discount_amount(String total_discount_amount) {
        this.total_discount_amount = total_discount_amount;
    }

    public List<GouponInfo> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<GouponInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getTotal_pay_amount() {
        return total_pay_amount;
    }

    public void setTotal_pay_amount(String total_pay_amount) {
        this.total_pay_amount = total_pay_amount;
    }

    public int getHas_available_coupon() {
        return has_available_coupon;
    }

    public void setHas_available_coupon(int has_available_coupon) {
        this.has_available_coupon = has_available_coupon;
    }
}
