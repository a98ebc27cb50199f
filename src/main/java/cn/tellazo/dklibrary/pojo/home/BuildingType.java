/*
 * Carries one building's name, city and counts with a tree of Data nodes, each holding its own
 * child list. Every class in the tree is Serializable, so the whole tree can be passed in an
 * Intent or Bundle at once. Any nested type added to it must be Serializable too, or writing it
 * fails.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.io.Serializable;
import java.util.List;

/**
 * One building with its type tree (building, unit, house...), walked level by level.
 */
public class BuildingType implements Serializable {
    private BuildingInfo buildings_list;

    public BuildingInfo getBuildings_list() {
        return buildings_list;
    }

    public void setBuildings_list(BuildingInfo buildings_list) {
        this.buildings_list = buildings_list;
    }

    public static class BuildingInfo implements Serializable {
        private String city;
        private String name;
        /**
         * Both counts are kept as given; nothing here checks them against the tree.
         */
        private int house_count;
        private int decorate_count;
        /**
         * Top level of the tree; each entry can hold further levels in its own list.
         */
        private List<Data> list;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        /**
         * A node of the type tree: parent_id 0 marks a top-level node; check is the local selection.
         */
        public static class Data implements Serializable {
            private int id;
            private int parent_id;
            private String name;
            /**
             * Child nodes of this node; a leaf has no entries here, and a list never set is null.
             */
            private List<Data> list;
            /**
             * Defaults to false. As a non-transient field it is serialized with the tree, so a
             * selection survives being passed in a Bundle.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Data> getList() {
                return list;
            }

            public void setList(List<Data> list) {
                this.list = list;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
