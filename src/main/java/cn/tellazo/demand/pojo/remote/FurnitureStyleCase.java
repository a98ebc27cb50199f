/*
 * Holds a list of furniture styles, each an integer id paired with a name; the list stays null
 * until it is set.
 */
package cn.tellazo.demand.pojo.remote;

import java.util.List;

public class FurnitureStyleCase {
    private List<FurnitureStyleBean> furniture_style;

    public List<FurnitureStyleBean> getFurniture_style() {
        return furniture_style;
    }

    public void setFurniture_style(List<FurnitureStyleBean> furniture_style) {
        this.furniture_style = furniture_style;
    }

    /**
     * One style entry; the id is 0 and the name is null until set.
     */
    public static class FurnitureStyleBean {

        private int furniture_style_id;
        private String name;

        public int getFurniture_style_id() {
            return furniture_style_id;
        }

        public void setFurniture_style_id(int furniture_style_id) {
            this.furniture_style_id = furniture_style_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
