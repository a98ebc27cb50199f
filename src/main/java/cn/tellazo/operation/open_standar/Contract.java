/*
 * Groups empty presenter and view interfaces, with the presenter typed to this nested view.
 */
package cn.tellazo.operation.open_standar;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
