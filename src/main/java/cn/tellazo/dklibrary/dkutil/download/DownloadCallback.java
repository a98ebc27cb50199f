/*
 * Receives events for a download phase, then an unzip phase: start, progress, completion with a
 * path, or an error string.
 */
package cn.tellazo.dklibrary.dkutil.download;

public interface DownloadCallback {
    void onStart();
    void onUpdate(String url);
    void onDownloadError(String error);
    void onDownloadComplete(String filepath);
    void unZipStart();
    void unZipUpdate(String path);
    void unZipComplete(String databasepath);
    void unZipError(String error);
}
