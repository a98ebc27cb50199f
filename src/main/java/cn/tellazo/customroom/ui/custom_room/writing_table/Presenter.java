/*
 * Saves and updates a writing-table scheme through the remote service, then reports each result to
 * the view that CommonPresenter holds. storeScheme may rename the bean, folds its dc-model
 * products into the ncb product list, writes the bean's JSON to a log file and posts it. On
 * success it hands the returned id to view.storeSchemeSuccess. updateScheme renames the same way
 * and posts the bean with the given scheme id, then calls view.updateSchemeSuccess. Both compose
 * DialogShowFunc with the view and send any error to view.error.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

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
    public void storeScheme(SchemesBean mData,String s) {
        // The name changes only when StringUtil accepts s; otherwise the bean keeps its current
        // name.
        if (StringUtil.isValid(s)){
            mData.setScheme_name(s);
        }
        // The dc-model products are appended into the ncb product list before upload, replacing any
        // copies added by an earlier call on the same bean. A null or empty dc list is skipped.
        if (mData.getScheme_dc_model() != null && mData.getScheme_dc_model().size() > 0) {
            // This changes the caller's bean in place, so the merged list stays on it after the
            // request.
            mData.getScheme_ncb_products().removeAll(mData.getScheme_dc_model());
            mData.getScheme_ncb_products().addAll(mData.getScheme_dc_model());
        }
        // The file gets the exact bean that is about to be posted, including the merged products.
        Logger.saveFile(JSON.toJSONString(mData),Logger.LOG_FILE_DIR+"write_table.txt");
        // HttpResultFunc turns the response into its SchemeSaveResult payload before the
        // subscriber sees it.
        CustomServiceFactory.storeZHGSJSC(new RuQiangShiSavePost().setScheme(mData),view)
                .map(new HttpResultFunc<>())
        .compose(new DialogShowFunc<>(view))
        .subscribe(new RxSubscriber<SchemeSaveResult>() {
            @Override
            public void _next(SchemeSaveResult result) {
                view.storeSchemeSuccess(result.getId());
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
    }

    @Override
    public void updateScheme(SchemesBean mData,String s,String schemeId) {

        // getScheme_schemes() must not be null here, because size() is called on it; the loop only
        // logs each entry.
        for (int i = 0; i < mData.getScheme_schemes().size(); i++) {
            Logger.e("datas: "+mData.getScheme_schemes().get(i));

        }
        SchemeUpdatePost requst = new SchemeUpdatePost();
        if (StringUtil.isValid(s)) {
            mData.setScheme_name(s);
        }
        requst.setScheme_id(schemeId);
        requst.setScheme(mData);
        // Unlike storeScheme, this does not merge the dc-model products. HttpResultFunc2 yields a
        // BaseResponseBody whose content is not read.
        CustomServiceFactory.updateZHGSJSC(requst,view)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
        .subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody result) {
                view.updateSchemeSuccess();
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
    }

}
