package cn.tellazo.customroom.widget.popup.modules.pop;

import java.util.List;

/**
 * One goods category ("书", "植物", "衣物"...) with its placeable goods.
 */
public class ItemClassifys {
    private String name;
    private List<GoodsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes by the caller show here. It is null when the key
     * was missing.
     */
    public List<GoodsBean> getItems() {
        return items;
    }

    public void setItems(List<GoodsBean> items) {
        this.items = items;
    }
}
