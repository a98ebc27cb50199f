/*
 * A no-argument action to run later, e.g. as a lambda.
 */
package cn.tellazo.dklibrary.dkbase;

public interface DKCallBack {
    void action();
}
