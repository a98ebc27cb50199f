/*
 * Holds one page of collected goods as a total count plus the entries of that page, reusing the
 * ListBean type nested in AddGoodResult.
 */
package cn.tellazo.dklibrary.pojo.store.remote.mygoodscollection;

import cn.tellazo.dklibrary.pojo.store.remote.AddGoodResult.ListBean;
import java.util.List;

/**
 * A page of the user's collected goods.
 */
public class MyCoodsCollectionResult {

    /**
     * A separate int, not derived from list.size(); it reads as 0 if absent.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
