/*
 * Declares a single switch for turning debug behavior on or off.
 */
package cn.tellazo.dklibrary.dkui.wheelpicker;

/**
 * @desc 设置调试
 */

public interface IDebug {

    void setDebug(boolean debug);
}
