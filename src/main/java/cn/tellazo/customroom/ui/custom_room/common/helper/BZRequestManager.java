/*
 * Lazily created shared gate for click and scroll permission, with a lock that sets both at once.
 * destory drops the instance, so the next getInstance starts again with clicks and scrolls allowed
 * and unlocked.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper;

public class BZRequestManager {
    private static BZRequestManager bzRequestManager;

    private boolean canClick = true;
    private boolean canScroll = true;
    private boolean isLock = false;

    public static BZRequestManager getInstance() {

        if (null == bzRequestManager) {
            bzRequestManager = new BZRequestManager();
        }
        return bzRequestManager;
    }


    public boolean isCanClick() {
        return canClick;
    }

    public BZRequestManager setCanClick(boolean canClick) {
        this.canClick = canClick;
        return this;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public BZRequestManager setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * Unlocking sets both flags back to true, overwriting any earlier setCanClick(false) or
     * setCanScroll(false).
     */
    public BZRequestManager setLock(boolean lock) {
        isLock = lock;
        canClick = !lock;
        canScroll = !lock;
        return this;
    }

    public static void destory(){
        bzRequestManager = null;
    }
}
