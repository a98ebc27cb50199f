package cn.tellazo.customroom.ui.custom_room.common.helper.i;

/**
 * Moves an item in whole steps and reports whether a sideways move worked.
 */
public interface IZLB {

    void remove();

    /**
     * 纵向移动
     * @param yN 移动标量
     */
    void moveY(int yN);
    /**
     * 横向移动
     * @param xN 移动标量
     * @return true:移动成功 false:移动未成功
     */
    boolean moveX(int xN);

    /**
     * Checks a sideways move of moveStep mm against the width rules of the neighbours.
     * @return true: the move is allowed
     */
    boolean _rules(int moveStep);

    interface ZLBMOVE {
        /**
         * Checks whether the new left position meets the 400 width limit.
         */
        boolean xIs400(int newLeft);

        void moveY(int yN, int move, boolean canChange);

        void moveX(int xN);
    }
}
