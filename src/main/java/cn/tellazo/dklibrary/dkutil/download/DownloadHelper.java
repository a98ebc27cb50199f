/*
 * Downloads files over Retrofit into the app's cache files directory, optionally unzips them, and
 * runs two version checks that decide whether a download or update prompt is needed. download
 * streams the response to disk through writeResponseBodyToDisk, reports progress via onUpdate,
 * then either unzips with unZip or records the saved path in URL_DOWNLOAD_APK. All progress and
 * results reach the caller only through the DownloadCallback methods, in the order onStart,
 * onUpdate per chunk, then a complete or error call, then the unzip calls when unzipping.
 * downloadThreeD and downloadSoftVersion fetch version info on an IO thread and handle it on the
 * Android main thread, bound to the given view's lifecycle.
 */
package cn.tellazo.dklibrary.dkutil.download;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKCallBack;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.PakageUtil;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;

import com.qiniu.android.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.utils.IOUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadHelper {
    /**
     * Shared, mutable path of the most recently saved non-unzipped download; onDownloadComplete
     * always reports whatever this holds at that moment, so download assigns it before calling
     * onDownloadComplete in that branch.
     */
    public static String URL_DOWNLOAD_APK = "";

    /**
     * Relative name used both as the request path against the 3D base URL and as the saved file
     * name when no version is cached yet.
     */
    public static final String URL_THREED = "threeD.zip";

    /**
     * Buffer size for the streams in unZip; writeResponseBodyToDisk uses its own 4096-byte array
     * instead.
     */
    public static final int BUFFER_SIZE = 1024;

    public static void download(Context context, String baseUrl, String url, String dir, boolean isUnZip,
                                DownloadCallback downloadCallback) {
        // onStart fires synchronously before the request is queued, so it always precedes every
        // other callback for this call.
        downloadCallback.onStart();
        DownloadApi.getInstance(baseUrl)
                .download(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // On a non-2xx response the server failure is logged and the error
                        // callback fires.
                        if (response.isSuccessful()) {
                            Log.d("Download", "server contacted and has file");
                            // The file is saved as filesDir + dir + separator + url, e.g. dir
                            // "threeD" and url "threeD.zip" give ".../threeD/threeD.zip"; the
                            // directory is created first because FileOutputStream cannot create
                            // missing parents.
                            String filePath = SDCacheDir.getInstance(context).filesDir + dir + File.separator +
                                    url;
                            File file = new File(SDCacheDir.getInstance(context).filesDir + dir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            boolean writtenToDisk = true;
                            // When unzipping, the archive is extracted next to itself and then
                            // removed by unZip, so only the extracted entries remain; unzip errors
                            // are reported separately from download errors.
                            if (isUnZip) {
                                writtenToDisk = writeResponseBodyToDisk(response.body(), filePath,
                                        downloadCallback);
                                if (writtenToDisk) {
                                    onDownloadComplete(downloadCallback);
                                    // The exists and isFile check means no unzip callback fires at
                                    // all if the saved file is missing.
                                    File tempFile = new File(filePath);
                                    if (tempFile.exists() && tempFile.isFile()) {
                                        try {
                                            downloadCallback.unZipStart();
                                            unZip(tempFile, tempFile.getParent());
                                            unZipComplete(filePath, downloadCallback);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            unZipError(downloadCallback);
                                        }
                                    }
                                } else {
                                    onDownloadError(downloadCallback);
                                }
                            } else {
                                // Without unzipping, the saved path is kept in URL_DOWNLOAD_APK so
                                // onDownloadComplete can hand it to the callback.
                                writtenToDisk = writeResponseBodyToDisk(response.body(), filePath,
                                        downloadCallback);
                                if (writtenToDisk) {
                                    URL_DOWNLOAD_APK = filePath;
                                    onDownloadComplete(downloadCallback);
                                } else {
                                    onDownloadError(downloadCallback);
                                }
                            }
                            Logger.e("Download", "file download was a success? " + (writtenToDisk));

                        } else {
                            Logger.e("Download", "server contact failed");
                            onDownloadError(downloadCallback);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failures and errors building the request land here and reach the
                        // caller as the same save error used for disk failures.
                        Logger.e("download", t.getMessage());
                        onDownloadError(downloadCallback);
                    }
                });
    }

    public static void unZipComplete(String filePath, DownloadCallback downloadCallback) {
        downloadCallback.unZipComplete("已解压到：" + filePath);
    }

    public static void unZipError(DownloadCallback downloadCallback) {
        downloadCallback.unZipError("解压失败");
    }

    public static void onDownloadComplete(DownloadCallback downloadCallback) {
        downloadCallback.onDownloadComplete(URL_DOWNLOAD_APK);
    }

    public static void onDownloadError(DownloadCallback downloadCallback) {
        downloadCallback.onDownloadError("保存失败");
    }

    /**
     * Converts bytes read into a two-decimal percentage via regularizePrice, e.g. 512 of 2048
     * bytes gives "25.00" followed by a percent sign.
     */
    private static void onUpdate(DownloadCallback downloadCallback, long contentLength, long downloadedBytes) {
        downloadCallback.onUpdate(
                "下载中：" + regularizePrice(
                        (Double.valueOf(downloadedBytes) / contentLength) * 100)
                        + "%");
    }

    /**
     * Copies the body to filePath in 4096-byte chunks, calling onUpdate after every chunk with the
     * running total; returns true only after the whole stream is read and flushed, and false if
     * reading, writing or closing throws an IOException.
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, String filePath,
                                                   DownloadCallback downloadCallback) {
        try {
            File futureStudioIconFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is the size the response declares; it is used only for the
                // progress percentage, not to stop the loop, which runs until read returns -1.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    onUpdate(downloadCallback,fileSize,fileSizeDownloaded);
                    Log.d("Download", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed in finally so the file handle and connection are
                // released on success and on failure; an IOException from close reaches the outer
                // catch and yields false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解压，结束后删除压缩文件
     *
     * @param zipFile      被解压缩的文件
     * @param outputFolder 解压文件夹路径
     * @return 压缩包内条目名集合
     */
    public static List<String> unZip(File zipFile, String outputFolder) throws Exception {
        // A blank folder falls back to the archive's own directory, and a trailing separator is
        // added so the canonical-root comparison below works on whole directory names.
        if (StringUtils.isBlank(outputFolder)) {
            outputFolder = zipFile.getParent();
        }
        if (!outputFolder.endsWith(File.separator)) {
            outputFolder = outputFolder + File.separator;
        }
        final List<String> fileNames = new ArrayList<String>();
        ZipArchiveInputStream is = null;
        try {
            is = new ZipArchiveInputStream(
                    new BufferedInputStream(new FileInputStream(zipFile), BUFFER_SIZE));
            // The canonical root ends with a separator so a sibling such as ".../threeD2/x" does
            // not match root ".../threeD/"; an entry like "../a.txt" resolves outside the root, is
            // skipped, and is left out of the returned list.
            String outputRoot = new File(outputFolder).getCanonicalPath() + File.separator;
            ZipArchiveEntry entry = null;
            while ((entry = is.getNextZipEntry()) != null) {
                String entryName = entry.getName();
                File target = new File(outputFolder, entryName);
                // 跳过会写到解压目录之外的条目
                if (!target.getCanonicalPath().startsWith(outputRoot)) {
                    continue;
                }
                // Directory entries are also recorded in the returned names, not just files.
                fileNames.add(entryName);
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }

                BufferedOutputStream os = null;
                try {
                    // Parent folders are created here, so a file entry that comes before its
                    // directory entry can still be written.
                    target.getParentFile().mkdirs();
                    os = new BufferedOutputStream(new FileOutputStream(target), BUFFER_SIZE);
                    // ZipArchiveInputStream signals end of stream at the end of the current entry,
                    // so this copies exactly one entry before the loop asks for the next.
                    IOUtils.copy(is, os);
                } finally {
                    IOUtils.closeQuietly(os);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is rethrown after printing so download can report unZipError; the
            // finally block still runs first.
            throw ex;
        } finally {
            IOUtils.closeQuietly(is);
            // The archive is deleted in every case, including after a failed extraction, so a
            // failed unzip cannot be retried from the same file.
            zipFile.delete();
        }
        return fileNames;
    }

    public static void downloadThreeD(final Context context, final DownloadCallback downloadCallback,
                                      final DKCallBack callBack, BaseView baseView) {
        // The base URL is read from SPUtils under "baseUrl" with a slash appended, since Retrofit
        // resolves relative endpoint paths against a base ending in "/".
        DownloadApi.getInstance(SPUtils.getInstance().getString("baseUrl") + "/")
                .checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.<BaseResponseBody<Version>>bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody<Version>>() {
                    @Override
                    public void _next(BaseResponseBody<Version> versionInfoVo) {
                        // The cached version is read before the fresh one is written below, so the
                        // comparison is always against the previous run's data.
                        Version.VersionBean versionBean = (Version.VersionBean) SDCacheDirCompat.readObject("checkupdate");
                        // With no cached version, the default package name is downloaded
                        // unconditionally.
                        if (versionBean == null) {
                            download(context, DownloadApi.threeBaseUrl, URL_THREED, "threeD", true, downloadCallback);
                        } else {
                            // A newer server version_code or the force flag triggers a download,
                            // e.g. cached 3 and server 5 downloads, while cached 3, server 3 and
                            // not forced runs callBack instead.
                            int versionCode = versionBean.getVersion_code();
                            boolean isForce = versionInfoVo.data.getVersion().getForce();
                            if (versionInfoVo.data.getVersion().getVersion_code() > versionCode || isForce) {
                                // Uses the download_url just fetched from the server.
                                download(context, DownloadApi.threeBaseUrl,
                                        versionInfoVo.data.getVersion().getDownload_url(), "threeD",
                                        true, downloadCallback);
                            } else {
                                if (callBack != null) {
                                    callBack.action();
                                }
                            }
                        }
                        if (versionInfoVo == null) return;
                        if (versionInfoVo.data == null) return;
                        // The fetched version replaces the cached one on every successful check,
                        // even when no download was started.
                        SDCacheDirCompat.writeObject("checkupdate", versionInfoVo.data.getVersion());
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Request and parsing errors are shown as a toast; no DownloadCallback or
                        // DKCallBack method runs on this path.
                        DkToastUtil.throwableToast(e);
                    }
                });
    }

    public static void downloadSoftVersion(final Context context, final DownloadCallback downloadCallback,
                                           final DKCallBack callBack, BaseView baseView) {
        // Client type 0 and the installed version code are sent so the server can answer with the
        // matching latest version.
        DownloadApi.getInstance(SPUtils.getInstance().getString("baseUrl") + "/")
                .checkSoftVersion(0, PakageUtil.getVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.<BaseResponseBody<SoftVersion>>bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody<SoftVersion>>() {
                    @Override
                    public void _next(final BaseResponseBody<SoftVersion> version) {
                        Logger.e("current soft version = " + PakageUtil.getVersionName());
                        // Dialogs can be built directly here because observeOn routes this
                        // callback to the Android main thread.
                        int versionCode = version.data
                                .getVersion_info()
                                .getVersion_code();

                        //强制更新
                        if (version.data
                                .getVersion_info()
                                .getIs_force_update() == 1
                                && versionCode > PakageUtil.getVersionCode()
                                ) {
                            // Choice 1 does not download; it passes the server's download_url to
                            // onDownloadComplete for the caller to act on, and any other choice
                            // finishes the Activity, so context must be an Activity in the forced
                            // case.
                            SystemBuildDialog mDialog = new SystemBuildDialog(context, i -> {
                                if (i == 1) {
                                    downloadCallback.onDownloadComplete(
                                            version.data.getVersion_info().getDownload_url());
                                } else {
                                    ((Activity) context).finish();
                                }
                            });
                            mDialog.setDataView("版本更新",
                                    version.data
                                            .getVersion_info()
                                            .getUpdate_info()
                                            .replace("\\r\\n", "<br/>") +
                                            "<br/>是否更新当前应用版本?"
                            );
                            // Not cancelable, so the forced prompt can only be left through one of
                            // its two choices.
                            mDialog.setCancelable(false);
                            mDialog.show();
                        }
                        //自由更新
                        else if (versionCode > PakageUtil.getVersionCode()) {
                            if (callBack == null) {
                                // Without a callBack, each newer version is announced at most
                                // once: a flag keyed by the version code, e.g.
                                // "12_is_notice_version", is stored before the dialog shows, so
                                // later checks for version 12 stay silent.
                                if (!SPUtils.getInstance().getBoolean(versionCode + "_is_notice_version")) {
                                    SPUtils.getInstance().put("check_version_code", versionCode);
                                    SPUtils.getInstance().put(versionCode + "_is_notice_version", true);
                                    SystemBuildDialog softwareNotice = new SystemBuildDialog(context,
                                            new SystemBuildDialog.OnclickListener() {
                                                @Override
                                                public void onClick(int msg) {
                                                    if (msg == 1) {
                                                        downloadCallback.onDownloadComplete(
                                                                version
                                                                        .data
                                                                        .getVersion_info()
                                                                        .getDownload_url());
                                                    }
                                                }
                                            });
                                    softwareNotice.setDataView("版本更新",
                                            version.data
                                                    .getVersion_info()
                                                    .getUpdate_info()
                                                    .replace("\\r\\n", "<br/>") + "<br/>是否更新当前应用版本?"
                                    );
                                    softwareNotice.show();
                                }
                            } else {
                                // With a callBack, the optional prompt is shown on every check,
                                // and dismissing it does nothing.
                                SystemBuildDialog mDialog = new SystemBuildDialog(context, i -> {
                                    if (i == 1) {
                                        downloadCallback.onDownloadComplete(
                                                version
                                                        .data
                                                        .getVersion_info()
                                                        .getDownload_url());
                                    }
                                });
                                mDialog.setDataView("版本更新",
                                        version
                                                .data
                                                .getVersion_info()
                                                .getUpdate_info()
                                                .replace("\\r\\n", "<br/>")
                                                + "<br/>是否更新当前应用版本?"
                                );
                                mDialog.show();
                            }
                        }
                        else {
                            // The callBack runs only when no newer version exists, so callers can
                            // continue their normal flow.
                            if (callBack != null) {
                                callBack.action();
                            }
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        DkToastUtil.throwableToast(e);
                    }
                });
    }

    /**
     * Formats to two decimals with Locale.CHINESE, e.g. 33.333 becomes "33.33"; used for progress
     * percentages.
     */
    public static String regularizePrice(double price) {
        return String.format(Locale.CHINESE, "%.2f", price);
    }

}
