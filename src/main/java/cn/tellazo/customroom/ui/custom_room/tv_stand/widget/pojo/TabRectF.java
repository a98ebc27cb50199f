/*
 * A tab rectangle defined in millimetres that also stores its edges converted to pixels by
 * CustomRoomViewUtils2.getPx3. The flag defaults to BLUE.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;

import java.util.List;

public class TabRectF extends BaseRectF {
    private static final int NONE = 0x01;
    private static final int BLUE = 0x02;
    private static final int RED = 0x04;

    private float leftMm;
    private float topMm;
    private float rightMm;
    private float bottomMm;

    private int flag = BLUE;
    private List<BaseRectF> productRects;

    /**
     * Right and bottom are derived as origin plus size, for example left 10 and width 20 give
     * rightMm 30. Each edge is then converted to pixels separately.
     */
    public TabRectF(float left, float top, float width, float height) {
        this.leftMm = left;
        this.topMm = top;
        this.rightMm = left + width;
        this.bottomMm = top + height;
        this.left = CustomRoomViewUtils2.getPx3(this.leftMm);
        this.top = CustomRoomViewUtils2.getPx3(this.topMm);
        this.right = CustomRoomViewUtils2.getPx3(this.rightMm);
        this.bottom = CustomRoomViewUtils2.getPx3(this.bottomMm);
    }
}
