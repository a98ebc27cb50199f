/*
 * Abstract base holding a component's position, size and product name, with Parcel and JSON
 * support. A concrete subclass must supply the Parcel CREATOR and should call the write and read
 * here before its own fields, keeping the same order on both sides.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.dklibrary.dkutil.Logger;

import com.google.gson.Gson;

/**
 * The lint check is silenced because this abstract class declares no CREATOR.
 */
@SuppressLint("ParcelCreator")
public abstract class BaseProperty implements Parcelable, Cloneable {
    /**
     * transient keeps it out of the Gson JSON built by toString, and writeToParcel skips it, so it
     * is lost when parcelled.
     */
    private transient int componentViewHashCode;

    public int getComponentViewHashCode() {
        return componentViewHashCode;
    }

    public BaseProperty setComponentViewHashCode(int componentViewHashCode) {
        this.componentViewHashCode = componentViewHashCode;
        return this;
    }

    /**
     * Stored as floats, but each getter casts to int, dropping the fraction toward zero: 12.7
     * reads as 12 and -3.9 as -3.
     */
    protected float m_left_mm;
    protected float m_top_mm;
    protected float s_width_mm;
    protected float s_height_mm;
    protected String product_name;

    public BaseProperty() {
    }


    @Override
    public BaseProperty clone() {
        // super.clone makes a shallow copy, so product_name is shared with the original; if
        // cloning failed, a warning is logged and null is returned.
        BaseProperty o = null;
        try {
            o = (BaseProperty) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.w("克隆对象异常：" + e.toString());
        }
        return o;

    }

    public int getM_left_mm() {
        return (int) m_left_mm;
    }

    public BaseProperty setM_left_mm(float m_left_mm) {
        this.m_left_mm = m_left_mm;
        return this;
    }

    public int getM_top_mm() {
        return (int) m_top_mm;
    }

    public BaseProperty setM_top_mm(float m_top_mm) {
        this.m_top_mm = m_top_mm;
        return this;
    }

    public int getS_width_mm() {
        return (int) s_width_mm;
    }

    public BaseProperty setS_width_mm(float s_width_mm) {
        this.s_width_mm = s_width_mm;
        return this;
    }

    public int getS_height_mm() {
        return (int) s_height_mm;
    }

    public BaseProperty setS_height_mm(float s_height_mm) {
        this.s_height_mm = s_height_mm;
        return this;
    }

    public String getProduct_name() {
        return product_name;
    }

    public BaseProperty setProduct_name(String product_name) {
        this.product_name = product_name;
        return this;
    }


    @Override
    public String toString() {
        // Gson serializes the runtime class, so subclass fields appear too, while transient fields
        // are left out.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below must read in exactly this order, or values land in the
        // wrong fields.
        dest.writeFloat(this.m_left_mm);
        dest.writeFloat(this.m_top_mm);
        dest.writeFloat(this.s_width_mm);
        dest.writeFloat(this.s_height_mm);
        dest.writeString(this.product_name);
    }

    protected BaseProperty(Parcel in) {
        this.m_left_mm = in.readFloat();
        this.m_top_mm = in.readFloat();
        this.s_width_mm = in.readFloat();
        this.s_height_mm = in.readFloat();
        this.product_name = in.readString();
    }
}
