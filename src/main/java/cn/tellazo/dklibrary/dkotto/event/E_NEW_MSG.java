/*
 * Marker event extending BusEventData, with no fields of its own.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

/**
 * 有新消息
 */
public class E_NEW_MSG extends BusEventData {

    public E_NEW_MSG(){
    }

}
