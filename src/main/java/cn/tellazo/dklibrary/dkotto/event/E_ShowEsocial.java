/*
 * Marker event extending BusEventData, with no fields of its own.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

public class E_ShowEsocial extends BusEventData {

    public E_ShowEsocial(){
    }

}
