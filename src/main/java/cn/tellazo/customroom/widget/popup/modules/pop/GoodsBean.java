/*
 * Describes one placeable goods item for the popup, built from a name, a thumbnail, an item image,
 * a position list and a size. Its display hooks map the name, the thumbnail, the item image and
 * the inherited width, height and type onto the PopBean getters, with a fixed title. It parcels
 * the PopBean block followed by its own fields and the inherited width, height and type.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

import java.util.List;

public class GoodsBean extends PopBean<SchemeProductsBean> implements Parcelable, Cloneable {

    private int id;
    private String name;
    private String thumb_img_src;
    private String item_img_src;
    private String other;
    private String is_stack;
    private List<String> position;

    @Override
    public float getDkHeight() {
        return height;
    }

    @Override
    public float getDkWidth() {
        return width;
    }

    @Override
    public String getDkProductName() {
        return name;
    }

    @Override
    public String getDkThumbUrl() {
        return thumb_img_src;
    }

    @Override
    public String getDkProductType() {
        return type;
    }

    @Override
    public String getDkProductUrl() {
        return item_img_src;
    }

    public void setItem_img_src(String item_img_src) {
        this.item_img_src = item_img_src;
    }

    public int getId() {
        return id;
    }

    /**
     * The title is the same fixed text for every goods item, independent of name.
     */
    @Override
    public String getDkTitleName() {
        return "物品";
    }

    /**
     * Stores the given list reference, so later changes to that list show through getPosition.
     */
    public void setPosition(List<String> position) {
        this.position = position;
    }

    public List<String> getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten values follow the superclass block: id, name, the two images, width, height, other,
     * is_stack, type and position; the Parcel constructor reads them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumb_img_src);
        dest.writeString(this.item_img_src);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.other);
        dest.writeString(this.is_stack);
        dest.writeString(this.type);
        // A null position list is written so that createStringArrayList returns null on the
        // reading side.
        dest.writeStringList(this.position);
    }

    @Override
    public GoodsBean getDkExtras() {
        return this;
    }

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.thumb_img_src = in.readString();
        this.item_img_src = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.other = in.readString();
        this.is_stack = in.readString();
        this.type = in.readString();
        this.position = in.createStringArrayList();
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
