/*
 * Groups a panel's width and height with its horizontal and vertical hole lists. Neighbours are
 * found by indexing a list with a hole's stored position rather than by following the hole's own
 * links. setVerticalOffSet applies the outer offsets to the first and last vertical holes.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import java.util.List;

public class HoleCollection {
    private float widthMm;
    private float heightMm;
    /**
     * These two values are independent of the holes' own offsets, and setVerticalOffSet does not
     * update them.
     */
    private float topOffSet;
    private float bottomOffSet;

    private final List<Hole> horizonalHoles;
    private final List<Hole> verticalHoles;

    /**
     * Relies on each hole sitting in the list at its own position. Position 0 yields null.
     */
    public static Hole getPreviousHole(List<Hole> holes, Hole hole) {
        Hole previousHole;
        int position = hole.getPostion();
        if (position == 0) {
            previousHole = null;
        } else {
            position = position - 1;
            previousHole = holes.get(position);
        }
        return previousHole;
    }

    /**
     * A hole at the last index, or beyond it, yields null; otherwise the hole at position + 1 is
     * returned.
     */
    public static Hole getNextHole(List<Hole> holes, Hole hole) {
        Hole nextHole;
        int position = hole.getPostion();
        if (position >= holes.size() - 1) {
            nextHole = null;
        } else {
            position = position + 1;
            nextHole = holes.get(position);
        }
        return nextHole;
    }

    /**
     * Looks up the hole at the same index as point in points. An absent point makes indexOf return
     * -1, and get then throws IndexOutOfBoundsException.
     */
    private static Hole getNextHole(List<Hole> holes,List<Float> points,float point) {
        return holes.get(points.indexOf(point));
    }

    /**
     * The lists are kept as given, so later changes to them by the caller are seen here.
     */
    public HoleCollection(float widthMm, float heightMm, List<Hole> horizontalHole, List<Hole> verticalHole) {
        this.widthMm = widthMm;
        this.heightMm = heightMm;
        this.horizonalHoles = horizontalHole;
        this.verticalHoles = verticalHole;
    }

    public float getWidthMm() {
        return widthMm;
    }

    public HoleCollection setWidthMm(float widthMm) {
        this.widthMm = widthMm;
        return this;
    }

    public float getHeightMm() {
        return heightMm;
    }

    public HoleCollection setHeightMm(float heightMm) {
        this.heightMm = heightMm;
        return this;
    }

    public float getTopOffSet() {
        return topOffSet;
    }

    public HoleCollection setTopOffSet(float topOffSet) {
        this.topOffSet = topOffSet;
        return this;
    }

    public float getBottomOffSet() {
        return bottomOffSet;
    }

    public HoleCollection setBottomOffSet(float bottomOffSet) {
        this.bottomOffSet = bottomOffSet;
        return this;
    }

    public List<Hole> getHorizonalHoles() {
        return horizonalHoles;
    }

    public List<Hole> getVerticalHoles() {
        return verticalHoles;
    }

    public Hole getVerticalPreviousHole(Hole hole) {
        return getPreviousHole(getVerticalHoles(), hole);
    }

    public Hole getHorizonalPreviousHole(Hole hole) {
        return getPreviousHole(getHorizonalHoles(), hole);
    }

    public Hole getVerticalNextHole(Hole hole) {
        return getNextHole(getVerticalHoles(), hole);
    }

    public Hole getHorizonalNextHole(Hole hole) {
        return getNextHole(getHorizonalHoles(), hole);
    }

    /**
     * An empty vertical list throws at get(0). With a single hole, both offsets go onto that one
     * hole. Values outside 0 to 32 throw, and smaller non-zero values are ignored.
     */
    public void setVerticalOffSet(float top, float bottom) {
        getVerticalHoles().get(0).setTopOffSetMm(top);
        getVerticalHoles().get(getVerticalHoles().size() - 1).setBottomOffSetMm(bottom);
    }
}
