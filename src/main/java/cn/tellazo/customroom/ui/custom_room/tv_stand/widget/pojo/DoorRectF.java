package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * An area of a cabinet where a dragged door may go. Built from millimetres relative to the
 * cabinet (left, top, width, height); the pixel edges follow from them and are offset into the
 * door layout's coordinates later. Each area is marked blue (the door fits), red (too low), none
 * (no door here) or auto (the door takes the area's own height).
 */
public class DoorRectF extends BaseRectF {
    /**
     * The states are single values compared with ==, never combined as bits, so an area is always
     * in exactly one state.
     */
    private static final int NONE = 0x01;
    private static final int BLUE = 0x02;
    private static final int RED = 0x04;
    private static final int AUTO = 0x08;

    private float leftMm;
    private float topMm;
    private float rightMm;
    private float bottomMm;

    /**
     * A new area counts as blue until blue(), red(), none(), auto() or mark() changes it.
     */
    private int flag = BLUE;
    private float autoHeight;
    /**
     * Stays -1 until auto() sets it; splitByBoard passes 0 for the part left of a board and 1 for
     * the part right of it.
     */
    private int autoDirection = -1;
    private List<BaseRectF> productRects;

    /**
     * Takes width and height, not right and bottom, and derives the far edges. For example, left
     * 100 and width 450 give rightMm 550.
     */
    public DoorRectF(float left, float top, float width, float height) {
        this.leftMm = left;
        this.topMm = top;
        this.rightMm = left + width;
        this.bottomMm = top + height;
        this.left = CustomRoomViewUtils2.getPx3(this.leftMm);
        this.top = CustomRoomViewUtils2.getPx3(this.topMm);
        this.right = CustomRoomViewUtils2.getPx3(this.rightMm);
        this.bottom = CustomRoomViewUtils2.getPx3(this.bottomMm);
    }

    public float getLeftMm() {
        return leftMm;
    }

    public float getTopMm() {
        return topMm;
    }

    public float getBottomMm() {
        return bottomMm;
    }

    public float getWidthMm() {
        return rightMm - leftMm;
    }

    public float getHeightMm() {
        return bottomMm - topMm;
    }

    public DoorRectF blue() {
        flag = BLUE;
        return this;
    }

    public DoorRectF red() {
        flag = RED;
        return this;
    }

    public DoorRectF none() {
        flag = NONE;
        return this;
    }

    /**
     * The door placed here takes the area's height instead of its own.
     */
    public DoorRectF auto(int direction) {
        flag = AUTO;
        // The height is taken when auto() is called, and no setter can change it afterwards.
        autoHeight = getHeightMm();
        autoDirection = direction;
        return this;
    }

    public boolean isBlue() {
        return flag == BLUE;
    }

    public boolean isRed() {
        return flag == RED;
    }

    public boolean isNone() {
        return flag == NONE;
    }

    public boolean isAuto() {
        return flag == AUTO;
    }

    /**
     * Only blue and auto areas accept a door; red and none areas refuse one.
     */
    public boolean allowAdd() {
        return isBlue() || isAuto();
    }

    public float getAutoHeight() {
        return autoHeight;
    }

    public int getAutoDirection() {
        return autoDirection;
    }

    public List<BaseRectF> getProductRects() {
        return productRects;
    }

    /**
     * The area must be strictly taller than the door. A 600 mm area with a 600 mm door is marked
     * red.
     */
    private DoorRectF mark(float doorHeight) {
        return getHeightMm() > doorHeight ? blue() : red();
    }

    /**
     * The components lying in this area, in pixels relative to its top left corner, so the area
     * drawing can cut them out.
     */
    public void calculateProductRectF(List<SchemeProductsBean> components) {
        // Each call replaces the list, so the components from an earlier call do not carry over.
        productRects = new ArrayList<>();
        for (SchemeProductsBean c : components) {
            float l = c.getM_left_mm();
            float t = c.getM_top_mm();
            float r = l + c.getS_width_mm();
            float b = t + c.getS_height_mm();
            // The comparisons are strict, so a component that only touches an edge of the area is
            // left out.
            if (l < rightMm && leftMm < r && t < bottomMm && topMm < b) {
                // The offsets can be negative or reach past the area when a component sticks out.
                // A component at left 80 in an area at left 100 starts at -20 mm.
                BaseRectF rect = new BaseRectF(CustomRoomViewUtils2.getPx3(l - leftMm), CustomRoomViewUtils2.getPx3(t - topMm),
                        CustomRoomViewUtils2.getPx3(r - leftMm), CustomRoomViewUtils2.getPx3(b - topMm));
                rect.setPropetry(c);
                productRects.add(rect);
            }
        }
    }

    public void calculateProductRectF2(List<SchemeProductsBean> components) {
        calculateProductRectF(components);
    }

    /**
     * Cuts the vertical spans taken by the doors that overlap the area out of it; each remaining
     * span is blue when it is taller than the door, red otherwise.
     */
    public static List<DoorRectF> spiltRectByDoor(DoorRectF rect, List<SchemeDoorBean> doors, float doorHeight) {
        // Each span is a {top, bottom} pair in mm inside the area, and the list starts with the
        // whole height.
        List<float[]> spans = new ArrayList<>();
        spans.add(new float[]{rect.topMm, rect.bottomMm});
        if (doors != null) {
            for (SchemeDoorBean door : doors) {
                float dl = door.getM_left_mm();
                float dr = dl + door.getS_width_mm();
                // Only the horizontal overlap is tested here; cut keeps any span that the door
                // misses vertically.
                if (dr <= rect.leftMm || dl >= rect.rightMm) continue;
                float dt = door.getM_top_mm();
                float db = dt + door.getS_height_mm();
                spans = cut(spans, dt, db);
            }
        }
        List<DoorRectF> result = new ArrayList<>();
        for (float[] s : spans) {
            // Spans that were cut down to nothing are dropped.
            if (s[1] > s[0]) {
                // Every part keeps the area's full left edge and width.
                result.add(new DoorRectF(rect.leftMm, s[0], rect.getWidthMm(), s[1] - s[0]).mark(doorHeight));
            }
        }
        return result;
    }

    /**
     * Cuts the spans of the drawers and fittings that overlap a blue area out of it; null when none overlaps, so the area stays as it is.
     */
    public static List<DoorRectF> spiltRectByComponent(DoorRectF rect, float doorHeight, List<SchemeProductsBean> rights, List<SchemeProductsBean> lefts) {
        List<float[]> spans = new ArrayList<>();
        spans.add(new float[]{rect.topMm, rect.bottomMm});
        // This becomes true even when the components cover the whole height, so the result is then
        // an empty list rather than null.
        boolean split = false;
        // Only the drawer and fitting groups split the area; the other components are cut out
        // of its drawing later.
        for (SchemeProductsBean c : rights) {
            float l = c.getM_left_mm();
            float r = l + c.getS_width_mm();
            float t = c.getM_top_mm();
            float b = t + c.getS_height_mm();
            // A component that only touches an edge does not split the area.
            if (r <= rect.leftMm || l >= rect.rightMm || b <= rect.topMm || t >= rect.bottomMm) continue;
            spans = cut(spans, t, b);
            split = true;
        }
        // Null tells the caller to keep the original area unchanged.
        if (!split) return null;
        List<DoorRectF> result = new ArrayList<>();
        for (float[] s : spans) {
            if (s[1] > s[0]) {
                result.add(new DoorRectF(rect.leftMm, s[0], rect.getWidthMm(), s[1] - s[0]).mark(doorHeight));
            }
        }
        return result;
    }

    /**
     * A support board standing in an area splits it into the parts left and right of it; the
     * split areas are taken out of rects and the parts are returned.
     */
    public static List<DoorRectF> spiltRectByZcb2(SchemeProductsBean zcb, List<DoorRectF> rects, float doorHeight) {
        List<DoorRectF> result = new ArrayList<>();
        List<DoorRectF> split = new ArrayList<>();
        for (DoorRectF rect : rects) {
            List<DoorRectF> parts = splitByBoard(zcb, rect, doorHeight, false);
            if (parts != null) {
                split.add(rect);
                result.addAll(parts);
            }
        }
        // This changes the caller's list: the areas the board crosses are removed from it, and
        // their parts come back in the result instead.
        rects.removeAll(split);
        return result;
    }

    /**
     * As spiltRectByZcb2, but areas the board does not touch come back too, and with a bottom
     * support the parts take the door to their own height, opening away from the board.
     */
    public static List<DoorRectF> spiltRectByZcb3(SchemeProductsBean zcb, List<DoorRectF> rects, float doorHeight, List<SchemeDoorBean> doors, boolean hasBottomSup) {
        List<DoorRectF> result = new ArrayList<>();
        for (DoorRectF rect : rects) {
            List<DoorRectF> parts = splitByBoard(zcb, rect, doorHeight, hasBottomSup);
            if (parts == null) {
                // The contains check keeps an untouched area from being added twice.
                if (!result.contains(rect)) result.add(rect);
            } else {
                result.addAll(parts);
            }
        }
        return result;
    }

    private static List<DoorRectF> splitByBoard(SchemeProductsBean zcb, DoorRectF rect, float doorHeight, boolean auto) {
        float l = zcb.getM_left_mm();
        float r = l + zcb.getS_width_mm();
        float t = zcb.getM_top_mm();
        float b = t + zcb.getS_height_mm();
        if (r <= rect.leftMm || l >= rect.rightMm || b <= rect.topMm || t >= rect.bottomMm) {
            return null;
        }
        List<DoorRectF> parts = new ArrayList<>();
        // A board covering the whole width yields an empty list rather than null, so the area is
        // replaced by nothing.
        if (l > rect.leftMm) {
            DoorRectF left = new DoorRectF(rect.leftMm, rect.topMm, l - rect.leftMm, rect.getHeightMm());
            // Only an area that already allowed a door becomes auto; any other part is re-marked
            // against the door height.
            parts.add(auto && rect.allowAdd() ? left.auto(0) : left.mark(doorHeight));
        }
        if (r < rect.rightMm) {
            DoorRectF right = new DoorRectF(r, rect.topMm, rect.rightMm - r, rect.getHeightMm());
            parts.add(auto && rect.allowAdd() ? right.auto(1) : right.mark(doorHeight));
        }
        return parts;
    }

    /**
     * Example: the span {0, 2000} cut by 800..1200 becomes {0, 800} and {1200, 2000}. A span the
     * cut misses or only touches is kept whole.
     */
    private static List<float[]> cut(List<float[]> spans, float top, float bottom) {
        List<float[]> result = new ArrayList<>();
        for (float[] s : spans) {
            if (bottom <= s[0] || top >= s[1]) {
                result.add(s);
                continue;
            }
            if (top > s[0]) result.add(new float[]{s[0], top});
            if (bottom < s[1]) result.add(new float[]{bottom, s[1]});
        }
        return result;
    }
}
