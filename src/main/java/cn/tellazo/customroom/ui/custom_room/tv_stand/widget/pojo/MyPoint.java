/*
 * A mutable point holding both pixel coordinates (int) and millimetre coordinates (float), with
 * chained setters. A value of -1 marks a coordinate as unset.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

public class MyPoint {
    private int left;
    private float leftMm;
    private int top;
    private float topMm;

    /**
     * New points start with all four coordinates at the -1 unset marker.
     */
    public MyPoint() {
        clear();
    }

    public MyPoint set(int left, int top) {
        setLeft(left).setTop(top);
        return this;
    }

    public MyPoint setMm(float leftMm, float topMm) {
        setLeftMm(leftMm).setTopMm(topMm);
        return this;
    }

    public int getLeft() {
        return left;
    }

    public MyPoint setLeft(int leftP) {
        left = leftP;
        return this;
    }

    public int getTop() {
        return top;
    }

    public MyPoint setTop(int top) {
        this.top = top;
        return this;
    }

    public float getLeftMm() {
        return leftMm;
    }

    public MyPoint setLeftMm(float leftMm) {
        this.leftMm = leftMm;
        return this;
    }

    public float getTopMm() {
        return topMm;
    }

    public MyPoint setTopMm(float topMm) {
        this.topMm = topMm;
        return this;
    }

    /**
     * Resets both the pixel and the millimetre coordinates to -1, so callers can test for -1 to
     * detect an unset point.
     */
    public void clear() {
        setLeft(-1);
        setTop(-1);
        setLeftMm(-1);
        setTopMm(-1);
    }
}
