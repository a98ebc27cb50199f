/*
 * Handles the cabinet colour response for DiscoverFragment. For each colour entry it builds a
 * remote URL and a local name for four images and adds a queue item only when that local file is
 * missing; it then waits for TaskManager to work through the queue or navigates at once. An empty
 * msg makes this subscriber open its own progress dialog, while a non-empty msg makes it dismiss
 * fragment.normalDialog instead. On error it logs, dismisses that dialog when msg is set, and
 * shows a toast.
 */
package cn.tellazo.furniture.ui.main;

import android.content.Intent;
import android.text.TextUtils;

import cn.tellazo.customroom.pojo.local.TaskManager;
import cn.tellazo.customroom.pojo.remote.CabinetColor;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.furniture.ui.EDingzhiActivity;

import java.io.File;
import java.util.List;

/**
 * Subscriber for the cabinet color list: queues every material image missing under
 * DKApplication.SD_CARD_FILE for download, then opens EDingzhiActivity once the queue finishes, or
 * at once if nothing is missing.
 */
class CabinetColorSubscriber extends RxSubscriber<CabinetColor> {
    /** The image address of the materials (the "tellazo.cdn_url" setting, default the code's own). */
    static final String CDN_URL = System.getProperty("tellazo.cdn_url", "https://cdn.assets.example/");

    /**
     * Supplies the queue item factory, the dialog and the context used to start EDingzhiActivity.
     */
    final DiscoverFragment fragment;
    /**
     * Only checked for emptiness; its text is never shown here.
     */
    final String msg;

    CabinetColorSubscriber(DiscoverFragment fragment, String msg) {
        this.fragment = fragment;
        this.msg = msg;
    }


    @Override
    public void _next(CabinetColor cabinetColor) {
        // The list is iterated directly, so the response must carry a non-null list.
        List<CabinetColor.Data> list = cabinetColor.getList();
        // A new TaskManager for each response, so every call builds and runs its own queue.
        TaskManager manager = new TaskManager();
        // Each entry can add up to four downloads: the dark and light row images, each as is and
        // rotated 90 degrees, so three entries with nothing cached give twelve queued items.
        for (CabinetColor.Data data : list) {
            //本地缺少的素材图（含旋转90度的版本）加入下载队列
            String flike1 = CDN_URL + data.getImg_src_row_dark() + "?imageView2/1/q/90";
            String fname1 = data.getImg_src_row_dark();
            // The local file name is the remote image path itself, so the existence check and the
            // download target must use the same name.
            if (!new File(DKApplication.SD_CARD_FILE + fname1).exists()) {
                manager.queue.add(fragment.initQueMsgList(fname1, flike1));
            }
            String flike2 = CDN_URL + data.getImg_src_row_dark() + "?imageView2/1/q/90&imageMogr2/rotate/90";
            // The rotated copy is stored under a "rotate90_" prefix so it never collides with the
            // unrotated file of the same image.
            String fname2 = "rotate90_" + data.getImg_src_row_dark();
            if (!new File(DKApplication.SD_CARD_FILE + fname2).exists()) {
                manager.queue.add(fragment.initQueMsgList(fname2, flike2));
            }
            String flike3 = CDN_URL + data.getImg_src_row_light() + "?imageView2/1/q/90";
            String fname3 = data.getImg_src_row_light();
            if (!new File(DKApplication.SD_CARD_FILE + fname3).exists()) {
                manager.queue.add(fragment.initQueMsgList(fname3, flike3));
            }
            String flike4 = CDN_URL + data.getImg_src_row_light() + "?imageView2/1/q/90&imageMogr2/rotate/90";
            String fname4 = "rotate90_" + data.getImg_src_row_light();
            if (!new File(DKApplication.SD_CARD_FILE + fname4).exists()) {
                manager.queue.add(fragment.initQueMsgList(fname4, flike4));
            }
        }
        // The count covers only the missing files, so zero means every image was already on disk.
        Logger.e("待下载队列条数：" + manager.queue.size());
        if (!manager.queue.isEmpty()) {
            //弹出更新提示
            if (TextUtils.isEmpty(msg)) {
                fragment.showProgressDialog();
                fragment.normalDialog.setContent("素材更新中");
            }
            // The callback runs after the whole queue is processed; dismiss is guarded because the
            // dialog or its window may be gone by then.
            manager.execute(() -> {//直接跳转
                if (fragment.normalDialog != null) {
                    try {
                        fragment.normalDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fragment.startActivity(new Intent(fragment.getActivity(), EDingzhiActivity.class));
            });
        } else {
            //关闭提示
            if (!TextUtils.isEmpty(msg)) {
                if (fragment.normalDialog != null) {
                    fragment.normalDialog.dismiss();
                }
            }
            fragment.startActivity(new Intent(fragment.getActivity(), EDingzhiActivity.class));
        }
    }

    @Override
    public void _error(Throwable e) {
        Logger.e("素材列表获取失败：" + e);
        //关闭提示
        if (!TextUtils.isEmpty(msg) && fragment.normalDialog != null) {
            try {
                fragment.normalDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        DkToastUtil.toToast("素材获取失败，请检查网络后重试");
    }
}
