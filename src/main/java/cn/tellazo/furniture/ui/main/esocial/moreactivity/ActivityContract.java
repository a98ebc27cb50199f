/*
 * Declares the pair of interfaces linking the activity-list screen to its presenter, which
 * delivers each page of activities to the view.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.home.GameResult;

import java.util.List;

public class ActivityContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
        /**
         * Receives one page's activity list, which may be null or empty.
         */
        void getGameActivitysFinish(List<GameResult.ActivityListBean> data);
    }

}
