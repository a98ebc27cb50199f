/*
 * Defines the view and presenter roles of the demand list screen: the presenter fetches banners
 * and paged demand lists and tracks filter and sort settings, while the view receives banner and
 * list results through its two callbacks.
 */
package cn.tellazo.demand.ui.demand;

import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.demand.ui.filtrate.FiltrateModel;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import java.math.BigDecimal;

public interface Contract {

    interface View extends BaseView {

        void onDemandBanners(DemandBannersCase demandBannersCase);

        void onDemandList(DemandListCase demandListCase);

    }

    interface Presenter extends BasePresenter<View> {

        void onLoadMore();

        void onRefresh();

        void setFiltrateModel(FiltrateModel filtrateModel);

        void setOrderType(int type);

        FiltrateModel getFiltrateModel();

        void getDemandBanners();

        /**
         * Every argument is a boxed type, so callers may pass null for any of them, page and page
         * size included.
         */
        void getDemandList(
                Integer page,
                Integer pageSize,
                String title,
                String classify,
                BigDecimal reward_from,
                BigDecimal reward_to,
                String address,
                String area,
                Integer material_id,
                Integer door_sheet_type,
                Integer door_cabinet,
                Integer sort);
    }
}
