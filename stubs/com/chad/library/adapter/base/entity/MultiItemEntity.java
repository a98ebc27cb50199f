// A small working replacement of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the
// app's callers: an item that tells BaseMultiItemQuickAdapter which of its layouts to use.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
