/*
 * Lists the schemes of one demand and lets the user open one or start an upload. Launch extras
 * fill demandId, isSelf, canContinue and classify. isSelf picks the title, the adapter mode, the
 * presenter query and whether details open read-only, while canContinue decides whether the upload
 * button shows. Results reach onDemandSchemes, which shows either the empty state or the list. The
 * upload click goes through the single-click aspect to onTvUpload_aroundBody0, which routes to the
 * upload screen with the demand id and a scheme code from getSchemType.
 */
package cn.tellazo.demand.ui.project_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/ProjectListActivity")
public class ProjectListActivity extends BaseActivity implements Contract.View {
    /**
     * Cached onSingleClick annotation of onTvUpload, looked up by reflection on the first click
     * and reused after that.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of onTvUpload's execution, filled by the static block before any click
     * can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R2.id.tv_upload)
    TextView mTvUpload;

    @Autowired(name = "demand_id")
    String demandId;
    @BindView(R2.id.rv)
    RecyclerView mRv;

    @Autowired(name = "is_self")
    boolean isSelf;

    @Autowired(name = "can_continue")
    boolean canContinue;
    @Autowired(name = "classify")
    String classify;

    private Contract.Presenter presenter;
    private ProjectAdapter projectAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProjectListActivity.java", ProjectListActivity.class);
        // Records onTvUpload as a public method taking one View named view and returning void, so
        // the aspect sees the real handler's signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTvUpload", "cn.tellazo.demand.ui.project_list.ProjectListActivity",
                        "android.view.View", "view", "", "void"), 111);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_project_list;
    }

    @Override
    public void addTitleType() {
        // isSelf selects one of two fixed titles. canContinue alone decides whether the upload
        // button shows, and GONE rather than INVISIBLE means a hidden button takes no space.
        if (isSelf) {
            addTextTitle("\u7a3f\u4ef6\u5217\u8868");

        } else {
            addTextTitle("\u5df2\u53d1\u7a3f\u4ef6");

        }
        if (canContinue) {
            mTvUpload.setVisibility(View.VISIBLE);
        } else {
            mTvUpload.setVisibility(View.GONE);
        }

    }

    @Override
    public void initComponents() {
        presenter = new Presenter();
        presenter.attachView(this);

        mRv.setLayoutManager(new LinearLayoutManager(this));

        projectAdapter = new ProjectAdapter(isSelf);
        // A tapped row opens its manuscript detail with both ids sent as text via String.valueOf.
        // only_read is the inverse of isSelf, so with isSelf false the detail opens read-only.
        projectAdapter.setOnItemClickListener((holder1, data, position) -> {
            ARouter.getInstance().build("/demand/ManuscriptDetailActivity")
                    .withString("demand_id", String.valueOf(data.getDemand_id()))
                    .withString("scheme_id", String.valueOf(data.getScheme_id()))
                    .withBoolean("only_read", !isSelf)
                    .navigation();
        });
        mRv.setAdapter(projectAdapter);
    }

    @Override
    public void initData() {
        Logger.e("initData");
        // Asks the presenter for this demand's schemes, passing isSelf. onRestart calls this
        // again, so returning to the screen reloads the list.
        presenter.getDatas(isSelf, demandId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only set in initComponents, so the null check covers a destroy that happens
        // before it ran.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected Object generateView() {
        return mRv;
    }


    @Override
    public void onDemandSchemes(DemandSchemesCase data) {
        // A null result, a null list and an empty list all show the no-data illustration instead
        // of the list.
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            showEmpty(R.mipmap.ill_noscheme, R.string.nodata);
        } else {
            showContent();
            // clearAction runs before loadMore on every non-empty result, and this callback can
            // fire again after each onRestart.
            projectAdapter.clearAction();
            projectAdapter.loadMore(data.getList());

        }
    }

    /**
     * Real click body: routes to the upload screen with the demand id and the scheme code derived
     * from classify. The demand id is null when no demand_id extra was passed.
     */
    static final void onTvUpload_aroundBody0(ProjectListActivity activity, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/demand/MyProjectActivity").withString("demand_id",
                activity.demandId).withString("scheme_type", getSchemType(activity.classify)).navigation();
    }

    // The click is routed through the single-click aspect before the body runs.
    @onSingleClick
    @OnClick(R2.id.tv_upload)
    public void onTvUpload(View view) {
        try {
            // Each click builds a fresh join point for this activity and view. The state array
            // order must match the casts in the closure's run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ProjectListActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // Reflection runs only until the annotation is cached. A NoSuchMethodException here
            // would land in the catch below.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ProjectListActivity.class.getDeclaredMethod("onTvUpload", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect gets the proceeding join point and the annotation, and proceeding invokes
            // the closure, which calls onTvUpload_aroundBody0.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Maps a classify label to the scheme_type code sent to the upload screen. Matching is exact
     * text, so any label not listed here, including one with extra spaces, yields all.
     */
    public static String getSchemType(String classify) {
        // A null classify is switched on as empty text, so it maps to "all" like any unknown one.
        switch (StringUtil.safeString(classify)) {

            case "\u5165\u5899\u5f0f\u79fb\u95e8\u58c1\u67dc":
                return "RQS";

            case "\u5899\u5916\u72ec\u7acb\u79fb\u95e8\u58c1\u67dc":
                return "QW";

            case "\u5e73\u5f00\u95e8\u6807\u51c6\u8863\u67dc":
                return "BZ";

            case "\u79fb\u95e8\u5b9a\u5236":
                return "YM";

            case "\u4e66\u67dc\u53ca\u7efc\u5408\u67dc\u7c7b":
                return "ZH-CWSN";

            case "\u4e66\u67dc+\u5199\u5b57\u684c\u7ec4\u5408":
                return "ZH-SJSC";

            case "\u5ba2\u5385\u7535\u89c6\u67dc\u7ec4\u5408":
                return "ZH-YYST";

            case "\u58c1\u6302\u540a\u67dc":
                return "xx";

            default:
                return "all";
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
        Logger.e("onRestart");
    }

    /**
     * Throws thrown unchanged, checked ones included, because the cast to T is unchecked at
     * runtime. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
