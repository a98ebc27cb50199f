/*
 * Pairs a view that receives a product SearchResult with a presenter that starts a word search,
 * either with default arguments or with an explicit word, sort and order.
 */
package cn.tellazo.store.ui.pay;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;

public interface Contract {
    interface View extends BaseView  {

        void setResultList(SearchResult searchResult);
    }

    interface Presenter extends BasePresenter<View>{
        void searchByWord();

        void searchByWord(String word, String sort, String order);
    }
}
