/*
 * Contract a screen offers its presenter: show and hide a progress dialog, report an error as a
 * throwable, text or string resource, and show an empty state. It also extends RxLifecycle's
 * LifecycleProvider.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.trello.rxlifecycle.LifecycleProvider;

public interface BaseView extends LifecycleProvider {
    void showProgressDialog();

    void hideProgressDialog();

    void error(Throwable e);

    void error(String string);

    void error(@StringRes int toastStringRes);

    void showEmpty(@DrawableRes int drawableResEmpty, @StringRes int... stringRresMsg);


}
