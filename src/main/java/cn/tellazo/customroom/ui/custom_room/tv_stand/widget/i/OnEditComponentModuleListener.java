/*
 * Notified when a component view is edited, receiving that component's operator callback.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

public interface OnEditComponentModuleListener {

    /**
     * 当动视图被编辑
     *
     * @param callBack
     */
    void onEditModule(OnOperatorCallBack callBack);
}
