/*
 * Drives the right-hand navigation of the porch flow across three steps, showing and hiding
 * buttons and opening the matching menu for each step. The steps call BaseRightNavigationFragment
 * helpers that share its view fields. The open-doors click is routed through SingleClickAspectJ:
 * the handler builds a join point, and the body runs only if the aspect proceeds. That body opens
 * the doors menu and marks the button selected.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.widget.SelectorImageView;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RightNavigationFragment extends BaseRightNavigationFragment {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the static join point description that
     * every click reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RightNavigationFragment.java", RightNavigationFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvOpenDoorsClicked3",
                        "cn.tellazo.customroom.ui.custom_room.porch.RightNavigationFragment", "android.view.View", "view", "",
                        "void"), 77);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_bookcabinet_right_navigation;
    }

    @Override
    public void onFirstStep() {
        // Step one leaves only the next-step and open-doors controls visible, then selects
        // open-doors and shows its menu.
        goneViews(R.id.tv_last_step,R.id.tv_complete,R.id.tv_add_things, R.id.iv_open_doors3,R.id.iv_module2,R.id.tv_cabinet_inner_things, R.id.tv_environment_things,R.id.tv_cabinet_clear_things);
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvOpenDoors3.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.GONE);
        mIvModuleZH.setVisibility(View.GONE);
        toggleButtomState(mIvOpenDoors3);
        setShowMenuFragment(XGG_OPEN_DOORS,mIvOpenDoors3);
    }

    @Override
    public void onSecondStep() {
        // Step two swaps open-doors for the cabinet colour button, exposes last-step and complete,
        // and opens the colour menu.
        goneViews(R.id.tv_next_step,R.id.tv_add_things,R.id.tv_environment_things, R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);
        mIvOpenDoors3.setVisibility(View.GONE);
        mIvModuleZH.setVisibility(View.GONE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvLastStep.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        toggleButtomState(mIvCabinetColor);
        setShowMenuFragment(ZH_CABINET_COLOR,mIvCabinetColor);
    }

    @Override
    public void onThirdStep() {
        // Step three shows the item-adding and environment actions and calls hindOtherFragment
        // instead of opening a menu.
        goneViews(R.id.tv_next_step, R.id.iv_open_doors3,R.id.iv_module2);
        mIvCabinetColor.setVisibility(View.GONE);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        hindOtherFragment();

    }

    /**
     * This is the body the aspect reaches when it lets the click proceed. It casts the view, so
     * the clicked view must be a SelectorImageView.
     */
    static final void onMIvOpenDoorsClicked3_aroundBody0(RightNavigationFragment fragment, View view, JoinPoint point) {
        SelectorImageView iv = (SelectorImageView) view;
        fragment.setShowMenuFragment(XGG_OPEN_DOORS,iv);
        fragment.toggleButtomState(iv);
    }

    @Override
    @onSingleClick(0L)
    public void onMIvOpenDoorsClicked3(View view) {
        // Dispatches the click through the SingleClickAspectJ aspect
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // The closure captures this fragment, the view and the join point, so the aspect can
            // either invoke the body later or skip it.
            ProceedingJoinPoint proceedingPoint = new RightNavigationFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection on the first click and cached in the static
            // field for later clicks.
            if (annotation == null) {
                annotation = RightNavigationFragment.class.getDeclaredMethod("onMIvOpenDoorsClicked3", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, because the unchecked cast lets
     * checked exceptions escape. The method never returns; its RuntimeException return type only
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
