/*
 * Lists the colour options of a product. Each Data entry carries a colour id, a colour name, two
 * image strings and a selection flag. Both classes implement Serializable, so the list can pass
 * through Java serialization as a whole.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;
import java.util.List;

public class ProductColor implements Serializable{

    private List<Data> color_list;

    public List<Data> getColor_list() {
        return color_list;
    }

    public void setColor_list(List<Data> color_list) {
        this.color_list = color_list;
    }

    public static class Data implements Serializable{

        private int color_id;
        private String origin_img_src;
        private String color_name;
        private String product_img;


        public int getColor_id() {
            return color_id;
        }

        public void setColor_id(int color_id) {
            this.color_id = color_id;
        }

        public String getOrigin_img_src() {
            return origin_img_src;
        }

        public void setOrigin_img_src(String origin_img_src) {
            this.origin_img_src = origin_img_src;
        }

        public String getColor_name() {
            return color_name;
        }

        public void setColor_name(String color_name) {
            this.color_name = color_name;
        }

        /**
         * 标识是否被选中
         */
        private boolean isCheck;

        /**
         * Bean-style naming: isCheck/setCheck expose a property named check, not isCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getProduct_img() {
            return product_img;
        }

        public void setProduct_img(String product_img) {
            this.product_img = product_img;
        }
    }
}
