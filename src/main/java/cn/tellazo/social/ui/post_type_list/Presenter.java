/*
 * Loads a paged list of forum articles for one article type and sort order, and hands each result
 * or error to the attached view. setBundle reads the type and sort from the launching intent.
 * After that, onRefresh, onLoadMore and setSort all lead into getForumArticleList, which shares
 * the page counter with them and rolls it back when a request fails. Every request subscription is
 * collected so that detachView can cancel them together.
 */
package cn.tellazo.social.ui.post_type_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.ForumCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
	Contract.View view;
	private CompositeSubscription subscription = new CompositeSubscription();

	/**
	 * Holds the next page to request: onLoadMore sends the current value and then increments it,
	 * so after a refresh requests page 1 this holds 2.
	 */
	private int page = 1;

	@Override
	public void attachView(@NonNull Contract.View view) {
		this.view = view;
	}

	@Override
	public void detachView() {
		view = null ;
		if (subscription != null && ! subscription.isUnsubscribed()){
			subscription.unsubscribe();
		}
	}

	String article_type;
	String sort;

	@Override
	public void setBundle(Activity activity) {
		Intent intent = activity.getIntent() ;
		Bundle bundle =  intent.getExtras();
		// Without extras, both fields keep their previous values, which are null on first use.
		if (bundle == null){
			return;
		}
		this.article_type =  bundle.getString("article_type", null);
		this.sort = bundle.getString("sort", null);
	}

	@Override
	public void getForumArticleList(Integer pagenum,
	                                Integer pagesize,
	                                String article_type,
	                                String sort) {

		// a missing login leaves the user id empty
		String userId = null;
		try {
			userId = DKApplication.getUserId_2();
		} catch (Exception e) {
		}

		Subscription subscription =
				SocialServiceFactory.getForumArticleList(pagenum,pagesize, article_type, userId, sort)
				.map(new HttpResultFunc<ForumCase>())
				.subscribe(new RxSubscriber<ForumCase>() {
					@Override
					public void _next(ForumCase forum) {
						view.onForumArticleList(forum);
					}

					@Override
					public void _error(Throwable throwable) {
						// Rolls the counter back only if no later load has moved it. Loading page
						// 3 leaves page at 4, so a failure resets it to 3 and the next onLoadMore
						// retries page 3.
						if (Presenter.this.page == pagenum + 1) {
							Presenter.this.page = pagenum;
						}
						view.error(throwable);
					}
				});
		this.subscription.add(subscription);
	}

	@Override
	public void setSort(String newSort) {
		this.sort = newSort;
		this.onRefresh();
	}
	
	@Override
	public void onRefresh() {
		this.page = 1;
		this.onLoadMore();
	}
	
	@Override
	public void onLoadMore() {
		this.getForumArticleList(page++, Constant.PAGE_SIZE, this.article_type, sort);
	}
}
