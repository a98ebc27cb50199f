/*
 * Lets the user adjust an in-wall opening with slider widgets for cabinet width, door height,
 * top-level height, left and right bar widths, and a strip colour choice, while a local 3D web
 * page mirrors the values. Routed extras are injected in addTitleType, and defaults and listeners
 * are set in initData. Every touch-up on a widget calls onUp, which copies widget values into the
 * shared CustomModel through setValue and then passes them to the page as a JavaScript call. The
 * three click handlers hand their bodies to the single-click aspect inside closures. Confirm
 * validates with checkValue, then forwards the updated model to the affirm screen and finishes.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.operation.CommonTitleUtil;
import cn.tellazo.operation.R;
import cn.tellazo.operation.R2;
import cn.tellazo.operation.SetParamsActivity;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.widget.AutoSetParamsView;
import cn.tellazo.operation.widget.AutoStripView;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The screen reads model without null checks, so callers are expected to supply the custom_model
 * extra along with demand_type and is_publish.
 */
@Route(
        path = "/step/InwallSetCabinetParamsActivity",
        extras = Constant.ROUTE_EXTRA_CHECK_FILE
)
public class InwallCabinetParamsActivity extends SetParamsActivity implements Contract.View, AutoSetParamsView.OnTouchUpListener {
    /**
     * Filled from the intent by the inject call in addTitleType, not at construction.
     */
    @Autowired(name = "demand_type")
    int demandType;
    /**
     * A single mutable model: setValue writes the widget values into it, and confirm forwards it
     * as a parcelable.
     */
    @Autowired(name = "custom_model")
    CustomModel model;

    @BindView(R2.id.wb_hole)
    X5WebView wbHole;
    @BindView(R2.id.asp_door_height)
    AutoSetParamsView mAspDoorHeight;
    @BindView(R2.id.asp_cabinet_width)
    AutoSetParamsView mAspCabinetWidth;
    @BindView(R2.id.asp_the_top_level_height)
    AutoSetParamsView mAspTheTopLevelHeight;

    @BindView(R2.id.asv)
    AutoStripView mAsv;
    @BindView(R2.id.asp_right_bar_width)
    AutoSetParamsView mAspRightBarWidth;
    @BindView(R2.id.asp_left_bar_width)
    AutoSetParamsView mAspLeftBarWidth;

    /**
     * Cache the onSingleClick annotations of the three click handlers, looked up by reflection on
     * the first click.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    /**
     * Static join point descriptors, built once in ajc$preClinit and reused on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Created in initComponents and detached in onDestroy.
     */
    private Contract.Presenter mPresenter;

    /**
     * true shows the top-view image and false the front view; the show-type button flips it.
     */
    boolean isShow = true;
    @BindView(R2.id.iv_ima)
    ImageView mIvIma;
    @BindView(R2.id.iv_show_type)
    ImageView mIvShowType;

    @BindView(R2.id.content)
    LinearLayout mContent;

    @BindView(R2.id.tv_hint_txt2)
    TextView mTvHintTxt2;
    @Autowired(name = "is_publish")
    boolean isPublish;
    /**
     * Loaded into the web view in addTitleType, from the threeD folder in the app's files
     * directory.
     */
    private String url = "file://" + SDCacheDir.getInstance(this).filesDir + "threeD" + File.separator + "index.html?type=adjustrqs";
    /**
     * Prefix of the page's JavaScript call; onUp appends seven comma-separated arguments and the
     * closing parenthesis.
     */
    private String method = "javascript:eggshell.eventManager.innerAdjust.setAdjustData(";
    /**
     * Raw hole type taken from the model, converted by getActualHoleType before it reaches the
     * page.
     */
    private int holeType;

    static {
        // Prepares the join point descriptors before any click handler can run.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InwallCabinetParamsActivity.java", InwallCabinetParamsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onIvShowTypeClicked", "cn.tellazo.operation.in_wall_move_door.set_cabinet_params.InwallCabinetParamsActivity", "android.view.View", "view", "", "void"), 268);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPreviousClicked", "cn.tellazo.operation.in_wall_move_door.set_cabinet_params.InwallCabinetParamsActivity", "android.view.View", "view", "", "void"), 274);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAffirmlicked", "cn.tellazo.operation.in_wall_move_door.set_cabinet_params.InwallCabinetParamsActivity", "android.view.View", "view", "", "void"), 281);
    }

    public InwallCabinetParamsActivity() {
    }

    public int getLayoutId() {
        return R.layout.step_activity_set_cabinet_params;
    }

    public void addTitleType() {
        // Must come first, because it fills demandType, model and isPublish, which the title and
        // the holeType line below read.
        ARouter.getInstance().inject(this);
        this.addTextTitle(CommonTitleUtil.getaddCommonTitle(this.isPublish, this.demandType));
        this.wbHole.loadUrl(this.url);
        // Returning true consumes every touch, so the web view only displays values and cannot be
        // scrolled or tapped.
        this.wbHole.setOnTouchListener((view, event) -> {
            return true;
        });
        this.holeType = this.model.getHoleType();
    }

    public void initComponents() {
        super.initComponents();
        this.initKeyBoardListener(new View[]{this.mAspDoorHeight, this.mAspCabinetWidth, this.mAspDoorHeight, this.mAspTheTopLevelHeight, this.mAspLeftBarWidth, this.mAspRightBarWidth});
        // The presenter holds this view until onDestroy detaches it.
        this.mPresenter = new Presenter();
        this.mPresenter.attachView(this);
    }

    public void initData() {
        // isShow starts true, so the top-view image appears first.
        this.showIv(this.mIvIma, this.isShow);
        // post queues this setup on the UI thread, so it runs after the rest of initData has
        // returned.
        this.mContent.post(() -> {
            this.mAspCabinetWidth.setmUpListener(this);
            this.mAspCabinetWidth.setOnKeyboardChangeListener(this);
            // Starting values: width 2444, door height 2410 and top height 2650, so 2410 is not
            // above 2650 and the height check in checkValue passes.
            this.mAspCabinetWidth.setDefaultDoorNumValue(2444);
            this.mAspDoorHeight.setmUpListener(this);
            this.mAspDoorHeight.setOnKeyboardChangeListener(this);
            this.mAspDoorHeight.updateProgressFormClick(0, 2410);
            this.mAspTheTopLevelHeight.setmUpListener(this);
            this.mAspTheTopLevelHeight.setOnKeyboardChangeListener(this);
            this.mAspTheTopLevelHeight.updateProgressFormClick(0, 2650);
            // Each hint passes a label plus a lower and upper bound to the same string resource,
            // for example 432 and 5000 for the width.
            this.mAspCabinetWidth.setHintText(this.getResources().getString(R.string.step_inwall_hint_text, new Object[]{"洞口宽度", 432, 5000}));
            this.mAspDoorHeight.setHintText(this.getResources().getString(R.string.step_inwall_hint_text, new Object[]{"移门上梁高度", 2036, 2900}));
            this.mAspTheTopLevelHeight.setHintText(this.getResources().getString(R.string.step_inwall_hint_text, new Object[]{"洞口内顶部高度", 2036, 2900}));
            this.mAspRightBarWidth.setHintText(this.getResources().getString(R.string.step_inwall_hint_text, new Object[]{"右柱体宽度高度", 0, 600}));
            this.mAspLeftBarWidth.setHintText(this.getResources().getString(R.string.step_inwall_hint_text, new Object[]{"左柱体宽度高度", 0, 600}));
        });
        // A bar widget is shown and wired only when the model already has a positive width for it,
        // and it then starts at 200.
        if (this.model.getLeftBarWidth() > 0) {
            this.mAspLeftBarWidth.setVisibility(View.VISIBLE);
            this.mAspLeftBarWidth.updateProgressFormClick(0, 200);
            this.mAspLeftBarWidth.setmUpListener(this);
            this.mAspLeftBarWidth.setOnKeyboardChangeListener(this);
        }

        if (this.model.getRightBarWidth() > 0) {
            this.mAspRightBarWidth.setVisibility(View.VISIBLE);
            this.mAspRightBarWidth.updateProgressFormClick(0, 200);
            this.mAspRightBarWidth.setmUpListener(this);
            this.mAspRightBarWidth.setOnKeyboardChangeListener(this);
        }

        // Three labels for the strip choice; a touch-up here also refreshes the page.
        this.mAsv.setTextShow("白色", "灰色", "不安装");
        this.mAsv.setmUpListener(this);
        this.setWebViewParams();
    }

    private void setWebViewParams() {
        // The client callbacks share one handler and one runnable, so removeCallbacks can cancel
        // the pending push.
        DKHandler handler = new DKHandler(this);
        Runnable refresh = () -> {
            this.onUp();
        };
        this.wbHole.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation inside this web view; returning true marks the load as handled.
                view.loadUrl(url);
                return true;
            }

            // Debounce: push the parameters once resource loading has been quiet for a second
            public void onLoadResource(WebView view, String url) {
                handler.removeCallbacks(refresh);
                handler.postDelayed(refresh, 1000L);
            }
        });
        // Pushes the current values once right away, in addition to the debounced pushes after
        // resource loads.
        handler.post(refresh);

        try {
            // Any failure here, such as an SDK string that does not parse, is ignored, and the
            // window keeps its flags.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            ;
        }

        // createInstance runs before getInstance so the sync has an instance to use.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Called on each widget touch-up and by the refresh runnable; setValue runs first so the
     * script carries what is on screen.
     */
    public void onUp() {
        this.setValue();
        byte colorIndex = -1;
        // Matching is two-step, hash first and then equals, so only the exact strings "-1", "000"
        // and "004" map to 0, 1 and 2; any other value leaves -1.
        switch (this.model.getSKColor().hashCode()) {
            case 1444:
                if (this.model.getSKColor().equals("-1")) {
                    colorIndex = 0;
                }
                break;
            case 47664:
                if (this.model.getSKColor().equals("000")) {
                    colorIndex = 1;
                }
                break;
            case 47668:
                if (this.model.getSKColor().equals("004")) {
                    colorIndex = 2;
                }
        }

        String color;
        // Turns the index into the page's colour name; -1 leaves color null, which the
        // concatenation below writes as the text null inside quotes.
        switch (colorIndex) {
            case 0:
                color = "no";
                break;
            case 1:
                color = "white";
                break;
            case 2:
                color = "gray";
                break;
            default:
                color = null;
        }

        //setAdjustData(type,holeWidth,holeHeight,topHeight,leftColume,rightColume,color)
        String script = this.method + this.getActualHoleType(this.holeType) + "," + this.model.getHoleWidth() + "," + this.model.getDoorHeight() + "," + this.model.getHoleTopLevelHeight() + "," + this.model.getLeftBarWidth() + "," + this.model.getRightBarWidth() + ",'" + color + "')";

        // For example, with holeType 1, width 2444, door height 2410, top 2650, no bars and colour
        // "004", the loaded script is the prefix followed by 3,2444,2410,2650,0,0,'gray' and the
        // closing parenthesis.
        if (null != this.wbHole) {
            this.wbHole.loadUrl(script);
        }

    }

    private void showIv(ImageView view, boolean topView) {
        // Top view pairs the model's getHoldD picture with the top-view icon, and the other branch
        // pairs getHoldF with the front-view icon.
        if (topView) {
            this.mIvShowType.setImageResource(R.mipmap.step_ic_customizedparameter_topview_all);
            PicUtil.setNormalPhoto(view, this.model.getHoldD());
        } else {
            PicUtil.setNormalPhoto(view, this.model.getHoldF());
            this.mIvShowType.setImageResource(R.mipmap.step_ic_customizedparameter_fontview_all);
        }

    }

    public void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this view.
        if (null != this.mPresenter) {
            this.mPresenter.detachView();
        }

        if (null != this.wbHole) {
            // The web view is removed from its parent before destroy, so it leaves the layout
            // before its resources are released.
            ViewGroup parent = (ViewGroup) this.wbHole.getParent();
            if (null != parent) {
                parent.removeView(this.wbHole);
            }

            this.wbHole.removeAllViews();
            this.wbHole.destroy();
        }

    }

    @OnClick(
            {R2.id.iv_show_type}
    )
    @onSingleClick
    public void onIvShowTypeClicked(View view) {
        // Describes this call for the aspect; the same join point also travels in the closure
        // state.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);

        try {
            // Only the first click looks the annotation up by reflection; later clicks reuse the
            // static cache.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = InwallCabinetParamsActivity.class.getDeclaredMethod("onIvShowTypeClicked", View.class).getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The body runs only if the aspect runs the closure, which unpacks this, view and
            // joinPoint.
            SingleClickAspectJ.aspectOf().SingleClickProcess(new InwallCabinetParamsActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648), (onSingleClick) annotation);
        } catch (Throwable e) {
            // Anything thrown by the aspect or the body propagates unchanged, checked or not.
            throw rethrow$(e);
        }
    }

    static final void onIvShowTypeClickedBody(InwallCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        // Flips the view mode, then redraws the image for the new mode.
        activity.isShow = !activity.isShow;
        activity.showIv(activity.mIvIma, activity.isShow);
    }

    @OnClick(
            {R2.id.previous}
    )
    @onSingleClick
    public void onPreviousClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);

        try {
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = InwallCabinetParamsActivity.class.getDeclaredMethod("onPreviousClicked", View.class).getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            // Follows the same pattern as the show-type handler, with its own cached annotation
            // and closure.
            SingleClickAspectJ.aspectOf().SingleClickProcess(new InwallCabinetParamsActivity$AjcClosure3(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648), (onSingleClick) annotation);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    static final void onPreviousClickedBody(InwallCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        // Closes the screen without validating or navigating.
        activity.finish();
    }

    @OnClick(
            {R2.id.affirm}
    )
    @onSingleClick
    public void onAffirmlicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view);

        try {
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = InwallCabinetParamsActivity.class.getDeclaredMethod("onAffirmlicked", View.class).getAnnotation(onSingleClick.class);
                ajc$anno$2 = annotation;
            }
            // Follows the same pattern as the other handlers; the confirm body runs only through
            // the aspect.
            SingleClickAspectJ.aspectOf().SingleClickProcess(new InwallCabinetParamsActivity$AjcClosure5(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648), (onSingleClick) annotation);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    static final void onAffirmlickedBody(InwallCabinetParamsActivity activity, View view, JoinPoint joinPoint) {
        // Nothing happens when the check fails; checkValue has already shown a toast.
        if (activity.checkValue()) {
            // Runs again so the forwarded model matches the widgets even if no touch-up followed
            // the last edit.
            activity.setValue();
            ARouter.getInstance().build("/step/AffirmSetParamsActivity").withBoolean("is_publish", activity.isPublish).withInt("demand_type", activity.demandType).withParcelable("custom_model", activity.model).navigation();
            // Reports RESULT_OK to the caller before this screen closes.
            activity.setResult(RESULT_OK);
            activity.finish();
        }

    }

    private void setValue() {
        // Skipped entirely when the model or the width widget is null; the bar widgets are read
        // even when hidden.
        if (this.model != null && this.mAspCabinetWidth != null) {
            this.model.setHoleWidth(this.mAspCabinetWidth.getValue());
            // The door count comes from the width widget, so it follows the chosen width.
            this.model.setDoorNum(this.mAspCabinetWidth.getDoorCount());
            this.model.setDoorHeight(this.mAspDoorHeight.getValue());
            this.model.setHoleTopLevelHeight(this.mAspTheTopLevelHeight.getValue());
            this.model.setLeftBarWidth(this.mAspLeftBarWidth.getValue());
            this.model.setRightBarWidth(this.mAspRightBarWidth.getValue());
            this.model.setSet(this.mAsv.isSet());
            this.model.setSKColor(this.mAsv.getColors());
        }

    }

    private boolean checkValue() {
        // Both rules apply only when both height widgets are visible; otherwise any values pass.
        if (this.mAspTheTopLevelHeight.getVisibility() == View.VISIBLE && this.mAspDoorHeight.getVisibility() == View.VISIBLE) {
            int topLevelHeight = this.mAspTheTopLevelHeight.getValue();
            int doorHeight = this.mAspDoorHeight.getValue();
            // For example, width 2444 minus bars of 200 and 200 leaves 2044, which must not be
            // below the width widget's minimum.
            if (this.mAspCabinetWidth.getValue() - this.mAspLeftBarWidth.getValue() - this.mAspRightBarWidth.getValue() < this.mAspCabinetWidth.getMinValue()) {
                DkToastUtil.toToast("洞口宽度去除左右柱体宽度必须不小于" + this.mAspCabinetWidth.getMinValue() + "mm");
                return false;
            }

            // Equal heights pass; only a door height above the top height is rejected.
            if (doorHeight > topLevelHeight) {
                DkToastUtil.toToast("移门上梁高度应小于洞口内顶部高度");
                return false;
            }
        }

        return true;
    }

    public int getActualHoleType(int type) {
        // Types 1, 5, 9 and 13 gain 2, types 2, 3, 6, 7, 10, 11, 14 and 15 lose 1, and any other
        // type passes through, so 1 becomes 3, 2 becomes 1, 3 becomes 2 and 4 stays 4.
        if (type != 1 && type != 5 && type != 9 && type != 13) {
            return type != 2 && type != 6 && type != 10 && type != 14 && type != 3 && type != 7 && type != 11 && type != 15 ? type : type - 1;
        } else {
            return type + 2;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
