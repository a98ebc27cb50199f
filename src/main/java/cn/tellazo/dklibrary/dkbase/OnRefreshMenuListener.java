package cn.tellazo.dklibrary.dkbase;

public interface OnRefreshMenuListener {
    /** Switches the main screen to the tab at position. */
    void refreshMenu(int position);
}
