/*
 * Movement rules of a placed part: scroll directions, spacing, draw and rule flags and tips text,
 * plus access to its Action.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

public interface IBehavior {

    Action getAction();

    boolean canHorizonalScroll();

    boolean canVerticalScroll();

    void setCanHorizontalScroll(boolean canHorizontalScroll);

    void setDraw(boolean draw);

    boolean getDraw();

    int space();

    int minSpace();

    void setCanVerticalScroll(boolean canVerticalScroll);

    void setMinSpace(int minSpace);

    boolean rule();

    String tips();
}
