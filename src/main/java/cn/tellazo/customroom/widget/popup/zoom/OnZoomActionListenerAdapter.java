/*
 * Gives default answers for the zoom popup callbacks: zoom refused, no prompt message, and nothing
 * done on dismiss, so subclasses override only what they need.
 */
package cn.tellazo.customroom.widget.popup.zoom;

import android.support.annotation.Nullable;

import java.util.Map;

/**
 * 放大窗口监听适配器
 */
public abstract class OnZoomActionListenerAdapter implements ZoomPopupWindow.OnZoomActionListener {
    @Override
    public boolean canZoom(Map<String, Object> map) {
        return false;
    }

    @Nullable
    @Override
    public String promptMsg(Map<String, Object> map) {
        return null;
    }

    @Override
    public void onDismiss() {

    }
}
