package cn.tellazo.customroom.pojo.remote;

import java.util.List;

/**
 * The full cabinet colour list; each entry carries the row/column material image paths that are
 * cached on the SD card before the editors open.
 */
public class CabinetColor {

    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * An entry has exactly the fields of CaibinetColorListBean; this subclass adds none.
     */
    public static class Data extends CaibinetColorListBean {
    }
}
