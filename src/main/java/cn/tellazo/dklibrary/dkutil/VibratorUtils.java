package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.os.Vibrator;

/**
 * vibrator powered util
 * 设备震动
 */
public class VibratorUtils {

    /**
     * Entries alternate off and on durations in milliseconds, starting with a wait: 10 ms off,
     * 1000 ms on, 10 ms off, 1000 ms on.
     */
    private static final long[] PATTERN = {10, 1000, 10, 1000};  // 停止 开启 停止 开启
    private static final int VIBRATE_TIME = 1000;
    private static Vibrator vibrator = null;

    /**
     * Lazily caches the first Vibrator obtained, so later calls reuse it regardless of which
     * Context they pass.
     */
    private static Vibrator getInstance(Context mContext) {
        if (vibrator == null) {
            //获取系统震动服务
            vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE); //震动
        }
        return vibrator;
    }

    /**
     * 一次性震动,持续VIBRATE_TIME常量毫秒的时间
     *
     * @param mContext Context
     */
    public static void vibrate(Context mContext) {
        // Vibrates once for VIBRATE_TIME, 1000 milliseconds.
        vibrate(mContext, VIBRATE_TIME);
    }

    /**
     * 一次性震动(Vibrate)
     *
     * @param mContext Context
     */
    public static void vibrate(Context mContext, long milliseconds) {
        getInstance(mContext).vibrate(milliseconds);
    }

    /**
     * 震动(waveform)
     *
     * @param mContext Context
     */
    public static void vibrate(Context mContext, long[] pattern, int repeat) {

        // pattern：停止/震动时长交替的数组(毫秒)；repeat：从该下标开始循环，-1 表示不循环
        getInstance(mContext).vibrate(pattern, repeat);

    }

    /**
     * 停止震动
     *
     * @param mContext Context
     */
    public static void cancel(Context mContext) {
        //停止震动
        getInstance(mContext).cancel();
    }
}
