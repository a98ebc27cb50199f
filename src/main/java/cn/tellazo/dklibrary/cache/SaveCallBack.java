/*
 * Receives the outcome of saveCaptureBitmap: success, or the error that stopped it.
 */
package cn.tellazo.dklibrary.cache;

public interface SaveCallBack {
    void saveSuccess();

    void saveError(Throwable e);
}
