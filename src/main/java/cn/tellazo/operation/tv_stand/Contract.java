/*
 * Pairs a view that receives a map of string keys to integer counts with a presenter that requests
 * it from length, depth and height, plus four shared constants.
 */
package cn.tellazo.operation.tv_stand;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import java.util.Map;

public interface Contract {
    interface View extends BaseView {
        void onSchemeZHGYYST(Map<String , Integer> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getSchemeZHGYYST(int length, int depth, int height);
    }

    String RHONE        = "GS";
    String TABLE        = "TS";
    int SIDE_LAP        = 0;
    int EMBEDDED        = 1;
}
