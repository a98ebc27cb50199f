/*
 * Marker event extending BusEventData, with no fields of its own.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

/**
 * 选择客户
 */
public class E_ShowChoiceCustom extends BusEventData {

    public E_ShowChoiceCustom(){
    }

}
