/*
 * Routed pass-through activity that makes sure a threeD folder exists before forwarding to another
 * route. Once storage read and write permission are granted, it looks for the folder under the SD
 * cache files directory. If the folder is missing, DownloadHelper downloads and unzips it while
 * the dialog shows each stage; on success the activity forwards to the route in path, passing its
 * own intent extras along, and finishes. A denied permission shows a missing-permission dialog
 * instead. A download or unzip error shows the message and finishes without forwarding.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.Manifest;
import android.content.Context;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkutil.SettingUtils;
import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;
import cn.tellazo.dklibrary.dkutil.download.DownloadHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

@Route(path = "/base/DownloadThreeDDialogActivity")
public class DownloadThreeDDialogActivity extends BaseActivity implements BaseView {

    @Override
    public int getLayoutId() {
        return R.layout.empty_acitivty;
    }

    /**
     * Filled from the "path" extra by the generated injector. It is the route jumpTragetActivity
     * navigates to.
     */
    @Autowired(name = "path")
    String path;

    @Override
    public void initData() {

        RxPermissions rxPermission = new RxPermissions(this);
        DownloadThreeDDialogActivity that = this;

        // Both permissions are requested together; RxPermissions emits true only when all of them
        // are granted.
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        downLoad();
                    } else {
                        SettingUtils.showMissingPermissionDialog(that);
                    }
                });

    }

    private void downLoad() {
        // The folder name is appended to filesDir as is, with no separator added.
        File threeDFile = new File(SDCacheDir.getInstance(getContext()).filesDir + "threeD");
        if (!threeDFile.exists()) {
            DownloadThreeDDialogActivity that = this;
            // onStart updates the dialog directly, while every later callback posts its dialog
            // work to the UI thread with runOnUiThread.
            DownloadHelper.downloadThreeD(getContext(), new DownloadCallback() {
                @Override
                public void onDownloadComplete(String s) {

                }

                @Override
                public void onStart() {
                    showProgressDialog();
                    normalDialog.setContent("开始下载");

                }

                @Override
                public void onUpdate(String count) {
                    getActivity().runOnUiThread(() -> normalDialog.setContent(count));
                }

                @Override
                public void onDownloadError(String e) {
                    getActivity().runOnUiThread(() -> {
                        normalDialog.setContent(e);
                        normalDialog.dismiss();
                        finish();
                    });
                }

                @Override
                public void unZipStart() {
                    getActivity().runOnUiThread(() -> normalDialog.setContent("开始解压"));
                }

                @Override
                public void unZipUpdate(String count) {
                    getActivity().runOnUiThread(() -> normalDialog.setContent(count));

                }

                @Override
                public void unZipComplete(String filePath) {
                    getActivity().runOnUiThread(() -> {
                        normalDialog.setContent(filePath);
                        normalDialog.dismiss();
                        // Forwarding waits until unzipping completes, so the next screen finds the
                        // folder in place.
                        jumpTragetActivity();
                    });

                }

                @Override
                public void unZipError(String error) {
                    getActivity().runOnUiThread(() -> {
                        normalDialog.setContent(error);
                        normalDialog.dismiss();
                        finish();
                    });
                }

            }, () -> that.jumpTragetActivity(), this);
        } else {
            // If the folder already exists, the activity forwards at once and no dialog is shown.
            jumpTragetActivity();
        }

    }


    final void jumpTragetActivity() {
        // Passes on every extra this activity received, so the target gets the same arguments.
        // finish then removes this screen.
        ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
        finish();
    }

    /**
     * Returns the activity itself, because inside the anonymous callback `this` refers to the
     * callback.
     */
    final DownloadThreeDDialogActivity getActivity() {
        return this;
    }

    @Override
    public void initComponents() {


    }

    @Override
    public void addTitleType() {

    }

    private Context getContext() {
        return this;
    }
}
