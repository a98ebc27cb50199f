/*
 * Builds, in code, a popup of player controls laid over an anchor view, and drives it from the
 * player given to setMediaPlayer. show() drops the popup onto the anchor, starts a progress
 * refresh that repeats every second, and schedules a hide after SHOW_TIME. hide() cancels both and
 * dismisses the popup. The seek bar counts in thousandths of the duration, and each refresh reads
 * back the position, duration, play state and buffer percentage. The controls only show once an
 * anchor attached to a window is set, and they only act once a player is set.
 */
package cn.tellazo.dklibrary.dkbase.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * Player controls in a window over the video: a top bar with the title, and a bottom bar with
 * play/pause, the position bar, the time and the full-screen switch. They hide after a few
 * seconds.
 */
public class MediaController implements IMediaController {

    /**
     * Called when the full-screen label is tapped; what full screen does is up to the listener.
     */
    public interface OnFullScreenListener {
        void onFullScreen();
    }

    /**
     * Milliseconds the controls stay up after the last show() before hideRunnable dismisses them.
     */
    private static final int SHOW_TIME = 3000;

    private final PopupWindow window;
    private final View topBar;
    private final TextView playView;
    private final SeekBar seekBar;
    private final TextView timeView;
    private final OnFullScreenListener fullScreenListener;
    /**
     * Main-looper handler, so the delayed hide and the progress ticks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setMediaPlayer is called; every method that reads it returns early or skips the
     * seek while it is null.
     */
    private MediaPlayerControl player;
    /**
     * The view the popup drops from; show() does nothing while it is null or not yet attached to a
     * window.
     */
    private View anchor;
    /**
     * When false, show() returns at once, so the controls cannot appear until setEnabled(true) is
     * called.
     */
    private boolean enabled = true;
    /**
     * A single instance, so that removeCallbacks can match and cancel the pending hide; a fresh
     * lambda each time would never match.
     */
    private final Runnable hideRunnable = this::hide;
    /**
     * Refreshes the controls and posts itself again a second later while the popup is showing;
     * once the popup closes or hide() removes it, the chain stops.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (isShowing()) handler.postDelayed(this, 1000);
        }
    };

    public MediaController(Context context, String title, OnFullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
        FrameLayout root = new FrameLayout(context);

        LinearLayout top = new LinearLayout(context);
        // Half-transparent black behind the title, so the title stays readable over the video.
        top.setBackgroundColor(0x80000000);
        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        titleView.setPadding(24, 16, 24, 16);
        top.addView(titleView);
        topBar = top;
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x80000000);
        playView = new TextView(context);
        playView.setTextColor(Color.WHITE);
        playView.setPadding(24, 16, 24, 16);
        playView.setOnClickListener(v -> togglePlay());
        seekBar = new SeekBar(context);
        // Progress is in thousandths, so a drag to 250 on a 200000 ms video seeks to 200000 * 250
        // / 1000 = 50000 ms.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; setProgress in updateProgress also fires this callback,
                // with fromUser false, and must not seek.
                if (fromUser && player != null) {
                    player.seekTo(player.getDuration() * progress / 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // While the user drags, the pending hide is cancelled so the bar does not vanish
                // under the finger; onStopTrackingTouch arms it again through show().
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                show();
            }
        });
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        TextView fullView = new TextView(context);
        fullView.setText("全屏");
        fullView.setTextColor(Color.WHITE);
        fullView.setPadding(24, 16, 24, 16);
        fullView.setOnClickListener(v -> clickIvFullScreen());
        bottom.addView(playView);
        // Width 0 with weight 1 lets the seek bar take all the width the labels leave.
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(timeView);
        bottom.addView(fullView);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The height wraps its content until setAnchorView or setWindowParams gives it a real
        // size.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the title bar only.
     */
    public void setVideoTopVisible(int visibility) {
        topBar.setVisibility(visibility);
    }

    /** Size of the controls window, matched to the video's size. */
    public void setWindowParams(int width, int height) {
        window.setWidth(width);
        window.setHeight(height);
        // A popup that is already showing keeps its old size until update() is called.
        if (window.isShowing()) {
            window.update(width, height);
        }
    }

    public void clickIvFullScreen() {
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreen();
        }
    }

    /**
     * Switches the play state, refreshes at once so the label changes without waiting for the next
     * tick, and restarts the hide timer.
     */
    private void togglePlay() {
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updateProgress();
        show();
    }

    private void updateProgress() {
        if (player == null) return;
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        playView.setText(player.isPlaying() ? "暂停" : "播放");
        // Position in thousandths of the duration: 50000 ms of 200000 ms gives 250. A duration of
        // zero or less shows 0, which also avoids dividing by zero.
        seekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
        // Buffer percent, 0 to 100, times 10 to fit the bar's 0 to 1000 range.
        seekBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        timeView.setText(time(position) + "/" + time(duration));
    }

    /**
     * Minutes and seconds: 125000 ms gives 125 s, shown as 02:05. Minutes do not roll over into
     * hours, so 3725000 ms reads 62:05.
     */
    private static String time(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void show() {
        // Without an attached anchor there is no window token to show the popup on.
        if (!enabled || anchor == null || anchor.getWindowToken() == null) return;
        if (!window.isShowing()) {
            // Shown below the anchor and lifted by the anchor's height, so the popup's top lines
            // up with the anchor's top.
            window.showAsDropDown(anchor, 0, -anchor.getHeight());
        }
        // Removing each runnable before posting it keeps one progress chain and one pending hide,
        // however often show() is called.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, SHOW_TIME);
    }

    @Override
    public void hide() {
        // Both runnables are cancelled even if the popup is already closed, so no late tick or
        // hide runs.
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(progressRunnable);
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also closes any showing controls.
        if (!enabled) hide();
    }

    @Override
    public void setAnchorView(View view) {
        anchor = view;
        // The popup takes the anchor's height only when no size has been set and the anchor is
        // already laid out; a height of 0 means layout has not happened yet.
        if (window.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT && view.getHeight() > 0) {
            window.setHeight(view.getHeight());
        }
    }
}
