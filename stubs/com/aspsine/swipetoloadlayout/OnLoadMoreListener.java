// A small working replacement of SwipeToLoadLayout's load-more callback (com.aspsine.swipetoloadlayout),
// written from the app's callers.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
