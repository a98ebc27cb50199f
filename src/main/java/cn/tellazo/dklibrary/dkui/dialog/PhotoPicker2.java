package cn.tellazo.dklibrary.dkui.dialog;

import android.app.Activity;

/**
 * The picker the newer screens use; it works as PhotoPicker.
 */
public class PhotoPicker2 extends PhotoPicker {

    public PhotoPicker2(Activity activity) {
        super(activity);
    }
}
