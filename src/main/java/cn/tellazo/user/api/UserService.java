/*
 * Declares the client side of the user-account HTTP API as a Retrofit service interface, covering
 * favourites, coupons and gifts, balance and withdrawals, login and registration, SMS codes,
 * profile edits, the help centre and city lists. Retrofit builds the implementation at runtime:
 * each annotated method becomes one request whose relative path is resolved against the base URL
 * of the Retrofit instance that created it. Methods marked FormUrlEncoded send their Field
 * arguments as a form body, while the GET help-centre methods put their id into the query string.
 * Parameterless POST methods carry no FormUrlEncoded mark, because Retrofit rejects a form-encoded
 * method that has no Field. Each call returns an RxJava Observable of BaseResponseBody, and the
 * request runs only when that Observable is subscribed to.
 */
package cn.tellazo.user.api;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HotCity;
import cn.tellazo.user.pojo.MyBenefitCase;
import cn.tellazo.user.pojo.MyBenefitDetailCase;
import cn.tellazo.user.pojo.MyGiftInfo;
import cn.tellazo.user.pojo.MyWithdrawDetailCase;
import cn.tellazo.user.pojo.MyWithdrawRecordCase;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.WithdrawCase;
import cn.tellazo.user.pojo.collect.ArticleListBean;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;
import cn.tellazo.user.pojo.collect.ProductsBean;
import cn.tellazo.user.pojo.collect.WorkListBean;
import cn.tellazo.user.pojo.collect2.DecorateCollection;
import cn.tellazo.user.pojo.helper_center.AllHelperCase;
import cn.tellazo.user.pojo.helper_center.ClassifyPosts;
import cn.tellazo.user.pojo.helper_center.HelpDetail;
import cn.tellazo.user.pojo.helper_center.UserCount;
import cn.tellazo.user.pojo.ticket.MyTicket;
import cn.tellazo.user.pojo.ticket.MyTicketResponseCase;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Field names, not argument order, decide what the server receives, but callers pass values by
 * position, and the paging order is not uniform. getMyGiftList and getMyTicketList take the page
 * index first, while the collection and decorate methods take the page size first, so copying a
 * call between them swaps the two numbers. Retrofit skips a Field whose value is null, so a null
 * Integer page argument drops that key from the form, whereas the int parameters are always sent.
 * Endpoints typed with a raw BaseResponseBody expose no typed payload to the caller, only the
 * response envelope.
 */
public interface UserService {

    /**
     * 获取我的收藏-商品
     *
     * @param pageSize 每页显示数量
     * @param pageIndex 第几页
     */
    @FormUrlEncoded
    @POST("user/getMyProductCollections")
    Observable<BaseResponseBody<MyCollectResponseCase<ProductsBean>>> getMyProductCollections(@Field("page_size") Integer pageSize,
                                                                                               @Field("page_index") Integer pageIndex);

    /**
     * 获取我的收藏-文章
     *
     * @param pageSize 每页显示数量
     * @param pageIndex 第几页
     */
    @FormUrlEncoded
    @POST("forum/getMyArticleCollections")
    Observable<BaseResponseBody<MyCollectResponseCase<ArticleListBean>>> getMyArticleCollections(@Field("page_size") Integer pageSize,
                                                                                                 @Field("page_index") Integer pageIndex);

    /**
     * 获取我的收藏-作品集列表
     *
     * @param pageSize 每页显示数量
     * @param pageIndex 第几页
     */
    @FormUrlEncoded
    @POST("works/getMyWorksCollections")
    Observable<BaseResponseBody<MyCollectResponseCase<WorkListBean>>> getMyWorksCollections(@Field("page_size") Integer pageSize,
                                                                                            @Field("page_index") Integer pageIndex);


    //************************我的优惠券*********************************

    /**
     * 获取我的礼品列表
     */
    @FormUrlEncoded
    @POST("user/getMyGift")
    Observable<BaseResponseBody<MyGiftInfo>> getMyGiftList(@Field("page_index") Integer pageIndex,@Field("page_size") Integer pageSize);


    /**
     * 获取我的礼券列表
     * @param status 状态 1未使用  2已使用  3已过期
     * @param     pageIndex   第几页
     */
    @FormUrlEncoded
    @POST("user/myCoupon")
    Observable<BaseResponseBody<MyTicketResponseCase<MyTicket>>> getMyTicketList(@Field("type") Integer status,
                                                                                 @Field("page_index") int pageIndex, @Field("page_size") int pageSize);

    //************************我的装修管家********************************

    /**
     * 获取装修管家收藏
     * @param     pageIndex   第几页
     */
    @FormUrlEncoded
    @POST("user/getMyDecorateCollections")
    Observable<BaseResponseBody<MyCollectResponseCase<DecorateCollection>>> getDecorates(@Field("page_size") Integer pageSize,
                                                                                         @Field("page_index") Integer pageIndex);


    //***********************取消收藏************************************

    /**
     * 如果为文章，作品集，商品的收藏则传对应的id
     * @param    itemId
     * @param     itemType 1文章为ARTICLE_COLLECTION   2作品集为WORKS_COLLECTION
     *                      3产品为PRODUCT_COLLECTION
     */
    @FormUrlEncoded
    @POST("user/cancelCollect")
    Observable<BaseResponseBody> cancelCollect(@Field("item_id") int itemId, @Field("item_type") String itemType);


    //********************批量取消商品收藏********************************
    /**
     * @param    productIds 格式 ： "1,2,3,4"
     */
    @FormUrlEncoded
    @POST("user/batchCancelMyProductCollections")
    Observable<BaseResponseBody> batchCancelMyProductCollections(@Field("product_ids") String productIds);


    //***********************我的余额************************************
    /**
     * 获取我的全部收益+冻结金额
     */
    @GET("user/getMyBenefit")
    Observable<BaseResponseBody<MyBenefitCase>> getMyBenefit();



    //***********************获取余额全部详情***********************************

    /**
     * 获取余额全部详情
     * @param     type    扫码 OBJECT_BENEFIT  vip MEMBER_BENEFIT 设计师服务 DESIGNER_SERVICE_BENEFIT 版权设计 DESIGN_BENEFIT
     */
    @FormUrlEncoded
    @POST("user/getMyBenefitDetail")
    Observable<BaseResponseBody<MyBenefitDetailCase>> getMyBenefitDetail(@Field("type") String type);




    //***********************我的提现**************************************

    /**
     * 我的提现
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<BaseResponseBody<WithdrawCase>> withdraw(@Field("money") int money, @Field("account_name") String account_name,
                                                        @Field("bank") String bank, @Field("card_num") String card_num);

    //***********************提现记录*******************************************

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("user/getMyWithdrawRecord")
    Observable<BaseResponseBody<MyWithdrawRecordCase>> getMyWithdrawRecord(@Field("page_index") Integer pageIndex);

    //***********************提现详情*******************************************

    /**
     *  提现详情
     */
    @FormUrlEncoded
    @POST("user/getMyWithdrawDetail")
    Observable<BaseResponseBody<MyWithdrawDetailCase>> getMyWithdrawDetail(@Field("withdraw_id") int withdraw_id);



    /**
     * app一键注册(调用此接口请获取access_token值)
     */
    @FormUrlEncoded
    @POST("index/register_sim")
    Observable<BaseResponseBody<TokenResult>> registerPhone(@Field("access_token") String token);

    /**
     * app第三方登录
     * @param     oauth_type   第三方类型 qq 微信 sina
     * @param     oauth_id   第三方id
     * @param     union_id   union_id
     * @param     nick_name   昵称
     * @param     avatar   头像连接
     * @param     access_token   accessToken
     *
     */
    @FormUrlEncoded
    @POST("index/oauthLogin")
    Observable<BaseResponseBody<TokenResult>> thirdLogin(@Field("oauth_type") String oauth_type,
                                                         @Field("oauth_id") String oauth_id,
                                                         @Field("union_id") String union_id,
                                                         @Field("nick_name") String nick_name,
                                                         @Field("avatar") String avatar,
                                                         @Field("access_token") String access_token);


    /**
     * 发送短信验证码
     *
     * @param mobile   手机号
     * @param sms_type SMS_REGISTER APP注册  SMS_LOGIN 登录  SMS_RESET_PASSWORD 重置密码
     */
    @FormUrlEncoded
    @POST("sms/sendSms")
    Observable<BaseResponseBody> sendSms(@Field("sms_type") String sms_type, @Field("mobile") String mobile);

    /**
     * 短信验证码验证结果
     *
     * @param mobile   手机号
     * @param sms_type SMS_REGISTER APP注册  SMS_LOGIN 登录  SMS_RESET_PASSWORD 重置密码
     * @param     code  验证码
     */
    @FormUrlEncoded
    @POST("sms/validateCode")
    Observable<BaseResponseBody> validateCode(@Field("sms_type") String sms_type,@Field("mobile") String mobile,@Field("code") String code);


    /**
     *更新手机推送id
     *
     * @param  push_id id
     * @param   device_type  设备标示， plt-ios iOS设备 plt-android Android设备
     */
    @FormUrlEncoded
    @POST("user/set_push_id")
    Observable<BaseResponseBody> setPushId(@Field("push_id") String push_id,@Field("device_type") String device_type);


    /**
     * 绑定邀请码
     *
     * @param    code
     *
     */
    @FormUrlEncoded
    @POST("UserInviteCode/useCode")
    Observable<BaseResponseBody<Object>> useCode(@Field("invite_code") String code);

    /**
     * 校验邀请码
     *
     * @param    code
     *  20030	邀请人不能是自己
     *  20032	你已经绑定过邀请码
     *  20033	邀请码不存在
     */
    @FormUrlEncoded
    @POST("UserInviteCode/checkCode")
    Observable<BaseResponseBody<Object>> checkCode(@Field("invite_code") String code);



    /**
     * 获取用户信息
     */
    @POST("user/getUserInfo")
    Observable<BaseResponseBody<TokenResult>> getUserInfo();


    /**
     * 修改用户头像
     *
     * @param  avatar 图片地址
     */
    @FormUrlEncoded
    @POST("user/changeAvatar")
    Observable<BaseResponseBody> changeAvatar(@Field("avatar") String avatar);

    /**
     * 修改用户名
     *
     * @param     username
     */
    @FormUrlEncoded
    @POST("user/changeUsername")
    Observable<BaseResponseBody> changeUsername(@Field("username") String username);

    /**
     * 修改用户密码
     * @param     oldPassword 原密码
     * @param     password
     */
    @FormUrlEncoded
    @POST("user/changePassword")
    Observable<BaseResponseBody> changePassword(@Field("old_password") String oldPassword, @Field("password") String password);

    /**
     * 注销登录
     */
    @POST("index/logout")
    Observable<BaseResponseBody> logOut();


    /**
     * 普通注册
     *
     * @param     mobile
     * @param     password
     * @param     code
     */
    @FormUrlEncoded
    @POST("index/register")
    Observable<BaseResponseBody<TokenResult>> register(@Field("mobile") String mobile,
                                                       @Field("code") String code, @Field("password") String password);


    /**
     * 绑定手机号
     *
     * @param     mobile
     * @param     password
     * @param     code
     */
    @FormUrlEncoded
    @POST("index/bind")
    Observable<BaseResponseBody> bind(@Field("mobile") String mobile,
                                                  @Field("code") String code, @Field("password") String password);


    /**
     * 普通登录
     *  @param  mobile
     * @param     password
     */
    @FormUrlEncoded
    @POST("index/login")
    Observable<BaseResponseBody<TokenResult>> appLogin(@Field("mobile") String mobile,
                                                       @Field("password") String password);

    /**
     * app短信登录
     *  @param  mobile
     * @param code
     */
    @FormUrlEncoded
    @POST("index/login_code")
    Observable<BaseResponseBody<TokenResult>> loginPhone(@Field("mobile") String mobile,@Field("code") String code);

    /**
     * 重置密码
     *  @param  mobile
     * @param code  验证码
     * @param     password
     */
    @FormUrlEncoded
    @POST("index/resetPassword")
    Observable<BaseResponseBody> resetPassword(@Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("password") String password);


    //****************意见反馈*****************************

    /**
     * 意见反馈
     *  @param  content  反馈内容
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseResponseBody> feedback(@Field("content") String content);

    /**
     * 全部用户消息统计
     */
    @POST("user/count")
    Observable<BaseResponseBody<UserCount>> userCount();


    /**
     * 成为设计师
     * @param    name   姓名
     * @param     identity_num   身份证号码
     * @param     identity_front_src   身份证正面
     * @param     identity_back_src   身份证反面
     * @param     certificate_src  认证证书照
     * @param     desc   简介
     */
    @FormUrlEncoded
    @POST("user/toBeDesigner")
    Observable<BaseResponseBody> toBeDesigner(@Field("name") String name, @Field("identity_num") String identity_num,
                                              @Field("identity_front_src") String identity_front_src,
                                              @Field("identity_back_src") String identity_back_src,
                                              @Field("certificate_src") String certificate_src, @Field("desc") String desc);


    /*
     * 获取帮助中心所有帮助分类
     * */
    @GET("help_center/getHelperClassify")
    Observable<BaseResponseBody<AllHelperCase>> getHelperClassify();


    /*
     * 根据帮助id返回问题列表
     * */
    @GET("help_center/getClassifyPosts")
    Observable<BaseResponseBody<ClassifyPosts>> getClassifyPosts(@Query("id")int postId);


    /*
     * 根据问题id获得答案
     * */
    @GET("help_center/getPostDetail")
    Observable<BaseResponseBody<HelpDetail>> getHelpDetail(@Query("id")int detailId);

    /**
     * 获取小区热度榜
     * @param     city_name     选中城市
     */
    @FormUrlEncoded
    @POST("MyHomeBuildings/getHotBuildings")
    Observable<BaseResponseBody<BuindingInfo>> getBuindingData(@Field("city_name") String city_name, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /*
     * 获取城市列表
     * */
    @POST("userArea/getCity2")
    Observable<BaseResponseBody<HotCity>> getCityList();

    /*
     * 获取热门城市列表
     * */
    @POST("MyHomeBuildings/getHotCitys")
    Observable<BaseResponseBody<HotCity>> getHotCityList();


}
