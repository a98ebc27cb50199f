/*
 * Downloads a batch of images one after another and saves each as a JPEG under
 * DKApplication.SD_CARD_FILE. A caller fills queue and calls execute once, which stores the batch
 * size in total and hands each CHILD_THREAD message to a single-thread executor. Every download
 * calls countDone once, whether it saves or hits a caught error, and the call that brings count to
 * total shuts the pool and calls listener. The pool, counters, stop flag and listener are static,
 * so all instances share one batch state.
 */
package cn.tellazo.customroom.pojo.local;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private static ExecutorService pool;
    public static int count, total;
    private static boolean isStop;

    public static class Message {
        public ThreadType type;
        public String fileUrl, fileName;
    }

    public TaskManager() {
        // 上一批任务完成后会停止，新对象需要重置状态
        isStop = false;
        count = 0;
        // Replaces any earlier executor; a single thread means downloads run in queue order.
        pool = Executors.newSingleThreadExecutor();
    }

    /**
     * Per-object guard that lets execute run only once.
     */
    private boolean isInvalid = false;

    public enum ThreadType {
        CHILD_THREAD
    }

    /**
     * Must be filled before execute; an empty queue sets total to 0 and no download runs, so
     * listener is never called.
     */
    public LinkedList<Message> queue = new LinkedList<>();

    public void execute(OnCompleteListener onCompleteListener) {
        listener = onCompleteListener;
        // total is the queue size before it is drained; completion is only signalled when that
        // many images are processed, saved or failed.
        total = queue.size();
        if (isInvalid) {
            // 抛出异常
            throw new IllegalStateException("This object cannot repeated use," +
                    "please renew");
        }
        isInvalid = true;
        // Ends when the queue is empty or a finished batch has set isStop.
        while (!isStop) {
            Message msg = queue.pollFirst();
            if (msg == null) {
                break;
            } else {
                if (msg.type == ThreadType.CHILD_THREAD) {
                    // The lambda captures this msg, so each task downloads its own URL and file
                    // name.
                    pool.execute(() -> downloadColorImage(msg.fileUrl, msg.fileName));
                }
            }
        }
    }

    public interface OnCompleteListener {
        void complete();
    }

    public static OnCompleteListener listener;

    public static void downloadColorImage(String url, String fileName) {
        // On a malformed URL the image is counted as processed and nothing is downloaded.
        URL myFileUrl = null;
        // new URL对象
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            countDone();
            return;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // 打开远程连接
            conn.setDoInput(true);
            // 设置输入流
            conn.connect();
            // 连接
            InputStream is = conn.getInputStream();
            // 得到数据流
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // 读取图像

            is.close();
            TaskManager.saveImageToGallery(bitmap, fileName);
        } catch (IOException e) {
            e.printStackTrace();
            countDone();
        }
    }

    public static void saveImageToGallery(Bitmap bmp, String fileName) {
        // A failed decode is still counted, so a batch with failures still completes.
        if (bmp == null) {
            Log.e("saveImageToGallery", "bitmap---为空");
            countDone();
            return;
        } else {
            // FileOutputStream truncates an existing file of the same name, so a repeated name
            // overwrites the earlier image.
            File file = new File(DKApplication.SD_CARD_FILE, fileName);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // Counted as soon as the stream closes, whether or not compress succeeded.
                countDone();
                if (isSuccess)
                    Log.e("saveImageToGallery", "图片保存成功" + " 保存在:" + file.getPath());//获取路径
                else
                    Log.e("saveImageToGallery", "图片保存失败");

            } catch (
                    IOException e) {
                Log.e("saveImageToGallery", "保存图片" + "找不到文件夹");
                e.printStackTrace();
                countDone();
            }
        }
    }

    private static void countDone() {
        // Through execute every call arrives on the pool's single thread, so the increments do not
        // race.
        count++;
        Logger.e("已完成图片下载：" + count);
        // With total 3, the third finished image sets isStop, shuts the pool and calls listener
        // once.
        if (count == total) {
            isStop = true;
            // Runs on the pool's own thread; shutdownNow interrupts it, but the rest of the
            // calling method still runs. listener must be non-null.
            pool.shutdownNow();
            pool = null;
            listener.complete();
        }
    }
}
