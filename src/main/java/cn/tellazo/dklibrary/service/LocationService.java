/*
 * Wraps a single location client built from a Context: listeners are added to or removed from it,
 * and start and stop switch it on and off, each checking the client's current state first so that
 * repeated calls do nothing.
 */
package cn.tellazo.dklibrary.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * The app's one location client; screens register a listener, start it and stop it again.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is refused with false instead of being passed to the client; true means
        // it was registered.
        if (listener == null) return false;
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        // Locking on the client makes the check and the start one step, so two threads cannot both
        // see it stopped and start it twice.
        synchronized (client) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (client) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
