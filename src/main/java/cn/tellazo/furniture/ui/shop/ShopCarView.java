/*
 * Callbacks through which ShopCarPresenter delivers the cart list, a successful delete, and a
 * pre-check result together with the ids that were checked.
 */
package cn.tellazo.furniture.ui.shop;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.shop.PreShopCheckResult;
import cn.tellazo.dklibrary.pojo.shop.ShopCarInfo;

public interface ShopCarView extends BaseView {
    //购物车信息获取
    void  showGoodsFromShopCar(ShopCarInfo shopCarInfo);
    //删除购物车成功
    void delShopCarListSuccess();
    //预先检查购物车的的结果
    void preCheckOrderResult(PreShopCheckResult preShopCheckResult, String ids);
}
