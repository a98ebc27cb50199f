/*
 * Carries one color or material entry made of an id, a number, two names and an image source;
 * MaterialCase holds a list of these.
 */
package cn.tellazo.demand.pojo.remote;

public class CabinetColorBean  {

    /**
     * When Gson parses this class with its default naming, each snake_case field matches the JSON
     * key with the same spelling, so renaming a field changes which key it reads.
     */
    private int color_id;
    private String color_no;
    private String color_name;
    private String material_color;
    private String origin_img_src;

    public String getOrigin_img_src() {
        return origin_img_src;
    }

    /**
     * Only this setter returns the bean for chaining; the other setters here return void.
     */
    public CabinetColorBean setOrigin_img_src(String origin_img_src) {
        this.origin_img_src = origin_img_src;
        return this;
    }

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

    public String getMaterial_color() {
        return material_color;
    }

    public void setMaterial_color(String material_color) {
        this.material_color = material_color;
    }
}
