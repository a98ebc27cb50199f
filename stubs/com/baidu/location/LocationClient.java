// A plain stand-in for the Baidu location service (com.baidu.location), not rebuilt: this host has no
// location device, so each start answers the listeners, on the main thread, with one fix of type
// TypeCriteriaException (no basis for a fix: no city, no coordinates).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeCriteriaException);
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
