/*
 * Declares the contract for the publish-post screen. The view receives publish responses and
 * uploaded image URLs, and the presenter validates and sends a new article and uploads a picture
 * from a file path.
 */
package cn.tellazo.social.ui.publish_post;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

public class Contract {
	interface View extends BaseView{
		void onPublishResult(BaseResponseBody b);
		void uploadPicSuccess(String url);
	}

	interface Presenter extends BasePresenter<View>{

		/**
		 * 发布帖子
		 * @param title 为标题
		 * @param article_type 为文章类型
		 * @param content 为文章内容
		 */
		void addArticle(String title,
		                String article_type,
		                String content,
		                int apply_times,
		                int country_labels_id);
		void uploadPic(String filePath);
	}
}
