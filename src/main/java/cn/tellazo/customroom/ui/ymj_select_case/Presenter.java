/*
 * Builds a request body from a room id and a JSON string, sends it through the service factory
 * with the stored token, and hands the result or the error to the attached view. attachView must
 * run before getYMJScheme, because both callbacks call the stored view.
 */
package cn.tellazo.customroom.ui.ymj_select_case;

import android.support.annotation.NonNull;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.custom_room.YMJSchemeRoomCase;
import cn.tellazo.customroom.pojo.remote.ymj.YMJAreaDataBean;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import com.alibaba.fastjson.JSON;

public class Presenter implements Contract.Presenter {

    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void getYMJScheme(String room_id, String areaData) {
        YMJAreaDataBean areaDataBean = new YMJAreaDataBean();
        areaDataBean.setRoom_id(room_id);

        // fastjson parses the area string into a JSON object or array, so it is sent as structured
        // data rather than as one quoted string; a malformed string throws here, before any
        // request is made.
        Object parse = JSON.parse(areaData);
        areaDataBean.setData(parse);
        // The response goes through HttpResultFunc before the subscriber forwards it to the view
        // as onScheme or error.
        CustomServiceFactory
                .createSingleYMJScheme(DKApplication.getToken(),areaDataBean,view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<YMJSchemeRoomCase>() {
                    @Override
                    public void _next(YMJSchemeRoomCase ymjsrc) {
                        view.onScheme(ymjsrc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
