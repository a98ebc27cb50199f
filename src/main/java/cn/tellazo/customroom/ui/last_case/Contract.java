/*
 * Pairs the past-cases screen's view, which receives lists of LastCase items, with a presenter
 * that refreshes or loads more pages.
 */
package cn.tellazo.customroom.ui.last_case;

import cn.tellazo.customroom.pojo.remote.LastCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import java.util.List;

public class Contract {
    interface View extends BaseView{
        void onData(List<LastCase> datasData);
    }
    interface Presenter extends BasePresenter<View>{
        void onRefresh();
        void onLoadMore();
    }
}
