/*
 * Pairs the editing screen's callbacks with its presenter's requests. Each request reports success
 * through the matching on-callback and failure through error.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.pojo.remote.SubmitSchemeCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface View extends BaseView {
        void onSchemeDetail(SchemeDetailCase sdc);//获取方案详情
        void onSubmitScheme(SubmitSchemeCase ssc);//提交方案
    }

    interface Presenter extends BasePresenter<Contract.View> {
        void getSchemeDetail(String schemeId);//获取方案详情
        void submitScheme(String demandId,String schemeTitle,String schemeDesc,String schemeId);//提交方案
    }
}
