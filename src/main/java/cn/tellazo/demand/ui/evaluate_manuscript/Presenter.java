/*
 * Runs the scheme comment and praise requests for one attached view. Each request comes from
 * DemandServiceFactory, is mapped by HttpResultFunc2, shows a dialog through DialogShowFunc, and
 * is tied to the view's lifecycle. Success goes to the matching view callback and failure to
 * view.error. Calls need an attached view, since every path dereferences it.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private Contract.View view;

    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        // Must run before commentScheme or praiseScheme, which use view without a null check.
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void commentScheme(String scheme_id, String content) {
        // Fails fast with a LocalException through view.error and sends no request; an empty
        // string stops here.
        if (content==null||content.isEmpty()){
            view.error(new LocalException("评论内容不能为空。"));
            return;
        }
        // Length counts UTF-16 chars, so 200 passes and 201 is rejected, the same measure the
        // activity's counter uses.
        if (content.length()>200){
            view.error(new LocalException("评论内容过长。"));
            return;
        }
        // The dialog and lifecycle transformers wrap the mapped stream; subscribe starts the
        // request, and its result reaches either _next or _error.
        DemandServiceFactory.commentScheme(scheme_id, content)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onCommentSchemeResult(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void praiseScheme(String scheme_id) {
        // Same pipeline as commentScheme but with no local checks, so scheme_id reaches the
        // service as given.
        DemandServiceFactory.praiseScheme(scheme_id)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onPraiseSchemeResult(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

}
