/*
 * Plays one video in a PLVideoTextureView with a MediaController overlay, a placeholder ImageView
 * and a buffering indicator. onViewCreated builds the player, controller and cache options, and
 * setUrl must follow it because it uses the player field. setUrl wires the error, prepared and
 * completion listeners and then loads the path. The controller's full-screen callback flips the
 * requested orientation, and onConfigurationChanged resizes the controller window to match.
 * Lifecycle callbacks pause the player in onPause and stop it in onDetach.
 */
package cn.tellazo.dklibrary.dkbase.video;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.NetWorkUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.utils.ScreenUtils;

public class VideoFragment extends Fragment {
	/**
	 * Argument keys read back in onCreate. newInstance stores only the title and position, so the
	 * url normally arrives through setUrl.
	 */
	private static final String URL = "url";
	private static final String TITLE = "title";
	private static final String POSITION = "position";
	private MediaController mediaController;
	private PLVideoTextureView pl;
	private String url;
	private ImageView mIvIma;
	private String title;
	private String img_src;
	private long position;

	public VideoFragment() {
	}

	/**
	 * Packs title and position into the arguments bundle so they survive fragment re-creation and
	 * are read back in onCreate.
	 */
	public static VideoFragment newInstance(String title, String position) {
		VideoFragment fragment = new VideoFragment();
		Bundle args = new Bundle();
		args.putString(TITLE, title);
		args.putString(POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			url = getArguments().getString(URL);
			title = getArguments().getString(TITLE);
			position = getArguments().getLong(POSITION);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_video, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pl = (PLVideoTextureView) view.findViewById(R.id.pl);
		mIvIma = (ImageView) view.findViewById(R.id.iv_ima);
		// The full-screen callback returns to portrait when landscape was requested. Any other
		// requested orientation, including unspecified, switches to landscape.
		mediaController = new MediaController(getActivity(), title, () -> {
			if (isLandScape()) {

				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {

				getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		});
		mediaController.setAnchorView(view);
		// The top bar starts hidden; onConfigurationChanged shows it only in landscape.
		mediaController.setVideoTopVisible(View.GONE);
		AVOptions options = new AVOptions();
		// Points the player's cache at the files directory from SDCacheDir.
		options.setString("cache-dir", SDCacheDir.getInstance(getActivity()).filesDir);
		pl.setAVOptions(options);

		pl.setMediaController(mediaController);
		pl.setScreenOnWhilePlaying(true);
		// The placeholder only appears here if setPlaceHolderLink ran before the view was created.
		if (StringUtil.isValid(img_src)) {
			PicUtil.setNormalPhoto(mIvIma, img_src);
		}

		View pbView = view.findViewById(R.id.pb);
		pl.setBufferingIndicator(pbView);
	}

	/**
	 * Reads the requested orientation, not the current Configuration, so it reflects the last
	 * setRequestedOrientation call, such as the one from the controller callback.
	 */
	private boolean isLandScape() {
		return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Stops playback and drops the view reference once the fragment leaves its activity.
		pl.stopPlayback();
		pl = null;
	}

	public void clickIvFullScreen() {
		if (mediaController != null) {
			mediaController.clickIvFullScreen();
		}
	}

	/**
	 * Needs pl, so call it only after onViewCreated. The listeners are registered around
	 * setVideoPath, and playback then starts from the prepared listener.
	 */
	public void setUrl(String url) {
		this.url = url;
		pl.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
		pl.setOnErrorListener(errorCode -> {
			// Code -3 shows a toast only while NetWorkUtil still reports a connection, and -2
			// always shows one. Other codes show nothing, and every case returns false.
			switch (errorCode) {
				case -3: {
					// 网络异常
					boolean networkConnected = NetWorkUtil.isNetworkConnected(getActivity());
					if (networkConnected) {
						DkToastUtil.toToast("网络异常,请检查网络");
					}
					break;
				}
				case -2: {
					DkToastUtil.toToast("播放器打开失败");
					break;
				}
			}
			return false;
		});
		pl.setVideoPath(url);
		// Once prepared, playback starts automatically, the placeholder hides and the controller
		// appears.
		pl.setOnPreparedListener(preparedValue ->
		{
			pl.start();
			if (mIvIma != null) {
				mIvIma.setVisibility(View.GONE);
			}
			mediaController.show();
		});
		// After playback ends the placeholder image is shown again and reloaded from img_src.
		pl.setOnCompletionListener(() -> {
			if (mIvIma != null) {
				mIvIma.setVisibility(View.VISIBLE);
				PicUtil.setNormalPhoto(mIvIma, img_src);
			}
		});

	}

	/**
	 * Only shows the controller; playback itself is started by the prepared listener set in
	 * setUrl.
	 */
	public void play() {
		mediaController.show();
	}

	public void setPlaceHolderLink(String src_mobile) {
		img_src = src_mobile;
	}

	@Override
	public void onPause() {
		pl.pause();
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 answered with result 2 seeks to the "position" extra, which defaults to 0 when
		// absent, and shows the controller.
		if (requestCode == 1 && resultCode == 2) {
			mediaController.show();
			pl.seekTo(data.getLongExtra("position", 0));
			Logger.e(String.valueOf(data.getLongExtra("position", 0)));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The top bar is visible only when landscape is requested.
		mediaController.setVideoTopVisible(isLandScape() ? View.VISIBLE : View.GONE);
		int[] screenSize = ScreenUtils.getScreenSize(getActivity(), true);
		if (isLandScape()) {
			mediaController.setWindowParams(screenSize[0], screenSize[1]);
		} else {
			// In portrait the width stays the screen width, and the height is R.dimen.video_height
			// truncated to int and scaled by AutoUtils.getPercentHeightSize.
			mediaController.setWindowParams(screenSize[0], AutoUtils.getPercentHeightSize(((int) getResources().getDimension(R.dimen.video_height))));
		}
	}
}
