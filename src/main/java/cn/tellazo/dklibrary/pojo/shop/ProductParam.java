/*
 * Holds the list of standards for one product, each with an id, a name, an image, price text and a
 * check flag. Both levels implement Serializable so the list can pass through Java serialization.
 * The check flag is mutable state kept beside the server data, and nothing here ensures only one
 * entry is checked.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;
import java.util.List;

/**
 * The standards (specs) of one product; the server sends them in color_list.
 */
public class ProductParam implements Serializable {
    private List<Data> color_list;

    public List<Data> getColor_list() {
        return color_list;
    }

    public void setColor_list(List<Data> color_list) {
        this.color_list = color_list;
    }

    public static class Data implements Serializable {
        private int standard_id;
        private String name;
        private String img;
        /**
         * Text, not a number, so callers must parse it. For example, Float.parseFloat("12.50")
         * gives 12.5, while a null value throws NullPointerException and non-numeric text throws
         * NumberFormatException.
         */
        private String price;
        /**
         * False until setCheck(true) runs. The field is not transient, so its value is kept across
         * Java serialization.
         */
        private boolean check;

        public int getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(int standard_id) {
            this.standard_id = standard_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
