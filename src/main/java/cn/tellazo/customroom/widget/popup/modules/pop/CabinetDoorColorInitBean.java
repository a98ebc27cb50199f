/*
 * Wraps one DoorColorBean in a detail field exposed only by a getter.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

public class CabinetDoorColorInitBean {
    private DoorColorBean detail;

    public DoorColorBean getDetail() {
        return detail;
    }
}
