package cn.tellazo.customroom.pojo.remote;

import java.util.List;

/**
 * The server's list envelope: the entries of one kind (colours, goods classifications,
 * decorations, modules...) under the key "list".
 */
public class ColorList<T> {

    /**
     * May be null when the response carries no list; readers check before iterating.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
