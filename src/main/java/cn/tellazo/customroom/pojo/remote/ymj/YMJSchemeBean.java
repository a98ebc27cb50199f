package cn.tellazo.customroom.pojo.remote.ymj;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

/**
 * One scheme of a YMJ scheme list.
 */
public class YMJSchemeBean extends SchemesBean {
}
