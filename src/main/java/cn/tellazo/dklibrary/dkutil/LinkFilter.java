/*
 * Turns a tapped Banner into an ARouter navigation chosen by banner.jump_type: 0 opens a web page,
 * 1 a product category search, 2 a house case, 3 a video preview and 4 an activity detail page.
 * Each case reads its target from jump_param as a URL, an id or a title. The video type needs a
 * network request first, so its navigation happens later in the subscriber callback; the other
 * types navigate at once, and unknown types do nothing.
 */
package cn.tellazo.dklibrary.dkutil;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.home.CaseVideoInfo;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

/**
 * @desc app link的处理
 */
public class LinkFilter {

    /*各种链接的导向类型*/
    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    private static final String CUSTOMROOM = "customroom";
    private static final String STORE = "store";
    private static final String ACTIVITY = "activity";
    private static final String CASE = "case";
    private static final String FORUM = "forum";
    private static final String HOME = "home";
    /*参数名字*/
    private String LINKTYPE = "linkType";

    public static void navigate(String jumpUrl, Banner banner) {
        switch (banner.jump_type) {
            case 0://打开网页
                // The jumpUrl argument is replaced by jump_param.url with user_id and user_token
                // query parameters from DKApplication appended after a question mark.
                jumpUrl = banner.jump_param.url + "?user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
                ARouter.getInstance()
                        .build("/app/EZoneDetailActivity")
                        .withString("url", jumpUrl)
                        .navigation();
                break;
            case 1://跳转到商品分类的商品列表
                ChildKindItem item = new ChildKindItem();
                // The category id and title go into a ChildKindItem passed as the "item" object,
                // with classify_level fixed to "three".
                item.setClassify_id(String.valueOf(banner.jump_param.id));
                item.setName(banner.jump_param.title);
                ARouter.getInstance()
                        .build("/store/SearchActivity")
                        .withObject("item", item)
                        .withString("classify_level", "three")
                        .navigation();
                break;
            case 2:     //跳转到某案例
                ARouter.getInstance()
                        .build("/app/HouseCaseActivity")
                        .withString("house_id", String.valueOf(banner.jump_param.id))
                        .navigation();
                break;
            case 3:    //跳转到某视频
                // Fetches the recommended decoration for this id with 0 as the first argument; the
                // reply's data supplies the URLs, share info and house id for the preview page.
                HomeServiceFactory.getRecommendDecorates(0, banner.jump_param.id).subscribe(new RxSubscriber<BaseResponseBody<CaseVideoInfo>>() {

                    @Override
                    public void _next(BaseResponseBody<CaseVideoInfo> caseVideoInfoBaseResultHead) {
                        CaseVideoInfo itemVideo = caseVideoInfoBaseResultHead.data;
                        ARouter.getInstance()
                                .build("/app/ShapesparkVideopreviewActivity")
                                .withString("shapespark", itemVideo.getInfo().getShape_spark_url())
                                .withString("prebuy", itemVideo.getInfo().getJump_url())
                                .withString("video_url", itemVideo.getInfo().getVideo())
                                .withString("caseInfo", new Gson().toJson(itemVideo.getShare_info()))
                                .withString("houseID", itemVideo.getInfo().getHouse_id())
                                .navigation();
                    }

                    // A failed request navigates nowhere.
                    @Override
                    public void _error(Throwable t) {

                    }
                });

                break;
            case 4:   //跳转到活动
                // The id is passed as a string extra, as in case 2.
                ARouter.getInstance()
                        .build("/store/ActiveDetailActivity")
                        .withString("active_id", String.valueOf(banner.jump_param.id))
                        .navigation();
                break;
            default:
                break;
        }
    }

}
