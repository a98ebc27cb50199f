/*
 * Sends a scheme to the remote service as a new save or as an update of an existing scheme id, and
 * tells the view the outcome. Both calls first replace the scheme name when a valid one is given,
 * pass the request through DialogShowFunc over the view and report any failure through view.error;
 * only a save yields a new id.
 */
package cn.tellazo.customroom.ui.custom_room.move_door;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.YMSavePost;
import cn.tellazo.customroom.pojo.remote.YMUpdatePost;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.StringUtil;

/**
 * Saves and updates sliding door schemes through the remote service, reporting results to the
 * shared view.
 */
public class MoveDoorPresenter extends CommonPresenter implements CommonContract.SchemePresenter {

    @Override
    public void storeScheme(SchemesBean schemesBean, String name) {
        // A name StringUtil.isValid rejects leaves the scheme's current name in place; the bean
        // itself is changed, not a copy.
        if (StringUtil.isValid(name)) {
            schemesBean.setScheme_name(name);
        }
        CustomServiceFactory.storeYM(new YMSavePost(schemesBean), view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult schemeSaveResult) {
                        // Hands the new scheme's id to the view.
                        view.storeSchemeSuccess(schemeSaveResult.getId());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void updateScheme(SchemesBean schemesBean, String postName, String schemeId) {
        if (StringUtil.isValid(postName)) {
            schemesBean.setScheme_name(postName);
        }
        // The map yields a BaseResponseBody, so success carries no new id, unlike a save.
        CustomServiceFactory.updateYM(new YMUpdatePost(schemesBean, schemeId), view)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody responseBody) {
                        view.updateSchemeSuccess();
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
