/*
 * Marker event extending BusEventData, with no fields of its own.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

public class E_EZoneDetail_Refresh extends BusEventData {
    public E_EZoneDetail_Refresh(){
    }
}
