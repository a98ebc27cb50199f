/*
 * Wraps a list of CabinetColorBean entries under the field name list; it stays null until set.
 */
package cn.tellazo.demand.pojo.remote;

import java.util.List;

public class MaterialCase {

    private List<CabinetColorBean> list;

    public List<CabinetColorBean> getList() {
        return list;
    }

    public void setList(List<CabinetColorBean> list) {
        this.list = list;
    }
}
