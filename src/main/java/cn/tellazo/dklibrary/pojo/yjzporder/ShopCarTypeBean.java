package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * One product group of the order being confirmed: type 1 shop goods, 2 sample rooms, 3 custom demands; from is sent back with the supplier remarks.
 */
public class ShopCarTypeBean {
    /**
     * 1, 2 or 3 as in the class comment; 0 means the field was missing.
     */
    private int type;
    private String name;
    /**
     * Sent back with the supplier remarks, so keep the value as received.
     */
    private int from;
    /**
     * Null when the response leaves it out.
     */
    private List<ShopCarStoreBean> list;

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

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public List<ShopCarStoreBean> getList() {
        return list;
    }

    public void setList(List<ShopCarStoreBean> list) {
        this.list = list;
    }
}
