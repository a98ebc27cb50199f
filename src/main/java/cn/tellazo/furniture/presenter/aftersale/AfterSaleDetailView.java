package cn.tellazo.furniture.presenter.aftersale;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleBean;

/**
 * 售后详情
 */

public interface AfterSaleDetailView extends BaseView {
	/**取消售后申请成功*/
	void cancelAfterSaleSucc();
	/**显示售后详情*/
	void showAfterSaleDetail(AfterSaleBean bean);
}
