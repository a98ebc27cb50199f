/*
 * Loads the user's works one page at a time for the case picker. Each onLoadMore call sends the
 * inherited page counter and Constant.PAGE_SIZE. The response is unwrapped by HttpResultFunc and
 * bound to the view's lifecycle. Its works list then goes to loadSccess, and failures go to error.
 */
package cn.tellazo.store.ui.post_addthing;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.dklibrary.pojo.store.CaseShow;

import java.util.List;

public class AddCasePresenter extends BaseRecyclerViewPresenter<AddCaseBean> {
    @Override
    public void onLoadMore() {
        // page advances only when its works arrive, so a failed page is asked for again.
        StoreServiceFactory.getMyWorksList(page,Constant.PAGE_SIZE,view)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<CaseShow>() {
                    @Override
                    public void _next(CaseShow caseShow) {
                        // The page has been consumed by this point, so even the null-list branch
                        // below moves the next request on to the following page.
                        page++;
                        List<AddCaseBean> lists = caseShow.getWorks_list();
                        // A null works list counts as "没有相关案例" and is shown through error, not as
                        // an empty page.
                        if (lists != null){
                            loadSccess(lists);
                        }else {
                            error("没有相关案例");
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Transport or unwrap failures land here with page unchanged.
                        error(e);
                    }
                });
    }
}
