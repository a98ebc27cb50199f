/*
 * Pairs the news-list screen with its presenter: the presenter fetches pages of news and hands
 * each loaded page back to the view through onSuccess.
 */
package cn.tellazo.social.ui.information;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.InformationCase;

public class Contract {
    interface View extends BaseView {


        void onSuccess(InformationCase ic);
    }

    interface Presenter extends BasePresenter<View>{
        void getNewsList(Integer page, Integer page_size);

        void onRefresh();

        void onLoadMore();
    }
}
