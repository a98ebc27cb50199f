/*
 * Pages through the user's ticket list for one of two list kinds and hands each result to an
 * attached view. onRefresh sets the page counter to 1 and reuses onLoadMore, which turns the
 * constructor's type into a status argument (1 or 0), requests the current page and advances the
 * counter. getTikcetList fetches the page, unwraps it with HttpResultFunc, ties the request to the
 * view's lifecycle and reports data, an empty state or an error. attachView must run before any
 * load, because the view is used both to build and to bind the request.
 */
package cn.tellazo.user.ui;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.R;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.ticket.MyTicket;
import cn.tellazo.user.pojo.ticket.MyTicketResponseCase;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    private CompositeSubscription subscription=new CompositeSubscription();
    private int type;
    private Contract.View view;
    private int page;
    public Presenter(@IntRange(from = 0, to = 1)int type){
        this.type=type;

    }
    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        view=null;
        if (subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void getTikcetList(Integer status, int pageIndex, int pageSize) {
        UserServiceFactory.getMyTicketList(status,pageIndex,pageSize,view)
                .map(new HttpResultFunc<MyTicketResponseCase<MyTicket>>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<MyTicketResponseCase<MyTicket>>() {
                    @Override
                    public void _next(MyTicketResponseCase<MyTicket> mtrc) {
                        view.onMyTickets(mtrc);
                        // The empty placeholder appears only for an empty first page; an empty
                        // later page still reaches onMyTickets.
                        if ((mtrc.getList()==null || mtrc.getList().isEmpty()) && pageIndex==1){
                            view.showEmpty(R.mipmap.ic_ticket_normal,R.string.nonull,R.string.nonull);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Rolls the counter back when it was already advanced past the failed
                        // page, so the next onLoadMore asks for the same page again: page 3 is
                        // requested, the counter becomes 4, the call fails, and the counter
                        // returns to 3.
                        if (page == pageIndex + 1) {
                            page = pageIndex;
                        }
                        view.error(e);
                    }
                });
    }

    @Override
    public void onRefresh() {
        page=1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (type==Contract.CollectType.TICKET_ENABLE){
            // Post-increment sends the current page and then advances it, so right after onRefresh
            // page 1 is requested and the counter holds 2. A type that matches neither constant
            // loads nothing.
            getTikcetList(1,page++,Constant.PAGE_SIZE);
        }else if (type==Contract.CollectType.TICKET_DIS_ENABLE){
            getTikcetList(0,page++,Constant.PAGE_SIZE);
        }
    }
}
