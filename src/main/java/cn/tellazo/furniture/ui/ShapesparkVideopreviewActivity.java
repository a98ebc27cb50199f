/*
 * Plays the video named by video_url full screen on a SurfaceView, using a previously downloaded
 * copy when one exists and streaming it otherwise, with buttons to replay, share, download, open a
 * 3D view, open a pre-buy page or see more cases. initComponents reads the routed extras, builds
 * the MediaPlayer and registers the surface callback; surfaceCreated attaches the display, and the
 * asynchronous prepare starts playback and sets isStart, which onPause and onResume check. The
 * download runs on MyLoadAsyncTask, writes to the same path the player checks, and reports back
 * through mHandler with codes 1000 and 1001. onDestroy or onBackPressed, whichever comes first,
 * releases the player.
 */
package cn.tellazo.furniture.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.share.ShareDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.bean.CaseInfo;
import cn.tellazo.furniture.ui.myhome.HouseCaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zhy.autolayout.utils.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shapespark
 */
@Route(path = "/app/ShapesparkVideopreviewActivity")
public class ShapesparkVideopreviewActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Prefix of the pre-buy page URL; config_name and the user id and token are appended to it in
     * order when linear_jump is clicked.
     */
    @Autowired(name = "prebuy")
    String preBuyUrl;

    /**
     * When empty, the 3D button is hidden; otherwise it is passed as "url" to EZoneDetailActivity
     * with isThree set.
     */
    @Autowired(name = "shapespark")
    String shapeSparkUrl;

    /**
     * Source for both streaming and downloading; its last path segment becomes fileName.
     */
    @Autowired(name = "video_url")
    String videoUrl;

    /**
     * JSON that Gson parses into caseBean; when empty, the share button is hidden.
     */
    @Autowired(name = "caseInfo")
    String caseInfo;

    /**
     * Parsed with Integer.parseInt when opening HouseCaseActivity, so a non-numeric value throws
     * there.
     */
    @Autowired(name = "houseID")
    String houseID;

    @Autowired(name = "config_name")
    String config_name;

    /**
     * 分享对话框
     */
    private ShareDialog mShareDialog;

    @BindView(R.id.video_surface)
    SurfaceView videoSurface;

    /**
     * Created in initComponents; released and set to null by whichever of onDestroy or
     * onBackPressed runs first.
     */
    private MediaPlayer mediaPlayer;

    //视频分享
    private CaseInfo caseBean;

    /**
     * Overlay shown when playback completes and hidden again on replay.
     */
    @BindView(R.id.iv_backimg)
    LinearLayout ivBackimg;
    /**
     * Set only once prepare finishes and never cleared, so onPause and onResume touch the player
     * only after it has started once.
     */
    private boolean isStart = false;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_jump_3d)
    ImageView ivJump3d;

    @BindView(R.id.linear_jump)
    TextView linearJump;

    /**
     * 分享视频
     */
    @BindView(R.id.share_video_iv)
    TextView mShareVideoIV;

    /**
     * 重新播放视频
     */
    @BindView(R.id.replay_video_iv)
    ImageView mReplayPlayVideoIV;

    /**
     * 下载视频
     */
    @BindView(R.id.down_iv)
    TextView mDownIV;

    /**
     * 查看更多案例
     */
    @BindView(R.id.more_case_tv)
    TextView mMoreCaseTV;

    /**
     * Keeps the leading slash: a videoUrl ending in "/videos/a.mp4" gives "/a.mp4", which is
     * appended to SD_CARD_VIDEO_FILE here and used as the child name in the download task.
     */
    private String fileName;

    /**
     * Built on the UI thread with this activity as callback, so messages sent from the download
     * thread are handled on the UI thread.
     */
    private Handler mHandler;

    @Override
    protected void initStatusBar() {
        QMUIStatusBarHelper.translucent(this);//设置StatusBar透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initComponents() {
        mHandler = new Handler(this);
        // The status bar is made translucent, so content starts beneath it; adding its height to
        // the top margins keeps the back and 3D buttons below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            int height = QMUIStatusBarHelper.getStatusbarHeight(this);
            params.topMargin += height;
            ivBack.setLayoutParams(params);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivJump3d.getLayoutParams();
            params1.topMargin += height;
            ivJump3d.setLayoutParams(params1);
        }
        if (TextUtils.isEmpty(caseInfo)) {
            mShareVideoIV.setVisibility(View.GONE);
        } else {
            mShareVideoIV.setVisibility(View.VISIBLE);
        }
        ivBackimg.setVisibility(View.GONE);
        if (TextUtils.isEmpty(shapeSparkUrl)) {
            ivJump3d.setVisibility(View.GONE);
        }

        videoSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Registered before the surface exists so that surfaceCreated can attach the display to
        // the player.
        videoSurface.getHolder().addCallback(this);
        // Gson returns null for a null or empty string, so caseBean may be null; the share button
        // is hidden in exactly that case.
        caseBean = new Gson().fromJson(caseInfo, (Type) CaseInfo.class);
        if (!TextUtils.isEmpty(videoUrl)) {
            int lastIndex = videoUrl.lastIndexOf("/");
            fileName = videoUrl.substring(lastIndex);
        }
        mediaPlayer = new MediaPlayer();
        if (!TextUtils.isEmpty(videoUrl)) {
            try {
                // An existing local file means an earlier download finished, so it is played
                // directly and the download button is hidden.
                File videoFile = new File(DKApplication.SD_CARD_VIDEO_FILE + fileName);
                if (videoFile.exists()) {
                    mediaPlayer.setDataSource(videoFile.getAbsolutePath());
                    mDownIV.setVisibility(View.GONE);
                } else {
                    // The current time is added as a query parameter, so every streaming request
                    // uses a different URL.
                    mediaPlayer.setDataSource(videoUrl + "?time=" + System.currentTimeMillis());
                    mDownIV.setVisibility(View.VISIBLE);
                }
                //设置uri地址加载，
                mediaPlayer.prepareAsync();
                //设置视频尺寸变化监听
                mediaPlayer.setOnVideoSizeChangedListener(this);

                //设置视频准备播放监听
                mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    //设置初始状态
                    mediaPlayer.start();
                    // Marks the player as prepared, which enables the pause and restart logic in
                    // onPause and onResume.
                    isStart = true;
                });

                //设置视频播放错误的回调
                mediaPlayer.setOnErrorListener((mediaPlayer, i, i1) -> {
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                });
                //设置视频播放完的回调
                mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.pause();
                            // Reveals the replay overlay; replay_video_iv hides it and calls start
                            // again.
                            ivBackimg.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    @OnClick({R.id.iv_back, R.id.iv_jump_3d, R.id.linear_jump, R.id.replay_video_iv, R.id.share_video_iv, R.id.down_iv, R.id.more_case_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // When MainActivity.index is 2, every other activity except MainActivity is also
                // finished, which returns the user to it; any other index simply closes this
                // screen.
                if (MainActivity.index == 0) {
                    finish();
                } else if (MainActivity.index == 2) {
                    ActivityManager.getAppManager().finishElseAllActivity(MainActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_jump_3d:
                ARouter.getInstance().build("/app/EZoneDetailActivity")
                        .withString("url", shapeSparkUrl).withBoolean("isThree", true)
                        .navigation(this);
                break;
            case R.id.linear_jump:
                // The final URL is preBuyUrl + config_name + "&user_id=…&user_token=…", after
                // which this screen closes.
                String buyUrl = "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
                ARouter.getInstance().build("/app/EZoneDetailActivity")
                        .withString("url", preBuyUrl + config_name + buyUrl).navigation(this);
                finish();
                break;
            case R.id.replay_video_iv:
                if (mediaPlayer != null) {
                    ivBackimg.setVisibility(View.GONE);
                    mediaPlayer.start();
                }
                break;
            case R.id.share_video_iv:
                // caseBean is non-null here, because this button is visible only when caseInfo was
                // non-empty.
                showShareDialog(caseBean.getTitle(), caseBean.getDesc(), caseBean.getUrl(), caseBean.getPicUrl());
                break;
            case R.id.down_iv:
                DkToastUtil.toToast("正在下载");
                // Each click starts a new task that writes to the same fileName.
                new MyLoadAsyncTask().execute(videoUrl);
                break;
            case R.id.more_case_tv:
                // Index 2 returns to MainActivity as the back button does; every other index opens
                // HouseCaseActivity for houseID.
                if (MainActivity.index == 0) {
                    Intent intent = new Intent(this, HouseCaseActivity.class);
                    intent.putExtra("house_id", Integer.parseInt(houseID));
                    startActivity(intent);
                } else if (MainActivity.index == 2) {
                    ActivityManager.getAppManager().finishElseAllActivity(MainActivity.class);
                    finish();
                } else {
                    Intent intent = new Intent(this, HouseCaseActivity.class);
                    intent.putExtra("house_id", Integer.parseInt(houseID));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isStart ensures isPlaying and pause are used only after prepare has completed.
        if (mediaPlayer != null && isStart) {
            if (mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback that onPause paused.
        if (isStart && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The null check makes this a no-op when onBackPressed has already released the
            // player; removing the callback keeps surface events from reaching it.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                videoSurface.getHolder().removeCallback(this);
                videoSurface = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Releases the player early; onDestroy then finds it null and skips its own cleanup.
        super.onBackPressed();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            videoSurface.getHolder().removeCallback(this);
            videoSurface = null;
        }
    }

    @Override
    public void addTitleType() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shapespark_video_preview;
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The display can be attached only once the surface exists, so the player gets it here
        // rather than in initComponents.
        mediaPlayer.setDisplay(videoSurface.getHolder());
        Logger.e("surfaceCreated");
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        Logger.e("surfaceChanged，width = " + i1 + ",,,height = " + i2);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Logger.e("surfaceDestroyed");
        try {
            // Stops playback only if it is running; any state exception is caught and logged.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    private void showShareDialog(String title, String describe, String targeturl, String img) {
        // Created once and reused; each call replaces the image, URL, title and text before
        // showing it.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setImg(img).setUrl(targeturl).setTitle(title).setText(describe);
        mShareDialog.show();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 1000 is sent by the download task after the file is fully written, so the download
        // button is hidden; 1001 is sent after an I/O failure.
        if (msg.what == 1000) {
            mDownIV.setVisibility(View.GONE);
            DkToastUtil.toToast("下载完成");
        } else if (msg.what == 1001) {
            DkToastUtil.toToast("下载失败");
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        // The reported video dimensions are ignored; the surface is always sized from the screen.
        changeVideoSize();
    }

    /**
     * Width is the screen width plus the status bar height on notched screens, and height is the
     * screen height, so the aspect ratio is not kept; for example, a 1080 px screen with an 80 px
     * bar gives 1160.
     */
    public void changeVideoSize() {
        int y = 0;
        boolean notch = NotchScreenUtil.hasNotchInScreen(this);
        if (notch) {
            y = ScreenUtils.getStatusBarHeight(this);
        }
        videoSurface.setLayoutParams(new RelativeLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(this) + y, QMUIDisplayHelper.getScreenHeight(this)));
    }

    /**
     * Inner class that reads the activity's fileName and mHandler directly.
     */
    class MyLoadAsyncTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            // 下载视频到本地
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            File file = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                // HttpURLConnection returns -1 when the response has no length.
                int filesize = conn.getContentLength();
                is = conn.getInputStream();
                // Written to the same path that initComponents checks, so the next time the screen
                // opens the local copy is played.
                file = new File(DKApplication.SD_CARD_VIDEO_FILE, fileName);
                fileOutputStream = new FileOutputStream(file);
                // Reads in 1 MiB chunks; a percentage is computed after each chunk, for example
                // 524288 of 2097152 bytes gives 25.
                byte[] b = new byte[1024 * 1024];
                int len = 0;
                int loadsize = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = is.read(b)) > 0) {
                    loadsize = loadsize + len;
                    publishProgress(loadsize * 100 / filesize + "");
                    fileOutputStream.write(b, 0, len);
                }
                is.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                // Success is reported only after the stream is flushed and closed.
                Message message = new Message();
                message.what = 1000;
                mHandler.sendMessage(message);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is deleted so that the existence check in initComponents cannot
                // later mistake a truncated download for a finished one.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (file != null) {
                    file.delete();
                }
                // Reports failure so the UI thread can show a toast; the download button stays
                // visible.
                mHandler.sendEmptyMessage(1001);
            }
            return null;
        }
    }
}
