/*
 * A loading screen that asks the Presenter for cabinet scheme data and plays a looping clip
 * animation while it waits. The Contract.View callbacks then take one of two paths. Most post a
 * delayed ARouter navigation to a customization screen and then close this screen. The others hand
 * a list of cases to startCustomActivity, which swaps the loading overlay for a ViewPager the user
 * picks from. initData calls mPresenter, so initComponents must already have created and attached
 * it. Every delayed action is posted on the DKHandler and stored in the shared runnable field, and
 * onDestroy removes only the one stored last.
 */
package cn.tellazo.customroom.ui.select_case;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.open_stander.OpenStanderResultCase;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.operation.pojo.CustomModel;
import cn.elbelor.lib.onSingleAction;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/custom/SelectCaseActivity")
public class SelectCaseActivity extends BaseActivity implements Contract.View, CancelAdapt {

    @BindView(R2.id.vp)
    ViewPager mVp;
    @BindView(R2.id.rl_customflash)
    RelativeLayout rlCustomflash;
    /**
     * clipView's drawable must be a ClipDrawable, because initData casts it; showProgres drives
     * its level.
     */
    private ImageView clipView;
    protected ClipDrawable clipDrawable;
    /**
     * Holds the same list as customRoomCase.getSchemes(), indexed by ViewPager page position.
     */
    private List<SchemesBean> schemesList;
    private Contract.Presenter mPresenter;

    @Autowired(name = "key_custom_mode")
    protected CustomModel customModel;

    @Autowired(name = "params_map")
    protected Map mParams;

    @Autowired(name = "key_scheme_bean")
    protected SchemesBean schemesBean;

    @Autowired(name = "custom_path")
    protected String path;

    @Autowired(name = "key_from")
    protected String from;

    @Autowired(name = "key_is_office")
    protected boolean isOffice;

    /**
     * Sub-type forwarded as "key_s_type" when a case is clicked; startCustomActivity sets it.
     */
    protected String sType;

    protected CustomRoomCase customRoomCase;

    /**
     * Created in initData; every delayed navigation and finish is posted on it.
     */
    private DKHandler handler;
    protected @Autowired(name = "ymj_scheme_id") String ymjSchemeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_select_case;
    }

    @Override
    public void initData() {
        // Shows the loading overlay, which startCustomActivity hides once a case list arrives.
        rlCustomflash.setVisibility(View.VISIBLE);
        clipView = findViewById(R.id.iv_clip);
        clipDrawable = (ClipDrawable) clipView.getDrawable();
        showProgres();

        handler = new DKHandler(this);

        //根据方案id拿数据
        String schemeId = getIntent().getStringExtra("scheme_id");
        if (StringUtil.isValid(schemeId)) {
            mPresenter.getSchemeDetail(schemeId, from, isOffice);
        } else {
            //根据作品id拿数据
            String worksId = getIntent().getStringExtra("works_id");
            if (StringUtil.isValid(worksId)) {
                mPresenter.getSchemeDetailByWorks(worksId);
            }else {
                if (StringUtil.isValid(path)) {
                    if (schemesBean != null) {
                        //关闭上上个页面
                        Class<? extends Activity> activityJump = ActivityManager.getAppManager().last2Activity().getClass();
                        ActivityManager.getAppManager().finishActivity(activityJump);
                        mPresenter.getScheme(path, schemesBean, ymjSchemeId);
                    } else {
                        mPresenter.getScheme(path, customModel, mParams, ymjSchemeId);
                    }
                }
            }
        }
    }

    @Override
    public void initComponents() {
        // Must run before initData, which calls mPresenter.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onScheme(CustomRoomCase customRoomCase) {
        startCustomActivity(customRoomCase);
    }

    @Override
    public void onGetSchemeDetail(SchemesBean schemesBean, String scheme_id) {
        // Runs after 2000 ms on handler; keeping it in runnable lets onDestroy remove it if it is
        // still the latest one posted.
        runnable = () -> {
            String scheme_type = schemesBean.getScheme_type();
            if (scheme_type == null) {
                DkToastUtil.toToast("没有相关类型");
                postDelayToFinish();
            } else {
                //组装路由地址
                String scheme_b_type = schemesBean.getScheme_b_type();
                // Builds the key used by getPath, for example "ZH" with b_type "SJSC" becomes
                // "ZH-SJSC" and goes to WritingTableActivity, while "YM" with an empty b_type
                // stays "YM".
                if (StringUtil.isValid(scheme_b_type)) {
                    scheme_type = scheme_type + "-" + scheme_b_type;
                }
                // getPath returns null for an unknown type, after showing a toast. In that case
                // the screen is closed without navigating.
                String routePath = getPath(scheme_type);
                if (routePath == null) {
                    postDelayToFinish();
                    return;
                }
                ARouter.getInstance().build(routePath)
                        .withParcelable("key_custom_mode", schemesBean)
                        .withString("scheme_id", scheme_id)
                        .withString("key_from", from)
                        .navigation();
                postDelayToFinish();
            }
        };
        handler.postDelayed(runnable, 2000);
    }

    @Nullable
    private String getPath(String scheme_type) {
        String path = null;
        switch (scheme_type) {
            case "QW":
                path = "/custom/OutWallMoveDoorActivity";
                break;
            case "YM":
                path = "/custom/MoveDoorActivity";
                break;
            case "YMJ":
                path = "/custom/CloakRoom2DActivity";
                break;
            case "RQS":
                path = "/custom/InWallActivity";
                break;
            case "BZ":
                path = "/custom/OpenStandardActivity";
                break;
            case "ZH-YYST":
                //视听柜
                path = "/custom/TvStandActivity";
                break;
            case "ZH-SJSC":
                //书架书柜
                path = "/custom/WritingTableActivity";
                break;
            case "ZH-CWSN":
                path = "/custom/ZHGActivity";
                break;
            default:
                DkToastUtil.toBuildToast();
                break;
        }
        return path;
    }

    //标准柜
    @Override
    public void onSchemeBz(OpenStanderResultCase openStanderResultCase) {
        runnable = () -> {
            // Goes to the route in path ("custom_path"), passing the scheme and the caller's
            // "hasDesk" flag, which defaults to false.
            ARouter.getInstance().build(path)
                    .withParcelable("key_custom_mode", openStanderResultCase.getScheme())
                    //是否需要带上书桌
                    .withBoolean("hasDesk", getIntent().getBooleanExtra("hasDesk", false))
                    .navigation();
            postDelayToFinish();
        };
        handler.postDelayed(runnable, 2000);
    }

    //视听柜
    @Override
    public void onSchemeZHGYYST(CustomRoomCase customRoomCase) {
        startCustomActivity(customRoomCase);
    }

    //组合柜（书架书柜）
    @Override
    public void onSchemeZHGSJSC(CustomRoomCase customRoomCase) {
        startCustomActivity(customRoomCase);
    }

    //移门柜
    @Override
    public void onSchemYm(CustomRoomCase2 customRoomCase2) {
        runnable = () -> {
            // Always opens MoveDoorActivity, whatever path holds.
            ARouter.getInstance().build("/custom/MoveDoorActivity")
                    .withParcelable("key_custom_mode", customRoomCase2.getScheme())
                    .navigation();
            postDelayToFinish();
        };
        handler.postDelayed(runnable, 2000);
    }

    //外墙移门
    @Override
    public void onSchemQW(CustomRoomCase customRoomCase) {
        // roomCaseIsNull already shows a toast and schedules a finish, so this callback only has
        // to return.
        if (roomCaseIsNull(customRoomCase)) return;
        runnable = () -> {
            ARouter.getInstance().build(path)
                    .withParcelable("key_custom_mode", customRoomCase.getSchemes().get(0))
                    .navigation();
            postDelayToFinish();
        };
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void onSchemeXGG(CustomRoomCase2 customRoomCase2) {
        // Unlike roomCaseIsNull, a missing case returns here without posting a finish, so the
        // loading screen stays open.
        if (customRoomCase2 == null || customRoomCase2.getScheme() == null) return;

        runnable = () -> {
            //將高度宽度赋值给用户宽度高度
            customRoomCase2.getScheme().setUser_height(customRoomCase2.getScheme().getScheme_height());
            customRoomCase2.getScheme().setUser_width(customRoomCase2.getScheme().getScheme_width());
            ARouter.getInstance().build(path)
                    .withParcelable("key_custom_mode", customRoomCase2.getScheme())
                    .navigation();
            postDelayToFinish();
        };
        // Waits 1000 ms, where the other handlers wait 2000 ms.
        handler.postDelayed(runnable, 1000);
    }

    private Subscription subscribe;

    // 循环推进加载动画的裁剪进度
    private void showProgres() {
        // Emits 100 ticks 20 ms apart (about 2 s), and each tick raises the level by 100. Starting
        // from 0, ticks 0 to 98 reach 9900, and tick 99 reaches ClipDrawable's maximum of 10000.
        // The level is then reset to 0 and showProgres subscribes again, so subscribe always holds
        // the latest loop.
        subscribe = Observable
                .interval(20, TimeUnit.MILLISECONDS)
                .take(100)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Long>() {
                    @Override
                    public void _next(Long i) {
                        clipDrawable.setLevel(clipDrawable.getLevel() + 100);

                        if (i == 99) {
                            clipDrawable.setLevel(0);
                            showProgres();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                    }
                });
    }

    private void startCustomActivity(CustomRoomCase customRoomCase) {
        if (roomCaseIsNull(customRoomCase)) return;
        // sType comes from schemesBean when present, otherwise from customModel.
        if (schemesBean != null) {
            this.sType = schemesBean.getScheme_s_type();
        } else {
            this.sType = customModel.getS_type();
        }
        this.customRoomCase = customRoomCase;

        // Hides the loading overlay and shows the pager of cases.
        rlCustomflash.setVisibility(View.GONE);
        initViewPager();

        Activity activity = ActivityManager.getAppManager().last2Activity();
        // Closes the previous custom room screen only if it is a BZCustomRoomActivity or a
        // ZHCustomRoomActivity.
        if (activity instanceof BZCustomRoomActivity || activity instanceof ZHCustomRoomActivity) {
            ActivityManager.getAppManager().finishActivity(activity.getClass());
        }
    }

    private boolean roomCaseIsNull(CustomRoomCase customRoomCase) {
        // A null case, a null list and an empty list all count as no case. Each shows a toast,
        // schedules a finish and returns true so that callers stop.
        if (customRoomCase == null || customRoomCase.getSchemes() == null || customRoomCase.getSchemes().size() == 0) {
            DkToastUtil.toToast("没有相关案例");
            postDelayToFinish();
            return true;
        }
        return false;
    }

    @Override
    public void error(Throwable throwable) {
        // Schedules the finish before handing the error to BaseActivity.
        postDelayToFinish();
        super.error(throwable);
    }

    @Override
    public void addTitleType() {

    }

    private Runnable runnable;
    @BindView(R2.id.tv_width_height)
    TextView mTvWidthHeight;

    private void postDelayToFinish() {
        // Replaces any runnable stored earlier, so onDestroy can only remove this one.
        runnable = () -> finish();
        handler.postDelayed(runnable, 2000);
    }



    private void initViewPager() {
        schemesList = customRoomCase.getSchemes();
        SelectCaseAdapter caseAdapter = new SelectCaseAdapter(schemesList);
        mVp.setAdapter(caseAdapter);
        // Item clicks pass the chosen bean to viewClick.
        caseAdapter.setOnItemClickListener((bean, position) -> viewClick(bean));
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SchemesBean schemesBean1 = schemesList.get(position);
                if (schemesBean1 != null) {
                    // The height shown is the scheme height plus 6, so 2400 appears as "2406mm";
                    // the width is shown as is.
                    int scheme_height = schemesBean1.getScheme_height() + 6;
                    // Html.fromHtml turns the &nbsp; entities into spacing between width and
                    // height.
                    mTvWidthHeight.setText(Html.fromHtml("宽度：" + schemesBean1.getScheme_width() + "mm" + " &nbsp;&nbsp;&nbsp; 高度：" + scheme_height + "mm"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mVp.setPageTransformer(false, new SelectCaseAdapter.CustPagerTransformer(this));

        // Sets the label for page 0 directly, since onPageSelected does not fire for the first
        // page. get(0) is safe because startCustomActivity already rejected empty lists.
        SchemesBean schemesBean = schemesList.get(0);
        if (schemesBean != null) {
            int scheme_height = schemesBean.getScheme_height()+ 6;
            mTvWidthHeight.setText(Html.fromHtml("宽度：" + schemesBean.getScheme_width() + "mm" + " &nbsp;&nbsp;&nbsp; 高度：" + scheme_height + "mm"));
        }
    }

    //点击item跳转到定制页面
    @onSingleAction(1200L)
    public void viewClick(SchemesBean bean) {
        boolean hasDesk = getIntent().getBooleanExtra("hasDesk", false);
        // Opens the route in path with the clicked case, "hasDesk" and sType, then closes this
        // screen after 2000 ms.
        ARouter.getInstance()
                .build(path)
                .withParcelable("key_custom_mode", bean)
                //是否需要带上书桌
                .withBoolean("hasDesk", hasDesk)
                .withString("key_s_type", sType)
                .navigation();
        postDelayToFinish();
    }


    @onSingleClick
    @OnClick({R2.id.iv_back_navigation, R2.id.tv_back_navigation})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Depends on showProgres having run in initData, which sets subscribe.
        if (!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
