/*
 * Loads the income-detail list for one benefit type into a recycler-view presenter: setType stores
 * the type, and each onLoadMore call requests that type, ties the request to the lifecycle, and
 * passes the list to loadSccess or reports an error.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.MyBenefitDetailCase;

import java.util.List;

public class IncomeDetailPresenterImpl extends BaseRecyclerViewPresenter<MyBenefitDetailCase.ListBean> {
    /**
     * Passed to getMyBenefitDetail on every load and null until setType runs, so set it before the
     * first load.
     */
    private String type;

    @Override
    public void onLoadMore() {
        UserServiceFactory.getMyBenefitDetail(type, view).map(new HttpResultFunc<MyBenefitDetailCase>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<MyBenefitDetailCase>(){
                    @Override
                    public void _next(MyBenefitDetailCase mbdc) {
                        List<MyBenefitDetailCase.ListBean> list = mbdc.getList();
                        // An empty list still counts as success; only a missing list is reported
                        // as an error.
                        if (list!=null){
                            loadSccess(list);
                        }else {
                            error("没有收益");
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    public void setType(String type) {
        this.type = type;
    }
}
