/*
 * Holds one SchemesBean under info, with a getter and a chaining setter.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

public class RecommendWorkInfo {
    private SchemesBean info;

    public SchemesBean getInfo() {
        return info;
    }

    public RecommendWorkInfo setInfo(SchemesBean info) {
        this.info = info;
        return this;
    }
}
