// A plain stand-in for the PLDroid video player (com.pili.pldroid.player), not rebuilt: a view that
// takes a video path, options, controls and listeners and keeps the play state, but decodes nothing,
// so the video never gets prepared and its listeners are not called; the app keeps its placeholder.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnPreparedListener;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private String mVideoPath;
    private AVOptions mOptions;
    private IMediaController mMediaController;
    private View mBufferingIndicator;
    private int mAspectRatio;
    private long mPosition;
    private boolean mPlaying;
    private PLOnPreparedListener mOnPreparedListener;
    private PLOnErrorListener mOnErrorListener;
    private PLOnCompletionListener mOnCompletionListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        mOptions = options;
    }

    public void setMediaController(IMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        // Keep-screen-on is set only once, from the play state at the time of this call. The
        // PLDroid player instead keeps the screen on for as long as it plays.
        setKeepScreenOn(screenOn && mPlaying);
    }

    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
    }

    public void setDisplayAspectRatio(int ratio) {
        mAspectRatio = ratio;
    }

    public void setVideoPath(String path) {
        mVideoPath = path;
        mPosition = 0;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void start() {
        mPlaying = mVideoPath != null;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    public void stopPlayback() {
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public void seekTo(long position) {
        mPosition = position;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }
}
