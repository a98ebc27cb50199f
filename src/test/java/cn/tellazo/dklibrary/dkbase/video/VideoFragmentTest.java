/*
 * Opens the video course screen by route and finds its VideoFragment. It checks that the
 * placeholder image is visible, then calls onActivityResult the way the full-screen player
 * returns. Only result code 2 moves the player to the returned position.
 */
package cn.tellazo.dklibrary.dkbase.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.tellazo.dklibrary.R;
import cn.tellazo.furniture.FurnitureTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The video fragment of the course screen: its player, placeholder and the return from full screen. */
public class VideoFragmentTest extends FurnitureTesting {
    @Test
    public void returnFromFullScreenSeeksToItsPosition() {
        ARouter.getInstance().build("/social/VideoCourseDetailActivity").navigation();
        Activity course = next();
        VideoFragment video = (VideoFragment) course.getFragmentManager().findFragmentById(cn.tellazo.social.R.id.fragment_video);
        PLVideoTextureView player = video.getView().findViewById(R.id.pl);
        assertEquals(View.VISIBLE, video.getView().findViewById(R.id.iv_ima).getVisibility());
        // Result code 2 with position 5000 seeks the player to 5000.
        video.onActivityResult(1, 2, new Intent().putExtra("position", 5000L));
        assertEquals(5000L, player.getCurrentPosition());
        // Result code 0 is ignored: the position stays at 5000 instead of 9000.
        video.onActivityResult(1, 0, new Intent().putExtra("position", 9000L));
        assertEquals(5000L, player.getCurrentPosition());
    }
}
