/*
 * Contracts for loading the compositive cabinet's SchemeCountWucha figures: the presenter fetches
 * them by cabinet and group id and hands the result back to the view through onGetZHGWucha.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.operation.pojo.SchemeCountWucha;

public class Contract {

    interface View extends BaseView {

        /**
         * @see Presenter#getZHGWucha(int,int)
         */
        void onGetZHGWucha(SchemeCountWucha schemeCountWucha);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取综合柜误差
         */
        void getZHGWucha(int cabinetId, int groupId);
    }
}
