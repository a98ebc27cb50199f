/*
 * Pairs a presenter that uploads a picture and submits an order evaluation, with its token, order
 * id, content, images, star, anonymity flag and type, with a view that receives the upload result
 * as a JSON string.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class EvaluateContract {
    interface Presenter extends BasePresenter<View> {
        void updatePic(String imgPath);

        void evaluateOrder(String access_token, Integer order_id, String content, String imgs, Integer star, Integer is_anonymous, String type);
    }




    interface View extends BaseView {

       void updatePicSuccess(String json);


    }
}
