/*
 * Wraps a list of ParentBean entries; setParent returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch;

import java.util.List;

public class ParentResult {
    private List<ParentBean> parent;

    public List<ParentBean> getParent() {
        return parent;
    }

    public ParentResult setParent(List<ParentBean> parent) {
        this.parent = parent;
        return this;
    }
}
