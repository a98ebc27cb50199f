package cn.tellazo.user.ui.personalinfo;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

/**
 * The personal info screens load the user themselves; their view needs no more than BaseView.
 */
public interface Contract {

    /**
     * Has no methods of its own, so any BaseView implementation fits.
     */
    interface View extends BaseView {
    }
}
