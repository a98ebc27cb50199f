/*
 * Declares the view and presenter roles of the money calculation screen: the presenter takes a
 * scheme id and cabinet type, and the view gets one of two result types.
 */
package cn.tellazo.customroom.ui.bom;

import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.commonbean.YMJCaculateMoneyResult;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {

    interface View extends BaseView {

        void caculateSuccess(CaculateMoneyResult result);

        /**
         * Overload chosen by the result's type; the presenter sends YMJCaculateMoneyResult only
         * for the 2D cloakroom case.
         */
        void caculateSuccess(YMJCaculateMoneyResult result);
    }

    interface Presenter extends BasePresenter<View> {

        void caculateMoney(String schemeId, int specialType);
    }
}
