/*
 * Describes a single cabinet component shown in the popup, built from a title, a product name and
 * an optional drawable thumbnail. Its product type selects both the thumbnail and the product
 * drawable: exact matches on a few type codes return fixed resources, and any other type defers to
 * PopBean. Its only extra state is hgbDeep, which is parceled after the superclass block.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

public class ComponentBean extends PopBean<ComponentBean> implements Parcelable {
    public ComponentBean(String titleName, @DrawableRes int thumbImg) {
        setDkTitleName(titleName);
        setDkThumbRes(thumbImg);
    }

    /**
     * The first argument is stored through setDkProductName, as in the three-argument constructor.
     */
    public ComponentBean(String productType, String titleName) {
        setDkProductName(productType);
        setDkTitleName(titleName);
    }

    public ComponentBean(String productName, String titleName, @DrawableRes int thumbImg) {
        setDkProductName(productName);
        setDkTitleName(titleName);
        setDkThumbRes(thumbImg);
    }

    /**
     * Compares the type with equals, so "ZH-YTG" never matches the "ZH" branch, and a null type
     * falls through to PopBean's value; for example, type "MH" gives CLAPBOARD.
     */
    @Override
    public int getDkThumbRes() {
        if ("ZH".equals(getDkProductType()) || "MH".equals(getDkProductType())) {
            return CustomConstantRes.Res.PopRes.CLAPBOARD;
        } else if ("K".equals(getDkProductType())) {
            return CustomConstantRes.Res.PopRes.PANTS;
        } else if ("L00".equals(getDkProductType())) {
            return CustomConstantRes.Res.PopRes.DRAWER;
        } else if ("ZH-YTG".equals(getDkProductType())) {
            return CustomConstantRes.Res.PopRes.HANG_CLOTH;
        }
        return super.getDkThumbRes();
    }


    /**
     * Checks the same type codes as getDkThumbRes, and the two lists must stay matched; for
     * example, "K" maps to PANTS there and to KUCHOU_RESID2 here.
     */
    @Override
    public int getDkProductRes() {
        if ("ZH".equals(getDkProductType()) || "MH".equals(getDkProductType())) {
            return CabinetSizeConstant.HGB_RESID;
        } else if ("K".equals(getDkProductType())) {
            return CabinetSizeConstant.KUCHOU_RESID2;
        } else if ("L00".equals(getDkProductType())) {
            return CabinetSizeConstant.LALAN_RESID;
        } else if ("ZH-YTG".equals(getDkProductType())) {
            return CabinetSizeConstant.YTG_RESID;
        }
        return super.getDkProductRes();
    }

    private int hgbDeep;

    public ComponentBean() {
    }

    public int getHgbDeep() {
        return hgbDeep;
    }

    public ComponentBean setHgbDeep(int hgbDeep) {
        this.hgbDeep = hgbDeep;
        return this;
    }

    /**
     * Superclass data goes first and hgbDeep last, mirroring the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.hgbDeep);
    }

    protected ComponentBean(Parcel in) {
        super(in);
        this.hgbDeep = in.readInt();
    }

    public static final Creator<ComponentBean> CREATOR = new Creator<ComponentBean>() {
        @Override
        public ComponentBean createFromParcel(Parcel source) {
            return new ComponentBean(source);
        }

        @Override
        public ComponentBean[] newArray(int size) {
            return new ComponentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ComponentBean getDkExtras() {
        return this;
    }

    /**
     * Reports the fixed group "singleComponent" whatever the type or title.
     */
    @Override
    public String getDkGroup() {
        return "singleComponent";
    }
}
