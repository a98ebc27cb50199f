/*
 * Runs a store home screen made of a banner carousel and a list of popular entries and shop
 * categories. An EjiajuContract presenter, created and attached in initData, loads each part, and
 * the results return through the view callbacks. The three loads run once at start and again on
 * each pull-to-refresh, and each result callback stops the refresh spinner. ButterKnife binds
 * three clicks: query, shopping cart and back-to-top. Each goes through SingleClickAspectJ, which
 * decides whether the real body runs through an AjcClosure. The cart path then also passes
 * CheckLoginAspect before navigating. Static join point parts, built once in a static block,
 * describe each wrapped method to the aspects.
 */
package cn.tellazo.store.ui.ehome;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.LinkFilter;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.home.remote.PopularResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopRecommend;
import cn.tellazo.dklibrary.widget.BannerItemView;
import cn.tellazo.dklibrary.widget.TitleImageView;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.store.R2;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/store/EJiajuActivity")
public class EJiajuActivity extends BaseActivity implements EjiajuContract.View {

    @BindView(R2.id.cv_store)
    DkBanner<Banner> mCvStore;
    @BindView(R2.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R2.id.srl_layout)
    SwipeToLoadLayout mSrlLayout;
    @BindView(R2.id.swipe_target)
    NestedScrollView mNsvContent;

    private EjiajuContract.Presenter presenter;

    @Override
    protected void initStatusBar() {
        // Colours the status bar with the same colour that addTitleType gives the title bar and
        // its divider, then applies the helper's dark-mode setting.
        CustomTitleUtils.compat(this, getResources().getColor(R.color.homeTextColorGray2));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void initComponents() {

    }


    @Override
    public int getLayoutId() {
        return cn.tellazo.store.R.layout.activity_ejiaju;
    }

    @Override
    public void addTitleType() {
        //搜索标题
        TitleImageView icon = new TitleImageView(this);
        icon.setImageResource(cn.tellazo.store.R.mipmap.nav_ic_search_white);
        // The search icon opens the search route. The lookups below assume the returned title view
        // contains rl_title, v_divider, tv_title and iv_onback.
        View view = addIconTitle("e家居", icon, imageView -> {
            /**搜索跳转**/
            ARouter.getInstance().build("/store/SearchActivity").navigation();
        });
        int color = getResources().getColor(cn.tellazo.store.R.color.homeTextColorGray2);
        view.findViewById(cn.tellazo.store.R.id.rl_title).setBackgroundColor(color);
        view.findViewById(cn.tellazo.store.R.id.v_divider).setBackgroundColor(color);
        ((TextView)view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(cn.tellazo.store.R.color.white));
        ImageView imageView = (ImageView) view.findViewById(cn.tellazo.store.R.id.iv_onback);
        imageView.setBackgroundResource(cn.tellazo.store.R.drawable.view_press_style_dark);
        imageView.setImageResource(cn.tellazo.store.R.mipmap.nav_ic_back);
        icon.setBackgroundResource(cn.tellazo.store.R.drawable.view_press_style_dark);
    }

    private EjiajuAdapter mStoreAdapter;

    @Override
    public void initData() {

        // The presenter is attached before any load is requested, because its results come back
        // through this activity's callbacks.
        presenter = new EjiajuPresenter();
        presenter.attachView(this);

        mStoreAdapter = new EjiajuAdapter();
        mRvGoods.setLayoutManager(new DKLinearLayoutManager(this));
        mRvGoods.setAdapter(mStoreAdapter);
        // Stores the refresh layout in the inherited baseSwipeToLoadLayout field.
        baseSwipeToLoadLayout = mSrlLayout;
        // A refresh repeats exactly the three start-up loads. Each result callback turns the
        // spinner off, so it stops at whichever result arrives first.
        mSrlLayout.setOnRefreshListener(() -> {
            presenter.getHomeBanner("app", "store");
            presenter.getPopulars();
            presenter.shopHome();
        });
        presenter.getHomeBanner("app", "store");
        presenter.getPopulars();
        presenter.shopHome();

        mCvStore.setIndicatorPoint(AutoUtils.getDesignWidthSize(26), -2);
        mCvStore.setOnItemClickListener((view, banner, position, extra) -> {
            // A banner tap passes an empty first argument and the tapped banner to LinkFilter.
            LinkFilter.navigate("", banner);
        });

    }

    /**
     * Real body of the query click. It runs only when SingleClickAspectJ proceeds through
     * EJiajuActivity$AjcClosure1, and it opens the kind search screen.
     */
    static final void onMLlQueryClicked_aroundBody0(EJiajuActivity activity, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/store/DiffKindSearchActivity").navigation();
    }

    @onSingleClick
    @OnClick(R2.id.ll_query)
    public void onMLlQueryClicked(View view) {
        try {
            // Builds the join point for this call and packs this, the view and the join point in
            // the order the closure unpacks them. These go to the aspect with the method's
            // onSingleClick annotation, instead of the body running directly.
            JoinPoint joinPoint = Factory.makeJP(queryJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EJiajuActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = queryAnnotation;
            // The annotation is found by reflection on the first click only, then cached in a
            // static field for every later click.
            if (annotation == null) {
                annotation = EJiajuActivity.class.getDeclaredMethod("onMLlQueryClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                queryAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Cart click body. It does not navigate itself but calls toShopCartActivity, so the login
     * check is applied on top of the single-click check.
     */
    static final void onMLlShoppingCartClicked_aroundBody2(EJiajuActivity activity, View view, JoinPoint joinPoint) {
        activity.toShopCartActivity();
    }

    @onSingleClick
    @OnClick(R2.id.ll_shopping_cart)
    public void onMLlShoppingCartClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shoppingCartJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EJiajuActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = shoppingCartAnnotation;
            if (annotation == null) {
                annotation = EJiajuActivity.class.getDeclaredMethod("onMLlShoppingCartClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                shoppingCartAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onMIvBackUpClicked_aroundBody4(EJiajuActivity activity, View view, JoinPoint joinPoint) {
        // Scrolls the NestedScrollView, which is the refresh layout's swipe target, back to its
        // top-left corner.
        activity.mNsvContent.scrollTo(0, 0);
    }

    @onSingleClick
    @OnClick(R2.id.iv_back_up)
    public void onMIvBackUpClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backUpJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EJiajuActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = backUpAnnotation;
            if (annotation == null) {
                annotation = EJiajuActivity.class.getDeclaredMethod("onMIvBackUpClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                backUpAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void getStoreBannerSuccess(List<Banner> data) {
        mSrlLayout.setRefreshing(false);
        // Null banner data only stops the refresh, leaving the carousel's current pages in place.
        if (data != null) {
            mCvStore.setVpAdapter(data, BannerItemView::new);
        }
    }

    /**
     * 获取热门场馆结果
     *
     * @param popularResult
     */
    @Override
    public void onPopularResult(PopularResult popularResult) {
        mSrlLayout.setRefreshing(false);
        mStoreAdapter.bindPulars(popularResult.getBanner_list());
    }

    /**
     * 获取场馆
     *
     * @param shopRecommend
     */
    @Override
    public void shopHome(ShopRecommend shopRecommend) {
        mSrlLayout.setRefreshing(false);
        // Shop classifications go to the same list adapter as the popular entries, each through
        // its own bind call.
        mStoreAdapter.bindShop(shopRecommend.getClassify());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCvStore != null) {
            // The carousel loop stops whenever the activity stops and restarts in onResume, so it
            // does not advance while the screen is hidden.
            mCvStore.stopLoop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCvStore != null) {
            mCvStore.starLoop();
        }
    }

    @CheckLogin
    private void toShopCartActivity(){
        try {
            // Uses the same wrapping as the click handlers, but with CheckLoginAspect and the
            // CheckLogin annotation. The state array carries no view because this method takes no
            // arguments, which matches what EJiajuActivity$AjcClosure7 unpacks.
            JoinPoint joinPoint = Factory.makeJP(toShopCartJoinPoint, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EJiajuActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = toShopCartAnnotation;
            if (annotation == null) {
                // getDeclaredMethod is used because it also finds this private method.
                annotation = EJiajuActivity.class.getDeclaredMethod("toShopCartActivity")
                        .getAnnotation(CheckLogin.class);
                toShopCartAnnotation = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Navigation to the shopping cart route, reached only if the login aspect proceeds.
     */
    static final void toShopCartActivity_aroundBody6(EJiajuActivity activity, JoinPoint joinPoint) {
        ARouter.getInstance().build("/store/ShopCartActivity").navigation();
    }

    /**
     * One static join point part per wrapped method, plus a lazily filled annotation cache. The
     * static initializer sets the parts when the class loads, before any handler can run.
     */
    private static JoinPoint.StaticPart queryJoinPoint = null;
    private static Annotation queryAnnotation;
    private static JoinPoint.StaticPart shoppingCartJoinPoint = null;
    private static Annotation shoppingCartAnnotation;
    private static JoinPoint.StaticPart backUpJoinPoint = null;
    private static Annotation backUpAnnotation;
    private static JoinPoint.StaticPart toShopCartJoinPoint = null;
    private static Annotation toShopCartAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EJiajuActivity.java", EJiajuActivity.class);
        // Each part records the execution kind, a modifiers string, the method name, the declaring
        // type, parameter types and names, and the return type. The modifiers string is "1" for
        // the public handlers and "2" for the private toShopCartActivity, as in
        // java.lang.reflect.Modifier.
        queryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMLlQueryClicked", "cn.tellazo.store.ui.ehome.EJiajuActivity", "android.view.View", "view", "", "void"), 123);
        shoppingCartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMLlShoppingCartClicked", "cn.tellazo.store.ui.ehome.EJiajuActivity", "android.view.View", "view", "", "void"), 129);
        backUpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMIvBackUpClicked", "cn.tellazo.store.ui.ehome.EJiajuActivity", "android.view.View", "view", "", "void"), 136);
        toShopCartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "toShopCartActivity", "cn.tellazo.store.ui.ehome.EJiajuActivity", "", "", "", "void"), 141);
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
