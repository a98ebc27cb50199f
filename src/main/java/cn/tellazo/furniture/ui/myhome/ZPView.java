/*
 * Callbacks that ZPPresenter drives: each receives the data payload of one request, which may be
 * null, and is invoked only while the view is attached.
 */
package cn.tellazo.furniture.ui.myhome;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;

public interface ZPView extends BaseView {

    void showPropertyInfo(PropertyInfo propertyInfo);
    void showBuindingData(BuindingInfo buindingInfo);

    void showHouseHoldBuildings(HouseHoldBuilding building);

    void showBuildingType(BuildingType buildingType);

    void showHouseCaseList(HouseCase houseCase);



}
