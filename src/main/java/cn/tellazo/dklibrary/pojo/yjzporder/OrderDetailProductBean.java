/*
 * Carries one product line of an order detail as plain mutable fields: status and category codes
 * as int, and money values as decimal text. Each getter returns its field and each setter
 * overwrites it without checks, so the meaning and valid range of each value live in the field
 * comments and in callers. Its fields overlap ProductInfoBean, but here the ids are int rather
 * than long. It also adds is_evaluate, is_refund, is_after_sale, color_id and standard_id, and it
 * supports Java serialization.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and copies serialized earlier will then
 * fail to read back. Every field is an int or a String, so the whole object serializes.
 */
public class OrderDetailProductBean implements Serializable {
        private int id;

        /**
         * 商品id
         */
        private int product_id;
        /**
         * 案例内商品id
         */
        private int decorate_product_id;

        /**
         * 案例id
         */
        private int decorate_id;
        private String name;
        private String img;
        /**
         * Price is kept as text such as "111.00", so callers must parse it before any arithmetic;
         * nothing here derives it from count or from the discount fields.
         */
        private String price;

        /**
         * 1:商城商品 2:一键择品商品 3:需求商品
         */
        private int from;

        /**
         * 0:普通商品 1:3D定制
         */
        private int type;

        /**
         * 商品数量
         */
        private int count;

        /**
         * 规格描述
         */
        private String standard_name;

        /**
         * 颜色id
         */
        private int color_id;

        /**
         * 规格id
         */
        private int standard_id;

        /**
         * 1:已评价 0:未评价
         */
        private int is_evaluate;

        /**
         * 1: 已退款 0:未退款
         */
        private int is_refund;

        /**
         * 是否正在售后 1:正在售后 0:未售后
         * 当申请售后的时候需要为1
         * 当取消售后的时候，就变回0
         */
        private int is_after_sale;
        /**
         * 0：未确定 1:客厅 2:餐厅 3:卧室 4:厨房 5:书房 6:阳台 7:儿童房 8:定制 99:其他
         */
        private int room_id;
        /**
         * Free text; nothing in this class keeps it consistent with room_id.
         */
        private String room_name_desc;
        /**
         * 折扣金额
         */
        private String discount_amount;

        /**
         * 实付金额
         */
        private String pay_amount;

        /**
         * 退货流程状态
         * 0:未退货 1：待买家发货，2：待卖家确认发货，3：待平台介入，4：待平台收货，5：待买家发货，6：待卖家退款，7：退货终止，8：卖家拒绝退货
         */
        private int is_logistics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getDecorate_product_id() {
        return decorate_product_id;
    }

    public void setDecorate_product_id(int decorate_product_id) {
        this.decorate_product_id = decorate_product_id;
    }

    public int getDecorate_id() {
        return decorate_id;
    }

    public void setDecorate_id(int decorate_id) {
        this.decorate_id = decorate_id;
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

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public int getIs_after_sale() {
        return is_after_sale;
    }

    /**
     * Stores the flag as given. The rule on the field (set 1 when after-sale is requested, 0 when
     * it is cancelled) is left to callers, and any other int is accepted too.
     */
    public void setIs_after_sale(int is_after_sale) {
        this.is_after_sale = is_after_sale;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name_desc() {
        return room_name_desc;
    }

    public void setRoom_name_desc(String room_name_desc) {
        this.room_name_desc = room_name_desc;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    /**
     * Stored independently of price, count and discount_amount; no code here checks that these
     * values agree.
     */
    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    /**
     * Accepts any int. The return-flow codes documented on the field are not range-checked, so an
     * unknown value passes through unchanged.
     */
    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }
}
