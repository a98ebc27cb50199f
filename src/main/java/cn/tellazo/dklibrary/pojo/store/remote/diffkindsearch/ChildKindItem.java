/*
 * A leaf category entry with a String id, a name and an image source. It implements Serializable
 * and holds only Strings, so an instance can go through Java serialization whole.
 */
package cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch;

import java.io.Serializable;

/**
 * A category item that a goods search can be opened with.
 */
public class ChildKindItem implements Serializable {

    /**
     * Kept as text, not a number, so compare ids with equals rather than ==.
     */
    private String classify_id;
    private String name;
    private String img_src;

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

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }
}
