// A small working replacement of SwipeToLoadLayout's refresh callback (com.aspsine.swipetoloadlayout),
// written from the app's callers.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
