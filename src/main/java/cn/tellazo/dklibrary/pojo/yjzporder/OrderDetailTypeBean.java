package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * One product group of an order: type 1 shop goods, 2 sample rooms, 3 custom demands.
 */
public class OrderDetailTypeBean {
    /**
     * 1, 2 or 3 as in the class comment; 0 means the field was missing and matches none of them.
     */
    private int type;
    private String name;
    private List<OrderDetailStoreBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderDetailStoreBean> getList() {
        return list;
    }

    public void setList(List<OrderDetailStoreBean> list) {
        this.list = list;
    }
}
