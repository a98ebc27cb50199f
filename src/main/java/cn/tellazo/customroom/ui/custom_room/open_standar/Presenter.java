/*
 * Sends the edited wardrobe scheme to the server in one of three ways: saved as a new scheme,
 * updated under an existing id, or stored as a temporary copy. Each method first renames the bean
 * if a usable name was given. It then prepares the bean with helpers inherited from
 * CommonPresenter and runs an Rx chain. In that chain a map step unwraps the server response,
 * DialogShowFunc ties a dialog to the inherited view, and the subscriber reports success or the
 * error back to that same view.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.bz.BZSavePost;
import cn.tellazo.customroom.pojo.remote.bz.BZUpdatePost;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.alibaba.fastjson.JSON;

public class Presenter extends CommonPresenter implements Contract.Presenter {

    @Override
    public void storeScheme(SchemesBean schemesBean, String schemeName, int doorDirection, int doorType) {
        // The caller's bean is changed in place, and only when the name passes StringUtil.isValid;
        // otherwise it keeps whatever name it already has.
        if (StringUtil.isValid(schemeName)) {
            schemesBean.setScheme_name(schemeName);
        }
        // The request is built from what resetBBWidth returns, not from the bean passed in, so
        // both the post and the log below use that result.
        SchemesBean schemesBean1 = resetBBWidth(schemesBean);
        BZSavePost mockStoreCommonRequest = new BZSavePost(doorType, schemesBean1, doorDirection);
        // The post's scheme is replaced after construction with operateZLB's output for the fixed
        // board label, so the server receives that version rather than the one given to the
        // constructor.
        mockStoreCommonRequest.setScheme(operateZLB(schemesBean1, "标准衣柜中立板"));
        // The JSON sent for a new save is also written to a local log file before the request
        // starts.
        Logger.saveFile(JSON.toJSONString(schemesBean1), Logger.LOG_FILE_DIR + "open_standard.txt");
        // HttpResultFunc unwraps the body to a SchemeSaveResult, and its id is what the view
        // receives as the new scheme's identifier.
        CustomServiceFactory.storeBZ(mockStoreCommonRequest, view)
                .map(new HttpResultFunc<SchemeSaveResult>())
                .compose(new DialogShowFunc<SchemeSaveResult>(view))
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult schemeSaveResult) {
                        view.storeSchemeSuccess(schemeSaveResult.getId());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void updateScheme(SchemesBean schemesBean, String schemeName, String schemeId, int doorDirection, int doorType) {
        if (StringUtil.isValid(schemeName)) {
            schemesBean.setScheme_name(schemeName);
        }
        SchemesBean schemesBean1 = resetBBWidth(schemesBean);
        BZUpdatePost updatePost = new BZUpdatePost(doorType, schemesBean1, schemeId, doorDirection);
        updatePost.setScheme(operateZLB(schemesBean1, "标准衣柜中立板"));
        // HttpResultFunc2 yields only a BaseResponseBody, so a successful update reports no id to
        // the view.
        CustomServiceFactory.updateBZ(updatePost, view)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.updateSchemeSuccess();
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void storeSchemeTemp(SchemesBean schemesBean, String schemeName, int doorDirection, int doorType) {
        if (StringUtil.isValid(schemeName)) {
            schemesBean.setScheme_name(schemeName);
        }
        // With no post wrapper here, the door type (as a string) and direction are written
        // straight onto the bean, which is then used directly.
        schemesBean.setDoorType(String.valueOf(doorType));
        schemesBean.setDoorDirection(doorDirection);
        CustomServiceFactory.storeTemp(operateZLB(schemesBean, "标准衣柜中立板"), view)
                .map(new HttpResultFunc<SchemeSaveResult>())
                .compose(new DialogShowFunc<SchemeSaveResult>(view))
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult schemeSaveResult) {
                        view.storeTempSuccess(schemeSaveResult.getId());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

}
