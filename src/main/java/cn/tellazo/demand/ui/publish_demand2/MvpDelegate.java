/*
 * Factory contract pairing one PresenterDelegate with one ViewDelegate, so each implementation
 * supplies both halves for one variant.
 */
package cn.tellazo.demand.ui.publish_demand2;

import cn.tellazo.demand.ui.publish_demand2.delegate.PresenterDelegate;
import cn.tellazo.demand.ui.publish_demand2.delegate.ViewDelegate;

public interface MvpDelegate {

    PresenterDelegate creteaPresenterDelagate();

    ViewDelegate creteaViewDelagate();
}
