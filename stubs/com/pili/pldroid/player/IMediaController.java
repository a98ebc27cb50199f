// A plain stand-in for the PLDroid video player (com.pili.pldroid.player), not rebuilt: the controls
// a player view is given, and the player as the controls see it.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long position);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
