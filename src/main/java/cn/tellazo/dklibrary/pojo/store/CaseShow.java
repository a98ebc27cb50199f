/*
 * Pairs a total case count with a list of AddCaseBean entries; setWorks_list returns this so calls
 * can be chained.
 */
package cn.tellazo.dklibrary.pojo.store;

import java.util.List;

public class CaseShow {
    private int count;//总案例数
    private List<AddCaseBean> works_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<AddCaseBean> getWorks_list() {
        return works_list;
    }

    public CaseShow setWorks_list(List<AddCaseBean> works_list) {
        this.works_list = works_list;
        return this;
    }
}
