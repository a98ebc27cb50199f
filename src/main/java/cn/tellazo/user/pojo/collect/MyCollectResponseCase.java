package cn.tellazo.user.pojo.collect;

import java.util.List;

/**
 * One page of a collection list: the items and the total count, which tells whether more pages
 * remain.
 */
public class MyCollectResponseCase<T> {

    /**
     * The total the server reports, not list.size(). Comparing the two tells whether more pages
     * remain.
     */
    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
