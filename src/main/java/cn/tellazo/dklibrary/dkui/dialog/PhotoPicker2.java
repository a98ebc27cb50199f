package cn.tellazo.dklibrary.dkui.dialog;

import android.app.Activity;

/**
 * The picker the newer screens use; it works as PhotoPicker, with request codes of its own, so that
 * on a screen with both each acts on its own results only.
 */
public class PhotoPicker2 extends PhotoPicker {

    public PhotoPicker2(Activity activity) {
        super(activity);
        // Distinct codes so both pickers on one screen each ignore the other's results.
        requestCamera = 0x1201;
        requestAlbum = 0x1202;
    }
}
