/*
 * Carries what a cabinet payment page shows: a money statement, the item being charged for, the
 * delivery address and the expected duration as text. Only arrival_date has a setter. Statement,
 * charge and area_info have only getters, so code that builds this object by calling its methods
 * can read those three but cannot assign them.
 */
package cn.tellazo.dklibrary.pojo.store.remote.pay;

import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

public class CabinetPayParamsBean {


    /**
     * statement : {"product_price":6000,"freight_charge":500,"packing_charge":400,"install_charge":300,"credit":0,"total_price":7200}
     * charge : {"img_src":"http://192.168.5.101:8735/Upload/Material/106867201708191755485.jpg","count":1,"name":"柜子名"}
     * area_info : {"area":"电子商务产业园（坂田）","city":"深圳市市辖区","province":"广东省","consignee":"150522","address":"C1515","delivery_date":"2017/8/28 12:26:58","tel":"10000000000","consignee_id":26}
     * arrival_date:预计工期 单位天
     */

    private String arrival_date;
    /**
     * In the sample, total_price 7200 matches product 6000 plus freight 500, packing 400 and
     * install 300, with credit 0.
     */
    private CaculateMoneyResult statement;
    /**
     * ProductInfoBean is the one in this pay package, so it needs no import. It is not the
     * goodsdetail class of the same name.
     */
    private ProductInfoBean charge;
    private AddressBean area_info;

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public CaculateMoneyResult getStatement() {
        return statement;
    }


    public ProductInfoBean getCharge() {
        return charge;
    }



    public AddressBean getArea_info() {
        return area_info;
    }




}
