/*
 * Runs the top navigation bar of the custom-room screen. It binds the share, 3D-choice and three
 * step buttons and forwards their clicks to the top-navigation listener; a step click first
 * records the chosen step in the request manager, then asks the navigation manager callback to
 * react. initilize must run before any click arrives, because the handlers call the stored
 * listener and manager directly. The bar height, measured after the first layout pass, is the
 * distance that open, close and the state listener slide by. onFirstStep through onThirdStep swap
 * the step-tab background and recolor the step labels so that only the active one is white.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.OnStateListener2;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.widget.dialog.CustomRoomCompleteDialog;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.elbelor.lib.onSingleClick;

import java.util.Map;

/**
 * The generic argument of OnNavigationCall is the listener type that initilize receives as
 * blistener and stores for every click forward.
 */
public class BaseTopNavigationFragment extends BaseFragment implements OnNavigationCall<NavigationOperate.OnTopNavigationListener> {

    @BindView(R.id.ll_top_navigation)
    RelativeLayout mLlTopNavigation;

    private NavigationOperate.OnTopNavigationListener mNavigationListener;


    @BindView(R.id.iv_bigbang_choice)
    ImageView mIvBigBangChoice;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_step_tab)
    protected LinearLayout mLlStepTab;
    @BindView(R.id.iv_first_step)
    TextView mIvFirstStep;
    @BindView(R.id.iv_second_step)
    TextView mIvSecondStep;
    @BindView(R.id.iv_third_step)
    TextView mIvThirdStep;

    @BindView(R.id.fl)
    FrameLayout mFl;

    /**
     * Set once by the layout listener in initView to the bar's measured height. Until that pass it
     * is 0, so an early close animates to translationY 0 and nothing visibly moves.
     */
    private int mRlLeftNavigationHeight;
    private OnNavigationMangerCallBack mNavigationMangerCallBack;
    private OnRequestManager mOnRequestManager;

    private CustomRoomCompleteDialog mCompleteDialog;

    private AlertDialog.Builder mHomeSamHomeSaveDialogveDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_fragment_top_navigation;
    }

    @Override
    protected void init() {
        // initView must run first so the bar's layout listener is registered before any slide
        // animation needs the height.
        initView();
        initEvent();
        initDatas();
    }

    TextView mTvAddLeftWall;

    TextView mTvAddRightWall;

    private void initView() {

        mTvAddLeftWall = (TextView) findViewById(R.id.tv_add_left_wall);
        // The wall labels are looked up by id and null-checked, so a layout without them simply
        // gets no wall toggles.
        if (mTvAddLeftWall != null) {
            mTvAddLeftWall.setOnClickListener(this::onAddLeftWall);
        }
        mTvAddRightWall = (TextView) findViewById(R.id.tv_add_right_wall);
        if (mTvAddRightWall != null) {
            mTvAddRightWall.setOnClickListener(this::onAddRightWall);
        }

        // Fires on the first completed layout, stores the bar height, then unregisters itself so
        // it runs only once. API 16 and later use removeOnGlobalLayoutListener, and older versions
        // use the earlier removeGlobalOnLayoutListener name.
        mLlTopNavigation.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mRlLeftNavigationHeight = mLlTopNavigation.getHeight();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mLlTopNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }else {
                            mLlTopNavigation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
    }

    private boolean isShowLeftWall = false;

    /**
     * 添加左墙，如果已经添加，就删除
     *
     * @param view
     */
    public void onAddLeftWall(View view) {
        TextView tv = (TextView) view;

        String s = tv.getText().toString();
        // The label text is the toggle state. If it reads the add text, the wall is added with
        // true and the label switches to the delete text. Any other text takes the delete branch,
        // sends false and restores the add text.
        if ("添加左墙".equals(s)) {
            mNavigationListener.onLeftWall(true);
            tv.setText("删除左墙");
        } else {
            mNavigationListener.onLeftWall(false);
            tv.setText("添加左墙");
        }
    }

    private boolean isShowRightWall = false;


    /**
     * 添加右墙，如果已经添加，就删除
     *
     * @param view
     */
    public void onAddRightWall(View view) {
        TextView tv = (TextView) view;

        String s = tv.getText().toString();
        // Same label-driven toggle as the left wall, reporting through onRightWall.
        if ("添加右墙".equals(s)) {
            mNavigationListener.onRightWall(true);
            tv.setText("删除右墙");
        } else {
            mNavigationListener.onRightWall(false);
            tv.setText("添加右墙");
        }
    }




    @onSingleClick
    @OnClick({R.id.iv_share})
    public void onMIvShareClicked(View view) {
        mNavigationListener.onShare();
    }

    @OnClick({R.id.iv_bigbang_choice})
    public void onMIvBigbangChoiceClicked(View view) {
        // Always passes the fixed mode string "3d" to the listener.
        mNavigationListener.onBigbang("3d");
    }

    @onSingleClick
    @OnClick({R.id.iv_first_step})
    public void onMIvFirstStep(View view) {
        if (mNavigationMangerCallBack != null) {
            // The step is stored in the request manager before onStep is called, so whatever
            // onStep does sees the newly chosen step.
            mOnRequestManager.setStep(OnRequestManager.FIRST);
            mNavigationMangerCallBack.onStep();
        }

    }

    @onSingleClick
    @OnClick({R.id.iv_second_step})
    public void onMIvSecondStep(View view) {
        if (mNavigationMangerCallBack != null) {
            mOnRequestManager.setStep(OnRequestManager.SECOND);
            mNavigationMangerCallBack.onStep();
        }

    }

    @onSingleClick
    @OnClick({R.id.iv_third_step})
    public void onMIvThirdStep(View view) {
        if (mNavigationMangerCallBack != null) {
            mOnRequestManager.setStep(OnRequestManager.THIRD);
            mNavigationMangerCallBack.onStep();
        }
    }

    private void RlLeftNavigationAnim(boolean isShow) {
        // Hiding moves the bar up by its own height and showing returns it to 0. For example, with
        // a 120 px bar a hide sets translationY to -120.
        mLlTopNavigation.animate()
                .translationY(isShow ? 0 : -mRlLeftNavigationHeight)
                .setDuration(Constant.DEFAULT_ANIM_DURATION).start();
    }

    /**
     * resetStatue hides only the bar, not the whole fragment view, and then asks the manager
     * callback to openAll. It relies on setNavigationMangerCallBack having been called.
     */
    private final OnStateListener2 onStateListener = new OnStateListener2() {
        @Override
        public void resetStatue() {
            RlLeftNavigationAnim(false);
            mNavigationMangerCallBack.openAll();
        }

        @Override
        public void resetButtom() {
        }
    };
    private OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;
    private String mCustomType;

    /**
     * 显示窗门的颜色或柜门的颜色
     */
    private void showColorFragment(OpenDoorCabinetColorFragment f) {
        // On its first display the color fragment is added into the mFl container, and on later
        // displays the existing instance is only shown. The other navigation menus are closed
        // before the commit. commitAllowingStateLoss lets this run even after the host has saved
        // its state, at the cost of the change not being restored.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        if (!f.isAdded()) {
            // Registered before the add is committed, so the layout pass that follows the
            // insertion can compare widths.
            checkViewWidth();
            transaction.add(mFl.getId(), f);
        } else {
            transaction.show(f);
        }

        hideOtherMenuFragments();
        transaction.commitAllowingStateLoss();
    }

    /**
     * 关闭其它导航菜单
     */
    private void hideOtherMenuFragments() {
        if (mNavigationMangerCallBack != null) {
            // Closes the right, bottom and top menus in turn, each with type 0. Nothing is closed
            // if no manager callback has been set.
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_BOTTOM, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_TOP, 0);
        }
    }

    private void checkViewWidth() {
        // The width is captured before the new fragment is laid out. On the next layout pass, a
        // wider root gets its layout params pinned to the new width, for example 720 to 900 sets
        // width 900. An equal or narrower width is left as it is, and the listener then removes
        // itself.
        final int initialWidth =getView().getWidth();
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int finalWidth = getView().getWidth();
                if (finalWidth > initialWidth) {
                    ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                    layoutParams.width = finalWidth;
                    getView().setLayoutParams(layoutParams);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }else {
                    getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void initilize(OnRequestManager manager,
                          OnNavigationMangerCallBack.OnCustomRoomModelListener listener,
                          NavigationOperate.OnTopNavigationListener blistener,
                          String customType) {
        // The model listener and top listener are mandatory and each raises a NullPointerException
        // when missing. The manager and customType are stored without any check.
        if (listener == null) {
            throw new NullPointerException("OnNavigationMangerCallBack.OnCustomRoomModelListener : mlistener can not be null.");
        }

        if (blistener == null) {
            throw new NullPointerException("NavigationOperate.OnLeftNavigationListener : blistener can not be null.");
        }

        mRoomModelListener = listener;
        mNavigationListener = blistener;
        mCustomType = customType;

        mOnRequestManager = manager;
    }

    @Override
    public void setNavigationMangerCallBack(OnNavigationMangerCallBack navigationMangerCallBack) {
        mNavigationMangerCallBack = navigationMangerCallBack;
    }

    @Override
    public void open() {
        open(true);
    }

    @Override
    public void close() {
        // closeMenu runs before the slide-out, and the whole fragment view then moves up by the
        // bar height.
        closeMenu(0);
        open(false);
    }

    @Override
    public void closeMenu(int type) {
        getFragmentManager().beginTransaction().commitAllowingStateLoss();
    }

    @Override
    public void openMenu(int type, Map<String, Object> extras) {
    }

    @Override
    public void onGoneView(int... resIds) {
        goneViews(resIds);
    }

    @Override
    public void onVisibleView(int... resIds) {
        visibleViews(resIds);
    }

    private void open(boolean isOpen) {
        // Animates the fragment's root view rather than the bar alone, but uses the bar height as
        // the distance, so a root taller than the bar is only partly hidden.
        getView().animate().translationY(isOpen ? 0 : -mRlLeftNavigationHeight)
                .setDuration(Constant.DEFAULT_ANIM_DURATION).start();
    }

    @Override
    public void onFirstStep() {
        // Each step method pairs a step-specific background image with the matching label
        // highlight from setStepTextColor.
        mLlStepTab.setBackgroundResource(R.mipmap.custom_ic_bookcase_step1);
        setStepTextColor(OnRequestManager.FIRST);
    }

    @Override
    public void onSecondStep() {
        mLlStepTab.setBackgroundResource(R.mipmap.custom_ic_bookcase_step2);
        setStepTextColor(OnRequestManager.SECOND);
    }

    @Override
    public void onThirdStep() {
        mLlStepTab.setBackgroundResource(R.mipmap.custom_ic_bookcase_step3);
        setStepTextColor(OnRequestManager.THIRD);
    }

    public void setStepTextColor(int i) {

        // Exactly one label becomes white and the other two black_4a. A value other than FIRST,
        // SECOND or THIRD matches no branch and leaves all colors as they were.
        if (i == OnRequestManager.FIRST) {
            mIvFirstStep.setTextColor(getContext().getResources().getColor(R.color.white));
            mIvSecondStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
            mIvThirdStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
        } else if (i == OnRequestManager.SECOND) {
            mIvFirstStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
            mIvSecondStep.setTextColor(getContext().getResources().getColor(R.color.white));
            mIvThirdStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
        } else if (i == OnRequestManager.THIRD) {
            mIvFirstStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
            mIvSecondStep.setTextColor(getContext().getResources().getColor(R.color.black_4a));
            mIvThirdStep.setTextColor(getContext().getResources().getColor(R.color.white));
        }

    }


    /**
     * 初始化数据
     */
    private void initDatas() {
    }

    /**
     * 初始化监听器
     */
    private void initEvent() {
    }
}
