/*
 * Loads a user's collected items page by page for one of three collection kinds fixed at
 * construction, and cancels collections, reporting every result to an attached view. The view
 * calls onRefresh or onLoadMore; onLoadMore picks the fetch method from the type and hands it the
 * current page, post-incrementing the shared page counter. Each fetch's error callback rolls the
 * counter back if no later request has moved it. Successful pages go to view.onMyCollections, and
 * an empty first page also shows an empty placeholder. attachView must come before any request,
 * since every call goes through view.
 */
package cn.tellazo.user.ui.personalinfo.collect2;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.R;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.collect.MyCollectCase;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;
import cn.tellazo.user.pojo.collect.ProductsBean;
import cn.tellazo.user.pojo.collect.WorkListBean;
import cn.tellazo.user.pojo.collect2.DecorateCollection;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    private Contract.View view;
    private CompositeSubscription subscription=new CompositeSubscription();
    /**
     * Collection kind chosen at construction; decides which fetch onLoadMore calls and whether
     * process can batch-cancel.
     */
    private int type;
    /**
     * Next page index to request; onRefresh resets it to 1, and each request post-increments it,
     * stepping it back if that request fails.
     */
    private int page;

    /**
     * The annotation limits type to the range from Contract.CollectType.SHOP to
     * Contract.CollectType.ZP.
     */
    public Presenter(@IntRange(from = Contract.CollectType.SHOP,to = Contract.CollectType.ZP) int type) {
        this.type = type;
    }

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        view=null;
        // Ends the composite subscription only if it is still active.
        if (subscription!=null&&!subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void getShopCollections(Integer pageSize, Integer page_index) {
        // The response passes through HttpResultFunc and then the view's bindToLifecycle
        // transformer before the subscriber sees it.
        UserServiceFactory.getMyProductCollections(pageSize,page_index).map(new HttpResultFunc<>()).compose(view.bindToLifecycle()).
                subscribe(new RxSubscriber<MyCollectResponseCase<ProductsBean>>() {
                    @Override
                    public void _next(MyCollectResponseCase<ProductsBean> mcrc) {
                        view.onMyCollections(mcrc);

                        // The empty placeholder appears only for page 1; an empty later page adds
                        // nothing to the rows already listed.
                        if ((mcrc.getList()==null||mcrc.getList().isEmpty())&&page_index==1) view.showEmpty(R.drawable.pic_none_custom_plan, R.string.no_collect, R.string.nonull);

                    }

                    @Override
                    public void _error(Throwable e) {
                        // Roll back only if page still sits one past this request. Example:
                        // onRefresh sets page to 1, requesting page 1 leaves page at 2, and on
                        // failure 2 equals 1+1 so page returns to 1; if a later load already moved
                        // page to 3, it is left alone.
                        if (page==page_index+1) page=page_index;
                        view.error(e);

                    }
                });
    }

    @Override
    public void getCustomCollections(Integer pageSize, Integer page_index) {
        UserServiceFactory.getMyWorksCollections(pageSize,page_index).map(new HttpResultFunc<>()).compose(view.bindToLifecycle()).
                subscribe(new RxSubscriber<MyCollectResponseCase<WorkListBean>>() {
                    @Override
                    public void _next(MyCollectResponseCase<WorkListBean> mcrc) {
                        view.onMyCollections(mcrc);

                        if ((mcrc.getList()==null||mcrc.getList().isEmpty())&&page_index==1) view.showEmpty(R.drawable.pic_none_custom_plan, R.string.no_collect_case, R.string.no_collect_case2);

                    }

                    @Override
                    public void _error(Throwable e) {
                        // Same rollback rule as for shop collections.
                        if (page==page_index+1) page=page_index;
                        view.error(e);

                    }
                });
    }

    @Override
    public void getZPCollections(Integer pageSize, Integer page_index) {
        // Unlike the other two fetches, this request also receives the view.
        UserServiceFactory.getDecorates(pageSize,page_index,view).map(new HttpResultFunc<>()).compose(view.bindToLifecycle()).
                subscribe(new RxSubscriber<MyCollectResponseCase<DecorateCollection>>() {
                    @Override
                    public void _next(MyCollectResponseCase<DecorateCollection> mcrc) {
                        view.onMyCollections(mcrc);

                        if ((mcrc.getList()==null||mcrc.getList().isEmpty())&&page_index==1) view.showEmpty(R.drawable.pic_none_custom_plan, R.string.no_zp_collect_case, R.string.nonull);

                    }

                    @Override
                    public void _error(Throwable e) {
                        if (page==page_index+1) page=page_index;
                        view.error(e);

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Restart at the first page before loading.
        page=1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // page++ passes the current value and advances the counter before the response returns,
        // which is the value the error callbacks compare against.
        if (type==Contract.CollectType.SHOP) getShopCollections(Constant.PAGE_SIZE,page++);
        else if (type==Contract.CollectType.CUSTOM) getCustomCollections(Constant.PAGE_SIZE,page++);
        else getZPCollections(Constant.PAGE_SIZE,page++);
    }

    @Override
    public void process(String str) {
        // Only the SHOP kind supports batch processing; the other kinds report a LocalException
        // with a fixed message to the view instead.
        if (type==Contract.CollectType.SHOP) batchCancelMyProductCollections(str);
        else if (type==Contract.CollectType.CUSTOM) view.error(new LocalException("功能未开放."));
        else view.error(new LocalException("功能未开放."));
    }

    @Override
    public void batchCancelMyProductCollections(String batch_data) {
        // After HttpResultFunc2 the result is typed as BaseResponseBody and goes to
        // onProcessResult; DialogShowFunc is built from the view and composed ahead of the
        // lifecycle binding.
        UserServiceFactory.batchCancelMyProductCollections(batch_data).map(new HttpResultFunc2()).compose(new DialogShowFunc<>(view)).
                compose(view.bindToLifecycle()).
                subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onProcessResult(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);

                    }
                });
    }

    @Override
    public void cancelCollect(int pos, MyCollectCase t,int type) {
        if (type==Contract.CollectType.SHOP) {
            ProductsBean productsBean = (ProductsBean) t;
            UserServiceFactory.cancelCollect(productsBean.getItem_id(), productsBean.getItem_type(), view).map(new HttpResultFunc2()).compose(new DialogShowFunc<>(view)).
                    compose(view.bindToLifecycle()).
                    subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody breseponsebody) {
                            // pos comes back unchanged to identify the row the cancel came from.
                            view.onCancelCollectSuccess(pos);
                        }

                        @Override
                        public void _error(Throwable e) {
                            view.error(e);

                        }
                    });
        }
        else if (type==Contract.CollectType.ZP){
            DecorateCollection decorateCollection = (DecorateCollection) t;
            UserServiceFactory.cancelCollect(decorateCollection.getItem_id(), decorateCollection.getItem_type(), view).map(new HttpResultFunc2()).compose(new DialogShowFunc<>(view)).
                    compose(view.bindToLifecycle()).
                    subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody breseponsebody) {
                            view.onCancelCollectSuccess(pos);
                        }

                        @Override
                        public void _error(Throwable e) {
                            view.error(e);

                        }
                    });
        }
    }
}
