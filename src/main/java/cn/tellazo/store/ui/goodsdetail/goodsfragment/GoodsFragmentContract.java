/*
 * Pairs the fragment's view and presenter. getGuarantee starts a request for a supplier id and
 * getParam one for a product id; results come back through getGuaranteeSuccess and
 * getParamSuccess.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeResult;

public interface GoodsFragmentContract {
    interface View extends BaseView {

        void getGuaranteeSuccess(GuaranteeResult result);

        void getParamSuccess(ParameterResult result);
    }

    interface Presenter extends BasePresenter<GoodsFragmentContract.View> {
        void getGuarantee(String supplierId);
        void getParam(String product_id);

    }
}
