/*
 * Pairs the evaluation detail presenter with its view. The presenter sends a praise request or
 * loads a single evaluation by id, and the view receives the loaded entry.
 */
package cn.tellazo.store.ui.evaluate.detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;

public class EvaluateDetailContract {

    interface Presenter extends BasePresenter<View> {

        void praise(String evaluateId,String type);

        void getMyEvaluate(int evaluateId);

    }


    interface View extends BaseView {

        void onMyEvaluate(EvaluateList.EvaluateListBean myEvaluate);

    }

}
