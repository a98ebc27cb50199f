/*
 * A full-width drop-down offering two sort orders, "hot" and "time", each paired with a display
 * name. A tap on either row passes the single-click aspect, reports that row's entry to the
 * listener, dismisses the popup, and rewrites both row labels. Every choice reverses the two-entry
 * list, so the rows swap order after each selection. The popup takes focus and closes on an
 * outside touch.
 */
package cn.tellazo.social.ui.post_type_list;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PostTypePopupWindow extends PopupWindow {
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Always holds two entries; row 1 reads index 0 and row 2 reads index 1, in whatever order the
     * last reversal left.
     */
    private List<SimpleBean> typeList;

    @BindView(R2.id.tvs_type1)
    TextView mTvsType1;
    @BindView(R2.id.tvs_type2)
    TextView mTvsType2;
    /**
     * Never null after construction; a null listener throws in initalize.
     */
    private onSortTypeChoiceListener mListener;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PostTypePopupWindow.java", PostTypePopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMRlType1Clicked",
                "cn.tellazo.social.ui.post_type_list.PostTypePopupWindow", "android.view.View", "view", "", "void"), 88);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMRlType2Clicked",
                "cn.tellazo.social.ui.post_type_list.PostTypePopupWindow", "android.view.View", "view", "", "void"), 96);
    }

    public PostTypePopupWindow(Context context, onSortTypeChoiceListener listener) {
        super(context);
        initalize(context, listener);
    }

    private void initalize(Context context, onSortTypeChoiceListener listener) {
        typeList = new ArrayList<>();
        typeList.add(new SimpleBean("hot", "最热发布"));
        typeList.add(new SimpleBean("time", "最新发布"));
        // The check runs after typeList is filled but before any view is inflated, so a bad
        // argument fails before any layout work.
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null.");
        }
        mListener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置加载的布局
        View view = LayoutInflater.from(context).inflate(R.layout.popup_post_type, null);//这里设置显示的内容
        //加载视图
        setContentView(view);
        // Binding must follow inflation, because it looks up tvs_type1, tvs_type2 and the two
        // clickable rows inside view.
        ButterKnife.bind(this, view);
        //设置背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches load the white colour resource as the background. The plain
            // Resources.getDrawable call serves devices older than Lollipop.
            setBackgroundDrawable(context.getDrawable(R.color.white));
        } else {
            setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        // Together with a background, these let an outside touch or the back key dismiss the
        // popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    static final void onMRlType1Clicked_aroundBody0(PostTypePopupWindow window, View view, JoinPoint point) {
        // Reports the entry at index 0, dismisses the popup, then relabels the rows from the
        // reversed list.
        window.choice(0);
        window.dismiss();
        window.resetText();
    }

    // Body runs through the single-click aspect
    @onSingleClick
    @OnClick(R2.id.rl_type1)
    public void onMRlType1Clicked(View view) {
        try {
            // Same single-click path as in PostTypeListActivity, using ajc$tjp_0, AjcClosure1 and
            // the ajc$anno$0 cache.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint =
                    new PostTypePopupWindow$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PostTypePopupWindow.class.getDeclaredMethod("onMRlType1Clicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onMRlType2Clicked_aroundBody2(PostTypePopupWindow window, View view, JoinPoint point) {
        // Reports the entry at index 1, dismisses the popup, then relabels the rows from the
        // reversed list.
        window.choice(1);
        window.dismiss();
        window.resetText();
    }

    // Body runs through the single-click aspect
    @onSingleClick
    @OnClick(R2.id.rl_type2)
    public void onMRlType2Clicked(View view) {
        try {
            // Same single-click path as onMRlType1Clicked, but with ajc$tjp_1, AjcClosure3 and the
            // ajc$anno$1 cache.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint =
                    new PostTypePopupWindow$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PostTypePopupWindow.class.getDeclaredMethod("onMRlType2Clicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Must run after choice, so the labels show the new order. Starting from [hot, time], a tap on
     * either row leaves [time, hot], so row 1 then reads 最新发布 and row 2 reads 最热发布.
     */
    private void resetText() {
        mTvsType1.setText(typeList.get(0).getName());
        mTvsType2.setText(typeList.get(1).getName());
    }

    /**
     * The listener is told about the entry before the reversal. The reversal takes place whichever
     * row was chosen, so a tap on row 1 moves the chosen entry down to row 2.
     */
    private void choice(int pos) {
        SimpleBean bean = typeList.get(pos);
        mListener.choice(bean.getType(), bean.getName());
        Collections.reverse(typeList);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs the sort key sent to the listener with the label shown in the row; the setters return
     * this so calls can be chained.
     */
    class SimpleBean {
        private String name;
        private String type;

        public SimpleBean(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public SimpleBean setName(String name) {
            this.name = name;
            return this;
        }

        public String getType() {
            return type;
        }

        public SimpleBean setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * Receives the sort key and display name of the chosen row; PostTypeListActivity passes the
     * key to the presenter and shows the name in its bar.
     */
    interface onSortTypeChoiceListener {
        void choice(String type, String name);
    }
}
