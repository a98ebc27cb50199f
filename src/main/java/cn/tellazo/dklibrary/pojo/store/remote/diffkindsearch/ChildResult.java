/*
 * Holds the sub-category list and the banner list returned together for one parent category, as
 * two separate lists with no link between their entries.
 */
package cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch;

import cn.tellazo.dklibrary.pojo.Banner;
import java.util.List;

/**
 * Child categories and banners of one parent category.
 */
public class ChildResult {

    /**
     * Both lists stay null until set, and each setter keeps the caller's list reference rather
     * than a copy.
     */
    private List<ChildKind> classify_list;
    private List<Banner> banner_list;

    public List<ChildKind> getClassify_list() {
        return classify_list;
    }

    public void setClassify_list(List<ChildKind> classify_list) {
        this.classify_list = classify_list;
    }

    public List<Banner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<Banner> banner_list) {
        this.banner_list = banner_list;
    }
}
