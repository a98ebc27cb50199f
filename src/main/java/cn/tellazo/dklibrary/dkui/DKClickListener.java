/*
 * Callback that hands the clicked item of type T to the listener.
 */
package cn.tellazo.dklibrary.dkui;

public interface DKClickListener<T> {
    void clickDetail(T t);
}
