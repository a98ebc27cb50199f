/*
 * Declares the evaluation list screen's presenter and view. The presenter receives product data
 * and a type, then drives refresh, load-more and praise requests. The view receives results
 * through onEvaluateList and praiseSuccess.
 */
package cn.tellazo.store.ui.evaluate;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoBean;

public interface Contract {
    interface Presenter extends BasePresenter<Contract.View> {


        void setBundle(ProductInfoBean datas);

       void setType(String type);
        void onRefresh();

        void onLoadMore();

        void praise(String new_id,String praiseType);
    }

    interface View extends BaseView {

         void onEvaluateList(EvaluateList evaluateList);

        void praiseSuccess();
    }
}
