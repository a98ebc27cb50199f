/*
 * Wraps the user-account endpoints of UserService as RxJava 1 Observables that screens can
 * subscribe to directly. Each static method gets the service from BaseApi.getRetrofitInstance()
 * and calls the matching endpoint with its arguments unchanged. It then applies the same chain:
 * the IO scheduler for subscription and unsubscription, the Android main thread for delivery, and
 * error mapping through ExceptionHandle. Overloads that take a BaseView also compose the view's
 * bindToLifecycle() transformer before the error mapping. The class holds no state, so the only
 * thing calls have in common is whatever instance BaseApi returns.
 */
package cn.tellazo.user.api;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HotCity;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Final and made only of static methods with no fields, so calls from any thread share nothing
 * here beyond BaseApi. Every method returns a new Observable chain, and subscribing to it twice
 * runs the upstream twice.
 */
public final class UserServiceFactory {

    /**
     * 发送短信
     */
    public static Observable<BaseResponseBody> sendSms(String phone, String type) {
        // Reference chain for the whole class. subscribeOn(io) moves the upstream subscription
        // work off the caller's thread, and observeOn(mainThread) delivers onNext and onError on
        // the UI thread. unsubscribeOn(io) runs teardown on IO. onErrorResumeNext sits after
        // observeOn, so the mapping runs on the main thread, and subscribers receive the Throwable
        // that ExceptionHandle.handleException returns rather than the original one. phone and
        // type are forwarded as given.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .sendSms(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 验证验证码
     */
    public static Observable<BaseResponseBody> validateCode(String phone, String code, String type) {
        // Forwards phone, code and type in declaration order. The raw BaseResponseBody return type
        // declares no typed payload, so callers can only inspect the envelope.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .validateCode(phone, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 注册
     */
    public static Observable<BaseResponseBody<TokenResult>> register(String phone, String code, String password) {
        // Overload with no lifecycle binding: the subscription lasts until it completes, errors or
        // the caller unsubscribes it. The BaseView overload further down calls the same endpoint
        // and differs only by the compose step.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .register(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 手机号注册
     */
    public static Observable<BaseResponseBody<TokenResult>> registerPhone(String phone) {
        // Sends only the phone number, with no code or password. It still declares the same
        // TokenResult payload as the full register call.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .registerPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * app手机号登录
     */
    public static Observable<BaseResponseBody<TokenResult>> loginPhone(String phone, String password) {
        // Returns the same TokenResult payload type as the register calls. The password is passed
        // through exactly as received, and nothing is transformed in this method.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .loginPhone(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 注册
     */
    public static Observable<BaseResponseBody<TokenResult>> register(String phone, String code, String password, BaseView view) {
        // Same endpoint and arguments as the three-argument register. view.bindToLifecycle() is
        // evaluated while this method builds the chain, so a null view throws NullPointerException
        // before any request is set up.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .register(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 重置密码
     */
    public static Observable<BaseResponseBody> resetPassword(String phone, String code, String password) {
        // Takes the same three arguments as register but returns a raw BaseResponseBody, so no
        // token is declared in the result. On success the caller gets only the envelope.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .resetPassword(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 绑定手机、邮箱
     */
    public static Observable<BaseResponseBody> bind(String type, String account, String password) {
        // type, account and password are forwarded verbatim. No check on the value of type happens
        // here, so any string reaches the endpoint.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .bind(type, account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 绑定手机、邮箱
     */
    public static Observable<BaseResponseBody> bind(String type, String account, String password, BaseView view) {
        // compose comes after observeOn and before onErrorResumeNext, so an error raised through
        // the view's lifecycle transformer is also mapped by ExceptionHandle. Apart from that
        // binding, this behaves like the overload above.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .bind(type, account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * app登录
     */
    public static Observable<BaseResponseBody<TokenResult>> appLogin(String username, String password, BaseView view) {
        // Exists only in the view-bound form, so every caller must supply a non-null BaseView.
        // username and password go to the endpoint unchanged.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .appLogin(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 第三方登录
     */
    public static Observable<BaseResponseBody<TokenResult>> thirdLogin(String openId, String nickname, String avatar, String gender, String unionId, String url, BaseView view) {
        // The six profile strings are forwarded in the same order they are declared, and none is
        // checked for null here. The view is used only for the lifecycle transformer and is never
        // sent to the endpoint.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .thirdLogin(openId, nickname, avatar, gender, unionId, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 修改头像
     */
    public static Observable<BaseResponseBody> changeAvatar(String url) {
        // Only the url string is sent. Nothing in this method reads or uploads file content.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .changeAvatar(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 修改用户名
     */
    public static Observable<BaseResponseBody> changeUsername(String username) {
        // Forwards the new username unchanged and is not lifecycle-bound. The caller owns the
        // subscription and must unsubscribe it if the screen goes away first.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .changeUsername(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 修改密码
     */
    public static Observable<BaseResponseBody> changePassword(String oldPassword, String password) {
        // Argument order matters: oldPassword comes first and the new password second, matching
        // the service call. Swapping them at a call site would still compile, because both are
        // String.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .changePassword(oldPassword, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Declares the same TokenResult payload as the login and register calls but takes no
     * arguments. Unlike the BaseView overload below, it has no lifecycle binding.
     */
    public static Observable<BaseResponseBody<TokenResult>> getUserInfo() {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Identical to the no-argument getUserInfo except for compose(view.bindToLifecycle()). A null
     * view fails with NullPointerException at call time.
     */
    public static Observable<BaseResponseBody<TokenResult>> getUserInfo(BaseView view) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 提现
     */
    public static Observable<BaseResponseBody<WithdrawCase>> withdraw(int money, String type, String account, String password) {
        // money is a primitive int passed straight through, so zero or negative amounts are not
        // rejected here. The result carries a WithdrawCase payload.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .withdraw(money, type, account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 提现记录
     */
    public static Observable<BaseResponseBody<MyWithdrawRecordCase>> getMyWithdrawRecord(Integer page, BaseView view) {
        // page is a boxed Integer, so null is accepted and forwarded unchanged to
        // getMyWithdrawRecord. The list is bound to the view's lifecycle.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyWithdrawRecord(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的福利
     */
    public static Observable<BaseResponseBody<MyBenefitCase>> getMyBenefit() {
        // Takes no parameters and is not lifecycle-bound. It emits a MyBenefitCase payload on the
        // main thread.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyBenefit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的福利明细
     *
     * @param period 期数
     */
    public static Observable<BaseResponseBody<MyBenefitDetailCase>> getMyBenefitDetail(String period, BaseView baseView) {
        // period is a String forwarded as is, with no format checking in this method. The chain is
        // bound through baseView.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyBenefitDetail(period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 提现详情
     */
    public static Observable<BaseResponseBody<MyWithdrawDetailCase>> getMyWithdrawDetail(int id) {
        // Looks up one withdrawal by a primitive int id, so null cannot be passed. There is no
        // view binding.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyWithdrawDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 帮助中心标题
     */
    public static Observable<BaseResponseBody<AllHelperCase>> getHelperClassify() {
        // Has no arguments and no lifecycle binding. It returns an AllHelperCase payload.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getHelperClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 帮助内容
     */
    public static Observable<BaseResponseBody<ClassifyPosts>> getClassifyPosts(int typeId, BaseView baseView) {
        // typeId is a primitive int forwarded unchanged, and the results are tied to baseView's
        // lifecycle.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getClassifyPosts(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 帮助详情
     */
    public static Observable<BaseResponseBody<HelpDetail>> getHelpDetail(int id, BaseView baseView) {
        // Like getClassifyPosts, it takes a primitive id and binds to baseView. It returns a
        // HelpDetail payload.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getHelpDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 意见反馈
     */
    public static Observable<BaseResponseBody> feedback(String content) {
        // The feedback content is sent unchanged, so empty or null strings are not filtered here.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .feedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 成为设计师
     */
    public static Observable<BaseResponseBody> toBeDesigner(String name, String nickname, String phone, String address, String custom, String file) {
        // All six fields are plain Strings, including file, which is passed as a string value
        // rather than file data. None is validated before the call.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .toBeDesigner(name, nickname, phone, address, custom, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取文章收藏列表
     */
    public static Observable<BaseResponseBody<MyCollectResponseCase<ArticleListBean>>> getMyArticleCollections(Integer pageSize, Integer pageIndex) {
        // pageSize and pageIndex are boxed and passed through, so null is possible. The three
        // collection-list methods share this shape and differ only in the element type of
        // MyCollectResponseCase.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyArticleCollections(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取作品收藏列表
     */
    public static Observable<BaseResponseBody<MyCollectResponseCase<WorkListBean>>> getMyWorksCollections(Integer pageSize, Integer pageIndex) {
        // Same paging arguments and chain as the article list, with WorkListBean as the element
        // type.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyWorksCollections(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取商品收藏列表
     */
    public static Observable<BaseResponseBody<MyCollectResponseCase<ProductsBean>>> getMyProductCollections(Integer pageSize, Integer pageIndex) {
        // Same paging arguments and chain as the article list, with ProductsBean as the element
        // type.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyProductCollections(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取装修收藏列表
     */
    public static Observable<BaseResponseBody<MyCollectResponseCase<DecorateCollection>>> getDecorates(Integer pageSize, Integer pageIndex, BaseView baseView) {
        // The only collection-list method that takes a BaseView. It composes the lifecycle
        // transformer and uses DecorateCollection elements.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getDecorates(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的券列表
     */
    public static Observable<BaseResponseBody<MyTicketResponseCase<MyTicket>>> getMyTicketList(Integer status, int page, int pageSize, BaseView view) {
        // status is a boxed Integer and may be null, while page and pageSize are primitives and
        // always carry a value. All three go in the same order to getMyTicketList.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyTicketList(status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 取消收藏
     */
    public static Observable<BaseResponseBody> cancelCollect(int type, String typeIds, BaseView view) {
        // typeIds is a single String, so any grouping of several ids must already be encoded in
        // it. type is forwarded as a primitive int.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .cancelCollect(type, typeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 用户数据量统计
     */
    public static Observable<BaseResponseBody<UserCount>> userCount(BaseView view) {
        // Takes no request arguments; the view is used only for lifecycle binding. It returns a
        // UserCount payload.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .userCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Sends a single ids string and, unlike cancelCollect, is not bound to a view. The
     * subscription lasts until it finishes or the caller unsubscribes.
     */
    public static Observable<BaseResponseBody> batchCancelMyProductCollections(String ids) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .batchCancelMyProductCollections(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * clientId and pushChanel are forwarded in that order to setPushId. The chain is bound to
     * baseView.
     */
    public static Observable<BaseResponseBody> setPushId(String clientId, String pushChanel, BaseView baseView) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .setPushId(clientId, pushChanel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Declares its payload as Object, so callers get an untyped result. It takes the same codes
     * string as useCode.
     */
    public static Observable<BaseResponseBody<Object>> checkCode(String codes, BaseView baseView) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .checkCode(codes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Same shape as checkCode: one codes string, an Object payload and a view binding. The two hit
     * different endpoints on UserService.
     */
    public static Observable<BaseResponseBody<Object>> useCode(String codes, BaseView baseView) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .useCode(codes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * draw and listRows are boxed Integers, so null is forwarded if given. The result is a
     * MyGiftInfo payload bound to baseView.
     */
    public static Observable<BaseResponseBody<MyGiftInfo>> getMyGiftList(Integer draw, Integer listRows, BaseView baseView) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getMyGiftList(draw, listRows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Only calls the logOut endpoint; no local session or token state is cleared in this method.
     * The call is bound to baseView.
     */
    public static Observable<BaseResponseBody> logOut(BaseView baseView) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * thirdType, openId and unionId are forwarded unchanged, with no view binding. It returns a
     * BuindingInfo payload.
     */
    public static Observable<BaseResponseBody<BuindingInfo>> getBuindingData(String thirdType, String openId, String unionId) {
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getBuindingData(thirdType, openId, unionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 热门城市
     */
    public static Observable<BaseResponseBody<HotCity>> getHotCityList() {
        // Has no arguments and no lifecycle binding. It declares the same HotCity payload type as
        // getCityList below.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getHotCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 城市列表
     */
    public static Observable<BaseResponseBody<HotCity>> getCityList() {
        // Uses the same HotCity payload type as getHotCityList, but calls the getCityList endpoint
        // instead.
        return BaseApi
                .getRetrofitInstance()
                .create(UserService.class)
                .getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

}
