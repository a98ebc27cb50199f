/*
 * Models one mounting hole in an ordered row of holes. It tracks whether the hole is free, used,
 * overlapped or excluded, and which product actions occupy it. The constructor links each hole to
 * the hole before it, and the previous hole to this one, so holes must be built in index order
 * into the list they are looked up in. A hole's top offset and the previous hole's bottom offset
 * are kept together: setting one through the public setters makes the neighbour's matching offset
 * the rest of MAX_OFFSET, or zero on reset.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;

import java.util.ArrayList;
import java.util.List;

public class Hole {
    /**
     * State values are single flags and are compared with ==, so a hole holds exactly one of them
     * at a time, never a combination.
     */
    private static final int UNUSED = 0x01;
    private static final int BE_USED = 0x02;
    private static final int BE_OVERLAP = 0x04;
    private static final int BE_EXCLUDED = 0x08;
    private static final float MIN_OFFSET = 0;
    /**
     * Evaluates to 32, so every offset must lie in the closed range 0 to 32 mm.
     */
    private static final float MAX_OFFSET = Math.max(32f, 17f);

    private final int index;
    private Hole previousHole;
    private Hole nextHole;
    private final float point;
    private int state = UNUSED;
    private String productName;
    @Deprecated
    private ZAction productAction;
    @Deprecated
    private List<ZAction> overLapProductActions;
    private List<String> overLapProductNames;
    private float topOffSetMm = MIN_OFFSET;
    private float bottomOffSetMm = MIN_OFFSET;

    public static float getMaxOffset() {
        return MAX_OFFSET;
    }

    /**
     * Reads holes.get(index - 1), so the list must already hold the previous hole at that
     * position. Index 0 gets no previous hole, and nextHole stays null until the following hole is
     * constructed.
     */
    public Hole(float point, int index, List<Hole> holes) {
        this.point = point;
        this.index = index;
        int previousIndex = index - 1;
        if (previousIndex >= 0) {
            Hole previousHole = holes.get(previousIndex);
            setPreviousHole(previousHole);
            previousHole.setNextHole(this);
        }
    }

    /**
     * Private setters write without range checks or neighbour updates, so a neighbour's change
     * does not bounce back and repeat.
     */
    private void setTopOffSet2(float topOffSet) {
        this.topOffSetMm = topOffSet;
    }

    private void setBottomOffSet2(float bottomOffSet) {
        this.bottomOffSetMm = bottomOffSet;
    }

    public float getTopOffSetMm() {
        return topOffSetMm;
    }

    public float getBottomOffSetMm() {
        return bottomOffSetMm;
    }

    /**
     * The offset only grows, unless it is reset to zero; the neighbouring hole
     * takes the remaining part of the maximum offset.
     */
    public Hole setTopOffSetMm(float topOffSetMm) {
        if (topOffSetMm < MIN_OFFSET || topOffSetMm > MAX_OFFSET) {
            throw new IllegalArgumentException("topOffset must < " + MAX_OFFSET + " > " + MIN_OFFSET);
        } else if (topOffSetMm != this.topOffSetMm && (topOffSetMm > this.topOffSetMm || topOffSetMm == 0)) {
            setTopOffSet2(topOffSetMm);
            if (this.previousHole != null) {
                this.previousHole.setBottomOffSet2(topOffSetMm == 0 ? 0 : getMaxOffset() - topOffSetMm);
            }
        }
        return this;
    }

    /**
     * Mirror of setTopOffSetMm for the next hole. Setting 12 makes the next hole's top 32 - 12 =
     * 20, and 0 zeroes it. The neighbour is written directly, so its own grow-only check does not
     * apply.
     */
    public Hole setBottomOffSetMm(float bottomOffSetMm) {
        if (bottomOffSetMm < MIN_OFFSET || bottomOffSetMm > MAX_OFFSET) {
            throw new IllegalArgumentException("bottomOffet must < " + MAX_OFFSET + " > " + MIN_OFFSET);
        } else if (bottomOffSetMm != this.bottomOffSetMm && (bottomOffSetMm > this.bottomOffSetMm || bottomOffSetMm == 0)) {
            setBottomOffSet2(bottomOffSetMm);
            if (this.nextHole != null) {
                this.nextHole.setTopOffSet2(bottomOffSetMm == 0 ? 0 : getMaxOffset() - bottomOffSetMm);
            }
        }
        return this;
    }

    private Hole setNextHole(Hole nextHole) {
        this.nextHole = nextHole;
        return this;
    }

    private Hole setPreviousHole(Hole previousHole) {
        this.previousHole = previousHole;
        return this;
    }

    public Hole getPreviousHole() {
        return this.previousHole;
    }

    public Hole getNextHole() {
        return this.nextHole;
    }

    @Deprecated
    public Hole setState(int state) {
        this.state = state;
        return this;
    }

    public float getPoint() {
        return this.point;
    }

    public int getPostion() {
        return this.index;
    }

    public int getState() {
        return this.state;
    }

    /**
     * An overlapped hole also counts as used, so callers treat both states as occupied.
     */
    public boolean isBeUsed() {
        switch (getState()) {
            case BE_USED:
            case BE_OVERLAP:
                return true;
            default:
                return false;
        }
    }

    public boolean isUnused() {
        return getState() == UNUSED;
    }

    public boolean isExcluded() {
        return getState() == BE_EXCLUDED;
    }

    public Hole used() {
        return setState(BE_USED);
    }

    /**
     * A free hole gets zAction as its main product. An occupied hole gets zAction added as an
     * overlapping product. An excluded hole is left unchanged.
     */
    public void usedOrOverLap(ZAction zAction) {
        if (zAction == null) {
            throw new NullPointerException("actionHolder can not be null.");
        } else if (isUnused()) {
            used().setProductActionHolder(zAction);
        } else if (isBeUsed()) {
            overLapUse().addOverLapProductActionHolder(zAction);
        }
    }

    /**
     * The state is set before the offsets are checked, so an out-of-range offset throws after the
     * hole has already become used. Smaller non-zero offsets are dropped by the grow-only rule.
     */
    public Hole used(float topOffSetMm, float bottomOffSetMm) {
        setState(BE_USED);
        setTopOffSetMm(topOffSetMm);
        setBottomOffSetMm(bottomOffSetMm);
        return this;
    }

    public Hole overLapUse() {
        return setState(BE_OVERLAP);
    }

    public Hole overLapUse(float topOffSetMm, float bottomOffSetMm) {
        setState(BE_OVERLAP);
        setTopOffSetMm(topOffSetMm);
        setBottomOffSetMm(bottomOffSetMm);
        return this;
    }

    /**
     * reset goes through the public setters, so a non-zero offset falling to 0 also zeroes the
     * previous hole's bottom and the next hole's top. Offsets that are already 0 leave the
     * neighbours alone.
     */
    public Hole unUsed() {
        setState(UNUSED);
        reset();
        return this;
    }

    private void reset() {
        setProductActionHolder(null);
        setTopOffSetMm(MIN_OFFSET);
        setBottomOffSetMm(MIN_OFFSET);
        clearOverLapProductActions();
    }

    public Hole excluded() {
        return setState(BE_EXCLUDED);
    }

    public String getProductName() {
        return productName;
    }


    public ZAction getProductAction() {
        return productAction;
    }

    /**
     * Keeps productName in step with the action, and null clears both.
     */
    public Hole setProductActionHolder(ZAction productAction) {
        this.productAction = productAction;
        if (productAction != null) {
            this.productName = productAction.getProductName();
        } else {
            this.productName = null;
        }
        return this;
    }

    public List<ZAction> getOverLapProductActions() {
        return overLapProductActions;
    }

    /**
     * The action and name lists are created together and stay parallel. Adding the first
     * overlapping product switches the state to BE_OVERLAP.
     */
    public Hole addOverLapProductActionHolder(ZAction productAction) {
        if (this.overLapProductActions == null) {
            this.overLapProductActions = new ArrayList<>();
            this.overLapProductNames = new ArrayList<>();
        }

        this.overLapProductActions.add(productAction);
        this.overLapProductNames.add(productAction.getProductName());

        if (overLapProductNames.size() == 1) {
            setState(BE_OVERLAP);
        }
        return this;
    }

    /**
     * Names are removed by the first equal string, so two products with the same name lose one
     * entry per call. Emptying the list returns the state to BE_USED.
     */
    public Hole removeOverLapProductAction(ZAction productAction) {
        if (overLapProductActions == null || overLapProductActions.size() == 0 || productAction == null) {
            return this;
        }
        overLapProductActions.remove(productAction);
        overLapProductNames.remove(productAction.getProductName());

        if (overLapProductNames.size() == 0) {
            setState(BE_USED);
        }
        return this;
    }

    /**
     * Empties both lists but leaves the state as it is.
     */
    public Hole clearOverLapProductActions() {
        if (overLapProductActions != null) {
            overLapProductActions.clear();
            overLapProductNames.clear();
        }
        return this;
    }
}
