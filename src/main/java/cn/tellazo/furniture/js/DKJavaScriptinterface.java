/*
 * Exposes native actions to web page script. Each @JavascriptInterface method takes string,
 * boolean or int arguments from the page and turns them into ARouter navigation, activity
 * finishing, a share dialog, a payment callback or a scheme fetch. WebView invokes these methods
 * on its own background thread, so most entry points re-emit their argument through an RxJava
 * Observable observed on the Android main thread before touching the UI. jumpProductDetail drives
 * the longest path: it parses JSON into CaculateMoneyResult, normalises it in processData, splits
 * it into NameBean sections in getNameBean and sends one section's tables to a detail screen as
 * JSON extras. jumpLogin does not run its body directly; it hands a join point to
 * CheckLoginAspect, which decides whether to proceed.
 */
package cn.tellazo.furniture.js;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.caculatemoney.NameBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeEditBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.commonbean.DoorBean;
import cn.tellazo.dklibrary.commonbean.ProductsBean;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.dklibrary.share.ShareDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.EZoneDetailActivity;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import cn.elbelor.aop.CheckLoginAspect;

/**
 * Keeps only the two collaborators given at construction and a lazily created share dialog between
 * calls. Other effects go into DKApplication statics, SPUtils and the screens it opens.
 */
public class DKJavaScriptinterface {

    // Join points of the methods woven by hand below (login check and single click aspects)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once at class load, so every jumpLogin call reuses the same static join point
        // describing jumpLogin's execution.
        Factory factory = new Factory("DKJavaScriptinterface.java", DKJavaScriptinterface.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jumpLogin", "cn.tellazo.furniture.js.DKJavaScriptinterface", "", "", "", "void"), 0);
    }

    /**
     * Navigation context for every navigation(activity) call, owner of the share dialog and the
     * explicit Intent in jumpToYJZP, and the activity finished by
     * createNewActivityAndFinishCurrent.
     */
    Activity activity;
    /**
     * Handed to the scheme request in reEditScheme and told to hide its progress dialog or show an
     * error when that request answers.
     */
    BaseView baseView;

    /**
     * Neither argument is checked for null. Methods that use them fail if a null was passed in.
     */
    public DKJavaScriptinterface(Activity activity, BaseView baseView) {
        this.activity = activity;
        this.baseView = baseView;
    }

    /**
     * 关闭当前Activity
     * int flag:需要关闭Activty的个数 1：关闭当前1个Activity 2：关闭当前2个Activty
     */
    @JavascriptInterface
    public void finishCurrentActivity(int flag) {
        // Calls the single-activity finish once per count. A flag of 2 calls it twice in a row,
        // while 0 or a negative flag finishes nothing.
        for (int index = 0; index < flag; index++) {
            ActivityManager.getAppManager().finishCurrentActivity();
        }
    }

    /**
     * 参数：url  重定向地址
     * 作用：根据url建立一个新的activity
     */
    @JavascriptInterface
    public void createNewActivity(String url) {
        // The logged thread name shows the call arriving off the main thread. That is why the url
        // is re-emitted below before ARouter navigates.
        Logger.e("createNewActivity" + Thread.currentThread().toString());
        // just(url) emits as soon as it is subscribed, but observeOn(mainThread) posts onNext to
        // the main looper. This method therefore returns to the page before the new screen starts.
        // A single just() value gives the empty onError and onCompleted nothing to handle.
        Observable.just(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String url) {
                Logger.e("重定向的url地址：" + url);
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation(activity);

            }
        });
    }

    /**
     * 参数：url  重定向地址
     * 作用：根据url建立一个形态仿真app
     */
    @JavascriptInterface
    public void toShapeSpark(String url) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());
        Observable.just(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String url) {
                // Same route and url extra as createNewActivity. The only difference is the
                // isThree flag set to true.
                ARouter.getInstance().build("/app/EZoneDetailActivity").withBoolean("isThree", true).withString("url", url).navigation(activity);
            }
        });

    }

    /**
     * 作用：跳转到我的赠品
     */
    @JavascriptInterface
    public void myGiftsList() {
        // Navigates straight from the bridge thread, without the main-thread hop used by the
        // url-based methods.
        ARouter.getInstance().build("/user/MyGiftActivity").navigation(activity);
    }

    /**
     * 作用：跳转到我的优惠券
     * Boolean coupon 如果为true 跳转到优惠券页面  如果为false  跳转到代金券页面
     */
    @JavascriptInterface
    public void toMyCouponList(boolean coupon) {
        // Turns the flag into an int extra: true sends from=1 and false sends from=2. The
        // receiving screen never sees a boolean.
        ARouter.getInstance().build("/user/MyTicketActivity").withInt("from", coupon ? 1 : 2).navigation(activity);
    }

    @JavascriptInterface
    public void toIndex() {
        ARouter.getInstance().build("/app/SelectMyHomeCountryActivity").navigation(activity);
        // Navigation is requested first, and only then is ActivityManager asked to finish
        // EZoneDetailActivity, which can include the screen hosting this page.
        ActivityManager.getAppManager().finishActivity(EZoneDetailActivity.class);
    }

    @JavascriptInterface
    public void jumpShapesparkActivity(String vidoeUrl, String shapeSpark, String preBuyId, String caseInfo) {
        // The four-argument form adds the caseInfo extra. Both overloads send the url as
        // video_url, the shapeSpark value as shapespark and the id as prebuy.
        ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity").
                withString("shapespark", shapeSpark).withString("prebuy", preBuyId).withString("video_url", vidoeUrl).withString("caseInfo", caseInfo).navigation(activity);
    }

    @JavascriptInterface
    public void jumpShapesparkActivity(String vidoeUrl, String shapeSpark, String preBuyId) {
        // Same route and extras as the four-argument form, but no caseInfo is attached.
        ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity").
                withString("shapespark", shapeSpark).withString("prebuy", preBuyId).withString("video_url", vidoeUrl).navigation(activity);
    }

    /**
     * 参数：url  重定向地址
     * 作用：根据url建立一个新的activity
     */
    @JavascriptInterface
    public void createNewActivityAndFinishCurrent(String url) {
        // Unlike createNewActivity, this also finishes the held activity inside the same
        // main-thread onNext.
        Observable.just(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String url) {
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation(activity);
                // Finishing comes after the new screen is requested, so the page is replaced
                // rather than just closed.
                activity.finish();
            }
        });

    }

    @JavascriptInterface
    public void jumpToNowHousesList() {
        // Always opens the building list with a fixed city string, whatever page calls it.
        ARouter.getInstance().build("/app/BuindingByCityActivity").withString("city", "全国").navigation(activity);
    }

    @JavascriptInterface
    public void jumpToNowHouseCaseList() {
        ARouter.getInstance().build("/app/HouseCaseActivity").navigation(activity);


    }

    // 登录检查由 @CheckLogin 切面处理
    @CheckLogin
    @JavascriptInterface
    public void jumpLogin() {
        try {
            // Builds the runtime join point from the shared static part, with this as both the
            // executing object and the target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // The closure carries this and the join point. Proceeding on it is what reaches
            // jumpLogin_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new DKJavaScriptinterface$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            // The CheckLogin annotation is read reflectively from this method on every call and
            // passed to the aspect together with the proceeding join point.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, DKJavaScriptinterface.class.getDeclaredMethod("jumpLogin").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or unchecked, leaves through ajc$rethrow
            // without being wrapped.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void jumpLogin_aroundBody0(DKJavaScriptinterface target, JoinPoint joinPoint) {
        target.jumpLoginBody();
    }

    private void jumpLoginBody() {

    }


    /**
     * 参数：result:成功或者失败
     * target：点击去支付发起的位置
     * order_id：商品编号
     * 作用：支付回调，通知支付结果
     */
    @JavascriptInterface
    public void payFromH5(String result, String target, String order_id) {
        // result must be JSON text for an object with a result field. For {"result":true},
        // isSuccess becomes the string "true". Text that is not an object, or a missing field,
        // makes the cast or toString throw.
        JSONObject json = (JSONObject) JSONObject.parse(result);
        String isSuccess = json.get("result").toString();
        // Hands the target and the result text to AppController's pay listener dispatch. order_id
        // plays no part in it.
        AppController.getInstance().postOnTargetPayListener(target, isSuccess);
    }

    /**
     * 参数：shopCarIds 购物车的ids
     * 作用：选中商品跳转到确认提交订单页面
     */
    @JavascriptInterface
    public void jumpConfirmOrder(String shopCarIds, String module) {
        // Null or empty ids stop here with a toast, before any thread hop.
        if (TextUtils.isEmpty(shopCarIds)) {
            DkToastUtil.toToast("没有购物车信息");
            return;
        }
        Observable.just(shopCarIds).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String shopCarIds) {
                // from=0 marks a checkout from the cart carrying shop_car_ids.
                // singleGoodsDirectBuy uses from=1 with goods_id on the same route.
                ARouter.getInstance().build("/app/YJZPConfirmOrderActivity").withInt("from", 0).withString("shop_car_ids", shopCarIds).navigation();
            }
        });
    }

    /**
     * 参数：data 购物车的ids
     * 作用：跳转到购物车
     */
    @JavascriptInterface
    public void toShoppingCart(String data) {
        // Opens the cart screen with no extras.
        ARouter.getInstance().build("/app/ShopCarActivity").navigation();
    }


    /**
     * 单间商品直接购买
     * 参数：商品的ids
     */
    @JavascriptInterface
    public void singleGoodsDirectBuy(String goodsId) {
        Observable.just(goodsId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String goodsId) {
                // from=1 tells the shared order screen it is a single-item purchase keyed by
                // goods_id.
                ARouter.getInstance().build("/app/YJZPConfirmOrderActivity").withInt("from", 1).withString("goods_id", goodsId).navigation();
            }
        });
    }




    /**
     *
     * @param isDemand  是否是刚需 true 是刚需  false是非刚需
     * @param isHouseHave 原始户型true  自建户型 false
     * @param product_flag  产品品类信息
     * @param id 产品id
     * @param schemeId 方案id
     */
    @JavascriptInterface
    public void jump2DDemandOperateActivity(boolean isDemand, boolean isHouseHave, String product_flag, String id,String schemeId){
        // These statics are written before either branch runs, so they hold this call's values
        // whether the scheme is fetched or created.
        DKApplication.PRODUCT_ID = id;
        Logger.e("调整或者重新编辑方案："+isDemand+"\t"+isHouseHave+"\t"+product_flag+"\t"+id+"\t"+schemeId);
        // isDemand true stores 1 and false stores 0.
        DKApplication.IS_DEMAND = isDemand?1:0;
        if(!isDemand&&!isHouseHave){
            DKApplication.IS_DEMAND = 0;
        }
        // isHouseHave false reopens the saved scheme by schemeId through a network request. true
        // starts a new setup from product_flag only, and schemeId is not used.
        if (!isHouseHave){
            reEditScheme(product_flag, schemeId);
        }else{
            createNewScheme(product_flag);
        }
    }


    //参数：活动Id 作用跳转到活动详情
    @JavascriptInterface
    public void jumpToEventDetail(String activeId) {
        // Navigates without the held activity, so ARouter uses its own context.
        ARouter.getInstance().build("/store/ActiveDetailActivity").withString("active_id", activeId).navigation();
    }


    /**
     * Maps a product flag to its setup screen and a demand_type value. For "QW", the outer-wall
     * screen opens with demand_type 4. "HC" and "ZH-BGDG" share the cupboard route and carry the
     * user token instead of demand_type. A flag with no case opens nothing, and a null flag throws
     * NullPointerException at the switch.
     */
    void createNewScheme(String type) {
        switch (type) {
            case "RQS":
                ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").
                        withInt("demand_type", 2).withBoolean("is_publish", false).navigation();
                break;

            case "QW":
                ARouter.getInstance().build("/step/OutWallSetCabinetParamsActivity").
                        withInt("demand_type", 4).withBoolean("is_publish", false).navigation();
                break;

            case "BZ":
                ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").
                        withInt("demand_type", 8).withBoolean("is_publish", false).navigation();
                break;

            case "YM":
                ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").
                        withInt("demand_type", 16).withBoolean("is_publish", false).navigation();
                break;

            case "ZH-CWSN":  //书柜 和衣柜使用同一个页面进行编辑
                ARouter.getInstance().build("/step/BookCabinetActivity").
                        withInt("demand_type", 64).withBoolean("is_publish", false).navigation();
                break;

            case "XGG":
                ARouter.getInstance().build("/step/XGGSetParamsActivity").
                        withInt("demand_type", 256).
                        withBoolean("is_publish", false).
                        navigation();
                break;


            case "ZH-SJSC":
                ARouter.getInstance().build("/step/WritingTableActivity").
                        withInt("demand_type", 32).
                        withBoolean("is_publish", false).
                        navigation();
                break;

            case "ZH-YYST":
                ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").
                        withInt("demand_type", 128).
                        withBoolean("is_publish", false).
                        navigation();
                break;

            case "HC":
            case "ZH-BGDG":  //厨房的配置文件
                ARouter.getInstance().build("/custom/HungCupBoardActivity").
                        withString("hung_cup_type", "hungCupboard").
                        withString("user_token", DKApplication.getToken()).
                        navigation();
                break;

            case "YMJ":
                ARouter.getInstance().build("/custom/CloakRoomActivity").
                        withString("cloak_room_type", "cloakroom").
                        withString("user_token", DKApplication.getToken()).
                        navigation();
                break;
        }
    }


    void reEditScheme(String type, String schemeId) {
        // map(HttpResultFunc) unwraps the server response into SchemeEditBean before the
        // subscriber sees it. The baseView passed to the request is the one that later reports
        // errors.
        CustomServiceFactory.getSchemeInfoOther(schemeId, baseView).map(new HttpResultFunc<SchemeEditBean>())
                .subscribe(new RxSubscriber<SchemeEditBean>() {
                    @Override
                    public void _next(SchemeEditBean schemeEditBean) {
                        // The progress dialog is hidden on both the success path and the error
                        // path.
                        baseView.hideProgressDialog();
                        SchemesBean schemesBean = schemeEditBean.getSerial_array();
                        // A response without serial_array is reported through baseView as a
                        // missing scheme, and nothing is opened.
                        if (schemesBean == null) {
                            baseView.error("方案不存在");
                            return;
                        }

                        // This table routes to /custom editors and also accepts "MD", which
                        // createNewScheme does not. A type with no case leaves routerTo empty, so
                        // the isEmpty check below skips navigation.
                        String routerTo = "";
                        switch (type) {
                            case "QW":
                                routerTo = "/custom/OutWallMoveDoorActivity";
                                break;
                            case "BZ":
                                routerTo = "/custom/OpenStandardActivity";
                                break;
                            case "YM":
                                routerTo = "/custom/SelectCaseActivity";
                                break;
                            case "MD":
                                routerTo = "/custom/MoveDoorActivity";
                                break;
                            case "ZH-CWSN":
                                routerTo = "/custom/ZHGActivity";
                                break;
                            case "XGG":
                                routerTo = "/custom/PorchActivity";
                                break;
                            case "ZH-SJSC":
                                routerTo = "/custom/WritingTableActivity";
                                break;
                            case "ZH-YYST":
                                routerTo = "/custom/TvStandActivity";
                                break;
                            case "RQS":
                                routerTo = "/custom/InWallActivity";
                                break;
                            case "HC":
                            case "ZH-BGDG":
                                routerTo = "/custom/HungCupBoardActivity";
                                break;
                            case "YMJ":
                                routerTo = "/custom/CloakRoom2DActivity";
                                break;
                        }
                        if (!TextUtils.isEmpty(routerTo)) {
                            // The fetched SchemesBean travels as a Parcelable with the scheme_id
                            // and ReEdit set to true, so the editor receives the existing scheme
                            // rather than a blank one.
                            ARouter.getInstance().build(routerTo).
                                    withParcelable("key_custom_mode", schemesBean).
                                    withString("scheme_id", schemeId).
                                    withBoolean("ReEdit", true).
                                    navigation();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        baseView.error(e);
                        baseView.hideProgressDialog();
                    }
                });
    }


    @JavascriptInterface
    public void shareURL(String title, String desc, String url, String picUrl) {
        // The empty string is only a trigger. subscribeOn(io) emits it on an IO thread and
        // observeOn moves onNext to the main thread, where the dialog can be created and shown.
        // The arguments are captured from this call.
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                showShareDialog(title, desc, url, picUrl);
            }
        });

    }


    /**
     * Created on the first share and kept for later ones, so repeated shares reuse one dialog
     * bound to the held activity.
     */
    private ShareDialog mShareDialog;


    private void showShareDialog(String title, String desc, String url, String picUrl) {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(activity) ;
        }
        // Every call overwrites image, url, title and text before showing, so nothing from an
        // earlier share survives.
        mShareDialog.setImg(picUrl)
                .setUrl(url)
                .setTitle(title)
                .setText(desc);
        mShareDialog.show();
    }


    @JavascriptInterface
    public void jumpProductDetail(String params, int index) {
        Logger.info("info", "jumpProductDetail" + "(" + index + "," + params + ")");
        // Empty input is rejected before Gson runs.
        if (TextUtils.isEmpty(params)) {
            DkToastUtil.toToast("没有详细明细内容[jsErro]");
            return;
        }
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed text. The null check covers JSON that
        // parses to nothing, such as the literal null.
        CaculateMoneyResult caculateMoneyResult = gson.fromJson(params, CaculateMoneyResult.class);
        if (caculateMoneyResult == null) {
            DkToastUtil.toToast("没有详细明细内容[jsErro]");
            return;
        }
        // 0x0001 selects the five-section layout in getNameBean. Index 0 is getComponentDetail, 1
        // getFunctionalComponentDetail, 2 getHardwareAccessoriesDetail, 3 getDoorMaterialDetail
        // and 4 getSKDetail. An index outside 0 to 4 throws IndexOutOfBoundsException from get.
        List<NameBean> nameBeans = processData(caculateMoneyResult, 0x0001);

        List<List<String>> mList = nameBeans.get(index).getList();  //柜体柜门数据
        List<List<String>> standardlist = nameBeans.get(index).getStandardlist();

        if (mList == null || mList.size() <= 0) {
            DkToastUtil.toToast("没有详细明细内容");
            return;
        }

        // The preference flag is stored before navigation starts.
        SPUtils.getInstance().put("isTargetModulePart", true);
        // The section's tables are sent as JSON strings, and title and total come from the same
        // NameBean. A section with a null standard list sends the text "null", since Gson
        // serialises null that way.
        ARouter.getInstance().build("/custom/ModuleParticularsActivity").
                withString("key_module", gson.toJson(mList)).
                withString("key_standard", gson.toJson(standardlist)).
                withString("key_title", nameBeans.get(index).getName()).
                withString("key_total", nameBeans.get(index).getTotal()).
                navigation();
    }




    /**
     * Builds a fresh CaculateMoneyResult instead of reusing the parsed one. Door and discount are
     * copied as they are, and each price goes through addPrice with the fresh bean's own value.
     * Each product list starts as an empty ArrayList and gets the parsed items only when the
     * parsed list is non-null. Every list the detail builders iterate is therefore non-null.
     * Example: a parsed door_price of "1200" added to an empty value gives "1200.00".
     */
    private List<NameBean> processData(CaculateMoneyResult caculateMoneyResult, int demand_type) {
        List<NameBean> nameBeans = new ArrayList<>();

        CaculateMoneyResult bean = new CaculateMoneyResult();
        bean.setScore_products(new ArrayList<>());
        bean.setDoor_products(new ArrayList<>());
        bean.setPlate_products(new ArrayList<>());
        bean.setShoukou_products(new ArrayList<>());
        bean.setWujin_products(new ArrayList<>());
        bean.setZj_products(new ArrayList<>());

        bean.setDoor(caculateMoneyResult.getDoor());


        bean.setDoor_price(addPrice(caculateMoneyResult.getDoor_price(), bean.getDoor_price()));
        bean.setDis_door_price(addPrice(caculateMoneyResult.getDis_door_price(), bean.getDis_door_price()));

        bean.setZj_price(addPrice(caculateMoneyResult.getZj_price(), bean.getZj_price()));
        bean.setDis_zj_price(addPrice(caculateMoneyResult.getDis_zj_price(), bean.getDis_zj_price()));

        bean.setWujin_price(addPrice(caculateMoneyResult.getWujin_price(), bean.getWujin_price()));
        bean.setDis_wujin_price(addPrice(caculateMoneyResult.getDis_wujin_price(), bean.getDis_wujin_price()));

        bean.setShoukou_price(addPrice(caculateMoneyResult.getShoukou_price(), bean.getShoukou_price()));
        bean.setDis_shoukou_price(addPrice(caculateMoneyResult.getDis_shoukou_price(), bean.getDis_shoukou_price()));

        bean.setPlate_price(addPrice(caculateMoneyResult.getPlate_price(), bean.getPlate_price()));
        bean.setPlate_dis_price(addPrice(caculateMoneyResult.getPlate_dis_price(), bean.getPlate_dis_price()));

        bean.setGt_price(addPrice(caculateMoneyResult.getGt_price(), bean.getGt_price()));
        bean.setDis_gt_price(addPrice(caculateMoneyResult.getDis_gt_price(), bean.getDis_gt_price()));

        bean.setScheme_price(addPrice(caculateMoneyResult.getScheme_price(), bean.getScheme_price()));
        bean.setScheme_dis_price(addPrice(caculateMoneyResult.getScheme_dis_price(), bean.getScheme_dis_price()));
        bean.setDiscount(caculateMoneyResult.getDiscount());

        if (caculateMoneyResult.getScore_products() != null)
            bean.getScore_products().addAll(caculateMoneyResult.getScore_products());

        if (caculateMoneyResult.getDoor_products() != null)
            bean.getDoor_products().addAll(caculateMoneyResult.getDoor_products());

        if (caculateMoneyResult.getPlate_products() != null)
            bean.getPlate_products().addAll(caculateMoneyResult.getPlate_products());

        if (caculateMoneyResult.getShoukou_products() != null)
            bean.getShoukou_products().addAll(caculateMoneyResult.getShoukou_products());

        if (caculateMoneyResult.getWujin_products() != null)
            bean.getWujin_products().addAll(caculateMoneyResult.getWujin_products());

        if (caculateMoneyResult.getZj_products() != null)
            bean.getZj_products().addAll(caculateMoneyResult.getZj_products());

        //处理点背包的情况
        if (demand_type == 1024) {
            nameBeans = getNameBeanWrap(1, bean);
        } else {
            nameBeans = getNameBeanWrap(demand_type, bean);
        }

        return nameBeans;
    }

    /**
     * 功能：合并相加价格
     *
     * @return 返回相加后的处理结果
     */
    private String addPrice(String priceOld, String priceNew) {
        // android.text.TextUtils.isEmpty is true for null and for "", so either missing side
        // counts as 0.00.
        if (android.text.TextUtils.isEmpty(priceOld)) {
            priceOld = "0.00";
        }
        if (android.text.TextUtils.isEmpty(priceNew)) {
            priceNew = "0.00";
        }

        // Non-numeric text such as "abc" makes parseDouble throw NumberFormatException. Example:
        // "100.5" and "20" sum to 120.5.
        double price = Double.parseDouble(priceOld) + Double.parseDouble(priceNew);

        // Always two decimals, so 120.5 is returned as "120.50".
        return String.format("%.2f", price);
    }

    private List<NameBean> getNameBeanWrap(int demand_type, CaculateMoneyResult caculateMoneyResult) {
        // Plain pass-through to getNameBean.
        return getNameBean(demand_type, caculateMoneyResult);
    }

    private List<NameBean> getNameBean(int demand_type, CaculateMoneyResult caculateMoneyResult) {
        List<NameBean> nameBeans = new ArrayList<>();
        // The order of the adds fixes the index that jumpProductDetail uses. Types 16, 32, 64 and
        // 4 give three sections, and 8 gives door material then SK, so index 1 there is SK. Type 2
        // adds door material to the three, and 1 gives all five. Any other value returns an empty
        // list.
        switch (demand_type) {
            case 16:
            case 32:
            case 64:
                nameBeans.add(getComponentDetail(caculateMoneyResult));
                nameBeans.add(getFunctionalComponentDetail(caculateMoneyResult));
                nameBeans.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                break;

            case 8:
                nameBeans.add(getDoorMaterialDetail(caculateMoneyResult));
                nameBeans.add(getSKDetail(caculateMoneyResult));
                break;

            case 4:
                nameBeans.add(getComponentDetail(caculateMoneyResult));
                nameBeans.add(getFunctionalComponentDetail(caculateMoneyResult));
                nameBeans.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                break;

            case 2:
                nameBeans.add(getComponentDetail(caculateMoneyResult));
                nameBeans.add(getFunctionalComponentDetail(caculateMoneyResult));
                nameBeans.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                nameBeans.add(getDoorMaterialDetail(caculateMoneyResult));
                break;

            case 1:

                nameBeans.add(getComponentDetail(caculateMoneyResult));
                nameBeans.add(getFunctionalComponentDetail(caculateMoneyResult));
                nameBeans.add(getHardwareAccessoriesDetail(caculateMoneyResult));
                nameBeans.add(getDoorMaterialDetail(caculateMoneyResult));
                nameBeans.add(getSKDetail(caculateMoneyResult));
                break;
        }

        return nameBeans;
    }

    /**
     * 柜体构件明细
     */
    public NameBean getComponentDetail(CaculateMoneyResult bean) {
        // The header row is always row 0, so the table has at least one row even with no products.
        List<String> title_componet = new ArrayList<>();
        title_componet.add("名称");
        title_componet.add("材质花色");
        title_componet.add("代码");
        title_componet.add("数量");

        List<List<String>> mList = new ArrayList<>();
        mList.add(title_componet);
        List<String> mListsub = null;

        // One row per score_products item, with the count turned into text by string
        // concatenation.
        for (ProductsBean b : bean.getScore_products()) {
            mListsub = new ArrayList<>();
            mListsub.add(b.getProduct_name());
            mListsub.add(b.getColor_name());
            mListsub.add(b.getProduct_no());
            mListsub.add(b.getProduct_count() + "");
            mList.add(mListsub);
        }

        // The plate price fills both price arguments. The plate table from getInnerPlateDetail is
        // attached as the standard list, which jumpProductDetail sends as key_standard.
        return new NameBean("柜体构件明细", bean.getPlate_price(), mList,
                getInnerPlateDetail(bean), bean.getPlate_price(), R.mipmap.custom_ic_detail_closet);
    }

    /**
     * 门板材明细
     */
    private NameBean getDoorMaterialDetail(CaculateMoneyResult bean) {
        //门板材明细
        List<String> title_door = new ArrayList<>();
        title_door.add("名称");
        title_door.add("代码");
        title_door.add("长度/规格(mm)");
        title_door.add("数量");
        title_door.add("单位");

        List<List<String>> mList_door = new ArrayList<>();
        mList_door.add(title_door);
        List<String> mListsub_door;

        // Every door product gets a row here, with product_spec as the length column. The door
        // summary and the code-filtered rows come separately from getInnerDoorStandard.
        for (ProductsBean b : bean.getDoor_products()) {
            mListsub_door = new ArrayList<>();
            mListsub_door.add(b.getProduct_name());
            mListsub_door.add(b.getProduct_no());
            mListsub_door.add(b.getProduct_spec() + "");
            mListsub_door.add(b.getProduct_count() + "");
            mListsub_door.add(b.getProduct_unit() + "");
            mList_door.add(mListsub_door);
        }

        // The door price fills both price arguments, and getInnerDoorStandard supplies the
        // standard list.
        return new NameBean("滑动门明细", bean.getDoor_price(), mList_door,
                getInnerDoorStandard(bean), bean.getDoor_price(), R.mipmap.custom_ic_detail_door);
    }

    /**
     * 功能组件明细
     */
    public NameBean getFunctionalComponentDetail(CaculateMoneyResult c) {

        //功能组件明细
        List<String> title_gongneng = new ArrayList<>();
        title_gongneng.add("名称");
        title_gongneng.add("材质花色");
        title_gongneng.add("代码");
        title_gongneng.add("单价(元)");
        title_gongneng.add("数量");
        title_gongneng.add("小计(元)");

        List<List<String>> mList_gongneng = new ArrayList<>();
        mList_gongneng.add(title_gongneng);
        List<String> mListsub_gongneng;

        // Unit price and subtotal are copied as the product's own strings, with no recalculation.
        for (ProductsBean b : c.getZj_products()) {
            mListsub_gongneng = new ArrayList<>();
            mListsub_gongneng.add(b.getProduct_name());
            mListsub_gongneng.add(b.getColor_name());
            mListsub_gongneng.add(b.getProduct_no());
            mListsub_gongneng.add(b.getProduct_price());
            mListsub_gongneng.add(b.getProduct_count() + "");
            mListsub_gongneng.add(b.getProduct_total_price());
            mList_gongneng.add(mListsub_gongneng);
        }

        // No standard list is attached for this section, so key_standard carries "null".
        return new NameBean("功能组件明细", c.getZj_price(), mList_gongneng, null,
                c.getZj_price(), R.mipmap.custom_ic_detail_func);
    }

    /**
     * 五金附件明细
     */
    public NameBean getHardwareAccessoriesDetail(CaculateMoneyResult c) {

        List<String> title_wujin = new ArrayList<>();
        title_wujin.add("名称");
        title_wujin.add("代码");
        title_wujin.add("规格(mm)");
        title_wujin.add("单价(元)");
        title_wujin.add("数量");
        title_wujin.add("单位");
        title_wujin.add("小计(元)");

        List<List<String>> mList_wujin = new ArrayList<>();
        mList_wujin.add(title_wujin);
        List<String> mListsub_wujin;

        for (ProductsBean b : c.getWujin_products()) {
            mListsub_wujin = new ArrayList<>();
            // A null product still gets an empty row appended, so the table keeps exactly one row
            // per list entry after the header.
            if (b != null) {
                mListsub_wujin.add(b.getProduct_name());
                mListsub_wujin.add(b.getProduct_no());
                mListsub_wujin.add(b.getProduct_spec());
                mListsub_wujin.add(b.getProduct_price());
                mListsub_wujin.add(b.getProduct_count() + "");
                mListsub_wujin.add(b.getProduct_unit());
                mListsub_wujin.add(b.getProduct_total_price());
            }
            mList_wujin.add(mListsub_wujin);
        }

        return new NameBean("五金附件明细", c.getWujin_price(), mList_wujin, null,
                c.getWujin_price(), R.mipmap.custom_ic_detail_hardware);
    }


    /**
     * 柜体板材信息
     */
    public NameBean getPlateDetail(CaculateMoneyResult c) {

        // Builds the plate table as a standalone NameBean. Its first column is product_spec,
        // whereas getInnerPlateDetail uses product_name.
        List<String> title_plate = new ArrayList<>();
        title_plate.add("板材规格");
        title_plate.add("总面积(m²)");
        title_plate.add("单价(元)");
        title_plate.add("小计(元)");

        List<List<String>> mList_plate = new ArrayList<>();
        mList_plate.add(title_plate);
        List<String> mListsub_plate;

        for (ProductsBean b : c.getPlate_products()) {
            mListsub_plate = new ArrayList<>();
            if (b != null) {
                mListsub_plate.add(b.getProduct_spec());
                mListsub_plate.add(b.getProduct_area() + "");
                mListsub_plate.add(b.getProduct_price());
                mListsub_plate.add(b.getProduct_total_price());
            }
            mList_plate.add(mListsub_plate);
        }

        return new NameBean("板材信息", c.getPlate_price(), mList_plate, null,
                c.getPlate_price(), R.mipmap.custom_ic_detail_closet);
    }

    /**
     * 柜体构件明细板材信息
     */
    public List<List<String>> getInnerPlateDetail(CaculateMoneyResult c) {
        // Same columns as getPlateDetail, but returned as a bare table so getComponentDetail can
        // attach it as its standard list.
        List<List<String>> mList_plate = new ArrayList<>();

        List<String> title_plate = new ArrayList<>();
        title_plate.add("板材规格");
        title_plate.add("总面积(m²)");
        title_plate.add("单价(元)");
        title_plate.add("小计(元)");


        mList_plate.add(title_plate);
        List<String> mListsub_plate;

        for (ProductsBean b : c.getPlate_products()) {
            mListsub_plate = new ArrayList<>();
            // Null entries become empty rows, as in the hardware builder.
            if (b != null) {
                mListsub_plate.add(b.getProduct_name());
                mListsub_plate.add(b.getProduct_area() + "");
                mListsub_plate.add(b.getProduct_price());
                mListsub_plate.add(b.getProduct_total_price());
            }
            mList_plate.add(mListsub_plate);
        }

        return mList_plate;
    }

    /**
     * 收口信息
     */
    public NameBean getSKDetail(CaculateMoneyResult c) {
        List<String> title_shoukou = new ArrayList<>();
        title_shoukou.add("名称");
        title_shoukou.add("规格(mm)");
        title_shoukou.add("数量");
        title_shoukou.add("单位");
        title_shoukou.add("单价(元)");
        title_shoukou.add("小计(元)");

        List<List<String>> mList_shoukou = new ArrayList<>();
        mList_shoukou.add(title_shoukou);
        List<String> mListsub_shoukou;

        for (ProductsBean b : c.getShoukou_products()) {
            mListsub_shoukou = new ArrayList<>();
            // Null products again produce empty rows. Column order follows the header: spec,
            // count, unit, unit price, subtotal.
            if (b != null) {
                mListsub_shoukou.add(b.getProduct_name());
                mListsub_shoukou.add(b.getProduct_spec());
                mListsub_shoukou.add(b.getProduct_count() + "");
                mListsub_shoukou.add(b.getProduct_unit() + "");
                mListsub_shoukou.add(b.getProduct_price());
                mListsub_shoukou.add(b.getProduct_total_price());
            }
            mList_shoukou.add(mListsub_shoukou);
        }

        return new NameBean("收口附件明细", c.getShoukou_price(), mList_shoukou, null,
                c.getShoukou_price(), R.mipmap.custom_ic_detail_sk);

    }

    /**
     * 滑动门明细规格
     */
    private List<List<String>> getInnerDoorStandard(CaculateMoneyResult c) {
        // The header row is always present. A door summary row is added only when a door exists
        // and has a non-empty spec.
        List<List<String>> mList_Door = new ArrayList<>();

        //滑动门 标题
        List<String> mTitle_door = new ArrayList<>();
        mTitle_door.add("移门规格");
        mTitle_door.add("单扇面积");
        mTitle_door.add("数量");
        mTitle_door.add("合计面积");
        mTitle_door.add("单价（元/㎡）");
        mTitle_door.add("小计(元)");


        mList_Door.add(mTitle_door);

        //滑动门规格
        DoorBean door = c.getDoor();
        // A door with an empty spec is skipped entirely, so its area and price fields never
        // appear.
        if (door != null && !android.text.TextUtils.isEmpty(door.getDoor_spec())) {

            List<String> mBeanDoor = new ArrayList<>();
            mBeanDoor.add(door.getDoor_spec());
            mBeanDoor.add(door.getS_door_area());
            mBeanDoor.add(door.getDoor_has_count());
            mBeanDoor.add(door.getDoor_area() + "");
            mBeanDoor.add(door.getO_door_price());
            mBeanDoor.add(door.getDoor_price());


            mList_Door.add(mBeanDoor);
        }

        //滑动门明细
        List<String> mListTitle = new ArrayList<>();
        mListTitle.add("名称");
        mListTitle.add("代码");
        mListTitle.add("长度/规格(mm)");
        mListTitle.add("数量");
        mListTitle.add("单位");
        mListTitle.add("小计(元)");

        // isStart makes sure the second header is added once, just before the first matching
        // product, and not at all when nothing matches.
        boolean isStart = false;

        for (ProductsBean productsBean : c.getDoor_products()) {
            // Only door products whose code equals this fixed string are listed. With two matches,
            // the table grows by the second header plus two rows.
            if ("W04-20-XX-00".equals(productsBean.getProduct_no())) {
                if (!isStart) {
                    mList_Door.add(mListTitle);
                    isStart = true;
                }
                List<String> mListsub = new ArrayList<>();
                mListsub.add(productsBean.getProduct_name());
                mListsub.add(productsBean.getProduct_no());
                // Height, not spec, fills the length column here, unlike getDoorMaterialDetail.
                mListsub.add(productsBean.getProduct_height() + "");
                mListsub.add(productsBean.getProduct_count() + "");
                mListsub.add(productsBean.getProduct_unit() + "");
                mListsub.add(productsBean.getProduct_total_price());
                mList_Door.add(mListsub);
            }
        }

        return mList_Door;

    }


    /**
     * 跳转到硬件专区
     */
    @JavascriptInterface
    public void jumpToYGDZ() {
        // Uses the same empty-trigger hop as shareURL: emitted on an IO thread, navigated on the
        // main thread.
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                ARouter.getInstance().build("/app/EDingActivity").navigation();
            }
        });
    }


    /**
     * 跳转到硬件家居
     */
    @JavascriptInterface
    public void jumpToYJJS() {
        // Same main-thread hop, toward the store route.
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                ARouter.getInstance().build("/store/EJiajuActivity").navigation();
            }
        });
    }


    /**
     * 跳转到硬件专区
     */
    @JavascriptInterface
    public void jumpToYJZP() {
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // An explicit Intent is used here instead of ARouter, with user id and token read
                // from DKApplication when onNext runs.
                Intent intent = new Intent(activity, EZoneDetailActivity.class);
                intent.putExtra("user_id", DKApplication.getUserId_2());
                intent.putExtra("user_token", DKApplication.getToken());
                Logger.e("iv_e_zone\t" + DKApplication.getUserId_2());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 跳转到资讯列表
     */
    @JavascriptInterface
    public void jumpInfoListPage() {
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // Same main-thread hop, with no extras.
                ARouter.getInstance().build("/social/InformationActivity").navigation();
            }
        });
    }

    /**
     * 跳转到资讯详情
     * 参数：资讯ID
     */
    @JavascriptInterface
    public void jumpInfoDetailPage(String newsId) {
        // The bean is built on the calling thread and captured by the observer. Only navigation
        // runs on the main thread.
        NewSDetailCase.NewsDetailBean newsId1 = new NewSDetailCase.NewsDetailBean();
        newsId1.setNews_id(newsId);

        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                ARouter.getInstance().build("/social/InformationDetailActivity").withParcelable("new_id", newsId1).navigation();
            }
        });
    }

    /**
     * 显示大图
     * 参数：大图图片url
     */
    @JavascriptInterface
    public void showBigPic(String pic_url) {
        // A null or empty url does nothing, not even a toast.
        if (!TextUtils.isEmpty(pic_url)) {
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(String s) {
                    ARouter.getInstance().build("/custom/PreviewSizeActivity").withString("pic_url", pic_url).navigation();
                }
            });
        }

    }


    /**
     * 显示大图
     * pic_info：小横条路劲
     * pic_url ： 大部路径
     */
    @JavascriptInterface
    public void showHousePic(String pic_info, String pic_url) {
        // Navigates directly, without a thread hop. Either extra may be null and is passed on as
        // it is.
        ARouter.getInstance().build("/custom/PreviewSizeActivity")
                .withString("pic_info", pic_info)
                .withString("pic_url", pic_url)
                .navigation();
    }

    /**
     * The cast to T has no effect at run time, so the original Throwable is thrown unchanged. A
     * checked exception can leave without being declared. The RuntimeException return type lets
     * callers write throw ajc$rethrow(...) so the catch block ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
