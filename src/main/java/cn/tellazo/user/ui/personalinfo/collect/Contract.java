/*
 * Defines the view–presenter pair for the collections screen: a collection-type code selects what
 * is listed, the presenter fetches pages and cancels selected items, and the view receives each
 * page through onMyCollections and each cancel outcome through onProcessResult.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;

public interface Contract {

    /**
     * MyCollectFragment.getRealAdapter treats any value other than PRODUCT or WORKS as the article
     * list.
     */
    interface CollectType {
        int PRODUCT = 0;
        int WORKS = 1;
        int ARTICLE = 2;
    }

    interface View<T extends MyCollectResponseCase> extends BaseView {

        void onMyCollections(T response);

        void onProcessResult(BaseResponseBody brb);
    }

    interface Presenter extends BasePresenter<Contract.View> {

        void onLoadMore();

        void onRefresh();

        void getMyProductCollections(Integer pageSize, Integer pageIndex);

        void process(String selectIds);

        void getMyWorksCollections(Integer pageSize, Integer pageIndex);

        void getMyArticleCollections(Integer pageSize, Integer pageIndex);

        void batchCancelMyProductCollections(String selectIds);
    }
}
