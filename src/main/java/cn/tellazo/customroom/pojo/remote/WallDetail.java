/*
 * Wraps one info object describing a wall paint colour; every detail sits under info, as the
 * sample record shows, and getInfo returns null until it is set.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;

/**
 *
 * 墙漆信息
 */
public class WallDetail {
    /**
     * info : {"wall_color_id":6,"wall_color_name":"凤吟鸣岐","wall_paint_type":"2","brand_color_cd":"PB04","tone_name":"蓝色","color_relation_id":12,"color_number":"PB04","is_hot":"1","remark":"天空之城是由无数个细小粒子组成的，形状虚无缥缈，然而当灰色与蓝色混合在一起后却如水墨晕开的中国风一般，给人宁静、舒缓的美感。","year":"2018","base_type":"1","price":"63","brand_id":1}
     */

    private WallColorBean info;

    public WallColorBean getInfo() {
        return info;
    }

    public void setInfo(WallColorBean info) {
        this.info = info;
    }


}
