/*
 * Receives a BuildingType.BuildingInfo.Data entry through addRefreshData.
 */
package cn.tellazo.dklibrary.dkbase;

import cn.tellazo.dklibrary.pojo.home.BuildingType;

public interface OnRefreshHouseConfigListener {
    void addRefreshData(BuildingType.BuildingInfo.Data data);
}
