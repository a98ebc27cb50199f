package cn.tellazo.dklibrary.dkotto;

/**
 * Base of the events posted on AppBus.
 */
public class BusEventData {
}
