/*
 * Runs a right-hand navigation panel whose buttons open side menus as child fragments inside a
 * frame container. Each menu kind has an integer key: createFragment builds the fragment on first
 * request, wires its selections to the navigation listener, and caches it. setShowMenuFragment
 * adds or shows it and asks the manager callback to close the left, bottom and top menus, while
 * toggleButtomState keeps at most one button checked. initilize must supply the listeners before
 * any menu opens, because the selection callbacks and the door menus read them. open and close
 * slide the whole panel in and out horizontally.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import org.aspectj.lang.JoinPoint;

import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.CabinetOutsideThingsFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.MoudleFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OnStateListener2;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ThingsFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ZHCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ZHDoorFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ZHGComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.combine_conponent.CombineFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.OnSelectCabinetColorListener;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.OnStateListener;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.WithHideFragmentListener;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.onSelectListenerSpecial;
import cn.tellazo.customroom.ui.custom_room.porch.XGGDoorFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.widget.SelectorImageView;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.Map;

public class BaseRightNavigationFragment extends BaseFragment implements OnNavigationCall<NavigationOperate.OnRightNavigationListener> {

     /**
      * Each key takes the next value of the shared Constant.OFFSET counter when this class is
      * initialized, so the keys differ from one another, but their exact numbers depend on the
      * counter's value at that moment; compare them only by name.
      */
     public static final int BZ_COM_MODULE = Constant.OFFSET++;
     public static final int ZH_COM_MODULE = Constant.OFFSET++;

     //完整合成模块
       public static final int BZ_GROUP_MODULE = Constant.OFFSET++;
     public static final int BZ_GROUP_BOARD = Constant.OFFSET++;
     public static final int BZ_MOVE_DOORS = Constant.OFFSET++;
     public static final int BZ_OPEN_DOORS = Constant.OFFSET++;
     public static final int ZH_OPEN_DOORS = Constant.OFFSET++;
     public static final int XGG_OPEN_DOORS = Constant.OFFSET++;
     public static final int ZH_CABINET_COLOR = Constant.OFFSET++;
     public static final int OPEN_DOOR_CABINET_COLOR = Constant.OFFSET++;
     public static final int ENVIRONMENT_GOODS = Constant.OFFSET++;
     public static final int IN_CABINET_THINGS = Constant.OFFSET++;
     /**
      * Horizontal slide distance used by open(false); set in init to 80 auto-layout percent-width
      * units, the same amount passed to each menu fragment as its right space.
      */
     private int mWidth;
     /**
      * Manager hooks used to close or open the other navigation menus and to report steps; it may
      * stay null, so every use is guarded.
      */
     private OnNavigationMangerCallBack mNavigationMangerCallBack;
     private String mCustomType;
     private NavigationOperate.OnRightNavigationListener mNavigationListener;
     private OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener;
     private OnRequestManager mOnRequestManager;
     /**
      * Panel root; it must exist in the layout, and when it does, createFragment gives each new
      * menu fragment its right spacing.
      */
     protected View mRightNavigation;
     @BindView(R.id.tv_cabinet_inner_things)
     protected SelectorImageView mTvCabinetInnerThings;
     @BindView(R.id.tv_environment_things)
     protected SelectorImageView mTvEnvironmentThings;
     @BindView(R.id.tv_next_step)
     protected TextView mTvNextStep;
     @BindView(R.id.tv_last_step)
     protected TextView mTvLastStep;
     /**
      * Frame container whose id is the target of every menu fragment transaction; it must exist in
      * the layout.
      */
     AutoFrameLayout mFl;
     protected SelectorImageView mIvCabinetColor;
     protected SelectorImageView mIvCabinetColorOpenDoor;

     protected SelectorImageView mIvModuleZH;
     protected SelectorImageView mIvModule;
     protected SelectorImageView mIvGroupModule;
     protected SelectorImageView mIvGroupBoard;
     protected SelectorImageView mTvAddThings;
     protected SelectorImageView mTvClearThings;

     protected SelectorImageView mIvOpenDoors2; //开门2
     protected SelectorImageView mIvOpenDoors3;//开门3
     protected SelectorImageView mIvOpen;//开门
     protected SelectorImageView mIvGoods;
     protected TextView mTvComplete;
     protected SelectorImageView mIvMoveDoors;
    /**
     * Cache of menu fragments keyed by the integer keys above, so repeated clicks reuse one
     * instance per key instead of adding duplicates.
     */
    private SparseArray<BaseMenuFragment> mFragments;


    @Override
    protected int getLayoutId() {
        return R.layout.custom_out_wall_move_door_right_navigation;
    }

    @Override
    protected void init() {
        // The cache is created before initViews so that no click handler can run against a null
        // map.
        mFragments = new SparseArray<>();
        mWidth = AutoUtils.getPercentWidthSize(80);
        initViews();

    }

    private void initViews() {
        // Only the frame container and the panel root are required, and a missing one throws at
        // once; every button lookup after them is optional, so a layout without some button just
        // leaves that field null.
        mFl = (AutoFrameLayout)findViewById(R.id.fl);
        if (mFl == null) {
            throw new NullPointerException("mFl can be null");
        }
        mRightNavigation = findViewById(R.id.ll_right_navigation);
        if (mRightNavigation == null) {
            throw new NullPointerException("mRightNavigation can be null");
        }
        mIvCabinetColor = (SelectorImageView)findViewById(R.id.iv_cabinet_color);
        if (mIvCabinetColor != null) {
            mIvCabinetColor.setOnClickListener(this::onMIvCabinetColorClicked);
        }
        mIvCabinetColorOpenDoor = (SelectorImageView)findViewById(R.id.iv_cabinet_color_opendoor);
        if (mIvCabinetColorOpenDoor != null) {
            mIvCabinetColorOpenDoor.setOnClickListener(this::onMIvCabinetColor2Clicked);
        }

        mIvModule = (SelectorImageView)findViewById(R.id.iv_module);
        if (mIvModule != null) {
            mIvModule.setOnClickListener(this::onMIvModuleClicked);
        }
        mIvModuleZH = (SelectorImageView)findViewById(R.id.iv_module2);
        if (mIvModuleZH != null) {
            mIvModuleZH.setOnClickListener(this::onMIvModuleClicked2);
        }

        mIvGroupModule = (SelectorImageView)findViewById(R.id.iv_group_module);
        if (mIvGroupModule != null) {
            mIvGroupModule.setOnClickListener(this::onMIvGroupModuleClicked);
        }
        mIvGroupBoard = (SelectorImageView)findViewById(R.id.iv_group_board);
        if (mIvGroupBoard != null) {
            mIvGroupBoard.setOnClickListener(this::onMIvGroupBoardClicked);
        }

        mTvAddThings = (SelectorImageView)findViewById(R.id.tv_add_things);
        if (mTvAddThings != null) {
            mTvAddThings.setOnClickListener(this::onMTvAddThingsClicked);
        }

        mTvClearThings = (SelectorImageView)findViewById(R.id.tv_cabinet_clear_things);
        if (mTvClearThings != null) {
            mTvClearThings.setOnClickListener(this::onMTvClearThingsClicked);
        }

        // These two fields carry @BindView annotations, but they are looked up again here so that
        // their click listeners are attached in the same way as the other buttons.
        mTvCabinetInnerThings = (SelectorImageView)findViewById(R.id.tv_cabinet_inner_things);
        if (mTvCabinetInnerThings != null) {
            mTvCabinetInnerThings.setOnClickListener(this::onMIvInnerGoodsClicked);
        }
        mTvEnvironmentThings = (SelectorImageView)findViewById(R.id.tv_environment_things);
        if (mTvEnvironmentThings != null) {
            mTvEnvironmentThings.setOnClickListener(this::onMTvEnvironmentThings);
        }

        mIvMoveDoors = (SelectorImageView)findViewById(R.id.iv_move_doors);
        if (mIvMoveDoors != null) {
            mIvMoveDoors.setOnClickListener(this::onMIvMoveDoorsClicked);
        }
        mIvOpenDoors2 = (SelectorImageView)findViewById(R.id.iv_open_doors2);
        if (mIvOpenDoors2 != null) {
            mIvOpenDoors2.setOnClickListener(this::onMIvOpenDoorsClicked2);
        }
        mIvOpenDoors3 = (SelectorImageView)findViewById(R.id.iv_open_doors3);
        if (mIvOpenDoors3 != null) {
            mIvOpenDoors3.setOnClickListener(this::onMIvOpenDoorsClicked3);
        }
        mTvComplete = (TextView)findViewById(R.id.tv_complete);
        if (mTvComplete != null) {
            mTvComplete.setOnClickListener(this::onMTvCompleteClicked);
        }

        mIvOpen = (SelectorImageView)findViewById(R.id.iv_open);
        if (mIvOpen != null) {
            mIvOpen.setOnClickListener(this::onMIvOpenClicked);
        }
    }

    /**
     * Returns the cached fragment for the key, building it on first use; the selection callbacks
     * read mNavigationListener when they fire, and the two door menus read mRoomModelListener
     * here, so initilize must have run before those keys are requested.
     */
    public BaseFragment createFragment(int type) {
        BaseMenuFragment fragment = mFragments.get(type);
        // Creation happens only on a cache miss, so the listeners wired below are bound once per
        // key for the life of this panel.
        if (fragment == null) {

            if (BZ_COM_MODULE == type) {
                fragment = ComponentFragment.newInstance(mCustomType);
            } else if (ZH_COM_MODULE == type) {
                fragment = ZHGComponentFragment.newInstance(mCustomType);
            } else if (BZ_GROUP_MODULE == type) {
                fragment = CombineFragment.newInstance(mCustomType);
            } else if (BZ_GROUP_BOARD == type) {
                fragment = MoudleFragment.newInstance(mCustomType);
            } else if (IN_CABINET_THINGS == type) {
                fragment = ThingsFragment.newInstance(mCustomType);
            } else if (BZ_MOVE_DOORS == type) {
                // Sliding-door colour menu: selections go to onDoorColor, and the hide callback
                // lets the listener react when the door colour menu is hidden.
                fragment = OpenDoorCabinetColorFragment.newInstance(mCustomType)
                    .setColorType(OpenDoorCabinetColorFragment.DOOR_COLOR)
                    .setMenuType(BZ_MOVE_DOORS)
                    .setOnSelectListener(new WithHideFragmentListener() {
                        @Override
                        public void hideFragment() {
                            mNavigationListener.onHideDoorColorFragment();
                        }

                        @Override
                        public void onSelect(PopBean bean) {
                            mNavigationListener.onDoorColor(bean);
                        }
                    });

            } else if (BZ_OPEN_DOORS == type) {
                fragment = OpenDoorFragment.newInstance(mCustomType)
                    .setOnSelectListener(bean -> mNavigationListener.onDoorColor(bean));
            } else if (XGG_OPEN_DOORS == type) {
                // Both door-style menus take the scheme height from the room data model at
                // creation time, so a later height change does not reach an already cached
                // fragment.
                fragment = XGGDoorFragment.newInstance(mCustomType, mRoomModelListener.getDataModel().getScheme_height())
                    .setOnSelectListener(bean -> mNavigationListener.onXGGDoorStyle(bean.getDkProductName(), bean.getDkProductType()));
            } else if (ZH_OPEN_DOORS == type) {
                fragment = ZHDoorFragment.newInstance(mCustomType, mRoomModelListener.getDataModel().getScheme_height())
                    .setOnSelectListener(bean -> mNavigationListener.onDoorColor(bean));
            } else if (ZH_CABINET_COLOR == type) {
                fragment = ZHCabinetColorFragment.newInstance(mCustomType)
                    .setColorType(OpenDoorCabinetColorFragment.CABINET_COLOR)
                    .setOnSelectListener(new OnSelectCabinetColorListener() {
                        @Override
                        public void onSelectCabinetColor(PopBean bean, boolean isSameColor) {
                            mNavigationListener.onCabinetColor(bean, isSameColor);
                        }

                        @Override
                        public void onSpecialSelect(PopBean bean) {
                            mNavigationListener.onSetDoorColor(bean);
                        }

                        @Override
                        public void onSelect(PopBean bean) {
                            mNavigationListener.onCabinetColor(bean, false);
                        }
                    });
            }  else if (ENVIRONMENT_GOODS == type) {
                fragment = CabinetOutsideThingsFragment.newInstance(mCustomType);
            } else {
                // Any key not matched above, including OPEN_DOOR_CABINET_COLOR, gets a
                // cabinet-colour menu whose plain selection reports isSameColor as false.
                fragment = OpenDoorCabinetColorFragment.newInstance(mCustomType)
                        .setColorType(OpenDoorCabinetColorFragment.CABINET_COLOR)
                        .setOnSelectListener(new onSelectListenerSpecial() {
                            @Override
                            public void onSpecialSelect(PopBean bean) {
                                mNavigationListener.onSetDoorColor(bean);
                            }

                            @Override
                            public void onSelect(PopBean bean) {
                                mNavigationListener.onCabinetColor(bean, false);
                            }
                        });
            }
            // Right spacing uses the same 80 percent-width units as mWidth, so the menu does not
            // sit under the panel.
            if (mRightNavigation != null) {
                fragment.setRightSpace(AutoUtils.getPercentWidthSize(80));
            }
            // Cached under its key, so a later request with the same key returns this same
            // instance.
            mFragments.put(type, fragment);
        }
        return fragment;
    }

    @onSingleClick
    public void onMTvClearThingsClicked(View view) {
        Logger.e("清除商品");
        mNavigationListener.clearGoods();
    }

    @onSingleClick
    public void onMTvEnvironmentThings(View view) {
        // The click view is cast to SelectorImageView, so this handler fits only buttons of that
        // type; the same holds for the other menu handlers below.
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(ENVIRONMENT_GOODS, v1 );
        toggleButtomState(v1);
    }

    @onSingleClick
    public void onMTvAddThingsClicked(View view) {
        Logger.e("添加物品");
        mNavigationListener.addGoods();
        // After the listener handles the add, a drag event is posted on the app bus for any
        // subscribers.
        AppBus.getInstance().post(new E_Good_Drag());
    }

    @onSingleClick(0)
    public void onMIvCabinetColorClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(ZH_CABINET_COLOR, v1 );
        toggleButtomState(v1);
    }

    /**
     * Opens the menu stored under OPEN_DOOR_CABINET_COLOR, which createFragment builds through its
     * default cabinet-colour branch.
     */
    public void onMIvCabinetColor2Clicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(OPEN_DOOR_CABINET_COLOR, v1 );
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvModuleClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_COM_MODULE, v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvModuleClicked2(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(ZH_COM_MODULE, v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvGroupModuleClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_GROUP_MODULE, v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvGroupBoardClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_GROUP_BOARD, v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvInnerGoodsClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(IN_CABINET_THINGS,v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvMoveDoorsClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_MOVE_DOORS,v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvOpenDoorsClicked2(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_OPEN_DOORS,v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMIvOpenDoorsClicked3(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(ZH_OPEN_DOORS,v1);
        toggleButtomState(v1);
    }

    @onSingleClick(0)
    public void onMTvCompleteClicked(View view) {

        if (mNavigationMangerCallBack != null) {
            // Asks the manager to open the left menu on its complete tag, passing a one-entry
            // immutable map with "complete" set to true.
            mNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_LEFT,
                OnNavigationCall.TAG_COMPLETE, Collections.singletonMap("complete", true));
        }
    }

    @OnClick(R.id.tv_next_step)
    @onSingleClick(0)
    public void mTvNextStepClick(View view) {

        // Both step handlers move the request manager first and then notify the manager callback;
        // each part is skipped when its reference is null.
        if (mOnRequestManager != null) {
            mOnRequestManager.next();
        }
        if (mNavigationMangerCallBack != null) {
            mNavigationMangerCallBack.onStep();

        }
    }

    @OnClick(R.id.tv_last_step)
    @onSingleClick(0)
    public void mTvLastStepClick(View view) {

        if (mOnRequestManager != null) {
            mOnRequestManager.previous();
        }
        if (mNavigationMangerCallBack != null) {
            mNavigationMangerCallBack.onStep();

        }
    }

    /**
     * This button opens the same menu key as the move-doors button, so both share one cached
     * fragment.
     */
    @onSingleClick(0)
    public void onMIvOpenClicked(View view) {
        SelectorImageView v1 = (SelectorImageView)view;
        setShowMenuFragment(BZ_MOVE_DOORS,v1);
        toggleButtomState(v1);

    }

    /**
     * Wraps the button in a state listener: the fragment's reset-button callback asks the manager
     * to open all menus, and its reset-state callback unchecks this button.
     */
    protected void setShowMenuFragment(int type, SelectorImageView selectorImageView){
        setShowMenuFragment(type, new OnStateListener2() {
            @Override
            public void resetButtom() {

                if (mNavigationMangerCallBack != null) {

                    mNavigationMangerCallBack.openAll();
                }

            }

            @Override
            public void resetStatue() {

                selectorImageView.setChecked(false);


            }
        }, selectorImageView );
    }
    /**
     * Three cases: a fragment not yet added is attached to the container with its listeners; one
     * that is added but hidden is shown; one that is already visible gets an empty transaction.
     * The other menus are closed only in the first two cases.
     */
    protected void setShowMenuFragment(int type, OnStateListener2 listener, SelectorImageView view) {
        final BaseFragment fragment = createFragment(type);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Listeners are attached only on the first add; a later call with another button or
        // listener does not rebind them, because the fragment then counts as added.
        if (!fragment.isAdded()) {
            checkViewWidth();

            // Given to the button so it can hide this menu; the visibility check skips the
            // transaction when the menu is already hidden.
            OnStateListener hideListener = () -> {
                if (fragment.isVisible()) {
                    getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();

                }
            };
            if (fragment instanceof BaseMenuFragment && listener != null) {
                ((BaseMenuFragment)fragment).setOnStateListener(listener);
            }
            if (view != null) {
                view.setOnStateListener(hideListener);
            }
            // commitAllowingStateLoss is used for both this transaction and the hide above, so
            // they do not throw if the host state has already been saved; the change may then be
            // lost on restore.
            transaction.add(mFl.getId(), fragment);
            hideOtherMenuFragments();
        } else if (fragment.isHidden()) {
            transaction.show(fragment);
            hideOtherMenuFragments();
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Watches the next layout after a menu is added and keeps the panel from shrinking back, by
     * pinning its minimum width once it grows.
     */
    private void checkViewWidth() {
        // Width measured before the menu is added; a later width is compared with it.
        final int initialWidth = getView().getWidth();
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int nowWidth = getView().getWidth();
                // Example: 200 px wide before, 520 px after the menu lays out, so the minimum
                // width becomes 520; a layout at 200 px or less changes nothing.
                if (nowWidth > initialWidth) { // 大一些才会有菜单展示  且面板 view 不应该变成更小
                    getView().setMinimumWidth(nowWidth);
                }
                // The listener removes itself after its first callback, so it acts on one layout
                // pass only; below API 16 the older removal method name is used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Closes the left, bottom and top navigation menus through the manager so that only this
     * side's menu stays open; the 0 is passed as the second argument of each close call.
     */
    private void hideOtherMenuFragments() {
        if (mNavigationMangerCallBack != null) {


            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_LEFT, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_BOTTOM, 0);
            mNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_TOP, 0);

        }
    }

    /**
     * Calls setChecked3 on every button field that is not null, the add and clear buttons
     * excepted; callers decide when this is needed.
     */
    protected void hindOtherFragment() {

        if (mIvCabinetColor != null) {
            mIvCabinetColor.setChecked3();
        }
        if (mIvCabinetColorOpenDoor != null) {
            mIvCabinetColorOpenDoor.setChecked3();
        }

        if (mIvModule != null) {
            mIvModule.setChecked3();
        }
        if (mIvModuleZH != null) {
            mIvModuleZH.setChecked3();
        }
        if (mIvGroupModule != null) {
            mIvGroupModule.setChecked3();
        }
        if (mIvGroupBoard != null) {
            mIvGroupBoard.setChecked3();
        }
        if (mIvGoods != null) {
            mIvGoods.setChecked3();
        }
        if (mIvMoveDoors != null) {
            mIvMoveDoors.setChecked3();
        }
        if (mIvOpenDoors2 != null) {
            mIvOpenDoors2.setChecked3();
        }
        if (mIvOpenDoors3 != null) {
            mIvOpenDoors3.setChecked3();
        }
        if (mIvOpen != null) {
            mIvOpen.setChecked3();
        }

        if (mTvEnvironmentThings != null) {
            mTvEnvironmentThings.setChecked3();
        }
        if (mTvCabinetInnerThings != null) {
            mTvCabinetInnerThings.setChecked3();
        }

    }

    /**
     * Checks the clicked button if it was unchecked and unchecks all others; clicking the checked
     * one, or passing null, unchecks them all.
     */
    protected void toggleButtomState(SelectorImageView view) {
        // Parsed as (view == null || view.isChecked()) ? false : true, so enable is true only for
        // a non-null unchecked view; with enable false the && below short-circuits, so
        // view.getId() is never called on null.
        boolean enable = view == null || view.isChecked() ? false : true;

        if (mIvCabinetColor != null) {
            // Example: clicking an unchecked module button gives enable true, and only the field
            // whose id matches, mIvModule, gets true; a second click on it, now checked, gives
            // false for all.
            mIvCabinetColor.setChecked2(enable && view.getId() == R.id.iv_cabinet_color);
        }
        if (mIvCabinetColorOpenDoor != null) {
            mIvCabinetColorOpenDoor.setChecked2(enable && view.getId() == R.id.iv_cabinet_color_opendoor);
        }


        if (mIvModule != null) {
            mIvModule.setChecked2(enable && view.getId() == R.id.iv_module);
        }
        if (mIvModuleZH != null) {
            mIvModuleZH.setChecked2 (enable && view.getId() == R.id.iv_module2);
        }
        if (mIvGroupModule != null) {
            mIvGroupModule.setChecked2(enable && view.getId() == R.id.iv_group_module);
        }
        if (mIvGroupBoard != null) {
            mIvGroupBoard.setChecked2(enable && view.getId() == R.id.iv_group_board);
        }
        if (mIvMoveDoors != null) {
            mIvMoveDoors.setChecked2(enable && view.getId() == R.id.iv_move_doors);
        }
        if (mIvOpenDoors2 != null) {
            mIvOpenDoors2.setChecked2(enable && view.getId() == R.id.iv_open_doors2);
        }
        if (mIvOpenDoors3 != null) {
            mIvOpenDoors3.setChecked2(enable && view.getId() == R.id.iv_open_doors3);
        }
        if (mIvOpen != null) {
            mIvOpen.setChecked2(enable && view.getId() == R.id.iv_open);
        }
        if (mTvEnvironmentThings != null) {
            mTvEnvironmentThings.setChecked2(enable && view.getId() == R.id.tv_environment_things);
        }
        if (mTvCabinetInnerThings != null) {
            mTvCabinetInnerThings.setChecked2(enable && view.getId() == R.id.tv_cabinet_inner_things);
        }

    }

    /**
     * Must run before menus open: the room model and navigation listeners are required and throw
     * if null, while the request manager and custom type may be null; the step handlers guard the
     * request manager.
     */
    @Override
    public void initilize(OnRequestManager mOnRequestManager, OnNavigationMangerCallBack.OnCustomRoomModelListener mRoomModelListener,
        NavigationOperate.OnRightNavigationListener mNavigationListener,
        String mCustomType) {

    // Checked before any field is assigned, so a failed call leaves the old values in place.
    if (mRoomModelListener == null) {
      throw new NullPointerException("OnNavigationMangerCallBack.OnCustomRoomModelListener : mlistener can not be null.");
    }

    if (mNavigationListener == null) {
      throw new NullPointerException("NavigationOperate.OnLeftNavigationListener : blistener can not be null.");
    }

    this.mRoomModelListener = mRoomModelListener;
    this.mNavigationListener = mNavigationListener;
    this.mCustomType = mCustomType;
    this.mOnRequestManager = mOnRequestManager;
  }

    @Override
    public void onGoneView(int... ids) {
        goneViews(ids);
    }

    @Override
    public void onVisibleView(int... ids) {
        visibleViews(ids);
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

    //设置nav相关参数
  @Override
  public void setNavigationMangerCallBack(OnNavigationMangerCallBack mNavigationMangerCallBack) {
    this.mNavigationMangerCallBack = mNavigationMangerCallBack;
  }


  @Override
  public void open() {
    open(true);
  }


  /**
   * Slides the panel view: translationX 0 shows it in its laid-out place, and mWidth moves it that
   * many pixels to the right, animated over the default duration.
   */
  private void open(boolean show) {
    getView().animate().translationX(show ? 0 : mWidth).setDuration(Constant.DEFAULT_ANIM_DURATION).start();
  }

  @Override
  public void close() {
    // Closing also unchecks every button through closeMenu, whose argument is not read.
    open(false);
    closeMenu(0);
  }



  /**
   * Opens a menu on external request: a button that is null is skipped, and a button already
   * checked ends the call, so a menu that is open is not shown again.
   */
  @Override
  public void openMenu(int menuType, Map<String, Object> params) {
      // For the door colour tag, the three door buttons are tried in order; each present and
      // unchecked one opens its menu, and the first checked one ends the call.
      if(OnNavigationCall.TAG_DOOR_COLOR == menuType){
          if(mIvMoveDoors != null){
              // A checked button here means its menu is already showing, so returning avoids
              // toggling it off with toggleButtomState.
              if(mIvMoveDoors.isChecked())return;
              setShowMenuFragment(BZ_MOVE_DOORS,mIvMoveDoors);
              toggleButtomState(mIvMoveDoors);
          }

          if(mIvOpenDoors2 != null){
              if(mIvOpenDoors2.isChecked())return;
              setShowMenuFragment(BZ_OPEN_DOORS,mIvOpenDoors2);
              toggleButtomState(mIvOpenDoors2);
          }

          if(mIvOpenDoors3 != null){
              if(mIvOpenDoors3.isChecked())return;
              setShowMenuFragment(ZH_OPEN_DOORS,mIvOpenDoors3);
              toggleButtomState(mIvOpenDoors3);
          }


      } if (menuType == ZH_CABINET_COLOR) {
        if(mIvCabinetColor != null){
          if(mIvCabinetColor.isChecked())return;
        setShowMenuFragment(ZH_CABINET_COLOR,mIvCabinetColor);
              toggleButtomState(mIvCabinetColor);
        }
      } if(menuType == BZ_COM_MODULE){
        if(mIvModule != null){
          if(mIvModule.isChecked())return;
            setShowMenuFragment(BZ_COM_MODULE, mIvModule);
            toggleButtomState(mIvModule);

        }
      } else if(menuType == BZ_GROUP_MODULE){
      if(mIvGroupModule != null){
        if(mIvGroupModule.isChecked())return;
          setShowMenuFragment(BZ_GROUP_MODULE, mIvGroupModule);
          toggleButtomState(mIvGroupModule);

      }
    }else if(menuType == BZ_GROUP_BOARD){
      if(mIvGroupBoard != null){
        if(mIvGroupBoard.isChecked())return;
          setShowMenuFragment(BZ_GROUP_BOARD, mIvGroupBoard);
          toggleButtomState(mIvGroupBoard);

      }
    }else if(menuType == IN_CABINET_THINGS){  //柜子内部物品

      if(mTvCabinetInnerThings != null){
        if(mTvCabinetInnerThings.isChecked())return;
          setShowMenuFragment(IN_CABINET_THINGS, mTvCabinetInnerThings);
          toggleButtomState(mTvCabinetInnerThings);

      }
    } else if(menuType == ZH_COM_MODULE){
          if(mIvModuleZH != null){
              if(mIvModuleZH.isChecked())return;
              setShowMenuFragment(ZH_COM_MODULE, mIvModuleZH);
              toggleButtomState(mIvModuleZH);

          }
      }


  }

  @Override
  public void closeMenu(int menuType) {
    toggleButtomState(null);

  }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onMTvClearThingsClicked_aroundBody0(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        // The JoinPoint argument is not read; each body just calls the handler of the same name
        // with the given view.
        target.onMTvClearThingsClicked(view);
    }
    static final void onMTvEnvironmentThings_aroundBody2(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMTvEnvironmentThings(view);
    }
    static final void onMTvAddThingsClicked_aroundBody4(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMTvAddThingsClicked(view);
    }
    static final void onMIvCabinetColorClicked_aroundBody6(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCabinetColorClicked(view);
    }
    static final void onMIvModuleClicked_aroundBody8(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvModuleClicked(view);
    }
    static final void onMIvModuleClicked2_aroundBody10(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvModuleClicked2(view);
    }
    static final void onMIvGroupModuleClicked_aroundBody12(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvGroupModuleClicked(view);
    }
    static final void onMIvGroupBoardClicked_aroundBody14(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvGroupBoardClicked(view);
    }
    static final void onMIvInnerGoodsClicked_aroundBody16(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvInnerGoodsClicked(view);
    }
    static final void onMIvMoveDoorsClicked_aroundBody18(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvMoveDoorsClicked(view);
    }
    static final void onMIvOpenDoorsClicked2_aroundBody20(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvOpenDoorsClicked2(view);
    }
    static final void onMIvOpenDoorsClicked3_aroundBody22(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMIvOpenDoorsClicked3(view);
    }
    static final void onMTvCompleteClicked_aroundBody24(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.onMTvCompleteClicked(view);
    }
    static final void mTvNextStepClick_aroundBody26(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.mTvNextStepClick(view);
    }
    static final void mTvLastStepClick_aroundBody28(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        target.mTvLastStepClick(view);
    }
    static final void onMIvOpenClicked_aroundBody30(BaseRightNavigationFragment target, View view, JoinPoint joinPoint) {
        // Same pattern for the open button; the index in each method name grows by two per
        // handler.
        target.onMIvOpenClicked(view);
    }
}
