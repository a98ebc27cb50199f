/*
 * Carries one page of gifts as Gift entries; the list is null until set, and MyGiftActivity passes
 * it straight to its adapter.
 */
package cn.tellazo.user.pojo;

import java.util.List;

/**
 * One page of the user's gifts.
 */
public class MyGiftInfo {

    private List<Gift> list;

    public List<Gift> getList() {
        return list;
    }

    public void setList(List<Gift> list) {
        this.list = list;
    }

    /**
     * One gift. is_exchange is an int rather than a boolean, so readers compare its value instead
     * of testing it; exchange_end_time is a long, so it can hold values above 2,147,483,647 that
     * an int could not.
     */
    public static class Gift {

        private int id;
        private String title;
        private String sub_title;
        private String img_src;
        private int is_exchange;
        private long exchange_end_time;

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

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public void setIs_exchange(int is_exchange) {
            this.is_exchange = is_exchange;
        }

        public long getExchange_end_time() {
            return exchange_end_time;
        }

        public void setExchange_end_time(long exchange_end_time) {
            this.exchange_end_time = exchange_end_time;
        }

    }
}
