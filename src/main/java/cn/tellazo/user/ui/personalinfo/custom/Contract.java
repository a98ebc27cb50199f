/*
 * Defines the presenter and view roles for a refreshable, pageable list of scheme records, plus
 * the string codes for scheme types. The view receives each loaded MySchemesCase with a flag
 * telling a refresh from a load-more.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

public interface Contract {

    interface Presenter extends BasePresenter<Contract.View> {
        void onRefresh();
        void onLoadMore();
    }

    interface View<T extends MySchemesCase> extends BaseView {
        void onMyShemeCaseList(T t, boolean isRefresh);
        void refreshOrLoadFinish(boolean isRefresh);
    }


    public interface SchemeType {
        String YM="YM";
        String XGG="XGG";
        String QW="QW";
        String ZH_SJSC="ZH-SJSC";
        String ZH_YYST="ZH-YYST";
        String ZH_CWSN="ZH-CWSN";
        String RQS="RQS";
        String BZ="BZ";
    }

}
