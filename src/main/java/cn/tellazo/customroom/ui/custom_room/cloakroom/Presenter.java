/*
 * Saves new cloakroom schemes and updates existing ones for the view inherited from
 * CommonPresenter. Both methods follow the same path: optionally rename the passed bean, run it
 * through operateZLB with a fixed board label, force the door flag to "0" or "1", then send the
 * request and hand the result or the throwable to the view.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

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
    public void storeScheme(SchemesBean schemesBean, String name) {
        // The bean is written as JSON to a file under LOG_FILE_DIR before the rename below, so the
        // file holds the name the caller passed in.
        Logger.saveFile(JSON.toJSONString(schemesBean), Logger.LOG_FILE_DIR + "ymj_select_2.txt");
        RuQiangShiSavePost post = new RuQiangShiSavePost();
        // A valid name overwrites scheme_name on the caller's own bean; an invalid one leaves it
        // unchanged.
        if (StringUtil.isValid(name)) {
            schemesBean.setScheme_name(name);
        }
        // The post carries whatever operateZLB returns, but the door flag below is still read from
        // the bean passed in.
        SchemesBean schemesBean1 = operateZLB(schemesBean, "自定义衣柜中立板");
        post.setScheme(schemesBean1);


        String doorAndHdq = schemesBean.getScheme_door_have_hcq();
        // Only "0" and "1" pass through; null, "" or "2" are all sent as "0". Putting the literal
        // first keeps a null flag from throwing.
        if ("0".equals(doorAndHdq) || "1".equals(doorAndHdq)) {
            post.setScheme_door_have_hcq(doorAndHdq);
        } else {
            post.setScheme_door_have_hcq("0");
        }

        // HttpResultFunc unwraps the reply to a SchemeSaveResult, and DialogShowFunc is composed
        // with the view. Success passes only the new id to storeSchemeSuccess, and any failure
        // goes to view.error.
        CustomServiceFactory
                .storeRQS(post, view)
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
    public void updateScheme(SchemesBean bean, String name, String id) {
        Logger.e(id);

        SchemeUpdatePost schemeUpdatePost = new SchemeUpdatePost();

        if (StringUtil.isValid(name)) {
            bean.setScheme_name(name);
        }
        // The id selects the stored scheme to replace; the body is built as in storeScheme.
        schemeUpdatePost.setScheme_id(id);
        SchemesBean schemesBean1 = operateZLB(bean, "自定义衣柜中立板");
        schemeUpdatePost.setScheme(schemesBean1);
        String doorAndHdq = bean.getScheme_door_have_hcq();
        if ("0".equals(doorAndHdq) || "1".equals(doorAndHdq)) {
            schemeUpdatePost.setScheme_door_have_hcq(doorAndHdq);
        } else {
            schemeUpdatePost.setScheme_door_have_hcq("0");
        }
        // Unlike storeScheme, this chain maps with HttpResultFunc2 to a bare BaseResponseBody and
        // composes no DialogShowFunc, so success carries no id.
        CustomServiceFactory
                .updateRQS(schemeUpdatePost, view)
                .map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.updateSchemeSuccess();
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });
    }
}
