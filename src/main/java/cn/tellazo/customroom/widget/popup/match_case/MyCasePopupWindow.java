/*
 * Full-screen popup with a horizontal list of the user's cases, a create button and a close
 * button. The constructor builds the list and adapter; setActionListener then supplies the items
 * and the callbacks that item taps, create and dismiss all use. Tapping an item passes it to the
 * listener, marks it current and closes the window. Both button clicks go through
 * SingleClickAspectJ: each handler builds a join point and a closure that holds its arguments, and
 * the aspect decides whether the matching aroundBody method runs.
 */
package cn.tellazo.customroom.widget.popup.match_case;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.widget.popup.modules._ActionListener;
import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyCasePopupWindow extends DKPopWindow {
    /**
     * onSingleClick annotations of onViewClicked and onPopWindDis, looked up by reflection on the
     * first click and cached.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point descriptors for the two click methods, built once by ajc$preClinit from
     * the class's static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.iv_close)
    ImageView mIvRecommended;
    @BindView(R.id.rv_cases)
    RecyclerView mRvCases;
    /**
     * Items shown in the list; replaced by the list passed to setActionListener, whose size limits
     * case creation.
     */
    private List<Object> recommendSchemesBeen;
    private MyCaseAdapter myCaseAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyCasePopupWindow.java", MyCasePopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onViewClicked",
                "cn.tellazo.customroom.widget.popup.match_case.MyCasePopupWindow", "android.view.View", "view", "",
                "void"), 140);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onPopWindDis",
                "cn.tellazo.customroom.widget.popup.match_case.MyCasePopupWindow", "android.view.View", "v", "", "void"),
                151);
    }

    public MyCasePopupWindow(Context context, int cabinetType, int currentHashCode) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        recommendSchemesBeen = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.custom_popup_my_case, null);
        // Binding must come before any use of mRvCases or mIvRecommended, which it fills.
        ButterKnife.bind(this, view);
        setContentView(view);
        setTouchable(true);
        setOutsideTouchable(true);
        // Gives the window a background that has no bitmap, alongside the outside-touch setting
        // above.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setAnimationStyle(R.style.custom_anim_for_bottom);
        mRvCases.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRvCases.addItemDecoration(new DividerItemDecoration(0, 0));
        mRvCases.addItemDecoration(new RecyclerView.ItemDecoration() {
            int offset = DkViewUtil.dip2px(context, 17);

            // gap before the first item and after every item
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = offset;
                }
                outRect.right = offset;
            }
        });
        // The adapter starts with currentHashCode marked, but it has no items until
        // setActionListener binds them.
        myCaseAdapter = new MyCaseAdapter(cabinetType, currentHashCode);
        // A tap is ignored when no listener is set. Otherwise the listener receives the item
        // first, then the tapped row becomes current, and then the window closes.
        myCaseAdapter.setOnItemClickListener((holder, item, position) -> {
            if (actionListener != null) {
                actionListener.action(item);
                setCurrentIndex(position);
                dismiss();
            }
        });
        mRvCases.setAdapter(myCaseAdapter);
    }

    public MyCaseAdapter getMyCaseAdapter() {
        return myCaseAdapter;
    }

    private _ActionListener actionListener;

    /**
     * Must run before the create button is tapped, because that path calls actionListener.create()
     * without a null check. The same listener also receives dismiss events.
     */
    public void setActionListener(_ActionListener actionListener, List<Object> recommendSchemesBeens) {
        setOnDismissListener(actionListener);
        this.recommendSchemesBeen = recommendSchemesBeens;
        this.actionListener = actionListener;
        myCaseAdapter.bind(recommendSchemesBeens);
    }

    public void show(View view) {
        // Anchors to the top of the screen with no offset; the window is already full-screen size.
        showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * Runs when the aspect lets a create click through. Five or more items only show a toast (5 >
     * 4 stops here); with four or fewer, the window closes and the listener is asked to create a
     * case.
     */
    static final void onViewClicked_aroundBody0(MyCasePopupWindow window, View view, JoinPoint joinPoint) {
        if (window.recommendSchemesBeen.size() > 4) {
            DkToastUtil.toToast("最多只能新建5个案例");
            return;
        }
        window.dismiss();
        window.actionListener.create();
    }

    @OnClick(R.id.ll_create)
    @onSingleClick
    void onViewClicked(View view) {
        // Wraps the click in a join point and a closure, fetches the annotation once, and hands
        // both to the aspect, which decides whether onViewClicked_aroundBody0 runs. Any throwable
        // is rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new MyCasePopupWindow$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MyCasePopupWindow.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Body of the close click, reached only through the aspect.
     */
    static final void onPopWindDis_aroundBody2(MyCasePopupWindow window, View v, JoinPoint joinPoint) {
        window.dismiss();
    }

    @OnClick(R.id.iv_close)
    @onSingleClick
    void onPopWindDis(View v) {
        // Follows the same path as onViewClicked, but with the second descriptor, closure and
        // cached annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new MyCasePopupWindow$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = MyCasePopupWindow.class.getDeclaredMethod("onPopWindDis", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Moves the adapter's current mark; position must be a valid index in the bound list.
     */
    public void setCurrentIndex(int position) {
        myCaseAdapter.updateCurrentIndeX(position);
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the cast has no effect and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }

}
