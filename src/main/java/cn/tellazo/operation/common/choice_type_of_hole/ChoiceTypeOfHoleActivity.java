/*
 * Screen for choosing a hole type. A horizontal list shows the types, the chosen type's image and
 * tip appear above it, and a bottom pop-up offers the same choices. The confirm button routes by
 * demand type to a parameter screen. Both click handlers go through SingleClickAspectJ: each
 * builds a join point and a closure whose run calls the matching static body method with the
 * activity and view. A RESULT_OK from the next screen for request 10010 finishes this screen.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.Bean;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.tellazo.dklibrary.dkutil.DensityUtil;
import cn.tellazo.operation.pojo.DemandType;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择洞口类型
 */
@Route(extras = Constant.ROUTE_EXTRA_CHECK_FILE, path = "/step/ChoiceTypeOfHoleActivity")
public class ChoiceTypeOfHoleActivity extends BaseActivity implements Contract.View {

    // 防重复点击切面用到的注解缓存与连接点
    private static Annotation operatorClickAnnotation;
    private static Annotation affirmClickAnnotation;
    private static JoinPoint.StaticPart operatorClickPart;
    private static JoinPoint.StaticPart affirmClickPart;

    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.iv_ima)
    ImageView mIvIma;
    @BindView(R.id.rv_types)
    RecyclerView mRvTypes;
    /**
     * Types per block, used to turn a pop-up position into the first and last index of its block
     * of four when scrolling the list.
     */
    public final static int GRID = 4;

    /**
     * Filled from the route extras of the same names. They decide the title, the move-door heading
     * and where confirm navigates.
     */
    @Autowired(name = "demand_type")
    int demandType;
    @Autowired(name = "is_publish")
    boolean isPublish;
    @BindView(R.id.tv_affirm)
    TextView mTvAffirm;
    @BindView(R.id.rls_photo_info)
    RelativeLayout mRlsPhotoInfo;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_operator)
    ImageView mIvOperator;
    @BindView(R.id.tv_hint_txt)
    TextView mTvHintTxt;
    @BindView(R.id.ll_bottom)
    SimpleDispatchLinearLayout mLlBottom;

    private ChoiceTypeOfHoleAdapter mAdapter;
    private Contract.Presenter mPresenter;
    private ChoiceTypeOfHolePop typeOfHolePop;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point parts for both click methods once, at class load. makeJP reads
     * them on every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChoiceTypeOfHoleActivity.java", ChoiceTypeOfHoleActivity.class);
        operatorClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvOperatorClicked",
                "cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity", "android.view.View", "view",
                "", "void"), 157);
        affirmClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvAffirmClicked",
                "cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity", "android.view.View", "view",
                "", "void"), 193);
    }

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_choice_type_of_hole3;
    }

    @Override
    public void addTitleType() {
        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish,demandType));

    }

    @Override
    public void initData() {

        // Only the move-door demand replaces the layout's heading text.
        if (demandType ==DemandType.MOVE_DOOR){
            tvTitleType.setText("设置移门参数");
        }

        mRvTypes.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mAdapter = new ChoiceTypeOfHoleAdapter();
        mRvTypes.setAdapter(mAdapter);
        // The list is filled before defaultPerFromClickOne, which reads item 0; an empty list
        // would make get(0) throw IndexOutOfBoundsException.
        mAdapter.bind(ChoiceTypeOfHoleAdapter.mockDatas2(0,16));
        mAdapter.setOnItemClickListener((holder, datas,i) -> updateShow(datas));
        defaultPerFromClickOne();
        mLlBottom.setOnDisPatchTouchAboutPopListener(new SimpleDispatchLinearLayout.OnDisPatchTouchAboutPopListener() {
            // A gesture counts only if release comes within TIME, 500 ms, of the press.
            long TIME = 500;
            float Y = 20;
            long downTime;
            float downX;
            float downY;

            @Override
            public boolean dispatchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN){
                    downTime = System.currentTimeMillis();
                    downX = ev.getX();
                    downY = ev.getY();
                }else if (ev.getAction() == MotionEvent.ACTION_UP){
                    long upTime = System.currentTimeMillis();
                    float upX  = ev.getX();
                    float upY  = ev.getY();
                    // 快速上滑时弹出选择框
                    if (upTime - downTime <= TIME){
                        // The finger must end higher and travel more vertically than sideways. For
                        // example, down at (100,600) and up at (120,400) after 300 ms opens the
                        // pop-up.
                        if (downY > upY){
                            if (Math.abs(upY - downY) > Math.abs(upX - downX)){
                                showPopWind(mIvOperator);
                            }
                        }
                    }
                    // Clears the press record, so an ACTION_UP without a fresh ACTION_DOWN is
                    // timed from zero and far exceeds 500 ms.
                    downTime = 0;
                    downX = downY = 0;
                }

                return true;
            }
        });
    }

    /**
     * 刚进来 默认显示第一个类型
     */
    private void defaultPerFromClickOne() {
        // updateShow takes the image from the adapter's selected model, while the tip comes from
        // this first item.
        updateShow(mAdapter.getDataList().get(0));
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Real work of the operator click, reached through the closure's run when SingleClickProcess
     * proceeds.
     */
    static final void operatorClickedBody(ChoiceTypeOfHoleActivity activity, View view, JoinPoint joinPoint) {
        activity.showPopWind(view);
    }

    @onSingleClick
    @OnClick(R.id.iv_operator)
    public void onMIvOperatorClicked(View view) {
        try {
            // The closure state holds the activity, the view and the join point in that order, and
            // the closure casts them back by index.
            JoinPoint joinPoint = Factory.makeJP(operatorClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ChoiceTypeOfHoleActivityOperatorClickClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on the first click and cached in a static
            // field for later clicks.
            Annotation annotation = operatorClickAnnotation;
            if (annotation == null) {
                annotation = ChoiceTypeOfHoleActivity.class.getDeclaredMethod("onMIvOperatorClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                operatorClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showPopWind(View view) {
        // Built once and reused. Its callback keeps the list's selection and scroll in step with
        // the pop-up.
        if (typeOfHolePop == null){

            typeOfHolePop = new ChoiceTypeOfHolePop(this, (position, datas) -> {

                // Brings the picked item's block of four into view. Position 6 gives begin 4 and
                // end 7: it scrolls to 4 when the pick is left of the current selection, otherwise
                // to 7.
                int begin = position / GRID * GRID;
                int end = begin + GRID -1;
                if (position < mAdapter.getSelect()){
                    mRvTypes.smoothScrollToPosition(begin);
                }else {
                    mRvTypes.smoothScrollToPosition(end);
                }

                mAdapter.setSelect(position);
                updateShow(datas);
            });
        }

        // Syncs the pop-up to the list's selection before each show. The pop-up is placed at the
        // bottom, offset by the bottom bar height plus a scaled 100.
        typeOfHolePop.setSelect(mAdapter.getSelect());
        typeOfHolePop.showAtLocation(view, Gravity.BOTTOM,0, DensityUtil.getBottomStatusHeight(this) + AutoUtils.getPercentHeightSize(100));

    }

    /**
     * Closes an open pop-up, then navigates only for in-wall and move-door demands. Other types
     * build no postcard, so nothing more happens.
     */
    static final void affirmClickedBody(ChoiceTypeOfHoleActivity activity, View view, JoinPoint joinPoint) {
        if (activity.typeOfHolePop != null && activity.typeOfHolePop.isShowing()){
            activity.typeOfHolePop.dismiss();
        }
        Postcard postcard = null;
        switch (activity.demandType){
            case DemandType.IN_WALL_MOVE_DOOR :
                postcard = ARouter.getInstance().build("/step/InwallSetCabinetParamsActivity");
                break;
            case DemandType.OUT_WALL_MOVEDOOR :
                break;
            case DemandType.OPEN_STANDARD_DOOR : break;
            case DemandType.MOVE_DOOR : postcard = ARouter.getInstance().build("/step/MoveDoorSetCabinetParamsActivity");  break;

            default:break;
        }
        // Passes is_publish, demand_type and the selected model, and starts the screen for request
        // 10010.
        if (postcard != null){
            postcard.withBoolean("is_publish",activity.isPublish)
                    .withInt("demand_type",activity.demandType)
                    .withParcelable("custom_model",activity.mAdapter.getSelectModel())
                    .navigation(activity,10010);
        }
    }

    /**
     * Passes 1200 as the annotation value to SingleClickProcess, while the operator click uses the
     * default.
     */
    @onSingleClick(1200)
    @OnClick(R.id.tv_affirm)
    public void onMTvAffirmClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(affirmClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ChoiceTypeOfHoleActivityAffirmClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = affirmClickAnnotation;
            if (annotation == null) {
                annotation = ChoiceTypeOfHoleActivity.class.getDeclaredMethod("onMTvAffirmClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                affirmClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 10010 closes this screen, so backing out of the parameter
        // screen returns to the hole choice.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK){
            finish();
        }
    }


    /**
     * The image is looked up by name in mipmap from the adapter's selected model, while the tip
     * comes from the passed bean. The two match only when the adapter selection was set first.
     */
    private void updateShow(Bean bean) {
        mIvIma.setImageResource(getResources().getIdentifier(mAdapter.getSelectModel().getHoldO(),"mipmap",getPackageName()));
        mTvSubtitle.setText(bean.getModel().getTips());
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
