package cn.tellazo.dklibrary.pojo.store.remote.address;

import java.util.List;

/**
 * One level of the configured address tree: the places under the requested parent id.
 */
public class ConfigAddress<T> {

    /**
     * The element type is chosen by the caller; the list is null until set, never an empty
     * default.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
