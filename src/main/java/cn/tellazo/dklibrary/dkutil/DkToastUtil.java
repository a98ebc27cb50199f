/*
 * Shows toasts through shared static state, so register must be called once with a Context before
 * any other method. Plain messages reuse one Toast whose text is replaced, so a new message
 * replaces the one on screen instead of queuing behind it. The red variant inflates a custom
 * layout shown at the top of the screen and skips a repeat of the same text within two seconds;
 * the door variant shows a fixed layout the same way. cancle hides all three shared toasts.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

public class DkToastUtil {
    public static Context mContext;
    public static Toast toast;
    public static Toast toastRed;
    public static Toast toastDoor;
    private static View inflate;

    private DkToastUtil() {

    }

    public static void register(Context context) {
        // 使用 ApplicationContext
        mContext = context.getApplicationContext();
        toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
    }

    public static void toToast(@StringRes int string) {
        toToast(mContext.getString(string));
    }


    public static String oldString;
    private static long time;


    public static void toToast(String string) {
        // Null or empty text shows nothing, which also covers throwableToast when the mapped
        // message is empty.
        if (string == null || string.isEmpty()) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(mContext, string, Toast.LENGTH_SHORT);
        }
        toast.setText(string);
        toast.show();
    }

    public static void toBuildToast() {

        toToast(mContext.getResources().getString(R.string.building));
    }

    public static void noInitCabint() {
        toToastRed(mContext.getString(R.string.plz_init_cabeint));
    }

    public static void noPlaceHere() {
        toToastRed(mContext.getString(R.string.no_place_here));
    }
    public static void toToastRed(@StringRes int string, float money) {
        // The float is formatted with String.valueOf, so 10f becomes "10.0".
        toToastRed(mContext.getString(string, String.valueOf(money)));
    }

    public static void toToastRed(String string) {
        // string must not be null. Example: the same text is shown at 0 ms, skipped at 1500 ms and
        // shown again at 2500 ms; a skipped call leaves time unchanged, so the window counts from
        // the last shown toast.
        if (string.equals(oldString) && System.currentTimeMillis() - time < 2000) {
            return;
        }
        time = System.currentTimeMillis();
        oldString = string;
        inflate = LayoutInflater.from(mContext).inflate(R.layout.z_toast, null);

        if (toastRed == null) {
            toastRed = new Toast(mContext);
        }
        toastRed.setGravity(Gravity.TOP, 0, 0);
        toastRed.setView(inflate);
        TextView tv = (TextView) inflate.findViewById(R.id.tv);
        tv.setText(string);
        toastRed.show();
    }

    public static void toToastDoor() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.z_toast_door, null);
        if (toastDoor == null) {
            toastDoor = new Toast(mContext);
        }
        toastDoor.setGravity(Gravity.TOP, 0, 0);
        toastDoor.setView(inflate);
        toastDoor.show();
    }

    public static void cancle() {
        if (toast != null) {
            toast.cancel();
        }
        if (toastRed != null) {
            toastRed.cancel();
        }
        if (toastDoor != null) {
            toastDoor.cancel();
        }
    }

    public static void toToast2StringRes(@StringRes int res) {
        // Creates a separate long toast each time, so cancle does not reach it.
        Toast.makeText(mContext,mContext.getResources().getString(res),Toast.LENGTH_LONG).show();
    }

    public static void throwableToast(Throwable e) {
        e.printStackTrace();
        toToast(ExceptionHandle.handleException(e).getMsg());
    }
}
