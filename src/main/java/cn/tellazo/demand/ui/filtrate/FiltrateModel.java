/*
 * Holds the filter as nullable fields with setters that return the model itself, so a filter can
 * be built in one chained expression and cleared in place with reset. It crosses a Parcel by
 * writing and reading every field in one fixed order, and CREATOR rebuilds it from that stream on
 * the receiving side.
 */
package cn.tellazo.demand.ui.filtrate;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * The demand list's filter: demand type (classify), bounty range, style, cabinet colour (material)
 * and the size ranges of the chosen type. A null value leaves that filter out. It travels to the
 * filter screen and back as the "model" extra.
 */
public class FiltrateModel implements Parcelable {
    /**
     * Matched against a demand type's title; FiltrateAdapter.getClassify supplies this value.
     */
    private String classify;
    private String style;
    private String material;
    /**
     * Bounty bounds as BigDecimal, so money values keep their exact decimal digits; either bound
     * may be null on its own to leave that side open.
     */
    private BigDecimal rewardMin;
    private BigDecimal rewardMax;
    /**
     * Size bounds are boxed Integer rather than int so that null can mean no bound, which a
     * primitive could only fake with a special number such as zero.
     */
    private Integer holeWidthMin;
    private Integer holeWidthMax;
    private Integer moveDoorHeightMin;
    private Integer moveDoorHeightMax;
    private Integer cabinetWidthMin;
    private Integer cabinetWidthMax;
    private Integer cabinetHeightMin;
    private Integer cabinetHeightMax;
    private Integer doorWidthMin;
    private Integer doorWidthMax;
    private Integer doorHeightMin;
    private Integer doorHeightMax;

    /**
     * Starts with every field null, the same state reset produces, so a new model filters nothing.
     */
    public FiltrateModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on one
     * side only shifts every later value into the wrong field.
     */
    protected FiltrateModel(Parcel in) {
        classify = in.readString();
        style = in.readString();
        material = in.readString();
        // readSerializable returns null for a bound written as null, so an open bounty side stays
        // open after the trip.
        rewardMin = (BigDecimal) in.readSerializable();
        rewardMax = (BigDecimal) in.readSerializable();
        // readValue pairs with writeValue, which records a type tag before each value, so a null
        // size bound comes back as null rather than zero.
        holeWidthMin = (Integer) in.readValue(Integer.class.getClassLoader());
        holeWidthMax = (Integer) in.readValue(Integer.class.getClassLoader());
        moveDoorHeightMin = (Integer) in.readValue(Integer.class.getClassLoader());
        moveDoorHeightMax = (Integer) in.readValue(Integer.class.getClassLoader());
        cabinetWidthMin = (Integer) in.readValue(Integer.class.getClassLoader());
        cabinetWidthMax = (Integer) in.readValue(Integer.class.getClassLoader());
        cabinetHeightMin = (Integer) in.readValue(Integer.class.getClassLoader());
        cabinetHeightMax = (Integer) in.readValue(Integer.class.getClassLoader());
        doorWidthMin = (Integer) in.readValue(Integer.class.getClassLoader());
        doorWidthMax = (Integer) in.readValue(Integer.class.getClassLoader());
        doorHeightMin = (Integer) in.readValue(Integer.class.getClassLoader());
        doorHeightMax = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Clears every filter, so the list shows all demands again.
     */
    public FiltrateModel reset() {
        // Nulls the same seventeen fields the Parcel methods carry; a field added to the class has
        // to be cleared here too, or it survives a reset.
        classify = null;
        style = null;
        material = null;
        rewardMin = null;
        rewardMax = null;
        holeWidthMin = null;
        holeWidthMax = null;
        moveDoorHeightMin = null;
        moveDoorHeightMax = null;
        cabinetWidthMin = null;
        cabinetWidthMax = null;
        cabinetHeightMin = null;
        cabinetHeightMax = null;
        doorWidthMin = null;
        doorWidthMax = null;
        doorHeightMin = null;
        doorHeightMax = null;
        // Returning the same instance lets a caller reset and set new values in one chain, for
        // example reset().setClassify(title).
        return this;
    }

    public String getClassify() {
        return classify;
    }

    /**
     * Each setter returns this for chaining and stores the value as given, null included.
     */
    public FiltrateModel setClassify(String classify) {
        this.classify = classify;
        return this;
    }

    public String getStyle() {
        return style;
    }

    public FiltrateModel setStyle(String style) {
        this.style = style;
        return this;
    }

    public String getMaterial() {
        return material;
    }

    public FiltrateModel setMaterial(String material) {
        this.material = material;
        return this;
    }

    public BigDecimal getRewardMin() {
        return rewardMin;
    }

    public FiltrateModel setRewardMin(BigDecimal rewardMin) {
        this.rewardMin = rewardMin;
        return this;
    }

    public BigDecimal getRewardMax() {
        return rewardMax;
    }

    public FiltrateModel setRewardMax(BigDecimal rewardMax) {
        this.rewardMax = rewardMax;
        return this;
    }

    public Integer getHoleWidthMin() {
        return holeWidthMin;
    }

    public FiltrateModel setHoleWidthMin(Integer holeWidthMin) {
        this.holeWidthMin = holeWidthMin;
        return this;
    }

    public Integer getHoleWidthMax() {
        return holeWidthMax;
    }

    public FiltrateModel setHoleWidthMax(Integer holeWidthMax) {
        this.holeWidthMax = holeWidthMax;
        return this;
    }

    public Integer getMoveDoorHeightMin() {
        return moveDoorHeightMin;
    }

    public FiltrateModel setMoveDoorHeightMin(Integer moveDoorHeightMin) {
        this.moveDoorHeightMin = moveDoorHeightMin;
        return this;
    }

    public Integer getMoveDoorHeightMax() {
        return moveDoorHeightMax;
    }

    public FiltrateModel setMoveDoorHeightMax(Integer moveDoorHeightMax) {
        this.moveDoorHeightMax = moveDoorHeightMax;
        return this;
    }

    public Integer getCabinetWidthMin() {
        return cabinetWidthMin;
    }

    public FiltrateModel setCabinetWidthMin(Integer cabinetWidthMin) {
        this.cabinetWidthMin = cabinetWidthMin;
        return this;
    }

    public Integer getCabinetWidthMax() {
        return cabinetWidthMax;
    }

    public FiltrateModel setCabinetWidthMax(Integer cabinetWidthMax) {
        this.cabinetWidthMax = cabinetWidthMax;
        return this;
    }

    public Integer getCabinetHeightMin() {
        return cabinetHeightMin;
    }

    public FiltrateModel setCabinetHeightMin(Integer cabinetHeightMin) {
        this.cabinetHeightMin = cabinetHeightMin;
        return this;
    }

    public Integer getCabinetHeightMax() {
        return cabinetHeightMax;
    }

    public FiltrateModel setCabinetHeightMax(Integer cabinetHeightMax) {
        this.cabinetHeightMax = cabinetHeightMax;
        return this;
    }

    public Integer getDoorWidthMin() {
        return doorWidthMin;
    }

    public FiltrateModel setDoorWidthMin(Integer doorWidthMin) {
        this.doorWidthMin = doorWidthMin;
        return this;
    }

    public Integer getDoorWidthMax() {
        return doorWidthMax;
    }

    public FiltrateModel setDoorWidthMax(Integer doorWidthMax) {
        this.doorWidthMax = doorWidthMax;
        return this;
    }

    public Integer getDoorHeightMin() {
        return doorHeightMin;
    }

    public FiltrateModel setDoorHeightMin(Integer doorHeightMin) {
        this.doorHeightMin = doorHeightMin;
        return this;
    }

    public Integer getDoorHeightMax() {
        return doorHeightMax;
    }

    public FiltrateModel setDoorHeightMax(Integer doorHeightMax) {
        this.doorHeightMax = doorHeightMax;
        return this;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back: three strings, two
     * serialized BigDecimals, then twelve size bounds as tagged values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classify);
        dest.writeString(style);
        dest.writeString(material);
        // writeSerializable accepts null, so an unset bound needs no special case.
        dest.writeSerializable(rewardMin);
        dest.writeSerializable(rewardMax);
        dest.writeValue(holeWidthMin);
        dest.writeValue(holeWidthMax);
        dest.writeValue(moveDoorHeightMin);
        dest.writeValue(moveDoorHeightMax);
        dest.writeValue(cabinetWidthMin);
        dest.writeValue(cabinetWidthMax);
        dest.writeValue(cabinetHeightMin);
        dest.writeValue(cabinetHeightMax);
        dest.writeValue(doorWidthMin);
        dest.writeValue(doorWidthMax);
        dest.writeValue(doorHeightMin);
        dest.writeValue(doorHeightMax);
    }

    @Override
    public int describeContents() {
        // Zero because the model carries no file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to turn the "model" extra back into a FiltrateModel;
     * without it unparceling fails.
     */
    public static final Creator<FiltrateModel> CREATOR = new Creator<FiltrateModel>() {
        @Override
        public FiltrateModel createFromParcel(Parcel in) {
            return new FiltrateModel(in);
        }

        @Override
        public FiltrateModel[] newArray(int size) {
            return new FiltrateModel[size];
        }
    };

    @Override
    public String toString() {
        // Shows only classify, bounty, style and material, leaving out the size bounds; with
        // rewardMin 100 and rewardMax 500 the reward part reads "reward=100-500", and two open
        // bounds read "null-null".
        return "FiltrateModel{classify=" + classify + ", reward=" + rewardMin + "-" + rewardMax
                + ", style=" + style + ", material=" + material + "}";
    }
}
