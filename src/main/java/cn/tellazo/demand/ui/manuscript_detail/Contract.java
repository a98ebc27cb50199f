/*
 * Pairs the manuscript detail screen with its presenter: the view receives a scheme's details and
 * the outcome of confirming it, and the presenter fetches or confirms a scheme by its id.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

public interface Contract {
    interface View extends BaseView {
        void onScheme(SchemeDetailCase schemeDetailCase);

        void onConfirmScheme(BaseResponseBody body);
    }

    interface Presenter extends BasePresenter<View> {
        void getScheme(String scheme_id);

        void confirmScheme(String scheme_id);
    }
}
