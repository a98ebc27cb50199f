/*
 * Describes a cabinet module option: a thumbnail, an allowed width range, a current width and
 * height, a scheme type, an adjust_type flag and the scheme products it contains. It reports a
 * fixed product type and title to the popup and uses the inherited width, not min_width, as its
 * display width. The superclass block and its own fields round-trip through a Parcel in a fixed
 * order.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

import java.util.List;

public class ModuleBean extends PopBean<ModuleBean> implements Parcelable {
    private String img_src;
    private int min_width;
    private int max_width;
    private String scheme_type;
    private int adjust_type;//是否可调节
    private List<SchemeProductsBean> products;

    public List<SchemeProductsBean> getProducts() {
        return products;
    }

    public int getMax_width() {
        return max_width;
    }

    public int getMin_width() {
        return min_width;
    }

    @Override
    public String getDkThumbUrl() {
        return img_src;
    }

    /**
     * Unlike CombineBean, reports the inherited width; min_width and max_width are read only
     * through their own getters.
     */
    @Override
    public float getDkWidth() {
        return width;
    }

    @Override
    public float getDkHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdjust_type() {
        return adjust_type;
    }

    public ModuleBean() {
    }

    /**
     * After the superclass block, height is written before width; the Parcel constructor reads
     * them in the same order, and swapping one side would exchange the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.img_src);
        dest.writeInt(this.min_width);
        dest.writeInt(this.max_width);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.scheme_type);
        dest.writeInt(this.adjust_type);
        dest.writeTypedList(this.products);
    }

    protected ModuleBean(Parcel in) {
        super(in);
        this.img_src = in.readString();
        this.min_width = in.readInt();
        this.max_width = in.readInt();
        this.height = in.readInt();
        this.width = in.readInt();
        this.scheme_type = in.readString();
        this.adjust_type = in.readInt();
        // Rebuilt with SchemeProductsBean.CREATOR, matching writeTypedList in writeToParcel.
        this.products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
    }

    public static final Creator<ModuleBean> CREATOR = new Creator<ModuleBean>() {
        @Override
        public ModuleBean createFromParcel(Parcel source) {
            return new ModuleBean(source);
        }

        @Override
        public ModuleBean[] newArray(int size) {
            return new ModuleBean[size];
        }
    };

    @Override
    public ModuleBean getDkExtras() {
        return  this;
    }

    @Override
    public String getDkProductType() {
        return "moudleComponent";
    }

    @Override
    public String getDkTitleName() {
        return "模块";
    }
}
