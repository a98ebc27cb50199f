/*
 * Declares the screen and presenter pair for picking a scheme case: the presenter requests a
 * scheme and the view receives the result.
 */
package cn.tellazo.customroom.ui.ymj_select_case;

import cn.tellazo.customroom.pojo.remote.custom_room.YMJSchemeRoomCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {
    interface View extends BaseView {

        void onScheme(YMJSchemeRoomCase customRoomCase);
    }

    interface Presenter extends BasePresenter<View> {

        void getYMJScheme(String scheme_id,String water_mark);
    }
}
