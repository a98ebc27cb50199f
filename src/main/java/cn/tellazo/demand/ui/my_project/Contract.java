/*
 * Declares the two sides of the my-schemes screen. The presenter takes refresh, paging,
 * type-filter and delete requests. The view receives either a page of schemes or the delete
 * response.
 */
package cn.tellazo.demand.ui.my_project;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

public interface Contract {
    interface View extends BaseView{

        void onMySchemes(MySchemesCase mySchemesCase);

        void onDeleteMyScheme(BaseResponseBody baseResponseBody);
    }

    interface Presenter extends BasePresenter<View> {

        void onRefresh();

        void onLoadMore();

        void getMySchemes(String schemeType, Integer page,Integer pageSize);

        void deleteMyScheme(String schemeId);

        /**
         * MyProjectActivity calls this with a type code taken from the route or the filter popup,
         * and in the popup case follows it with onRefresh.
         */
        void setClassify(String classify);
    }
}
