package cn.tellazo.customroom.pojo.local.otto;

import cn.tellazo.dklibrary.dkotto.BusEventData;

/**
 * 整个柜体刷新
 */
public class E_ZCB_Refresh extends BusEventData {
}
