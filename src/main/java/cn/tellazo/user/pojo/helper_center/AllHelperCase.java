/*
 * Holds the help centre's classes as a list of Classify entries, each an int id and a name.
 */
package cn.tellazo.user.pojo.helper_center;

import java.util.List;

/**
 * The help centre's classes.
 */
public class AllHelperCase {

    private List<Classify> list;

    public List<Classify> getList() {
        return list;
    }

    public void setList(List<Classify> list) {
        this.list = list;
    }

    /**
     * One class; id reads 0 and name reads null until they are set.
     */
    public static class Classify {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
