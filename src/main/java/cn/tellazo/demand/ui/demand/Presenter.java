/*
 * Drives the demand list screen: it loads banners and paged demand lists through
 * DemandServiceFactory and passes each result or error to the attached Contract.View. It keeps the
 * filter, the sort order and the next page number as state, and any change to the filter or the
 * order starts again from page 1. onLoadMore requests the current page and moves the counter
 * forward, and a failed request moves it back. Responses are delivered by calling the view field,
 * which attachView sets.
 */
package cn.tellazo.demand.ui.demand;

import android.support.annotation.NonNull;

import cn.tellazo.demand.R;
import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.demand.ui.filtrate.FiltrateModel;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import java.math.BigDecimal;

public class Presenter implements Contract.Presenter {
    /**
     * Set by attachView and cleared by detachView; it is also passed to DemandServiceFactory with
     * every request.
     */
    Contract.View view;
    /**
     * Number of the next page to request; it starts at 0 until onRefresh sets it to 1.
     */
    private int page = 0;
    private FiltrateModel filtrateModel = new FiltrateModel();
    /**
     * Stays null until setOrderType is called, and is sent as it is in every list request.
     */
    private String order_type;

    @Override
    public void attachView(@NonNull Contract.View baseView) {
        this.view = baseView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onRefresh() {
        // Example: onRefresh sets page to 1, and onLoadMore then requests page 1 and leaves page
        // at 2 for the next load.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The post-increment passes the current page and then advances the counter before the
        // request completes.
        getDemandList(page++,
                Constant.PAGE_SIZE,
                order_type,
                filtrateModel.getClassify(),
                filtrateModel.getRewardMin(),
                filtrateModel.getRewardMax(),
                filtrateModel.getStyle(),
                filtrateModel.getMaterial(),
                filtrateModel.getHoleWidthMin(),
                filtrateModel.getHoleWidthMax(),
                filtrateModel.getMoveDoorHeightMin(),
                filtrateModel.getMoveDoorHeightMax());
    }

    @Override
    public void setFiltrateModel(FiltrateModel filtrateModel) {
        // A new filter makes the earlier pages invalid, so the list reloads from page 1.
        this.filtrateModel = filtrateModel;
        onRefresh();
    }

    @Override
    public FiltrateModel getFiltrateModel() {
        return filtrateModel;
    }

    @Override
    public void getDemandBanners() {
        DemandServiceFactory.getDemandBanners(view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<DemandBannersCase>() {
                    @Override
                    public void _next(DemandBannersCase demandBannersCase) {
                        Presenter.this.view.onDemandBanners(demandBannersCase);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        Presenter.this.view.error(throwable);
                    }
                });
    }

    @Override
    public void setOrderType(int item) {
        // Index 0 selects "new", 1 selects "reward_desc", and any other value, negative ones
        // included, selects "reward_asc".
        if (item == 0) {
            //最新
            order_type = "new";
        } else if (item == 1) {
            //赏金从高到低排序
            order_type = "reward_desc";
        } else {
            //赏金从低到高排序
            order_type = "reward_asc";
        }
        onRefresh();
    }

    @Override
    public void getDemandList(Integer page_num,
                              Integer page_size,
                              String order_type,
                              String demand_type,
                              BigDecimal reward_min,
                              BigDecimal reward_max,
                              String style,
                              String material,
                              Integer hole_width_min,
                              Integer hole_width_max,
                              Integer move_door_height_min,
                              Integer move_door_height_max) {
        DemandServiceFactory.getDemandList(page_num,
                page_size,
                order_type,
                demand_type,
                reward_min,
                reward_max,
                style,
                material,
                hole_width_min,
                hole_width_max,
                move_door_height_min,
                move_door_height_max,
                view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<DemandListCase>() {
                    @Override
                    public void _next(DemandListCase demandListCase) {
                        // The view receives the result first, even when it is null; the empty
                        // state is shown after that if there is no case, no list, or an empty
                        // list.
                        Presenter.this.view.onDemandList(demandListCase);
                        if (demandListCase == null ||
                                demandListCase.getDemand_list() == null ||
                                demandListCase.getDemand_list().isEmpty()) {
                            Presenter.this.view.showEmpty(R.mipmap.ill_noscheme, R.string.no_demand_all);
                        }
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        // Rolls the counter back only if no other load has advanced it. Example:
                        // loading page 3 leaves page at 4, and a failure resets it to 3 so the
                        // next onLoadMore asks for 3 again; if page had already moved to 5, it
                        // stays at 5.
                        if (Presenter.this.page == page_num + 1) {
                            Presenter.this.page = page_num;
                        }
                        Presenter.this.view.error(throwable);
                    }
                });
    }
}
