/*
 * Lists the user's schemes in a pull-to-refresh RecyclerView, with loading done by a
 * Contract.Presenter that calls back onMySchemes and onDeleteMyScheme. A null demandId means
 * management mode, where a tapped item opens ProjectDialog for edit, apply or delete. A non-null
 * demandId means pick mode: the recommend and filter controls are hidden, and a tap routes to
 * manuscript editing. The type-filter popup sets the presenter's classify code and refreshes. Each
 * of the three click handlers packs its body into a closure and passes it to SingleClickAspectJ,
 * which decides whether that body runs.
 */
package cn.tellazo.demand.ui.my_project;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.dklibrary.widget.popup.SimpleBean;
import cn.tellazo.dklibrary.widget.popup.TypePopupWindow;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.squareup.picasso.Picasso;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/MyProjectActivity")
public class MyProjectActivity extends BaseActivity implements Contract.View,ProjectDialog.OnProjectListener {

    /**
     * Holds the onSingleClick annotation of each handler. It is looked up by reflection on that
     * handler's first click and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    /**
     * Join point descriptors for the three handlers. The static initializer fills them through
     * ajc$preClinit before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    @BindView(R2.id.swipe_target)
    RecyclerView mRvProjects;
    @BindView(R2.id.iv_recommend)
    ImageView mIvRecommend;
    @BindView(R2.id.iv_open)
    ImageView mIvOpen;
    @BindView(R2.id.ll_alltype)
    LinearLayout mLlAlltype;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @Autowired(name = "demand_id")
    String demandId;
    @Autowired(name = "scheme_type")
    String schemeType;
    @BindView(R2.id.tv_all)
    TextView tvAllType;
    @BindView(R2.id.dv)
    View line;

    /**
     * Tracks the dropdown arrow state. It is flipped once when the filter opens and once more when
     * a type is picked, and it selects between ic_stop and ic_open.
     */
    boolean open;
    private TypePopupWindow popupWindow;
    private MyProjectAdapter projectAdapter;
    private Contract.Presenter mPresenter;
    private ProjectDialog projectDialog;
    /**
     * Holds the picture of the item last tapped in management mode. It is kept because
     * ProjectDialog reports only the scheme id, and apply() must forward the picture too.
     */
    private String schemePic;
    private List<SimpleBean> simpleBeans = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyProjectActivity.java", MyProjectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvOnbackClicked", "cn.tellazo.demand.ui.my_project.MyProjectActivity",
                "android.view.View", "view", "", "void"), 154);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvRecommendClicked", "cn.tellazo.demand.ui.my_project.MyProjectActivity",
                "android.view.View", "view", "", "void"), 160);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlAlltypeClicked", "cn.tellazo.demand.ui.my_project.MyProjectActivity",
                "android.view.View", "view", "", "void"), 194);
    }

    {
        // Builds the nine type codes with their labels, in menu order, with "all" first. This list
        // is passed unchanged to TypePopupWindow.
        SimpleBean all = new SimpleBean("all", "全部柜类");
        SimpleBean rqs = new SimpleBean("RQS", "入墙式移门壁柜");
        SimpleBean qw = new SimpleBean("QW", "墙外独立移门壁柜");
        SimpleBean bz = new SimpleBean("BZ", "平开门标准衣柜");
        SimpleBean ym = new SimpleBean("YM", "移门定制");
        SimpleBean zhCwsn = new SimpleBean("ZH-CWSN", "书柜及综合柜类");
        SimpleBean zhSjsc = new SimpleBean("ZH-SJSC", "书柜+写字桌组合");
        SimpleBean zhYyst = new SimpleBean("ZH-YYST", "客厅电视柜组合");
        SimpleBean hanging = new SimpleBean("xx", "壁挂吊柜");

        simpleBeans.add(all);
        simpleBeans.add(rqs);
        simpleBeans.add(qw);
        simpleBeans.add(bz);
        simpleBeans.add(ym);
        simpleBeans.add(zhCwsn);
        simpleBeans.add(zhSjsc);
        simpleBeans.add(zhYyst);
        simpleBeans.add(hanging);
    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_project;
    }

    @Override
    public void addTitleType() {
        // Pick mode hides the recommend icon and the type filter. This check needs demandId to
        // have been injected and the views bound before it runs.
        if (demandId != null){
            mIvRecommend.setVisibility(View.GONE);
            mLlAlltype.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComponents() {
        // The presenter is created and attached here and detached in onDestroy. Every later call
        // on mPresenter depends on this step.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        //设置列表
        mRvProjects.setLayoutManager(new LinearLayoutManager(this));
        projectAdapter = new MyProjectAdapter();
        // Builds the dialog lazily on the first tap and reuses it afterwards. The scheme id goes
        // through String.valueOf because the dialog and the route extras take strings.
        projectAdapter.setOnItemClickListener((holder, data, position) -> {
            if (demandId == null){
                if (projectDialog == null){
                    projectDialog = new ProjectDialog(MyProjectActivity.this,MyProjectActivity.this);
                }
                schemePic = data.getScheme_pic();
                projectDialog.show(String.valueOf(data.getScheme_id()));
            }else {
                ARouter.getInstance().build("/demand/ManuscriptEditingActivity")
                        .withString("demand_id", demandId)
                        .withString("scheme_pic", data.getScheme_pic())
                        .withString("scheme_id", String.valueOf(data.getScheme_id()))
                        .navigation();
            }

        });

        mRvProjects.setAdapter(projectAdapter);

        // Pauses Picasso requests tagged "RECYCLE" while the list moves and resumes them once
        // scrolling is idle. Requests without that tag are not affected.
        mRvProjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    //恢复Picasso请求
                    Picasso.with(getApplicationContext()).resumeTag("RECYCLE");
                }else {
                    //暂停Picasso请求
                    Picasso.with(getApplicationContext()).pauseTag("RECYCLE");
                }
            }
        });


        //设置刷新
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // Load-more starts disabled. onMySchemes turns it on or off after each result.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        // Refresh calls clearAction and load-more calls resetAction before asking the presenter.
        // onMySchemes passes every result to the same loadMore call, so these preceding adapter
        // calls are the only difference between the two paths.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            projectAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            projectAdapter.resetAction();
            mPresenter.onLoadMore();
        });
    }

    @Override
    public void initData() {
        // A scheme type from the route is applied before the first load, and only when
        // StringUtil.isValid accepts it.
        if (StringUtil.isValid(schemeType))
            mPresenter.setClassify(schemeType);
        // The first load starts by setting the refreshing state after Constant.DEFAULT_DELAY_TIME.
        // It relies on setRefreshing(true) driving the refresh listener set in initComponents.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initComponents assigned the
        // presenter.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    /**
     * Body of the back handler. It runs only when the aspect proceeds through
     * MyProjectActivity$AjcClosure1.
     */
    static final void onMIvOnbackClicked_aroundBody0(MyProjectActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    // Click handlers route through the single-click aspect before running their bodies
    @onSingleClick
    @OnClick(R2.id.iv_onback)
    public void onMIvOnbackClicked(View view) {
        // Builds a join point with this activity as target and the view as argument, and packs the
        // state for AjcClosure1. It then hands the closure and this method's onSingleClick
        // annotation to SingleClickProcess, which decides whether the body runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyProjectActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Reflection happens only while the cache is empty. Later clicks reuse the stored
            // annotation.
            if (annotation == null) {
                annotation = MyProjectActivity.class.getDeclaredMethod("onMIvOnbackClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow$ lets a checked throwable escape a method that declares none.
            throw rethrow$(throwable);
        }
    }

    /**
     * Body of the recommend handler. It opens the works list route.
     */
    static final void onMIvRecommendClicked_aroundBody2(MyProjectActivity activity, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/store/MyWorksListActivity").navigation();
    }

    @onSingleClick
    @OnClick(R2.id.iv_recommend)
    public void onMIvRecommendClicked(View view) {
        // Same wrapping as the back handler, using AjcClosure3, ajc$tjp_1 and ajc$anno$1.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyProjectActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = MyProjectActivity.class.getDeclaredMethod("onMIvRecommendClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Flips the arrow and open, creates the popup once, and shows it. Example: with open false,
     * the icon becomes ic_stop and open becomes true; a pick then sets ic_open and open false.
     */
    static final void onMLlAlltypeClicked_aroundBody4(MyProjectActivity activity, View view, JoinPoint joinPoint) {

        activity.mIvOpen.setImageResource(activity.open ? R.mipmap.ic_open : R.mipmap.ic_stop);
        activity.open = !activity.open;

        if (activity.popupWindow == null)
            activity.popupWindow = new TypePopupWindow(activity, (typeCode, typeDesc) -> {

                activity.mIvOpen.setImageResource(activity.open ? R.mipmap.ic_open : R.mipmap.ic_stop);
                activity.open = !activity.open;
                activity.tvAllType.setText(typeDesc);
                activity.projectAdapter.clearAction();
                activity.mPresenter.setClassify(typeCode);
                activity.mPresenter.onRefresh();
            }, activity.simpleBeans);

        // Anchors the dropdown below the divider view.
        activity.popupWindow.showAsDropDown(activity.line);
    }

    @onSingleClick
    @OnClick(R2.id.ll_alltype)
    public void onMLlAlltypeClicked(View view) {
        // Same wrapping as the back handler, using AjcClosure5, ajc$tjp_2 and ajc$anno$2.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyProjectActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = MyProjectActivity.class.getDeclaredMethod("onMLlAlltypeClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$2 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onMySchemes(MySchemesCase mySchemesCase) {
        // Stops the refresh or load-more indicator, then appends the page.
        closeSwipeLoayout();
        projectAdapter.loadMore(mySchemesCase.getList());
        // Load-more stays on while the shown rows differ from the server count. Example: with a
        // count of 25, it stays on at 20 rows and turns off at 25.
        mSwipeToloadLayout.setLoadMoreEnabled(projectAdapter.getItemCount() != mySchemesCase.getCount());
    }

    @Override
    public void onDeleteMyScheme(BaseResponseBody baseResponseBody) {
        // After a delete, the list reloads through the refresh listener, which clears the adapter
        // first.
        mSwipeToloadLayout.setRefreshing(true);
    }

    @Override
    public void edit(String schemeId) {
        ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("scheme_id", schemeId).navigation();
    }

    @Override
    public void apply(String schemeId) {
        // Forwards schemePic, which was captured when the item was tapped, along with the id the
        // dialog returns.
        ARouter.getInstance().build("/demand/ApplyCaseActivity")
                .withString("origin_scheme_id", schemeId)
                .withString("origin_scheme_pic",schemePic)
                .navigation();
    }

    @Override
    public void delete(String schemeId) {
        // The presenter answers the delete through onDeleteMyScheme, which triggers a refresh.
        mPresenter.deleteMyScheme(schemeId);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
