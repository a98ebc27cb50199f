/*
 * Holds the settings of one shadow, set through chained setters and read by ShadowViewDrawable:
 * colour, blur radius, x and y offset, and a bit mask of the sides that get room for it.
 */
package cn.tellazo.dklibrary.widget.shadowviewhelper;

/**
 * Colour, offset, blur radius and sides of a ShadowViewDrawable's shadow.
 */
public class ShadowProperty {
    /**
     * Each side has its own bit, so sides combine with | and are tested with &; ALL is 0x1111.
     */
    public static final int LEFT = 0x0001;
    public static final int TOP = 0x0010;
    public static final int RIGHT = 0x0100;
    public static final int BOTTOM = 0x1000;
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    private int shadowColor;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    /**
     * Defaults to all four sides; colour, radius and offsets start at 0.
     */
    private int shadowSide = ALL;

    public int getShadowColor() {
        return shadowColor;
    }

    public ShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public ShadowProperty setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public ShadowProperty setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
        return this;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public ShadowProperty setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public int getShadowSide() {
        return shadowSide;
    }

    public ShadowProperty setShadowSide(int shadowSide) {
        this.shadowSide = shadowSide;
        return this;
    }

    /** Room the shadow takes on each side it is drawn on. */
    public int getShadowOffset() {
        // Radius plus the larger absolute offset, so the same room fits the shadow whichever way
        // it is shifted; radius 6, dx 2 and dy -4 give 6 + 4 = 10 px.
        return shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy));
    }
}
