package cn.tellazo.dklibrary.pojo.home;

import java.util.List;

/**
 * The hot cities and the full city list.
 */
public class HotCity {
    private List<City> hot_city_list;
    private List<City> list;

    public List<City> getHot_city_list() {
        return hot_city_list;
    }

    public void setHot_city_list(List<City> hot_city_list) {
        this.hot_city_list = hot_city_list;
    }

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }

    /**
     * sortLetters is the index letter of the city list; a name that starts with no letter keeps "#", which sorts last.
     */
    public static class City {
        private String name;
        private String city_name;
        /**
         * In plain String order '#' comes before 'A', so putting "#" last needs a comparator that
         * handles it. A setter given null replaces this default.
         */
        private String sortLetters = "#";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }
}
