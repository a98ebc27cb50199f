/*
 * Holds one shared string constant for an event action.
 */
package cn.tellazo.dklibrary.dkotto;

public class EventActionConstant {
    public static final String SHOW_CANDRAG_VIEW="showCanDragView";

}
