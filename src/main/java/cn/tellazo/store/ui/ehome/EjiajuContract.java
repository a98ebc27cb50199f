/*
 * Pairs the store-home screen's view callbacks with the presenter calls that produce them.
 * getHomeBanner feeds getStoreBannerSuccess, getPopulars feeds onPopularResult, and the
 * presenter's shopHome feeds the view's shopHome.
 */
package cn.tellazo.store.ui.ehome;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.home.remote.PopularResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopRecommend;

import java.util.List;

public interface EjiajuContract {
    interface View extends BaseView {

        void getStoreBannerSuccess(List<Banner> banners);

        void onPopularResult(PopularResult result);

        void shopHome(ShopRecommend shop);
    }

    interface Presenter extends BasePresenter<View> {

        void getHomeBanner(String  user_id,String type);

        void getPopulars();

        void shopHome();
    }
}
