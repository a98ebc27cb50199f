/*
 * Fetches the user's withdrawal records page by page and hands them to the shared list logic in
 * BaseRecyclerViewPresenter. The page and view fields come from that base class. HttpResultFunc
 * unwraps the response before it reaches the subscriber, which passes records on through
 * loadSccess or reports failures through error.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.MyWithdrawRecordCase;

import java.util.List;

public class CashRecordPresenterImpl extends BaseRecyclerViewPresenter {

    @Override
    public void onLoadMore() {
        // Post-increment sends the current page and then advances it; a failed request steps it
        // back, so the next load asks for the same page again.
        UserServiceFactory.getMyWithdrawRecord(page++, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<MyWithdrawRecordCase>() {
                    @Override
                    public void _next(MyWithdrawRecordCase mwrc) {
                        List<MyWithdrawRecordCase.RecordBean> record = mwrc.getRecord();
                        // A null record list is reported as an error message, but an empty list
                        // still goes to loadSccess as a normal result.
                        if (record != null) {
                            loadSccess(record);
                        } else {
                            error("没有提现记录");
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        page--;
                        // The failure goes to the base class only after the page counter has been
                        // stepped back.
                        error(e);
                    }
                });
    }
}
