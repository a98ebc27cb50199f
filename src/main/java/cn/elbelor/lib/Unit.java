/*
 * The time units that the debounce annotations accept for their unit attribute.
 */
package cn.elbelor.lib;

public enum Unit {
    /**
     * 毫秒
     */
    MILLISECOND,
    /**
     * 秒
     */
    SECOND
}
