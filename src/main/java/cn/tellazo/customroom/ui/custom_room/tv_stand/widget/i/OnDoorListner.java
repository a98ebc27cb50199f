/*
 * A generic single-method callback that hands a module of type `M` to the listener.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

public interface OnDoorListner<M> {

    public void onModule(M m);
}
