/*
 * Pages through the current user's collections of one type and reports each page to the attached
 * Contract.View. The type is fixed at construction; it picks which request onLoadMore sends and
 * whether process may cancel. page is shared by refresh, load-more and the error path: onRefresh
 * resets it to 1, each load sends it and then advances it, and CollectSubscriber moves it back on
 * failure. Every request binds to the view's lifecycle, so a view must be attached before any
 * load.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;

/**
 * Loads one collection type page by page (products, works or articles); only products can be
 * cancelled in a batch.
 */
public class Presenter implements Contract.Presenter {
    private Contract.View view;
    private int type;
    /**
     * Next page to request; onRefresh sets it to 1.
     */
    private int page;

    /**
     * IntRange is checked only by lint, not at run time; any other value falls into the article
     * branch of onLoadMore.
     */
    public Presenter(@IntRange(from = Contract.CollectType.PRODUCT, to = Contract.CollectType.ARTICLE) int type) {
        this.type = type;
    }

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onRefresh() {
        // After onRefresh, page goes from 1 to 2, so a following onLoadMore asks for page 2.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Any type other than PRODUCT or WORKS takes the article branch.
        if (type == Contract.CollectType.PRODUCT) getMyProductCollections(Constant.PAGE_SIZE, page++);
        else if (type == Contract.CollectType.WORKS) getMyWorksCollections(Constant.PAGE_SIZE, page++);
        else getMyArticleCollections(Constant.PAGE_SIZE, page++);
    }

    @Override
    public void getMyProductCollections(Integer pageSize, Integer pageIndex) {
        // bindToLifecycle ties the request to the view, which is read here, so the view must still
        // be attached when this runs.
        UserServiceFactory.getMyProductCollections(pageSize, pageIndex).map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle()).subscribe(new CollectSubscriber());
    }

    @Override
    public void getMyWorksCollections(Integer pageSize, Integer pageIndex) {
        UserServiceFactory.getMyWorksCollections(pageSize, pageIndex).map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle()).subscribe(new CollectSubscriber());
    }

    @Override
    public void getMyArticleCollections(Integer pageSize, Integer pageIndex) {
        UserServiceFactory.getMyArticleCollections(pageSize, pageIndex).map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle()).subscribe(new CollectSubscriber());
    }

    @Override
    public void process(String selectIds) {
        // Only product collections can be cancelled in a batch; other types report an error
        // through the view and send no request.
        if (type == Contract.CollectType.PRODUCT) batchCancelMyProductCollections(selectIds);
        else view.error(new LocalException("功能未开放."));
    }

    @Override
    public void batchCancelMyProductCollections(String selectIds) {
        // The result is the whole BaseResponseBody, which onProcessResult receives as it is.
        UserServiceFactory.batchCancelMyProductCollections(selectIds).map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view)).compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.onProcessResult(body);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Shared by all three list requests; it casts every reply to MyCollectResponseCase, so each of
     * those requests must deliver that type.
     */
    private class CollectSubscriber extends RxSubscriber<Object> {
        @Override
        public void _next(Object response) {
            view.onMyCollections((MyCollectResponseCase) response);
        }

        @Override
        public void _error(Throwable e) {
            // Undoes the increment made in onLoadMore, so the same page is requested again.
            page--;
            view.error(e);
        }
    }
}
