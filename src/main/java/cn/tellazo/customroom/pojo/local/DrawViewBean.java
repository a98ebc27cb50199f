/*
 * Holds one dimension line with its label: either horizontal at midY from beiginX to endX, or
 * vertical at midX from beiginY to endY. setHorizon and setVertical fill only their own
 * direction's fields and set direction, leaving the other direction's fields at their earlier
 * values. The copy constructor and equals work over the same fields but leave parentHashCode out.
 */
package cn.tellazo.customroom.pojo.local;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public class DrawViewBean {
    private float midX;
    private float beiginY;

    private float beiginX;
    private float midY;
    private float endY;

    private float endX;
    private String text;
    private float offset;//判断线重叠的偏移量
    public final static int HORIZONTAL = 1;// 1代表水平
    public final static int VERTAICL = 2;// 2代表垂直
    private int direction;
    /**
     * Stays -1 until setParentHashCode is called, including in copies.
     */
    private int parentHashCode=-1;

    public DrawViewBean() {
    }

    /**
     * Copies every field except parentHashCode, so the copy starts at -1.
     */
    public DrawViewBean(@NonNull DrawViewBean bean) {
        this.midX = bean.getMidX();
        this.beiginY = bean.getBeiginY();
        this.beiginX = bean.getBeiginX();
        this.midY = bean.getMidY();
        this.endY = bean.getEndY();

        this.endX = bean.getEndX();
        this.text = bean.getText();
        this.offset = bean.getOffset();
        this.direction = bean.getDirection();
    }

    public int getParentHashCode() {
        return parentHashCode;
    }

    public DrawViewBean setParentHashCode(int parentHashCode) {
        this.parentHashCode = parentHashCode;
        return this;
    }

    //判断柜子柜子之中是否有线交错
    @Override
    public boolean equals(Object obj) {
        // True when the coordinates, text, offset and direction listed below all match; otherwise
        // falls back to Object's identity check.
        DrawViewBean bean = (DrawViewBean) obj;
        if (bean.midX == midX && bean.beiginY == beiginY && bean.beiginX == beiginX && bean.midY == midY && bean.endY == endY && bean.text.equals(text) && bean.offset == offset && bean.direction == direction) {
            return true;
        }
        return super.equals(obj);
    }

    /**
     * midX, beiginY and endY are left untouched, so a bean switched from vertical keeps its old
     * vertical values.
     */
    public DrawViewBean setHorizon(float midY, float beiginX, float endX, String text) {
        this.midY = midY;
        this.beiginX = beiginX;
        this.endX = endX;
        this.text = text;
        //代表水平
        direction = HORIZONTAL;
        return this;
    }

    /**
     * Counterpart of setHorizon; midY, beiginX and endX keep their earlier values.
     */
    public DrawViewBean setVertical(float midX, float beiginY, float endY, String text) {
        this.midX = midX;
        this.beiginY = beiginY;
        this.endY = endY;
        this.text = text;
        //代表垂直
        direction = VERTAICL;
        return this;
    }

    public float getMidX() {
        return midX;
    }

    public float getBeiginY() {
        return beiginY;
    }

    public DrawViewBean setBeiginY(float beiginY) {
        this.beiginY = beiginY;
        return this;
    }

    public float getBeiginX() {
        return beiginX;
    }

    public DrawViewBean setBeiginX(float beiginX) {
        this.beiginX = beiginX;
        return this;
    }

    public float getMidY() {
        return midY;
    }


    public float getEndY() {
        return endY;
    }

    public DrawViewBean setEndY(float endY) {
        this.endY = endY;
        return this;
    }

    public float getEndX() {
        return endX;
    }

    public DrawViewBean setEndX(float endX) {
        this.endX = endX;
        return this;
    }

    public String getText() {
        return text;
    }


    public float getOffset() {
        return offset;
    }


    public int getDirection() {
        return direction;
    }

    @NonNull
    @Override
    public String toString() {
        // Gson writes every instance field as JSON, parentHashCode and the other direction's
        // fields included.
        return new Gson().toJson(this);
    }


}
