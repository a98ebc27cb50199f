/*
 * Wraps one CabinetColorBean in a detail field exposed only by a getter.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

public class CabinetColorInitBean {
    private CabinetColorBean detail;

    public CabinetColorBean getDetail() {
        return detail;
    }
}
