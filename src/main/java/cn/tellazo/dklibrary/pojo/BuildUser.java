/*
 * Serializable holder for two strings, building_data and building_id, with plain getters and
 * setters that check nothing; both stay null until set.
 */
package cn.tellazo.dklibrary.pojo;

import java.io.Serializable;

public class BuildUser implements Serializable {


    private String building_data;
    /**
     * 这里获取项目管中的building_id
     */
    private String building_id;

    public String getBuilding_data() {
        return building_data;
    }

    public void setBuilding_data(String building_data) {
        this.building_data = building_data;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }
}
