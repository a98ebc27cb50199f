/*
 * Base for popup callbacks in which every method is empty, so subclasses override only the hooks
 * they need. PopupWindow itself calls only the no-argument onDismiss, and the other methods run
 * only when code calls them.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.widget.PopupWindow;

import java.util.List;

public abstract class _ActionListener<T extends PopupWindow> implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {

    }

    public void onDismiss(T window) {

    }

    public void clear() {
    }

    /**
     * 当创建时调用
     */
    public void create() {
    }

    /**
     * 根据属性自动填充
     *
     * @param dkType
     */
    public void autoAdd(List<PopBean> dkType) {
    }

    public void action() {

    }

    /**
     * @param params 调用时传递的参数
     */
    public void action(Object params) {

    }
}
