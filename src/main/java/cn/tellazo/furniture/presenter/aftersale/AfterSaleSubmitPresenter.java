/*
 * Uploads one evidence picture and submits an after-sale request. Uploading takes two steps:
 * uploadPic stores the file path and registers this presenter with UploadHelper, then
 * onQINiuSucess receives a token and uploads the stored path. On success it hands the view
 * Constant.domain plus the returned key. Submission is a separate request whose result goes to the
 * view.
 */
package cn.tellazo.furniture.presenter.aftersale;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper;

import java.util.List;

public class AfterSaleSubmitPresenter implements BasePresenter<AfterSaleSubmitView>
		, UploadHelper.GetTokenListener {

	private AfterSaleSubmitView view;
	private UploadHelper mUploadHelper;
	/**
	 * Taken by casting the view, so attachView needs a view that is an Activity.
	 */
	private Activity activity;
	/**
	 * Shared between uploadPic and the later token callback; a second uploadPic before the token
	 * arrives replaces the path to upload.
	 */
	private String uploadFilePath;

	@Override
	public void attachView(@NonNull AfterSaleSubmitView view) {
		// The helper exists only after attachView, so uploadPic must follow it.
		mUploadHelper = new UploadHelper();
		this.view = view;
		this.activity = (Activity) view;
	}

	@Override
	public void detachView() {
		view = null;
	}

	public void uploadPic(String path) {
		uploadFilePath = path;
		mUploadHelper.setOnGetTokenListener(activity, this);
	}

	/**
	 * 申请售后
	 *
	 * @param orderItemId 订单id
	 * @param reason      申请原因
	 * @param require     售后要求
	 * @param pics        图片凭证
	 * @param phone       手机号
	 */
	public void submitRequestAfterSale(String orderItemId,
									   String reason, String require, List<String> pics, String phone) {
		// No null check here, so this must be called while a view is attached.
		view.showProgressDialog();
		// HttpResultFunc2 turns a code other than 200 into an error with the server's message.
		OrderServiceFactory.requestAfterSale(orderItemId, reason, require, pics, phone).map(new HttpResultFunc2())
				.subscribe(new RxSubscriber<BaseResponseBody>() {
					@Override
					public void _next(BaseResponseBody o) {
						if (view != null) {
							view.submitSuccess();
							view.hideProgressDialog();
						}
					}

					@Override
					public void _error(Throwable e) {
						if (view != null) {
							view.hideProgressDialog();
							view.error(e.getMessage());
						}
					}
				});
	}

	@Override
	public void onQINiuSucess(String qiniuToken) {
		// The token can arrive after detach; returning here avoids showing a dialog nobody will
		// hide.
		if (view == null) {
			return;
		}
		view.showProgressDialog();
		/**************七牛上传图片**************/
		mUploadHelper.setOnQiniuUploadPicListener(
				qiniuToken,
				uploadFilePath,
				new QiniuUpload.UploadPicListener() {
					@Override
					public void onSucess(String picUrl, String key) {
						if (view != null) {
							// The picture's address is rebuilt from the key; the picUrl argument
							// is not used.
							view.uploadSuccess(Constant.domain + key);
							view.hideProgressDialog();
						}
					}

					@Override
					public void onError() {
						if (view != null) {
							view.hideProgressDialog();
						}
						// The toast goes through DkToastUtil, so it shows even when no view is
						// attached.
						DkToastUtil.toToast("图片上传失败");
					}

					@Override
					public void onError(String code) {
						if (view != null) {
							view.hideProgressDialog();
						}
						DkToastUtil.toToast("图片上传失败");
					}

					@Override
					public void onUpload(double percent) {

					}
				});
	}

	@Override
	public void onQiNiuError() {
		if (view != null) {
			view.error("图片上传失败");
		}
	}

}
