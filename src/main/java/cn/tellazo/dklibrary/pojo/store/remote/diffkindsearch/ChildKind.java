/*
 * A named category whose child list holds the ChildKindItem entries under it, forming one level of
 * nesting.
 */
package cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch;

import java.util.List;

/**
 * A child category with its own items.
 */
public class ChildKind {

    /**
     * Kept as a String, the same type as classify_id in ChildKindItem.
     */
    private String classify_id;
    private String name;
    /**
     * Null until set; the setter keeps the given reference without copying it.
     */
    private List<ChildKindItem> child;

    public String getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(String classify_id) {
        this.classify_id = classify_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildKindItem> getChild() {
        return child;
    }

    public void setChild(List<ChildKindItem> child) {
        this.child = child;
    }
}
