/*
 * Callback that carries one value of type T to its action.
 */
package cn.tellazo.dklibrary.dkbase;

public interface DKCallBack3<T> {
    void action(T t);
}
