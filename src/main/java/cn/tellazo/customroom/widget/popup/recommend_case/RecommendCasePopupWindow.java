/*
 * Shows a full-screen popup holding a horizontal strip of recommended-case thumbnails. The
 * constructor inflates and binds the layout and wires the adapter, so a tapped thumbnail reports
 * its works id to the popup's listener and then closes the popup. loadData fills the strip or
 * reveals the no-case text, and show places the popup at the top of a root view. The close button
 * goes through a single-click aspect that receives a closure performing the actual dismiss.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.RecommendCase;
import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecommendCasePopupWindow extends DKPopWindow {

    /**
     * Cached onSingleClick annotation of onPopWindDis, looked up by reflection on the first click
     * and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.rv_cases)
    RecyclerView mRvCases;
    @BindView(R.id.iv_close)
    ImageView mIvRecommended;
    @BindView(R.id.tv_nocase)
    TextView mTvNoCase;

    private RecommendCaseAdapter adapter;
    private OnclickListener onclickListener;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point description for onPopWindDis once, during class initialization,
     * so each click only creates the per-call join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendCasePopupWindow.java", RecommendCasePopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPopWindDis",
                        "cn.tellazo.customroom.widget.popup.recommend_case.RecommendCasePopupWindow", "android.view.View", "v",
                        "", "void"), 118);
    }

    public OnclickListener getOnclickListener() {
        return onclickListener;
    }

    public RecommendCasePopupWindow setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
        return this;
    }

    public RecommendCasePopupWindow(Context context) {
        this(context, null);
    }

    public RecommendCasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_popup_recommend_case, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setAnimationStyle(R.style.custom_anim_for_bottom);

        mRvCases.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adds a right margin of 9.2dp after every item, including the last. The value is
        // converted to pixels once, when the decoration is created.
        mRvCases.addItemDecoration(new RecyclerView.ItemDecoration() {
            int s = DkViewUtil.dip2px(context, 9.2f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = s;
            }
        });

        adapter = new RecommendCaseAdapter();
        adapter.setOnClickListener(id -> {
            onclickListener.onClick(id);
            dismiss();
        });
        mRvCases.setAdapter(adapter);

    }

    /**
     * Null or empty data only shows the no-case text and leaves the adapter's current items
     * untouched; otherwise the list is handed to the adapter.
     */
    public void loadData(List<RecommendCase.ListBean> data) {
        if (data == null || data.isEmpty()) {
            mTvNoCase.setVisibility(View.VISIBLE);
            return;
        }
        adapter.bind(data);
    }


    public void show(View rootView) {
        showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * Body of the close action, which the aspect runs when it proceeds through the closure.
     */
    static final void onPopWindDis_aroundBody0(RecommendCasePopupWindow window, View v, JoinPoint joinPoint) {
        window.dismiss();
    }

    // Routes the click through the single-click aspect before dismissing.
    @onSingleClick
    @OnClick(R.id.iv_close)
    public void onPopWindDis(View v) {
        // Builds the join point for this call and packs this popup, the view and the join point
        // into a closure. It hands the closure, with the method's onSingleClick annotation, to the
        // aspect, which decides whether the dismiss body runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RecommendCasePopupWindow$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = RecommendCasePopupWindow.class.getDeclaredMethod("onPopWindDis", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape a method that declares none; the return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnclickListener {
        void onClick(int id);
    }
}
