/*
 * Describes one building's units: the building's name and a count, plus Data entries with an id,
 * name, proportion text, bedroom number, decorate count and image. Every class is Serializable, so
 * the whole object can be put in an Intent or Bundle.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.io.Serializable;
import java.util.List;

/**
 * The household (unit) entries of one building.
 */
public class HouseHoldBuilding implements Serializable {
    private Buildings buildings_list;

    public Buildings getBuildings_list() {
        return buildings_list;
    }

    public void setBuildings_list(Buildings buildings_list) {
        this.buildings_list = buildings_list;
    }

    public static class Buildings implements Serializable {
        private String name;
        /**
         * Kept as given; it isn't derived from list.size().
         */
        private int count;
        private List<Data> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        public static class Data implements Serializable {
            /**
             * An int id, unlike the String house_id in CaseVideoInfo.Info.
             */
            private int house_id;
            private String name;
            /**
             * A String, not a number, so any arithmetic on it needs parsing first.
             */
            private String proportion;
            /**
             * A plain int, 0 when unset.
             */
            private int bedroom;
            private int decorate_count;
            /**
             * An image location held as text, null until set.
             */
            private String img_src;

            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public int getBedroom() {
                return bedroom;
            }

            public void setBedroom(int bedroom) {
                this.bedroom = bedroom;
            }

            public int getDecorate_count() {
                return decorate_count;
            }

            public void setDecorate_count(int decorate_count) {
                this.decorate_count = decorate_count;
            }

            public String getImg_src() {
                return img_src;
            }

            public void setImg_src(String img_src) {
                this.img_src = img_src;
            }
        }
    }
}
