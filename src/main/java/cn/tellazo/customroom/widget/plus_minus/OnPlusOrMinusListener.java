/*
 * PlusAndMinusView asks canPlus/canMinus when drawing and calls onPlus/onMinus on press.
 */
package cn.tellazo.customroom.widget.plus_minus;

public interface OnPlusOrMinusListener {
    boolean canPlus();
    void onPlus();
    boolean canMinus();
    void onMinus();
}
