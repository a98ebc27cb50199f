/*
 * Handler that holds its Context only through a weak reference and passes messages to the base
 * handling only while that Context is still reachable.
 */
package cn.tellazo.dklibrary.dkotto;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DKHandler extends Handler {

    WeakReference<Context> mActivityReference;

    public DKHandler(Context context){
        mActivityReference= new WeakReference<>(context);
    }

    // 弱引用方式
    @Override
    public void handleMessage(Message msg) {
        if (mActivityReference.get() != null) {
            super.handleMessage(msg);
        }


    }

}
