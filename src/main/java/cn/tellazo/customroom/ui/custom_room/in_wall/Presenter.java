/*
 * Builds the save and update requests for an in-wall scheme, sends them through
 * CustomServiceFactory, and reports the results to the shared view inherited from CommonPresenter.
 * storeScheme and updateScheme follow the same order: apply the optional name to the passed bean,
 * run it through resetBBWidth, convert it with operateZLB and a fixed label, normalise the door
 * flag, then subscribe to the network call. Only storeScheme writes the bean's JSON to a log file
 * and wraps the call with a dialog. Both send failures to view.error.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.RuQiangShiSavePost;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.SchemeUpdatePost;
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

public class Presenter extends CommonPresenter implements CommonContract.SchemePresenter {

    @Override
    public void getColorPicsByColorNo(String number) {

    }

    @Override
    public void storeScheme(SchemesBean newZLB, String schemeName) {
        RuQiangShiSavePost ruQiangShiSavePost = new RuQiangShiSavePost();
        // A null or otherwise invalid name leaves the bean's existing scheme_name as it is. A
        // valid one overwrites it on the caller's own bean.
        if(StringUtil.isValid(schemeName)){
            newZLB.setScheme_name(schemeName);
        }
        // The later steps read from the bean that resetBBWidth returns, not from newZLB, so the
        // door flag and the logged JSON come from that result.
        SchemesBean zlb = resetBBWidth(newZLB);
        ruQiangShiSavePost.setScheme(operateZLB(zlb,"自定义衣柜中立板"));

        String scheme_door_have_hcq = zlb.getScheme_door_have_hcq();

        // The door flag is sent only as "0" or "1". A stored "1" passes through, while null or any
        // other value, such as "2", is sent as "0".
        if ("0".equals(scheme_door_have_hcq)||"1".equals(scheme_door_have_hcq)){
            ruQiangShiSavePost.setScheme_door_have_hcq(scheme_door_have_hcq);
        }else {
            ruQiangShiSavePost.setScheme_door_have_hcq("0");
        }

        Logger.saveFile(JSON.toJSONString(zlb), Logger.LOG_FILE_DIR+"in_wall.txt");

        // HttpResultFunc unwraps the response into a SchemeSaveResult, and DialogShowFunc ties a
        // dialog to the view for the duration of the call. On success, only the new scheme id
        // reaches the view.
        CustomServiceFactory.storeRQS(ruQiangShiSavePost,view)
                .map(new HttpResultFunc<SchemeSaveResult>())
                .compose(new DialogShowFunc<SchemeSaveResult>(view))
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult schemeSaveResult) {
                        view.storeSchemeSuccess(schemeSaveResult.getId());
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });
    }

    @Override
    public void updateScheme(SchemesBean newJBG,  String schemeName,String schemeId) {
        SchemeUpdatePost schemeUpdatePost = new SchemeUpdatePost();

        if(StringUtil.isValid(schemeName)){
            newJBG.setScheme_name(schemeName);
        }

        SchemesBean jbg = resetBBWidth(newJBG);

        // Unlike storeScheme, this request carries the id of the scheme to replace. The label and
        // door-flag rules are the same.
        schemeUpdatePost.setScheme_id(schemeId);
        schemeUpdatePost.setScheme(operateZLB(jbg,"自定义衣柜中立板"));

        String scheme_door_have_hcq = jbg.getScheme_door_have_hcq();
        if ("0".equals(scheme_door_have_hcq)||"1".equals(scheme_door_have_hcq)){
            schemeUpdatePost.setScheme_door_have_hcq(scheme_door_have_hcq);
        }else {
            schemeUpdatePost.setScheme_door_have_hcq("0");
        }

        // No dialog is composed here, and the BaseResponseBody from HttpResultFunc2 is ignored:
        // any successful emission just calls updateSchemeSuccess.
        CustomServiceFactory.updateRQS(schemeUpdatePost,view).map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody updateSchemeResult) {
                        view.updateSchemeSuccess();
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);

                    }
                });
    }


}
