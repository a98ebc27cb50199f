/*
 * Holds an activity response that can carry a list of entries, each with two ids and an image, and
 * the detail of a single activity. Either field stays null when it isn't set, so callers should
 * check the one they read.
 */
package cn.tellazo.dklibrary.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * The home page's activities: their list, or the detail of one.
 */
public class ActiveInfo {
    /**
     * Unlike Active, this type is Serializable, so the detail can go into an Intent or Bundle as a
     * Serializable.
     */
    private ActiveBean activity_info;
    private List<Active> activity_list;

    public ActiveBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(ActiveBean activity_info) {
        this.activity_info = activity_info;
    }

    public List<Active> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<Active> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * Not Serializable, so a list entry can't be put into a Bundle as a Serializable the way
     * ActiveBean can.
     */
    public static class Active {
        private int id;
        private int activity_id;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One activity's detail; type 1003 is a ticket activity.
     */
    public static class ActiveBean implements Serializable {
        /**
         * This id and Active's activity_id are separate ints; nothing here links the two.
         */
        private int id;
        private String title;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
