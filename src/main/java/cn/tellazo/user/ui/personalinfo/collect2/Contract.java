/*
 * Declares the contract between a collection page and its presenter. The presenter loads paged
 * product, custom and ZP collection lists, handles refresh and load-more, and cancels collections.
 * The view receives loaded pages, process results and cancel success by list position. CollectType
 * holds the int codes that choose which list a page shows.
 */
package cn.tellazo.user.ui.personalinfo.collect2;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.user.pojo.collect.MyCollectCase;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;

public interface Contract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取店铺/商品收藏列表
         * @param pageSize
         * @param pageIndex
         */
        //获取店铺收藏的商品列表
        void getShopCollections(Integer pageSize, Integer pageIndex);
        //获取整配方案收藏列表
        void getZPCollections(Integer pageSize, Integer pageIndex);
        //获取定制的收藏列表
        void getCustomCollections(Integer pageSize, Integer pageIndex);

        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();


        void process(String s);

        void cancelCollect(int type, MyCollectCase MyCollectCase, int position);


        /**
         * 取消收藏
         *
         * @param ids
         */
        void batchCancelMyProductCollections(String ids);


    }

    /**
     * T is the response type given to onMyCollections; MyCollectFragment implements this interface
     * raw and takes a MyCollectResponseCase.
     */
    interface View<T extends MyCollectResponseCase> extends BaseView {

        void onProcessResult(BaseResponseBody body);

        void onMyCollections(T result);

        void onCancelCollectSuccess(int position);
    }


    /**
     * 收藏类型
     */
    interface CollectType{
        //收藏商品
        int SHOP = 0;
        //收藏定制
        int CUSTOM = 1;
        //收藏整配方案
        int ZP = 2;
    }
}
