package cn.tellazo.furniture.ui.main;

import android.app.Activity;

import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;

/**
 * Forwards download and unzip progress to the fragment's progress dialog. Callbacks other than
 * onStart switch to the UI thread on their own, since they may arrive on worker threads.
 * getActivity() returns null once the fragment is detached, so callbacks after that are skipped.
 */
class ThreeDDownloadCallback implements DownloadCallback {
    final DiscoverFragment fragment;

    ThreeDDownloadCallback(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    private void runOnUi(Runnable action) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void onStart() {
        fragment.showProgressDialog();
        fragment.normalDialog.setContent("开始下载");
    }

    @Override
    public void onUpdate(String downloadInfo) {
        runOnUi(() -> fragment.normalDialog.setContent(downloadInfo));
    }

    @Override
    public void onDownloadError(String info) {
        runOnUi(() -> {
            fragment.normalDialog.setContent(info);
            fragment.normalDialog.dismiss();
        });
    }

    /**
     * Left empty because the flow continues only when unzipping ends.
     */
    @Override
    public void onDownloadComplete(String savePath) {

    }

    @Override
    public void unZipStart() {
        runOnUi(() -> fragment.normalDialog.setContent("开始解压"));
    }

    @Override
    public void unZipUpdate(String info) {
        runOnUi(() -> fragment.normalDialog.setContent(info));
    }

    @Override
    public void unZipComplete(String appPath) {
        runOnUi(() -> {
            // The dialog is closed before the colour step begins, since that step may show
            // permission prompts.
            fragment.normalDialog.dismiss();
            fragment.getCabinetColor(appPath);
        });


    }

    @Override
    public void unZipError(String info) {
        runOnUi(() -> {
            fragment.normalDialog.setContent(info);
            fragment.normalDialog.dismiss();
        });
    }
}
