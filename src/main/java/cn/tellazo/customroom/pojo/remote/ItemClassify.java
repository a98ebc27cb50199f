package cn.tellazo.customroom.pojo.remote;

import java.util.List;

/**
 * The goods classifications of one cabinet type; each one becomes a tab whose goods are fetched
 * by its classify_id.
 */
public class ItemClassify {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One tab: its title (name) and the id its goods are fetched by.
     */
    public static class ListBean {
        /**
         * Kept as a string and passed back as it is to fetch the tab's goods.
         */
        private String classify_id;
        private String name;

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
