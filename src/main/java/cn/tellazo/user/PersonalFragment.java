/*
 * Drives the personal page: a profile header, a horizontal row of five order-status counters and a
 * set of menu rows. onCreate injects the routed newMessageNotify flag and registers with the app
 * event bus. Each onStart and onResume refetches the profile when logged in (or shows a logged-out
 * header) and refreshes the counters. Menu clicks enter onViewClicked, pass a single-click aspect
 * and then a login-check aspect through the closure classes, and reach onViewClicked_aroundBody0,
 * which routes to the matching screen. The settings button takes the same path with only the
 * single-click stage. The isUpdateing and isNotLogin flags stop overlapping count requests and
 * repeated redraws of the logged-out zero state.
 */
package cn.tellazo.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_NEW_MSG;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.user.adapter.OrderStatusAdapter;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.OrderStatusBean;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;
import cn.tellazo.user.pojo.UserCountDetail;
import cn.tellazo.user.pojo.helper_center.UserCount;
import cn.tellazo.user.ui.personalinfo.MyTagActivity;
import cn.tellazo.user.ui.personalinfo.SalesActivity;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;

import crossoverone.statuslib.StatusUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscription;

@Route(path = "/user/PersonalFragment")
public class PersonalFragment extends BaseFragment implements BaseView {

    // Cached advice annotations and join point descriptors for the woven click handlers
    private static Annotation ajc$anno$0;
    /**
     * Cached onSingleClick annotation of onViewClicked; the first click reads it by reflection and
     * later clicks reuse it.
     */
    private static Annotation ajc$anno$1;
    /**
     * Cached onSingleClick annotation of onMIvSettingClicked, filled the same lazy way.
     */
    private static Annotation ajc$anno$2;
    /**
     * Describes the execution of onViewClicked; set in ajc$preClinit and passed to Factory.makeJP
     * on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Describes the execution of onMIvSettingClicked; used the same way by the settings handler.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.iv_head)
    ImageView mIvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.rv_order_status)
    RecyclerView rvOrderStatus;
    @BindView(R2.id.iv_become_desinger)
    ImageView mIvBecomeDesinger;
    @BindView(R2.id.iv_notify)
    ImageView mIvNotify;
    @BindView(R2.id.iv_new_msg_hint)
    ImageView mIvNewMsgHint;
    /**
     * Adapter and list are created in init; updateDotCount returns early until the adapter exists,
     * then clears and refills this same list and hands it back to the adapter.
     */
    private OrderStatusAdapter orderStatusAdapter;
    private List<OrderStatusBean> orderStatusBeans;
    /**
     * Holds only the most recent profile request, because each checkUserInfo call overwrites it;
     * onDestroyView cancels that one request.
     */
    private Subscription subscription;
    private User user_info;
    /**
     * Designer status copied from the last profile; the click handler opens the designer tips only
     * when it is 0.
     */
    private int is_designer;

    @Autowired(name = "newMessageNotify")
    boolean isNewMessage;
    @BindView(R2.id.view_dingzhi)
    View viewDingzhi;
    @BindView(R2.id.view_gift)
    View viewGift;
    /**
     * True while a count request is in flight, so updateDotCount skips calls until _next or _error
     * clears it.
     */
    private boolean isUpdateing = false;

    static {
        // Runs when the class is first loaded, so both join point descriptors exist before any
        // click handler calls makeJP.
        ajc$preClinit();
    }

    /**
     * Builds the two method-execution descriptors, for onViewClicked and onMIvSettingClicked, that
     * the click handlers attach to each join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalFragment.java", PersonalFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.user.PersonalFragment", "android.view.View",
                "view", "", "void"), 199);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvSettingClicked", "cn.tellazo.user.PersonalFragment",
                "android.view.View", "view", "", "void"), 257);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void init() {

        // Starts the profile request first; it only touches the header views, so building the list
        // afterwards does not race with it.
        initData();
        // Seeds the five order entries with zero counts so the row draws before real counts arrive
        // from updateDotCount.
        orderStatusBeans = new ArrayList<>();
        orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_unpay, "待付款", 0));
        orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dfh, "待发货", 0));
        orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dsh, "待收货", 0));
        orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_done, "已完成", 0));
        orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_allorder, "全部", 0));
        orderStatusAdapter = new OrderStatusAdapter(getContext());
        rvOrderStatus.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            // Every item gets a fixed size instead of wrap-content, so the cells always split the
            // row evenly.
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Width is (screen width minus 30 dp) divided by MAX_SIZE, truncated to an int;
                // for example, a 1080 px screen at density 3 loses 90 px, leaving 990 / MAX_SIZE
                // px per cell.
                int width = (QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 30)) / OrderStatusAdapter.MAX_SIZE;
                int height = QMUIDisplayHelper.dp2px(getContext(), 82);
                return new RecyclerView.LayoutParams(width, height);
            }
        });
        rvOrderStatus.setAdapter(orderStatusAdapter);
        orderStatusAdapter.setDatas(orderStatusBeans);

    }

    private void initData() {
        checkUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets isNewMessage through the Autowired injector; this must happen before checkUserInfo
        // reads the flag.
        ARouter.getInstance().inject(this);
        // Registers for Otto events such as E_NEW_MSG; onDestroy unregisters, so update is
        // delivered only between these two calls.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
    }

    /**
     * Logged in: fetches the profile, unwraps it with HttpResultFunc and applies it in
     * saveDataAndResetUi. Logged out: resets the header at once.
     */
    private void checkUserInfo() {
        if (DKApplication.isLogin()) {
            subscription = UserServiceFactory.getUserInfo()
                    .map(new HttpResultFunc<TokenResult>())
                    .subscribe(new RxSubscriber<TokenResult>() {
                        @Override
                        public void _next(TokenResult user) {
                            saveDataAndResetUi(user);
                        }

                        @Override
                        public void _error(Throwable e) {
                            // Only an error whose message contains that phrase clears the stored
                            // user info; any other error leaves the header and the stored data
                            // unchanged.
                            if (e.getMessage() != null && e.getMessage().contains("重新登录")) {
                                DKApplication.resetUserInfo();
                            }
                        }
                    });
        } else {
            // Logged-out header: the designer button is hidden, and the default avatar and
            // placeholder name are shown.
            mIvBecomeDesinger.setVisibility(View.GONE);
            mIvHead.setImageResource(R.mipmap.ic_normal_login_logo);
            mTvName.setText("未登录");
        }
        // Only shows the dot; it is hidden by the notify click or by a zero message count in
        // updateDotCount.
        if (isNewMessage) {
            mIvNewMsgHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 保存用户信息，并重置UI
     */
    private void saveDataAndResetUi(TokenResult data) {
        // A response without user_info stores null here and returns, leaving the header and
        // is_designer at their previous values.
        user_info = data.user_info;
        if (user_info == null) {
            return;
        }
        // Keeps the response token when the response carries a valid one, otherwise falls back
        // to the token already stored in the application.
        if (StringUtil.isValid(data.token)) {
            user_info.setToken(data.token);
        } else {
            user_info.setToken(DKApplication.getToken());
        }
        // Persists the user with the chosen token before the header is redrawn from the same
        // object.
        DKApplication.saveUserInfo(user_info);
        PicUtil.setHeadPhoto(mIvHead, user_info.getAvatar());
        mTvName.setText(user_info.getUsername());
        is_designer = user_info.getDesigner_status();
        // Every branch hides the button. Status 0 loads the become-designer image, 2 loads the
        // auditing image, and any other value keeps the current image.
        if (is_designer == 0) {
            mIvBecomeDesinger.setImageResource(R.mipmap.ic_become_designer);
            mIvBecomeDesinger.setVisibility(View.GONE);
        } else if (2 == is_designer) {
            mIvBecomeDesinger.setVisibility(View.GONE);
            mIvBecomeDesinger.setImageResource(R.mipmap.ic_auditing);
        } else {
            mIvBecomeDesinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the latest profile request; the count request from updateDotCount is not
        // tracked, so its callbacks can still arrive.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both call checkUserInfo, so a normal start sends two profile
        // requests, and only the second is kept in subscription.
        checkUserInfo();
    }


    /**
     * Click body, reached only when both aspects proceed. It dispatches on the view id with R ids,
     * returns after the first match, and does nothing for an unmatched id.
     */
    static final void onViewClicked_aroundBody0(PersonalFragment fragment, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_notify) {
            // Opens the message screen and clears the new-message dot at the same moment.
            fragment.checkMyMag();
            fragment.mIvNewMsgHint.setVisibility(View.GONE);
            return;
        } else if (view.getId() == R.id.iv_head) {

            ARouter.getInstance().
                    build("/user/PersonalInfoActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_e_dingzhi) {

            ARouter.getInstance().
                    build("/user/MyCustomPlanActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_my_tag) {

            fragment.startActivity(new Intent(fragment.getActivity(), MyTagActivity.class));
            return;

        } else if (view.getId() == R.id.ll_my_collection) {

            ARouter.getInstance().
                    build("/user/MyCollectionActivity2").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_my_gift) {

            ARouter.getInstance().
                    build("/user/MyGiftActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_my_ticket) {

            ARouter.getInstance().
                    build("/user/MyTicketActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_address) {

            ARouter.getInstance().
                    build("/address/AddressListActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_about_us) {

            ARouter.getInstance().
                    build("/user/CompanyProfileActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_sales_us) {

            fragment.startActivity(new Intent(fragment.getActivity(), SalesActivity.class));
            return;

        } else if (view.getId() == R.id.ll_my_need) {

            ARouter.getInstance().
                    build("/demand/MyDemandActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_my_shopcart) {

            ARouter.getInstance().
                    build("/store/ShopCartActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.iv_become_desinger) {

            //未成为设计师
            if (fragment.is_designer == 0) {
                // Only status 0 opens the designer tips; status 2 and every other value return
                // without any action.
                ARouter.getInstance().
                        build("/user/DesignerTipsActivity").
                        navigation();
                return;
            } else if (2 == fragment.is_designer) {
                //正在审核
                return;
            } else {
                return;
            }
        } else if (view.getId() == R.id.ll_my_order) {

            ARouter.getInstance().
                    build("/store/MyOrderActivity").
                    navigation();
            return;

        } else if (view.getId() == R.id.ll_my_case) {

            ARouter.getInstance().
                    build("/demand/MyProjectActivity").
                    navigation();
            return;

        }
    }

    // Runs the click body through the login check aspect
    static final void onViewClicked_aroundBody2(PersonalFragment fragment, View view, JoinPoint joinPoint) {
        // Inner stage of onViewClicked: the login-check aspect receives a closure that leads to
        // onViewClicked_aroundBody0 and decides whether to proceed.
        try {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            // The order fragment, view, join point must match the state indexes that
            // PersonalFragment$AjcClosure1.run reads.
            Object[] args = {fragment, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PersonalFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            // The first call reads the CheckLogin annotation by reflection and stores it; later
            // calls reuse the static copy.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PersonalFragment.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(CheckLogin.class);
                ajc$anno$0 = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable, including checked ones from reflection or the aspect, to the
            // caller without wrapping.
            throw rethrow$(throwable);
        }
    }

    @CheckLogin
    @onSingleClick
    @OnClick({R2.id.iv_notify, R2.id.iv_head, R2.id.iv_become_desinger
            , R2.id.ll_e_dingzhi, R2.id.ll_my_tag, R2.id.ll_my_collection
            , R2.id.ll_my_gift, R2.id.ll_my_ticket, R2.id.ll_address
            , R2.id.ll_about_us, R2.id.ll_sales_us, R2.id.ll_my_need, R2.id.ll_my_shopcart
            , R2.id.ll_my_order, R2.id.ll_my_case})
    public void onViewClicked(View view) {
        // Outer stage of the click: the single-click aspect gets a closure leading to
        // onViewClicked_aroundBody2, so the single-click check runs before the login check.
        try {
            // The join point records this fragment as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PersonalFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                // Reads the onSingleClick annotation once and caches it in ajc$anno$1 for later
                // clicks.
                annotation = PersonalFragment.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Opens the message screen; it is called only from the notify branch of the click body.
     */
    private void checkMyMag() {
        ARouter.getInstance().
                build("/social/MyMessageActivity").
                navigation();
    }

    /**
     * True once the zero-count list has been shown to a logged-out user, so repeated calls skip
     * the redraw; a successful count response sets it back to false.
     */
    private boolean isNotLogin = false;

    /**
     * Settings body; it opens the settings screen without any login check.
     */
    static final void onMIvSettingClicked_aroundBody4(PersonalFragment fragment, View view, JoinPoint joinPoint) {
        ARouter.getInstance().
                build("/user/SettingActivity").
                navigation();
    }

    /**
     * Settings click passes only the single-click aspect, so unlike onViewClicked there is no
     * login stage before the body.
     */
    @onSingleClick
    @OnClick(R2.id.iv_setting)
    public void onMIvSettingClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The closure carries fragment, view and join point in the order that
            // PersonalFragment$AjcClosure5.run expects.
            ProceedingJoinPoint proceedingJoinPoint = new PersonalFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = PersonalFragment.class.getDeclaredMethod("onMIvSettingClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$2 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Subscribe
    public void update(E_NEW_MSG msg) {
        // Bus event that shows the new-message dot; the dot stays until a click or a count
        // response hides it.
        mIvNewMsgHint.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the order counters and the menu dots. It does nothing before init has created the
     * adapter, resets the list once when logged out, and otherwise allows one request at a time.
     */
    private void updateDotCount() {
        if (orderStatusAdapter == null) {
            return;
        }
        if (!DKApplication.isLogin()) {
            if (isNotLogin) {
                return;
            } else {
                // Rebuilds the same five zero-count entries that init seeds, replacing any counts
                // left from a logged-in session.
                orderStatusBeans.clear();
                orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_unpay, "待付款", 0));
                orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dfh, "待发货", 0));
                orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dsh, "待收货", 0));
                orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_done, "已完成", 0));
                orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_allorder, "全部", 0));
                orderStatusAdapter.setDatas(orderStatusBeans);
                isNotLogin = true;
                return;
            }

        }
        if (isUpdateing) {
            return;
        }
        isUpdateing = true;
        // Passes the fragment as the view to the request; the returned subscription is not stored,
        // so it is not cancelled in onDestroyView.
        UserServiceFactory.userCount(this)
                .subscribe(new RxSubscriber<BaseResponseBody<UserCount>>() {
                    @Override
                    public void _next(BaseResponseBody<UserCount> userCount) {
                        // With missing data or detail the list and dots are left as they are, but
                        // both flags below are still reset.
                        if (userCount.data != null && userCount.data.getDetail() != null) {
                            UserCountDetail detail = userCount.data.getDetail();
                            orderStatusBeans.clear();
                            // The four order-status counts fill the first four entries in order;
                            // the "all" entry always shows 0.
                            orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_unpay, "待付款", detail.getOrder_status_1()));
                            orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dfh, "待发货", detail.getOrder_status_2()));
                            orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_dsh, "待收货", detail.getOrder_status_3()));
                            orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_done, "已完成", detail.getOrder_status_4()));
                            orderStatusBeans.add(new OrderStatusBean(R.drawable.ic_allorder, "全部", 0));
                            orderStatusAdapter.setDatas(orderStatusBeans);

                            // Each dot is shown only for a positive count; for example, my_message
                            // 3 shows the hint and 0 hides it, even if isNewMessage had shown it.
                            viewDingzhi.setVisibility(detail.getMy_scheme() > 0 ? View.VISIBLE : View.GONE);
                            mIvNewMsgHint.setVisibility(detail.getMy_message() > 0 ? View.VISIBLE : View.GONE);
                            viewGift.setVisibility(detail.getMy_gift() > 0 ? View.VISIBLE : View.GONE);

                        }
                        isUpdateing = false;
                        isNotLogin = false;
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Clears only the in-flight flag, so isNotLogin keeps its value after a
                        // failed request.
                        isUpdateing = false;
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the status bar on every resume, then refreshes the profile before the counters.
        setStatusColor(getResources().getColor(cn.tellazo.dklibrary.R.color.tranparent));
        setSystemInvadeBlack(true);
        checkUserInfo();
        updateDotCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with show/hide gets no onResume, so the counters are refreshed
        // here when it becomes visible.
        if (!hidden) {
            updateDotCount();
        }

    }

    protected void setStatusColor(int color) {
        // Applies the color to the host activity's status bar; getActivity must not be null, so
        // this is called only while the fragment is attached.
        StatusUtil.setUseStatusBarColor(getActivity(), color);
    }

    protected void setSystemInvadeBlack(boolean b) {
        // Forwards b to the host activity's status settings, with the second flag fixed to false.
        StatusUtil.setSystemStatus(getActivity(), b, false);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow$(t).
        throw (T) thrown;
    }
}
