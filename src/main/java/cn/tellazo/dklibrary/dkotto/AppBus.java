/*
 * Process-wide Otto bus singleton whose post delivers on the main thread: calls made on the main
 * looper post at once, and calls from other threads are queued on a main-looper Handler.
 */
package cn.tellazo.dklibrary.dkotto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * 可在任意线程调用Post
 */
public class AppBus extends Bus{

    private static  AppBus bus=new AppBus();

    private AppBus() {
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // AppBus.super reaches Bus.post directly and skips this override's thread check.
            mHandler.post(() -> AppBus.super.post(event));
        }
    }

    public static AppBus getInstance(){
        return bus;
    }

}
