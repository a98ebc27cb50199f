/*
 * Pairs the combined-module presenter, which fetches the list, with the view that receives it, via
 * BasePresenter and BaseView.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.combine_conponent;

import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import java.util.List;

public interface ComponentFragmentContract {
    interface Presenter extends BasePresenter<View> {

        void getCombineComponent();
    }

    interface View extends BaseView {

        void getCombineComponentSuccess(List<PopBean> list);

    }
}
