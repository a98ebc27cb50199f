/*
 * Network event carrying one boolean that is set at construction and read through isLink.
 */
package cn.tellazo.dklibrary.dkotto.event;

import cn.tellazo.dklibrary.dkotto.BusEventData;

public class E_NetWorkError extends BusEventData {

    boolean isLink;

    public E_NetWorkError(boolean isLink){
        this.isLink=isLink;
    }

    public boolean isLink(){
        return isLink;
    }

}
