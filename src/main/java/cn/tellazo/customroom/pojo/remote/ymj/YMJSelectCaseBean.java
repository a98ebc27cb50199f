/*
 * Carries a list of custom-room schemes under a field named "scheme", despite holding many, with
 * plain get and set access.
 */
package cn.tellazo.customroom.pojo.remote.ymj;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

import java.util.List;

public class YMJSelectCaseBean {

    private List<SchemesBean> scheme;

    public List<SchemesBean> getScheme() {
        return scheme;
    }

    public void setScheme(List<SchemesBean> scheme) {
        this.scheme = scheme;
    }



}
