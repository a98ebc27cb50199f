/*
 * Drag event carrying a door-hiding flag, an integer tag and an end flag, with fluent setters that
 * return the instance for chaining.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

public class E_Good_Drag extends BusEventData {

    private static E_Good_Drag e;

    private boolean hideDoor;

    private int tag;

    private boolean end;

    /**
     * Returns one shared instance that is created on the first call; only end is reset to false,
     * so hideDoor and tag keep the values from earlier uses.
     */
    public static E_Good_Drag newInstance(){
        if (e==null){
            e=new E_Good_Drag();
        }
        e.setEnd(false);
        return e;
    }

    public E_Good_Drag(){
    }

    public boolean isHideDoor() {
        return hideDoor;
    }

    public E_Good_Drag setHideDoor(boolean hideDoor) {
        this.hideDoor = hideDoor;
        return this;
    }

    public int getTag() {
        return tag;
    }

    public E_Good_Drag setTag(int tag) {
        // Setting a tag also clears hideDoor, so setHideDoor(true) must come after setTag for the
        // flag to stay set.
        setHideDoor(false);
        this.tag = tag;
        return this;
    }

    public boolean isEnd() {
        return end;
    }

    public E_Good_Drag setEnd(boolean end) {
        this.end = end;
        return this;
    }
}
