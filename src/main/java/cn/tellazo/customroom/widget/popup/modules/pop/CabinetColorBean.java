/*
 * Holds one cabinet color option that Gson can fill from JSON and that the popup shows as an item;
 * PopBean's display hooks get its name as the title and its original image as the thumbnail.
 * Besides plain getters and setters, it carries colors for borders, handles, alloy, door and
 * figure parts, plus a list of door images. The object can cross an Android Parcel: writeToParcel
 * emits the PopBean block first and then every field in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CabinetColorBean extends PopBean<CabinetColorBean> implements Parcelable {

    /**
     * Gson fills this from either the "id" or the "color_id" JSON key and writes it back as "id",
     * so toString shows "id", not "color_id".
     */
    @SerializedName(value = "id", alternate = {"color_id"})
    private int color_id;
    /**
     * Accepts "name" or "color_name" on input and is written as "name"; getDkTitleName returns
     * this value as the popup label.
     */
    @SerializedName(value = "name", alternate = {"color_name"})
    private String color_name;
    private String img_src_row_light;
    private String img_src_row_dark;
    private int is_show;
    private String border_color;
    private String handle_color;
    private String origin_img_src;
    private String material_color;
    private int color_level;
    private String alloy_color;
    private String door_border_color;
    private String door_alloy_color;
    private int is_monochrome;
    private List<String> door_img_src;
    private String figure_color;
    private String figure_color_dark;
    private String figure_border_color;
    private String figure_metal_color;

    /**
     * Starts at 0 and is parceled as the very last int, so it survives a Parcel round-trip like
     * the other fields.
     */
    private int just4zz = 0;

    public int getJust4zz() {
        return just4zz;
    }

    public void setJust4zz(int just4zz) {
        this.just4zz = just4zz;
    }

    public CabinetColorBean() {
    }

    /**
     * Reads the superclass block first, then each field in exactly the order writeToParcel writes
     * it; inserting, removing or reordering a field on one side shifts every later read and
     * corrupts the rebuilt bean.
     */
    protected CabinetColorBean(Parcel in) {
        super(in);
        color_id = in.readInt();
        color_name = in.readString();
        img_src_row_light = in.readString();
        img_src_row_dark = in.readString();
        is_show = in.readInt();
        border_color = in.readString();
        handle_color = in.readString();
        origin_img_src = in.readString();
        material_color = in.readString();
        color_level = in.readInt();
        alloy_color = in.readString();
        door_border_color = in.readString();
        door_alloy_color = in.readString();
        // is_monochrome, door_img_src and the figure_* colors are read back here as well.
        is_monochrome = in.readInt();
        // createStringArrayList pairs with writeStringList, so a null list comes back as null and
        // an empty list as an empty ArrayList.
        door_img_src = in.createStringArrayList();
        figure_color = in.readString();
        figure_color_dark = in.readString();
        figure_border_color = in.readString();
        figure_metal_color = in.readString();
        just4zz = in.readInt();
    }

    public int getColor_level() {
        return color_level;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * CabinetColorBean().setColor_level(2).setIs_show(1) sets both values in one expression.
     */
    public CabinetColorBean setColor_level(int color_level) {
        this.color_level = color_level;
        return this;
    }

    /**
     * Parcel uses this to rebuild instances; createFromParcel builds a plain CabinetColorBean, so
     * a subclass such as DoorColorBean declares its own CREATOR to keep its type.
     */
    public static final Creator<CabinetColorBean> CREATOR = new Creator<CabinetColorBean>() {
        @Override
        public CabinetColorBean createFromParcel(Parcel in) {
            return new CabinetColorBean(in);
        }

        @Override
        public CabinetColorBean[] newArray(int size) {
            return new CabinetColorBean[size];
        }
    };

    public void setImg_src_row_light(String img_src_row_light) {
        this.img_src_row_light = img_src_row_light;
    }

    public void setImg_src_row_dark(String img_src_row_dark) {
        this.img_src_row_dark = img_src_row_dark;
    }

    public String getAlloy_color() {
        return alloy_color;
    }

    public void setAlloy_color(String alloy_color) {
        this.alloy_color = alloy_color;
    }

    public String getDoor_border_color() {
        return door_border_color;
    }

    public void setDoor_border_color(String door_border_color) {
        this.door_border_color = door_border_color;
    }

    public String getDoor_alloy_color() {
        return door_alloy_color;
    }

    public void setDoor_alloy_color(String door_alloy_color) {
        this.door_alloy_color = door_alloy_color;
    }

    public int getIs_monochrome() {
        return is_monochrome;
    }

    public void setIs_monochrome(int is_monochrome) {
        this.is_monochrome = is_monochrome;
    }

    public List<String> getDoor_img_src() {
        return door_img_src;
    }

    public void setDoor_img_src(List<String> door_img_src) {
        this.door_img_src = door_img_src;
    }

    public String getFigure_color() {
        return figure_color;
    }

    public void setFigure_color(String figure_color) {
        this.figure_color = figure_color;
    }

    public String getFigure_color_dark() {
        return figure_color_dark;
    }

    public void setFigure_color_dark(String figure_color_dark) {
        this.figure_color_dark = figure_color_dark;
    }

    public String getFigure_border_color() {
        return figure_border_color;
    }

    public void setFigure_border_color(String figure_border_color) {
        this.figure_border_color = figure_border_color;
    }

    public String getFigure_metal_color() {
        return figure_metal_color;
    }

    public void setFigure_metal_color(String figure_metal_color) {
        this.figure_metal_color = figure_metal_color;
    }

    /**
     * The title is color_name as parsed, so it is null when neither name key was present in the
     * JSON.
     */
    @Override
    public String getDkTitleName() {
        return color_name;
    }

    /**
     * The popup thumbnail comes from origin_img_src, not from the light or dark row images.
     */
    @Override
    public String getDkThumbUrl() {
        return origin_img_src;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getImg_src_row_light() {
        return img_src_row_light;
    }

    public String getImg_src_row_dark() {
        return img_src_row_dark;
    }

    public int getIs_show() {
        return is_show;
    }

    public CabinetColorBean setIs_show(int is_show) {
        this.is_show = is_show;
        return this;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public String getBorder_color() {
        return border_color;
    }

    public void setBorder_color(String border_color) {
        this.border_color = border_color;
    }

    public String getHandle_color() {
        return handle_color;
    }

    public void setHandle_color(String handle_color) {
        this.handle_color = handle_color;
    }

    public String getOrigin_img_src() {
        return origin_img_src;
    }

    public void setOrigin_img_src(String origin_img_src) {
        this.origin_img_src = origin_img_src;
    }

    public String getMaterial_color() {
        return material_color;
    }

    public CabinetColorBean setMaterial_color(String material_color) {
        this.material_color = material_color;
        return this;
    }

    /**
     * Writes the PopBean block first and then the fields in the order the Parcel constructor reads
     * them; a new field has to be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.color_id);
        dest.writeString(this.color_name);
        dest.writeString(this.img_src_row_light);
        dest.writeString(this.img_src_row_dark);
        dest.writeInt(this.is_show);
        dest.writeString(this.border_color);
        dest.writeString(this.handle_color);
        dest.writeString(this.origin_img_src);
        dest.writeString(this.material_color);
        dest.writeInt(this.color_level);
        dest.writeString(alloy_color);
        dest.writeString(door_border_color);
        dest.writeString(door_alloy_color);
        dest.writeInt(is_monochrome);
        dest.writeStringList(door_img_src);
        dest.writeString(figure_color);
        dest.writeString(figure_color_dark);
        dest.writeString(figure_border_color);
        dest.writeString(figure_metal_color);
        dest.writeInt(just4zz);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the bean itself as the popup extras, so whoever reads the extras holds this same
     * object and sees later setter changes.
     */
    @Override
    public CabinetColorBean getDkExtras() {
        return this;
    }


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
