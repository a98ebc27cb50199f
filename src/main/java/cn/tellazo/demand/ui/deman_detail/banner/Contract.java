/*
 * Defines the contract for read-only demand detail opened from a banner: the presenter loads the
 * detail by banner id and checks ownership, and the view receives the loaded DemandInfoCase.
 */
package cn.tellazo.demand.ui.deman_detail.banner;

import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {
    interface View extends BaseView {
        void onBannerDetail(DemandInfoCase dic);
    }

    interface Presenter extends BasePresenter<View> {
        void getBannerDetail(String bannerId);

        boolean checkIsSelf(String demandId);
    }
}
