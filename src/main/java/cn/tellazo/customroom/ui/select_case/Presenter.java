/*
 * Turns a screen's route and its measurements into one of several scheme queries on
 * CustomServiceFactory and hands the decoded result back to the attached view. The getScheme
 * overloads switch on the route, convert a CustomModel or a saved SchemesBean into a post object
 * or parameter map, and call the matching request method. Each request unwraps the HTTP result
 * through HttpResultFunc, subscribes, and calls a route-specific callback on success or view.error
 * on failure. attachView has to run before any request, since every request and callback goes
 * through the view field.
 */
package cn.tellazo.customroom.ui.select_case;

import android.support.annotation.NonNull;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.RuQiangShiPost;
import cn.tellazo.customroom.pojo.remote.YMPost;
import cn.tellazo.customroom.pojo.remote.custom_room.CaseDetailBean;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeEditBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.open_stander.OpenStanderResultCase;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.operation.pojo.CustomModel;

import java.util.HashMap;
import java.util.Map;

public class Presenter implements Contract.Presenter {

    /**
     * The one view that receives every result and error; it is also passed into each
     * CustomServiceFactory call.
     */
    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clears the reference so the presenter stops holding the view.
        view = null;
    }

    /**
     * Picks the builder and request for a route; switching on a null route throws
     * NullPointerException, as switch on a String does. Every case except the outer-wall and
     * cloak-room ones reads the model, so it must be non-null there, while those two use params or
     * schemeId instead. An unknown route sends no request and reports a LocalException through
     * view.error.
     */
    @Override public void getScheme(String route, CustomModel model,Map<String, String> params, String schemeId) {
        switch (route) {
            case "/custom/InWallActivity":
                getRuQiangShi(filterModel(model));
                break;
            // Only this route forwards the caller's map unchanged instead of building one from the
            // model.
            case "/custom/OutWallMoveDoorActivity":
                getSchemeQW(params);
                break;
            case "/custom/ZHGActivity":
                getZHG(filterBookCabinetModel(model));
                break;
            case "/custom/MoveDoorActivity":
                getSchemeYM(filterModelYM(model));
                break;
            case "/custom/OpenStandardActivity":
                getSchemeBZInfo(filterOpenDoorModel(model));

                break;
            case "/custom/TvStandActivity":
                getSchemeZHGYYST(filterTvModel(model));
                break;
            case "/custom/WritingTableActivity":
                getSchemeZHGSJSC(filterXZZModel(model));
                break;
            case "/custom/CloakRoom2DActivity":
                getYMJ(schemeId);
                break;
            // The porch route reuses the bookcase map with width, height and errorrange, but sends
            // it to getXGG so the answer arrives in onSchemeXGG.
            case "/custom/PorchActivity":
                getXGG(filterBookCabinetModel(model));
                break;
            default:
                view.error(new LocalException("功能未开放。"));
                break;
        }
    }

    @Override
    public void getScheme(String route, SchemesBean bean, String schemeId) {
        switch (route) {
            case "/custom/InWallActivity":
                getRuQiangShi(filterModel(bean));
                break;
            case "/custom/ZHGActivity":
                getZHG(filterBookCabinetModel(bean));
                break;
            case "/custom/TvStandActivity":
                getSchemeZHGYYST(filterTvModel(bean));
                break;
            case "/custom/WritingTableActivity":
                getSchemeZHGSJSC(filterXZZModel(bean));
                break;
            case "/custom/CloakRoom2DActivity":
                getYMJ(schemeId);
                break;
            case "/custom/PorchActivity":
                getXGG(filterBookCabinetModel(bean));
                break;
            default:
                view.error(new LocalException("功能未开放。"));
                break;
        }
    }

    private void getSchemeYM(YMPost post) {
        // DialogShowFunc is composed into this request only; the result is unwrapped to
        // CustomRoomCase2 and delivered to onSchemYm.
        CustomServiceFactory.getSchemeYM(post, view)
                .map(new HttpResultFunc<CustomRoomCase2>())
                .compose(new DialogShowFunc<CustomRoomCase2>(view))
                .subscribe(new RxSubscriber<CustomRoomCase2>() {
                    @Override
                    public void _next(CustomRoomCase2 crc) {
                        view.onSchemYm(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @NonNull
    private RuQiangShiPost filterModel(CustomModel model) {
        return new RuQiangShiPost(
                String.valueOf(getActualHoleType(model.getHoleType())),
                String.valueOf(model.getHoleWidth()),
                String.valueOf(model.getLeftBarWidth()),
                String.valueOf(model.getRightBarWidth()),
                String.valueOf(model.getHoleTopLevelHeight()),
                String.valueOf(model.getDoorHeight()),
                model.getSKColor(),
                String.valueOf(model.getDoorNum()));
    }

    /**
     * Uses the door width rather than the hole width, and remaps the hole type the same way as
     * filterModel.
     */
    private YMPost filterModelYM(CustomModel model) {
        return new YMPost(
                String.valueOf(getActualHoleType(model.getHoleType())),
                String.valueOf(model.getDoorWidth()),
                String.valueOf(model.getDoorHeight()),
                String.valueOf(model.getDoorNum()),
                model.getSKColor()
        );
    }

    /**
     * Width is capped at 4861, so 5200 is sent as "4861" and 3000 as "3000". This map names its
     * type key scheme_s_type, while the TV map uses s_type.
     */
    private Map<String, String> filterXZZModel(CustomModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(model.getCabinetWidth(), 4861)));
        map.put("error_range", String.valueOf(model.getErrorrange()));
        map.put("scheme_s_type", String.valueOf(model.getS_type()));
        return map;
    }

    /**
     * tv_type is always put here, even when the model's value is null, whereas the saved-scheme
     * version may leave it out.
     */
    private Map<String, String> filterTvModel(CustomModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(model.getCabinetWidth(), 4861)));
        map.put("error_range", String.valueOf(model.getErrorrange()));
        map.put("s_type", String.valueOf(model.getS_type()));
        map.put("tv_size", String.valueOf(model.getTv_size()));
        map.put("tv_type", String.valueOf(model.getTv_type()));

        return map;
    }

    /**
     * The error key is spelled errorrange here, unlike error_range in the desk and TV maps, so
     * keep each spelling when editing.
     */
    private Map<String, String> filterBookCabinetModel(CustomModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(model.getCabinetWidth(), 4861)));
        map.put("height", String.valueOf(model.getCabinetHeight()));
        map.put("errorrange", String.valueOf(model.getErrorrange()));

        return map;
    }

    /**
     * Unlike the other maps, width is not capped here, and table_type is filled from getHasDesk.
     */
    private Map<String, String> filterOpenDoorModel(CustomModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(model.getCabinetWidth()));
        map.put("height", String.valueOf(model.getCabinetHeight()));
        map.put("type", String.valueOf(model.getType()));
        map.put("table_type", String.valueOf(model.getHasDesk()));
        return map;
    }

    @NonNull
    private RuQiangShiPost filterModel(SchemesBean bean) {
        return new RuQiangShiPost(
                String.valueOf(bean.getScheme_hole_type()),
                String.valueOf(bean.getScheme_hole_width()),
                String.valueOf(bean.getScheme_hole_left()),
                String.valueOf(bean.getScheme_hole_right()),
                String.valueOf(bean.getScheme_hole_height()),
                String.valueOf(bean.getScheme_hole_sl_height()),
                bean.getScheme_sk_color_no(),
                String.valueOf(bean.getScheme_door_count()));
    }

    /**
     * Mirrors the model version with the saved scheme's width, error range and type, using the
     * same 4861 cap.
     */
    private Map<String, String> filterXZZModel(SchemesBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(bean.getScheme_width(), 4861)));
        map.put("error_range", String.valueOf(bean.getScheme_error_range()));
        map.put("scheme_s_type", String.valueOf(bean.getScheme_s_type()));
        return map;
    }

    private Map<String, String> filterTvModel(SchemesBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(bean.getScheme_width(), 4861)));
        map.put("error_range", String.valueOf(bean.getScheme_error_range()));
        map.put("s_type", String.valueOf(bean.getScheme_s_type()));
        map.put("tv_size", String.valueOf(bean.getScheme_tv_size()));
        // tv_type is added only when StringUtil.isValid accepts it, so the map may hold four keys
        // instead of five.
        if (StringUtil.isValid(bean.getScheme_tv_type())){
            map.put("tv_type", bean.getScheme_tv_type());
        }

        return map;
    }

    /**
     * Same three keys and cap as the model version, filled from the saved scheme.
     */
    private Map<String, String> filterBookCabinetModel(SchemesBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(Math.min(bean.getScheme_width(), 4861)));
        map.put("height", String.valueOf(bean.getScheme_height()));
        map.put("errorrange", String.valueOf(bean.getScheme_error_range()));
        return map;
    }

    @Override
    public void getZHG(Map<String, String> params) {
        // The result goes to onScheme, the same callback getRuQiangShi uses, so the callback alone
        // does not show which request produced it.
        CustomServiceFactory.getZHG(params, view)
                .map(new HttpResultFunc<CustomRoomCase>())
                .subscribe(new RxSubscriber<CustomRoomCase>() {
                    @Override
                    public void _next(CustomRoomCase crc) {
                        view.onScheme(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Not declared in the contract; it is reached through the porch route of either getScheme
     * overload.
     */
    public void getXGG(Map<String, String> params) {
        CustomServiceFactory.getXGG(params, view)
                .map(new HttpResultFunc<CustomRoomCase2>())
                .subscribe(new RxSubscriber<CustomRoomCase2>() {
                    @Override
                    public void _next(CustomRoomCase2 crc) {
                        view.onSchemeXGG(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getRuQiangShi(RuQiangShiPost post) {
        // Sends the inner-wall post and delivers the case to onScheme.
        CustomServiceFactory.getSchemeRQS_step1(post, view)
                .map(new HttpResultFunc<CustomRoomCase>())
                .subscribe(new RxSubscriber<CustomRoomCase>() {
                    @Override
                    public void _next(CustomRoomCase crc) {
                        view.onScheme(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getSchemeQW(Map<String, String> params) {
        // Passes the caller's map through unchanged and delivers the case to onSchemQW.
        CustomServiceFactory.getSchemeQW_step1(params, view)
                .map(new HttpResultFunc<CustomRoomCase>())
                .subscribe(new RxSubscriber<CustomRoomCase>() {
                    @Override
                    public void _next(CustomRoomCase crc) {
                        view.onSchemQW(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
    @Override
    public void getSchemeDetail(String schemeId, String from, boolean isEhome) {
        // Only the combination of from equal to "key_from_ehome" and isEhome true uses
        // getCommonInfo; otherwise getSchemeInfo is used. Because equals is called on the literal,
        // a null from takes the else branch. Both branches handle the response the same way.
        if ("key_from_ehome".equals(from)&&isEhome) {
            CustomServiceFactory.getCommonInfo(schemeId,view)
                    .map(new HttpResultFunc<SchemeEditBean>())
                    .subscribe(new RxSubscriber<SchemeEditBean>() {
                        @Override
                        public void _next(SchemeEditBean bean) {
                            SchemesBean serialArray = bean.getSerial_array();
                            // A response without a serial array is reported as an error message
                            // instead of passing null to onGetSchemeDetail.
                            if (serialArray==null){
                                view.error("案例不存在");
                                return;
                            }
                            view.onGetSchemeDetail(serialArray,schemeId);
                        }

                        @Override
                        public void _error(Throwable e) {

                            view.error(e);
                        }
                    });
        }else {
            CustomServiceFactory.getSchemeInfo(schemeId,view)
                    .map(new HttpResultFunc<SchemeEditBean>())
                    .subscribe(new RxSubscriber<SchemeEditBean>() {
                        @Override
                        public void _next(SchemeEditBean bean) {
                            SchemesBean serialArray = bean.getSerial_array();
                            if (serialArray==null){
                                view.error("案例不存在");
                                return;
                            }
                            view.onGetSchemeDetail(serialArray,schemeId);
                        }

                        @Override
                        public void _error(Throwable e) {

                            view.error(e);
                        }
                    });
        }
    }
    @Override
    public void getSchemeDetailByWorks(String worksId) {
        // Looks up a scheme by works id; the scheme id handed to the view comes from the response,
        // not from the argument.
        CustomServiceFactory.getSchemeDetailByWorks(worksId,view)
                .map(new HttpResultFunc<CaseDetailBean>())
                .subscribe(new RxSubscriber<CaseDetailBean>() {
                    @Override
                    public void _next(CaseDetailBean bean) {
                        SchemesBean serialArray = bean.getSerial_array();
                        if (serialArray==null){
                            view.error("案例不存在");
                            return;
                        }
                        view.onGetSchemeDetail(serialArray,bean.getScheme_id());
                    }

                    @Override
                    public void _error(Throwable e) {

                        view.error(e);
                    }
                });
    }

    @Override
    public void getSchemeBZInfo(Map<String, String> params) {
        // Sends the open-standard map and delivers the decoded result to onSchemeBz.
        CustomServiceFactory.getSchemeBZInfo(params, view)
                .map(new HttpResultFunc<OpenStanderResultCase>())
                .subscribe(new RxSubscriber<OpenStanderResultCase>() {
                    @Override
                    public void _next(OpenStanderResultCase osrc) {
                        view.onSchemeBz(osrc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getSchemeZHGYYST(Map<String, String> params) {
        // Sends the TV-stand map and delivers the case to onSchemeZHGYYST.
        CustomServiceFactory.getSchemeZHGYYST(params, view)
                .map(new HttpResultFunc<CustomRoomCase>())
                .subscribe(new RxSubscriber<CustomRoomCase>() {
                    @Override
                    public void _next(CustomRoomCase crc) {
                        view.onSchemeZHGYYST(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getSchemeZHGSJSC(Map<String, String> params) {
        // Sends the writing-table map and delivers the case to onSchemeZHGSJSC.
        CustomServiceFactory.getSchemeZHGSJSC(params, view)
                .map(new HttpResultFunc<CustomRoomCase>())
                .subscribe(new RxSubscriber<CustomRoomCase>() {
                    @Override
                    public void _next(CustomRoomCase crc) {
                        view.onSchemeZHGSJSC(crc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    // Maps the picked hole type to the type the server expects.
    private int getActualHoleType(int holeType) {
        // Works in blocks of four starting at 1, 5, 9 and 13: the first value of each block moves
        // up two, the second and third move down one, and the fourth passes through. For example,
        // 9 becomes 11, 10 becomes 9, 11 becomes 10 and 12 stays 12. Values outside 1 to 15, such
        // as 0 or 16, are returned unchanged.
        if (holeType == 1 || holeType == 5 || holeType == 9 || holeType == 13) {
            return holeType + 2;
        } else if (holeType == 2 || holeType == 6 || holeType == 10 || holeType == 14
                || holeType == 3 || holeType == 7 || holeType == 11 || holeType == 15) {
            return holeType - 1;
        } else {
            return holeType;
        }
    }

    @Override
    public void getYMJ(String schemeId) {
        // No-op.
    }
}
