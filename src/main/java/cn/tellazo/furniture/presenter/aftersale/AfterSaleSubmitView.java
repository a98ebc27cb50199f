/*
 * Callbacks for a finished picture upload and a successful after-sale submission.
 */
package cn.tellazo.furniture.presenter.aftersale;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

/**
 * 售后提交申请
 */

public interface AfterSaleSubmitView extends BaseView {
	void uploadSuccess(String id);
	void submitSuccess();
}
