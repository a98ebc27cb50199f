/*
 * View callbacks for order screens: payInfo takes no arguments, cancelOrderSuccess takes an id
 * with its OrderInfoBean, and deleleOrder takes only an id.
 */
package cn.tellazo.furniture.presenter.view;

import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;

public interface IOrderPresenterView {
    void payInfo();

    void cancelOrderSuccess(int id, OrderInfoBean orderInfoBean);

    void deleleOrder(int id);
}
