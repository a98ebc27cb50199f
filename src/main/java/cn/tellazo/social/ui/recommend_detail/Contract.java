/*
 * Declares empty View and Presenter interfaces that tie the detail screen to the shared base view
 * and presenter types.
 */
package cn.tellazo.social.ui.recommend_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
