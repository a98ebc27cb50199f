/*
 * Describes the ordered product behind an after-sale or refund request: name, image, variant name,
 * unit price, quantity, supplier number, payment and receipt times and a text status. Only count
 * is numeric; everything else is a String and null until set.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

/**
 * The ordered product an after-sale or refund request is about.
 */
public class AfterSaleProductBean {
    private String name;
    private String img;
    private String standard_name;
    /**
     * A String price, so totals such as price times count need parsing, for example "12.50" and 3
     * giving 37.50.
     */
    private String price;
    /**
     * An int that reads as 0 when unset.
     */
    private int count;
    /**
     * A String even though named as a number, matching OrderDetailBean.supplier_num.
     */
    private String supplier_num;
    private String pay_time;
    /**
     * A String, unlike the int status of AfterSaleDetailBean.
     */
    private String status;
    private String receive_time;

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

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSupplier_num() {
        return supplier_num;
    }

    public void setSupplier_num(String supplier_num) {
        this.supplier_num = supplier_num;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }
}
