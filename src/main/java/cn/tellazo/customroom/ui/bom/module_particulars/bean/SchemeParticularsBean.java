/*
 * Carries the price totals and the per-category product lists of one scheme as plain data, and
 * nothing here computes, checks or relates them. There are eight double totals: the gt, door and
 * shoukou totals, each with a dis_ counterpart, plus scheme_price and scheme_dis_price. There are
 * also six ProductsBean lists and a single DoorBean. A builder can fill the whole bean in one
 * expression, e.g. new SchemeParticularsBean().setGt_price(100).setDis_gt_price(90). A reader must
 * treat every list and the door as possibly null.
 */
package cn.tellazo.customroom.ui.bom.module_particulars.bean;

import java.util.List;

/**
 * Holds the price totals and per-category product lists of one scheme; every setter returns this
 * so calls can be chained.
 */
public class SchemeParticularsBean {
    /**
     * Plain double fields default to 0.0 when a value is absent, so a zero total cannot be told
     * apart from a missing one.
     */
    private double gt_price  ;//柜体总价
    private double door_price  ;//门板总价
    private double shoukou_price  ;//收口总价
    /**
     * Each dis_ field pairs only by name with the undiscounted field of the same stem. No code
     * ties them, so a dis_ value above its plain value is stored as it is.
     */
    private double dis_gt_price  ;//折扣柜体总价
    private double dis_door_price;//折扣门板总价
    private double dis_shoukou_price  ;//折扣收口总价
    /**
     * The two scheme totals are independent fields, and no setter updates them when a part price
     * changes. They equal the sum of the parts only if the caller sets them that way.
     */
    private double scheme_price ;//方案总价
    private double scheme_dis_price ;//折扣方案总价
    /**
     * These lists stay null until set; callers must check for null before iterating.
     */
    private List<ProductsBean> zj_products  ;
    /**
     * The lists are stored by reference: a setter keeps the caller's own list, so later changes to
     * that list show through the matching getter.
     */
    private List<ProductsBean> score_products  ;
    private List<ProductsBean> plate_products  ;
    private List<ProductsBean> wujin_products  ;
    private List<ProductsBean> door_products  ;
    private List<ProductsBean> shoukou_products  ;
    /**
     * Only one DoorBean is held here, while DoorBean.transformsBean works on a list of them.
     */
    private DoorBean door;

    /**
     * Returns null if setDoor was never called.
     */
    public DoorBean getDoor() {
        return door;
    }

    /**
     * Returns this so setters can be chained, unlike DoorBean whose setters return void.
     */
    public SchemeParticularsBean setDoor(DoorBean door) {
        this.door = door;
        return this;
    }

    public double getGt_price() {
        return gt_price;
    }

    /**
     * Any double is stored without a check, including negatives and NaN. The same holds for every
     * price setter below.
     */
    public SchemeParticularsBean setGt_price(double gt_price) {
        this.gt_price = gt_price;
        return this;
    }

    public double getDoor_price() {
        return door_price;
    }

    public SchemeParticularsBean setDoor_price(double door_price) {
        this.door_price = door_price;
        return this;
    }

    public double getShoukou_price() {
        return shoukou_price;
    }

    public SchemeParticularsBean setShoukou_price(double shoukou_price) {
        this.shoukou_price = shoukou_price;
        return this;
    }

    public double getDis_gt_price() {
        return dis_gt_price;
    }

    public SchemeParticularsBean setDis_gt_price(double dis_gt_price) {
        this.dis_gt_price = dis_gt_price;
        return this;
    }

    public double getDis_door_price() {
        return dis_door_price;
    }

    public SchemeParticularsBean setDis_door_price(double dis_door_price) {
        this.dis_door_price = dis_door_price;
        return this;
    }

    public double getDis_shoukou_price() {
        return dis_shoukou_price;
    }

    public SchemeParticularsBean setDis_shoukou_price(double dis_shoukou_price) {
        this.dis_shoukou_price = dis_shoukou_price;
        return this;
    }

    public double getScheme_price() {
        return scheme_price;
    }

    public SchemeParticularsBean setScheme_price(double scheme_price) {
        this.scheme_price = scheme_price;
        return this;
    }

    public double getScheme_dis_price() {
        return scheme_dis_price;
    }

    public SchemeParticularsBean setScheme_dis_price(double scheme_dis_price) {
        this.scheme_dis_price = scheme_dis_price;
        return this;
    }

    /**
     * Hands out the stored list itself, so a caller that changes it changes this bean.
     */
    public List<ProductsBean> getZj_products() {
        return zj_products;
    }

    public SchemeParticularsBean setZj_products(List<ProductsBean> zj_products) {
        this.zj_products = zj_products;
        return this;
    }

    public List<ProductsBean> getScore_products() {
        return score_products;
    }

    public SchemeParticularsBean setScore_products(List<ProductsBean> score_products) {
        this.score_products = score_products;
        return this;
    }

    public List<ProductsBean> getPlate_products() {
        return plate_products;
    }

    public SchemeParticularsBean setPlate_products(List<ProductsBean> plate_products) {
        this.plate_products = plate_products;
        return this;
    }

    public List<ProductsBean> getWujin_products() {
        return wujin_products;
    }

    public SchemeParticularsBean setWujin_products(List<ProductsBean> wujin_products) {
        this.wujin_products = wujin_products;
        return this;
    }

    public List<ProductsBean> getDoor_products() {
        return door_products;
    }

    public SchemeParticularsBean setDoor_products(List<ProductsBean> door_products) {
        this.door_products = door_products;
        return this;
    }

    public List<ProductsBean> getShoukou_products() {
        return shoukou_products;
    }

    public SchemeParticularsBean setShoukou_products(List<ProductsBean> shoukou_products) {
        this.shoukou_products = shoukou_products;
        return this;
    }
}
