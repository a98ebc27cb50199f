package cn.tellazo.demand.pojo.remote;

import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase;

/**
 * The private messages of one demand (demand_private_message/getMessageDetail): the same reply the
 * social part reads as DemandPrivateMessageCase.
 */
public class MessageDetailCase extends DemandPrivateMessageCase {
}
