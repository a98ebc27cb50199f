/*
 * Pairs the news-detail screen with a presenter that fetches one article by id and returns it
 * through onSuccess.
 */
package cn.tellazo.social.ui.information_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;

public interface Contract {
    interface View extends BaseView {
        void onSuccess(NewSDetailCase nsdc);
    }

    interface Presenter extends BasePresenter<View> {

        void getNewsInfo(String new_id);
    }
}
