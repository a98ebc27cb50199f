/*
 * Declares the View and Presenter roles for this screen; neither adds anything to the library's
 * base interfaces.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {


    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {

    }
}
