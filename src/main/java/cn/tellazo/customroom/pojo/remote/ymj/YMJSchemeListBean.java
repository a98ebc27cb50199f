/*
 * Holds a list of YMJSchemeBean entries under the key "schemes", read and replaced as a whole.
 */
package cn.tellazo.customroom.pojo.remote.ymj;

import java.util.List;

public class YMJSchemeListBean {
    private List<YMJSchemeBean> schemes;

    public List<YMJSchemeBean> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<YMJSchemeBean> schemes) {
        this.schemes = schemes;
    }
}
