/*
 * Pairs the accept-complete view and presenter types; neither interface adds members beyond its
 * base interface.
 */
package cn.tellazo.demand.ui.accept_complete;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
