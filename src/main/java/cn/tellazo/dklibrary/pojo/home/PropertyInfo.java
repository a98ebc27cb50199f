/*
 * Holds a building search result as a two-level tree. The outer object wraps one Bbuildings, which
 * pairs a count with a list of Data entries, one entry per building. Every level implements
 * Serializable, so the whole tree can go through Java serialization. Values arrive only through
 * the setters or by reflection, and nothing checks that count matches the size of the list.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.io.Serializable;
import java.util.List;

/**
 * The buildings found by a city or keyword search, with their count.
 */
public class PropertyInfo implements Serializable {
    /**
     * Null until setBuildings_list runs, and the getter returns it as is, so callers must check
     * for null before reading count or list.
     */
    private Bbuildings buildings_list;

    public Bbuildings getBuildings_list() {
        return buildings_list;
    }

    public void setBuildings_list(Bbuildings buildings_list) {
        this.buildings_list = buildings_list;
    }

    /**
     * Serializable here as well as on the outer class, because Java serialization throws
     * NotSerializableException on any non-serializable object it reaches through a non-transient
     * field.
     */
    public static class Bbuildings implements Serializable {
        /**
         * Kept apart from list, so it can differ from list.size(); for example, count 25 with 10
         * entries in list. It stays 0 if never set.
         */
        private int count;
        /**
         * setList stores the very list passed in and getList returns that same object, so a change
         * made through either reference shows in both.
         */
        private List<Data> list;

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

        /**
         * One building: passed between the my-home screens as the "building" extra.
         */
        public static class Data implements Serializable {
            /**
             * Each int field reads 0 and each String field reads null until its setter runs.
             */
            private int buildings_id;
            private String name;
            private String city;
            private int house_count;
            private int decorate_count;
            private String house_type_src;

            public int getBuildings_id() {
                return buildings_id;
            }

            public void setBuildings_id(int buildings_id) {
                this.buildings_id = buildings_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getHouse_count() {
                return house_count;
            }

            public void setHouse_count(int house_count) {
                this.house_count = house_count;
            }

            public int getDecorate_count() {
                return decorate_count;
            }

            public void setDecorate_count(int decorate_count) {
                this.decorate_count = decorate_count;
            }

            public String getHouse_type_src() {
                return house_type_src;
            }

            public void setHouse_type_src(String house_type_src) {
                this.house_type_src = house_type_src;
            }
        }
    }
}
