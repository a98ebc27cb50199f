/*
 * Declares the two sides of a presenter and view pair for picking a case scheme. The presenter's
 * methods start requests from a route, a measurement model, a ready parameter map or a scheme id.
 * The view's callbacks receive the decoded results, and each result type has its own callback. A
 * presenter is bound to its view through attachView, which the implementation overrides.
 */
package cn.tellazo.customroom.ui.select_case;

import cn.tellazo.customroom.pojo.remote.RuQiangShiPost;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.open_stander.OpenStanderResultCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.operation.pojo.CustomModel;

import java.util.Map;

public interface Contract {
    interface Presenter extends BasePresenter<View> {

        /**
         * Both overloads dispatch on the route string: this one takes live measurements or a ready
         * map, and the next takes a scheme that was already saved.
         */
        void getScheme(String route,CustomModel model,Map<String, String> params, String schemeId);
        void getScheme(String route,SchemesBean bean, String schemeId);

        void getZHG(Map<String, String> params);

        @Deprecated
        void getRuQiangShi(RuQiangShiPost post);

        @Deprecated
        void getSchemeQW(Map<String, String> params);

        void getSchemeZHGYYST(Map<String, String> params);

        void getSchemeZHGSJSC(Map<String, String> params);

        /**
         * The pair of from and isEhome chooses which detail service is queried, and the scheme
         * comes back through onGetSchemeDetail.
         */
        void getSchemeDetail(String schemeId, String from, boolean isEhome);

        void getSchemeBZInfo(Map<String, String> params);

        void getSchemeDetailByWorks(String workId);

        @Deprecated
        void getYMJ(String schemeId);
    }

    interface View extends BaseView {
        void onScheme(CustomRoomCase scheme);

        void onSchemYm(CustomRoomCase2 scheme);

        void onSchemQW(CustomRoomCase scheme);

        void onSchemeZHGYYST(CustomRoomCase scheme);

        void onSchemeZHGSJSC(CustomRoomCase scheme);

        void onSchemeBz(OpenStanderResultCase scheme);

        void onSchemeXGG(CustomRoomCase2 scheme);

        /**
         * Receives the stored scheme together with the id it belongs to, because the id may come
         * from the response rather than the caller.
         */
        void onGetSchemeDetail(SchemesBean bean,String scheme_id);
    }
}
