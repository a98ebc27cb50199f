/*
 * Describes one product inside an order summary and is the element type of OrderInfoBean's
 * order_product_info list. It keeps ids as long, amounts as decimal text, and source, type and
 * return status as int codes. Its plain accessors perform no checks. The three public constants
 * name the source codes stored in from.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

public class ProductInfoBean {

    /**
     * These match the values 1, 2 and 3 listed on the from field. setFrom does not restrict input
     * to them, so compare getFrom() against these constants rather than bare numbers.
     */
    public final static int FORM_SHOP = 1;
    public final static int FORM_YJZP = 2;
    public final static int FORM_DEMAND = 3;

    /**
     * 商品id
     */
    private long product_id;
    /**
     * 案例内商品id
     */
    private long decorate_product_id;

    /**
     * 案例id
     */
    private long decorate_id;
    private String name;
    private String img;
    /**
     * Kept as text such as "111.00", as in OrderInfoBean's sample, so parse it before arithmetic
     * such as price times count.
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
     * Unlike OrderDetailProductBean, this room_id carries no documented code list. The
     * room_name_desc beside it is free text that nothing keeps in step with room_id.
     */
    private int room_id;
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

    public long getProduct_id() {
        return product_id;
    }

    /**
     * Ids are long here but int in OrderDetailProductBean, so copying one across narrows it and
     * loses any id above 2147483647.
     */
    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getDecorate_product_id() {
        return decorate_product_id;
    }

    public void setDecorate_product_id(long decorate_product_id) {
        this.decorate_product_id = decorate_product_id;
    }

    public long getDecorate_id() {
        return decorate_id;
    }

    public void setDecorate_id(long decorate_id) {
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

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    /**
     * Any int is stored; the return-flow codes on the field are documented but not enforced.
     */
    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }
}
