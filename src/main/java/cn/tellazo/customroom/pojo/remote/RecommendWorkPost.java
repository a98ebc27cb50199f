/*
 * Bundles seven values for a recommended-work lookup: scheme type and two subtypes, an integer
 * width and height, and the sl and hole heights as strings. The only constructor takes all seven
 * at once, and chained setters return this so single fields can be changed afterwards.
 */
package cn.tellazo.customroom.pojo.remote;

/**
 * 推荐作品
 */
public class RecommendWorkPost {

    private String scheme_type;
    /**
     * Width and height are ints while sl_height and hole_height are Strings, so callers must
     * convert the two pairs differently.
     */
    private int width;
    private int height;
    /**
     * Both fields share one declaration but each has its own getter and setter.
     */
    private String sl_height,hole_height;
    private String scheme_s_type;
    private String scheme_b_type;

    /**
     * Order matters: the two heights follow width and height, and the two scheme subtypes come
     * last; all five are Strings, so swapping them still compiles.
     */
    public RecommendWorkPost(String scheme_type, int width, int height, String sl_height, String hole_height,String scheme_s_type,String scheme_b_type) {
        this.scheme_type = scheme_type;
        this.width = width;
        this.height = height;
        this.sl_height = sl_height;
        this.hole_height = hole_height;
        this.scheme_s_type=scheme_s_type;
        this.scheme_b_type=scheme_b_type;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public RecommendWorkPost setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    public String getSl_height() {
        return sl_height;
    }

    public RecommendWorkPost setSl_height(String sl_height) {
        this.sl_height = sl_height;
        return this;
    }

    public String getHole_height() {
        return hole_height;
    }

    public RecommendWorkPost setHole_height(String hole_height) {
        this.hole_height = hole_height;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public RecommendWorkPost setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public RecommendWorkPost setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getScheme_s_type() {
        return scheme_s_type;
    }

    public RecommendWorkPost setScheme_s_type(String scheme_s_type) {
        this.scheme_s_type = scheme_s_type;
        return this;
    }

    public String getScheme_b_type() {
        return scheme_b_type;
    }

    public RecommendWorkPost setScheme_b_type(String scheme_b_type) {
        this.scheme_b_type = scheme_b_type;
        return this;
    }
}
