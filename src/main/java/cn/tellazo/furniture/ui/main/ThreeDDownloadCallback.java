package cn.tellazo.furniture.ui.main;

import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;

/**
 * Forwards download and unzip progress to the fragment's progress dialog. Callbacks other than
 * onStart switch to the UI thread on their own, since they may arrive on worker threads.
 * getActivity() returns null once the fragment is detached, so any call after that fails.
 */
class ThreeDDownloadCallback implements DownloadCallback {
    final DiscoverFragment fragment;

    ThreeDDownloadCallback(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public void onStart() {
        fragment.showProgressDialog();
        fragment.normalDialog.setContent("开始下载");
    }

    @Override
    public void onUpdate(String downloadInfo) {
        fragment.getActivity().runOnUiThread(() -> fragment.normalDialog.setContent(downloadInfo));
    }

    @Override
    public void onDownloadError(String info) {
        fragment.getActivity().runOnUiThread(() -> {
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
        fragment.getActivity().runOnUiThread(() -> fragment.normalDialog.setContent("开始解压"));
    }

    @Override
    public void unZipUpdate(String info) {
        fragment.getActivity().runOnUiThread(() -> fragment.normalDialog.setContent(info));
    }

    @Override
    public void unZipComplete(String appPath) {
        fragment.getActivity().runOnUiThread(() -> {
            // The dialog is closed before the colour step begins, since that step may show
            // permission prompts.
            fragment.normalDialog.dismiss();
            fragment.getCabinetColor(appPath);
        });


    }

    @Override
    public void unZipError(String info) {
        fragment.getActivity().runOnUiThread(() -> {
            fragment.normalDialog.setContent(info);
            fragment.normalDialog.dismiss();
        });
    }
}
