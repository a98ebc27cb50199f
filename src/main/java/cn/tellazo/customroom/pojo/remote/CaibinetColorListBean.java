/*
 * Holds one colour entry: its numeric id, code and name, four image path strings split by row or
 * column and light or dark, and an int show flag. Field names keep the snake_case keys of the
 * sample record, so a field-based mapper can fill them without renaming.
 */
package cn.tellazo.customroom.pojo.remote;

public class CaibinetColorListBean  {

    /**
     * color_id : 1
     * color_no : 100
     * color_name : 月色清辉
     * img_src_row_light :
     * img_src_row_dark :
     * img_src_col_light :
     * img_src_col_dark :
     * is_show : 1
     */

    private int color_id;
    /**
     * Kept as a String although the sample value is numeric, so codes with leading zeros or
     * letters survive unchanged.
     */
    private String color_no;
    private String color_name;
    /**
     * All four image fields are empty in the sample, so a blank value is a normal case for
     * readers.
     */
    private String img_src_row_light;
    private String img_src_row_dark;
    private String img_src_col_light;
    private String img_src_col_dark;
    /**
     * An int rather than a boolean; the sample uses 1, and nothing here interprets other values.
     */
    private int is_show;

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public String getColor_no() {
        return color_no;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getImg_src_row_light() {
        return img_src_row_light;
    }

    public void setImg_src_row_light(String img_src_row_light) {
        this.img_src_row_light = img_src_row_light;
    }

    public String getImg_src_row_dark() {
        return img_src_row_dark;
    }

    public void setImg_src_row_dark(String img_src_row_dark) {
        this.img_src_row_dark = img_src_row_dark;
    }

    public String getImg_src_col_light() {
        return img_src_col_light;
    }

    public void setImg_src_col_light(String img_src_col_light) {
        this.img_src_col_light = img_src_col_light;
    }

    public String getImg_src_col_dark() {
        return img_src_col_dark;
    }

    public void setImg_src_col_dark(String img_src_col_dark) {
        this.img_src_col_dark = img_src_col_dark;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
