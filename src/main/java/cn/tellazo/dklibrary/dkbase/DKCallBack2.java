/*
 * Callback that carries one int value to its action.
 */
package cn.tellazo.dklibrary.dkbase;

public interface DKCallBack2 {
    void action(int value);
}
