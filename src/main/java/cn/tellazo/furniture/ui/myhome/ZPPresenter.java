/*
 * Connects ZPView screens to network requests. It keeps at most one attached view. Each public
 * method starts one request through a service factory and subscribes with an RxSubscriber. On
 * success, _next passes response.data to the matching show method, but only while a view is
 * attached. detachView clears the view, so responses that arrive later are dropped. Two methods,
 * getHouseCaseByHouseID and getUnitDecorates, report through the same showHouseCaseList callback.
 */
package cn.tellazo.furniture.ui.myhome;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.user.api.UserServiceFactory;

public class ZPPresenter implements BasePresenter<ZPView> {

    /**
     * The only link to the screen; null before attachView and after detachView, and checked in
     * every callback before use.
     */
    private ZPView view;

    @Override
    public void attachView(@NonNull ZPView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
    //获取热门楼盘数据
    public void getHotBuindInfoData(String city_name, String longitude, String latitude){
        // city_name may be an empty string, as the activity sends when locating fails; coordinates
        // travel as strings.
        UserServiceFactory.getBuindingData(city_name, longitude, latitude)
                .subscribe(new RxSubscriber<BaseResponseBody<BuindingInfo>>() {
                    @Override
                    public void _next(BaseResponseBody<BuindingInfo> response) {
                        if (view != null) {
                            view.showBuindingData(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }

    //根据城市获取楼盘
    public void getPropertyInfoByCity(String city_name, String longitude, String latitude, int page, int limit) {
        // The request asks for the given page with the given number of items.
        HomeServiceFactory.getMyHomeBuildingList(city_name, longitude, latitude, page, limit)
                .subscribe(new RxSubscriber<BaseResponseBody<PropertyInfo>>() {
                    @Override
                    public void _next(BaseResponseBody<PropertyInfo> response) {
                        if (view != null) {
                            view.showPropertyInfo(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }

    /**
     * 根据楼盘 ID 获取户型
     *
     * @param id
     */
    public void getBuildsType(int id) {
        HomeServiceFactory.getBuildingTypes(id)
                .subscribe(new RxSubscriber<BaseResponseBody<BuildingType>>() {
                    @Override
                    public void _next(BaseResponseBody<BuildingType> response) {
                        if (view != null) {
                            view.showBuildingType(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }

    //根据楼盘ID获取户型
    public void getHouseBuilding(int id, int page, int limit,int flag) {
        HomeServiceFactory.getHouseBuildings(id, 1, 20, 0)
                .subscribe(new RxSubscriber<BaseResponseBody<HouseHoldBuilding>>() {
                    @Override
                    public void _next(BaseResponseBody<HouseHoldBuilding> response) {
                        if (view != null) {
                            view.showHouseHoldBuildings(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }

    /**
     * 查询户型的效果图
     */
    public void getHouseCaseByHouseID(int house_id, int user_id) {
        HomeServiceFactory.getHouseDecorates(house_id, 0, 0)
                .subscribe(new RxSubscriber<BaseResponseBody<HouseCase>>() {
                    @Override
                    public void _next(BaseResponseBody<HouseCase> response) {
                        if (view != null) {
                            view.showHouseCaseList(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }

    /**
     * 查询空间的效果图
     */
    public void getUnitDecorates(int room_id) {
        HomeServiceFactory.getUnitDecorates(room_id)
                .subscribe(new RxSubscriber<BaseResponseBody<HouseCase>>() {
                    @Override
                    public void _next(BaseResponseBody<HouseCase> response) {
                        if (view != null) {
                            view.showHouseCaseList(response.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                        if (view != null) {

                        }
                    }
                });
    }
}
