/*
 * Holds the four navigation panels of a custom-room screen (left, right, bottom and top) and finds
 * them in a FragmentManager by their layout ids. It then routes open, close, menu and visibility
 * requests to whichever panel a direction tag selects. The constructor and reset both give each
 * panel it has found the shared request manager, data model, that panel's own listener and the
 * measure type through initilize, and register this object as the panel's callback. openAll and
 * closeAll also toggle the BZRequestManager lock. onStep passes the request manager's current
 * guide step to the right and top panels.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.support.v4.app.FragmentManager;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;

import java.util.Map;

public class OnNavigationMangerCallBackImpl implements OnNavigationMangerCallBack {

    /**
     * Each panel field is null when its fragment id was not found, and the dispatch methods skip a
     * null panel.
     */
    private OnNavigationCall<NavigationOperate.OnLeftNavigationListener> mLeftNavigation;
    private OnNavigationCall<NavigationOperate.OnRightNavigationListener> mRightNavigation;
    private OnNavigationCall<NavigationOperate.OnBotoomNavigationListener> mBottomNavigation;
    private OnNavigationCall<NavigationOperate.OnTopNavigationListener> mTopNavigation;

    /**
     * This is handed to every panel through initilize. openAll reads its zoom state from here and
     * onStep reads its guide step.
     */
    private OnRequestManager mOnRequestManager;
    /**
     * Only whether this is null matters here: when it is set, openAll unlocks the BZRequestManager
     * singleton and closeAll locks it.
     */
    private NavigationOperate.BaseBehavorListener baseBehavorListener;
    private BottomEditContract.OnBaseEditActionListener mActionListener;

    /**
     * Throws NullPointerException when dataModel is null, before any panel is looked up. Every
     * other argument may be null and is passed on as given. A panel whose fragment is not in the
     * layout is left null and is never initialised.
     */
    public OnNavigationMangerCallBackImpl(FragmentManager fragmentManager, OnCustomRoomModelListener dataModel, NavigationOperate.OnLeftNavigationListener
            leftNavigationListener,
                                          NavigationOperate.OnBotoomNavigationListener bottomListener, NavigationOperate.OnRightNavigationListener
            rightListener, NavigationOperate.OnTopNavigationListener topListener, NavigationOperate.BaseBehavorListener baseBehavorListener,
                                          BottomEditContract.OnBaseEditActionListener actionListener, String
                                                  measureType, OnRequestManager onRequestManager) {

        //必须不为null 的接口
        if (dataModel == null)
            throw new NullPointerException("OnCustomRoomModelListener : listener can not be null.");
        //左侧导航
        mLeftNavigation = (LeftNavigationFragment) fragmentManager.findFragmentById(R.id.left_navigation);

        // Casting null to LeftNavigationFragment succeeds, so a missing fragment reaches this null
        // check. A fragment of any other type would throw ClassCastException at the cast.
        if (mLeftNavigation != null){
            mLeftNavigation.initilize(onRequestManager, dataModel, leftNavigationListener, measureType);
            mLeftNavigation.setNavigationMangerCallBack(this);
        }


        //右侧导航
        if (mRightNavigation == null) {
            // While the constructor runs this field is still null, so this lookup always happens
            // on construction.
            mRightNavigation = (BaseRightNavigationFragment) fragmentManager.findFragmentById(R.id.right_navigation);
            if (mRightNavigation != null){
                mRightNavigation.initilize(onRequestManager, dataModel, rightListener, measureType);
                mRightNavigation.setNavigationMangerCallBack(this);
            }
        }

        //下方导航
        mBottomNavigation = (BottomNavigationFragment) fragmentManager.findFragmentById(R.id.bottom_navigation);
        if (mBottomNavigation != null){
            mBottomNavigation.initilize(onRequestManager, dataModel, bottomListener, measureType);
            mBottomNavigation.setNavigationMangerCallBack(this);
        }
        //右上角导航
        mTopNavigation = (OnNavigationCall<NavigationOperate.OnTopNavigationListener>) fragmentManager.findFragmentById(R.id.top_navigation);
        // The top panel is cast to the interface rather than to a concrete fragment class, so any
        // fragment that implements OnNavigationCall fits here. The generic argument is not checked
        // at runtime.
        if (mTopNavigation != null){
            mTopNavigation.initilize(onRequestManager, dataModel, topListener, measureType);
            mTopNavigation.setNavigationMangerCallBack(this);
        }
        // This is stored only so getmActionListener can return it; nothing in this class calls it.
        mActionListener = actionListener;

        this.baseBehavorListener = baseBehavorListener;
        mOnRequestManager = onRequestManager;
    }

    /**
     * Does the same wiring as the constructor, except that a panel already found is reused. Only
     * the fields that are still null are looked up again in the given FragmentManager. Every panel
     * that has been found is then re-initialised with the new listeners, data model and measure
     * type, and the three stored fields are overwritten. For example, if the left panel was
     * missing at construction but is attached now, this call finds it and initialises it.
     */
    public void reset(FragmentManager fragmentManager, OnCustomRoomModelListener dataModel, NavigationOperate.OnLeftNavigationListener
            leftNavigationListener,
                      NavigationOperate.OnBotoomNavigationListener bottomListener, NavigationOperate.OnRightNavigationListener
                              rightListener, NavigationOperate.OnTopNavigationListener topListener, NavigationOperate.BaseBehavorListener
                              baseBehavorListener,
                      BottomEditContract.OnBaseEditActionListener actionListener, String
                              measureType, OnRequestManager onRequestManager) {

        //必须不为null 的接口
        if (dataModel == null)
            throw new NullPointerException("OnCustomRoomModelListener : listener can not be null.");
        //左侧导航
        if (mLeftNavigation == null){
            mLeftNavigation = (LeftNavigationFragment) fragmentManager.findFragmentById(R.id.left_navigation);
        }

        // This also runs for a reused panel, so every reset replaces that panel's listener, data
        // model and measure type.
        if (mLeftNavigation != null){
            mLeftNavigation.initilize(onRequestManager, dataModel, leftNavigationListener, measureType);
            mLeftNavigation.setNavigationMangerCallBack(this);
        }


        //右侧导航
        if (mRightNavigation == null) {
            mRightNavigation = (BaseRightNavigationFragment) fragmentManager.findFragmentById(R.id.right_navigation);
        }
        if (mRightNavigation != null){
            mRightNavigation.initilize(onRequestManager, dataModel, rightListener, measureType);
            mRightNavigation.setNavigationMangerCallBack(this);
        }

        //下方导航
        if (mBottomNavigation == null){
            mBottomNavigation = (BottomNavigationFragment) fragmentManager.findFragmentById(R.id.bottom_navigation);
        }
        if (mBottomNavigation != null){
            mBottomNavigation.initilize(onRequestManager, dataModel, bottomListener, measureType);
            mBottomNavigation.setNavigationMangerCallBack(this);
        }
        //右上角导航
        if (mTopNavigation == null){
            mTopNavigation = (OnNavigationCall<NavigationOperate.OnTopNavigationListener>) fragmentManager.findFragmentById(R.id.top_navigation);
        }
        if (mTopNavigation != null){
            mTopNavigation.initilize(onRequestManager, dataModel, topListener, measureType);
            mTopNavigation.setNavigationMangerCallBack(this);
        }
        mActionListener = actionListener;

        this.baseBehavorListener = baseBehavorListener;
        mOnRequestManager = onRequestManager;
    }


    @Override
    public void openAll() {
        // This whole step is skipped when no request manager was supplied. Focus is cleared when
        // the manager is preparing to zoom, and also in any state other than none, even if it is
        // not preparing to zoom.
        if (mOnRequestManager != null && (mOnRequestManager.isZoomPrepare() || !mOnRequestManager.isNone())) {//当前还是预备放大，或者 是处于放大状态时，要还原一下应该导航的焦点
            mOnRequestManager.clearFocus();
        }
        // The unlock happens before any panel opens. closeAll likewise sets the lock before
        // closing the panels, so in both directions the lock changes ahead of the panel
        // animations.
        if (baseBehavorListener != null){
            BZRequestManager.getInstance().setLock(false);
        }
        // Panels open in the order right, bottom, left, top, and closeAll closes them in the same
        // order.
        if (mRightNavigation != null)
            mRightNavigation.open();
        if (mBottomNavigation != null)
            mBottomNavigation.open();
        if (mLeftNavigation != null)
            mLeftNavigation.open();
        if (mTopNavigation != null)
            mTopNavigation.open();
    }

    @Override
    public void closeAll() {
        if (baseBehavorListener != null){
            BZRequestManager.getInstance().setLock(true);
        }
        if (mRightNavigation != null)
            mRightNavigation.close();
        if (mBottomNavigation != null)
            mBottomNavigation.close();
        if (mLeftNavigation != null)
            mLeftNavigation.close();
        if (mTopNavigation != null)
            mTopNavigation.close();
    }

    /**
     * tag must be one of the DIRECTION_ values, 0 to 3; any other value, or a null panel, makes
     * the call do nothing. closeNavigation, openNavigationMenu, closeNavigationMenu and onGoneView
     * choose their panel the same way.
     */
    @Override
    public void openNavigation(int tag) {
        if (tag == OnNavigationCall.DIRECTION_LEFT) {
            if (mLeftNavigation != null)
                mLeftNavigation.open();
        } else if (tag == OnNavigationCall.DIRECTION_RIGHT) {
            if (mRightNavigation != null)
                mRightNavigation.open();
        } else if (tag == OnNavigationCall.DIRECTION_BOTTOM) {
            if (mBottomNavigation != null)
                mBottomNavigation.open();
        } else if (tag == OnNavigationCall.DIRECTION_TOP) {
            if (mTopNavigation != null)
                mTopNavigation.open();
        }
    }

    @Override
    public void closeNavigation(int tag) {
        if (tag == OnNavigationCall.DIRECTION_LEFT) {
            if (mLeftNavigation != null)
                mLeftNavigation.close();
        } else if (tag == OnNavigationCall.DIRECTION_RIGHT) {
            if (mRightNavigation != null)
                mRightNavigation.close();
        } else if (tag == OnNavigationCall.DIRECTION_BOTTOM) {
            if (mBottomNavigation != null)
                mBottomNavigation.close();
        } else if (tag == OnNavigationCall.DIRECTION_TOP) {
            if (mTopNavigation != null)
                mTopNavigation.close();
        }
    }

    /**
     * menu reaches the chosen panel as the tag argument of its openMenu.
     */
    @Override
    public void openNavigationMenu(int tag, int menu, Map<String, Object> entity) {

        if (tag == OnNavigationCall.DIRECTION_LEFT) {
            if (mLeftNavigation != null)
                mLeftNavigation.openMenu(menu, entity);
        } else if (tag == OnNavigationCall.DIRECTION_RIGHT) {
            if (mRightNavigation != null)
                mRightNavigation.openMenu(menu, entity);
        } else if (tag == OnNavigationCall.DIRECTION_BOTTOM) {
            if (mBottomNavigation != null)
                mBottomNavigation.openMenu(menu, entity);
        } else if (tag == OnNavigationCall.DIRECTION_TOP) {
            if (mTopNavigation != null)
                mTopNavigation.openMenu(menu, entity);
        }
    }

    @Override
    public void closeNavigationMenu(int tag, int menu) {
        if (tag == OnNavigationCall.DIRECTION_LEFT) {
            if (mLeftNavigation != null)
                mLeftNavigation.closeMenu(menu);
        } else if (tag == OnNavigationCall.DIRECTION_RIGHT) {
            if (mRightNavigation != null)
                mRightNavigation.closeMenu(menu);
        } else if (tag == OnNavigationCall.DIRECTION_BOTTOM) {
            if (mBottomNavigation != null)
                mBottomNavigation.closeMenu(menu);
        } else if (tag == OnNavigationCall.DIRECTION_TOP) {
            if (mTopNavigation != null)
                mTopNavigation.closeMenu(menu);
        }
    }

    @Override
    public void onVisibleView(int tag, int... resId) {

    }

    /**
     * The resId array is passed on as it is, so an empty array still reaches the panel.
     */
    @Override
    public void onGoneView(int tag, int... resId) {
        if (tag == OnNavigationCall.DIRECTION_LEFT) {
            if (mLeftNavigation != null)
                mLeftNavigation.onGoneView(resId);
        } else if (tag == OnNavigationCall.DIRECTION_RIGHT) {
            if (mRightNavigation != null)
                mRightNavigation.onGoneView(resId);
        } else if (tag == OnNavigationCall.DIRECTION_BOTTOM) {
            if (mBottomNavigation != null)
                mBottomNavigation.onGoneView(resId);
        } else if (tag == OnNavigationCall.DIRECTION_TOP) {
            if (mTopNavigation != null)
                mTopNavigation.onGoneView(resId);
        }
    }

    /**
     * mOnRequestManager and both the right and top panels must be non-null here, because none of
     * them is checked in this method. A step other than FIRST, SECOND or THIRD does nothing.
     */
    @Override
    public void onStep() {
        int step = mOnRequestManager.getStep();
        switch (step) {
            // For each step the right panel is updated before the top panel.
            case OnRequestManager.FIRST:
                mRightNavigation.onFirstStep();
                mTopNavigation.onFirstStep();
                break;
            case OnRequestManager.SECOND:
                mRightNavigation.onSecondStep();
                mTopNavigation.onSecondStep();
                break;

            case OnRequestManager.THIRD:
                mRightNavigation.onThirdStep();
                mTopNavigation.onThirdStep();
                break;
        }
    }

    /**
     * Returns the action listener from the most recent constructor or reset call, which may be
     * null.
     */
    public BottomEditContract.OnBaseEditActionListener getmActionListener() {
        return mActionListener;
    }
}
