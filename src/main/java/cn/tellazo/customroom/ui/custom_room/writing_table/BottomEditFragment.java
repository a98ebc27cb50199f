/*
 * Drives the bottom edit panels of the writing-table customization screen and carries out the
 * cabinet edits those panels trigger. Each panel is hidden by sliding it down by the measured
 * fragment height and shown by animating translationY back to zero. The caller opens a panel by
 * passing in the callback it should drive; that callback is kept in a field and invoked from the
 * click handlers. Opening the move-cabinet or height panel closes the navigation through
 * mOnNavigationMangerCallBack.closeAll, and closing a panel calls openAll. A cabinet swap runs a
 * fixed chain: check heights, swap scheme data and list order, reposition doors and side panels,
 * then rebuild every cover panel through operationGB, whose genGaiBanData calls share the running
 * gbLeft and gbWidth.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import org.aspectj.lang.JoinPoint;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.BottomView_MoveCabinet3;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.ProductOperationUtils;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZHGood;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.ICustomLayoutModelDataManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.widget.plus_minus.OnPlusOrMinusListener;
import cn.tellazo.customroom.widget.plus_minus.PlusAndMinusView;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Besides the views bound here with Butter Knife, it uses fields it inherits from
 * BaseBottomEditFragment, such as mIvCloseLine, mRoomModelListener, mActonListener and
 * mOnNavigationMangerCallBack.
 */
public class BottomEditFragment extends BaseBottomEditFragment {


    @BindView(R2.id.iv_close_move_cabinet)
    ImageView mIvCloseMoveCabinet;

    @BindView(R2.id.iv_close_up_down)
    ImageView mIvCloseUpDown;
    @BindView(R2.id.ll_component_module)
    LinearLayout mLlEditComponentModule;

    @BindView(R2.id.ll_door_module)
    LinearLayout mLlDoorModule;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.ll_door_handle)
    LinearLayout mLlDoorHandle;

    /**
     * Door edit callback, bound by openDoorEditModule(listener). The door buttons and
     * onPlus/onMinus call it without a null check, so they may only fire after that method has
     * run.
     */
    private OnDoorCallBack.OnEditListener mOnDoorEditManager;

    /**
     * Component callback from openEditComponentModule. It is kept even while the panel is hidden,
     * and it is checked for null before each use in onViewComponentClicked.
     */
    private OnOperatorCallBack mOnOperatorCallBack;

    /**
     * Height of the fragment's root view, measured on first layout. Every panel uses it as the
     * offset that hides it, and it stays 0 until that layout happens.
     */
    private int mHeight;


    @BindView(R2.id.iv_left)
    ImageView mIvLeft;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;
    @BindView(R2.id.ll_move_cabinet)
    FrameLayout mLlMoveCabinet;
    @BindView(R2.id.ll_move_cabinet_parent)
    LinearLayout mLlMoveCabinetParent;
    @BindView(R2.id.ll_b_update)
    LinearLayout mLlBUpdown;
    /**
     * Handle-direction callback from openDoorHandleEditModule. It receives the chosen direction
     * only when the confirm button is tapped.
     */
    private OnDoorCallBack.OnDirectionListener mOnDoorDirectionManager;
    // 1 为左，0 为右
    private int direction = 1;
    /**
     * Looked up in onViewCreated. Its plus/minus actions and its enabled checks all go through
     * mOnPlusOrMinusListener.
     */
    private PlusAndMinusView mPlusAndMinusView;

    /**
     * Bridges the plus/minus view to whichever door manager is currently bound. The can-checks
     * answer false while none is bound, and each call reads the field afresh, so swapping managers
     * needs no new listener.
     */
    private OnPlusOrMinusListener mOnPlusOrMinusListener = new OnPlusOrMinusListener() {
        @Override
        public void onPlus() {
            mOnDoorEditManager.onPlus();
        }

        @Override
        public void onMinus() {
            mOnDoorEditManager.onMinus();
        }

        @Override
        public boolean canPlus() {
            return mOnDoorEditManager != null && mOnDoorEditManager.canPlus();
        }

        @Override
        public boolean canMinus() {
            return mOnDoorEditManager != null && mOnDoorEditManager.canMinus();
        }
    };


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlusAndMinusView = (PlusAndMinusView) findViewById(R.id.plus_minus);
        mPlusAndMinusView.setOnPlusOrMinusListener(mOnPlusOrMinusListener);
        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        // Deferred to the first global layout because the root's height is 0 before measuring.
        // Every panel is then pushed down by that height, so all of them start off-screen.
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = view.getHeight();
                mLlEditComponentModule.setTranslationY(mHeight);
                mLlDoorModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlDoorHandle.setTranslationY(mHeight);
                mIvCloseUpDown.setTranslationY(mHeight);
                mIvCloseMoveCabinet.setTranslationY(mHeight);
                mLlMoveCabinet.setTranslationY(mHeight);
                mLlMoveCabinetParent.setTranslationY(mHeight);
                // Removing the listener makes the push happen once. removeOnGlobalLayoutListener
                // exists from API 16 (Jelly Bean); older systems need the deprecated
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            }
        });


    }

    /**
     * 绑定物品点管理器
     */
    public void bindGoodsManager(OnOutsideGoodsManager mOnOutsideGoodsManager, OnInCabinetGoodsManager mOnInCabinetGoodsManager) {
        // Both managers are required, and each null check throws NullPointerException before
        // anything is stored, so a failed call keeps the managers set earlier. upDown later hands
        // both to the height controls.
        if (mOnOutsideGoodsManager == null) {
            throw new NullPointerException("柜外物品管理器不能为空");
        }
        if (mOnInCabinetGoodsManager == null) {
            throw new NullPointerException("柜内物品管理器不能为空");
        }
        this.mOnInCabinetGoodsManager = mOnInCabinetGoodsManager;
        this.mOnOutsideGoodsManager = mOnOutsideGoodsManager;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_writing_table_fragment_bottom_edit;
    }

    /**
     * This overload does nothing here; within this class, moving cabinets goes through
     * openMoveCabinet(ViewGroup, ViewGroup, ViewGroup).
     */
    @Override
    public void openMoveCabinet(Map map) {
    }

    @Override
    public void openMoveCabinet() {
    }

    @Override
    public void showSizeClickView(View view) {
    }

    /**
     * Shifts the height and move panels sideways by moveBoardOffset. The size-line button also
     * takes moveCabinetOffset plus 21 design units scaled by AutoUtils to the screen width, so
     * offsets 100 and 40 put it at 140 plus that scaled 21.
     */
    public void setMoveBoardOffSet(int moveBoardOffset, int moveCabinetOffset) {
        mLlBUpdownParent.setTranslationX(moveBoardOffset);
        mLlMoveCabinetParent.setTranslationX(moveBoardOffset);

        mIvCloseLine.setTranslationX(moveBoardOffset + moveCabinetOffset + AutoUtils.getPercentWidthSize(21));
    }


    @Override
    public void openSizeLine() {
        // With no argument the size line is shown.
        openSizeLine(true);
    }

    @Override
    public boolean openEditModule(View view) {
        // Always reports false; this fragment opens no generic edit module from a view.
        return false;
    }

    public void openSizeLine(boolean show) {
        // Shown at translationY 0 and hidden at mHeight. Unlike the other panels, it uses the
        // shared default duration rather than 125 ms.
        mIvCloseLine.animate().translationY(show ? 0 : mHeight).setDuration(Constant.DEFAULT_ANIM_DURATION).start();
    }

    @OnClick(R2.id.iv_close_line)
    public void onMIvCloseLineClicked() {
        openSizeLine(false);
        mActonListener.onCloseLine();
        mOnNavigationMangerCallBack.openAll();
    }

    /**
     * Both private slide helpers animate their panel over 125 ms. The public overloads below bind
     * a callback first and then call them.
     */
    private void openDoorEditModule(boolean show) {
        mLlDoorModule.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
    }

    private void openDoorHandleEditModule(boolean show) {
        mLlDoorHandle.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
    }

    /**
     * The manager is stored before the slide, so taps made during the animation already reach it.
     * invalidate then redraws the plus/minus view with the new manager behind its checks.
     */
    public void openDoorEditModule(OnDoorCallBack.OnEditListener mDoorEditManager) {
        this.mOnDoorEditManager = mDoorEditManager;
        openDoorEditModule(true);
        mPlusAndMinusView.invalidate();
    }

    /**
     * Each opening resets the selection to left, so direction is 1 until the user taps right.
     */
    public void openDoorHandleEditModule(OnDoorCallBack.OnDirectionListener mOnDoorDirectionManager) {
        this.mOnDoorDirectionManager = mOnDoorDirectionManager;
        openDoorHandleEditModule(true);
        resetDoorDirection(R.id.iv_left);
    }

    private void resetDoorDirection(int res) {
        // Only iv_left gives direction 1 and the selected left icon. Any other id, such as
        // iv_right, selects the right icon and sets 0, which matches the field's rule of 1 for
        // left and 0 for right.
        mIvLeft.setImageResource(R.id.iv_left == res ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        mIvRight.setImageResource(R.id.iv_right == res ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        direction = R.id.iv_left == res ? 1 : 0;
    }

    /**
     * 门的编辑
     *
     * @param view
     */
    @OnClick({R2.id.iv_door_up, R2.id.iv_door_down, R2.id.iv_door_delete, R2.id.iv_door_close_edit_module})
    public void onViewDoorClicked(View view) {
        // Up and down keep the panel open and redraw the plus/minus view, so it reflects the
        // manager's current canPlus and canMinus after the door moves.
        int id = view.getId();
        if (id == R.id.iv_door_up) {
            mOnDoorEditManager.onUp();
            mPlusAndMinusView.invalidate();
        } else if (id == R.id.iv_door_down) {
            mOnDoorEditManager.onDown();
            mPlusAndMinusView.invalidate();
        } else if (id == R.id.iv_door_delete) {
            // Delete hides the panel before calling onDelete, while close calls onColse first.
            // Both then reopen the navigation.
            openDoorEditModule(false);
            mOnDoorEditManager.onDelete();

            mOnNavigationMangerCallBack.openAll();
        } else if (id == R.id.iv_door_close_edit_module) {
            mOnDoorEditManager.onColse();
            openDoorEditModule(false);
            mOnNavigationMangerCallBack.openAll();
        }
    }


    /**
     * 左指右指的操作
     *
     * @param view
     */
    @onSingleClick(0L)
    @OnClick({R2.id.iv_left, R2.id.iv_right, R2.id.tv_affirm})
    public void onDoorModuleViewClicked(View view) {
        // Left and right taps only change the local selection. Nothing reaches the direction
        // manager until tv_affirm sends the stored value, after which the panel hides.
        int id = view.getId();
        if (id == R.id.tv_affirm) {
            mOnDoorDirectionManager.direction(direction);
            mOnNavigationMangerCallBack.openAll();
            openDoorHandleEditModule(false);
        } else {
            resetDoorDirection(id);
        }
    }

    @onSingleClick
    @OnClick({R2.id.iv_close_move_cabinet})
    public void onMIvCloseMoveCabinetClicked() {
        // Closing hides the panel, tells the action listener, restores the navigation and clears
        // focus with FOCUS_NONE, in that order.
        openMoveView(false);
        mActonListener.onCloseOperatorCabinet();
        mOnNavigationMangerCallBack.openAll();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_NONE);
    }


    /**
     * 展开组件编辑模块
     */
    @Override
    public void openEditComponentModule(boolean show, OnOperatorCallBack mOnOperatorCallBack) {
        // The callback is stored even when hiding, so later clicks still reach it. Button
        // visibility is refreshed only on a show with a non-null callback, and up and down share
        // canVerticalMove, so they appear or vanish together.
        this.mOnOperatorCallBack = mOnOperatorCallBack;
        mLlEditComponentModule.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
        if (show && mOnOperatorCallBack != null) {
            mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
            mIvUp.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
            mIvDown.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 隐藏门体编辑中的上移、下移和删除按钮
     */
    public void setXGG() {
        // No code in this class shows these three buttons again, so after this call the door panel
        // offers only plus/minus and close.
        mLlDoorModule.findViewById(R.id.iv_door_up).setVisibility(View.GONE);
        mLlDoorModule.findViewById(R.id.iv_door_down).setVisibility(View.GONE);
        mLlDoorModule.findViewById(R.id.iv_door_delete).setVisibility(View.GONE);
    }

    @OnClick({R2.id.iv_delete, R2.id.iv_up, R2.id.iv_down, R2.id.iv_close_edit_module})
    public void onViewComponentClicked(View view) {
        int id = view.getId();
        // Delete and close hide the panel and reopen the navigation even without a callback. Up
        // and down leave it open, so several moves can be made in a row.
        if (id == R.id.iv_delete) {
            if (assertCallIsNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.delete();
            }
            openEditComponentModule(false, mOnOperatorCallBack);
            mOnNavigationMangerCallBack.openAll();
        } else if (id == R.id.iv_up) {
            if (assertCallIsNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.toUp();

            }
        } else if (id == R.id.iv_down) {
            if (assertCallIsNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.toDown();
            }
        } else if (id == R.id.iv_close_edit_module) {
            if (assertCallIsNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.close();
            }
            openEditComponentModule(false, mOnOperatorCallBack);
            mOnNavigationMangerCallBack.openAll();
        }
    }

    /**
     * Answers from the stored mOnOperatorCallBack field. Every caller passes that same field, so
     * the result equals a null check of the argument.
     */
    private boolean assertCallIsNull(OnOperatorCallBack onOperatorCallBack) {
        return mOnOperatorCallBack != null;
    }

    /**
     * The strip, its container and its close button slide together over 125 ms so they stay
     * aligned.
     */
    public void openMoveView(boolean show) {
        mLlMovecabinetParent.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
        mLlMoveCabinet.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
        mIvCloseMoveCabinet.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
    }

    /**
     * 打开移柜
     */
    public void openMoveCabinet(ViewGroup goodsViewGroup, ViewGroup moveGroup, ViewGroup doorGroup) {

        // The three lists come from the room model. ncbList and wcbList are captured here and
        // reused for every move made while the panel stays open.
        List<CustomRoomLayout> layoutList = mRoomModelListener.getCustomLViewList();
        List<View> ncbList = mRoomModelListener.getNcbViewList();
        List<View> wcbList = mRoomModelListener.getWcbViewList();
        // With a single cabinet, the move strip is sized to that cabinet's on-screen width; with
        // several cabinets it keeps its layout width.
        boolean isOne = layoutList.size() == 1;
        if (isOne) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLlMoveCabinet.getLayoutParams();
            marginLayoutParams.width = layoutList.get(0).getWidth();
            mLlMoveCabinet.setLayoutParams(marginLayoutParams);
        }
        // Called for each arrow tap with the cabinet index and a signed offset, to. A cabinet for
        // which getDeskDirectionHasZZ holds has its desk flipped instead of being swapped.
        BottomView_MoveCabinet3.addMoveCabinetViews(mLlMovecabinet, moveGroup, layoutList, (index, to, mLayout, mViews, changdu, position) -> {

            if (CustomViewUtil.getDeskDirectionHasZZ(mLayout.get(index))) {
                View deskView = CustomViewUtil.getDeskView(mLayout.get(index));
                if (deskView != null) {
                    // The desk counts as at the left when its left edge lies strictly between -25
                    // and 25 px. A left of 10 gives true and flips with toLeft set; a left of 300
                    // gives false.
                    boolean result = (deskView.getLeft() <= -25 || deskView.getLeft() >= 25) ? false : true;
                    moveDeskDirection((CustomRoomLayout) mLayout.get(index), result, mViews.get(index));
                }
            } else {
                Logger.e("addMoveCabinetViews", index + "\t" + to + "\t" + mLayout.size() + "\t" + mViews.size() + "\t" + ncbList.size() + "\t" + wcbList.size());

                // Any other cabinet swaps with the neighbour at index + to.
                onCabinetMove(goodsViewGroup, index, to, mLayout, mViews, changdu, position, ncbList, wcbList, doorGroup, moveGroup);//行走柜移动
            }


        });

        // Showing the panel hides the navigation; onMIvCloseMoveCabinetClicked reverses both.
        openMoveView(true);
        mOnNavigationMangerCallBack.closeAll();

    }


    /**
     * 交换两个相邻柜体的位置及数据
     */
    private void onCabinetMove(ViewGroup goodsViewGroup, int from, int to, List<? extends ViewGroup> layouts, List<BottomView_MoveCabinet3> cabinetViews, List<int[]> piont, int[] position, List<View> ncbViews, List<View> wcbViews, ViewGroup doorGroup, ViewGroup moveGroup) {

        // from and from + to must be adjacent cabinets, because the pair is later read as index
        // and index + 1.
        ViewGroup layoutFrom = layouts.get(from);
        ViewGroup layoutTo = layouts.get(from + to);
        // Cabinets of different heights are never swapped. The toast appears before anything has
        // been changed.
        if (((ActionHolder) layoutFrom).getAction().getHeightMm() != ((ActionHolder) layoutTo).getAction().getHeightMm()) {
            DkToastUtil.toToast("交换的柜体高度必须一致！");
            return;
        }
        // Runs before any data moves, so it still sees the target cabinet at from + to.
        checkTargetCustomLayoutHasDesk(from, to, layouts, cabinetViews);//检测目标柜体是否有转椅书桌，有则调整朝向

        ViewGroup parent = (ViewGroup) layoutFrom.getParent();
        parent.indexOfChild(layoutFrom);
        parent.indexOfChild(layoutTo);

        // index is the left cabinet of the pair. For example, from 3 with to -1 gives 2, so the
        // swap touches cabinets 2 and 3.
        int index = Math.min(from, to + from);


        /**
         * 交换自定义柜数据
         */

        CustomRoomLayout mLayoutFrom = (CustomRoomLayout) layouts.get(index);
        // These are the left and right cabinets by position, while layoutFrom and layoutTo are the
        // moved cabinet and its target. schemesFrom and schemesTo below follow the positional
        // pair.
        CustomRoomLayout mLayoutTo = (CustomRoomLayout) layouts.get(index + 1);


        SchemeSchemesBean schemesFrom = mLayoutFrom.getAction().getData();
        SchemeSchemesBean schemesTo = mLayoutTo.getAction().getData();
        SchemesBean allSchemes = ((CustomLayoutF) parent).getAction().getData();

        // Data is rewritten before the list swap, so changeCustomLayout still reads the cabinets
        // in their old order.
        changeCustomLayout(ncbViews, (CustomRoomLayout) layoutFrom, (CustomRoomLayout) layoutTo, schemesFrom, schemesTo, allSchemes);
        //交换位置
        Collections.swap(layouts, from, from + to);

        // Re-applies each cabinet's layout params from the m_left values just rewritten.
        CustomRoomViewUtils2.setViewLps2(mLayoutFrom, schemesFrom);
        CustomRoomViewUtils2.setViewLps2(mLayoutTo, schemesTo);

        /**
         * 将柜体放最前
         */
        for (int i = 0; i < layouts.size(); i++) {
            // Bringing each cabinet forward in list order lifts all of them above the parent's
            // other children, with the last cabinet drawn on top.
            layouts.get(i).bringToFront();
        }
        // Doors, the inner panel between the pair and the outer panels follow the new positions.
        // changeNcbViewAndData reads the data list that changeCustomLayout already swapped, so
        // these steps must stay in this order.
        changeDoorView(doorGroup, mLayoutFrom, mLayoutTo);
        changeNcbViewAndData(from, to, ncbViews, allSchemes);

        resetCeBanData(from, from + to, layouts, wcbViews, ncbViews, allSchemes);
        /**
         * 重新排列移柜视图
         */
        BottomView_MoveCabinet3.changeMoveViewOrder(layouts, cabinetViews);

        // Both cabinets' backgrounds are refreshed after their positions change.
        mLayoutFrom.getLinkBg();
        mLayoutFrom.setBg();

        mLayoutTo.getLinkBg();
        mLayoutTo.setBg();

        // Cover panels are rebuilt from scratch for the new order, because neighbouring heights
        // along the row may now pair differently.
        operationGB(goodsViewGroup, mRoomModelListener.getDataModel().getScheme_g_products(), (List) mRoomModelListener.getGbViewList(), (List<CustomRoomLayout>) layouts, mRoomModelListener.getWcbViewList(), mRoomModelListener.getNcbViewList());
    }

    /**
     * 移动的时候需要重新规划狭长板 为综合柜 如果移动方向变了
     *
     * @param from
     * @param to
     * @param layouts
     * @param viewList
     * @param viewList1
     * @param schemesBean
     */
    private void resetCeBanData(int from, int to, List<? extends ViewGroup> layouts, List<View> viewList, List<View> viewList1, SchemesBean schemesBean) {

        // Reads the first and last cabinets after the swap. viewList holds the outer panels (index
        // 0 on the left, the last one on the right) and viewList1 the inner panels between
        // cabinets, as onCabinetMove passes wcbViews and then ncbViews.
        SchemeSchemesBean schemes = ((CustomRoomLayout) layouts.get(0)).getAction().getData();
        SchemeSchemesBean schemesBeansLast = ((CustomRoomLayout) layouts.get(layouts.size() - 1)).getAction().getData();

        View leftView = viewList.get(0);

        View rightView = viewList.get(viewList.size() - 1);

        SchemeProductsBean leftBean = (SchemeProductsBean) ((ActionHolder) viewList.get(0)).getAction().getData();
        SchemeProductsBean rightBean = (SchemeProductsBean) ((ActionHolder) viewList.get(viewList.size() - 1)).getAction().getData();

        // There are three cases by the scheme type SJSC: the first cabinet, else the last one,
        // else neither. The outer panel beside an SJSC cabinet becomes the 25 mm component outer
        // panel, and the other outer panel goes back to the 16 mm one.
        if ("SJSC".equals(schemes.getScheme_b_type())) {

            /**
             * 左侧狭长板
             */
            if (!"综合柜组件外侧板".equals(leftBean.getProduct_name())) {

                // Widening the left outer panel from 16 to 25 mm pushes everything to its right by
                // 9 mm, and resetOtherViewLeft applies that shift.
                changeWcbType(leftView, "综合柜组件外侧板");

                resetOtherViewLeft(layouts, viewList, viewList1, "综合柜组件外侧板");
            }
            if ("综合柜组件外侧板".equals(rightBean.getProduct_name())) {

                // The right outer panel is last in the row, so narrowing it moves nothing else.
                changeWcbType(rightView, "综合柜外侧板");
            }
            // The inner panel right of the SJSC cabinet becomes the component joining panel if it
            // is still the plain inner panel.
            View xlcb = viewList1.get(0);
            if ("综合柜内侧板".equals(((ActionHolder) xlcb).getAction().getProductName())) {
                changeXJCB(xlcb, "综合柜组件衔接侧板");
            }
        } else
            /**
             * 右侧狭长板
             */
            if ("SJSC".equals(schemesBeansLast.getScheme_b_type())) {
                if (!"综合柜组件外侧板".equals(rightBean.getProduct_name())) {

                    changeWcbType(rightView, "综合柜组件外侧板");

                }
                // Narrowing the left outer panel back to 16 mm pulls every other part left by 9
                // mm.
                if ("综合柜组件外侧板".equals(leftBean.getProduct_name())) {

                    changeWcbType(leftView, "综合柜外侧板");
                    resetOtherViewLeft(layouts, viewList, viewList1, "综合柜外侧板");
                }
            } else
            /**
             * 中间狹長板
             */
            {

                // When neither end is SJSC, both outer panels return to 16 mm, and the left one
                // brings a 9 mm shift with it.
                if ("综合柜组件外侧板".equals(leftBean.getProduct_name())) {

                    changeWcbType(leftView, "综合柜外侧板");
                    resetOtherViewLeft(layouts, viewList, viewList1, "综合柜外侧板");
                }

                if ("综合柜组件外侧板".equals(rightBean.getProduct_name())) {

                    changeWcbType(rightView, "综合柜外侧板");
                }


                // Inner panel i sits right of cabinet i. An SJSC cabinet turns the panels on both
                // its sides into joining panels, while any other cabinet sets its right panel to
                // the plain inner panel. Later cabinets overwrite earlier ones: with cabinets 0 to
                // 3, three inner panels and SJSC at 2, panel 1 is set plain and then joining,
                // panel 2 ends joining and panel 0 plain.
                for (int i = 0; i < layouts.size(); i++) {
                    if (((CustomRoomLayout) layouts.get(i)).getAction().getData().getScheme_b_type().equals("SJSC")) {
                        changeXJCB(viewList1.get(i - 1), "综合柜组件衔接侧板");
                        changeXJCB(viewList1.get(i), "综合柜组件衔接侧板");
                    } else if (i < viewList1.size()) {
                        changeXJCB(viewList1.get(i), "综合柜内侧板");
                    }
                }
            }
    }

    /**
     * 小靠背 切换
     *
     * @param view
     * @param type
     */
    private void changeXJCB(View view, String type) {
        // Rewrites only the name and the product number. The number is derived again from the
        // bean's own height, width and color, so size and position stay as they were; an unknown
        // type just logs.
        SchemeProductsBean bean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
        switch (type) {
            case "综合柜组件衔接侧板":
                bean.setProduct_name("综合柜组件衔接侧板");

                bean.setProduct_no(ProductOperationUtils.produceZHG_XJCBProduct_no(bean.getS_height_mm(), bean.getS_width_mm(), bean.getColor_no()));
                break;
            case "综合柜内侧板":
                bean.setProduct_name("综合柜内侧板");
                bean.setProduct_no(ProductOperationUtils.produceProduct_No(bean.getS_height_mm(), bean.getS_width_mm(), bean.getColor_no()));
                break;
            default:
                Logger.e("connot be define xjcb type");
        }
    }

    /**
     * 根据设置 即最左或最右 的综合柜侧板属性 改变其他的侧板的位置
     *
     * @param layouts
     * @param viewList
     * @param viewList1
     * @param type
     */
    private void resetOtherViewLeft(List<? extends ViewGroup> layouts, List<View> viewList, List<View> viewList1, String type) {
        // Applies a 9 mm shift: +9 for the component outer panel and -9 for the plain one, which
        // is the 25 - 16 mm width difference set in changeWcbType.
        SchemeProductsBean bean = null;
        View view = null;
        switch (type) {
            case "综合柜组件外侧板":
                for (ViewGroup layout : layouts) {
                    SchemeSchemesBean schemes = (SchemeSchemesBean) ((ActionHolder) layout).getAction().getData();
                    schemes.setM_left_mm(schemes.getM_left_mm() + 9);
                    FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    // Cabinet m_left is stored in mm and converted with getPxI3 for the margin,
                    // and the backgrounds are redrawn after the move.
                    lps.leftMargin = CustomRoomViewUtils2.getPxI3(schemes.getM_left_mm(), 1);
                    layout.setLayoutParams(lps);
                    ((CustomRoomLayout) layout).getLinkBg();
                    ((CustomRoomLayout) layout).setBg();
                }
                for (View viewNcb : viewList1) {
                    SchemeProductsBean bean1 = (SchemeProductsBean) ((ActionHolder) viewNcb).getAction().getData();
                    bean1.setM_left_mm(bean1.getM_left_mm() + 9);
                    CustomRoomViewUtils2.setNcbLps(viewNcb, bean1);
                }
                // The right outer panel moves with the rest. The left one stays put, because only
                // its width changed.
                view = viewList.get(viewList.size() - 1);
                bean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
                bean.setM_left_mm(bean.getM_left_mm() + 9);
                break;
            case "综合柜外侧板":

                for (ViewGroup layout : layouts) {
                    SchemeSchemesBean schemes = (SchemeSchemesBean) ((ActionHolder) layout).getAction().getData();
                    schemes.setM_left_mm(schemes.getM_left_mm() - 9);
                    FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    lps.leftMargin = CustomRoomViewUtils2.getPxI3(schemes.getM_left_mm(), 1);
                    layout.setLayoutParams(lps);
                    ((CustomRoomLayout) layout).getLinkBg();
                    ((CustomRoomLayout) layout).setBg();
                }
                for (View viewNcb : viewList1) {
                    SchemeProductsBean bean1 = (SchemeProductsBean) ((ActionHolder) viewNcb).getAction().getData();
                    bean1.setM_left_mm(bean1.getM_left_mm() - 9);
                    CustomRoomViewUtils2.setNcbLps(viewNcb, bean1);
                }
                view = viewList.get(viewList.size() - 1);
                bean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
                bean.setM_left_mm(bean.getM_left_mm() - 9);
                break;
            default:
                Logger.e("reset other view left type not define!");
        }


        // Only the right outer panel's layout is applied here; cabinets and inner panels were
        // already laid out inside the loops.
        CustomRoomViewUtils2.setWcbLps(view, bean);
    }

    /**
     * 切换侧板
     *
     * @param view
     * @param type
     */
    private void changeWcbType(View view, String type) {

        SchemeProductsBean bean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();

        // Width and depth change together: 25 mm for the component outer panel and 16 mm for the
        // plain one. The plain panel's number is built from DC, the height, -16-00- and the color
        // number.
        switch (type) {
            case "综合柜组件外侧板":
                bean.setProduct_name("综合柜组件外侧板");
                bean.setS_width_mm(25.0F);
                bean.setDeep(25.0F);
                bean.setProduct_no(ProductOperationUtils.produceZHG_ZJWCBProduct_no(bean.getS_height_mm(), bean.getColor_no()));
                break;
            case "综合柜外侧板":
                bean.setProduct_name("综合柜外侧板");
                bean.setS_width_mm(16.0F);
                bean.setDeep(16.0F);
                bean.setProduct_no("DC" + bean.getS_height_mm() + "-16-00-" + bean.getColor_no());
                break;
            default:
                Logger.e("change view type not define!");
        }
        Logger.e("changeWcbType"+ JSON.toJSONString(bean));
        // The new width reaches the screen through setWcbLps.
        CustomRoomViewUtils2.setWcbLps(view, bean);
    }

    /**
     * 检测 目标自定义柜体两边的转椅和书桌状态 如果有转椅和书桌的话 调整朝向
     *
     * @param from
     * @param to
     * @param layouts
     * @param cabinetViews
     */
    private void checkTargetCustomLayoutHasDesk(int from, int to, List<? extends ViewGroup> layouts, List<BottomView_MoveCabinet3> cabinetViews) {

        // Only the target at from + to is checked, and only for a move from either end. From index
        // 0, a desk whose left is not strictly between -25 and 25 px is flipped with toLeft false.
        // From the last index, a desk inside that band is flipped with toLeft true. Moves from the
        // middle change nothing.
        if (CustomViewUtil.getDeskDirectionHasZZ(layouts.get(from + to))) {
            if (from == 0) {
                boolean result1 = (CustomViewUtil.getDeskView(layouts.get(from + to)).getLeft() <= -25 || CustomViewUtil.getDeskView(layouts.get(from + to)).getLeft() >= 25) ? false : true;
                if (!result1) {
                    moveDeskDirection((CustomRoomLayout) layouts.get(from + to), false, cabinetViews.get(from));
                }
            } else if (from == layouts.size() - 1) {
                boolean result2 = (CustomViewUtil.getDeskView(layouts.get(from + to)).getLeft() <= -25 || CustomViewUtil.getDeskView(layouts.get(from + to)).getLeft() >= 25) ? false : true;
                if (result2) {
                    moveDeskDirection((CustomRoomLayout) layouts.get(from + to), true, cabinetViews.get(from));
                }
            }
        }
    }

    /**
     * 移动左右两个柜 替换0 和 1 的位置
     */
    private void changeCustomLayout(List<View> ncbViews,CustomRoomLayout mLayoutFrom, CustomRoomLayout mLayoutTo, SchemeSchemesBean schemesFrom, SchemeSchemesBean schemesTo, SchemesBean scheme_schemes) {
        SchemeSchemesBean ormSchemesFrom = mLayoutFrom.getAction().getData();
        SchemeSchemesBean ormSchemesTo = mLayoutTo.getAction().getData();
        // With equal widths, the two m_left values are swapped in place by three XORs; for
        // example, 16 and 634 trade places without a temporary.
        if (mLayoutFrom.getAction().getData().getScheme_width() == mLayoutTo.getAction().getData().getScheme_width()) {
            ormSchemesFrom.setM_left_mm(ormSchemesFrom.getM_left_mm() ^ ormSchemesTo.getM_left_mm());
            ormSchemesTo.setM_left_mm(ormSchemesTo.getM_left_mm() ^ ormSchemesFrom.getM_left_mm());
            ormSchemesFrom.setM_left_mm(ormSchemesFrom.getM_left_mm() ^ ormSchemesTo.getM_left_mm());
        } else {
            // With different widths, the left cabinet moves past the right one plus one inner
            // panel, and the right one takes the old left position. For example, left at 16, right
            // width 600 and inner panel width 18 give 634 and 16. The first inner panel's width
            // stands for all of them.
            int fromLeft = schemesFrom.getM_left_mm();
            int ncbWidth = ((ActionHolder) ncbViews.get(0)).getAction().getData().getS_width_mm();
            schemesFrom.setM_left_mm(schemesTo.getScheme_width() + fromLeft + ncbWidth);
            schemesTo.setM_left_mm(fromLeft);
        }
        // The scheme list is reordered too, with both entries located by indexOf, so the data
        // model matches the new on-screen order.
        int indexFrom = scheme_schemes.getScheme_schemes().indexOf(mLayoutFrom.getAction().getData());
        int indexTo = scheme_schemes.getScheme_schemes().indexOf(mLayoutTo.getAction().getData());
        Collections.swap(scheme_schemes.getScheme_schemes(), indexFrom, indexTo);


    }

    /**
     * 交换位置时 改门体的位置
     * 将门体坐标 更改
     *
     * @param doorGroup
     * @param mLayoutFrom
     * @param mLayoutTo
     */
    private void changeDoorView(ViewGroup doorGroup, ViewGroup mLayoutFrom, ViewGroup mLayoutTo) {
        SchemeSchemesBean fromData = (SchemeSchemesBean) ((ActionHolder) mLayoutFrom).getAction().getData();
        SchemeSchemesBean toData = (SchemeSchemesBean) ((ActionHolder) mLayoutTo).getAction().getData();


        List<SchemeDoorBean> listFrom = fromData.getScheme_door_schemes();
        List<SchemeDoorBean> listTo = toData.getScheme_door_schemes();


        // Door m_left is relative to its cabinet, so each door view goes to the cabinet's m_left
        // plus the door's m_left, with its top unchanged. Views not found by the stored hash code
        // are skipped, and null or empty lists do nothing.
        if (listFrom != null && listFrom.size() != 0) {
            for (SchemeDoorBean bean : listFrom) {
                View view = CustomRoomViewUtils2.findChildViewByHashCode(doorGroup, bean.getComponentViewHashCode());
                if (view != null) {
                    CustomRoomViewUtils2.setViewLps(view, fromData.getM_left_mm() + bean.getM_left_mm(), bean.getM_top_mm());
                }
            }
        }

        if (listTo != null && listTo.size() != 0) {
            for (SchemeDoorBean bean : listTo) {
                View view = CustomRoomViewUtils2.findChildViewByHashCode(doorGroup, bean.getComponentViewHashCode());
                if (view != null) {
                    CustomRoomViewUtils2.setViewLps(view, toData.getM_left_mm() + bean.getM_left_mm(), bean.getM_top_mm());
                }
            }
        }


    }

    /**
     * 重新计算盖板属性
     */
    public void operationGB(ViewGroup goodsViewGroup, List<SchemeProductsBean> scheme_g_products, List<View> gbViewList, List<CustomRoomLayout> customLayoutList, List<? extends View> restInnerCeBanViews, List<? extends View> cabinetCeBanViews) {

        // Clears the goods group, the cover view list and the cover product list together and then
        // rebuilds all three, so they stay in step. Every child of goodsViewGroup is removed, not
        // only cover panels.
        goodsViewGroup.removeAllViews();

        gbViewList.clear();
        scheme_g_products.clear();


        ArrayList<SchemeProductsBean> gaibanBeans = new ArrayList<>();

        Logger.e("operationGB", customLayoutList.size() + "");
        // Resets the running panel state shared by the genGaiBanData calls below.
        gbLeft = 0;
        gbWidth = 0;
        // Each cabinet is paired with the side panels around it: the first with outer panel 0 and
        // inner panel 0, the last with the last inner and last outer panel, and the rest with
        // inner panels i - 1 and i. As called from onCabinetMove, restInnerCeBanViews holds the
        // outer panels and cabinetCeBanViews the inner ones.
        for (int i = 0; i < customLayoutList.size(); i++) {
            if (i == 0) {
                genGaiBanData(goodsViewGroup, (SchemeProductsBean) ((ActionHolder) restInnerCeBanViews.get(0)).getAction().getData(), (SchemeProductsBean) ((ActionHolder) cabinetCeBanViews.get(0)).getAction().getData(), i, customLayoutList, gaibanBeans);
            } else if (i == customLayoutList.size() - 1) {
                genGaiBanData(goodsViewGroup, (SchemeProductsBean) ((ActionHolder) cabinetCeBanViews.get(cabinetCeBanViews.size() - 1)).getAction().getData(), (SchemeProductsBean) ((ActionHolder) restInnerCeBanViews.get(restInnerCeBanViews.size() - 1)).getAction().getData(), i, customLayoutList, gaibanBeans);
            } else {
                genGaiBanData(goodsViewGroup, (SchemeProductsBean) ((ActionHolder) cabinetCeBanViews.get(i - 1)).getAction().getData(), (SchemeProductsBean) ((ActionHolder) cabinetCeBanViews.get(i)).getAction().getData(), i, customLayoutList, gaibanBeans);
            }
        }

        // Beans become views only after the whole row has been processed.
        createGbViews(goodsViewGroup, gaibanBeans, gbViewList, scheme_g_products);

    }

    private void createGbViews(ViewGroup viewGroup, List<SchemeProductsBean> beans, List<View> gbViewList, List<SchemeProductsBean> scheme_g_products) {
        // Each bean gets an image view with the material bitmap, its bound data, a tag from the
        // product name and layout params from the bean. The view is added to the group and to both
        // lists in the same order, so the view and bean lists stay index-aligned.
        for (SchemeProductsBean bean : beans) {
            ZImageView mImageView = new ZImageView(viewGroup.getContext());
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageView.setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
            mImageView.getAction().bindData(bean);
            CustomRoomViewUtils2.setViewTag1(mImageView, bean.getProduct_name());
            CustomRoomViewUtils2.setViewLps(mImageView, bean);
            viewGroup.addView(mImageView);
            gbViewList.add(mImageView);
            scheme_g_products.add(bean);
        }
    }

    /**
     * Running start (mm) and accumulated width of the cover panel being built. Both carry from one
     * genGaiBanData call to the next, and a width of 0 or less means a new panel starts. gbLeft is
     * an int, so the float sums cast into it are truncated.
     */
    private int gbLeft = 0;
    private float gbWidth = 0;

    /**
     * Adds cabinet opId to the current cover panel and emits the panel to gaibanBeans wherever the
     * row's height changes or the width limit is reached. A missing neighbour's height counts as
     * 0.
     */
    public void genGaiBanData(ViewGroup goodsViewGroup, SchemeProductsBean leftBean, SchemeProductsBean rightBean, int opId, List<CustomRoomLayout> customLayoutList, List<SchemeProductsBean> gaibanBeans) {

        float opHeight = 0;
        float rightHeight = 0;
        float leftHeight = 0;


        if (opId - 1 >= 0) {

            leftHeight = ((ICustomLayoutModelDataManager) customLayoutList.get(opId - 1)).getM_height_mm();

        }
        opHeight = customLayoutList.get(opId).getM_height_mm();
        CustomRoomLayout rightLayout = null;
        if (opId + 1 < customLayoutList.size()) {
            rightLayout = customLayoutList.get(opId + 1);
            rightHeight = rightLayout.getM_height_mm();
        }

        // Cabinets of 1721 mm or more get no cover and leave the running state untouched.
        if (opHeight >= 1721.0F) {
            return;
        }
        Logger.e("genGaiBanData", opId + "");


        // A fresh panel starts at the left side panel's left edge.
        if (gbWidth <= 0) {
            gbLeft = leftBean.getM_left_mm();
        }
        // If the left neighbour is taller, the left side panel belongs to it, so the cover starts
        // past that panel and spans only this cabinet. Otherwise the cover also spans the side
        // panel.
        if (leftHeight > opHeight) {
            gbWidth += customLayoutList.get(opId).getM_width_mm();
            gbLeft += leftBean.getS_width_mm();
        } else {
            gbWidth += leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm();
        }

        Logger.e("genGaiBanData", "当前 左侧板 宽度\t" + gbWidth + "\t" + leftBean.getS_width_mm() + "\t" + customLayoutList.get(opId).getM_width_mm() + "\t" + opId);

        // A 2 mm overhang is added on the left when the cover begins at an exposed edge, meaning
        // no left neighbour or a shorter one.
        if (leftHeight == 0 || leftHeight < opHeight) {
            gbWidth += 2;
        }


        // When this cabinet is taller than its right neighbour, or is the last cabinet with right
        // height 0, a 2 mm overhang and the right side panel are added. The panel is then emitted
        // 16 mm above the cabinet's top.
        if (opHeight > rightHeight) {

            gbWidth += 2;
            if (rightBean != null) {
                gbWidth += rightBean.getS_width_mm();
            }
            Logger.e("genGaiBanData", "创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
            createGbScheme(gbWidth, gbLeft, customLayoutList.get(opId).getM_top_mm() - 16, gaibanBeans);
            Logger.e("genGaiBanData", "创建盖板 opHeight > rightHeight after\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
//            开启下一个gb
            gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm());

            gbWidth = 0;


        } else if (opHeight < rightHeight) {


            Logger.e("genGaiBanData", "创建盖板 opHeight < rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
            createGbScheme(gbWidth, gbLeft, customLayoutList.get(opId).getM_top_mm() - 16, gaibanBeans);
            Logger.e("genGaiBanData", "创建盖板 opHeight < rightHeight after\t" + gbWidth + "\t" + gbLeft + "\t" + opId);

//            开始下一个gb
            gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm());

            gbWidth = 0;


        } else//两边的柜体高度相等
        {
            // Equal heights keep the panel growing unless it would get too long. allWidth is the
            // width the panel would have if the right cabinet and both side panels were added.
            if (rightHeight > 0 && rightLayout != null) {
                int ceBanRight = rightBean.getS_width_mm();
                int ceBanLeft = leftBean.getS_width_mm();
                float rightWidth = rightLayout.getM_width_mm();

                float allWidth = gbWidth + ceBanLeft + rightWidth + ceBanRight;


                // Past 2000 mm a cut is considered. Below 2434 mm with no cabinet two ahead, it
                // returns uncut. If that cabinet matches the right height, the panel is cut only
                // when adding it would reach 2434. If its height differs, control falls through to
                // the cut below. At 2434 or more the cut happens at once.
                if (gbWidth > 0 && allWidth > 2000) {//将要超过最大宽度
                    if (allWidth < 2434) {
                        int opId1 = opId + 2;
                        if (opId1 >= customLayoutList.size()) {
                            return;
                        }
                        CustomRoomLayout rightLayout1 = customLayoutList.get(opId1);
                        // rightHeight1 is the height of the cabinet two ahead, compared with the
                        // neighbour's height.
                        float rightHeight1 = rightLayout1.getM_height_mm();
                        if (rightLayout1 != null && rightHeight1 == rightHeight) {
                            float twoAllWidth = allWidth + rightLayout1.getM_width_mm();
                            if (twoAllWidth >= 2434) {
                                Logger.e("genGaiBanData", "+2超过最大 裁切盖板 before\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
                                createGbScheme(gbWidth, gbLeft, customLayoutList.get(opId).getM_top_mm() - 16, gaibanBeans);
                                gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm());

                                gbWidth = 0;

                                if (opHeight > rightHeight) {
                                    gbWidth += 2;
                                }
                            }
                            return;
                        }
                    }
                    // Cuts the panel at this cabinet's right edge and starts the next one there.
                    Logger.e("genGaiBanData", "+1超过最大 创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
                    createGbScheme(gbWidth, gbLeft, customLayoutList.get(opId).getM_top_mm() - 16, gaibanBeans);

//                        开始下一个gb
                    gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm());

                    gbWidth = 0;

                    if (opHeight > rightHeight) {
                        gbWidth += 2;
                    }


                }
            } else {
                // Reached only when this cabinet and its right neighbour both count as 0 mm, since
                // a positive height with no right neighbour takes the taller branch. The panel is
                // emitted as it stands.
                Logger.e("genGaiBanData", "到底 创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + opId);
                createGbScheme(gbWidth, gbLeft, customLayoutList.get(opId).getM_top_mm() - 16, gaibanBeans);
//                        开启下一个gb
                gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + customLayoutList.get(opId).getM_width_mm());

                gbWidth = 0;

                if (opHeight > rightHeight) {
                    gbWidth += 2;
                }
            }


        }
    }

    private void createGbScheme(float gbWidth, int gbX, float gbTop, List<SchemeProductsBean> gaibanBeans) {
        // Bean construction is left to HGBGroup.BeanColver.supportDefaultGB, given the accumulated
        // width, the start position and the top.
        gaibanBeans.add(HGBGroup.BeanColver.supportDefaultGB(gbWidth, gbX, gbTop));
    }

    /**
     * 移动之后需要将设置的缝隙摆放一下 为了适应左右位置和数据 的交换
     */
    private void changeNcbViewAndData(int from, int to, List<View> ncbViews, SchemesBean mAllSchemes) {
        // Only the inner panel between the swapped pair moves. index is the left cabinet of the
        // pair, and the panel's position is recomputed from the already-swapped data list.
        int index = Math.min(from, to + from);
        View view1 = null;
        List<SchemeProductsBean> wcbLeft = mAllSchemes.getScheme_wcb_products();
        List<SchemeProductsBean> ncbList = mAllSchemes.getScheme_ncb_products();
        SchemeProductsBean ncbT = null;
        SchemeSchemesBean schemeLeft = null;
        SchemeSchemesBean schemeRight = null;

        // At index 0 the panel follows the left outer panel and the first cabinet: an outer panel
        // at 0 and 16 wide with a 600 mm cabinet gives 616. Otherwise it follows the previous
        // inner panel and cabinet index.
        if (index == 0) {


            schemeLeft = mAllSchemes.getScheme_schemes().get(0);

            SchemeProductsBean wcbLeftBean = wcbLeft.get(0);

            ncbT = ncbList.get(0);

            ncbT.setM_left_mm(wcbLeftBean.getM_left_mm() + wcbLeftBean.getS_width_mm() + schemeLeft.getScheme_width());
        } else {
            schemeRight = mAllSchemes.getScheme_schemes().get(index);

            SchemeProductsBean ncbLeftBean = ncbList.get(index - 1);

            ncbT = ncbList.get(index);

            ncbT.setM_left_mm(ncbLeftBean.getM_left_mm() + ncbLeftBean.getS_width_mm() + schemeRight.getScheme_width());
        }


        view1 = ncbViews.get(index);

        // The new position is pushed to the inner panel view at the same index.
        CustomRoomViewUtils2.setViewLps2(view1, ncbT);
    }

    /**
     * 转换转椅、书桌朝向
     */
    public void moveDeskDirection(CustomRoomLayout mCustomModel, boolean toLeft, BottomView_MoveCabinet3 mView) {
        ((ImageView) mView.getChildAt(0)).setImageResource(toLeft ? R.mipmap.custom_ic_left : R.mipmap.custom_ic_right);

        SchemeSchemesBean schemeSchemesBean = mCustomModel.getAction().getData();

        // Every child except ZHGood items must carry a SchemeProductsBean. Chair, lamp and
        // computer switch to their mirrored images.
        for (int i = 0; i < mCustomModel.getChildCount(); i++) {
            View view1 = mCustomModel.getChildAt(i);
            if (view1 instanceof ZHGood) {
                continue;
            }
            FrameLayout.LayoutParams mLps = (FrameLayout.LayoutParams) view1.getLayoutParams();

            SchemeProductsBean product_name = (SchemeProductsBean) ((ActionHolder) view1).getAction().getData();
            switch (product_name.getProduct_name()) {
                case "椅子":
                    ((ZImageView) view1).setImageResource(toLeft ? R.mipmap.custom_zh_chair_r : R.mipmap.custom_zh_chair_l);
                    break;
                case "台灯":
                    ((ZImageView) view1).setImageResource(toLeft ? R.mipmap.custom_zh_desklamp : R.mipmap.custom_zh_desklamp1);
                    break;
                case "电脑":
                    ((ZImageView) view1).setImageResource(toLeft ? R.mipmap.custom_zh_notebook2 : R.mipmap.custom_zh_notebook1);
                    break;
                default:
                    break;

            }
            // Desk, chair, lamp and computer are mirrored about the cabinet width, with new left =
            // scheme width - left - width. For example, 1200 - 100 - 400 = 700 mm, which is
            // converted to px for the margin and written back to the bean.
            if (product_name.getProduct_name().equals("垂直写字桌") || product_name.getProduct_name().equals("椅子") || product_name.getProduct_name().equals("台灯") || product_name.getProduct_name().equals("电脑")) {
                float left = schemeSchemesBean.getScheme_width() - ((ZImageView) view1).getAction().getData().getM_left_mm() - ((ZImageView) view1).getAction().getData().getS_width_mm();
                mLps.leftMargin = (int) CustomRoomUtil.getScreenPx2(left);
                view1.setLayoutParams(mLps);
                ((ZImageView) view1).getAction().getData().setM_left_mm(left);
            }
        }
    }

    /**
     * 柜体 上下切换
     */
    public void upDown(ViewGroup view, ViewGroup goodsViewGroup) {

        // Passes the tallest cabinet height to BottomView_UpDownCabinet.setCabinetMaxHeight before
        // the controls are built in mLlBUpdown.
        BottomView_UpDownCabinet.setCabinetMaxHeight(CustomViewUtil.getMaxHeight((List) mRoomModelListener.getCustomLViewList()));

        BottomView_UpDownCabinet.createView(mLlBUpdown, mRoomModelListener, mOnInCabinetGoodsManager, mOnOutsideGoodsManager, (clickView, customLayoutList, mViews, position, isUp) -> {
            CustomRoomLayout op = customLayoutList.get(position);

            // Lowering stops at 435 mm: a cabinet at or below that height shows a toast and keeps
            // its height. Raising is not checked here.
            if (!isUp && op.getM_height_mm() <= 435) {
                DkToastUtil.toToast("柜体高度不能小于435mm");
                return;
            }
            List gbList = mRoomModelListener.getGbViewList();


            // The height change is handed the cover panel views, the cover products and the
            // outside goods, along with the cabinet list and position.
            mViews.plusOrMinusCabinetHeight(view
                    , goodsViewGroup, gbList, mRoomModelListener.getDataModel().getScheme_g_products(), mRoomModelListener.getDataModel().getScheme_outside_goods(), position, customLayoutList, isUp);

            List<BottomView_UpDownCabinet> upDownList = BottomView_UpDownCabinet.getUpDownList();


            // Afterwards every control re-checks its up/down state. The control list is indexed
            // like customLayoutList, one entry per cabinet.
            for (int i = 0; i < customLayoutList.size(); i++) {
                upDownList.get(i).checkUpOrDown(customLayoutList, i);
            }

        });

        // Showing the panel hides the navigation; onCloseUpDown reverses both.
        openUpDown(true);
        mOnNavigationMangerCallBack.closeAll();

    }

    public void openUpDown(boolean show) {
        // The controls, their container and the close button slide together over 125 ms.
        mLlBUpdown.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
        mLlBUpdownParent.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
        mIvCloseUpDown.animate().translationY(show ? 0 : mHeight).setDuration(125L).start();
    }

    @onSingleClick(0L)
    @OnClick({R2.id.iv_close_up_down})
    public void onCloseUpDown() {
        // Uses the same close sequence as the move panel: hide, notify, restore the navigation,
        // then clear focus.
        openUpDown(false);
        mActonListener.onCloseOperatorCabinet();
        mOnNavigationMangerCallBack.openAll();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_NONE);
    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onDoorModuleViewClicked_aroundBody0(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onDoorModuleViewClicked(view);
    }
    static final void onMIvCloseMoveCabinetClicked_aroundBody2(BottomEditFragment target, JoinPoint joinPoint) {
        target.onMIvCloseMoveCabinetClicked();
    }
    static final void onCloseUpDown_aroundBody4(BottomEditFragment target, JoinPoint joinPoint) {
        target.onCloseUpDown();
    }
}
