/*
 * Turns connectivity broadcasts into E_NetWorkError events on AppBus, each carrying whether the
 * network is now connected.
 */
package cn.tellazo.dklibrary.dkbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_NetWorkError;
import cn.tellazo.dklibrary.dkutil.NetWorkUtil;

/**
 * Posts E_NetWorkError on AppBus when the connection is lost or comes back.
 */
public class DkNetBroadCastReciver extends BroadcastReceiver {
    /**
     * Null until the first broadcast; that first one only records the state, so no event is posted
     * for the initial reading.
     */
    private Boolean lastLink;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean link = NetWorkUtil.isNetworkConnected(context);
        if (lastLink == null) {
            lastLink = link;
            return;
        }
        // Repeated broadcasts with an unchanged state post nothing.
        if (lastLink != link) {
            lastLink = link;
            AppBus.getInstance().post(new E_NetWorkError(link));
        }
    }
}
