/*
 * Describes one product line of the order being confirmed: a quantity, a room description and a
 * nested CartProductInfoBean with the picture, name, spec and price shown for it. Both classes
 * only store values through getters and setters, so all checks and formatting belong to their
 * callers.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

/**
 * One product line of the order being confirmed.
 */
public class ShopCarProductBean {
    /**
     * Quantity as an int with no bound checked here; zero or negative counts are stored as given.
     */
    private int count;
    private String room_name_desc;
    private CartProductInfoBean cart_product_info;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRoom_name_desc() {
        return room_name_desc;
    }

    public void setRoom_name_desc(String room_name_desc) {
        this.room_name_desc = room_name_desc;
    }

    public CartProductInfoBean getCart_product_info() {
        return cart_product_info;
    }

    public void setCart_product_info(CartProductInfoBean cart_product_info) {
        this.cart_product_info = cart_product_info;
    }

    public static class CartProductInfoBean {
        private String image;
        private String name;
        private String standard_name;
        /**
         * Price kept as text; to total a line, parse it to a number first, since the class offers
         * no numeric form.
         */
        private String discount_price;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }
    }
}
