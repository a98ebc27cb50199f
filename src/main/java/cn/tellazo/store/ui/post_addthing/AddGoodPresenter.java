/*
 * Fetches the user's purchase history for the goods picker in a single request. The result is
 * unwrapped by HttpResultFunc, bound to the view's lifecycle, and passed to loadSccess. A null
 * list or a failure goes to error.
 */
package cn.tellazo.store.ui.post_addthing;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.AddGoodResult;

import java.util.List;

public class AddGoodPresenter extends BaseRecyclerViewPresenter<AddGoodResult.ListBean> {


    @Override
    public void onLoadMore() {
        // No page number is sent and page is never advanced, so every load-more call asks for the
        // same full history.
        StoreServiceFactory.getMyProductHistory(view)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<AddGoodResult>() {
                    @Override
                    public void _next(AddGoodResult addGoodResult) {
                        List<AddGoodResult.ListBean> list = addGoodResult.getList();
                        // A null list is reported as "没有购买过商品" rather than as an empty result.
                        if (list != null){
                            loadSccess(list);
                        }else {
                            error("没有购买过商品");
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });


    }
}
