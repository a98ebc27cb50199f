/*
 * Wraps each remote call exposed by SocialService (banners, forum articles and comments, courses,
 * news, message boxes, logistics, demands, notifications and hot search) in a ready-to-subscribe
 * RxJava 1 Observable. Every endpoint comes as a pair of static methods: the plain one builds the
 * chain, and the overload taking a BaseView builds the same chain with one extra compose step that
 * applies the transformer from bindToLifecycle. Each chain gets the service from BaseApi and runs
 * subscription on the io scheduler. It delivers results on the Android main thread, moves
 * unsubscription back to io, and replaces any error with the throwable returned by
 * ExceptionHandle.handleException. No state is shared between calls, and nothing here subscribes,
 * so the caller's subscribe is what starts the work.
 */
package cn.tellazo.dklibrary.api.social;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseRecommend;
import cn.tellazo.dklibrary.pojo.social.remote.ActivityInfoCase;
import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase;
import cn.tellazo.dklibrary.pojo.social.remote.InformationCase;
import cn.tellazo.dklibrary.pojo.social.remote.MyDemandMessagesCase;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.dklibrary.pojo.social.remote.PostDetailsCase;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentCase;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentDetailCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogistDetail;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogisticsMessage;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MyMsgCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgDetailCase;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields and only static methods, and each call assembles a new chain. None of the
 * sixty-two methods delegates to another, so any change to the shared operator order has to be
 * repeated in every one of them.
 */
public final class SocialServiceFactory {

    /**
     * 获取banner列表
     * @param bannerType
     * @param positionCode
     */
    public static Observable<BaseResponseBody<BannerResult>> getBannerList(final String bannerType,
                                                                           final String positionCode) {
        // Forwards bannerType and positionCode unchanged to the service, with no null or blank
        // check. subscribeOn(io) keeps the service call off the main thread, and
        // observeOn(mainThread) lets the subscriber touch views in onNext. onErrorResumeNext swaps
        // the raw throwable for the one handleException returns before onError sees it.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getBannerList(bannerType, positionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取banner列表
     *
     * @param bannerType
     * @param positionCode
     * @param baseView     加入生命周期
     */
    public static Observable<BaseResponseBody<BannerResult>> getBannerList(final String bannerType,
                                                                           final String positionCode,
                                                                           final BaseView baseView) {
        // Same chain as the two-argument overload, with compose inserted after the threading
        // operators. baseView.bindToLifecycle() is invoked while the chain is being assembled, so
        // a null baseView throws NullPointerException from this method before any Observable is
        // returned. Because compose sits before onErrorResumeNext, errors from both the request
        // and the transformer still pass through handleException.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getBannerList(bannerType, positionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 查询所有文章列表
     *
     * @param page
     * @param pageSize
     * @param type
     * @param category
     * @param tags
     */
    public static Observable<BaseResponseBody<ForumCase>> getForumArticleList(final Integer page,
                                                                              final Integer pageSize,
                                                                              final String type,
                                                                              final String category,
                                                                              final String tags) {
        // Passes page, pageSize, type, category and tags to getForumArticleList in that order.
        // page and pageSize are boxed, so they may be null; a null is passed on as null, and no
        // default page or size is applied here. The emitted BaseResponseBody carries a ForumCase.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumArticleList(page, pageSize, type, category, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 查询所有文章列表
     *
     * @param page
     * @param pageSize
     * @param type
     * @param category
     * @param tags
     * @param baseView 加入生命周期
     */
    public static Observable<BaseResponseBody<ForumCase>> getForumArticleList(final Integer page,
                                                                              final Integer pageSize,
                                                                              final String type,
                                                                              final String category,
                                                                              final String tags,
                                                                              final BaseView baseView) {
        // Lifecycle-bound variant of the article list query. Every BaseView overload uses the same
        // order: subscribeOn, observeOn, unsubscribeOn, compose, then onErrorResumeNext. Moving
        // compose after onErrorResumeNext would make the transformer receive the already mapped
        // error instead of the raw one.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumArticleList(page, pageSize, type, category, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取文章详情
     *
     * @param articleId
     * @param userId
     */
    public static Observable<BaseResponseBody<PostDetailsCase>> articleDetail(final String articleId,
                                                                              final String userId) {
        // Fetches one article by articleId together with userId and emits a PostDetailsCase.
        // observeOn comes before onErrorResumeNext, so the handleException lambda runs on the
        // Android main thread when onError arrives. That mapping therefore has to stay quick and
        // must not block.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleDetail(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取文章详情
     *
     * @param articleId
     * @param userId
     * @param baseView  加入生命周期
     */
    public static Observable<BaseResponseBody<PostDetailsCase>> articleDetail(final String articleId,
                                                                              final String userId,
                                                                              final BaseView baseView) {
        // Detail request tied to baseView. Because of unsubscribeOn(io), dropping the subscription
        // schedules the upstream unsubscribe work on the io scheduler instead of running it on the
        // main thread.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleDetail(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 添加一篇文章
     *
     * @param title
     * @param content
     * @param tags
     * @param forum
     * @param account
     */
    public static Observable<BaseResponseBody> addArticle(final String title,
                                                                   final String content,
                                                                   final String tags,
                                                                   final int forum,
                                                                   final int account) {
        // Posts a new article built from title, content and tags plus the int values forum and
        // account. Primitive ints cannot be null, so callers always supply a number. The result is
        // the raw BaseResponseBody type, so any payload comes back untyped and needs a cast to be
        // read.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .addArticle(title, content, tags, forum, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 添加一篇文章
     *
     * @param title
     * @param content
     * @param tags
     * @param forum
     * @param account
     * @param baseView  加入生命周期
     */
    public static Observable<BaseResponseBody> addArticle(final String title,
                                                                   final String content,
                                                                   final String tags,
                                                                   final int forum,
                                                                   final int account,
                                                                   final BaseView baseView) {
        // BaseView overload of addArticle, identical apart from compose. The six-argument form
        // does not call the five-argument one, so a change to the parameter list has to be made in
        // both methods and in the service method they call.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .addArticle(title, content, tags, forum, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 给文章点赞
     *
     * @param articleId
     * @param userId
     */
    public static Observable<BaseResponseBody> articlePraise(final String articleId,
                                                                      final String userId) {
        // Sends a praise for articleId on behalf of userId and emits a raw BaseResponseBody.
        // Nothing here caches or guards the outcome, so whether a second subscription repeats the
        // request depends only on the Observable the service returns.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articlePraise(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 给文章点赞
     *
     * @param articleId
     * @param userId
     * @param baseView  加入生命周期
     */
    public static Observable<BaseResponseBody> articlePraise(final String articleId,
                                                                      final String userId,
                                                                      final BaseView baseView) {
        // Lifecycle-bound praise call. bindToLifecycle() is evaluated once per call to this
        // method, when compose is assembled, and not once per subscription. In RxJava 1, compose
        // applies its transformer immediately.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articlePraise(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 收藏或取消收藏文章
     *
     * @param articleId
     * @param userId
     */
    public static Observable<BaseResponseBody> articleCollect(final String articleId,
                                                                       final String userId) {
        // Sends only articleId and userId to articleCollect and passes no target state. The caller
        // of this method therefore cannot choose between collecting and uncollecting; the single
        // call covers both.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleCollect(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 收藏或取消收藏文章
     *
     * @param articleId
     * @param userId
     * @param baseView  加入生命周期
     */
    public static Observable<BaseResponseBody> articleCollect(final String articleId,
                                                                       final String userId,
                                                                       final BaseView baseView) {
        // BaseView variant of articleCollect. Results reach the subscriber on the main thread, so
        // a UI toggle can be flipped directly in onNext. Errors arrive on the main thread as well,
        // already replaced by handleException's throwable.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleCollect(articleId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 搜索文章
     * @method articleSearch
     * @param keywords
     * @param page
     * @param pageSize
     * @param forumId
     * @param type
     * @param tags
     */
    public static Observable<BaseResponseBody<ForumCase>> articleSearch(final String keywords,
                                                                                     final Integer page,
                                                                                     final Integer pageSize,
                                                                                     final String forumId,
                                                                                     final String type,
                                                                                     final String tags) {
        // Searches with keywords, page, pageSize, forumId, type and tags, and emits a ForumCase,
        // the same payload type as the article list. Argument order must match the service
        // signature exactly. Four Strings sit side by side, so a swap would still compile.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleSearch(keywords, page, pageSize, forumId, type, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 搜索文章
     * @method articleSearch
     * @param keywords
     * @param page
     * @param pageSize
     * @param forumId
     * @param type
     * @param tags
     * @param baseView  加入生命周期
     */
    public static Observable<BaseResponseBody<ForumCase>> articleSearch(final String keywords,
                                                                                     final Integer page,
                                                                                     final Integer pageSize,
                                                                                     final String forumId,
                                                                                     final String type,
                                                                                     final String tags,
                                                                                     final BaseView baseView) {
        // Lifecycle-bound search. Each call builds an independent chain, and nothing here cancels
        // an earlier search. A caller that runs several searches in a row has to drop stale
        // subscriptions itself.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .articleSearch(keywords, page, pageSize, forumId, type, tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取文章评论列表
     * @param articleId
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<CommentCase>> getForumComments(final String articleId,
                                                                             final Integer page,
                                                                             final Integer pageSize) {
        // Requests a page of comments for articleId using page and pageSize, and emits a
        // CommentCase. Paging is left to the caller: after page 1, the caller passes 2 to get the
        // next page, because nothing here tracks position.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumComments(articleId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取文章评论列表
     * @param articleId
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<CommentCase>> getForumComments(final String articleId,
                                                                             final Integer page,
                                                                             final Integer pageSize,
                                                                             final BaseView baseView) {
        // Comment list bound to baseView. Passing null for baseView fails at once with
        // NullPointerException, so code without a BaseView must use the three-argument overload
        // instead.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumComments(articleId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 回复文章评论
     * @param articleId
     * @param accountName
     * @param replyContent
     * @param replyId
     * @param selectFile
     */
    public static Observable<BaseResponseBody> replyArticle(final String articleId,
                                                                     final String accountName,
                                                                     final String replyContent,
                                                                     final String replyId,
                                                                     final String selectFile) {
        // Replies to articleId with accountName, replyContent, replyId and selectFile, all as
        // Strings. selectFile is forwarded as a plain String value; no file body is built in this
        // class. Only a raw BaseResponseBody is emitted.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .replyArticle(articleId, accountName, replyContent, replyId, selectFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 回复文章评论
     * @param articleId
     * @param accountName
     * @param replyContent
     * @param replyId
     * @param selectFile
     * @param baseView
     */
    public static Observable<BaseResponseBody> replyArticle(final String articleId,
                                                                     final String accountName,
                                                                     final String replyContent,
                                                                     final String replyId,
                                                                     final String selectFile,
                                                                     final BaseView baseView) {
        // BaseView overload of replyArticle. Five adjacent String parameters are forwarded by
        // position, and the compiler cannot catch a swap, so keeping their order identical to the
        // service method is the only thing that keeps them apart.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .replyArticle(articleId, accountName, replyContent, replyId, selectFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取评论详情
     * @param articleId
     */
    public static Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(final String articleId) {
        // Loads one comment's detail and emits a CommentDetailCase. The parameter named articleId
        // is the only value forwarded to getCommentDetail; there is no paging.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getCommentDetail(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取评论详情
     * @param articleId
     * @param baseView
     */
    public static Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(final String articleId,
                                                                                   final BaseView baseView) {
        // Lifecycle-bound comment detail. The returned Observable already has every scheduler set,
        // so a caller adds another observeOn only if it wants delivery somewhere other than the
        // main thread.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getCommentDetail(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 推荐课程
     * @method courseRecommend
     */
    public static Observable<BaseResponseBody<CourseRecommend>> courseRecommend(){
        // Takes no arguments and emits a CourseRecommend. The service call receives nothing from
        // this method, so the request carries no caller-supplied input.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .courseRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 推荐课程
     * @method courseRecommend
     * @param baseView
     */
    public static Observable<BaseResponseBody<CourseRecommend>> courseRecommend(final BaseView baseView){
        // courseRecommend bound to baseView. The only input is the view itself, which feeds
        // compose and never reaches the service call.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .courseRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 课程列表
     * @method getCourseList
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<CourseCase>> getCourseList(final Integer page,
                                                                         final Integer pageSize) {
        // Pages through courses with page and pageSize and emits a CourseCase. Both are boxed
        // Integers, so through autoboxing a caller can pass int literals such as 1 and 20
        // directly.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getCourseList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 课程列表
     * @method getCourseList
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<CourseCase>> getCourseList(final Integer page,
                                                                         final Integer pageSize,
                                                                         final BaseView baseView){
        // Course list with lifecycle binding. Like every method here, it returns the Observable at
        // once without blocking; the service call runs on the io scheduler only after someone
        // subscribes.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getCourseList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取会员中心三级菜单的新闻资讯
     * @method getNewsList
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<InformationCase>> getNewsList(final Integer page,
                                                                            final Integer pageSize){
        // Requests a page of news entries by page and pageSize and emits an InformationCase. A
        // failure on any page surfaces as handleException's throwable, so a paging caller can keep
        // its current page number and retry with the same values.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNewsList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取会员中心三级菜单的新闻资讯
     * @method getNewsList
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<InformationCase>> getNewsList(final Integer page,
                                                                            final Integer pageSize,
                                                                            final BaseView baseView){
        // News list tied to baseView. compose comes after observeOn, so the transformer receives
        // events that are already on the main thread.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNewsList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 会员中心三级菜单显示详细的消息
     * @method getNewsInfo
     * @param id
     */
    public static Observable<BaseResponseBody<NewSDetailCase>> getNewsInfo(final String id){
        // Fetches a single news item by id and emits a NewSDetailCase. The id is forwarded
        // untouched, so an empty or null id reaches the service exactly as given.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNewsInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 会员中心三级菜单显示详细的消息
     * @method getNewsInfo
     * @param id
     * @param baseView
     */
    public static Observable<BaseResponseBody<NewSDetailCase>> getNewsInfo(final String id,
                                                                           final BaseView baseView){
        // BaseView overload of getNewsInfo, identical apart from the compose step placed between
        // unsubscribeOn and onErrorResumeNext. Keep compose in that position when editing, so the
        // error mapping stays the last operator.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNewsInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 我的消息盒子主页
     * @method myMessageBox
     * @param accountId
     */
    public static Observable<BaseResponseBody<MyMsgCase>> myMessageBox(final String accountId){
        // Loads the message box summary for accountId and emits a MyMsgCase. accountId is the only
        // input, and this class reads no stored account, so the caller must supply it.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .myMessageBox(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 我的消息盒子主页
     * @method myMessageBox
     * @param accountId
     * @param baseView
     */
    public static Observable<BaseResponseBody<MyMsgCase>> myMessageBox(final String accountId,
                                                                       final BaseView baseView){
        // Message box with lifecycle binding. The subscriber's onNext, onError and onCompleted all
        // run on the Android main thread, because observeOn comes before the remaining operators.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .myMessageBox(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 客服消息（官方消息）
     * @method getOfficialMessages
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<OfficalMsgCase>> getOfficialMessages(final Integer page,
                                                                                   final Integer pageSize){
        // Pages the official messages by page and pageSize and emits an OfficalMsgCase. Unlike
        // myMessageBox, no account id is passed from here.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getOfficialMessages(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 客服消息（官方消息）
     * @method getOfficialMessages
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<OfficalMsgCase>> getOfficialMessages(final Integer page,
                                                                                   final Integer pageSize,
                                                                                   final BaseView baseView){
        // Official message list bound to baseView. The composed Observable is returned as is, so
        // any operators the caller adds run after the error mapping and see handleException's
        // throwable, not the original one.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getOfficialMessages(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 客服消息（官方消息）详细
     * @method getOfficialMessageDetail
     * @param id
     */
    public static Observable<BaseResponseBody<OfficalMsgDetailCase>> getOfficialMessageDetail(final String id){
        // Fetches one official message by id and emits an OfficalMsgDetailCase, with the same
        // threading and error mapping as the list call.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getOfficialMessageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 客服消息（官方消息）详细
     * @method getOfficialMessageDetail
     * @param id
     * @param baseView
     */
    public static Observable<BaseResponseBody<OfficalMsgDetailCase>> getOfficialMessageDetail(final String id,
                                                                                               final BaseView baseView){
        // Lifecycle-bound official message detail. The id String is the only value sent to the
        // service.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getOfficialMessageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取活动详情
     * @param activityId
     */
    public static Observable<BaseResponseBody<ActivityInfoCase>> getActivityInfo(final String activityId){
        // Requests activity details for activityId and emits an ActivityInfoCase. A failure
        // reaches the subscriber as onError carrying the mapped throwable, not as a response body.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getActivityInfo(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取活动详情
     * @param activityId
     * @param baseView
     */
    public static Observable<BaseResponseBody<ActivityInfoCase>> getActivityInfo(final String activityId,
                                                                               final BaseView baseView){
        // Activity detail bound to baseView. Like every method here, it gets its own service
        // object from BaseApi instead of sharing one with the plain overload.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getActivityInfo(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取圈子消息
     * @method getForumMessages
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<ForumMsgCase>> getForumMessages(final Integer page,
                                                                               final Integer pageSize){
        // Pages forum messages by page and pageSize and emits a ForumMsgCase. Boxed page values
        // let null through unchanged, so choosing a default page is up to the caller.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumMessages(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取圈子消息
     * @method getForumMessages
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<ForumMsgCase>> getForumMessages(final Integer page,
                                                                               final Integer pageSize,
                                                                               final BaseView baseView){
        // Forum messages with lifecycle binding. The extra baseView argument is the only
        // difference from the plain overload, so both emit the same payload type and map errors
        // the same way.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getForumMessages(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取物流详细
     * @method getLogisticsDetail
     * @param accountId
     */
    public static Observable<BaseResponseBody<LogistDetail>> getLogisticsDetail(final String accountId){
        // Gets logistics detail using accountId and emits a LogistDetail. The account id is the
        // only value sent, so the request carries no paging parameters from here.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getLogisticsDetail(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取物流详细
     * @method getLogisticsDetail
     * @param accountId
     * @param baseView
     */
    public static Observable<BaseResponseBody<LogistDetail>> getLogisticsDetail(final String accountId,
                                                                                final BaseView baseView){
        // Logistics detail bound to baseView. A null accountId is forwarded as is, while a null
        // baseView throws before the Observable is returned.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getLogisticsDetail(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取物流消息
     * @method getLogisticsMessage
     */
    public static Observable<BaseResponseBody<LogisticsMessage>> getLogisticsMessage(){
        // Takes no arguments and emits a LogisticsMessage. Unlike getLogisticsDetail, it sends no
        // accountId.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getLogisticsMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取物流消息
     * @method getLogisticsMessage
     * @param baseView
     */
    public static Observable<BaseResponseBody<LogisticsMessage>> getLogisticsMessage(final BaseView baseView){
        // Logistics message call bound to baseView. Because delivery happens on the main thread,
        // the subscriber can bind the LogisticsMessage straight to views.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getLogisticsMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取需求消息第一页
     * @method getDemandMessages
     */
    public static Observable<BaseResponseBody<DemandMessagesCase>> getDemandMessages(){
        // Calls getDemandMessages with no arguments and emits a DemandMessagesCase. There is no
        // page parameter, so this method passes no paging value at all.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getDemandMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取需求消息第一页
     * @method getDemandMessages
     * @param baseView
     */
    public static Observable<BaseResponseBody<DemandMessagesCase>> getDemandMessages(final BaseView baseView){
        // Demand messages bound to baseView. getAllDemandMessages produces the same
        // DemandMessagesCase type and differs only in sending an accountId.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getDemandMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取所有需求消息第一页
     * @method getAllDemandMessages
     * @param accountId
     */
    public static Observable<BaseResponseBody<DemandMessagesCase>> getAllDemandMessages(final String accountId){
        // Sends accountId to getAllDemandMessages and emits a DemandMessagesCase, the same payload
        // type as getDemandMessages, so code that handles one response type handles both.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getAllDemandMessages(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取所有需求消息第一页
     * @method getAllDemandMessages
     * @param accountId
     * @param baseView
     */
    public static Observable<BaseResponseBody<DemandMessagesCase>> getAllDemandMessages(final String accountId,
                                                                                        final BaseView baseView){
        // Lifecycle-bound variant. The accountId String is passed as is, so empty and null values
        // reach the service unchanged.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getAllDemandMessages(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取通知
     * @method getNotifications
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<NotificationsCase>> getNotifications(final Integer page,
                                                                                    final Integer pageSize){
        // Pages notifications by page and pageSize and emits a NotificationsCase. This class does
        // not fix whether page numbering starts at 0 or 1, so callers must follow whatever the
        // service expects.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNotifications(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取通知
     * @method getNotifications
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<NotificationsCase>> getNotifications(final Integer page,
                                                                                    final Integer pageSize,
                                                                                    final BaseView baseView){
        // Notifications with lifecycle binding. handleException is called inside the lambda only
        // when an error arrives, so a successful response never passes through it.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getNotifications(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 发信息
     * @method sendMessage
     * @param senderId
     * @param receiverId
     * @param id
     * @param message
     */
    public static Observable<BaseResponseBody> sendMessage(final String senderId,
                                                                    final String receiverId,
                                                                    final String id,
                                                                    final String message){
        // Sends message from senderId to receiverId, tagged with id, and emits a raw
        // BaseResponseBody. The four Strings are positional: swapping senderId and receiverId here
        // would still compile and would send the message the other way.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .sendMessage(senderId, receiverId, id, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 发信息
     * @method sendMessage
     * @param senderId
     * @param receiverId
     * @param id
     * @param message
     * @param baseView
     */
    public static Observable<BaseResponseBody> sendMessage(final String senderId,
                                                                    final String receiverId,
                                                                    final String id,
                                                                    final String message,
                                                                    final BaseView baseView){
        // BaseView overload of sendMessage. Neither overload calls the other, so both must forward
        // their arguments in the same order.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .sendMessage(senderId, receiverId, id, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 需求聊天的详细
     * @method getMessageDetail
     * @param senderId
     * @param receiverId
     * @param demandId
     * @param page
     */
    public static Observable<BaseResponseBody<DemandPrivateMessageCase>> getMessageDetail(final String senderId,
                                                                                          final String receiverId,
                                                                                          final String demandId,
                                                                                          final Integer page){
        // Loads the chat between senderId and receiverId for demandId at the given page and emits
        // a DemandPrivateMessageCase. Only page is sent; no page size is passed from here.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMessageDetail(senderId, receiverId, demandId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 需求聊天的详细
     * @method getMessageDetail
     * @param senderId
     * @param receiverId
     * @param demandId
     * @param page
     * @param baseView
     */
    public static Observable<BaseResponseBody<DemandPrivateMessageCase>> getMessageDetail(final String senderId,
                                                                                          final String receiverId,
                                                                                          final String demandId,
                                                                                          final Integer page,
                                                                                          final BaseView baseView){
        // Lifecycle-bound chat detail. Every call returns an independent Observable, so loading
        // each further page needs its own call and its own subscription.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMessageDetail(senderId, receiverId, demandId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取自己的文章/帖子
     * @method getMyArticleList
     * @param page
     * @param pageSize
     */
    public static Observable<BaseResponseBody<ForumCase>> getMyArticleList(final Integer page,
                                                                            final Integer pageSize){
        // Pages the current user's articles by page and pageSize and emits the same ForumCase as
        // the public list and search. No user id is passed from here.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyArticleList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取自己的文章/帖子
     * @method getMyArticleList
     * @param page
     * @param pageSize
     * @param baseView
     */
    public static Observable<BaseResponseBody<ForumCase>> getMyArticleList(final Integer page,
                                                                            final Integer pageSize,
                                                                            final BaseView baseView){
        // Own-article list bound to baseView. Errors from this call reach onError on the main
        // thread, already mapped by handleException.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyArticleList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 删除自己的文章/帖子
     * @method delOwnerArticle
     * @param articleId
     */
    public static Observable<BaseResponseBody> delOwnerArticle(final String articleId){
        // Deletes the article identified by articleId and emits a raw BaseResponseBody. There is
        // no confirmation step in this method, so any confirmation must happen before it is
        // called.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .delOwnerArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 删除自己的文章/帖子
     * @method delOwnerArticle
     * @param articleId
     * @param baseView
     */
    public static Observable<BaseResponseBody> delOwnerArticle(final String articleId,
                                                               final BaseView baseView){
        // Delete call bound to baseView. Nothing here updates cached or displayed data, so after a
        // success the caller has to refresh any list itself.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .delOwnerArticle(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取自己收藏的文章列表
     * @method getMyArticleCollections
     * @param page
     */
    public static Observable<BaseResponseBody<ForumCase>> getMyArticleCollections(final Integer page){
        // Fetches the user's collected articles for page and emits a ForumCase. There is no
        // pageSize parameter.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyArticleCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取自己收藏的文章列表
     * @method getMyArticleCollections
     * @param page
     * @param baseView
     */
    public static Observable<BaseResponseBody<ForumCase>> getMyArticleCollections(final Integer page,
                                                                                  final BaseView baseView){
        // Collected articles with lifecycle binding. Only page and baseView are taken, so the
        // caller cannot choose the page length here.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyArticleCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取自己发布的需求第一页
     * @method getMyDemandMessages
     * @param accountId
     */
    public static Observable<BaseResponseBody<MyDemandMessagesCase>> getMyDemandMessages(final String accountId){
        // Sends accountId to getMyDemandMessages and emits a MyDemandMessagesCase. This payload
        // type differs from the DemandMessagesCase used by the other demand calls.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyDemandMessages(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取自己发布的需求第一页
     * @method getMyDemandMessages
     * @param accountId
     * @param baseView
     */
    public static Observable<BaseResponseBody<MyDemandMessagesCase>> getMyDemandMessages(final String accountId,
                                                                                         final BaseView baseView){
        // Lifecycle-bound own-demand query. The same subscribeOn, observeOn and unsubscribeOn
        // sequence comes before compose, as in every other overload.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getMyDemandMessages(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取圈子默认文字/初始化默认文字
     * @method getHotSearch
     */
    public static Observable<BaseResponseBody<Map<String, List<String>>>> getHotSearch(){
        // Takes no arguments and emits a Map from String to List<String>. The generic type is kept
        // unchanged, so each key's list can be read without casts, and Map.get returns null for a
        // missing key.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取圈子默认文字/初始化默认文字
     * @method getHotSearch
     * @param baseView
     */
    public static Observable<BaseResponseBody<Map<String, List<String>>>> getHotSearch(final BaseView baseView){
        // Hot search bound to baseView, the last method in the class. A new endpoint added here
        // should follow the same pair pattern, so callers keep the choice between a
        // lifecycle-bound and an unbound Observable.
        return BaseApi.getRetrofitInstance()
                .create(SocialService.class)
                .getHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }
}
