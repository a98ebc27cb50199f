/*
 * Declares the goods detail screen's presenter and view. The presenter fetches a product's detail,
 * its standard and the cart count, sends collect requests and adds items to the cart. The view
 * receives each result through a matching callback.
 */
package cn.tellazo.store.ui.goodsdetail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardResult;

public class Contract {

    interface View extends BaseView {

        void getDetailSuccess(ProductInfoResult result);

        void getStandardSuccess(StandardResult standardResult);

        /**
         * The cart count arrives boxed as an Integer.
         */
        void getShopCartCountSuccess(Integer count);

        void collectRespond(String respond);

        void add2CartSuccess();
    }


    interface Presenter extends BasePresenter<View> {

        void getDetail(String id);

        void getShopCartCount();

        void getStandard(String id);

        void collect(String id, String type);

        /**
         * Id, rule id and count are all passed as strings.
         */
        void add2Cart(String id, String ruleId, String count);
    }
}
