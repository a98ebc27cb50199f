/*
 * Pairs the view and presenter roles of the accepted-manuscript screen. The presenter fetches an
 * accepted scheme by demand id and hands it back through onAcceptedScheme.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import cn.tellazo.demand.pojo.remote.AcceptedSchemeCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface View extends BaseView {
        void onAcceptedScheme(AcceptedSchemeCase asc);
    }

    interface Presenter extends BasePresenter<View> {
        void getAcceptedScheme(String testStr);
    }
}
