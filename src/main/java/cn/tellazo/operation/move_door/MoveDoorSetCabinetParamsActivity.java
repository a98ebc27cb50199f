/*
 * Collects a door opening's width and height and a trim color for a sliding-door cabinet, and
 * copies them into a shared model. It drives a 3D preview in an X5 web view by loading javascript:
 * URLs that call a page function. ARouter supplies the model, demand type and publish flag in
 * addTitleType, before the page loads and the hole type is read. onUp saves the widgets into the
 * model and sends a new preview call when a widget touch ends, once after setup, and one second
 * after the last resource the page loads. Each click handler wraps its body in a closure for the
 * single-click aspect, and confirming routes to either the publish screen or the confirmation
 * step.
 */
package cn.tellazo.operation.move_door;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.R2;
import cn.tellazo.operation.SetParamsActivity;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.widget.AutoSetParamsView;
import cn.tellazo.operation.widget.AutoSetParamsViewMoveDoor;
import cn.tellazo.operation.widget.AutoStripView;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/step/MoveDoorSetCabinetParamsActivity", extras = Constant.ROUTE_EXTRA_CHECK_FILE)
public class MoveDoorSetCabinetParamsActivity extends SetParamsActivity implements AutoSetParamsView.OnTouchUpListener {

    // Join points and cached annotations for the single-click aspect woven around the click handlers
    private static JoinPoint.StaticPart showTypeClickJoinPoint;
    private static JoinPoint.StaticPart previousClickJoinPoint;
    private static JoinPoint.StaticPart affirmClickJoinPoint;
    private static Annotation showTypeClickAnnotation;
    private static Annotation previousClickAnnotation;
    private static Annotation affirmClickAnnotation;

    /**
     * Chooses which image pair showIv shows; it starts true and each show-type click flips it.
     */
    boolean isShow = true;
    /**
     * Filled by ARouter in addTitleType, which reads its hole type at once, so the route must
     * carry a model; setValue writes into it and both onward routes pass it on.
     */
    @Autowired(name = "custom_model")
    CustomModel model;

    @Autowired(name = "demand_type")
    int demandType;

    @Autowired(name = "is_publish")
    boolean isPublish;

    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.iv_show_type)
    ImageView mIvShowType;
    @BindView(R2.id.tv_hint_txt2)
    TextView mTvHintTxt2;
    @BindView(R2.id.asp_door_width)
    AutoSetParamsViewMoveDoor mAspDoorWidth;
    @BindView(R2.id.asp_door_height)
    AutoSetParamsView mAspDoorHeight;
    @BindView(R2.id.asv)
    AutoStripView mAsv;
    @BindView(R2.id.content)
    LinearLayout mContent;
    @BindView(R2.id.wb_hole)
    X5WebView wbHole;

    private String url = "https://three.homeplanner.example/?type=adjustrqs";
    //调用js中函数
    private String method = "javascript:eggshell.eventManager.innerAdjust.setAdjustData(";
    /**
     * Raw hole type read from the model once in addTitleType; getActualHoleType remaps it on every
     * preview call.
     */
    private int holeType;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join-point descriptions once at class load, so a click only has to create
     * its own per-call join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MoveDoorSetCabinetParamsActivity.java", MoveDoorSetCabinetParamsActivity.class);
        showTypeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onIvShowTypeClicked",
                        "cn.tellazo.operation.move_door.MoveDoorSetCabinetParamsActivity", "android.view.View", "view", "",
                        "void"), 248);
        previousClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPreviousClicked",
                        "cn.tellazo.operation.move_door.MoveDoorSetCabinetParamsActivity", "android.view.View", "view", "",
                        "void"), 254);
        affirmClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAffirmlicked",
                        "cn.tellazo.operation.move_door.MoveDoorSetCabinetParamsActivity", "android.view.View", "view", "",
                        "void"), 260);
    }

    @Override
    public int getLayoutId() {
        return R.layout.step_activity_move_door_set_cabinet_params;
    }

    @Override
    public void addTitleType() {
        // Must come first: isPublish, demandType and model keep their default false, 0 and null
        // until injection, and the next lines read all three.
        ARouter.getInstance().inject(this);

        addTextTitle(CommonTitleUtil.getaddCommonTitle(isPublish, demandType));
        wbHole.loadUrl(url);
        holeType = model.getHoleType();
    }

    @Override
    public void initComponents() {
        super.initComponents();
        initKeyBoardListener(mAspDoorWidth, mAspDoorHeight, mAspDoorHeight);
    }

    @Override
    public void initData() {
        showIv(mIvIma, isShow);
        // Posting to mContent delays listener setup and the starting widget values until the
        // current setup pass has finished.
        mContent.post(() -> {
            mAspDoorWidth.setOnKeyboardChangeListener(this);
            mAspDoorWidth.setmUpListener(this);
            mAspDoorHeight.setmUpListener(this);
            mAspDoorWidth.updateProgressFormClick(0, 2444);
            mAspDoorHeight.updateProgressFormClick(0, 2410);
        });
        mAsv.setTextShow("白色", "灰色", "不安装");
        // The (int) casts of float literals give the plain integers 1182 and 5000, which fill the
        // hint resource with a label; the height hint gets 2036 and 2900 the same way.
        mAspDoorWidth.setHintText(getResources().getString(R.string.step_inwall_hint_text, "门口宽度", (int) 1182f, (int) 5000f));
        mAspDoorHeight.setHintText(getResources().getString(R.string.step_inwall_hint_text, "门口高度", (int) 2036f, (int) 2900f));
        setWebViewParams();

    }

    /**
     * Wires the preview so onUp runs again once resource loading quiets down, then asks for
     * hardware acceleration and syncs cookies.
     */
    private void setWebViewParams() {
        DKHandler handler = new DKHandler(this);
        // A single shared Runnable lets removeCallbacks find and cancel the call that is still
        // pending.
        Runnable r = () -> onUp();
        wbHole.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Keeps every navigation inside this web view; returning true marks the URL as
                // handled.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                handler.removeCallbacks(r);
                handler.postDelayed(r, 1000);
            }
        });
        // Sends one preview call right away, before any resource event.
        handler.post(r);
        // 开启硬件加速
        try {
            // Build.VERSION.SDK holds the API level as a string; if parsing throws, the empty
            // catch leaves the window flags unchanged.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // createInstance has to run before getInstance can hand back the sync manager.
        CookieSyncManager.createInstance(this);// init cookies sync
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public void onUp() {
        // Refreshes the model first, so the call carries the values now on screen.
        setValue();
        String skColor = model.getSKColor();
        String str = null;
        // Maps the model's color code to the name the page gets; any other code leaves str null,
        // which the concatenation writes as null.
        switch (skColor) {
            case "001": {
                str = "white";
                break;
            }
            case "004": {
                str = "gray";
                break;
            }
            case "-1": {
                str = "no";
                break;
            }
        }
        String str2 = method + getActualHoleType(holeType) + "," + model.getHoleWidth() + "," + model.getDoorHeight() + "," + 2900 + "," + model.getLeftBarWidth() + "," + model.getRightBarWidth() + ",'" + str + "')";
        Logger.e(str2);
        // unbind sets wbHole to null, so a timer that fires afterwards skips the call.
        if (wbHole != null) {
            wbHole.loadUrl(str2);
            // A listener that returns true consumes every touch, so the preview takes no user
            // input after the first call.
            wbHole.setOnTouchListener((view, motionEvent) -> true);
        }
    }

    /**
     * The width widget supplies the hole width, the door width and the door count. The method
     * returns early before injection or after unbind, when model or the width view is null.
     */
    void setValue() {
        if (model == null || mAspDoorWidth == null) {
            return;
        }
        model.setHoleWidth(mAspDoorWidth.getValue());
        model.setDoorWidth(mAspDoorWidth.getValue());
        model.setDoorNum(mAspDoorWidth.getDoorCount());
        model.setDoorHeight(mAspDoorHeight.getValue());
        model.setSet(mAsv.isSet());
        model.setSKColor(mAsv.getColors());
    }

    /**
     * True pairs the top-view toggle icon with the plain sample picture; false pairs the
     * front-view icon with the top-view sample, so the icon names the view that is not on show.
     */
    private void showIv(ImageView view, boolean show) {
        if (show) {
            mIvShowType.setImageResource(R.mipmap.step_ic_customizedparameter_topview_all);
            view.setImageResource(R.mipmap.step_pic_customizedparameter_sample_inwall);
        } else {
            mIvShowType.setImageResource(R.mipmap.step_ic_customizedparameter_fontview_all);
            view.setImageResource(R.mipmap.step_pic_customizedparameter_topviewsample_inwall);
        }
    }

    /**
     * The show-type click's real work, run only when the aspect proceeds through the closure: it
     * flips isShow and redraws both images.
     */
    static final void onIvShowTypeClickedBody(MoveDoorSetCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        activity.isShow = !activity.isShow;
        activity.showIv(activity.mIvIma, activity.isShow);
    }

    /**
     * Builds a join point, wraps the body in an OnIvShowTypeClickedClosure, and passes it with the
     * onSingleClick annotation to SingleClickProcess, which decides whether the body runs.
     */
    @onSingleClick
    @OnClick(R2.id.iv_show_type)
    public void onIvShowTypeClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showTypeClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new OnIvShowTypeClickedClosure(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            // The annotation is fetched by reflection on the first click only and then reused from
            // the static field.
            Annotation annotation = showTypeClickAnnotation;
            if (annotation == null) {
                annotation = MoveDoorSetCabinetParamsActivity.class.getDeclaredMethod("onIvShowTypeClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                showTypeClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Going back only finishes this screen; setValue is not called on this path.
     */
    static final void onPreviousClickedBody(MoveDoorSetCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @onSingleClick
    @OnClick(R2.id.tv_previous)
    public void onPreviousClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(previousClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new OnPreviousClickedClosure(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = previousClickAnnotation;
            if (annotation == null) {
                annotation = MoveDoorSetCabinetParamsActivity.class.getDeclaredMethod("onPreviousClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                previousClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onAffirmlickedBody(MoveDoorSetCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        // Saves the widgets into the model first, so either route carries the latest values.
        activity.setValue();
        // Publishing passes the model under the key demand_modle and leaves this activity open.
        if (activity.isPublish) {
            ARouter.getInstance().build("/demand/PublishDemandActivity")
                    .withParcelable("demand_modle", activity.model)
                    .withInt("demand_type", activity.demandType)
                    .navigation();
        } else {
            // Otherwise the model goes to the confirmation step under custom_model, and this
            // screen reports RESULT_OK before it finishes.
            ARouter.getInstance().build("/step/MoveDoorAffirmSetParamsActivity")
                    .withBoolean("is_publish", activity.isPublish)
                    .withInt("demand_type", activity.demandType)
                    .withParcelable("custom_model", activity.model).navigation();
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    @onSingleClick
    @OnClick(R2.id.tv_affirm)
    public void onAffirmlicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(affirmClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new OnAffirmlickedClosure(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = affirmClickAnnotation;
            if (annotation == null) {
                annotation = MoveDoorSetCabinetParamsActivity.class.getDeclaredMethod("onAffirmlicked", View.class)
                        .getAnnotation(onSingleClick.class);
                affirmClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Remaps in blocks of four. The first of a block (1, 5, 9, 13) goes up by two, and the second
     * and third go down by one, so 1 becomes 3, 2 becomes 1 and 3 becomes 2. Values 4, 8, 12, 0,
     * and anything above 15 or below 0 pass through unchanged.
     */
    private int getActualHoleType(int holetype) {
        switch (holetype) {
            case 1:
            case 5:
            case 9:
            case 13:
                return holetype + 2;
            case 2:
            case 6:
            case 10:
            case 14:
            case 3:
            case 7:
            case 11:
            case 15:
                return holetype - 1;
            default:
                return holetype;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T lets checked throwables escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...) as a statement that
        // ends the branch.
        throw (T) thrown;
    }
}
