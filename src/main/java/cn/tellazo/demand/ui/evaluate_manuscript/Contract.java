/*
 * Pairs the scheme evaluation screen with its presenter: the presenter takes a scheme id for a
 * comment or praise request and reports each outcome through the matching View callback.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

public interface Contract{

    interface View extends BaseView {

        void onCommentSchemeResult(BaseResponseBody responseBody);

        void onPraiseSchemeResult(BaseResponseBody responseBody);

    }

    interface Presenter extends BasePresenter<View> {

        void commentScheme(String scheme_id, String content);

        void praiseScheme(String scheme_id);

    }

}
