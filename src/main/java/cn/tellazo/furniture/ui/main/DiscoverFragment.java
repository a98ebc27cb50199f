/*
 * Home discover screen, shown as a fragment. init sets up the layout once: it offsets the header
 * by the status bar height, sizes the banner and fills the case list. onResume reloads banners
 * each time and, when logged in, refreshes and saves the user info. Clicks reach their bodies only
 * through aspects: onViewClicked through SingleClickAspectJ, and onViewClicked1 and targetLogin
 * through CheckLoginAspect, each built from a static part made in the static block. The demand
 * button downloads a 3D package when it is absent, then getCabinetColor asks for storage
 * permissions and fetches cabinet colours. Between onCreate and onDestroy the fragment is
 * registered on AppBus for new-message events.
 */
package cn.tellazo.furniture.ui.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.local.TaskManager;
import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_NEW_MSG;
import cn.tellazo.dklibrary.dkotto.event.E_ShowEsocial;
import cn.tellazo.dklibrary.dkutil.LinkFilter;
import cn.tellazo.dklibrary.dkutil.SettingUtils;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;
import cn.tellazo.dklibrary.dkutil.download.DownloadHelper;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.widget.BannerItemView;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.EKitchenActivity;
import cn.tellazo.furniture.ui.MainActivity;
import cn.tellazo.furniture.ui.adapter.DiscoverCaseAdapter;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;
import cn.tellazo.user.ui.personalinfo.SalesActivity;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.utils.AutoUtils;

import crossoverone.statuslib.StatusUtil;

import java.io.File;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;

/**
 * 首页美图界面
 */
public class DiscoverFragment extends BaseFragment implements BaseView {

    // Join points of the methods woven by hand below (login check and single click aspects)
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // The modifier strings follow java.lang.reflect.Modifier values, 1 for public and 2 for
        // private, matching the declared methods. Each static part must match its method's name
        // and parameter types.
        Factory factory = new Factory("DiscoverFragment.java", DiscoverFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.furniture.ui.main.DiscoverFragment", "android.view.View", "view", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "targetLogin", "cn.tellazo.furniture.ui.main.DiscoverFragment", "", "", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked1", "cn.tellazo.furniture.ui.main.DiscoverFragment", "android.view.View", "view", "", "void"), 0);
    }

    @BindView(R.id.cv_store)
    DkBanner<Banner> mHomeBanner;
    @BindView(R.id.iv_e_home)
    ImageView mIvEHome;
    @BindView(R.id.iv_e_kitchen)
    ImageView mIvEKitchen;
    @BindView(R.id.iv_e_zone)
    ImageView mIvEZoom;
    @BindView(R.id.iv_e_demand)
    ImageView mIvEDimend;
    @BindView(R.id.iv_e_social)
    ImageView mIvESocial;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_new_messgae)
    ImageView ivNewMessgae;
    @BindView(R.id.active_ll)
    LinearLayout mActiveLL;
    @BindView(R.id.swipe_target)
    NestedScrollView scrollView;
    @BindView(R.id.iv_head)
    ImageView mHeadIV;
    @BindView(R.id.tv_login_user)
    TextView mUserTV;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_more_active)
    TextView tvMoreActive;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;
    @BindView(R.id.tv_more_case)
    TextView tvMoreCose;

    /**
     * Created in init; clicking an item opens InformationDetailActivity with the clicked bean
     * passed as the parcelable "new_id".
     */
    DiscoverCaseAdapter mDiscoverCaseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection runs before any routed field could be read.
        ARouter.getInstance().inject(this);
        // Registration lets update(E_NEW_MSG) receive posts. It pairs with the unregister in
        // onDestroy, so the bus drops its reference to the fragment when the fragment goes away.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void init() {
        // Pushes the status_ll header down by the status bar height, so its content starts below
        // the bar. The cast needs the header's parent to be a LinearLayout.
        int statusBarHeight1 = QMUIStatusBarHelper.getStatusbarHeight(getActivity());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.status_ll).getLayoutParams();
        layoutParams.topMargin = statusBarHeight1;
        findViewById(R.id.status_ll).setLayoutParams(layoutParams);

        mDiscoverCaseAdapter = new DiscoverCaseAdapter();
        mDiscoverCaseAdapter.setOnItemClickListener((holder, bean, position) -> {
            ARouter.getInstance().build("/social/InformationDetailActivity").withParcelable("new_id", bean).navigation();
        });
        // A grid with one span lays the cases out as a single column.
        rvCase.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The list scrolls with the enclosing NestedScrollView rather than on its own.
        rvCase.setNestedScrollingEnabled(false);
        rvCase.setAdapter(mDiscoverCaseAdapter);
        // Called from init, so recommended work loads once per view setup, not on every resume.
        loadRecommandWorkList();
        // The list cannot take focus, which keeps the scroll view from jumping to it when the data
        // arrives.
        rvCase.setFocusable(false);
        rvCase.setFocusableInTouchMode(false);

        //广告栏
        mHomeBanner.setIndicatorPoint(AutoUtils.getDesignWidthSize(26), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each banner click is handed to LinkFilter with the source "home".
        mHomeBanner.setOnItemClickListener((v, item, position, realPosition) -> LinkFilter.navigate("home", item));

        // The width is the screen width minus 30dp and the height is 0.354 of that. For example, a
        // 1080px screen at 3x density gives 1080 - 90 = 990px wide and (int)(990 * 0.354) = 350px
        // high. The top margin of 20 is in raw pixels.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                QMUIDisplayHelper.getScreenWidth(getActivity()) - QMUIDisplayHelper.dp2px(getActivity(), 30),
                (int) ((QMUIDisplayHelper.getScreenWidth(getActivity()) - QMUIDisplayHelper.dp2px(getActivity(), 30)) * 0.354));
        layoutParams1.topMargin = 20;
        mHomeBanner.setLayoutParams(layoutParams1);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops auto-scrolling while the screen is not visible; _next starts it again after
        // banners reload.
        if (mHomeBanner != null)
            mHomeBanner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The white status bar is reapplied on every resume.
        setStatusColor(getResources().getColor(R.color.white));
        StatusUtil.setSystemStatus(getActivity(), true, true);
        // Banners for "app" / "home" are fetched on every resume, so the banner reflects the
        // server list each time the screen comes back.
        HomeServiceFactory.getBanners("app", "home")
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<BannerResult>() {
                    @Override
                    public void _next(BannerResult bannerResult) {
                        if (bannerResult != null){
                            // A null result, a null list or an empty list hides the banner;
                            // otherwise the list is bound and looping starts.
                            if (bannerResult.getBanner_list() != null && !bannerResult.getBanner_list().isEmpty()) {
                                mHomeBanner.setVisibility(View.VISIBLE);
                                mHomeBanner.setVpAdapter(bannerResult.getBanner_list(), BannerItemView::new);
                                if (mHomeBanner != null)
                                    mHomeBanner.starLoop();
                            } else {
                                mHomeBanner.setVisibility(View.GONE);
                            }
                        } else {
                            mHomeBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                        // An error whose message contains 重新登录 ("log in again") clears the stored
                        // user info, so later isLogin checks see a logged-out user.
                        if (e.getMessage() != null && e.getMessage().contains("重新登录")) {
                            DKApplication.resetUserInfo();
                        }
                    }
                });

        // Login state picks the header: logged out shows the login text, and logged in shows
        // avatar and name and refreshes the user info from the server.
        if (DKApplication.isLogin()) {
            tvLogin.setVisibility(View.GONE);
            mHeadIV.setVisibility(View.VISIBLE);
            mUserTV.setVisibility(View.VISIBLE);
            //如果已经登录
            UserServiceFactory.getUserInfo()
                    .map(new HttpResultFunc<>())
                    .subscribe(new RxSubscriber<TokenResult>() {
                        @Override
                        public void _next(TokenResult result) {
                            saveDataAndResetUi(result);
                        }

                        @Override
                        public void _error(Throwable e) {
                            error(e);
                            if (e.getMessage() != null && e.getMessage().contains("重新登录")) {
                                DKApplication.resetUserInfo();
                            }
                        }
                    });

        } else {
            tvLogin.setVisibility(View.VISIBLE);
            mHeadIV.setVisibility(View.GONE);
            mUserTV.setVisibility(View.GONE);
        }
    }


    /**
     * Each listed id runs through this entry point.
     */
    @OnClick({R.id.iv_e_social, R.id.iv_e_home, R.id.iv_e_kitchen, R.id.tv_more_active, R.id.tv_more_case, R.id.contract_iv, R.id.iv_e_demand, R.id.contract_call_tv})
    @onSingleClick
    public void onViewClicked(View view) {
        // A join point is built with this as both this and target and view as the argument. The
        // closure receives {this, view, joinPoint}, and SingleClickAspectJ gets the closure and
        // the @onSingleClick annotation, read by reflection. The aspect decides whether
        // onViewClicked_aroundBody0 runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new OnViewClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            SingleClickAspectJ.aspectOf().SingleClickProcess(proceedingJoinPoint, DiscoverFragment.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(onSingleClick.class));
        } catch (Throwable throwable) {
            // The throwable is rethrown unchanged, without wrapping, including checked exceptions.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked_aroundBody0(DiscoverFragment target, View view, JoinPoint joinPoint) {
        // joinPoint is part of the closure's call shape and is not used here.
        target.onViewClickedBody(view);
    }

    private void onViewClickedBody(View view) {
        switch (view.getId()) {
            case R.id.iv_e_social:
                // Posts E_ShowEsocial for another subscriber on AppBus to handle.
                AppBus.getInstance().post(new E_ShowEsocial());
                break;
            case R.id.iv_e_home:
                MainActivity.targetMyHomeUI(1);
                break;
            case R.id.iv_e_kitchen:
                startActivity(new Intent(getActivity(), EKitchenActivity.class));
                break;
            case R.id.tv_more_active:
                ARouter.getInstance().build("/store/ActiveListActivity").navigation();
                break;
            case R.id.tv_more_case:
                ARouter.getInstance().build("/social/InformationActivity").navigation();
                break;
            case R.id.contract_iv:
                startActivity(new Intent(getActivity(), SalesActivity.class));
                break;
            // When logged out, targetLogin runs through the login aspect. When logged in, the code
            // checks for the path formed by appending "threeD" directly to filesDir. If it is
            // missing, the package is downloaded, and ThreeDDownloadCallback later calls
            // getCabinetColor with the unzipped path. If it exists, getCabinetColor runs at once
            // with a null path.
            case R.id.iv_e_demand:
                //判断是否登录
                if (!DKApplication.isLogin()) {
                    targetLogin();
                } else {
                    if (!new File(SDCacheDir.getInstance(getContext()).filesDir + "threeD").exists()) {
                        DownloadCallback callback = new ThreeDDownloadCallback(this);
                        DownloadHelper.downloadThreeD(getContext(), callback, null, this);
                    } else {
                        getCabinetColor(null);
                    }
                }
                break;
            case R.id.contract_call_tv:
                // CALL_PHONE is requested at click time because ACTION_CALL dials directly. A
                // denial shows the missing-permission dialog; a grant shows a confirm dialog.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(aBoolean -> {
                            if (!aBoolean) {
                                // 没有拨号权限
                                SettingUtils.showMissingCallPermissionDialog(getActivity());
                            } else {
                                SystemBuildDialog dialog = new SystemBuildDialog(getActivity(), position -> {
                                    // Only dialog position 1 places the call; other positions do
                                    // nothing here.
                                    if (position == 1) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:10000000000"));
                                        startActivity(intent);
                                    }
                                });
                                dialog.setDataView("系统提示", "是否拨打示例公司客服电话10000000000?", "否", "是");
                                dialog.show();
                            }
                        });
                break;
            default:
                break;
        }
    }

    // the login redirect is performed by the CheckLogin aspect
    @CheckLogin
    private void targetLogin() {
        // Built the same way as onViewClicked but with no arguments, and gated by
        // CheckLoginAspect. If the aspect proceeds, the path ends in targetLoginBody, which is
        // empty.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ProceedingJoinPoint proceedingJoinPoint = new TargetLoginClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, DiscoverFragment.class.getDeclaredMethod("targetLogin").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void targetLogin_aroundBody2(DiscoverFragment target, JoinPoint joinPoint) {
        target.targetLoginBody();
    }

    private void targetLoginBody() {
    }

    @OnClick({R.id.iv_message, R.id.iv_e_zone, 2131297689})
    @CheckLogin
    public void onViewClicked1(View view) {
        // The message and zone clicks are gated by CheckLoginAspect, so their bodies run only when
        // that aspect proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            ProceedingJoinPoint proceedingJoinPoint = new OnViewClicked1Closure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, DiscoverFragment.class.getDeclaredMethod("onViewClicked1", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onViewClicked1_aroundBody4(DiscoverFragment target, View view, JoinPoint joinPoint) {
        target.onViewClicked1Body(view);
    }

    private void onViewClicked1Body(View view) {
        switch (view.getId()) {
            case R.id.iv_e_zone:

                // The reply is routed by result code in CheckJoinActiveSubscriber.
                StoreServiceFactory.checkJoinActive(null, 1000)
                        .map(new HttpResultFunc<>())
                        .subscribe(new CheckJoinActiveSubscriber(this));

                break;

            case R.id.iv_message:
                // Hides the new-message dot before opening messages; update shows it again on the
                // next E_NEW_MSG.
                ivNewMessgae.setVisibility(View.GONE);
                ARouter.getInstance().build("/social/MyMessageActivity").navigation();

                break;
        }
    }

    /**
     * path is null when the 3D package already existed, or the unzip path when called from
     * ThreeDDownloadCallback. It is not final private, so that callback can call it. With several
     * permissions, RxPermissions emits true only if all are granted. The SD card folder is created
     * if missing before the colour list is fetched, and CabinetColorSubscriber receives the
     * fragment and path.
     */
    final void getCabinetColor(String path) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        SettingUtils.showMissingPermissionDialog(getActivity());
                    } else {
                        if (!new File(DKApplication.SD_CARD_FILE).exists()) {
                            DKApplication.createDir(DKApplication.SD_CARD_FILE);
                        }
                        CustomServiceFactory.getCabinetColorList()
                                .map(new HttpResultFunc<>())
                                .subscribe(new CabinetColorSubscriber(this, path));
                    }
                });
    }

    /**
     * Builds a task message with the local file name and server URL, marked to run on a child
     * thread.
     */
    TaskManager.Message initQueMsgList(String localName, String serverPath) {
        TaskManager.Message message = new TaskManager.Message();
        message.fileName = localName;
        message.fileUrl = serverPath;
        message.type = TaskManager.ThreadType.CHILD_THREAD;
        return message;
    }


    /**
     * Home data is mapped through HttpResultFunc and handed to HomeDataSubscriber with this
     * fragment.
     */
    void loadRecommandWorkList() {
        StoreServiceFactory.getHomeData()
                .map(new HttpResultFunc<>())
                .subscribe(new HomeDataSubscriber(this));
    }

    /**
     * Called by AppBus for each posted E_NEW_MSG while the fragment is registered.
     */
    @Subscribe
    public void update(E_NEW_MSG e_new_msg) {
        ivNewMessgae.setVisibility(View.VISIBLE);
    }

    private void saveDataAndResetUi(TokenResult tokenResult) {
        // A reply without user_info changes nothing: no save and no header update.
        if (tokenResult.user_info != null) {

            User User = tokenResult.user_info;
            // The token from the response is taken when it is valid. Otherwise the stored app
            // token is kept, so the saved user always carries a token.
            if (StringUtil.isValid(tokenResult.token)) {
                User.setToken(tokenResult.token);
            } else {
                User.setToken(DKApplication.getToken());
            }
            DKApplication.saveUserInfo(User);
            // The header update is posted to mUserTV's queue after the user is saved. For example,
            // username "user1" shows as "user1 欢迎回家" ("welcome home").
            mUserTV.post(() -> {
                PicUtil.setHeadPhoto(mHeadIV, tokenResult.user_info.getAvatar());
                mUserTV.setText(tokenResult.user_info.getUsername() + " 欢迎回家");
            });
        }
    }

    /**
     * Applies the colour to the host activity's status bar.
     */
    protected void setStatusColor(int color) {
        StatusUtil.setUseStatusBarColor(getActivity(), color);
    }

    /**
     * The cast to T lets any throwable, checked or not, leave without a throws clause. The
     * RuntimeException return type lets callers write throw in front of the call so the catch
     * block ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
