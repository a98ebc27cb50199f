/*
 * Loads cart goods for order confirmation and turns them into a payment order. getShopCarInfo and
 * confirmOrderFromCar both call createOrderFromCar. The first passes only cart ids and address.
 * The second adds the "APP" source, the coupon, per-supplier remarks and invoice info. The remarks
 * come from the loaded ShopCarInfoBean as a JSON array string.
 */
package cn.tellazo.furniture.presenter.create_order;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarInfoBean;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarStoreBean;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarTypeBean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderPresenter implements BasePresenter<ConfirmOrderView> {

	private ConfirmOrderView view;

	@Override
	public void attachView(@NonNull ConfirmOrderView view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		view = null;
	}

	/**
	 * 获取购物车商品信息
	 *
	 * @param carIds    购物车商品项id
	 * @param addressId 地址id
	 */
	public void getShopCarInfo(List<String> carIds, String addressId) {
		OrderServiceFactory.createOrderFromCar(carIds, addressId)
				.subscribe(new RxSubscriber<BaseResponseBody<ShopCarInfoBean>>() {
					@Override
					public void _next(BaseResponseBody<ShopCarInfoBean> state) {
						if (view != null) {
							view.showGoodsFromShopCar(state.data);
						}
					}

					@Override
					public void _error(Throwable e) {
						if (view != null) {
							view.error(e);
						}
					}
				});
	}

	/**
	 * 获取商品详情
	 *
	 * @param goodId 商品id
	 */
	public void getGoodsInfo(String goodId) {
		OrderServiceFactory.getGoodsInfo(goodId)
				.subscribe(new RxSubscriber<BaseResponseBody>() {
					@Override
					public void _next(BaseResponseBody o) {
					}

					@Override
					public void _error(Throwable e) {
					}
				});
	}

	/**
	 * 从购物车中生成商品支付订单
	 *
	 * @param carIds    购物车商品项id
	 * @param addressId 地址id
	 * @param info      发票信息
	 */
	public void confirmOrderFromCar(ShopCarInfoBean shopCarInfoBean,
	                                List<String> carIds, String addressId,
	                                String couponId, String info) {
		// The remarks string is computed before the request is sent; a null bean yields "[]".
		OrderServiceFactory.createOrderFromCar(carIds, addressId, "APP", couponId, getSupplierRemarks(shopCarInfoBean), info)
				.subscribe(new RxSubscriber<BaseResponseBody>() {
					@Override
					public void _next(BaseResponseBody state) {
						if (view != null) {
							// The data arrives as a Gson LinkedTreeMap, where numbers are doubles,
							// so result_code prints as e.g. "1.0"; stripping ".0" gives "1" for
							// parseInt. The code is not checked here but handed to the view along
							// with the message.
							int result_code =
									Integer.parseInt(((LinkedTreeMap) state.data).get("result_code").toString().replace(".0", ""));
							view.showPay(state, result_code, state.message);
						}
					}

					@Override
					public void _error(Throwable e) {
						if (view != null) {
							view.error(e.getMessage());
							view.hideProgressDialog();
						}
					}
				});
	}

	/**
	 * 生成各供应商的备注信息
	 *
	 * @param shopCarInfoBean
	 * @return
	 */
	private String getSupplierRemarks(ShopCarInfoBean shopCarInfoBean) {
		JSONArray array = new JSONArray();
		if (null != shopCarInfoBean) {
			// Each type group's "from" is repeated on every store entry of that group.
			for (ShopCarTypeBean bean : shopCarInfoBean.getPre_info()) {
				try {
					for (ShopCarStoreBean storeBean : bean.getList()) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("from", bean.getFrom());
						// Stores without a remark are skipped. For example, a cart with two stores
						// where only one has remark "x" yields a single element {"from":…,
						// "supplier_id":…, "remarks":"x"}.
						if (!TextUtils.isEmpty(storeBean.getUserRemark())) {
							jsonObject.put("supplier_id", storeBean.getSupplier_id());
							jsonObject.put("remarks", storeBean.getUserRemark());
							array.put(jsonObject);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return array.toString();
	}
}
