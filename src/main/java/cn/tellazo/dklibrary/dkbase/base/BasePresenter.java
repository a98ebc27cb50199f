/*
 * Contract for presenters that attach to a view and later detach from it.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {
    void attachView(@NonNull T view);

    void detachView();
}
