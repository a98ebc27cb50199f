/*
 * Collects a TV stand cabinet's width, embedded or side-lap type, GS or TS mode and TV size, then
 * routes to the publish-demand screen or the case-selection screen with a CustomModel built from
 * those choices. initComponents selects embedded, GS and size 52 by default. Outside the publish
 * flow it also links width changes to the Presenter, whose onSchemeZHGYYST reply refills the width
 * view's error-range list. Each annotated click method builds a join point and closure and hands
 * them to SingleClickAspectJ, which decides whether the matching static ...Body method runs.
 * setType, resetPutForm, setTvSize and the width listener store sType, putWay, tvSize and
 * errorRange, which setValue reads when the affirm button is pressed.
 */
package cn.tellazo.operation.tv_stand;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.R2;
import cn.tellazo.operation.SetParamsActivity;
import cn.tellazo.operation.compositive_cabinet.bookCabinet.SetParamsViewHeight;
import cn.tellazo.operation.compositive_cabinet.bookCabinet.SetParamsViewWidth;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.pojo.SchemeCountWuchaLocal;
import cn.tellazo.operation.widget.AutoSetParamsView2;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialog;
import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialogAdapter;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ziyeyouhu.library.KeyboardTouchListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/step/TvStandSetCabinetParamsActivity")
public class TvStandSetCabinetParamsActivityActivity extends SetParamsActivity implements Contract.View {
    // 防重复点击切面所用的注解缓存与切点
    private static Annotation embeddedAnnotation;
    private static Annotation sideLapAnnotation;
    private static Annotation tvSizeAnnotation;
    private static Annotation rhoneAnnotation;
    private static Annotation tableAnnotation;
    /**
     * Each StaticPart describes the execution of one click method. All five are filled once when
     * the class loads, so they exist before any handler passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart embeddedStaticPart = null;
    private static JoinPoint.StaticPart sideLapStaticPart = null;
    private static JoinPoint.StaticPart tvSizeStaticPart = null;
    private static JoinPoint.StaticPart rhoneStaticPart = null;
    private static JoinPoint.StaticPart tableStaticPart = null;

    static {
        initStaticParts();
    }

    /**
     * Builds one method-execution signature per click method, naming the public method, its class,
     * its single View parameter and its void return type, so the aspect sees each click as a call
     * to that method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("TvStandSetCabinetParamsActivityActivity.java",
                TvStandSetCabinetParamsActivityActivity.class);
        embeddedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlEmbeddedClicked",
                "cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity", "android.view.View", "view", "",
                "void"), 239);
        sideLapStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlSideLapClicked",
                "cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity", "android.view.View", "view", "",
                "void"), 253);
        tvSizeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlTvSizeClicked",
                "cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity", "android.view.View", "view", "",
                "void"), 291);
        rhoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRhoneClicked",
                "cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity", "android.view.View", "view", "",
                "void"), 316);
        tableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTableClicked",
                "cn.tellazo.operation.tv_stand.TvStandSetCabinetParamsActivityActivity", "android.view.View", "view", "",
                "void"), 325);
    }

    /**
     * Filled from the intent by the ARouter injector. isPublish changes the setup done in
     * initComponents and chooses the target screen in onViewClicked.
     */
    @Autowired(name = "is_publish")
    boolean isPublish;
    @Autowired(name = "demand_type")
    int demandType;
    @BindView(R2.id.asp_cabinet_width)
    SetParamsViewWidth mAspCabinetWidth;
    @BindView(R2.id.asp_cabinet_height)
    SetParamsViewHeight mAspCabinetHeight;
    @BindView(R2.id.asp_cabinet_thick)
    AutoSetParamsView2 mAspCabinetThick;
    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.tv_affirm)
    TextView mTvAffirm;
    @BindView(R2.id.tv_hint_txt2)
    TextView mTvHintTxt2;

    private Presenter mPresenter;
    private int height = 435;
    private int width = 1643;
    /**
     * tvSize, sType and errorRange are the choices setValue copies into the model. sType is 1 for
     * embedded and 0 for side lap.
     */
    private int tvSize;
    private int sType;
    /**
     * Stays -1 until the width view reports a selection; in the non-publish flow, onViewClicked
     * will not continue while it is -1.
     */
    private int errorRange = -1;
    /**
     * Created on the first TV-size click and kept for later clicks.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    public void onSchemeZHGYYST(Map<String, Integer> map) {
        // The shared list is cleared and refilled in place rather than replaced. Each map key is
        // parsed as an integer, so a non-numeric key throws NumberFormatException. Entries follow
        // the map's iteration order.
        values.clear();
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            values.add(new SchemeCountWuchaLocal(Integer.parseInt(entry.getKey()), entry.getValue()));
        }
        mAspCabinetWidth.updateList(values);
    }

    // 误差集合
    List<SchemeCountWuchaLocal> values = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.step_activity_tv_stand_set_cabinet_params_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void addTitleType() {
        // The title text is chosen from isPublish and demandType, so both must be injected before
        // this runs.
        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish, demandType));
    }

    @Override
    public void initComponents() {
        // The superclass setup runs before anything else here; the keyboard and the bound views
        // are used only after it.
        super.initComponents();
        findViewById(R.id.et_number).setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
        initKeyBoardListener(mAspCabinetWidth);
        // The presenter is created before the width listener below, which calls it on each width
        // update; onDestroy detaches it.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        // post runs setClickable2 later on the UI thread, after this method has returned.
        mAspCabinetHeight.post(() -> mAspCabinetHeight.setClickable2());
        // The click handlers are called directly to apply the defaults, so they also pass through
        // SingleClickAspectJ. The tv_embedded view is passed because setType compares its id.
        onMLlEmbeddedClicked(findViewById(R.id.tv_embedded));
        // A null view is passed; onRhoneClickedBody only calls resetPutForm("GS") and never reads
        // the view.
        onRhoneClicked(null);
        // The default label and size 52 match an entry in the size dialog's list.
        setTvSize("52吋", 52);
        mAspCabinetWidth.setmIsShowErrorRangeCaseHint(isPublish);

        // Outside the publish flow, each width update sends sType, the new width and tvSize to the
        // presenter, and each selection is stored in errorRange.
        if (!isPublish) {
            mAspCabinetWidth.setValueListener(new SetParamsViewWidth.OnValueUpdateListener() {

                @Override
                public void onUpdate(int i) {
                    mPresenter.getSchemeZHGYYST(sType, i, tvSize);
                }

                @Override
                public void onSelect(int position) {
                    // The value from onSelect is stored unchanged and later sent by setValue as
                    // the error range. Any value other than -1 lets onViewClicked proceed.
                    errorRange =position;

                }
            });

            // Seeds the list with entries 50, 100 and 150, each with count 0, until the first
            // presenter reply replaces them.
            values.add(new SchemeCountWuchaLocal(50, 0));
            values.add(new SchemeCountWuchaLocal(100, 0));
            values.add(new SchemeCountWuchaLocal(150, 0));
            mAspCabinetWidth.updateList(values);

        }
        // The thickness view shows 340; setValue writes the constant 340 and does not read this
        // view.
        mAspCabinetThick.setValueTxt(340, getResources().getString(R.string.step_value_unit1, "340/400"));
        // These steps are deferred with post, like those in onMLlEmbeddedClickedBody. They set
        // progress 2891 and a hint for the 2539–4861 range, the same values the embedded type
        // applies.
        mAspCabinetWidth.post(() -> {
            mAspCabinetWidth.updateProgressFormClick(2891);
            mAspCabinetWidth.setHintText(getResources().getString(R.string.step_cabinet_attribute_hint2, "宽度", 2539, 4861));
        });
        mAspCabinetWidth.setOnKeyboardChangeListener(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initComponents created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    @Override
    public void showProgressDialog() {
        // Request progress is shown on the width view itself rather than in a dialog.
        mAspCabinetWidth.showProgress();
    }

    @Override
    public void hideProgressDialog() {
        mAspCabinetWidth.hideProgress();
    }

    /**
     * Rebuilt by setValue on each affirm press and handed to the next screen.
     */
    CustomModel model;
    @OnClick(R2.id.tv_affirm)
    public void onViewClicked() {
        // setValue runs first, so both branches send the current choices.
        setValue();
        // The publish branch does not check errorRange and forwards demandType along with the
        // model.
        if (isPublish) {
            ARouter.getInstance().build("/demand/PublishDemandActivity")
                    .withParcelable("demand_modle", model).withInt("demand_type", demandType)
                    .navigation();
        } else {
            // -1 means no error range has been chosen yet; a toast is shown and the screen stays
            // open.
            if(errorRange==-1){
                DkToastUtil.toToast("误差范围不为空");
                return ;
            }
            // The case-selection screen receives the TvStand route as custom_path and the model
            // under key_custom_mode.
            ARouter.getInstance().build("/custom/SelectCaseActivity")
                    .withString("custom_path", "/custom/TvStandActivity")
                    .withParcelable("key_custom_mode", model)
                    .navigation();
        }
    }

    private void setValue() {
        // Width, errorRange, sType, tvSize and putWay come from the current state. Height and
        // thickness are written as the constants 2019 and 340 whichever type is selected.
        model = new CustomModel()
                .setCabinetWidth(mAspCabinetWidth.getValue()).setErrorrange(errorRange).setS_type(String.valueOf(sType)).setTv_size(tvSize)
                .setTv_type(putWay).setCabinetThick(340).setCabinetHeight(2019);
    }

    /**
     * 选择嵌入式
     */
    static final void onMLlEmbeddedClickedBody(TvStandSetCabinetParamsActivityActivity activity, View view,
            JoinPoint point) {
        // setType sets sType to 1. The height view gets 2019 + 6 = 2025. After a post, the width
        // is limited to 2539–4861 and moved to 2891.
        activity.setType(view.getId());
        activity.updateCabinetHeigt(2019 + 6);
        activity.mAspCabinetWidth.post(() -> {
            activity.mAspCabinetWidth.setMinAndMaxValue(2539,4861);
            activity.mAspCabinetWidth.updateProgressFormClick(2891);
        });
    }

    // 点击交由 SingleClickAspectJ 处理，防止重复点击
    @onSingleClick
    @OnClick(R2.id.tv_embedded)
    public void onMLlEmbeddedClicked(View view) {
        try {
            // The click becomes a join point plus AjcClosure1.
            // SingleClickAspectJ.SingleClickProcess decides whether to proceed into
            // onMLlEmbeddedClickedBody.
            JoinPoint point = Factory.makeJP(embeddedStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new TvStandSetCabinetParamsActivityActivity$AjcClosure1(
                    new Object[]{this, view, point}).linkClosureAndJoinPoint(69648);
            // The onSingleClick annotation is looked up by reflection only on the first call and
            // cached in the static field after that.
            Annotation annotation = embeddedAnnotation;
            if (annotation == null) {
                annotation = TvStandSetCabinetParamsActivityActivity.class
                        .getDeclaredMethod("onMLlEmbeddedClicked", View.class).getAnnotation(onSingleClick.class);
                embeddedAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it, so
            // this method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    static final void onMLlSideLapClickedBody(TvStandSetCabinetParamsActivityActivity activity, View view,
            JoinPoint point) {
        // setType sets sType to 0. The height becomes 1395 + 6 = 1401, and its text is set to
        // "1401mm" separately. The width is limited to 2063–2826 and moved to its maximum, 2826.
        activity.setType(view.getId());
        activity.updateCabinetHeigt(1395 + 6);
        activity.mAspCabinetHeight.onlySetText("1401mm");
        activity.mAspCabinetWidth.post(() -> {
            activity.mAspCabinetWidth.setMinAndMaxValue(2063,2826);
            activity.mAspCabinetWidth.updateProgressFormClick(2826);
        });

    }

    @onSingleClick
    @OnClick(R2.id.tv_side_lap)
    public void onMLlSideLapClicked(View view) {
        try {
            // This uses the same dispatch as onMLlEmbeddedClicked, with the side-lap join point,
            // AjcClosure3 and its own cached annotation.
            JoinPoint point = Factory.makeJP(sideLapStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new TvStandSetCabinetParamsActivityActivity$AjcClosure3(
                    new Object[]{this, view, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = sideLapAnnotation;
            if (annotation == null) {
                annotation = TvStandSetCabinetParamsActivityActivity.class
                        .getDeclaredMethod("onMLlSideLapClicked", View.class).getAnnotation(onSingleClick.class);
                sideLapAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @BindView(R2.id.tv_embedded)
    TextView mTvEmbedded;
    @BindView(R2.id.tv_side_lap)
    TextView mTvSideLap;

    private void setType(int viewId) {
        // Any id other than tv_embedded gives sType 0. Each button's highlight checks its own id,
        // so an unrelated id would leave both buttons grey.
        sType = viewId == R.id.tv_embedded ? 1 : 0;
        mIvIma.setImageResource(viewId == R.id.tv_embedded ? R.mipmap.step_ic_embedded : R.mipmap.step_ic_side_lap);
        mTvEmbedded.setBackgroundResource(viewId == R.id.tv_embedded ? R.drawable.step_rectangle_transparent_blue_2ff_8cor : R.drawable.rectangle_stroke_grey_8cor);
        mTvEmbedded.setTextColor(getResources().getColor(viewId == R.id.tv_embedded ? R.color.white : R.color.black33));

        // The thickness hint image follows the same choice: the side-lap picture for tv_side_lap,
        // otherwise the surround picture.
        mAspCabinetThick.setHintViewImage(viewId == R.id.tv_side_lap ? R.mipmap.step_ic_tv_side_lep : R.mipmap.step_ic_tv_surround);
        mTvSideLap.setBackgroundResource(viewId == R.id.tv_side_lap ? R.drawable.step_rectangle_transparent_blue_2ff_8cor : R.drawable.rectangle_stroke_grey_8cor);
        mTvSideLap .setTextColor(getResources().getColor(viewId== R.id.tv_side_lap? R.color.white : R.color.black33));
    }

    @BindView(R2.id.tv_tv_size)
    TextView mTvTvSize;

    /**
     * 电视尺寸
     */
    static final void onMLlTvSizeClickedBody(TvStandSetCabinetParamsActivityActivity activity, View view,
            JoinPoint point) {
        // The dialog and its size list are built only on the first click and reused after that.
        // The final entry uses -1 for "取消", which keeps the size shown.
        if (activity.bottomSheetDialog == null) {
            activity.bottomSheetDialog = new BottomSheetDialog(activity);
            activity.bottomSheetDialog.setNumberListener((s, i) -> {
                // A size entry passes its label and number to setTvSize; for example, 46吋 shows
                // that label and sets tvSize to 46.
                if (i != -1) activity.setTvSize(s, i);
            });
            ArrayList<BottomSheetDialogAdapter.BottomBean> list = new ArrayList<>();
            list.add(new BottomSheetDialogAdapter.BottomBean(38, "38吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(40, "40吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(42, "42吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(46, "46吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(50, "50吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(52, "52吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(54, "54吋"));
            list.add(new BottomSheetDialogAdapter.BottomBean(-1, "取消"));
            activity.bottomSheetDialog.setDatas(list);
        }
        // show runs on every click, the first one included.
        activity.bottomSheetDialog.show();
    }

    @onSingleClick
    @OnClick(R2.id.rl_tv_type)
    public void onMLlTvSizeClicked(View view) {
        try {
            // This uses the same dispatch as the type buttons, going through AjcClosure5 into
            // onMLlTvSizeClickedBody.
            JoinPoint point = Factory.makeJP(tvSizeStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new TvStandSetCabinetParamsActivityActivity$AjcClosure5(
                    new Object[]{this, view, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = tvSizeAnnotation;
            if (annotation == null) {
                annotation = TvStandSetCabinetParamsActivityActivity.class
                        .getDeclaredMethod("onMLlTvSizeClicked", View.class).getAnnotation(onSingleClick.class);
                tvSizeAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onRhoneClickedBody(TvStandSetCabinetParamsActivityActivity activity, View view,
            JoinPoint point) {
        // Selects GS mode. The view is not read, which lets initComponents pass null.
        activity.resetPutForm("GS");
    }

    /**
     * Unlike the type and size buttons, this handler passes 0L to onSingleClick; both the image
     * and the text view are bound to it.
     */
    @onSingleClick(0L)
    @OnClick({R2.id.iv_rhone, R2.id.tv_rhone})
    public void onRhoneClicked(View view) {
        try {
            // This uses the same dispatch, going through AjcClosure7 into onRhoneClickedBody.
            JoinPoint point = Factory.makeJP(rhoneStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new TvStandSetCabinetParamsActivityActivity$AjcClosure7(
                    new Object[]{this, view, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = rhoneAnnotation;
            if (annotation == null) {
                annotation = TvStandSetCabinetParamsActivityActivity.class
                        .getDeclaredMethod("onRhoneClicked", View.class).getAnnotation(onSingleClick.class);
                rhoneAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @BindView(R2.id.iv_rhone)
    ImageView mIvRhone;

    static final void onTableClickedBody(TvStandSetCabinetParamsActivityActivity activity, View view,
            JoinPoint point) {
        // Selects TS mode, the other value resetPutForm recognises.
        activity.resetPutForm("TS");
    }

    /**
     * Also uses onSingleClick(0L), and both the image and the text view are bound to it.
     */
    @onSingleClick(0L)
    @OnClick({R2.id.iv_table, R2.id.tv_table})
    public void onTableClicked(View view) {
        try {
            // This uses the same dispatch, going through AjcClosure9 into onTableClickedBody.
            JoinPoint point = Factory.makeJP(tableStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingPoint = new TvStandSetCabinetParamsActivityActivity$AjcClosure9(
                    new Object[]{this, view, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = tableAnnotation;
            if (annotation == null) {
                annotation = TvStandSetCabinetParamsActivityActivity.class
                        .getDeclaredMethod("onTableClicked", View.class).getAnnotation(onSingleClick.class);
                tableAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds "GS" or "TS" and is sent as tv_type by setValue; it is null until resetPutForm first
     * runs.
     */
    private String putWay;

    private void resetPutForm(String putWay) {
        this.putWay = putWay;
        // GS and TS each mark only their own image as selected; any other string leaves both
        // unselected.
        mIvRhone.setImageResource("GS".equals(putWay) ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        mIvTable.setImageResource("TS".equals(putWay) ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
    }

    @BindView(R2.id.iv_table)
    ImageView mIvTable;

    private void setTvSize(String s, int i) {
        // The label is only displayed, while tvSize is what the presenter request and the model
        // receive.
        mTvTvSize.setText(s);
        tvSize =  i;
    }

    private void updateCabinetHeigt(int i) {
        // Callers pass the type's height plus 6, for example 2025 for embedded.
        mAspCabinetHeight.setVaule(i);
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
