/*
 * Mirrors a nested record: HouseCase wraps one Buildings, and Buildings pairs a single Info header
 * with a list of Data entries. Gson annotations on two of the Info fields show that Gson is used
 * for mapping. Every nested class implements Serializable, so the whole tree can go through Java
 * serialization together. Primitive int fields that get no value stay at 0, and object fields stay
 * null.
 */
package cn.tellazo.dklibrary.pojo.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HouseCase implements Serializable {

    /**
     * This is a single Buildings object despite the _list suffix; the list itself sits inside
     * Buildings.
     */
    private Buildings buildings_list;

    public Buildings getBuildings_list() {
        return buildings_list;
    }

    public void setBuildings_list(Buildings buildings_list) {
        this.buildings_list = buildings_list;
    }

    /**
     * Splits the data into one header, info, and the repeated entries, list. Either one may be
     * null if no value was supplied.
     */
    public static class Buildings implements Serializable {

        private Info info;
        private List<Data> list;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        /**
         * Holds the header fields shared by every Data entry in the same Buildings.
         */
        public static class Info implements Serializable {

            private int buildings_id;
            private String bedroom;
            /**
             * Gson writes this field under buildings_name. When reading, it also accepts
             * buildings_name_data. For example, input with only buildings_name_data still fills
             * this field. If both keys are present, Gson keeps the value it reads last.
             */
            @SerializedName(value = "buildings_name",alternate = "buildings_name_data")
            private String buildings_name;
            /**
             * Same rule as buildings_name: config_name is the output key, and config_name_data is
             * also accepted when reading.
             */
            @SerializedName(value = "config_name",alternate = "config_name_data")
            private String config_name;
            private String img_src;
            private String house_name;
            private String proportion;

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public String getBedroom() {
                return bedroom;
            }

            public void setBedroom(String bedroom) {
                this.bedroom = bedroom;
            }

            public String getBuildings_name() {
                return buildings_name;
            }

            public void setBuildings_name(String buildings_name) {
                this.buildings_name = buildings_name;
            }

            public String getConfig_name() {
                return config_name;
            }

            public void setConfig_name(String config_name) {
                this.config_name = config_name;
            }

            public String getImg_src() {
                return img_src;
            }

            public void setImg_src(String img_src) {
                this.img_src = img_src;
            }

            public int getBuildings_id() {
                return buildings_id;
            }

            public void setBuildings_id(int buildings_id) {
                this.buildings_id = buildings_id;
            }
        }

        /**
         * One entry in the list. Its own img_src is separate from the one in Info.
         */
        public static class Data implements Serializable {

            private int program_id;
            private String name;
            private String img_src;
            private String video;
            private String shape_spark_url;
            /**
             * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a List,
             * Map, String, Double or Boolean. Callers must check the type before casting. Java
             * serialization of the tree also needs the stored value to be Serializable.
             */
            private Object label_list;
            private String label;
            /**
             * is_top and matchcount are plain ints, so an absent value reads as 0 and cannot be
             * told apart from an explicit 0.
             */
            private int is_top;
            private int matchcount;

            public int getProgram_id() {
                return program_id;
            }

            public void setProgram_id(int program_id) {
                this.program_id = program_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg_src() {
                return img_src;
            }

            public void setImg_src(String img_src) {
                this.img_src = img_src;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getShape_spark_url() {
                return shape_spark_url;
            }

            public void setShape_spark_url(String shape_spark_url) {
                this.shape_spark_url = shape_spark_url;
            }

            public Object getLabel_list() {
                return label_list;
            }

            public void setLabel_list(Object label_list) {
                this.label_list = label_list;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getMatchcount() {
                return matchcount;
            }

            public void setMatchcount(int matchcount) {
                this.matchcount = matchcount;
            }
        }
    }
}
