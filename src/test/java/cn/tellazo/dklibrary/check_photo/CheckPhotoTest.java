/*
 * Opens the photo viewer by route with a parcelable list of file names and deletes photos through
 * its confirm dialog. It then reads the result intent the activity set for its caller. Deleting
 * keeps the remaining photos in order and updates the position counter; deleting the only photo
 * finishes the screen and returns an empty list.
 */
package cn.tellazo.dklibrary.check_photo;

import android.app.Activity;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.furniture.FurnitureTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckPhotoTest extends FurnitureTesting {
    /**
     * Wraps the names in a resizable ArrayList rather than the fixed-size list that Arrays.asList
     * returns.
     */
    private static PhotoModel photos(String... names) {
        return new PhotoModel().setPhotos(new ArrayList<>(Arrays.asList(names)));
    }

    @Test
    public void deletingAPhotoReturnsTheRest() {
        ARouter.getInstance().build("/base/CheckPhotoActivity").withParcelable("photos", photos("a.png", "b.png", "c.png")).navigation();
        Activity check = next();
        TextView number = check.findViewById(R.id.tv_title_num);
        // The counter reads position over total: "1/3" while the first of three photos is shown.
        assertEquals("1/3", number.getText().toString());
        tap(check.findViewById(R.id.iv_delete));
        // Deleting takes two taps: iv_delete opens a dialog, and that dialog's tv_delete confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        // After a.png is removed, position 1 now shows b.png out of 2.
        assertEquals("1/2", number.getText().toString());
        // The test finishes the activity itself; the shadow then exposes the result the activity
        // set.
        check.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        PhotoModel left = shadowOf(check).getResultIntent().getParcelableExtra("photos");
        assertEquals(Arrays.asList("b.png", "c.png"), left.getPhotos());
    }

    @Test
    public void deletingTheLastPhotoCloses() {
        ARouter.getInstance().build("/base/CheckPhotoActivity").withParcelable("photos", photos("a.png")).navigation();
        Activity check = next();
        tap(check.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertTrue(check.isFinishing());
        assertEquals(0, ((PhotoModel) shadowOf(check).getResultIntent().getParcelableExtra("photos")).getPhotos().size());
    }
}
