/*
 * Screen showing a two-page ViewPager under two labels. Clicking a label moves the pager, and
 * every page change recolours the labels so the selected one is highlighted. Each click handler
 * builds a join point and an around-closure holding the activity, view and join point, then hands
 * both to SingleClickAspectJ along with the method's @onSingleClick annotation. The aspect decides
 * whether to proceed into the static aroundBody method that actually changes the page. Join-point
 * static parts are built once in the static initializer, and the annotations are looked up
 * reflectively on first click and then cached.
 */
package cn.tellazo.social.ui.customization_msg;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.customization_msg.adapter.CustomizationMsgAdapter;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ARouter opens this screen by this path string, so changing it breaks every caller that navigates
 * by path.
 */
@Route(path = "/social/CustomizationMsgActivity")
public class CustomizationMsgActivity extends BaseActivity {
    // AspectJ weaving state for the @onSingleClick handlers
    private static Annotation ajc$anno$0;
    /**
     * Null until the first click of its handler, then reused for every later click.
     */
    private static Annotation ajc$anno$1;
    /**
     * Describe each click method's execution for makeJP; they are set in ajc$preClinit before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.tv_direct_messages)
    TextView mTvDirectMessages;
    @BindView(R2.id.tv_notice)
    TextView mTvNotice;
    @BindView(R2.id.vp)
    ViewPager mVp;

    static {
        // Must run before any click so that makeJP receives non-null static parts.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomizationMsgActivity.java", CustomizationMsgActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvDirectMessagesClicked",
                "cn.tellazo.social.ui.customization_msg.CustomizationMsgActivity", "android.view.View", "view", "",
                "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvNoticeClicked",
                "cn.tellazo.social.ui.customization_msg.CustomizationMsgActivity", "android.view.View", "view", "",
                "void"), 76);
    }

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_customization_msg;
    }

    @Override
    public void addTitleType() {
        addTextTitle("按需定制消息");
    }

    @Override
    public void initComponents() {
        // The click handlers and setTextShow treat pager position 0 as direct messages and
        // position 1 as notices.
        mVp.setAdapter(new CustomizationMsgAdapter(getSupportFragmentManager()));
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Recolouring here rather than in the click handlers also covers pages changed by
                // swiping.
                setTextShow(position);
            }
        });
    }

    private void setTextShow(int position) {
        // Only positions 0 and 1 highlight a label. For example, position 1 turns
        // mTvDirectMessages black66 and mTvNotice blue_2ff.
        mTvDirectMessages.setTextColor(getResources().getColor(position == 0 ? R.color.blue_2ff : R.color.black66));
        mTvNotice.setTextColor(getResources().getColor(position == 1 ? R.color.blue_2ff : R.color.black66));
    }

    /**
     * Body that runs when the aspect lets a click through. It is static and takes the activity
     * explicitly so the closure can call it.
     */
    static final void onMTvDirectMessagesClicked_aroundBody0(CustomizationMsgActivity activity, View view,
            JoinPoint point) {
        activity.mVp.setCurrentItem(0);
    }

    @onSingleClick
    @OnClick(R2.id.tv_direct_messages)
    public void onMTvDirectMessagesClicked(View view) {
        // Any Throwable from the aspect, checked or not, escapes unchanged through rethrow$,
        // although this method declares no exceptions.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed() calls
            // AjcClosure1.run with this state.
            ProceedingJoinPoint closurePoint = new CustomizationMsgActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // getDeclaredMethod throws if this method is renamed or its parameter list
                // changes, and that exception surfaces through rethrow$.
                annotation = CustomizationMsgActivity.class.getDeclaredMethod("onMTvDirectMessagesClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The page changes only if the aspect proceeds on closurePoint.
            aspect.SingleClickProcess(closurePoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onMTvNoticeClicked_aroundBody2(CustomizationMsgActivity activity, View view, JoinPoint point) {
        activity.mVp.setCurrentItem(1);
    }

    @onSingleClick
    @OnClick(R2.id.tv_notice)
    public void onMTvNoticeClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            // Same pattern as the direct-messages handler, but its proceed() runs AjcClosure3,
            // which selects pager page 1.
            ProceedingJoinPoint closurePoint = new CustomizationMsgActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = CustomizationMsgActivity.class.getDeclaredMethod("onMTvNoticeClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(closurePoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void initData() {

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
