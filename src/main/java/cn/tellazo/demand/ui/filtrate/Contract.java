/*
 * Binds the filter screen's view, which receives a MaterialCase, to a presenter whose material
 * call takes a scheme type string.
 */
package cn.tellazo.demand.ui.filtrate;

import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface View extends BaseView {
        void OnMaterial(MaterialCase mc);
    }

    interface Presenter extends BasePresenter<View> {
        void material(String schemeType);
    }

}
