/*
 * Wraps the single info object that describes a floor colour, as in the sample record; getInfo
 * returns null until info is set.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;

public class FloorDetail {

    /**
     * info : {"floor_color_id":10,"floor_brand_color_cd":"D751","floor_brand_color_name":"落木清风","base_type":"1","color_tone_id":45,"style_id":40,"material_id":17,"market_price":"149.00","brand_price":"149.00"}
     */
    private FloorColorBean info;

    public FloorColorBean getInfo() {
        return info;
    }

    public void setInfo(FloorColorBean info) {
        this.info = info;
    }


}
