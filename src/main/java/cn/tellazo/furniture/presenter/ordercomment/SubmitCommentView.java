/*
 * Callbacks for a sent review and for the address of each uploaded picture.
 */
package cn.tellazo.furniture.presenter.ordercomment;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface SubmitCommentView extends BaseView {
    void submitSuccess();

    void uploadSuccess(String url);
}
