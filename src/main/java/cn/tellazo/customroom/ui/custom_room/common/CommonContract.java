/*
 * Declares the two-way contract between a custom-room screen and its presenter: Presenter methods
 * start requests, and View methods receive their results, such as scheme ids, colour data, item
 * lists and picture URLs. The upload methods take a file name and build its path in the capture
 * directory, which matches the name that saveBitmapLocal and saveBitmapSizeLocal report back on
 * success. SchemePresenter repeats only the scheme store and update calls, against the same View.
 */
package cn.tellazo.customroom.ui.custom_room.common;

import android.graphics.Bitmap;

import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

public class CommonContract {
    public interface Presenter extends BasePresenter<View> {
        void getMySchemes(String type, Integer start, Integer limit);

        void storeScheme(SchemesBean schemesBean, String schemeType);

        void updateScheme(SchemesBean schemesBean, String schemId, String copyOrUpdate);

        void storeTemp(SchemesBean schemesBean);

        void getWallDetail(int wallId);

        void getFloorDetail(int floorId);

        /**
         * isUpload plays no part in the save itself; saveBitmapLocalSuccess hands it back so the
         * view can decide what comes next.
         */
        void saveBitmapLocal(Bitmap bitmap, String name, boolean isUpload);

        void saveShare(String scheme_pic_two, long designid, int type);

        void saveBitmapSizeLocal(final Bitmap finalBitmap, final String now);

        void uploadQiniu(String now);

        void uploadBitmapSizeQiniu(String now);

        void getAllItems(String all);

        /**
         * Cancels pending work but keeps the view attached, unlike detachView.
         */
        void unSubScribe();

        void getColorPicsByColorNo(String doorColor);

        void getDoorColorByColorNo(String doorColor2);
    }

    public interface View extends BaseView {
        void onMySchemes(MySchemesCase object);

        void storeSchemeSuccess(String schemeId);

        void updateSchemeSuccess();

        void storeTempSuccess(String data);

        void onWallColor(PopBean wallInfoBean);

        void onFloorColor(PopBean data);

        void onDoorColor2(PopBean data);

        void onAllItems(ColorList<ItemClassifys> data);

        void finishReturn();

        void saveBitmapLocalSuccess(String name, boolean isUpload);

        void saveBitmapSizeLocalSuccess(String now);

        void uploadQiniuSuccess(String data);

        void uploadQiniuSizeSuccess(String data);

        /**
         * Gets back the same picture URL that was passed to saveShare, together with the share id
         * from the server.
         */
        void onSaveShareSuccess(String scheme_pic_two, int shareId);
    }

    public interface SchemePresenter extends BasePresenter<View> {
        void storeScheme(SchemesBean schemesBean, String schemeType);

        void updateScheme(SchemesBean schemesBean, String schemId, String copyOrUpdate);
    }
}
