/*
 * Marker type with no methods for the presenter half of MvpDelegate.
 */
package cn.tellazo.demand.ui.publish_demand2.delegate;

public interface PresenterDelegate {
}
