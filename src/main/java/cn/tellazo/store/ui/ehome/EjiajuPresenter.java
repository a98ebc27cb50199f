/*
 * Loads the store-home screen's banners, popular items and shop recommendation for the attached
 * view. Each request passes the view to a service call, unwraps the result with HttpResultFunc,
 * and ties the subscription to the view's lifecycle. It then hands the payload or the error back
 * to that same view. attachView must run before any request, because each request reads mView to
 * build and bind the call.
 */
package cn.tellazo.store.ui.ehome;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.pojo.home.remote.PopularResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopRecommend;

import com.trello.rxlifecycle.LifeEvent;

import rx.android.schedulers.AndroidSchedulers;

public class EjiajuPresenter implements EjiajuContract.Presenter {

    /**
     * Set by attachView and cleared by detachView. It is read when a request starts and again
     * inside each callback.
     */
    private EjiajuContract.View mView;


    @Override
    public void attachView(@NonNull EjiajuContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Every request ends with the view's lifecycle (popular and shop at destroy, so a refresh
        // survives a pause), so none delivers into mView after this.
        mView = null;
    }



    @Override
    public void getHomeBanner(String  user_id, String type) {
        // Unlike the other two requests, this one switches to the main thread before subscribing
        // and is bound with bindToLifecycle rather than until DESTROY.
        HomeServiceFactory.getBanners(user_id, type,mView)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLifecycle())
                .subscribe(new RxSubscriber<BannerResult>() {
                    @Override
                    public void _next(BannerResult result) {
                        // Only the banner list is passed on, not the whole BannerResult.
                        mView.getStoreBannerSuccess(result.getBanner_list());
                    }

                    @Override
                    public void _error(Throwable e) {
                        // All three requests report failures through the view's shared error
                        // method, so that call alone does not say which request failed.
                        mView.error(e);
                    }
                });
    }

    @Override
    public void getPopulars( ) {
        HomeServiceFactory.getopulars(mView)
                .map(new HttpResultFunc<>())
                .compose(mView.bindUntilEvent(LifeEvent.DESTROY))
                .subscribe(new RxSubscriber<PopularResult>() {
                    @Override
                    public void _next(PopularResult result) {
                        // The whole PopularResult goes to the view unchanged.
                        mView.onPopularResult(result);
                    }

                    @Override
                    public void _error(Throwable e) {
                            mView.error(e);
                    }
                });
    }

    @Override
    public void shopHome() {
        HomeServiceFactory.ShopHome(mView)
                .map(new HttpResultFunc<>())
                .compose(mView.bindUntilEvent(LifeEvent.DESTROY))
                .subscribe(new RxSubscriber<ShopRecommend>() {
                    @Override
                    public void _next(ShopRecommend result) {
                        mView.shopHome(result);
                    }

                    @Override
                    public void _error(Throwable e) {
                        mView.error(e);
                    }
                });
    }


}
