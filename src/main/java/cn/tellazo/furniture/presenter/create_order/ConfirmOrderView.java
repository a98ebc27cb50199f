/*
 * Screen contract for order confirmation: shows the loaded cart goods, then the order-creation
 * response with its parsed result code and message.
 */
package cn.tellazo.furniture.presenter.create_order;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarInfoBean;

/**
 * 确认订单页面
 */

public interface ConfirmOrderView extends BaseView {
	void showGoodsFromShopCar(ShopCarInfoBean bean);

	void showPay(BaseResponseBody state, int result_code, String errorMessage);
}
