/*
 * Keeps serialized objects and PNG screen captures as files under the app's cache directory from
 * SDCacheDir. file() resolves every name against that root and creates its parent folders, so
 * writeObject, readObject and the capture methods can use nested names. Object reads and writes
 * run on the caller's thread, while capture saving and loading run on an IO thread and deliver
 * results on the main thread through SaveCallBack or OnBitmapListener. Failures are logged through
 * Logger rather than thrown.
 */
package cn.tellazo.dklibrary.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Objects and screen captures kept under the cache directory of SDCacheDir.
 */
public class SDCacheDirCompat {

    /** Sub-folder of the captures. */
    public static final String CAPTURE = "capture";

    private static final SDCacheDirCompat INSTANCE = new SDCacheDirCompat();

    public interface OnBitmapListener {
        void onBitmap(Bitmap bitmap);
    }

    public static SDCacheDirCompat getInstance() {
        return INSTANCE;
    }

    /** The cache directory, without a trailing separator. */
    public String getRootCacheFile() {
        String dir = SDCacheDir.getInstance(DKApplication.getContext()).filesDir;
        // filesDir always ends with a separator, so dropping the last character gives the bare
        // directory path.
        return dir.substring(0, dir.length() - 1);
    }

    private static File file(String name) {
        File file = new File(getInstance().getRootCacheFile(), name);
        // Creates missing folders such as capture so that the output stream can open the file.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        return file;
    }

    public static void writeObject(String name, Object object) {
        // The object must be serializable; any failure is only logged, so the caller cannot tell
        // that the write failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(name)))) {
            out.writeObject(object);
        } catch (Exception e) {
            Logger.w("writeObject", e);
        }
    }

    /** Null when nothing readable was written under the name. */
    public static Object readObject(String name) {
        File file = file(name);
        // A missing file returns null without logging; unreadable or incompatible data returns
        // null after logging.
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Logger.w("readObject", e);
            return null;
        }
    }

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        // Bitmap.createBitmap rejects zero sizes, so a view that has not been laid out yet is
        // drawn into a 1x1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as PNG to CAPTURE/name off the main thread. */
    public static void saveCaptureBitmap(Bitmap bitmap, String name, SaveCallBack callBack) {
        Observable.just(name)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    try (FileOutputStream out = new FileOutputStream(file(CAPTURE + File.separator + s))) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (Exception e) {
                        // Wrapping the IO error sends it down the subscriber's error path, so
                        // callBack.saveError runs on the main thread.
                        throw new RuntimeException(e);
                    }
                    return s;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.saveSuccess(), callBack::saveError);
    }

    /** Reads CAPTURE/name off the main thread and hands the bitmap over on it. */
    public static void getCaptureBitmap(String name, OnBitmapListener listener) {
        Observable.just(name)
                .subscribeOn(Schedulers.io())
                .map(s -> BitmapFactory.decodeFile(file(CAPTURE + File.separator + s).getAbsolutePath()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // decodeFile returns null for a missing or undecodable file, and in that case
                    // the listener is not called at all.
                    if (bitmap != null) listener.onBitmap(bitmap);
                }, throwable -> Logger.w("getCaptureBitmap", throwable));
    }
}
