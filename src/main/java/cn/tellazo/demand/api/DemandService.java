package cn.tellazo.demand.api;

import cn.tellazo.demand.pojo.remote.AcceptedSchemeCase;
import cn.tellazo.demand.pojo.remote.CheckDemandStatusCase;
import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.demand.pojo.remote.DemandOrderPayCase;
import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
import cn.tellazo.demand.pojo.remote.FurnitureStyleCase;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.pojo.remote.MessageDetailCase;
import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.demand.pojo.remote.RQSReleaseCase;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.pojo.remote.SubmitSchemeCase;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

import java.math.BigDecimal;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DemandService {



    /**
     * 平开门标准衣柜 发起需求基本信息
     *
     * @param title            标题
     * @param content          内容
     * @param costMin          最小预算
     * @param costMax          最大预算
     * @param imgSrcList       用户上传的图片地址 如:/demand/img1.jpg|/demand/img2.jpg
     * @param schemeWidth      宽
     * @param schemeHeight     高
     * @param schemeColorNo    色号
     * @param envWidth         墙面宽度
     * @param envHeight        梁下高度
     */
    @FormUrlEncoded
    @POST("demand/BZRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> BZRelease(
            @Field("title") String title,
            @Field("content") String content,
            @Field("cost_min") String costMin,
            @Field("cost_max") String costMax,
            @Field("img_src_list") String imgSrcList,
            @Field("scheme_width") String schemeWidth,
            @Field("scheme_height") String schemeHeight,
            @Field("scheme_color_no") String schemeColorNo,
            @Field("env_width") String envWidth,
            @Field("env_height") String envHeight);

    /**
     * 墙外独立移门壁柜 发起需求基本信息
     * @param title            标题
     * @param content          内容
     * @param costMin          最小预算
     * @param costMax          最大预算
     * @param imgSrcList       用户上传的图片地址 如:/demand/img1.jpg|/demand/img2.jpg
     * @param schemeWidth      宽
     * @param schemeHeight     高
     * @param schemeColorNo    色号
     * @param envWidth         墙面宽度
     * @param envHeight        梁下高度
     */
    @FormUrlEncoded
    @POST("demand/QWRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> QWRelease(
            @Field("title") String title,
            @Field("content") String content,
            @Field("cost_min") String costMin,
            @Field("cost_max") String costMax,
            @Field("img_src_list") String imgSrcList,
            @Field("scheme_width") String schemeWidth,
            @Field("scheme_height") String schemeHeight,
            @Field("scheme_color_no") String schemeColorNo,
            @Field("env_width") String envWidth,
            @Field("env_height") String envHeight);


    /**
     * 入墙式移门壁柜 发起需求基本信息
     * @param title                         标题
     * @param content                       需求内容
     * @param costMin                       预算范围
     * @param costMax                       预算范围
     * @param schemeHoleType                孔洞类型
     * @param schemeHoleWidth               孔洞宽度
     * @param schemeHoleHeight              孔洞高度
     * @param schemeHoleSlHeight            孔洞梁下高度
     * @param schemeColorNo                 定制颜色
     * @param schemeSk                      顶角线（1不吊顶 2吊顶）
     * @param schemeDoorCount               门板数量
     * @param imgSrcList                    图片链接src,逗号分割张,如/demand/s1.jpg,/demand/s2.jpg
     * @param leftBoardWidth                左侧板 0不安装 1安装
     * @param rightBoardWidth               右侧板 0不安装 1安装
     */
    @FormUrlEncoded
    @POST("demand/RQSRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> RQSRelease(
        @Field("title") String title,
        @Field("content") String content,
        @Field("cost_min") BigDecimal costMin,
        @Field("cost_max") BigDecimal costMax,
        @Field("scheme_hole_type") String schemeHoleType,
        @Field("scheme_hole_width") String schemeHoleWidth,
        @Field("scheme_hole_height") String schemeHoleHeight,
        @Field("scheme_hole_sl_height") String schemeHoleSlHeight,
        @Field("scheme_color_no") String schemeColorNo,
        @Field("scheme_sk") String schemeSk,
        @Field("scheme_door_count") String schemeDoorCount,
        @Field("img_src_list") String imgSrcList,
        @Field("scheme_hole_left") String leftBoardWidth,
        @Field("scheme_hole_right") String rightBoardWidth);


    /**
     * 移门定制 发起需求基本信息
     * @param title                         标题
     * @param content                       需求内容
     * @param costMin                       预算范围
     * @param costMax                       预算范围
     * @param schemeHoleType                孔洞类型
     * @param schemeHoleWidth               孔洞宽度
     * @param schemeHoleSlHeight            孔洞梁下高度
     * @param schemeColorNo                 定制颜色
     * @param schemeSk                      顶角线（1不吊顶 2吊顶）
     * @param schemeDoorCount               门板数量(不安装1、两扇门2、三扇门3、四扇门4)
     * @param imgSrcList                    图片链接src,逗号分割张,如/demand/s1.jpg,/demand/s2.jpg
     * @param leftBoardWidth                左侧板 0不安装 1安装
     * @param rightBoardWidth               右侧板 0不安装 1安装
     */
    @FormUrlEncoded
    @POST("demand/YMRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> YMRelease(
        @Field("title") String title,
        @Field("content") String content,
        @Field("cost_min") BigDecimal costMin,
        @Field("cost_max") BigDecimal costMax,
        @Field("scheme_hole_type") String schemeHoleType,
        @Field("scheme_hole_width") String schemeHoleWidth,
        @Field("scheme_hole_sl_height") String schemeHoleSlHeight,
        @Field("scheme_color_no") String schemeColorNo,
        @Field("scheme_sk") String schemeSk,
        @Field("scheme_door_count") String schemeDoorCount,
        @Field("img_src_list") String imgSrcList,
        @Field("scheme_hole_left") String leftBoardWidth,
        @Field("scheme_hole_right") String rightBoardWidth);

    /**
     * 书柜及综合柜类 发起需求基本信息
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("demand/ZHGCWSNRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> ZHGCWSNRelease(
        @FieldMap Map<String, String> params);

    /**
     * 书柜+写字桌组合 发起需求基本信息
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("demand/ZHGSJSCRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> writingTableRelease(@FieldMap Map<String, String> params);

    /**
     * 客厅电视柜组合 发起需求基本信息
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("demand/ZHGYYSTRelease")
    Observable<BaseResponseBody<RQSReleaseCase>> ZHGYYSTRelease(@FieldMap Map<String, String> params);

    /**
     * scheme_type is passed as a query parameter on a GET, not as a form field.
     */
    @GET("customized/getCabinetColor")
    Observable<BaseResponseBody<MaterialCase>> material(@Query("scheme_type") String schemeType);

    @POST("xx")
    @FormUrlEncoded
    Observable<BaseResponseBody<RQSReleaseCase>> xx(@Field("demand_id") String demandId);

    @GET("demand/closeReason")
    Observable<BaseResponseBody<CloseDemandReasonCase>> closeReason();


    /**
     * Takes no parameters.
     */
    @GET("banner/getDemandBanners")
    Observable<BaseResponseBody<DemandBannersCase>> getDemandBanners();

    /**
     * 获取需求详情(有返回参数)
     *
     * @param demandId 需求ID
     */
    @POST("Demand/getInfo")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandInfoCase>> getDemandInfo(
        @Field("demand_id") String demandId);

    /**
     * 获取家具分类和风格
     */
    @GET("Demand/furnitureStyle")
    @Deprecated
    Observable<BaseResponseBody<FurnitureStyleCase>> furnitureStyle();

    /**
     * 获取Banner详情(有返回参数)
     *
     * @param bannerId
     */
    @POST("demand/getBannerDetail")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandInfoCase>> getBannerDetail(
        @Field("banner_id") String bannerId);

    /**
     * 提交方案
     *
     * @param demandId       需求ID
     * @param title          方案标题（首次提交传空）
     * @param desc           方案描述（首次提交传空）
     * @param originSchemeId 原方案ID（首次提交传空）
     */
    @POST("demand/submitScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody<SubmitSchemeCase>> submitScheme(
        @Field("demand_id") String demandId,
        @Field("title") String title,
        @Field("desc") String desc,
        @Field("origin_scheme_id") String originSchemeId);

    /**
     * 确认方案
     *
     * @param schemeId 方案ID
     */
    @POST("demand/confirmScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody> confirmScheme(
        @Field("scheme_id") String schemeId);

    /**
     * 点赞方案
     *
     * @param schemeId 方案ID
     */
    @POST("demand/praiseScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody> praiseScheme(
        @Field("scheme_id") String schemeId);

    /**
     * 评论方案
     *
     * @param schemeId 方案ID
     * @param message  评论内容
     */
    @POST("demand/commentScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody> commentScheme(
        @Field("scheme_id") String schemeId,
        @Field("message") String message);

    /**
     * 删除自己的方案
     *
     * @param schemeId 方案ID
     */
    @POST("scheme/deleteMyScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody> deleteMyScheme(
        @Field("scheme_id") String schemeId);

    /**
     * 确认工人接手订单发起支付
     */
    @POST("demand_order/checkOrder")
    @FormUrlEncoded
    Observable<BaseResponseBody<Map<String, String>>> checkOrder(@Field("demand_id") String demandId);

    /**
     * 验证当前需求状态
     *
     * @param demandId 需求ID
     */
    @POST("demand/checkDemandStatus")
    @FormUrlEncoded
    Observable<BaseResponseBody<CheckDemandStatusCase>> checkDemandStatus(@Field("demand_id") String demandId);

    /**
     * 获取需求列表(客户)
     *
     * @param pageIndex     页码
     * @param pageSize      每页数量
     * @param scheme_type   需求类型
     * @param order_type    排序类型
     * @param reward_min    报价范围
     * @param reward_max    报价范围
     * @param style_name    风格ID
     * @param material_name 材质名称
     * @param hole_width_min
     * @param hole_width_max
     * @param beam_height_min
     * @param beam_height_max
     */
    @POST("demand/getList")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandListCase>> getDemandList(
        @Field("page_index") Integer pageIndex,
        @Field("page_size") Integer pageSize,
        @Field("order_type") String order_type,
        @Field("scheme_type") String scheme_type,
        @Field("reward_min") BigDecimal reward_min,
        @Field("reward_max") BigDecimal reward_max,
        @Field("style_name") String style_name,
        @Field("material_name") String material_name,
        @Field("hole_width_min") Integer hole_width_min,
        @Field("hole_width_max") Integer hole_width_max,
        @Field("beam_height_min") Integer beam_height_min,
        @Field("beam_height_max") Integer beam_height_max);

    /**
     * 获取方案信息（设计、客人）
     *
     * @param demandId 需求ID
     */
    @POST("demand/getSchemesByGuest")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByGuest(
        @Field("demand_id") String demandId);

    /**
     * 获取方案信息（工人）
     *
     * @param demandId 需求ID
     */
    @POST("demand/getSchemesByMaster")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByMaster(
        @Field("demand_id") String demandId);

    /**
     * 获取我的方案
     *
     * @param pageIndex   页码
     * @param pageSize    每页数量
     * @param scheme_type 方案类型
     */
    @POST("scheme/getMySchemes")
    @FormUrlEncoded
    Observable<BaseResponseBody<MySchemesCase>> getMySchemes(
        @Field("scheme_type") String scheme_type,
        @Field("page_index") Integer pageIndex,
        @Field("page_size") Integer pageSize);

    /**
     * 获取需求下的方案
     *
     * @param schemeId 方案ID
     */
    @POST("demand/getScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody<SchemeDetailCase>> getScheme(
        @Field("scheme_id") String schemeId);

    /**
     * 获取方案详情
     *
     * @param schemeId
     */
    @POST("scheme/getSchemeDetail")
    @FormUrlEncoded
    Observable<BaseResponseBody<SchemeDetailCase>> getSchemeDetail(
        @Field("scheme_id") String schemeId
    );

    /**
     * 获取我发布的需求列表(客人)
     *
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param showStatus 状态
     */
    @POST("user/getMyDemandList")
    @FormUrlEncoded
    Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyDemandList(
        @Field("show_status") int showStatus,
        @Field("page_index") Integer pageIndex,
        @Field("page_size") Integer pageSize);

    /**
     * 获取我的投稿需求列表（工人）
     *
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param showStatus 状态
     */
    @POST("user/getMyContributions")
    @FormUrlEncoded
    Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyContributions(
        @Field("show_status") int showStatus,
        @Field("page_index") Integer pageIndex,
        @Field("page_size") Integer pageSize);

    /**
     * 客人取消自己发布的需求
     *
     * @param demandId 需求ID
     * @param reason   取消原因
     * @param desc     描述
     */
    @POST("user/cancelMyDemand")
    @FormUrlEncoded
    Observable<BaseResponseBody> cancelMyDemand(
        @Field("demand_id") String demandId,
        @Field("reason") String reason,
        @Field("desc") String desc);


    /**
     * 设计师转作品
     *
     * @param originSchemeId 方案ID
     * @param title          标题
     * @param content        内容
     * @param sceneSrc       图片
     */
    @POST("works/toBeWorks")
    @FormUrlEncoded
    Observable<BaseResponseBody> toBeWorks(
        @Field("origin_scheme_id") String originSchemeId,
        @Field("title") String title,
        @Field("content") String content,
        @Field("scene_src") String sceneSrc);

    /**
     * 发送私信
     *
     * @param demandId 需求ID
     * @param type     类型（1文字 2图片）
     * @param content  内容
     * @param status   状态（1用户 2设计师）
     */
    @POST("demand_private_message/sendMessage")
    @FormUrlEncoded
    Observable<BaseResponseBody> sendPrivateMessage(
        @Field("demand_id") String demandId,
        @Field("type") String type,
        @Field("content") String content,
        @Field("status") String status);

    /**
     * 获取我的私信
     *
     * @param demandId  需求ID
     * @param at_user_id 对方用户ID
     */
    @POST("demand_private_message/getMessageDetail")
    @FormUrlEncoded
    Observable<BaseResponseBody<MessageDetailCase>> getMessageDetail(
        @Field("demand_id") String demandId,
        @Field("at_user_id") String at_user_id);

    /**
     * 订单支付
     *
     * @param demandId 需求ID
     * @param reward   报酬
     * @param tradeType 交易类型
     * @param payType   支付类型
     */
    @POST("demandOrder/pay")
    @FormUrlEncoded
    Observable<BaseResponseBody<DemandOrderPayCase>> demandOrderPay(
        @Field("demand_id") String demandId,
        @Field("reward") BigDecimal reward,
        @Field("trade_type") String tradeType,
        @Field("pay_type") String payType);


    /**
     * 获取已接受的方案
     *
     * @param demandId 需求ID
     */
    @POST("demand/getAcceptedScheme")
    @FormUrlEncoded
    Observable<BaseResponseBody<AcceptedSchemeCase>> getAcceptedScheme(
        @Field("demand_id") String demandId);
}
