/*
 * Carries drawing data in one of three shapes, picked by constructor: a list of DrawViewBean
 * items, a text label at a point, or a span at row y with left and right labels and x positions.
 * Fields a constructor does not set keep their defaults, so readers must know which shape they
 * got. Setters return this so values can be chained.
 */
package cn.tellazo.customroom.pojo.local.otto;

import cn.tellazo.customroom.pojo.local.DrawViewBean;

import java.util.ArrayList;
import java.util.List;

public class E_Draw_Bean {
    /**
     * Starts as an empty list, so it is null only if a caller passes null in; the list is stored
     * by reference, so the caller and this object share it.
     */
    private List<DrawViewBean> drawViewBeans = new ArrayList<>();
    /**
     * Defaults to two zeros; a passed array is kept by reference with no length check, so later
     * writes to it show here.
     */
    private int[] point = new int[2];
    private String text;
    private int y;
    private String leftmm;
    private String rightmm;


    /**
     * Package-private, unlike the other fields, so classes in this package can read them directly
     * as well as through the getters.
     */
    float leftX;
    float rightX;

    public E_Draw_Bean() {
    }

    /**
     * Builds the span shape; drawViewBeans stays the empty list, point stays {0, 0} and text stays
     * null.
     */
    public E_Draw_Bean(int y, String leftmm, String rightmm, float leftX, float rightX) {
        this.y = y;
        this.leftmm = leftmm;
        this.rightmm = rightmm;
        this.leftX = leftX;
        this.rightX = rightX;
    }

    /**
     * Builds the label shape; point replaces the default array, and the span fields stay 0 or
     * null.
     */
    public E_Draw_Bean(String text, int[] point) {
        this.text = text;
        this.point = point;
    }

    /**
     * Builds the list shape; a null argument replaces the empty default with null.
     */
    public E_Draw_Bean(List<DrawViewBean> drawViewBeans) {
        this.drawViewBeans = drawViewBeans;
    }

    public List<DrawViewBean> getDrawViewBeans() {
        return drawViewBeans;
    }

    public E_Draw_Bean setDrawViewBeans(List<DrawViewBean> drawViewBeans) {
        this.drawViewBeans = drawViewBeans;
        return this;
    }

    public int[] getPoint() {
        return point;
    }

    public E_Draw_Bean setPoint(int[] point) {
        this.point = point;
        return this;
    }

    public String getText() {
        return text;
    }

    public E_Draw_Bean setText(String text) {
        this.text = text;
        return this;
    }

    public int getY() {
        return y;
    }

    public E_Draw_Bean setY(int y) {
        this.y = y;
        return this;
    }

    public String getLeftmm() {
        return leftmm;
    }

    public E_Draw_Bean setLeftmm(String leftmm) {
        this.leftmm = leftmm;
        return this;
    }

    public String getRightmm() {
        return rightmm;
    }

    public E_Draw_Bean setRightmm(String rightmm) {
        this.rightmm = rightmm;
        return this;
    }

    public float getLeftX() {
        return leftX;
    }

    public E_Draw_Bean setLeftX(float leftX) {
        this.leftX = leftX;
        return this;
    }

    public float getRightX() {
        return rightX;
    }

    public E_Draw_Bean setRightX(float rightX) {
        this.rightX = rightX;
        return this;
    }
}
