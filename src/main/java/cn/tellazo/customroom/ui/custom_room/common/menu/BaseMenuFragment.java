/*
 * Base for menu fragments that list items in a RecyclerView, show a progress bar or retry text
 * around loading, and start dragging an item into the room layout on long click. init builds the
 * adapter through createAdapter and registers an observer that switches the loading views. It then
 * calls the subclass's loadingData, which reports its outcome through setHasError or setHasNoData.
 * Close and retry clicks pass through the single-click aspect before their bodies run. Hiding goes
 * through hideFragmentAnim, which notifies the OnStateListener2.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.SimpleAdapterDataObserver;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseMenuFragment<T> extends BaseFragment implements BaseRecyclerAdapter.onItemClickListener<T>, BaseRecyclerAdapter.onItemLongClickListener<T> {


    /**
     * Argument key for the custom type; the newInstance factories store it and onAttach reads it
     * into customTypel.
     */
    protected static final String CUSTOM_TYPE = "custom_type";

    public static final String TV_STANDAR = "ZH-YYST";//电视柜

    public static final String WRITINGTABLE = "ZH-SJSC";//写字台

    public static final String BOOK_CABINET = "ZH-CWSN";//书柜

    //玄关

    public static final String PORCH_CABINET= "XGG";//玄关

    //储藏室

    public static final String CLOAK_ROOM= "CR";

    public static final String OPEN_STANDAR= "BZ";

    public  static  final  String IN_WALL_MOVE = "RQS";
    public  static  final  String OUT_WALL_MOVE = "QW";
    public  static  final  String MOVE_DOOR = "MOVE_DOOR";

    protected static final String CABINET_HEIGHT = "cabinet_height";

    // cached @onSingleClick annotations and join point descriptors for the single-click aspect
    private static Annotation closeClickAnnotation;
    private static Annotation retryClickAnnotation;
    private static JoinPoint.StaticPart closeClickStaticPart = null;
    private static JoinPoint.StaticPart retryClickStaticPart = null;

    static {
        initStaticParts();
    }

    /**
     * Builds the method-execution descriptors for onMIvCloseClicked and onMTvRetryClicked once per
     * class load, giving the aspect each handler's name, declaring class, parameter type and
     * return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("BaseMenuFragment.java", BaseMenuFragment.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvCloseClicked",
                "cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment", "android.view.View", "view", "",
                "void"), 196);
        retryClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onMTvRetryClicked",
                "cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment", "android.view.View", "view", "",
                "void"), 241);
    }

    /**
     * Optional callback; each use below checks it for null, so a fragment without a listener still
     * hides normally.
     */
    protected  OnStateListener2 mOnStateListener;

    public void setOnStateListener(OnStateListener2 mOnStateListener) {
        this.mOnStateListener = mOnStateListener;
    }

    /**
     * Right margin in pixels for the content view, set through setRightSpace; it only takes effect
     * if set before onViewCreated, and 0 keeps the layout's own margin.
     */
    protected int mSpace;//右侧可留空间状态
    @BindView(R.id.iv_close)
    ImageView mIvCloseLeft;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rv)
    protected RecyclerView mRv;

    @BindView(R.id.content)
    View mContent;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_retry)
    TextView mTvRetry;

    protected BaseRecyclerAdapter adapter;

    protected String customTypel;
    /**
     * While true, the adapter observer leaves the loading views alone, so the retry text shown by
     * setHasError stays visible.
     */
    private boolean hasError;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Expects arguments to be set before attach, as the newInstance factories do.
        customTypel = getArguments().getString(CUSTOM_TYPE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: setRightSpace(120) before the fragment is shown gives the content a 120 px
        // right margin; the cast assumes the content's parent uses margin layout params.
        if (mSpace != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mContent.getLayoutParams();
            layoutParams.rightMargin = mSpace;
            mContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_fragment;
    }

    @Override
    protected void init() {
        // Adapter setup must come first, because loadingData binds its results into the adapter
        // created there.
        setRvParams();
        loadingData();
    }

    public void setLayoutManger(RecyclerView.LayoutManager layoutManger) {
        mRv.setLayoutManager(layoutManger);
    }

    protected void setRvParams() {
        setLayoutManger(new LinearLayoutManager(getContext()));
        // The adapter is created before the observer is registered and the listeners are attached,
        // since each of those calls dereferences it.
        adapter = createAdapter();
        registerAdapterDataObserver();
        adapter.setOnItemClickListener(this);
        adapter.setonItemLongClickListener(this);
        mRv.setAdapter(adapter);
    }

    protected void registerAdapterDataObserver() {
        adapter.registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void _onChanged() {
                // Example: with no error, an empty data list shows the progress bar and hides the
                // list; binding 3 items hides the bar, shows the list and hides the retry text.
                if (!hasError) {
                    mProgressBar.setVisibility(adapter.getDataList().size() == 0 ? View.VISIBLE : View.GONE);
                    mRv.setVisibility(adapter.getDataList().size() == 0 ? View.GONE : View.VISIBLE);
                    mTvRetry.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Subclasses start their fetch here; it runs from init and again on retry, and should end by
     * binding the adapter or calling setHasError.
     */
    protected abstract void loadingData();

    /**
     * 创建对应的adapter
     *
     * @return BaseRecyclerAdapter
     */
    protected BaseRecyclerAdapter createAdapter() {
        // Default adapter; subclasses override this when their items need a different view holder.
        return new ModulesAdapter();
    }

    /**
     * Body of the close handler, reached only when the single-click aspect proceeds through
     * CloseClickClosure.
     */
    static final void closeClickBody(BaseMenuFragment fragment, View view, JoinPoint joinPoint) {
        fragment.hideFragmentAnim();
    }

    @onSingleClick
    @OnClick({R.id.iv_close})
    public void onMIvCloseClicked(View view) {
        try {
            // Packs the fragment, view and join point into a closure; the aspect receives it
            // together with the @onSingleClick annotation and decides whether to proceed into
            // closeClickBody.
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CloseClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = closeClickAnnotation;
            // The annotation is looked up by reflection on the first click and reused from the
            // static field afterwards.
            if (annotation == null) {
                annotation = BaseMenuFragment.class.getDeclaredMethod("onMIvCloseClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                closeClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Anything the aspect or the reflection throws, checked exceptions included, is
            // rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    protected void hideFragmentAnim() {
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state; once the transaction runs, onHiddenChanged(true) also calls resetStatue.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        if (mOnStateListener!=null){
            mOnStateListener.resetButtom();
        }
    }

    /**
     * Returns this for chaining; call it before the view is created so that onViewCreated applies
     * the margin.
     */
    public BaseMenuFragment setRightSpace(int space) {
        mSpace = space;
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden&&mOnStateListener!=null){
            mOnStateListener.resetStatue();
        }
    }

    static final void retryClickBody(BaseMenuFragment fragment, View view, JoinPoint joinPoint) {
        // Shows the progress bar and hides retry before reloading, so a second failure brings the
        // retry text back through setHasError(true).
        fragment.setLoadingState();
        fragment.loadingData();
    }

    @onSingleClick
    @OnClick({R.id.tv_retry})
    protected void onMTvRetryClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(retryClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RetryClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = retryClickAnnotation;
            if (annotation == null) {
                annotation = BaseMenuFragment.class.getDeclaredMethod("onMTvRetryClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                retryClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    protected void setLoadingState() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTvRetry.setVisibility(View.GONE);
    }

    protected void setLoadingFinish() {
        mProgressBar.setVisibility(View.GONE);
        mTvRetry.setVisibility(View.GONE);
    }

    /**
     * The error state keeps the list visible along with the retry text; passing false only clears
     * the flag, leaving the views to the adapter observer on the next data change.
     */
    public BaseMenuFragment setHasError(boolean hasError) {
        this.hasError = hasError;
        if (hasError) {
            mProgressBar.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            mTvRetry.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Unlike setHasError, this leaves hasError untouched and hides the list as well.
     */
    public BaseMenuFragment setHasNoData() {
        mProgressBar.setVisibility(View.GONE);
        mRv.setVisibility(View.GONE);
        mTvRetry.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Default click handlers do nothing; subclasses override the one they need.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, T bean, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, T bean, int position) {

        return false;
    }

    /**
     * Starts dragging the module shown by the item and hides the menu.
     */
    protected boolean defaultModuleOnLongClickEvent(BaseRecyclerAdapter.ViewHolder holder, PopBean bean) {

        // The drawing cache is enabled before the bitmap is read, so DkViewUtil can take the
        // item's image for the drag shadow.
        ImageView view = (ImageView) holder.itemView.findViewById(R.id.iv_ima);
        view.setDrawingCacheEnabled(true);
        DragViewShadow shadow = new DragViewShadow(DkViewUtil.getBitmapCache(view), bean);

        ClipData clipData = createClipData(bean);

        // The product type goes into the static field on CustomLayoutParent before the drag
        // starts, so it is already set when drag events arrive.
        CustomLayoutParent.cannotDragType = bean.getDkProductType();

        MyLocalState localState = new MyLocalState(view)
                .setProductName(bean.getDkProductName())
                .setHeightPx(CustomRoomUtil.getPx2(bean.getDkHeight()));


        // API 25 and above use startDragAndDrop with DRAG_FLAG_GLOBAL; older versions use
        // startDrag with no flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            //如果在系统版本大于7.0调用api
            view.startDragAndDrop(clipData, shadow, localState, View.DRAG_FLAG_GLOBAL);


        } else {
            view.startDrag(clipData, shadow, localState, 0);
        }

        // The menu is hidden right after the drag starts, so it does not cover the room layout
        // during the drop.
        hideFragmentAnim();

        return true;
    }


    /**
     * A null bean gives null clip data. Otherwise the clip holds two items carrying the same
     * intent: the one ClipData.newIntent creates and the one added after it, all labelled by
     * getclipdatalabel.
     */
    protected ClipData createClipData(PopBean bean) {
        ClipData clipData = null;
        if (bean != null) {
            Intent intent = new Intent().putExtra("product_bean", bean);
            clipData = ClipData.newIntent(getclipdatalabel(), intent);
            ClipData.Item item = new ClipData.Item(intent);
            clipData.addItem(item);
        }

        return clipData;
    }

    /**
     * Label for the drag clip; subclasses return their group name.
     */
    protected abstract String getclipdatalabel();

    /**
     * The unchecked cast to E lets any Throwable escape without wrapping or a throws clause; the
     * return type lets callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
