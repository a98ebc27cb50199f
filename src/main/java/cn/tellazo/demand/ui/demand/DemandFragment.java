/*
 * Shows the demand list screen: a banner carousel above a sort and filter bar and a paged list,
 * all loaded through a Contract.Presenter that reports back via onDemandBanners, onDemandList and
 * the error overloads. init creates and attaches the presenter before wiring views and listeners,
 * then a delayed click on the "latest" tab starts the first list request. The loading flag is set
 * by each request path and cleared by onDemandList and every error overload, so the latest and
 * sort taps are ignored while a request is pending. Filter and type buttons run through a
 * single-click aspect, and filter choices come back through onActivityResult.
 */
package cn.tellazo.demand.ui.demand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.demand.ui.demand.banner.DemandBannerItemView;
import cn.tellazo.demand.ui.filtrate.FiltrateModel;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/DemandFragment")
public class DemandFragment extends BaseFragment implements Contract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * Cached onSingleClick annotations of the filter and type click handlers, each read by
     * reflection on its first click.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point descriptors for the two aspect-wrapped click handlers.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Takes the next value of the shared Constant.OFFSET counter when the class is initialized;
     * onActivityResult matches it to recognise the filter screen's result.
     */
    private static final int REQUEST_CODE = Constant.OFFSET++;
    private Contract.Presenter mPresenter;
    @BindView(R.id.cv_carouse)
    DkBanner<DemandBannersCase.BannerListBean> mCvHome;

    @BindView(R.id.tv_latest)
    TextView mTvLatest;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.iv_sort)
    ImageView mIvSort;
    @BindView(R.id.iv_filtrate)
    ImageView mIvFiltrate;
    @BindView(R.id.tv_filtrate)
    TextView mTvFiltrate;
    @BindView(R.id.rv_msgs)
    RecyclerView mRvMsgs;
    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @BindView(R.id.ll_top_navigation)
    LinearLayout mLlTopNavigation;

    @BindView(R.id.swipe_target)
    NestedScrollView mScroll;

    /**
     * Y of the top navigation bar in the scroll content, captured after the first layout; the
     * scroll listener never places the bar above it.
     */
    float y = 0;
    /**
     * Sort mode sent to the presenter: 0 for latest, 1 for bounty high to low, 2 for bounty low to
     * high.
     */
    int offset;

    /**
     * Demand-type dialog, created on the first type-button tap and reused after that.
     */
    private Dialog typeDialog;

    static {
        // Must run before any click handler, since the handlers read the join point descriptors
        // set here.
        ajc$preClinit();
    }

    // Join point metadata for the click handlers that run through the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DemandFragment.java", DemandFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlFiltrateClicked", "cn.tellazo.demand.ui.demand.DemandFragment",
                        "android.view.View", "view", "", "void"), 258);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvRequirementsClicked", "cn.tellazo.demand.ui.demand.DemandFragment",
                        "android.view.View", "view", "", "void"), 268);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is null if the fragment detaches before init has run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Created in initEvent; setRefreshStatus, onDemandList, onRefresh, onLoadMore and
     * onActivityResult all dereference it, so they need init to have run first.
     */
    private DemandAdapter demandAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.demand_fragment_demand3;
    }

    @Override
    protected void init() {
        // The presenter is attached before initEvent because initEvent already asks it for
        // banners.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        initView();
        initEvent();
        mCvHome.setIndicatorPoint(R.drawable.cirlce_point_blue_2ff,
                R.drawable.cirlce_point_grey_e5,
                AutoUtils.getPercentWidthSize(10),
                AutoUtils.getPercentWidthSize(10));
        // A banner tap opens the banner detail screen with the banner id as a string extra.
        mCvHome.setOnItemClickListener((view1, bean, position, id) -> {
            ARouter.getInstance()
                    .build("/demand/DemandDetailForBannerActivity")
                    .withString("banner_id", String.valueOf(bean.getBanner_id()))
                    .navigation();
        });
        mCvHome.setVpClipToPadding(AutoUtils.getPercentWidthSize(100)
                , AutoUtils.getPercentWidthSize(12),
                AutoUtils.getPercentWidthSize(100),
                AutoUtils.getPercentWidthSize(44), false);
        mCvHome.setPageTransformer(new ViewPager.PageTransformer() {
            float MIN_ALPHA = 0.4f;
            float MIN_SCALE = 0.83f;

            // Scales and fades side pages by distance from the centre: at position 0 alpha and
            // scale are 1; at 0.5 alpha is 0.4 + 0.6 × 0.5 = 0.7 and scale 0.83 + 0.17 × 0.5 =
            // 0.915; beyond ±1 both stay at their minimum.
            @Override
            public void transformPage(View view, float position) {
                if (position < -1 || position > 1) {
                    view.setAlpha(MIN_ALPHA);
                    view.setScaleX(MIN_SCALE);
                    view.setScaleY(MIN_SCALE);
                } else {
                    view.setAlpha(MIN_ALPHA + ((1 - MIN_ALPHA) * (1 - Math.abs(position))));
                    view.setScaleX(MIN_SCALE + ((1 - MIN_SCALE) * (1 - Math.abs(position))));
                    view.setScaleY(MIN_SCALE + ((1 - MIN_SCALE) * (1 - Math.abs(position))));
                }
                // Shifts each page toward the centre by 5% of its width per page of distance, e.g.
                // a page at position 1 moves left by 0.05 × width.
                view.setTranslationX((float) (view.getWidth() * 0.05 * -position));
            }
        });
    }

    private void initEvent() {
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Keeps the bar in place until the scroll passes its original Y, then pins it to the
            // top: with y = 300, scrollY 100 leaves it at 300 and scrollY 500 moves it to 500.
            mLlTopNavigation.setY(Math.max(scrollY, y));
        });
        // Load more starts disabled even though its listener is registered just below.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(this);
        mSwipeToloadLayout.setOnLoadMoreListener(this);
        demandAdapter = new DemandAdapter();
        // Row taps go through the login-checked listener rather than straight to navigation.
        demandAdapter.setOnItemClickListener(new DemandFragment$ItemClickListener(this));
        mRvMsgs.setAdapter(demandAdapter);
        mPresenter.getDemandBanners();
        // The delayed click runs onViewClicked, which marks loading, clears the adapter and sets
        // order type 0 on the presenter.
        mTvLatest.postDelayed(() -> {
            mTvLatest.performClick();
        }, Constant.DEFAULT_DELAY_TIME);
    }

    @Override
    protected Object generateView() {
        return mRvMsgs;
    }

    private void initView() {
        // Hands the swipe layout to the field BaseFragment keeps for it.
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        mScroll.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Read on the first global layout, once the bar has a real position.
                        y = mLlTopNavigation.getY();
                        // The listener is removed right after so later layouts, where the bar may
                        // already be pinned, do not overwrite y; removeOnGlobalLayoutListener
                        // exists only from API 16, so older versions use the deprecated name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            mScroll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
        mRvMsgs.setLayoutManager(new DKLinearLayoutManager(getActivity()));
        mRvMsgs.addItemDecoration(new DividerItemDecoration(getActivity(), R.color
                .divider, AutoUtils.getPercentHeightSize(20)).setDrawFirst(true));
    }

    @OnClick(R.id.tv_latest)
    public void onViewClicked(View view) {
        // Ignores the tap while a list request is still pending.
        if (loading) {
            return;
        }
        setRefreshStatus();
        // Switching to latest also resets the sort label and arrow to high to low, since the next
        // sort tap from offset 0 selects that mode.
        offset = 0;
        mPresenter.setOrderType(offset);
        mTvLatest.setTextColor(view.getContext().getResources().getColor(R.color.blue_2ff));
        mTvSort.setTextColor(view.getContext().getResources().getColor(R.color.black33));
        mTvSort.setText("赏金从高到低");
        mIvSort.setImageResource(R.mipmap.ic_arrow_black_down);
    }

    boolean loading = false;

    @OnClick(R.id.ll_sort)
    public void onMLlSortClicked(View view) {
        if (loading) {
            return;

        }
        setRefreshStatus();
        mTvLatest.setTextColor(view.getContext().getResources().getColor(R.color.black33));
        mTvSort.setTextColor(view.getContext().getResources().getColor(R.color.blue_2ff));
        // Toggles the bounty order: from latest (0) or low to high (2) it moves to 1, and from 1
        // to 2, so repeated taps give 0 → 1 → 2 → 1.
        if (offset == 0 || offset == 2)
        { //由高到低
            offset = 1;
            mTvSort.setText("赏金从高到低");
            mIvSort.setImageResource(R.mipmap.ic_arrow_black_down);
        } else if (offset == 1) {
            offset = 2;
            mTvSort.setText("赏金从低到高");
            mIvSort.setImageResource(R.mipmap.ic_arrow_black_up);
        }

        // Sent in every case; an offset outside 0 to 2 would be passed on unchanged.
        mPresenter.setOrderType(offset);

    }

    private void setRefreshStatus() {
        // Set before clearing the adapter so a second tap arriving now is ignored.
        loading = true;
        demandAdapter.clearAction();
    }

    /**
     * Opens the filter screen with the presenter's current model; its result comes back to
     * onActivityResult under REQUEST_CODE.
     */
    static final void onFiltrateClickedBody(DemandFragment fragment, View view, JoinPoint point) {
        ARouter.getInstance()
                .build("/demand/FiltrateActivity")
                .withParcelable("model", fragment.mPresenter.getFiltrateModel())
                .navigation(fragment.getActivity(), REQUEST_CODE);
    }

    // Runs onFiltrateClickedBody through the single-click aspect
    @onSingleClick//筛选
    @OnClick(R.id.ll_filtrate)
    public void onMLlFiltrateClicked(View view) {
        try {
            // Join point for this call, with the clicked view as its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new DemandFragment$FiltrateClickClosure(new Object[]{this, view, point})
                    .linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first tap and cached in ajc$anno$0.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = DemandFragment.class.getDeclaredMethod("onMLlFiltrateClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The navigation body runs only if the aspect proceeds the closure.
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(th);
        }
    }

    static final void onRequirementsClickedBody(DemandFragment fragment, View view, JoinPoint point) {
        // The dialog is built on the first tap and shown again on later taps.
        if (null == fragment.typeDialog)
            fragment.typeDialog = new DemandTypeDialog(fragment.getActivity());
        fragment.typeDialog.show();
    }

    // Runs onRequirementsClickedBody through the single-click aspect
    @onSingleClick
    @OnClick(R.id.iv_requirements)
    public void onMIvRequirementsClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The closure carries the fragment and view so the aspect's proceed can call
            // onRequirementsClickedBody.
            ProceedingJoinPoint proceedingPoint = new DemandFragment$RequirementsClickClosure(new Object[]{this, view, point})
                    .linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first tap and cached in ajc$anno$1.
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = DemandFragment.class.getDeclaredMethod("onMIvRequirementsClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            // The dialog is shown only if the aspect proceeds the closure.
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    @Override
    public void onDemandList(DemandListCase dlc) {
        // Stops the swipe indicator before loading is cleared and the page is handed to the
        // adapter.
        closeSwipeLoayout();
        loading = false;
        demandAdapter.loadMore(dlc.getDemand_list());
    }

    @Override
    public void error(String s) {
        // Every error overload clears loading so the latest and sort taps work again after a
        // failed request.
        loading = false;
        super.error(s);
    }

    @Override
    public void error(@StringRes int resId) {
        loading = false;
        super.error(resId);
    }

    @Override
    public void error(Throwable e) {
        loading = false;
        super.error(e);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the filter screen counts; any other code or a cancel leaves
        // the filter as it was.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            FiltrateModel model = data.getParcelableExtra("model");
            // The adapter is cleared before the new model reaches the presenter.
            demandAdapter.clearAction2();
            mPresenter.setFiltrateModel(model);
        }
    }

    @Override
    public void onDemandBanners(DemandBannersCase dbc) {
        // Shows the content view, then fills the carousel with one DemandBannerItemView per
        // banner.
        showContent();
        mCvHome.setVpAdapter(dbc.getBanner_list(), DemandBannerItemView::new);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads both the banners and the list, clearing the adapter first.
        loading = true;
        mPresenter.getDemandBanners();
        demandAdapter.clearAction();
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Marks loading, resets the adapter, and asks the presenter for the next page.
        loading = true;
        demandAdapter.resetAction();
        mPresenter.onLoadMore();
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * return type only lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
