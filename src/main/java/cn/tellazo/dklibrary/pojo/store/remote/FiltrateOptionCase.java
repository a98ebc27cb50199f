/*
 * Collects filter and sort options for a case query: opening width and height ranges, a sort key,
 * a keyword, a scheme type, a material name and a name. Every setter returns this, so options can
 * be chained onto one instance. Fields that are never set keep the defaults declared here.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

public class FiltrateOptionCase {

    /**
     * A new instance starts with width bounds 1182 to 5000 and height bounds 2036 to 2900; no
     * setter checks that min stays at or below max.
     */
    private int scheme_hole_width_min = 1182;
    private int scheme_hole_width_max = 5000;
    private int scheme_hole_sl_height_min = 2036;
    private int scheme_hole_sl_height_max = 2900;
    /**
     * sort starts as "recommended", and the string fields below it start null.
     */
    private String sort = "recommended";
    private String keyword;//关键字
    private String scheme_type;
    private String material_name;
    private String name;

    public FiltrateOptionCase() {
    }

    /**
     * Sets only name and scheme_type; the ranges and sort keep their defaults, and keyword and
     * material_name stay null.
     */
    public FiltrateOptionCase(String name, String scheme_type) {
        this.name = name;
        this.scheme_type = scheme_type;
    }

    public int getScheme_hole_width_min() {
        return scheme_hole_width_min;
    }

    /**
     * Returns the same instance, so new
     * FiltrateOptionCase().setScheme_hole_width_min(1500).setKeyword(k) changes one object and
     * leaves the other three bounds at their defaults.
     */
    public FiltrateOptionCase setScheme_hole_width_min(int scheme_hole_width_min) {
        this.scheme_hole_width_min = scheme_hole_width_min;
        return this;
    }

    public int getScheme_hole_width_max() {
        return scheme_hole_width_max;
    }

    public FiltrateOptionCase setScheme_hole_width_max(int scheme_hole_width_max) {
        this.scheme_hole_width_max = scheme_hole_width_max;
        return this;
    }

    public int getScheme_hole_sl_height_min() {
        return scheme_hole_sl_height_min;
    }

    public FiltrateOptionCase setScheme_hole_sl_height_min(int scheme_hole_sl_height_min) {
        this.scheme_hole_sl_height_min = scheme_hole_sl_height_min;
        return this;
    }

    public int getScheme_hole_sl_height_max() {
        return scheme_hole_sl_height_max;
    }

    public FiltrateOptionCase setScheme_hole_sl_height_max(int scheme_hole_sl_height_max) {
        this.scheme_hole_sl_height_max = scheme_hole_sl_height_max;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public FiltrateOptionCase setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public FiltrateOptionCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public FiltrateOptionCase setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public FiltrateOptionCase setMaterial_name(String material_name) {
        this.material_name = material_name;
        return this;
    }

    public String getName() {
        return name;
    }

    public FiltrateOptionCase setName(String name) {
        this.name = name;
        return this;
    }
}
