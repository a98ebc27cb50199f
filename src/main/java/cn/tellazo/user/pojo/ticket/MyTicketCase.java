/*
 * Abstract base for coupon rows; MyTicketAdapter holds a list of these.
 */
package cn.tellazo.user.pojo.ticket;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MyTicketCase implements MultiItemEntity {

}
