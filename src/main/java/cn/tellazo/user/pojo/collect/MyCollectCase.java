/*
 * Abstract base for collect list items; each subclass supplies getItemType.
 */
package cn.tellazo.user.pojo.collect;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MyCollectCase implements MultiItemEntity {
}
