/*
 * Declares the goods-search view and presenter pair. The presenter fetches results by keyword,
 * category or activity ID, with sort, supplier and price filters. The view receives each result
 * page, an activity title and supplier lists. search begins a query, and setLogSrcAndValueSection
 * and setClassifyLevel adjust the filters used by later requests.
 */
package cn.tellazo.store.ui.search.presenter;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;

public interface SearchContract {

    interface SearchView extends BaseView {

        /**
         * Receives every page the presenter loads, the first page and the pages after it alike.
         */
        void setResultList(SearchResult result);

        /**
         *
         * @param title
         * 根据活动ID请求商品后设置title
         */
        void activityTitle(String title);

        /**
         * 供应商推荐数据
         */
        void supplierRecommend(GoodsFiltrate data);
        /**
         * 供应商历史购买
         */
        void supplierBought(GoodsFiltrate data);
    }

    interface Presenter extends BasePresenter<SearchView> {

        void searchByWord(String value, String order_type, String sort_type, Integer supplierId,
                          Integer minVaule, Integer maxVaule);

        void searchByClassify(String value, String order_type, String sort_type, Integer supplierId,
                              Integer minVaule, Integer maxVaule);

        /**
         * Takes the ID as an int; in SearchPresenter a search of type "active" passes its string
         * value through Integer.parseInt before calling this.
         */
        void searchByActiveID(int active_id, String order_type, String sort_type, Integer supplierId,
                              Integer minVaule, Integer maxVaule);


        /**
         *
         * @param type 搜索类型 word / classify / active
         * @param value 搜索用的数据
         * @param order_type 排序类型
         * @param sort_type 排序规则
         */
        void search(String type,String value,String order_type,String sort_type);

        /**
         * 供应商
         */
        void supplierRecommend();
        /**
         * SearchPresenter makes this request only for a logged-in user, so the view's
         * supplierBought may never be called.
         */
        void supplierBought();

        /**
         * 设置供应商和价格区间，并重新搜索
         * @param supplierId
         * @param minVaule
         * @param maxVaule
         */
        void setLogSrcAndValueSection(Integer supplierId,String minVaule,String maxVaule);


        /**
         *
         * @param classifyLevel 分类搜索的等级，为空时按 three 搜索
         */
        void setClassifyLevel(String classifyLevel);
    }
}
