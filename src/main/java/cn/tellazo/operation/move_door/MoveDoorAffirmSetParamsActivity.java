/*
 * Screen where the user reviews the door-way depth and sample photos before confirming customized
 * parameters for a move door. Routing supplies demand_type, is_publish and the CustomModel:
 * addTitleType injects them and sets the title, then initData draws the photo and fixes the
 * door-way depth on the model. Two clicks, the show-type label and the affirm button, pass through
 * SingleClickAspectJ. Each builds a join point and a closure over its static body method, and the
 * aspect decides whether that body runs. The affirm checkbox and its tip text toggle isAffirm,
 * which gates navigation to the case-selection route.
 */
package cn.tellazo.operation.move_door;

import android.support.v4.app.NavUtils;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.CustomModel;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/step/MoveDoorAffirmSetParamsActivity")
public class MoveDoorAffirmSetParamsActivity extends BaseActivity {

    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point descriptors, filled in by ajc$preClinit from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * 是否是正面角度 (ture 是正，false 是俯)Show type
     */
    boolean isShow = false;
    /**
     * Is affirm 是否选择了定制参数确认
     */
    boolean isAffirm;
    @BindView(R.id.iv_ima)
    ImageView mIvIma;
    @BindView(R.id.tv_show_type)
    TextView mTvShowType;
    @BindView(R.id.tv_hint_txt2)
    TextView mTvHintTxt2;
    @BindView(R.id.tvs_space)
    TextView mTvsSpace;
    @BindView(R.id.iv_affirm)
    ImageView mIvAffirm;
    @BindView(R.id.tv_affirm)
    TextView mTvAffirm;
    @Autowired(name = "demand_type")
    int demandType;
    @Autowired(name = "is_publish")
    boolean isPublish;

    static {
        ajc$preClinit();
    }

    // join point descriptors for the click handlers routed through SingleClickAspectJ
    private static void ajc$preClinit() {
        // Records each intercepted handler's name, declaring class, parameter and void return,
        // which the aspect can read from the join point.
        Factory factory = new Factory("MoveDoorAffirmSetParamsActivity.java", MoveDoorAffirmSetParamsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvShowTypeClicked",
                        "cn.tellazo.operation.move_door.MoveDoorAffirmSetParamsActivity", "android.view.View", "view", "",
                        "void"), 111);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTvAffirmClicked",
                        "cn.tellazo.operation.move_door.MoveDoorAffirmSetParamsActivity", "android.view.View", "view", "",
                        "void"), 117);
    }

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_move_door_affirm_set_params;
    }

    /**
     * 设置title type
     */
    @Override
    public void addTitleType() {
        // Injection must come before the next line, because isPublish and demandType are filled in
        // only here; before that they hold false and 0. model is injected here as well.
        ARouter.getInstance().inject(this);
        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish, demandType));
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {
        // isShow starts false, so the first draw shows the label 正 in blue with the HoldF photo,
        // or the top-view sample when that URL is empty; model must already be injected and
        // non-null.
        showIv(mIvIma, isShow);
        mTvsSpace.setText(Html.fromHtml(getResources().getString(R.string.step_door_way_depth)));
        mTvHintTxt2.setText(Html.fromHtml(getResources().getString(R.string.step_door_hint2)));
        // Overwrites whatever door-way depth arrived in the routed model with 80 each time
        // initData runs.
        model.setDoorWayDepth(80);
    }

    /**
     * 用来控制显示俯  正的图片、文字布局显示
     *
     * @param ivIma the iv ima
     * @param bool  the bool Show type
     */
    private void showIv(ImageView ivIma, boolean bool) {
        if (bool) {
            mTvShowType.setText("俯");
            mTvShowType.setTextColor(getResources().getColor(R.color.white));
            mTvShowType.setBackgroundResource(R.drawable.step_circle_white_transparent_500cor);
            // TextUtils.isEmpty covers both null and empty, so a missing URL falls back to the
            // bundled sample image.
            if (!TextUtils.isEmpty(model.getHoldD())) {
                PicUtil.setNormalPhoto(ivIma, model.getHoldD());
            } else {
                ivIma.setImageResource(R.mipmap.step_pic_customizedparameter_sample_inwall);
            }
        } else {
            mTvShowType.setText("正");
            mTvShowType.setTextColor(getResources().getColor(R.color.blue_2ff));
            mTvShowType.setBackgroundResource(R.drawable.step_circle_blue2ff_transparent_500cor);

            if (!TextUtils.isEmpty(model.getHoldF())) {
                PicUtil.setNormalPhoto(ivIma, model.getHoldF());
            } else {
                ivIma.setImageResource(R.mipmap.step_pic_customizedparameter_topviewsample_inwall);
            }
        }
    }

    /**
     * Body run by the aspect for the show-type click: it flips isShow and redraws, so the first
     * click turns false into true and shows 俯 in white with the HoldD photo.
     */
    static final void onMTvShowTypeClicked_aroundBody0(MoveDoorAffirmSetParamsActivity activity, View view,
            JoinPoint joinPoint) {
        activity.isShow = !activity.isShow;
        activity.showIv(activity.mIvIma, activity.isShow);
    }

    @onSingleClick
    @OnClick(R.id.tv_show_type)
    public void onMTvShowTypeClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure carries this, view and joinPoint in that order, matching the indices
            // that AjcClosure1.run casts.
            ProceedingJoinPoint proceedingJoinPoint = new MoveDoorAffirmSetParamsActivity$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Only the first call pays for reflection; later calls reuse the static cache.
            if (annotation == null) {
                annotation = MoveDoorAffirmSetParamsActivity.class.getDeclaredMethod("onMTvShowTypeClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The body runs only if the aspect proceeds the join point, which calls the closure.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes the throwable on unchanged, including checked ones such as a failed method
            // lookup, instead of wrapping it.
            throw rethrow$(throwable);
        }
    }

    static final void onTvAffirmClicked_aroundBody2(MoveDoorAffirmSetParamsActivity activity, View view,
            JoinPoint joinPoint) {
        //跳转的页面
        if (activity.isAffirm) {
            // Navigation happens only while isAffirm is true, so the affirm button does nothing
            // until the checkbox is ticked; the model travels under key_custom_mode.
            ARouter.getInstance().build("/custom/SelectCaseActivity")
                    .withString("custom_path", "/custom/MoveDoorActivity")
                    .withParcelable("key_custom_mode", activity.model)
                    .navigation();
        }
    }

    @onSingleClick
    @OnClick(R.id.tv_affirm)
    public void onTvAffirmClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MoveDoorAffirmSetParamsActivity$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = MoveDoorAffirmSetParamsActivity.class.getDeclaredMethod("onTvAffirmClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Toggles isAffirm and keeps the check icon and the affirm button's background in step with
     * it: going from unticked to ticked paints the button blue_2ff, and going back paints it
     * black99.
     */
    @OnClick(R.id.iv_affirm)
    public void onIvAffirmClicked(View view) {
        // Is affirm 是否选择了定制参数确认
        if (!isAffirm) {
            isAffirm = true;
            mIvAffirm.setImageResource(R.mipmap.step_ic_confirmed_inwall);
            mTvAffirm.setBackgroundResource(R.color.blue_2ff);
        } else {
            isAffirm = false;
            mIvAffirm.setImageResource(R.mipmap.step_ic_confirm_inwall);
            mTvAffirm.setBackgroundResource(R.color.black99);
        }
    }

    /**
     * Delegates to the same toggle, so tapping the tip text and tapping the icon change the same
     * state.
     */
    @OnClick(R.id.tv_affirm_tips)
    public void onTvTipsAffirmClicked(View view) {
        // Is affirm 是否选择了定制参数确认
        onIvAffirmClicked(view);
    }

    /**
     * 定制参数模型
     */
    @Autowired(name = "custom_model")
    CustomModel model;

    @Override
    public void onBackPressed() {
        // Returns to the parent activity declared in the manifest when one exists; otherwise it
        // falls back to the inherited back handling.
        if (NavUtils.getParentActivityName(this) != null) {
            NavUtils.navigateUpFromSameTask(this);
        } else {
            super.onBackPressed();

        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics erase the cast, so the throwable leaves unchecked. The RuntimeException return
        // type lets callers write throw rethrow$(...), so the compiler treats the call as ending
        // the block.
        throw (T) thrown;
    }
}
