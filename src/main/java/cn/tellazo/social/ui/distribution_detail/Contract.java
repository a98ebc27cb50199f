/*
 * Pairs the roles of the logistics detail screen: the presenter is asked for a detail by logistics
 * id and passes the fetched LogistDetail back through onLogistDetail on its view.
 */
package cn.tellazo.social.ui.distribution_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogistDetail;

public class Contract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取物流详情
         *
         * @param logistics_id
         */
        void getLogisticsDetail(String logistics_id);
    }


    interface View extends BaseView{

        /**
         * 物流详情
         *
         * @param logistDetail
         */
        void onLogistDetail(LogistDetail logistDetail);

    }
}
