package cn.tellazo.user.ui.common;

/**
 * Single-method callback that receives a time value as a boxed Long.
 */
public interface UpdateTimeCall {
    void updateTime(Long time);
}
