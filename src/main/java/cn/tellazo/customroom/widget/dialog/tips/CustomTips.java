/*
 * Shows an animated tip dialog for a tip id that is also used as a drawable name, normally only
 * once per user. Both play overloads follow the same steps. They read the per-user list of ids
 * already shown from a cache file and return early if the id is in it and not exempt. Otherwise
 * they resolve the drawable, build a TipsDialog, record the id and show the dialog. The first
 * overload attaches an undo-on-No callback for RES_YTG only, while the second passes the caller's
 * callback to the dialog. reset targets the same record file so the shown list can start over.
 */
package cn.tellazo.customroom.widget.dialog.tips;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;

import cn.tellazo.customroom.ui.undoredo.UndoManagerImpl;
import cn.tellazo.dklibrary.cache.CacheManager;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.DKCallBack2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomTips {

    public static final String RES_YTG = "custom_gif_ytg";
    public static final String RES_SKT = "custom_gif_skt";
    public static final String RES_HCQ = "custom_gif_hcq";
    public static final String RES_LL = "custom_gif_ll";
    public static final String RES_COMPONENT_DISMISS = "custom_gif_component_dismiss";
    public static final String RES_CHANGE_COLOR = "custom_gif_change_color";
    public static final String RES_DRAG_COMPONENT = "custom_gif_drag_component";

    public static void play(Context context, @TIPS_ID String tipsId) {

        // The record path sits under the user id, so each user keeps a separate list; reset builds
        // the identical path.
        String fileName = DKApplication.getUserId_2() + File.separator + "tips_already_show.obj";
        List<String> showedGifList = new ArrayList<>();
        Object o = SDCacheDirCompat.readObject(fileName);

        if (o != null) {
            showedGifList = (List<String>) o;
            // Only RES_YTG skips the check here, so any other id returns early once it appears in
            // the record.
            if (showedGifList.contains(tipsId) && !tipsId.equals(RES_YTG)) {// RES_YTG 每次都显示
                return;
            }
        }

        // getIdentifier returns 0 when no drawable has that name, and TipsDialog.setRES then takes
        // its plain-layout branch.
        int RES = context.getResources().getIdentifier(tipsId, "drawable", context.getPackageName());
        TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.setRES(RES);
        if (tipsId.equals(RES_YTG)) {
            // The Yes button reports 1, which this callback ignores.
            tipsDialog.setCallBack(result -> {
                if (result == 0) { // 点击“否”时撤销上一步
                    UndoManagerImpl.getInstance().undo();
                    return;
                }
            });
        }
        // The id is stored before show, so it counts as shown from this call on. The contains
        // check stops exempt ids, which reach this point repeatedly, from being appended again.
        if (!showedGifList.contains(tipsId)) {
            showedGifList.add(tipsId);
            SDCacheDirCompat.writeObject(fileName, showedGifList);
        }
        tipsDialog.show();
    }

    public static void play(Context context, @TIPS_ID String tipsId, @NonNull DKCallBack2 callBack) {

        // A null callback is rejected up front, even though TipsDialog itself tolerates a missing
        // one.
        if (callBack == null) {
            throw new NullPointerException();
        }

        String fileName = DKApplication.getUserId_2() + File.separator + "tips_already_show.obj";
        List<String> showedGifList = new ArrayList<>();
        Object o = SDCacheDirCompat.readObject(fileName);

        if (o != null) {
            showedGifList = (List<String>) o;
            // Unlike the first overload, RES_HCQ and RES_SKT also skip the record here; all three
            // use the dialog layout that has a No button.
            if (showedGifList.contains(tipsId) && !RES_YTG.equals(tipsId) && !RES_HCQ.equals(tipsId) && !RES_SKT.equals(tipsId)) {// RES_YTG、RES_HCQ、RES_SKT 每次都显示
                return;
            }
        }

        int RES = context.getResources().getIdentifier(tipsId, "drawable", context.getPackageName());
        TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.setRES(RES);
        tipsDialog.setCallBack(callBack);

        if (!showedGifList.contains(tipsId)) {
            showedGifList.add(tipsId);
            SDCacheDirCompat.writeObject(fileName, showedGifList);
        }
        tipsDialog.show();
    }

    public static void reset() {
        String fileName = DKApplication.getUserId_2() + File.separator + "tips_already_show.obj";
        CacheManager.deleteFolderFile(fileName);
    }


    /**
     * Lint limits tipsId arguments to these seven constants, and play uses each one as a drawable
     * name.
     */
    @StringDef({
            RES_YTG, RES_HCQ, RES_SKT, RES_LL, RES_COMPONENT_DISMISS
            , RES_CHANGE_COLOR, RES_DRAG_COMPONENT
    })
    public @interface TIPS_ID {
    }
}
