/*
 * Pairs the order-search view, which receives MyOrderResult data through three display methods,
 * with a presenter that pages through orders by keyword, refreshes, and sets or searches a
 * keyword.
 */
package cn.tellazo.store.ui.searchmyorder;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;

public class Contract {
    interface View extends BaseView {
        void showData(MyOrderResult result);

        void showResult(MyOrderResult result);

        void searchMyOrders(MyOrderResult result);
    }

    interface Presenter extends BasePresenter<View> {

        void onReFresh();

        void onLoadMore();

        void setKeyWord(String keyWord);

        void searchMyOrder(String keyWord);
    }
}
