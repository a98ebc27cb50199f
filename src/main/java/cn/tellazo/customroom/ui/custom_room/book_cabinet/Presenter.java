/*
 * Sends a cabinet scheme to the server through CustomServiceFactory and reports the outcome to the
 * inherited view. storeScheme saves a new scheme and updateScheme updates an existing one by id.
 * Both may rename the passed SchemesBean in place, wrap it in a request object and subscribe with
 * an RxSubscriber whose _next and _error callbacks go to view. The same view is also handed to the
 * factory call.
 */
package cn.tellazo.customroom.ui.custom_room.book_cabinet;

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
    public void storeScheme(SchemesBean schemesBean, String schemeName) {
        RuQiangShiSavePost post = new RuQiangShiSavePost();
        // A null or invalid name leaves the bean's existing scheme_name untouched; the caller's
        // bean is changed, not a copy.
        if (StringUtil.isValid(schemeName)) {
            schemesBean.setScheme_name(schemeName);
        }
        // Entries from scheme_dc_model are appended to scheme_ncb_products so they are sent in one
        // list; because the caller's bean is mutated, the products list still holds them after
        // this call.
        if (schemesBean.getScheme_dc_model() != null && schemesBean.getScheme_dc_model().size() > 0) {
            schemesBean.getScheme_ncb_products().addAll(schemesBean.getScheme_dc_model());
        }
        post.setScheme(schemesBean);
        // Written after the merge, so the saved JSON matches what is posted.
        Logger.saveFile(JSON.toJSONString(schemesBean), Logger.LOG_FILE_DIR + "zhg.txt");
        CustomServiceFactory.storeZHG(post, view).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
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
    public void updateScheme(SchemesBean schemesBean, String schemeName, String id) {
        SchemeUpdatePost post = new SchemeUpdatePost();
        if (StringUtil.isValid(schemeName)) {
            schemesBean.setScheme_name(schemeName);
        }
        // Unlike storeScheme, there is no scheme_dc_model merge here and no DialogShowFunc is
        // applied to the stream.
        post.setScheme_id(id);
        post.setScheme(schemesBean);
        CustomServiceFactory
                .updateZHG(post, view).map(new HttpResultFunc2())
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
