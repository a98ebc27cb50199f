/*
 * Plain holder for a category's id and name, with the id kept as a String, so no numeric parsing
 * or range check happens here.
 */
package cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch;

/**
 * A top-level category.
 */
public class ParentBean {

    private String classify_id;
    private String name;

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
}
