// A plain stand-in for the Baidu location service (com.baidu.location), not rebuilt: receives fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
