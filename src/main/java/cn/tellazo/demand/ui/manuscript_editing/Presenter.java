/*
 * Fetches a scheme's detail and submits a scheme title and description for the editing screen,
 * passing each result or failure to the attached view. submitScheme checks both text fields first;
 * if either is empty it reports a LocalException through view.error and sends no request. Both
 * requests use the same chain: map the response, show a dialog bound to the view, then apply the
 * view's lifecycle transformer. Call attachView before any request; detachView clears the view and
 * unsubscribes.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.pojo.remote.SubmitSchemeCase;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {


    /**
     * Null before attachView and after detachView. Both request methods dereference it.
     */
    private Contract.View view;

    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getSchemeDetail(String schemeId) {
        // The map step yields the SchemeDetailCase passed to onSchemeDetail. Errors from any step
        // go to view.error.
        DemandServiceFactory.getSchemeDetail(schemeId)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<SchemeDetailCase>() {
                    @Override
                    public void _next(SchemeDetailCase schemeDetailCase) {
                        view.onSchemeDetail(schemeDetailCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * 提交稿件
     * @param scheme_name 方案名称
     * @param scheme_desc 方案描述
     * */
    @Override
    public void submitScheme(String demandId,String scheme_name,String scheme_desc,String schemeId) {

        // The title is checked before the description, so when both are empty only the title
        // message appears. Whitespace such as " " passes, because only isEmpty is tested.
        if (scheme_name == null || scheme_name.isEmpty()) {
            view.error(new LocalException("方案标题不能为空。"));
            return;
        }

        if (scheme_desc == null || scheme_desc.isEmpty()) {
            view.error(new LocalException("方案说明不能为空。"));
            return;
        }

        // demandId and schemeId are sent without checks. On success, onSubmitScheme receives the
        // result and the screen navigates away.
        DemandServiceFactory.submitScheme(demandId,scheme_name,scheme_desc,schemeId)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<SubmitSchemeCase>() {
                    @Override
                    public void _next(SubmitSchemeCase submitSchemeCase) {
                        view.onSubmitScheme(submitSchemeCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });

    }
}
