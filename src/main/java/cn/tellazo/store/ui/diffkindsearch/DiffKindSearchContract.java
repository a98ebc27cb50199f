/*
 * Pairs the category screen's presenter and view: the presenter fetches parent or child categories
 * and reports each result back through the matching view callback.
 */
package cn.tellazo.store.ui.diffkindsearch;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentResult;

public class DiffKindSearchContract {
    interface Presenter extends BasePresenter<View> {
        void getParentKind();

        void getChildKind(String classify_id);
    }

    interface View extends BaseView {

        void getParentKindFinish(ParentResult result);

        void getChildKindFinish(ChildResult result);

    }
}
