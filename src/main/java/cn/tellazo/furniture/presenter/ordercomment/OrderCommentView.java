/*
 * The screen side of OrderCommentPresenter, which receives a loaded order review for display.
 */
package cn.tellazo.furniture.presenter.ordercomment;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderCommentInfoBean;

public interface OrderCommentView extends BaseView {

    /**
     * 展示评价详情
     */
    void showCommentDetail(OrderCommentInfoBean orderCommentInfoBean);
}
