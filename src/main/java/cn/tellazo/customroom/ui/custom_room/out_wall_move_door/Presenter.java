/*
 * Saves a new room scheme on the server for this screen, or updates an existing one. Both paths
 * copy a valid name into the bean and pass it through the inherited resetBBWidth and operateZLB.
 * They put the result under the "scheme" key and send it while a progress dialog is shown. Success
 * and failure are both reported back to the view.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class Presenter extends CommonPresenter implements CommonContract.SchemePresenter {

    @Override
    public void storeScheme(SchemesBean schemesBean, String name) {

        // An invalid name leaves the bean's current name in place. The bean passed in is changed
        // in place either way.
        if (StringUtil.isValid(name)) {
            schemesBean.setScheme_name(name);
        }
        schemesBean = resetBBWidth(schemesBean);

        Map<String, Object> map = new HashMap<>();
        map.put("scheme", operateZLB(schemesBean, "自定义衣柜中立板"));

        // Writes the bean as JSON to out_wall.txt in the log directory, as it stands after
        // resetBBWidth and before the request is sent.
        Logger.saveFile(JSON.toJSONString(schemesBean), Logger.LOG_FILE_DIR + "out_wall.txt");
        // HttpResultFunc unwraps the response into a SchemeSaveResult, whose id is passed to the
        // view. An error at any stage reaches _error.
        CustomServiceFactory.storeQW(map, view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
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
    public void updateScheme(SchemesBean schemesBean, String postName, String schemeId) {

        if (StringUtil.isValid(postName)) {
            schemesBean.setScheme_name(postName);
        }
        SchemesBean schemesBeanNew = resetBBWidth(schemesBean);
        Map<String, Object> map = new HashMap<>();
        map.put("scheme", operateZLB(schemesBeanNew, "自定义衣柜中立板"));
        // Besides the scheme, an update carries the id of the scheme to overwrite. Unlike
        // storeScheme, it writes no log file.
        map.put("scheme_id", schemeId);

        // HttpResultFunc2 yields the raw BaseResponseBody. Its content is never read; its arrival
        // alone triggers updateSchemeSuccess.
        CustomServiceFactory.updateQW(map, view)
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
