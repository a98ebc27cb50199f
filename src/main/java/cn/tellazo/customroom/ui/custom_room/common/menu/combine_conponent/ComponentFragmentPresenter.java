/*
 * Fetches the combined modules list over the network and reports it to the attached view.
 * attachView must run before getCombineComponent, since the view is passed into the request and
 * used in both callbacks. Every request is kept in one composite subscription, which detachView
 * cancels along with clearing the view.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.combine_conponent;

import android.support.annotation.NonNull;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ComponentFragmentPresenter implements ComponentFragmentContract.Presenter {
    @Override
    public void attachView(@NonNull ComponentFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // Once an RxJava 1 CompositeSubscription is unsubscribed, anything later added to it is
        // unsubscribed at once, so this presenter cannot fetch again after detaching.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    ComponentFragmentContract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void getCombineComponent() {
        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        subscription.add(CustomServiceFactory.getComponentsCombine(params, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<ColorList>() {
            @Override
            public void _next(ColorList list) {
                List assembly_modules = list == null ? null : list.getList();
                // A null reply, a null inner list or an empty list are all reported as an error
                // with the message "数据为空", so success only ever receives at least one item.
                if (list == null || assembly_modules == null || assembly_modules.size() <= 0) {
                    view.error("数据为空");
                    return;
                }
                view.getCombineComponentSuccess(assembly_modules);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        }));
    }
}
