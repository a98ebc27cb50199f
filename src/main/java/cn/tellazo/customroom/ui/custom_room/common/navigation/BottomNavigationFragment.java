/*
 * Bottom menu bar fragment for the custom room screen, whose three buttons open the
 * recommended-case popup, run a question action or run a scale action, while the whole bar slides
 * in and out vertically. initilize must be called with the room-model and bottom-navigation
 * listeners before any button is used, since the click handlers and popup callbacks read them. A
 * navigation manager, supplied through setNavigationMangerCallBack, is asked to close the other
 * menus when a popup opens and to reopen them when it is dismissed. Chosen cases, whether taken
 * from the user's own list, fetched by scheme id or fetched as a recommended case, go back to the
 * listener through onSelectDataMode with a type tag.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.RecommendCase;
import cn.tellazo.customroom.pojo.remote.RecommendWorkPost;
import cn.tellazo.customroom.pojo.remote.custom_room.CaseDetailBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeEditBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.widget.popup.match_case.MyCasePopupWindow;
import cn.tellazo.customroom.widget.popup.modules._ActionListener;
import cn.tellazo.customroom.widget.popup.recommend_case.RecommendCasePopupWindow;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   :最下面菜单栏
 * </pre>
 */

public class BottomNavigationFragment extends BaseFragment implements OnNavigationCall<NavigationOperate.OnBotoomNavigationListener>, BaseView {

    /**
     * These four view fields are filled in by BottomNavigationFragment_ViewBinding when the view
     * is bound, and are reset to null on unbind.
     */
    @BindView(R.id.iv_recommended)
    ImageView mIvRecommended;
    @BindView(R.id.iv_question)
    ImageView mIvQuestion;
    @BindView(R.id.iv_scale)
    ImageView mIvScale;
    @BindView(R.id.fl)
    AutoRelativeLayout mFl;
    /**
     * Height of the fragment's root view, captured once after the first layout; close() slides the
     * bar down by this many pixels, so before the first layout it is 0 and hiding moves nothing.
     */
    private int mHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_fragment_bottom_navigation;
    }

    @Override
    protected void init() {

        // Height is known only after layout, so it is read in the first global layout pass, and
        // the listener then removes itself so that later layouts do not run it again.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = getView().getHeight();
                // removeOnGlobalLayoutListener exists from API 16; older devices use the
                // deprecated removeGlobalOnLayoutListener, which does the same job.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

    }
    /**
     * The null check covers calls made before the views are bound or after they are unbound.
     */
    public void hideRecommendMenu(){
        if(mIvRecommended != null)
            mIvRecommended.setVisibility(View.GONE);
    }
    private RecommendCasePopupWindow mRecommendCasePopupWindow;

    /**
     * Stored by initilize as given; unlike the two listeners it is not checked for null.
     */
    protected OnRequestManager mOnRequestManager;
    @onSingleClick
    @OnClick(R.id.iv_recommended)
    public void onMIvRecommendedClicked(View view) {
        // Other menus are closed first, and the popup's dismiss listener reopens them through
        // openAll. The work post is read from the listener and capped before openMenu builds the
        // popup, because loadData reads it when the popup is first created.
        closeAllNavigation();
        setRecommdWorkPost(mNavigationListener.onGetRecomendWorkPost());
        openMenu(OnNavigationCall.TAG_RECOMMEND, null);
    }

    @onSingleClick
    @OnClick(R.id.iv_question)
    public void onMIvQuestionClicked(View view) {

        // Unlike the other two buttons, this one does not close the other navigation menus first.
        mNavigationListener.onQuestion();

    }

    @onSingleClick
    @OnClick(R.id.iv_scale)
    public void onMIvScaleClicked(View view) {
        closeAllNavigation();
        mNavigationListener.onScale(view);
    }


    private OnNavigationMangerCallBack mNavigationMangerCallBack;

    private OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;
    NavigationOperate.OnBotoomNavigationListener mNavigationListener;

    public BottomNavigationFragment() {
    }

    /**
     * Animates only translationY: 0 returns the bar to its laid-out position, and mHeight pushes
     * it down by its own height, out of view at the bottom.
     */
    private void open(boolean isOpen) {
            if (isOpen) {
                getView()
                        .animate()
                        .translationY(0).setDuration(Constant.DEFAULT_ANIM_DURATION
                ).start();
            } else {
                getView()
                        .animate()
                        .translationY(mHeight).setDuration(Constant.DEFAULT_ANIM_DURATION
                ).start();
            }
    }


    /**
     * Builds the user's case popup on the first call only, capturing the listener's list at that
     * moment; later calls just pass the current data model's position to setCurrentIndex (indexOf
     * gives -1 when it is absent).
     */
    private void initMatchCaseDialog(OnNavigationMangerCallBack.OnCustomRoomModelListener listener) {
        List<Object> mySchemesCaseList = listener.getDataModelList();
        int index = mySchemesCaseList.indexOf(listener.getDataModel());
        if (myCasePopupWindow == null) {
            myCasePopupWindow = new MyCasePopupWindow(getContext(), mRoomModelListener.getCabinetType(),mRoomModelListener.getDataModel().hashCode());
            myCasePopupWindow.setActionListener(new _ActionListener() {
                @Override
                public void action(Object o) {
                    // Position of the chosen item in the captured list, used below to replace that
                    // entry once its details arrive.
                    int index = mySchemesCaseList.indexOf(o);
                    // A full SchemesBean is applied at once; a list entry carries only a scheme
                    // id, so its details are fetched first.
                    if (o instanceof SchemesBean) {
                        mNavigationListener.onSelectDataMode((SchemesBean)o, NavigationOperate.OnBotoomNavigationListener.TYPE_MYCASE);
                    } else if (o instanceof MySchemesCase.ListBean) {
                        // 获取方案详细信息
                        showProgressDialog();
                        // The progress dialog shown above is hidden in both _next and _error.
                        CustomServiceFactory.getSchemeInfo(String.valueOf(((MySchemesCase.ListBean)o).getScheme_id()),BottomNavigationFragment.this)
                                .map(new HttpResultFunc<SchemeEditBean>())
                                .subscribe(new RxSubscriber<SchemeEditBean>(){
                                    @Override
                                    public void _next(SchemeEditBean mySchemesInfo) {
                                        hideProgressDialog();
                                        SchemesBean serial_array= mySchemesInfo.getSerial_array();
                                        if (serial_array==null) {
                                            // A response without a serial array is reported as a
                                            // missing scheme, and nothing is replaced or selected.
                                            error("方案不存在");
                                            return;
                                        }
                                        // Replaces the entry at index; the bounds
                                        // check only guards that index was found and is within the
                                        // current list size.
                                        if(listener.getDataModelList()!=null&&listener.getDataModelList().size()>index&&index>=0) {
                                            // Example: choosing the second entry of [A, B] gives
                                            // index 1, so slot 1 becomes the fetched SchemesBean
                                            // before it is selected as TYPE_MYCASE.
                                            listener.getDataModelList().set(index,serial_array);
                                            mNavigationListener.onSelectDataMode(serial_array, NavigationOperate.OnBotoomNavigationListener.TYPE_MYCASE);
                                        }
                                    }
                                    @Override
                                    public void _error(Throwable e) {
                                        error(e);
                                        hideProgressDialog();
                                    }
                                });
                    }
                }

                @Override
                public void action() {
                    if (mNavigationMangerCallBack != null) {
                        // The popup's no-argument action opens the left navigation menu with
                        // TAG_COMPLETE, and does so only when a manager is set.
                        mNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_LEFT, OnNavigationCall.TAG_COMPLETE, null);
                    }
                }

                @Override
                public void onDismiss() {
                    if (mNavigationMangerCallBack != null) {
                        mNavigationMangerCallBack.openAll();
                    }
                }

                @Override
                public void create() {
                    if (mNavigationMangerCallBack != null) {

                        // STANDER_OPEN_DOOR, OUT_WALL_MOVE_DOOR and MOVE_DOOR cabinets start a new
                        // design as TYPE_NEW, and any other cabinet type uses TYPE_NEW_OTHER;
                        // nothing happens when no navigation manager is set.
                        if (mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.STANDER_OPEN_DOOR || mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR || mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.MOVE_DOOR) {

                            mNavigationListener.onSelectDataMode(null ,NavigationOperate.OnBotoomNavigationListener.TYPE_NEW);
                        } else {

                            mNavigationListener.onSelectDataMode(null,NavigationOperate.OnBotoomNavigationListener.TYPE_NEW_OTHER);
                        }
                    }
                }
            }, mySchemesCaseList);
        }
        myCasePopupWindow.setCurrentIndex(index);
    }

    private MyCasePopupWindow myCasePopupWindow;

    /**
     * Rebinds the popup's adapter to the listener's current list, and does nothing until an
     * openMenu call with TAG_PROPOSAL has created the popup.
     */
    public void updateMyCase() {
        if(myCasePopupWindow != null) {
            myCasePopupWindow.getMyCaseAdapter().bind(mRoomModelListener.getDataModelList());
        }
    }

    /**
     * Must run before any click: both listeners are required and a null one throws
     * NullPointerException, while otherMethodNameFlag is not read.
     */
    @Override
    public void initilize(OnRequestManager onRequestManager, OnNavigationMangerCallBack.OnCustomRoomModelListener mlistener, NavigationOperate.OnBotoomNavigationListener blistener, String otherMethodNameFlag) {
        if (mlistener == null) {
            throw new NullPointerException("OnNavigationMangerCallBack.OnCustomRoomModelListener : mlistener can not be null.");
        }
        if (blistener == null) {
            throw new NullPointerException("NavigationOperate.OnLeftNavigationListener : blistener can not be null.");
        }


        mOnRequestManager = onRequestManager;
        this.mRoomModelListener = mlistener;
        mNavigationListener = blistener;

        // For CLOAK_ROOM2D cabinets the recommend button is set to GONE.
        if(mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
            findViewById(R.id.iv_recommended).setVisibility(View.GONE);
        }
    }


    @Override
    public void setNavigationMangerCallBack(OnNavigationMangerCallBack callBack) {
        mNavigationMangerCallBack = callBack;
    }

    /**
     * Does nothing until setNavigationMangerCallBack has supplied a manager.
     */
    private void closeAllNavigation() {
        if (mNavigationMangerCallBack != null) {
            mNavigationMangerCallBack.closeAll();
        }
    }

    @Override
    public void open() {
        open(true);
    }

    @Override
    public void close() {
        // Slides the bar out; closeMenu has an empty body, so no popup is dismissed here.
        open(false);
        closeMenu(0);
    }

    @Override
    public void openMenu(int flag, Map<String, Object> otherparams) {
        if (OnNavigationCall.TAG_PROPOSAL == flag) {
            initMatchCaseDialog(mRoomModelListener);
            myCasePopupWindow.show(mIvRecommended);
        } else if (OnNavigationCall.TAG_RECOMMEND == flag) {
            initRecommendCaseDialog();
            mRecommendCasePopupWindow.show(mIvRecommended);
        }
    }

    @Override
    public void closeMenu(int flag) {
    }

    @Override
    public void onFirstStep() {
    }

    @Override
    public void onSecondStep() {

    }

    @Override
    public void onThirdStep() {
    }

    /**
     * Creates the popup once, and loadData runs only at that first creation, so the case list
     * matches the work post set before the first open. Picking a case fetches its detail, bound to
     * the fragment lifecycle, and applies it through RecommendCaseSubscriber.
     */
    public void initRecommendCaseDialog(){
        if(mRecommendCasePopupWindow == null){
            mRecommendCasePopupWindow = new RecommendCasePopupWindow(getContext());
            mRecommendCasePopupWindow.setOnclickListener(recomCaseId -> CustomServiceFactory.getRecommendCaseDetail(recomCaseId,BottomNavigationFragment.this)
                    .map(new HttpResultFunc<CaseDetailBean>())
                    .compose(bindToLifecycle())
                    .subscribe(new RecommendCaseSubscriber()));
            mRecommendCasePopupWindow.setOnDismissListener(() -> {
                    // 恢复导航栏
                    if (mNavigationMangerCallBack != null) {
                        mNavigationMangerCallBack.openAll();
                    }
            });
            loadData();
        }
    }

    /**
     * Hands the fetched case's serial array to the listener as TYPE_RECOMMEND; on failure only a
     * toast is shown and nothing is selected.
     */
    class RecommendCaseSubscriber extends RxSubscriber<CaseDetailBean>{
        @Override
        public void _next(CaseDetailBean caseDetailBean) {
            mNavigationListener.onSelectDataMode(caseDetailBean.getSerial_array(),NavigationOperate.OnBotoomNavigationListener.TYPE_RECOMMEND);
        }

        @Override
        public void _error(Throwable e) {
            DkToastUtil.toToast("数据出错");
            e.printStackTrace();
        }
    }

    public RecommendWorkPost getRecommdWorkPost() {
        return recommdWorkPost;
    }

    /**
     * Caps the width at 4861, so a width of 5000 becomes 4861 while 3000 stays 3000. The argument
     * must not be null because setWidth is called on it, and it is changed in place; the method
     * returns this for chaining.
     */
    public BottomNavigationFragment setRecommdWorkPost(RecommendWorkPost recommdWorkPost) {
        this.recommdWorkPost = recommdWorkPost;
        // 设置推荐阈值
        recommdWorkPost.setWidth(Math.min(recommdWorkPost.getWidth(), 4861));
        return this;
    }

    private RecommendWorkPost recommdWorkPost;

    /**
     * Requests cases for the stored, capped work post; on error the popup receives null in place
     * of a list.
     */
    private void loadData() {
        CustomServiceFactory.getRecommendCase(getRecommdWorkPost(),this)
                .map(new HttpResultFunc<RecommendCase>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<RecommendCase>() {
                    @Override
                    public void _next(RecommendCase recommendCase) {
                        mRecommendCasePopupWindow.loadData(recommendCase.getList());
                    }

                    @Override
                    public void _error(Throwable e) {
                        mRecommendCasePopupWindow.loadData(null);
                    }
                });
    }

    /**
     * Hides or shows the given view ids through the base fragment's helpers.
     */
    @Override
    public void onGoneView(int... ids) {
        goneViews(ids);
    }

    @Override
    public void onVisibleView(int... ids) {
        visibleViews(ids);
    }
}
