/*
 * Saves a 300 x 200 capture as size_1.png through the cache helper, waits for its success
 * callback, then opens the preview route with that file name and checks that the shown picture is
 * the saved one.
 */
package cn.tellazo.customroom.ui.bom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.cache.SaveCallBack;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The full-size picture of a scheme's measured drawing, which the editor keeps among its captures. */
public class PreviewSizeActivityTest extends CustomRoomTesting {
    @Test
    public void showsTheCapturedDrawing() {
        // A one-element array lets the anonymous callback set the flag that the test waits on.
        boolean[] saved = new boolean[1];
        SDCacheDirCompat.saveCaptureBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), "size_1.png", new SaveCallBack() {
            @Override
            public void saveSuccess() {
                saved[0] = true;
            }

            @Override
            public void saveError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(() -> saved[0]);
        Activity activity = open(ARouter.getInstance().build("/custom/PreviewSizeActivity")
                .withString("bitmap_size", "size_1.png").withString("scheme_id", "1"));
        ImageView picture = activity.findViewById(R.id.iv_bg);
        // The picture may arrive after the screen opens, so the test waits for a bitmap drawable
        // before measuring it.
        waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(300, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }
}
