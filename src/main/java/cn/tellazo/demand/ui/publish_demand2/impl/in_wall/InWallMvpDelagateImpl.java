/*
 * MvpDelegate variant in the in_wall package whose two factory methods both return null, so any
 * caller must handle a missing presenter delegate and view delegate.
 */
package cn.tellazo.demand.ui.publish_demand2.impl.in_wall;

import cn.tellazo.demand.ui.publish_demand2.MvpDelegate;
import cn.tellazo.demand.ui.publish_demand2.delegate.PresenterDelegate;
import cn.tellazo.demand.ui.publish_demand2.delegate.ViewDelegate;

public class InWallMvpDelagateImpl implements MvpDelegate {

    @Override
    public PresenterDelegate creteaPresenterDelagate() {
        return null;
    }

    @Override
    public ViewDelegate creteaViewDelagate() {
        return null;
    }
}
