/*
 * Drives the works detail screen: it fetches a work's detail and comments, toggles praise and
 * collect, and posts comments, passing results and errors to the attached Contract.View. Each
 * request is an Rx chain from StoreServiceFactory that unwraps the response and is composed with
 * DialogShowFunc around the view. Every chain is added to one CompositeSubscription so detachView
 * can cancel them all. The isPraise and isCollect flags are read from the detail response and
 * flipped on each successful toggle. Both start false, so getWorksDetail should finish before the
 * one-argument toggles pick an action.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.store.remote.CaseShowDetails;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentListeCase;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    /**
     * Once detachView has unsubscribed this composite, RxJava unsubscribes anything added later at
     * once, so requests made after a detach never deliver results.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private boolean isPraise;
    private boolean isCollect;

    @Override
    public void attachView(@NonNull Contract.View mView) {
        this.view = mView;
    }

    @Override
    public void detachView() {

        view =null;

        // Cancels every request still running so none of them calls back into the detached view.
        if (subscription != null &&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void getWorksDetail(String works_id) {

        String user_id = null;
        try {
            // Any exception here is ignored and user_id stays null, so the request still goes out
            // without a user id.
            user_id = DKApplication.getUserId_2();
        } catch (Exception e) {
        }

        Subscription subscribe1 = StoreServiceFactory.getWorksDetail(works_id, user_id)
                .map(new HttpResultFunc<CaseShowDetails>())
                .compose(new DialogShowFunc<CaseShowDetails>(view))
                .map(caseShowDetails -> {
                    // Only "yes" in any case sets a flag: "YES" gives true, while null, "no" or
                    // any other text gives false. A missing detail leaves both flags as they were.
                    if (caseShowDetails != null && caseShowDetails.getWorks_detail() != null) {
                        CaseShowDetails.WorksDetailBean works_detail = caseShowDetails.getWorks_detail();
                        String is_collect = works_detail.getIs_collect();
                        isCollect = is_collect != null && "yes".equalsIgnoreCase(is_collect);
                        String is_praise = works_detail.getIs_praise();
                        isPraise = is_praise != null && "yes".equalsIgnoreCase(is_praise);
                    }
                    return caseShowDetails;
                })
                .subscribe(new RxSubscriber<CaseShowDetails>() {
                    @Override
                    public void _next(CaseShowDetails caseShowDetails) {
                        view.onWorksDetail(caseShowDetails);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe1);
    }

    @Override
    public void setWorksPraise(String works_id, String action) {
        Subscription subscribe = StoreServiceFactory.setWorksPraise(works_id, action)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody responseBody) {
                        // The response carries no new state, so the flag is flipped locally and
                        // the new value passed to the view. A failed request leaves the flag
                        // unchanged.
                        isPraise = !isPraise;
                        view.onWorksPraise(isPraise);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

    @Override
    public void setWorksPraise(String works_id) {
        // Example: with isPraise true the action is "cancel", and with false it is "praise".
        setWorksPraise(works_id, isPraise ? "cancel" : "praise");
    }

    @Override
    public void setWorksCollect(String works_id, String action) {
        Subscription subscribe1 = StoreServiceFactory.setWorksCollect(works_id, action)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody responseBody) {
                        // Only the flag changes on success. The one-argument overload has already
                        // shown the new state on the view, while a direct call to this overload
                        // leaves the screen as it was.
                        isCollect = !isCollect;
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.onWorksCollect(isCollect);
                        view.error(e);
                    }
                });
        subscription.add(subscribe1);
    }

    @Override
    public void setWorksCollect(String works_id) {
        // The view is updated to the expected state before the request is sent. If the request
        // fails, the view is set back to the current state and the error is reported.
        view.onWorksCollect(!isCollect);
        setWorksCollect(works_id, isCollect ? "cancel" : "collect");
    }

    @Override
    public void getWorksComments(Integer page, Integer rows, String works_id) {
        Subscription subscribe = StoreServiceFactory.getWorksComments(page, rows, works_id)
                .map(new HttpResultFunc<CommentListeCase>())
                .compose(new DialogShowFunc<CommentListeCase>(view))
                .subscribe(new RxSubscriber<CommentListeCase>() {
                    @Override
                    public void _next(CommentListeCase commentListeCase) {
                        view.onWorksComments(commentListeCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

    @Override
    public void getWorksComments(String works_id) {
        // Defaults to the first page with 20 rows per page.
        getWorksComments(1, 20, works_id);
    }

    /**
     * 评论作品
     *
     * @param content
     * @param works_id
     */
    @Override
    public void replyArticle(String content, String works_id) {
        // A missing works_id is only logged and the view gets no error, while empty content below
        // is reported to the view as a LocalException.
        if (works_id == null || works_id.isEmpty()) {
            Logger.e("works_id can't be null.");
            return;
        }
        if (content == null || content.isEmpty()) {
            view.error(new LocalException("评论内部不能为空"));
            return;
        }
        Subscription subscribe = StoreServiceFactory.replyWorks(content, works_id, String.valueOf(0), String.valueOf(0), String.valueOf(0))
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onReplyArticle(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }
}
