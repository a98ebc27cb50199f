/*
 * Broadcast receiver that posts a new E_NEW_MSG event on the shared AppBus for every broadcast it
 * receives, whatever the intent's action. Subscribers to that event therefore hear of each
 * delivery, and the action checks that follow do not gate it.
 */
package cn.tellazo.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_NEW_MSG;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Posted unconditionally, even for actions that none of the checks below match.
        AppBus.getInstance().post(new E_NEW_MSG());

        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

        }

    }

}
