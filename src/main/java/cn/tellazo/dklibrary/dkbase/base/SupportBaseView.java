/*
 * Lets a view report a failure as a throwable, a text or a resource id.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.support.annotation.IdRes;

public interface SupportBaseView {



    void error(Throwable throwable);

    void error(String error);


    void error(@IdRes int stringRes);
}
