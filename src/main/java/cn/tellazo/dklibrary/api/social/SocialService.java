package cn.tellazo.dklibrary.api.social;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description: 微社区接口等等
 */

public interface SocialService {

    /**
     * 轮播图
     *
     * @param device_type
     * @param module_type
     * @return
     */

    @FormUrlEncoded
    @POST("banner/index")
    Observable<BaseResponseBody<BannerResult>> getBannerList(@Field("device_type") String device_type, @Field("module_type") String module_type);


    /**
     * 获取资讯列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("News/getList")
    Observable<BaseResponseBody<InformationCase>> getNewsList(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);


    /**
     * 获取资讯详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("News/getInfo")
    Observable<BaseResponseBody<NewSDetailCase>> getNewsInfo(@Field("news_id") String news_id);



    /**
     * 获取话题列表数据
     *
     * @param pageIndex   当前页
     * @param pageSize    每页条数，默认为10
     * @param article_type       类别(可传值：all-全部 choiceness-精品 strategy-攻略 customization-定制)
     * @param at_user_id  关于谁的，即 个人中心页的钥匙ID,
     * @param sort        全部列表排序(传值：hot-最热升序排列 time-最新降序排序 默认最新)
     * @return
     */
    @GET("forum/getArticleList")
    Observable<BaseResponseBody<ForumCase>> getForumArticleList(@Query("page_index") Integer pageIndex, @Query("page_size") Integer pageSize, @Query("article_type") String article_type, @Query("at_user_id") String at_user_id, @Query("sort") String sort);


    /**
     * 发布话题
     */
    @FormUrlEncoded
    @POST("forum/addArticle")
    Observable<BaseResponseBody> addArticle(@Field("article_title") String article_title, @Field("article_classify") String article_classify, @Field("article_content") String article_content, @Field("scheme_id") int scheme_id, @Field("product_id") int product_id);



    /**
     * 获取我的收藏
     *
     * @param page_index
     * @return
     */
    @FormUrlEncoded
    @POST("forum/getMyArticleCollections")
    Observable<BaseResponseBody<ForumCase>> getMyArticleCollections(@Field("page_index") Integer page_index);

    /**
     * 获取我的发布
     */
    @FormUrlEncoded
    @POST("forum/getMyArticleList")
    Observable<BaseResponseBody<ForumCase>> getMyArticleList(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);

    /**
     * 删除我的话题
     */
    @FormUrlEncoded
    @POST("forum/delOwnerArticle")
    Observable<BaseResponseBody> delOwnerArticle(@Field("article_id") String article_id);

    /**
     * 话题点赞
     *
     * @param article_id    文章id
     * @param collect_type  点赞类型 0 取消点赞 1 点赞
     * @return
     */
    @FormUrlEncoded
    @POST("forum/articlePraise")
    Observable<BaseResponseBody> articlePraise(@Field("article_id") String article_id, @Field("praise_type") String collect_type);


    /**
     * 话题搜索
     * @param keyword
     * @param page_index
     * @param page_size
     * @param at_user_id
     * @param article_type
     * @param sort
     * @return
     */
    @FormUrlEncoded
    @POST("forum/articleSearch")
    Observable<BaseResponseBody<ForumCase>> articleSearch(@Field("keyword") String keyword, @Field("page_index") Integer page_index, @Field("page_size") Integer page_size, @Field("at_user_id") String at_user_id, @Field("article_type") String article_type, @Field("sort") String sort);


    /**
     * 热门搜索
     * @return
     */
    @GET("forum/getHotSearch")
    Observable<BaseResponseBody<Map<String, List<String>>>> getHotSearch();

    /**
     * 话题收藏
     *
     * @param article_id    文章id
     * @param collect_type  收藏类型 0 取消收藏 1 收藏
     * @return
     */
    @FormUrlEncoded
    @POST("Forum/articleCollect")
    Observable<BaseResponseBody> articleCollect(@Field("article_id") String article_id, @Field("collect_type") String collect_type);



    /**
     * 话题详情
     */
    @FormUrlEncoded
    @POST("forum/articleDetail")
    Observable<BaseResponseBody<PostDetailsCase>> articleDetail(@Field("article_id") String article_id, @Field("at_user_id") String at_user_id);


    /**
     * * 回复别人的话题
     *
     * @param content           回复内容
     * @param article_id        回复的文章id
     * @param parent_comment_id comment_id:回复的评论ID（-1表示回复话题）
     * @param by_user_id        by_user_id（回复的 话题或评论 of 谁的ID）
     * @param by_comment_id     comment_id:（回复的评论id 没有的话就 = -1）
     */
    @FormUrlEncoded
    @POST("forum_comment/replyArticle")
    Observable<BaseResponseBody> replyArticle(@Field("content") String content, @Field("article_id") String article_id, @Field("parent_comment_id") String parent_comment_id, @Field("by_user_id") String by_user_id, @Field("by_comment_id") String by_comment_id);

    /**
     * 获取 话题评论列表
     */
    @FormUrlEncoded
    @POST("forum_comment/getForumComments")
    Observable<BaseResponseBody<CommentCase>> getForumComments(@Field("article_id") String article_id,  @Field("page_index") Integer page_index, @Field("page_size") Integer page_size);

    /**
     * 获取单个评论详情
     */
    @FormUrlEncoded
    @POST("forum_comment/getCommentDetail")
    Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(@Field("comment_id") String comment_id);

    /**
     * 获取上门定制详情
     * demand_id	其他用户ID
     */
    @FormUrlEncoded
    @POST("my_message/getAllDemandMessages")
    Observable<BaseResponseBody<DemandMessagesCase>> getAllDemandMessages(@Field("demand_id") String demand_id);

    /**
     * 获取自己 上门定制的消息列表
     */
    @POST("my_message/getDemandMessages")
    Observable<BaseResponseBody<DemandMessagesCase>> getDemandMessages();

    /**
     * * 获取我的上门定制的消息记录
     *
     * @param demand_id 定制消息ID，上面的DemandMessagesCase 中的id
     * @return
     */
    @FormUrlEncoded
    @POST("demand_private_message/getMyMessages")
    Observable<BaseResponseBody<MyDemandMessagesCase>> getMyDemandMessages(@Field("demand_id") String demand_id);

    /**
     * 发送消息
     * （发送者是自己，发给别人）
     *
     * @param demand_id 定制ID
     * @param type      消息类型
     * @param content   消息内容，图片传地址
     * @param user_id   回复的别人，传ID（若想发送给定制提供者（用户），就传定制提供者的user_id,
     *                  若想发送给定制购买者（用户）,就传购买者的user_id）
     * @return
     */
    @FormUrlEncoded
    @POST("demand_private_message/sendMessage")
    Observable<BaseResponseBody> sendMessage(@Field("demand_id") String demand_id, @Field("type") String type, @Field("content") String content, @Field("user_id") String user_id);

    /**
     * 获取消息模块信息
     * <p>
     * 未读信息
     */
    @POST("my_message/myMessageBox")
    @FormUrlEncoded
    Observable<BaseResponseBody<MyMsgCase>> myMessageBox(@Field("xxx") String xxx);


    /**
     * 获取官方消息列表
     * <p>
     *
     * @param page_index
     * @param page_size
     * @return
     */

    @POST("my_message/getOfficialMessages")
    @FormUrlEncoded
    Observable<BaseResponseBody<OfficalMsgCase>> getOfficialMessages(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);


    /**
     * 获取官方消息详情
     */
    @FormUrlEncoded
    @POST("my_message/getOfficialMessageDetail")
    Observable<BaseResponseBody<OfficalMsgDetailCase>> getOfficialMessageDetail(@Field("message_id") String message_id);


    /**
     * 获取我的论坛消息
     *
     * @param page_index l论坛消息，传-1表示获取所有论坛消息
     * @param page_size
     * @return
     */
    @POST("my_message/getForumMessages")
    @FormUrlEncoded
    Observable<BaseResponseBody<ForumMsgCase>> getForumMessages(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);


    /**
     * 获取发货消息 之后扩展其他类型的
     * <p>
     *
     * @return
     */

    @POST("my_message/getLogisticsMessages")
    Observable<BaseResponseBody<LogisticsMessage>> getLogisticsMessage();

    /**
     * 获取物流信息
     *
     * @param logistics_id 物流订单编号
     * @return
     */
    @FormUrlEncoded
    @POST("shop_order/getLogisticsDetail")
    Observable<BaseResponseBody<LogistDetail>> getLogisticsDetail(@Field("logistics_id") String logistics_id);


    /**
     * 设计搭配讲解视频列表
     */
    @GET("tutorial/getList")
    Observable<BaseResponseBody<CourseCase>> getCourseList(@Query("page_index") Integer page_index, @Query("page_size") Integer page_size);

    /**
     * 获取 活动详情
     *  activity_id:活动ID
     *
     * @return
     */

    @FormUrlEncoded
    @POST("Activity/getInfo")
    Observable<BaseResponseBody<ActivityInfoCase>> getActivityInfo(@Field("activity_id") String activity_id);


    /**
     *获取推荐教程列表，全部是精品
     * @return
     */

    @GET("tutorial/recommend")
    Observable<BaseResponseBody<CourseRecommend>> courseRecommend();


    /**
     * 获取系统消息列表
     *
     * @param page_index
     * @param page_size
     */
    @FormUrlEncoded
    @POST("demand_private_message/getNotifications")
    Observable<BaseResponseBody<NotificationsCase>> getNotifications(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);

    /**
     * Holds the string values that getForumArticleList and articleSearch accept for article_type.
     * Fields declared in an interface are implicitly public static final, and this nested
     * interface is implicitly public and static, so callers write
     * SocialService.ArticleType.STRATEGY without any instance. The parameter is a plain String
     * rather than an enum, so a misspelt value or one outside these four is passed to the server
     * unchanged. For example, getForumArticleList(1, 10, ArticleType.ALL, null, Sort.TIME)
     * produces page_index=1, page_size=10, article_type=all and sort=time in the query string,
     * with at_user_id left out because it is null.
     */
    interface ArticleType {
        //全部
        String ALL = "all";
        //精品 自己设置
        String CHOICENESS = "choiceness";
        //攻略 用户发布
        String STRATEGY = "strategy";
        //定制
        String CUSTOMIZATION = "customization";
    }

    /**
     * Holds the values for the sort parameter of getForumArticleList and articleSearch. Like
     * ArticleType these are plain String constants, so nothing stops a caller from passing another
     * string. Passing null omits the parameter entirely, which the method's documentation says
     * makes the server fall back to its default of newest first.
     */
    interface Sort {
        /**
         * Sent as sort=hot to ask for the list ordered by popularity. In articleSearch it travels
         * in the form body rather than the URL, since that method is a form-encoded POST.
         */
        String HOT = "hot";
        /**
         * Sent as sort=time for newest-first ordering. The documented server default is also
         * newest first, so passing TIME and passing null are documented to give the same order,
         * but only TIME states that choice explicitly in the request.
         */
        String TIME = "time";
    }

    /**
     * 获取 私信消息的详情
     * @param demand_id
     * @param at_user_id
     * @param lastId
     * @param pageSize
     * @return
     */

    @FormUrlEncoded
    @POST("demand_private_message/getMessageDetail")
    Observable<BaseResponseBody<DemandPrivateMessageCase>> getMessageDetail(@Field("demand_id") String demand_id, @Field("at_user_id") String at_user_id, @Field("last_message_id") String lastId, @Field("page_size") Integer pageSize);

}
