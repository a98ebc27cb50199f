/*
 * Sends a TV-stand scheme to the server, either as a new save or as an update of an existing
 * scheme id, and reports the outcome to the view inherited from CommonPresenter. Both paths may
 * first rename the scheme and then wrap it in a request object. The server's HTTP result is
 * unwrapped through HttpResultFunc, success goes to a view callback, and every failure goes to
 * view.error.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.RuQiangShiSavePost;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.SchemeUpdatePost;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class Presenter extends CommonPresenter implements CommonContract.SchemePresenter {


    @Override
    public void storeScheme(SchemesBean scheme, String schemeName) {
        RuQiangShiSavePost ruQiangShiSavePost = new RuQiangShiSavePost();

        // An invalid name leaves the scheme's current name unchanged.
        if (StringUtil.isValid(schemeName)) {
            scheme.setScheme_name(schemeName);
        }
        ruQiangShiSavePost.setScheme(scheme);

        // The dc model entries are appended to scheme_ncb_products, so they are sent in the same
        // product list. The scheme is already attached to the post, so this change becomes part of
        // the request; it also changes the caller's scheme object in place.
        if (scheme.getScheme_dc_model() != null && scheme.getScheme_dc_model().size() > 0) {
            scheme.getScheme_ncb_products().addAll(scheme.getScheme_dc_model());
        }

        // Writes the outgoing scheme as JSON to tv_stand.txt in the logger directory. This runs
        // after the merge, so the file holds exactly what is sent.
        Logger.saveFile(JSON.toJSONString(scheme), Logger.LOG_FILE_DIR + "tv_stand.txt");

        CustomServiceFactory.schemeZHGYYST_Store(ruQiangShiSavePost, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<SchemeSaveResult>() {
                    @Override
                    public void _next(SchemeSaveResult storeResult) {
                        // The server's id for the newly saved scheme is passed to the view.
                        view.storeSchemeSuccess(storeResult.getId());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }


    @Override
    public void updateScheme(SchemesBean context, String title, String schemeId) {
        SchemeUpdatePost post = new SchemeUpdatePost();
        // The rename rule is the same as in storeScheme; schemeId selects which stored scheme this
        // request replaces.
        if (StringUtil.isValid(title)) {
            context.setScheme_name(title);
        }
        post.setScheme_id(schemeId);
        post.setScheme(context);
        CustomServiceFactory.schemeZHGYYST(post, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<Map<String, Object>>() {
                    @Override
                    public void _next(Map<String, Object> stringObjectMap) {
                        // The response map is ignored; the view is only told that the update
                        // succeeded.
                        view.updateSchemeSuccess();
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
