/*
 * Declares the presenter and view contracts for the cabinet-parameters screen, and neither adds
 * anything beyond its base interface.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
