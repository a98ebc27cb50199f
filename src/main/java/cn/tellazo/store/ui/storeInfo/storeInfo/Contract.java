/*
 * Pairs the supplier-detail screen with its presenter: the view receives a loaded supplier result,
 * and the presenter fetches one by supplier id.
 */
package cn.tellazo.store.ui.storeInfo.storeInfo;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier.SupplierinfoResult;

public class Contract {
    interface View extends BaseView {
        void getSupplierSuccess(SupplierinfoResult supplierinfoResult);
    }

    interface Presenter extends BasePresenter<View> {
        void getSupplier(String supplierId);
    }
}
