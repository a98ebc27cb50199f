/*
 * Empty view and presenter contracts that the order screens implement; they add nothing to the
 * base types.
 */
package cn.tellazo.store.ui.myorder;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
