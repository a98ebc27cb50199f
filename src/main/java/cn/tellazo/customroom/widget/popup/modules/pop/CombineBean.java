/*
 * Describes a combination of scheme products offered in the popup, with a thumbnail image, a width
 * range and its product list. Its display hooks report a fixed type and title and use min_width as
 * the width. It round-trips through a Parcel with only its own five values.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

import java.util.List;

public class CombineBean extends PopBean<CombineBean> implements Parcelable {
    private String img_src;
    private int min_width;
    private int max_width;
    private List<SchemeProductsBean> products;

    public List<SchemeProductsBean> getProducts() {
        return products;
    }

    @Override
    public String getDkThumbUrl() {
        return img_src;
    }

    /**
     * Uses min_width as the item width; max_width is parceled but not reported through any getter
     * here.
     */
    @Override
    public float getDkWidth() {
        return min_width;
    }

    @Override
    public float getDkHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes no PopBean state, and the Parcel constructor calls super() rather than super(in); if
     * superclass data is added, both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img_src);
        dest.writeInt(this.min_width);
        dest.writeInt(this.max_width);
        dest.writeInt(this.height);
        dest.writeTypedList(this.products);
    }

    @Override
    public CombineBean getDkExtras() {
        return this;
    }

    public static final Creator<CombineBean> CREATOR = new Creator<CombineBean>() {
        @Override
        public CombineBean createFromParcel(Parcel in) {
            return new CombineBean(in);
        }

        @Override
        public CombineBean[] newArray(int size) {
            return new CombineBean[size];
        }
    };

    public CombineBean() {
    }

    protected CombineBean(Parcel in) {
        super();
        this.img_src = in.readString();
        this.min_width = in.readInt();
        this.max_width = in.readInt();
        this.height = in.readInt();
        this.products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
    }

    @Override
    public String getDkProductType() {
        return "grounpComponent";
    }

    @Override
    public String getDkTitleName() {
        return "组合";
    }
}
