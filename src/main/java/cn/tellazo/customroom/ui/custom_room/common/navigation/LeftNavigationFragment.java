/*
 * A left-side navigation bar for the custom room editor. Its button clicks are sent to the
 * left-navigation listener, and the navigation manager callback closes or opens the other menus.
 * Wall and floor colour pickers are each built once, kept in fields, and shown inside mFl by
 * fragment transactions, which also hide the right, bottom and top menus. initilize must run
 * before any click because both listeners are used without checks, and setNavigationMangerCallBack
 * provides the manager most handlers call. The bar width is measured after the first layout and
 * sets the slide distance for open and close.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import org.aspectj.lang.JoinPoint;

import android.os.Build;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.OnStateListener2;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.Map;

public class LeftNavigationFragment extends BaseFragment implements OnNavigationCall<NavigationOperate.OnLeftNavigationListener> {
    @BindView(R.id.fl_menu_left)
    AutoFrameLayout mFl;
    @BindView(R.id.ll_left_navigation)
    LinearLayout mLlLeftNavigation;
    @BindView(R.id.tv_count)
    TextView mTvPersonalNum;

    /**
     * Stays 0 until the first global layout runs, so a close or slide before then moves the view
     * by 0 pixels.
     */
    private int mLlLeftNavigationWidth;
    private OpenDoorCabinetColorFragment floorColorFragment, wallColorFragment;
    private String mCustomType;

    private OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;
    private NavigationOperate.OnLeftNavigationListener mNavigationListener;
    private OnNavigationMangerCallBack mNavigationMangerCallBack;
    private OnRequestManager mOnRequestManager;
    private int mLlLeftNavigationColorWidth;

    /**
     * Both colour pickers share this listener. resetStatue slides the inner bar back to 0 and
     * reopens every navigation. It also passes true to cancelBoardControl, undoing the false that
     * showColorFragment passed, so the manager callback must already be set.
     */
    private OnStateListener2 onStateListener = new OnStateListener2() {
        @Override
        public void resetStatue() {
            LlLeftNavigationAnim(true);
            mNavigationMangerCallBack.openAll();
            mNavigationListener.cancelBoardControl(true);
        }

        @Override
        public void resetButtom() {

        }
    };

    private BackToHomeChoiceDialog mBackToHomeChoiceDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_fragment_left_navigation;
    }


    @Override
    protected void init() {
        initView();
        initEvent();
        initDatas();
    }

    private void initView() {
        // A one-shot listener: it reads the width after a real layout pass, then removes itself so
        // later layouts don't overwrite the width. removeOnGlobalLayoutListener exists only from
        // API 16 (Jelly Bean), so older devices use the deprecated name.
        mLlLeftNavigation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlLeftNavigationWidth = mLlLeftNavigation.getWidth();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mLlLeftNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mLlLeftNavigation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Only 0 hides the badge, and any value above 99 is capped as text. For example, 150 shows
     * "99+", 7 shows "7", and a negative value is shown as it is.
     */
    public void setPersonalNum(int num) {
        if (num == 0) {
            mTvPersonalNum.setVisibility(View.GONE);
        } else {
            String str_num = num > 99 ? "99+" : String.valueOf(num);
            mTvPersonalNum.setText(str_num);
            mTvPersonalNum.setVisibility(View.VISIBLE);
        }

    }

    private void initDatas() {
    }

    private void initEvent() {
    }

    /**
     * 保存到首页
     */
    @onSingleClick
    @OnClick(R.id.iv_home)
    public void onMIvHomeClicked(View view) {

        showSaveDialog();
    }

    /**
     * 切换至方案和留言菜单
     */
    @onSingleClick
    @OnClick(R.id.iv_personal)
    public void onMIvPersonalClicked(View view) {
        // The guard covers only the manager; mNavigationListener must still have been set by
        // initilize. Every menu is closed before the bottom proposal menu opens. When the custom
        // type is "BZ", the proposal menu is not opened, and a null type still opens it because
        // the equals call is made on the literal.
        if (mNavigationMangerCallBack != null) {
            mNavigationListener.onPersonal();
            mNavigationMangerCallBack.closeAll();
            if (!"BZ".equals(mCustomType))
                mNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_BOTTOM, TAG_PROPOSAL, null);
        }
    }

    /**
     * 打开墙面颜色菜单
     */
    @onSingleClick
    @OnClick(R.id.layout_wall_color)
    public void onMIvColorWallClicked(View view) {
        // createFragment(2) returns the wall picker. After it is shown, navigations 1 to 3 are
        // closed through the manager, which is not null-checked here, unlike in
        // onMIvPersonalClicked.
        OpenDoorCabinetColorFragment candiesFragment = createFragment(2);
        showColorFragment(candiesFragment);
        mNavigationMangerCallBack.closeNavigation(1);
        mNavigationMangerCallBack.closeNavigation(2);
        mNavigationMangerCallBack.closeNavigation(3);
    }

    /**
     * 打开地面颜色菜单
     */
    @onSingleClick
    @OnClick(R.id.layout_floor_color)
    public void onMIvColorFloorClicked(View view) {
        // Same flow as the wall handler, with type 3 selecting the floor picker.
        OpenDoorCabinetColorFragment candiesFragment = createFragment(3);
        showColorFragment(candiesFragment);
        mNavigationMangerCallBack.closeNavigation(1);
        mNavigationMangerCallBack.closeNavigation(2);
        mNavigationMangerCallBack.closeNavigation(3);
    }

    @onSingleClick
    @OnClick(R.id.iv_board_move)
    public void onMIvBoardMoveClicked(View view) {
        mNavigationListener.onBoardMove();
        mNavigationMangerCallBack.closeAll();
    }

    public static boolean isShowSizeLineByClickLeftMemu = false;

    @onSingleClick
    @OnClick(R.id.iv_size)
    public void onMIvSizeClicked(View view) {
        // The static flag is true only while onShowSize and closeAll run synchronously, so code
        // reading it during those calls can tell the size lines came from this menu. Because it is
        // static, every instance shares it.
        isShowSizeLineByClickLeftMemu = true;
        mNavigationListener.onShowSize();
        mNavigationMangerCallBack.closeAll();
        isShowSizeLineByClickLeftMemu = false;
    }

    @onSingleClick
    @OnClick(R.id.iv_up_down)
    public void onMIvUpDown(View view) {
        mNavigationListener.upDown();
        mNavigationMangerCallBack.closeAll();
    }

    private void LlLeftNavigationAnim(boolean isShow) {
        // A translation of 0 shows the inner bar, and minus its measured width slides it fully off
        // to the left.
        mLlLeftNavigation.animate().translationX(isShow ? 0 : -mLlLeftNavigationWidth).setDuration(Constant.DEFAULT_ANIM_DURATION).start();
    }

    private void showSaveDialog() {
        // The dialog is built once and its callback passes the user's save choice to onHome. The
        // cabinet type is checked only at creation, so for CLOAK_ROOM2D the relabelled back text
        // stays for the dialog's lifetime.
        if (mBackToHomeChoiceDialog == null) {
            mBackToHomeChoiceDialog = new BackToHomeChoiceDialog(getContext(), save -> mNavigationListener.onHome(save));
            if (mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
                mBackToHomeChoiceDialog.setBackHomeText("返回上一页");
            }
        }
        mBackToHomeChoiceDialog.show();
    }

    /**
     * No dialog is shown here: true calls onComplete(null) and false calls onSave(null).
     */
    private void showCompleteDialog(boolean commit) {
        if (commit) {
            mNavigationListener.onComplete(null);
        } else {
            mNavigationListener.onSave(null);
        }

    }

    private void showColorFragment(OpenDoorCabinetColorFragment openDoorCabinetColorFragment) {
        // Board control is turned off while a picker is open, and the shared state listener's
        // resetStatue turns it back on. On first use, the width watcher is registered before the
        // add, so the layout it observes is the one that includes the picker.
        mNavigationListener.cancelBoardControl(false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!openDoorCabinetColorFragment.isAdded()) {
            checkViewWidth();
            transaction.add(mFl.getId(), openDoorCabinetColorFragment);
        } else {
            transaction.show(openDoorCabinetColorFragment);
        }
        hideOtherMenuFragments();
        // The commit does not throw if the host state is already saved, but the change can then be
        // lost.
        transaction.commitAllowingStateLoss();
    }

    private void checkViewWidth() {
        // The width is captured before the picker is added. After the next layout, if the root got
        // wider, its layout width is fixed to the new value, for example 120 becoming 400. It is
        // never shrunk.
        int width = getView().getWidth();
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width2 = getView().getWidth();
                if (width2 > width) {
                    ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
                    layoutParams.width = width2;
                    getView().setLayoutParams(layoutParams);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Type 2 returns the wall picker, and any other value returns the floor picker. Each is
     * created once with the custom type known at that moment, so a later initilize with a
     * different type leaves the cached pickers unchanged. Selections are routed to onWallColor or
     * onFloorColor.
     */
    private OpenDoorCabinetColorFragment createFragment(@IntRange(from = 2, to = 3) @OpenDoorCabinetColorFragment.ColorType int type) {
        if (type == 2) {
            if (wallColorFragment == null) {
                wallColorFragment = OpenDoorCabinetColorFragment.
                        newInstance(mCustomType).
                        setColorType(OpenDoorCabinetColorFragment.WALL_COLOR).setOnSelectListener((bean -> {
                    mNavigationListener.onWallColor(bean);
                }));
                wallColorFragment.setOnStateListener(onStateListener);
            }
            return wallColorFragment;
        } else {
            if (floorColorFragment == null) {
                floorColorFragment = OpenDoorCabinetColorFragment.
                        newInstance(mCustomType).
                        setColorType(OpenDoorCabinetColorFragment.FLOOR_COLOR).setOnSelectListener((bean -> {
                    mNavigationListener.onFloorColor(bean);
                }));
                floorColorFragment.setOnStateListener(onStateListener);
            }

            return floorColorFragment;
        }
    }

    private void open(boolean isOpen) {
        // Moves the whole fragment root, but by the inner bar's width as measured in initView, not
        // by the root's own width.
        getView().animate().translationX(isOpen ? 0 : -mLlLeftNavigationWidth).setDuration(Constant.DEFAULT_ANIM_DURATION).start();
    }


    /**
     * 隐藏其他菜单
     */
    private void hideOtherMenuFragments() {
        // Passes tag 0 for each direction and does nothing if the manager callback has not been
        // set yet.
        if (mNavigationMangerCallBack != null) {
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_BOTTOM, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_TOP, 0);
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initilize(OnRequestManager onRequestManager, OnNavigationMangerCallBack.OnCustomRoomModelListener mlistener, NavigationOperate.OnLeftNavigationListener blistener,
                          String customType) {
        // Both listeners are used without null checks elsewhere, so they are rejected here.
        // customType and onRequestManager may be null.
        if (mlistener == null) {
            throw new NullPointerException("OnNavigationMangerCallBack.OnCustomRoomModelListener : mlistener can not be null.");
        }

        if (blistener == null) {
            throw new NullPointerException("NavigationOperate.OnLeftNavigationListener : blistener can not be null.");
        }

        mRoomModelListener = mlistener;
        mNavigationListener = blistener;
        mCustomType = customType;
        mOnRequestManager = onRequestManager;

        // Uses findViewById, so this must run after the fragment's view exists. For CLOAK_ROOM2D
        // the personal section is hidden.
        if (mRoomModelListener.getCabinetType() == CustomConstantRes.CabinetType.CLOAK_ROOM2D) {
            findViewById(R.id.rela_person).setVisibility(View.GONE);
        }

    }

    @Override
    public void setNavigationMangerCallBack(OnNavigationMangerCallBack callBack) {
        mNavigationMangerCallBack = callBack;
    }

    @Override
    public void open() {
        open(true);
    }

    @Override
    public void close() {
        // Any open colour picker is hidden before the panel slides out.
        closeMenu(0);
        open(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void closeMenu(int tag) {
        // The tag is ignored. Only pickers that exist and are visible are hidden, and when none
        // are, an empty transaction is still committed.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (wallColorFragment != null && wallColorFragment.isVisible()) {
            transaction.hide(wallColorFragment);
        }

        if (floorColorFragment != null && floorColorFragment.isVisible()) {
            transaction.hide(floorColorFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void openMenu(int tag, Map<String, Object> params) {
        // Each tag maps to exactly one action, and unknown tags are ignored. Wall and floor go
        // through the same cached pickers as the click handlers, but without closing navigations 1
        // to 3.
        if (TAG_COMPLETE == tag) {
            showCompleteDialog(true);
        } else if (TAG_SAVE == tag) {
            showSaveDialog();
        } else if (TAG_WALL_COLOR == tag) {
            showColorFragment(createFragment(2));
        } else if (TAG_FLOOR_COLOR == tag) {
            showColorFragment(createFragment(3));
        }
    }

    @Override
    public void onGoneView(int... ids) {
        // Passes the ids straight to the base class helper.
        goneViews(ids);
    }

    @Override
    public void onVisibleView(int... ids) {
        visibleViews(ids);
    }

    /**
     * The step callbacks do nothing in this panel.
     */
    @Override
    public void onFirstStep() {

    }

    @Override
    public void onSecondStep() {

    }

    @Override
    public void onThirdStep() {

    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onMIvPersonalClicked_aroundBody2(LeftNavigationFragment target, View view, JoinPoint joinPoint) {
        // The join point is not used; only the view is passed through to the handler.
        target.onMIvPersonalClicked(view);
    }
    static final void onMIvColorWallClicked_aroundBody4(LeftNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvColorWallClicked(view);
    }
    static final void onMIvColorFloorClicked_aroundBody6(LeftNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvColorFloorClicked(view);
    }
    static final void onMIvBoardMoveClicked_aroundBody8(LeftNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvBoardMoveClicked(view);
    }
}
