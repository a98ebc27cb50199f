/*
 * Holds one named decoration group and its goods as parsed data, and hands the goods out as
 * PopBean items for the menus.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of environment decorations with its goods under "detail".
 */
public class Decoration {
    private String name;
    private List<GoodsBean> detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies into a new list of PopBean, which compiles because each GoodsBean is a PopBean.
     * Changes to the copy leave the stored list untouched, and a null detail makes the copy throw
     * NullPointerException.
     */
    public List<PopBean> getDetail() {
        return new ArrayList<>(detail);
    }

    public void setDetail(List<GoodsBean> detail) {
        this.detail = detail;
    }
}
