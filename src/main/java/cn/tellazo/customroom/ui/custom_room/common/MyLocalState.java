/*
 * Holds the state that travels with a dragged View in one object: the view itself, its size in
 * millimetres, its height in pixels, a product name, a PopBean and a label, with chainable
 * setters.
 */
package cn.tellazo.customroom.ui.custom_room.common;

import android.view.View;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

public class MyLocalState {
    /**
     * Stays null when the no-argument constructor is used, until setView is called.
     */
    private View dragView;
    private float widthMm;
    private float heightMm;
    /**
     * This height is in pixels and is an int, while the other two sizes are float millimetres;
     * nothing here converts between them.
     */
    private int heightPx;
    private String productName;
    private PopBean popBean;
    private String label;

    public MyLocalState(View dragView) {
        this.dragView = dragView;
    }

    public View getView() {
        return dragView;
    }

    /**
     * Each setter returns this, so several values can be set in one chained expression.
     */
    public MyLocalState setView(View dragView) {
        this.dragView = dragView;
        return this;
    }

    public MyLocalState() {
    }

    public float getWidthMm() {
        return widthMm;
    }

    public MyLocalState setWidthMm(float widthMm) {
        this.widthMm = widthMm;
        return this;
    }

    public float getHeightMm() {
        return heightMm;
    }

    public MyLocalState setHeightMm(float heightMm) {
        this.heightMm = heightMm;
        return this;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public MyLocalState setHeightPx(int heightPx) {
        this.heightPx = heightPx;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public MyLocalState setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PopBean getPopBean() {
        return popBean;
    }

    public MyLocalState setPopBean(PopBean popBean) {
        this.popBean = popBean;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public MyLocalState setLabel(String label) {
        this.label = label;
        return this;
    }
}
