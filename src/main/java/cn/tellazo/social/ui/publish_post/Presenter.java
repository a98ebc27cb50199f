/*
 * Validates and submits a new forum post, and uploads pictures for it to Qiniu storage. addArticle
 * checks the fields in order, reports the first failing one to the view as a LocalException, and
 * only then calls the service. uploadPic stores the file path and asks UploadHelper for a token;
 * the token callback onQINiuSucess then runs the actual upload with that path. attachView must
 * come first, because it creates the upload helper and casts the view to the Activity used for the
 * token request.
 */
package cn.tellazo.social.ui.publish_post;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter, UploadHelper.GetTokenListener {
	Contract.View view;
	private CompositeSubscription subscription = new CompositeSubscription();

	private Activity activity;
	private UploadHelper mUploadHelper;
	
	@Override
	public void attachView(@NonNull Contract.View view) {
		this.view = view;
		mUploadHelper = new UploadHelper();
		// The view must itself be an Activity; otherwise this cast throws ClassCastException.
		this.activity = (Activity)view;
	}

	@Override
	public void detachView() {
		view = null ;
		if (subscription != null && ! subscription.isUnsubscribed()){
			subscription.unsubscribe();
		}
	}

	@Override
	public void addArticle(
			String title, 
			String article_type, 
			String content, 
			int apply_times, 
			int country_labels_id) {

		// 标题不可以为空
		if (title == null || title.trim().length() == 0) {
			view.error(new LocalException("请先输入标题"));
			return;
		}
		
		//标题不能小于5个字
		if(TextUtils.getTrimmedLength(title) < 5){
			view.error(new LocalException("帖子标题不小于5个字"));
            return;
		}

		// 文章分类不可以为空
		if (article_type == null || article_type.trim().length() == 0) {
			view.error(new LocalException("请选择帖子所在分类"));
			return;
		}
		
		// 文章正文不可以为空
		if (content == null || 
				StringUtil
				.fromHtml(content.replace("&nbsp;", " "))
				.toString()
				.replace("\n", "")
				.trim()
				.length() == 0) {
			view.error(new LocalException("请输入帖子正文"));
			return;
		}
		
		Subscription subscription = 
				SocialServiceFactory
				.addArticle(title, article_type, content, apply_times, country_labels_id)
				.map(new HttpResultFunc2())
				.compose(new DialogShowFunc<>(view)).
                        subscribe(new Subscriber<BaseResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                view.error(throwable);
                            }

                            @Override
                            public void onNext(BaseResponseBody b) {
                                view.onPublishResult(b);
                            }
                        });

		this.subscription.add(subscription);
	}

	
	/**
	 * Holds the path between uploadPic and the token callback; a second uploadPic call before the
	 * token arrives replaces it.
	 */
	private String uploadFilePath;
	@Override
	public void uploadPic(String filePath) {
		this.uploadFilePath = filePath;
		mUploadHelper.setOnGetTokenListener(this.activity, this);
	}
	

	@Override
	public void onQINiuSucess(String qiniuToken) {
		// The dialog is hidden by the success and both error callbacks.
		if (view == null) {
			return;
		}
		view.showProgressDialog();
		mUploadHelper.setOnQiniuUploadPicListener(qiniuToken, uploadFilePath, new QiniuUpload.UploadPicListener() {

			@Override
			public void onUpload(double upProgress) {
			}

			@Override
			public void onSucess(String key, String url) {
				if (view != null) {
					// The returned url is appended to Constant.domain to form the address passed
					// to the view.
					view.uploadPicSuccess(Constant.domain + url);
					view.hideProgressDialog();
				}
			}

			@Override
			public void onError() {
				// Like onSucess, this path checks the view for null.
				if (view != null) {
					view.hideProgressDialog();
				}
				DkToastUtil.toToast("图片上传失败");
			}

			@Override
			public void onError(String value) {
				if (view != null) {
					view.hideProgressDialog();
				}
				DkToastUtil.toToast("图片上传失败");
			}
		});
	}

	@Override
	public void onQiNiuError() {
		DkToastUtil.toToast("图片上传失败");
	}
}
