/*
 * Pairs a default building name string with a list of BuindData entries, each holding a display
 * name and an integer id. Both classes implement Serializable, so an instance can pass through
 * Java serialization as a whole.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.io.Serializable;
import java.util.List;

public class BuindingInfo implements Serializable {

    private String default_buinding;
    /**
     * The getter hands back this same list reference rather than a copy, so changes made by
     * callers show up here too.
     */
    private List<BuindData> hot_buinding_list;

    public String getDefault_buinding() {
        return default_buinding;
    }

    public void setDefault_buinding(String default_buinding) {
        this.default_buinding = default_buinding;
    }

    public List<BuindData> getHot_buinding_list() {
        return hot_buinding_list;
    }

    public void setHot_buinding_list(List<BuindData> hot_buinding_list) {
        this.hot_buinding_list = hot_buinding_list;
    }

    public static class BuindData implements Serializable {

        private String buinding_name;
        /**
         * The id field is spelled building_id but the name field is buinding_name; the accessors
         * follow each spelling as it stands, so keep both when mapping data.
         */
        private int building_id;

        public String getBuinding_name() {
            return buinding_name;
        }

        public void setBuinding_name(String buinding_name) {
            this.buinding_name = buinding_name;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }
    }
}
