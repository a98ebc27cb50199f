/*
 * Shows one evaluation in detail and lets the user toggle praise on it. initComponents injects the
 * routed extras through ARouter and attaches an EvaluateDetailPresenter. It then either renders
 * the EvaluateListBean it was given, or asks the presenter for one by order_id and renders the
 * answer in onMyEvaluate. setEvaluateView fills the views and the picture list from the bean and
 * records is_praise, which the click path later reads and flips. A tap on ll_appreciate passes
 * through SingleClickAspectJ and then CheckLoginAspect by way of two closures before reaching
 * onViewClicked_aroundBody0.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.store.R;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/store/EvaluateDetailActivity")
public class EvaluateDetailActivity extends BaseActivity implements EvaluateDetailContract.View {
    /**
     * Caches of the CheckLogin and onSingleClick annotations, read by reflection on the first
     * click and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static part of the join point for onViewClicked, built once in ajc$preClinit when the class
     * is loaded.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingbar)
    RatingBarView ratingbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_appreciate)
    TextView tvAppreciate;
    @BindView(R.id.tv_appreciate_count)
    TextView tvAppreciateCount;
    @BindView(R.id.ll_appreciate)
    LinearLayout llAppreciate;
    @BindView(R.id.tv_standard)
    TextView tvStandard;


    /**
     * 我的评价 还是 搜索评价
     */
    @Autowired(name = "evaluateListBean")
    EvaluateList.EvaluateListBean evaluateListBean;
    /**
     * The current praise state, compared only against "no"; the views and the toggle treat any
     * other value, including null, as already praised.
     */
    String is_praise;
    private EvaluateDetailPresenter mPresenter;
    /**
     * Picture entries parsed by getRvList; the list is only appended to, and setEvaluateView binds
     * it to the adapter.
     */
    private List<String> imglist = new ArrayList<>();
    private EvaluateDetailItemPicAdapter itemPicAdapter;
    @Autowired(name = "order_id")
    int order_id;

    private static void ajc$preClinit() {
        Factory factory = new Factory("EvaluateDetailActivity.java", EvaluateDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.store.ui.evaluate.detail.EvaluateDetailActivity",
                        "android.view.View", "view", "", "void"), 170);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("评价详情");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {
        // Injection must come before the null check below, because it is what fills
        // evaluateListBean and order_id from the Intent.
        ARouter.getInstance().inject(this);
        mPresenter = new EvaluateDetailPresenter();
        mPresenter.attachView(this);

        //已传入评价数据时直接显示，否则按订单号获取
        if (evaluateListBean != null) {
            setEvaluateView();
        } else {
            // order_id is 0 here if the Intent carried no such extra.
            mPresenter.getMyEvaluate(order_id);
        }


    }


    public void setEvaluateView() {
        itemPicAdapter = new EvaluateDetailItemPicAdapter();
        rvPic.setHasFixedSize(true);
        // Pictures are stacked vertically, and nested scrolling is turned off so the list moves
        // with the page instead of scrolling on its own.
        rvPic.setLayoutManager(new LinearLayoutManager(this));
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setAdapter(itemPicAdapter);
        // The list is filled before bind, so the adapter receives the parsed entries.
        getRvList(evaluateListBean.getImg_src_list());
        itemPicAdapter.bind(imglist);

        // An is_anonymous value of 1 hides both the user name and the avatar; any other value
        // shows the bean's own name and avatar.
        if (1 == evaluateListBean.getIs_anonymous()) {
            tvName.setText("匿名用户");
        } else {
            tvName.setText(evaluateListBean.getUsername());
        }

        if (1 == evaluateListBean.getIs_anonymous()) {
            PicUtil.setHeadPhoto(ivUser, "");
        } else {
            PicUtil.setHeadPhoto(ivUser, evaluateListBean.getAvatar());
        }

        is_praise = evaluateListBean.getIs_praise();

        tvAppreciateCount.setText(evaluateListBean.getPraise_count() + "人觉得很赞");
        tvContent.setText(evaluateListBean.getContent());
        tvTime.setText(TimeUtil.getDateYMD(evaluateListBean.getCreate_time()));
        ratingbar.setStarCount(evaluateListBean.getStar());

        ivGood.setImageResource("no".equals(is_praise) ? R.mipmap.ic_appreciate : R.mipmap.ic_praise_grey_pressed);
        tvAppreciate.setText("no".equals(is_praise) ? "我要个赞" : "取消点赞");

        tvStandard.setText(evaluateListBean.getStandard_name());

    }

    /**
     * 获取图片集合
     *
     * @param imgStrList
     */
    private void getRvList(String imgStrList) {
        try {
            // Entries are separated by '|', and each entry keeps only the text before its first
            // ':'. For example, "p1:x|p2:y" adds p1 and p2, "p3:z" adds p3, and "p4" is added as
            // it is; a null or invalid string adds nothing.
            if (StringUtil.isValid(imgStrList)) {
                if (imgStrList.contains("|")) {
                    // split takes a regular expression, so the pipe must be escaped to be matched
                    // literally.
                    String[] imgStrings = imgStrList.split("\\|");
                    for (String string : imgStrings) {
                        imglist.add(string.split(":")[0]);
                    }
                } else if (imgStrList.contains(":")) {
                    imglist.add(imgStrList.split(":")[0]);
                } else {
                    imglist.add(imgStrList);
                }
            }
        } catch (Exception e) {
            Logger.e("图片解析错误");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initComponents, so it can still be null here if the
        // activity ends before that runs.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Acts only on the ll_appreciate view and only once a bean is loaded. It flips is_praise,
     * redraws the icon and text, moves the count by one and sends the matching request. For
     * example, with is_praise "no" and a count of 5, the bean becomes "yes" with 6 and sends type
     * "praise"; a second tap gives "no", 5 and "cancel".
     */
    static final void onViewClicked_aroundBody0(EvaluateDetailActivity activity, View view, JoinPoint point) {
        if (activity.llAppreciate == view && activity.evaluateListBean != null) {
            int count = activity.evaluateListBean.getPraise_count();
            activity.evaluateListBean.setIs_praise("no".equals(activity.is_praise) ? "yes" : "no");
            //是否点赞
            activity.is_praise = activity.evaluateListBean.getIs_praise();
            activity.ivGood.setImageResource("no".equals(activity.is_praise) ? R.mipmap.ic_appreciate : R.mipmap.ic_praise_grey_pressed);

            activity.tvAppreciate.setText("no".equals(activity.is_praise) ? "我要个赞" : "取消点赞");
            if ("yes".equals(activity.is_praise)) {
                activity.evaluateListBean.setPraise_count(++count);
            } else {
                activity.evaluateListBean.setPraise_count(--count);
            }

            activity.tvAppreciateCount.setText(activity.evaluateListBean.getPraise_count() + "人觉得很赞");
            String type = "no".equals(activity.is_praise) ? "cancel" : "praise";//取消或点赞
            // The bean and the views are updated before the request is sent, without waiting for
            // its result.
            activity.mPresenter.praise(activity.evaluateListBean.getEvaluate_id(), type);
        }

    }

    //登录检查通过后再执行点击逻辑
    static final void onViewClicked_aroundBody2(EvaluateDetailActivity activity, View view, JoinPoint point) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] args = {activity, view, point};
            // The closure lets the login aspect proceed into onViewClicked_aroundBody0 with the
            // same activity, view and join point.
            ProceedingJoinPoint proceedingPoint = new EvaluateDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The CheckLogin annotation is read by reflection only once and then kept in
                // ajc$anno$0.
                annotation = EvaluateDetailActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(CheckLogin.class);
                ajc$anno$0 = annotation;
            }
            aspect.CheckLoginProccess(proceedingPoint, (CheckLogin) annotation);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    //先经过防重复点击切面，再进入登录检查
    @CheckLogin
    @onSingleClick
    @OnClick(R.id.ll_appreciate)
    public void onViewClicked(View view) {
        try {
            // The join point records this call and its view argument for the aspects to inspect.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new EvaluateDetailActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = EvaluateDetailActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            // SingleClickProcess decides whether the click continues into
            // onViewClicked_aroundBody2.
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    //我的评价
    @Override
    public void onMyEvaluate(EvaluateList.EvaluateListBean evaluateListBean) {
        // Stores the fetched bean so that later praise taps act on it, then renders it.
        this.evaluateListBean = evaluateListBean;
        setEvaluateView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
