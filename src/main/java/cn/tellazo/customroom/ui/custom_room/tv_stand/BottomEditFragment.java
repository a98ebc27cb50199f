/*
 * Runs the slide-up edit panels under a room layout editor: door edit, door handle direction,
 * component edit, the size-line close button, cabinet swapping and cabinet height change. Each
 * panel is hidden by translating it down by the measured fragment height mHeight, and shown by
 * animating that translation back to zero. Callers open a panel by handing it a listener (door
 * editor, direction listener or component operator), which is stored in a field and then driven by
 * the panel's buttons. Closing actions restore navigation through openAll, while the move and
 * height panels hide it with closeAll. Cabinet moves either rewrite a scheme's bean positions and
 * ask the room model to refresh, or swap two adjacent cabinet layouts in place and fix their
 * doors, inner board and end outer boards.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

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
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.ProductOperationUtils;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.writing_table.BottomView_UpDownCabinet;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Uses inherited state: mHeight, the room model listener, the navigation and action listeners, and
 * the goods manager fields filled by bindGoodsManager.
 */
public class BottomEditFragment extends BaseBottomEditFragment {


    /**
     * Panel views bound by ButterKnife; onViewCreated pushes each of the panels it lists below the
     * fragment so they start out of sight.
     */
    @BindView(R2.id.ll_edit_component_module)
    LinearLayout mLlEditComponentModule;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;
    @BindView(R2.id.iv_left)
    ImageView mIvLeft;
    @BindView(R2.id.iv_right)
    ImageView mIvRight;
    @BindView(R2.id.ll_door_handle)
    LinearLayout mLlDoorHandle;

    @BindView(R2.id.iv_close_line)
    ImageView mIvCloseLine;

    @BindView(R2.id.ll_b_updown)
    LinearLayout mLlBUpdown;

    @BindView(R2.id.ll_moveCabinet)
    FrameLayout mLlMoveCabinet;


    @BindView(R2.id.iv_close_updown)
    ImageView mIvCloseUpDown;
    @BindView(R2.id.ll_door_module)
    LinearLayout mLlDoorModule;


    @BindView(R2.id.iv_close_move_cabinet)
    ImageView mIvCloseMoveCabinet;
    @BindView(R2.id.ll_movecabinet_parent)
    LinearLayout mLlMoveCabinetParent;

    /**
     * Component operator given to openEditComponentModule; the component buttons call it, and it
     * decides which of delete, up and down are shown.
     */
    private OnOperatorCallBack mOnOperatorCallBack;
    /**
     * Handle direction listener set by openDoorHandleEditMoudle(listener); the affirm button
     * passes it the chosen direction.
     */
    private OnDoorCallBack.OnDirectionListener mOnDoorDirectionManager;
    /**
     * Door editor set by openDoorEditMoudle(listener); the door buttons and the plus/minus control
     * forward to it.
     */
    private OnDoorCallBack.OnEditListener mOnDoorEditManager;
    /**
     * Selected handle side: 1 for the left icon, 0 for the right. It is reset to 1 each time the
     * handle panel opens.
     */
    private int direction = 1;
    /**
     * Found by id rather than bound, and wired to mOnPlusOrMinusListener once in onViewCreated.
     */
    private PlusAndMinusView mPlusAndMinusView;


    @Override
    protected int getLayoutId() {
        return R.layout.custom_tv_stander_fragment_bottom_edit;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPlusAndMinusView = (PlusAndMinusView) findViewById(R.id.plus_minus);

        // The listener reads mOnDoorEditManager at call time, so this one registration serves
        // every door editor bound later.
        mPlusAndMinusView.setOnPlusOrMinusListener(mOnPlusOrMinusListener);

        // Height is only known after the first layout pass, so the panels are placed off-screen
        // from inside a global layout callback rather than directly here.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mHeight becomes the hide offset for every panel animation in this class; any
                // open or close animation started before this callback runs uses the earlier value
                // of the field.
                mHeight = view.getHeight();
                mLlEditComponentModule.setTranslationY(mHeight);
                mLlDoorModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlDoorHandle.setTranslationY(mHeight);
                mIvCloseUpDown.setTranslationY(mHeight);
                mIvCloseMoveCabinet.setTranslationY(mHeight);
                mLlMoveCabinet.setTranslationY(mHeight);
                mLlMoveCabinetParent.setTranslationY(mHeight);
                // The listener removes itself after one run, so later relayouts do not push opened
                // panels back down. Below API 16 (JELLY_BEAN) the older
                // removeGlobalOnLayoutListener name is the one available.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }


            }
        });
    }


    /**
     * Both managers are required. A null one fails fast with a NullPointerException whose message
     * says which manager is missing, and nothing is stored in that case.
     */
    public void bindGoodsManager(OnOutsideGoodsManager outsideGoodsManager, OnInCabinetGoodsManager inCabinetGoodsManager) {
        if (outsideGoodsManager == null) {
            throw new NullPointerException("柜外物品管理器不能为空");
        }
        if (inCabinetGoodsManager == null) {
            throw new NullPointerException("柜内物品管理器不能为空");
        }
        this.mOnInCabinetGoodsManager = inCabinetGoodsManager;
        this.mOnOutsideGoodsManager = outsideGoodsManager;

    }


    public void setMoveBoardOffSet(int offset, int drawerSide) {
        // Shifts the height and move panels sideways by offset, and the size-line close button
        // further by drawerSide plus 21 design units scaled by AutoUtils.getPercentWidthSize. For
        // example, offset 100 and drawerSide 40 put the button at 140 plus the scaled 21.
        mLlBUpdownParent.setTranslationX(offset);
        mLlMoveCabinetParent.setTranslationX(offset);
        mIvCloseLine.setTranslationX(offset + drawerSide + AutoUtils.getPercentWidthSize(21));
    }


    @Override
    public void openSizeLine() {
        openSizeLine(true);
    }

    @Override
    public boolean openEditModule(View view) {
        return false;
    }

    /**
     * 尺寸线 标签
     */
    @OnClick(R2.id.iv_close_line)
    public void onMIvCloseLineClicked() {
        // Closing the size line hides its button, tells the action listener, restores navigation
        // and makes the goods inside the cabinets visible again. mOnInCabinetGoodsManager must
        // already be set by bindGoodsManager.
        openSizeLine(false);
        mActonListener.onCloseLine();
        mOnNavigationMangerCallBack.openAll();

        // The raw List cast lets the cabinet layout list pass where the goods manager expects its
        // own element type.
        mOnInCabinetGoodsManager.onSetVisibleGoods((List) mRoomModelListener.getCustomLViewList(), View.VISIBLE);

    }

    public void openSizeLine(boolean isOpen) {
        // Targets are absolute: 0 shows the button, and mHeight returns it to the hidden spot set
        // in onViewCreated. It uses the shared default duration, while the other panels use 125
        // ms.
        mIvCloseLine.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(Constant.DEFAULT_ANIM_DURATION)
                .start();


    }


    @Override
    public void openMoveCabinet(Map map) {

    }


    /**
     * Slides the door edit panel in or out in 125 ms, with the same 0/mHeight targets as the other
     * panels.
     */
    private void openDoorEditMoudle(boolean isOpen) {
        mLlDoorModule.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();
    }

    private void openDoorHandleEditMoudle(boolean isOpen) {
        mLlDoorHandle.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();
    }

    @OnClick({R2.id.iv_door_up, R2.id.iv_door_down, R2.id.iv_door_delete, R2.id.iv_door_close_edit_module})
    public void onViewDoorClicked(View view) {
        // Every door button forwards to mOnDoorEditManager, so openDoorEditMoudle(listener) must
        // have run first. Delete starts hiding the panel before onDelete runs, close calls onColse
        // before hiding, and both then restore navigation.
        int id = view.getId();
        if (id == R.id.iv_door_up) {
            mOnDoorEditManager.onUp();
            // Redraws the plus/minus control after a move, since its canPlus and canMinus answers
            // come from the door editor.
            mPlusAndMinusView.invalidate();

        } else if (id == R.id.iv_door_down) {
            mOnDoorEditManager.onDown();
            mPlusAndMinusView.invalidate();

        } else if (id == R.id.iv_door_delete) {
            openDoorEditMoudle(false);
            mOnDoorEditManager.onDelete();
            mOnNavigationMangerCallBack.openAll();

        } else if (id == R.id.iv_door_close_edit_module) {
            mOnDoorEditManager.onColse();
            openDoorEditMoudle(false);
            mOnNavigationMangerCallBack.openAll();

        }
    }


    @onSingleClick(0L)
    @OnClick({R2.id.iv_left, R2.id.iv_right, R2.id.tv_affirm})
    public void onDoorModuleViewClicked(View view) {


        // Affirm commits whatever resetDoorDirection last stored. Until the user taps a side, this
        // is the left choice set when the panel opened.
        int id = view.getId();
        if (id == R.id.tv_affirm) {
            mOnDoorDirectionManager.direction(direction);
            mOnNavigationMangerCallBack.openAll();
            openDoorHandleEditMoudle(false);

        } else {
            // The left or right icon only updates the selection; nothing is sent until affirm.
            resetDoorDirection(id);
        }

    }

    private void resetDoorDirection(int id) {
        // Any id other than iv_left counts as right. For example,
        // resetDoorDirection(R.id.iv_right) gives the left icon the unselected image, the right
        // icon the pressed one, and sets direction to 0.
        mIvLeft.setImageResource(R.id.iv_left == id ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        mIvRight.setImageResource(R.id.iv_right == id ? R.mipmap.ic_selected_pressed : R.mipmap.ic_unselected);
        direction = R.id.iv_left == id ? 1 : 0;
    }

    /**
     * Bridges the plus/minus control to whichever door editor is current.
     */
    private OnPlusOrMinusListener mOnPlusOrMinusListener = new OnPlusOrMinusListener() {
        @Override
        public void onPlus() {
            // onPlus and onMinus need a bound door editor; only canPlus and canMinus tolerate a
            // null one.
            mOnDoorEditManager.onPlus();

        }

        @Override
        public void onMinus() {
            mOnDoorEditManager.onMinus();
        }

        @Override
        public boolean canPlus() {
            // With no door editor yet, both checks answer false.
            return mOnDoorEditManager != null && mOnDoorEditManager.canPlus();
        }

        @Override
        public boolean canMinus() {
            return mOnDoorEditManager != null && mOnDoorEditManager.canMinus();
        }
    };

    public void openDoorEditMoudle(OnDoorCallBack.OnEditListener onEditManager) {
        // The editor is stored before the panel opens and the control is redrawn, so the redraw
        // happens with the new editor in place.
        mOnDoorEditManager = onEditManager;
        openDoorEditMoudle(true);
        mPlusAndMinusView.invalidate();
    }


    public void openDoorHandleEditMoudle(OnDoorCallBack.OnDirectionListener onDirectionManager) {
        mOnDoorDirectionManager = onDirectionManager;
        openDoorHandleEditMoudle(true);
        // Each opening resets the choice to the left icon, so direction is 1 unless the user taps
        // right before affirming.
        resetDoorDirection(R.id.iv_left);
    }


    @Override
    public void showSizeClickView(View view) {

    }


    @Override
    public void openEditComponentModule(boolean isOpen, OnOperatorCallBack onOperatorCallBack) {

        // The callback is stored even when closing, so the buttons still reach the last one. The
        // close paths in onViewComponentClicked pass the current callback back in.
        mOnOperatorCallBack = onOperatorCallBack;
        mLlEditComponentModule.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();

        // Button visibility is recomputed only on open with a callback; closing leaves the icons
        // as they were.
        if (isOpen && onOperatorCallBack != null) {
            mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
            mIvUp.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
            // Up and down both depend on canVerticalMove, so they appear or disappear together.
            mIvDown.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * 组件编辑
     *
     *
     * @param view
     */
    @OnClick({R2.id.iv_delete, R2.id.iv_up, R2.id.iv_down, R2.id.iv_close_edit_module})
    public void onViewComponentClicked(View view) {
        // Delete and close act even without a callback: the operator call is skipped, but the
        // panel still hides and navigation returns. Up and down leave the panel open for repeated
        // moves.
        int id = view.getId();
        if (id == R.id.iv_delete) {
            if (assertCallIsNotNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.delete();
            }
            openEditComponentModule(false, mOnOperatorCallBack);
            mOnNavigationMangerCallBack.openAll();

        } else if (id == R.id.iv_up) {
            if (assertCallIsNotNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.toUp();
            }
        } else if (id == R.id.iv_down) {
            if (assertCallIsNotNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.toDown();
            }
        } else if (id == R.id.iv_close_edit_module) {
            if (assertCallIsNotNull(mOnOperatorCallBack)) {
                mOnOperatorCallBack.close();
            }
            openEditComponentModule(false, mOnOperatorCallBack);
            mOnNavigationMangerCallBack.openAll();

        }
    }

    /**
     * True when a component callback is stored in mOnOperatorCallBack.
     */
    private boolean assertCallIsNotNull(OnOperatorCallBack onOperatorCallBack) {
        if (mOnOperatorCallBack == null) {
            return false;
        }
        return true;
    }

    @Override
    public void openMoveCabinet() {
    }

    @onSingleClick
    @OnClick(R2.id.iv_close_move_cabinet)
    public void onMIvCloseMoveCabinetClicked() {
        // Mirrors the other close handlers: hide the panel, notify the action listener, restore
        // navigation.
        openMoveCabinet(false);
        mActonListener.onCloseOperatorCabinet();
        mOnNavigationMangerCallBack.openAll();

    }


    public void onBoardMove(final ViewGroup wcbViewParent, final ViewGroup siCeBan, final SchemesBean schemesBean) {
        // The lists are fetched once here and captured by the move callback, so later moves work
        // on these same list objects.
        final List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
        final List<View> ncbViewList = mRoomModelListener.getNcbViewList();
        final List<View> wcbViewList = mRoomModelListener.getWcbViewList();


        // addMoveCabinetViews builds the move controls in the move container from wcbViewParent
        // and the cabinet layouts, and calls back with fromIndex and offsetIndex for each move.
        BottomView_MoveCabinet3.addMoveCabinetViews(mLlMovecabinet, wcbViewParent, customLViewList, (fromIndex, offsetIndex, customLList, moveCabinetList, cebanViews, isCompareHeight) -> {

            // Scheme type "0" takes the data path: onMoveCabinetHasTvCDS rewrites positions in the
            // beans, and only the doors, list order and move controls are adjusted here.
            if ("0".equals(schemesBean.getScheme_s_type())) {//移动的是带电视通道的。
                onMoveCabinetHasTvCDS(schemesBean, wcbViewParent, fromIndex, offsetIndex);
                // The pair used is the cabinets at minIndex and minIndex + 1. For example,
                // fromIndex 1 with offsetIndex 1 gives toIndex 2, so layouts 1 and 2 have their
                // doors placed.
                int toIndex = fromIndex + offsetIndex;
                int minIndex = Math.min(fromIndex, toIndex);
                ViewGroup leftViewGroup = customLList.get(minIndex);
                ViewGroup rightViewGroup = customLList.get(minIndex + 1);

                // Runs after onMoveCabinetHasTvCDS has rewritten the positions the doors are
                // placed from.
                changeDoorView(siCeBan, (CustomRoomLayout) leftViewGroup, (CustomRoomLayout) rightViewGroup);

                // The list swap comes last, so the layouts picked above are the pre-swap
                // neighbours. changeMoveViewOrder then lines the move controls up with the new
                // order.
                Collections.swap(customLList, fromIndex, toIndex);
                BottomView_MoveCabinet3.changeMoveViewOrder(customLList, moveCabinetList);
                return;
            }


            // Other scheme types swap the two layouts in place; the swap is refused when their
            // heights differ.
            onCabinetMove(fromIndex, offsetIndex, customLList, moveCabinetList, ncbViewList, wcbViewList, siCeBan);

        });
        // The panel opens and navigation hides right after the controls are built, before any move
        // happens.
        openMoveCabinet(true);
        mOnNavigationMangerCallBack.closeAll();


    }

    /**
     * Rewrites the bean positions of a scheme so its first two cabinets trade places. The inner
     * board, gbProductsBean, the "综合柜外侧板" and "视听柜衔接组件-外侧板" boards and the shelves of the cabinet
     * holding "视听柜衔接组件-横隔板" move along with them, and then the room model's refresh is called.
     * Only schemeList entries 0 and 1 and the first inner-board and gb products are touched, and
     * the searched parts must exist in the lists.
     */
    private void onMoveCabinetHasTvCDS(SchemesBean schemesBean, ViewGroup wcbViewParent, int fromIndex, int offsetIndex) {
        int schemeW = schemesBean.getScheme_width();
        List<SchemeProductsBean> gbProductList = schemesBean.getScheme_g_products();
        List<SchemeProductsBean> wcbProductList = schemesBean.getScheme_wcb_products();
        List<SchemeProductsBean> ncbProductList = schemesBean.getScheme_ncb_products();
        List<SchemeSchemesBean> schemeList = schemesBean.getScheme_schemes();
        // Sorting by left first makes index 0 the leftmost cabinet and outer board before the
        // branch below picks the left and right cabinets by position.
        CustomRoomViewUtils2.sortListBy(wcbProductList, element -> element.getM_left_mm());
        CustomRoomViewUtils2.sortListBy(schemeList, element -> element.getM_left_mm());
        CustomRoomViewUtils2.calculateLeftAndTop(wcbProductList, ncbProductList, schemeList);
        //左侧综合柜生成
        SchemeProductsBean zongHeGuiWaiCeBan = CustomRoomViewUtils2.searchComponentDataByName(wcbProductList, "综合柜外侧板");//因为移动，所以要在wcbList中移动
        SchemeProductsBean tvWaiCeBan = CustomRoomViewUtils2.searchComponentDataByName(wcbProductList, "视听柜衔接组件-外侧板");//因为移动，所以要在wcbList中移动
        // Both lists must be non-empty; only their first entries are moved.
        SchemeProductsBean ncbProductsBean = ncbProductList.get(0);
        SchemeProductsBean gbProductsBean = gbProductList.get(0);
        //处理左右有电视衔接组件的情况


        SchemeSchemesBean hasCDSGuiOther = null;
        float hovWidth = -1;
        // A gbProductsBean at left 0 means rightGui moves to the left edge. For example, with
        // rightGui 800 wide, an inner board 16 wide and leftGui 600 wide: rightGui goes to 0, the
        // inner board to 800, leftGui to 816 and the "综合柜外侧板" board to 1416.
        if (gbProductsBean.getM_left_mm() == 0) {//最左侧是封板
            SchemeSchemesBean leftGui = schemeList.get(0);
            SchemeSchemesBean rightGui = schemeList.get(1);
            hasCDSGuiOther = rightGui;

            rightGui.setM_left_mm(0);
            ncbProductsBean.setM_left_mm(rightGui.getM_left_mm() + rightGui.getScheme_width());
            leftGui.setM_left_mm(ncbProductsBean.getM_left_mm() + ncbProductsBean.getS_width_mm());
            zongHeGuiWaiCeBan.setM_left_mm(leftGui.getM_left_mm() + leftGui.getScheme_width());

            // hovWidth is the width of the "视听柜衔接组件-横隔板" part in rightGui, used to place the
            // "视听柜衔接组件-外侧板" board inside that cabinet.
            hovWidth = CustomRoomViewUtils2.searchComponentDataByName(hasCDSGuiOther.getScheme_products(), "视听柜衔接组件-横隔板").getS_width_mm();
            tvWaiCeBan.setM_left_mm(rightGui.getScheme_width() - hovWidth);//因为改了电视的左值
            // Only the local width is widened by 2. It sets gbProductsBean flush with the right
            // end and is not written back to the bean.
            schemeW += 2;
            gbProductsBean.setM_left_mm(schemeW - gbProductsBean.getS_width_mm());

        } else {//最右侧是封板
            SchemeSchemesBean leftGui = schemeList.get(0);
            SchemeSchemesBean rightGui = schemeList.get(1);
            hasCDSGuiOther = leftGui;

            // Otherwise "综合柜外侧板" starts the row at 0, followed by rightGui, the inner board and
            // leftGui. For example, a board 16 wide, rightGui 800 wide and an inner board 16 wide
            // put rightGui at 16, the inner board at 816 and leftGui at 832.
            zongHeGuiWaiCeBan.setM_left_mm(0);
            rightGui.setM_left_mm(zongHeGuiWaiCeBan.getS_width_mm() + zongHeGuiWaiCeBan.getM_left_mm());
            ncbProductsBean.setM_left_mm(rightGui.getM_left_mm() + rightGui.getScheme_width());
            leftGui.setM_left_mm(ncbProductsBean.getM_left_mm() + ncbProductsBean.getS_width_mm());


            hovWidth = CustomRoomViewUtils2.searchComponentDataByName(hasCDSGuiOther.getScheme_products(), "视听柜衔接组件-横隔板").getS_width_mm();
            tvWaiCeBan.setM_left_mm(leftGui.getM_left_mm() + hovWidth);//因为改了电视的左值

            // gbProductsBean moves to the left edge.
            gbProductsBean.setM_left_mm(0);

        }


        //处理 横隔板，和电视左值改变
        final float schemeWFinal = hasCDSGuiOther.getScheme_width();
        // Inside the cabinet holding the connecting shelves, those shelves flip sides and their
        // contents follow, so the cabinet's layout is mirrored after the swap.
        List<SchemeProductsBean> hasCDSGuiProductList = hasCDSGuiOther.getScheme_products();
        for (SchemeProductsBean schemeProductsBean : hasCDSGuiProductList) {
            if ("视听柜衔接组件-横隔板".equals(schemeProductsBean.getProduct_name())) {
                if (hovWidth == -1) {
                    hovWidth = schemeProductsBean.getS_width_mm();
                }
                // A shelf at 0 moves to the far side; for example, cabinet width 800 and shelf
                // width 300 give 500. Any other shelf returns to 0.
                if (schemeProductsBean.getM_left_mm() == 0) {
                    schemeProductsBean.setM_left_mm(schemeWFinal - schemeProductsBean.getS_width_mm());
                } else {
                    schemeProductsBean.setM_left_mm(0);
                }

                List<SchemeProductsBean> accHgbProductList = schemeProductsBean.getAcc_products();
                if (accHgbProductList == null) {
                    continue;
                }
                for (SchemeProductsBean hgbSchemeProductsBean : accHgbProductList) {
                    if ("book".equals(hgbSchemeProductsBean.getType()) || "other".equals(hgbSchemeProductsBean.getType())) {
                        // "book" and "other" items are re-centred on the moved shelf. For example,
                        // a shelf at 500 that is 300 wide, holding an item 100 wide, puts the item
                        // at 600.
                        hgbSchemeProductsBean.setM_left_mm(schemeProductsBean.getM_left_mm() + (schemeProductsBean.getS_width_mm() - hgbSchemeProductsBean.getS_width_mm()) / 2);

                    }
                }
            } else if ("综合柜横隔板".equals(schemeProductsBean.getProduct_name())) {
                List<SchemeProductsBean> accHgbProductList = schemeProductsBean.getAcc_products();
                if (accHgbProductList == null) {
                    continue;
                }
                for (SchemeProductsBean hgbSchemeProductsBean : accHgbProductList) {
                    // Items on "综合柜横隔板" shelves are mirrored about the cabinet width instead of
                    // re-centred.
                    if ("电视".equals(hgbSchemeProductsBean.getProduct_name()) || "other".equals(hgbSchemeProductsBean.getType())) {
                        // Uses the mirror formula W - (left + width): with W 800, an item at 100
                        // that is 300 wide moves to 400.
                        hgbSchemeProductsBean.setM_left_mm(schemeWFinal - (hgbSchemeProductsBean.getM_left_mm() + hgbSchemeProductsBean.getS_width_mm()));
                    }
                }
            }
        }

        // Re-sorting puts the bean lists back in left-to-right order after the positions changed,
        // as they were at the start of this method.
        CustomRoomViewUtils2.sortListBy(schemesBean.getScheme_schemes(), element -> element.getM_left_mm());
        CustomRoomViewUtils2.sortListBy(schemesBean.getScheme_wcb_products(), element -> element.getM_left_mm());
        for (SchemeSchemesBean schemeSchemesBean : schemeList) {
            List<SchemeProductsBean> schemeProductsBeans = schemeSchemesBean.getScheme_products();
            CustomRoomViewUtils2.sortListBy(schemeProductsBeans, element -> element.getM_left_mm());
        }

        // Hands the updated bean data to the room model's refresh.
        mRoomModelListener.onRefreshView();
    }

    /**
     * Swaps two adjacent cabinet layouts in place. Both must report the same height from their
     * actions; otherwise a toast is shown and nothing changes, because the check comes before any
     * swap.
     */
    private void onCabinetMove(int fromIndex, int offsetIndex, List<? extends ViewGroup> customLList, List<BottomView_MoveCabinet3> moveCabinetList, List<View> ncbViewList, List<View> wcbViewList, ViewGroup siCeBan) {
        ViewGroup fromGui = customLList.get(fromIndex);
        int toIndex = fromIndex + offsetIndex;
        ViewGroup toGui = customLList.get(toIndex);


        ActionHolder fromGuiAction = (ActionHolder) fromGui;
        ActionHolder toGuiAction = (ActionHolder) toGui;

        if (fromGuiAction.getAction().getHeightMm() != toGuiAction.getAction().getHeightMm()) {
            DkToastUtil.toToast("交换的柜体高度必须一致！");
            return;
        }

        ViewGroup guiContainer = (ViewGroup) fromGui.getParent();
        int indexFrom = guiContainer.indexOfChild(fromGui);
        int indexTo = guiContainer.indexOfChild(toGui);
        //判断从哪个索引位置开始换起

        int minIndex = Math.min(fromIndex, toIndex);
        // Left and right are taken before the swap, so leftViewGroup is the cabinet that ends up
        // on the right.
        ViewGroup leftViewGroup = customLList.get(minIndex);
        ViewGroup rightViewGroup = customLList.get(minIndex + 1);

        CustomRoomLayout leftGuiLayout = (CustomRoomLayout) leftViewGroup;
        SchemeSchemesBean leftGui = leftGuiLayout.getAction().getData();
        CustomRoomLayout rightGuiLayout = (CustomRoomLayout) rightViewGroup;
        SchemeSchemesBean rightGui = rightGuiLayout.getAction().getData();

        Collections.swap(customLList, fromIndex, toIndex);
        // The container of the cabinets carries the whole scheme as its action data.
        SchemesBean schemesBean = ((CustomLayoutF) guiContainer).getAction().getData();


        // Order matters here. swopCustomLayout sets the new lefts and reorders getScheme_schemes,
        // which changeDoorView reads for door positions and changeNCB reads through get(minIndex).
        // resetCeBanData then judges the row ends from the already swapped customLList.
        swopCustomLayout(ncbViewList, leftViewGroup, rightViewGroup, schemesBean);
        changeDoorView(siCeBan, leftViewGroup, rightViewGroup);
        changeNCB(fromIndex, offsetIndex, ncbViewList, schemesBean);
        resetCeBanData(fromIndex, toIndex, customLList, wcbViewList, ncbViewList, schemesBean);
        BottomView_MoveCabinet3.changeMoveViewOrder(customLList, moveCabinetList);


        // Both swapped layouts refresh their background through getLinkBg then setBg, the same
        // pair resetOtherViewLeft calls on shifted layouts.
        leftGuiLayout.getLinkBg();
        leftGuiLayout.setBg();

        rightGuiLayout.getLinkBg();
        rightGuiLayout.setBg();
    }


    /**
     * Keeps the row's two end outer boards and the inner boards in line with where "YYST" cabinets
     * sit after a swap. Boards are retyped, and the row shifts by 9 whenever the first outer board
     * changes type. The moveCabinetList parameter receives the outer-board views from
     * onCabinetMove.
     */
    private void resetCeBanData(int fromIndex, int toIndex, List<? extends ViewGroup> customLList, List<View> moveCabinetList, List<View> ncbViewList, SchemesBean schemesBean) {


        ViewGroup leftGuiViewGroup = customLList.get(0);
        ViewGroup rightGuiViewGroup = customLList.get(customLList.size() - 1);
        SchemeSchemesBean leftGui = ((CustomRoomLayout) leftGuiViewGroup).getAction().getData();
        SchemeSchemesBean rightGui = ((CustomRoomLayout) rightGuiViewGroup).getAction().getData();
        View last = moveCabinetList.get(moveCabinetList.size() - 1);
        View first = moveCabinetList.get(0);
        SchemeProductsBean firstProductsBean = (SchemeProductsBean) ((ActionHolder) moveCabinetList.get(0)).getAction().getData();
        SchemeProductsBean lastProductsBean = (SchemeProductsBean) ((ActionHolder) moveCabinetList.get(moveCabinetList.size() - 1)).getAction().getData();


        // A "YYST" first cabinet gets a "综合柜组件外侧板" board at the front. That change moves every
        // cabinet, inner board and the last outer board right by 9, while a component board left
        // at the end goes back to "综合柜外侧板".
        if ("YYST".equals(leftGui.getScheme_b_type())) {
            if (!"综合柜组件外侧板".equals(firstProductsBean.getProduct_name())) {//并且第一个不是综合柜组件外侧板
                changeWcbType(first, "综合柜组件外侧板");
                resetOtherViewLeft(customLList, moveCabinetList, ncbViewList, "综合柜组件外侧板");
            }

            if ("综合柜组件外侧板".equals(lastProductsBean.getProduct_name())) {
                changeWcbType(last, "综合柜外侧板");
            }
            // Only the inner board next to that first cabinet becomes a connecting board.
            if ("综合柜内侧板".equals(((ActionHolder) ncbViewList.get(0)).getAction().getProductName())) {
                changeXJCB(ncbViewList.get(0), "综合柜组件衔接侧板");
            }

        } else if ("YYST".equals(rightGui.getScheme_b_type())) {//最后一位是音响柜 才处理


            // Mirror case for a "YYST" last cabinet: the end board changes type without any shift,
            // but reverting the first board shifts the row left by 9.
            if (!"综合柜组件外侧板".equals(lastProductsBean.getProduct_name())) {//并且最后一位不是综合柜组件外侧板
                changeWcbType(last, "综合柜组件外侧板");
            }
            if ("综合柜组件外侧板".equals(firstProductsBean.getProduct_name())) {//如果第一位是综合柜组件外侧板
                changeWcbType(first, "综合柜外侧板");
                resetOtherViewLeft(customLList, moveCabinetList, ncbViewList, "综合柜外侧板");
            }

            if ("综合柜内侧板".equals(((ActionHolder) ncbViewList.get(ncbViewList.size() - 1)).getAction().getProductName())) {
                changeXJCB(ncbViewList.get(ncbViewList.size() - 1), "综合柜组件衔接侧板");
            }

        } else {//不存在音响柜 还原
            // With no "YYST" at either end, both end boards go back to "综合柜外侧板" (shifting the row
            // left by 9 if the first was a component board), and the inner boards are rebuilt in
            // the loop below.
            if ("综合柜组件外侧板".equals(firstProductsBean.getProduct_name())) {  //第一位是综合柜组件外侧板
                changeWcbType(first, "综合柜外侧板");
                resetOtherViewLeft(customLList, moveCabinetList, ncbViewList, "综合柜外侧板");
            }

            if ("综合柜组件外侧板".equals(lastProductsBean.getProduct_name())) {//如果最后一位是综合柜组件外侧板
                changeWcbType(last, "综合柜外侧板");
            }
            //重置内侧板
            for (int i = 0; i < customLList.size(); i++) {
                ViewGroup viewGroup = customLList.get(i);
                SchemeSchemesBean schemeSchemesBean = ((CustomRoomLayout) viewGroup).getAction().getData();
                // The ascending order matters: a "YYST" cabinet at i overwrites inner board i - 1,
                // which the previous step set to "综合柜内侧板". Here i - 1 is at least 0, because
                // cabinet 0 is not "YYST" in this branch. For example, with 4 cabinets, 3 inner
                // boards and cabinet 2 "YYST": boards 0 and 1 are first set plain, then boards 1
                // and 2 become connecting boards, and cabinet 3 has no inner board to set.
                if ("YYST".equals(schemeSchemesBean.getScheme_b_type())) {
                    if (i < ncbViewList.size()) {
                        changeXJCB(ncbViewList.get(i - 1), "综合柜组件衔接侧板");//前一位变
                        changeXJCB(ncbViewList.get(i), "综合柜组件衔接侧板"); //后一位变
                    }
                    continue;
                }

                if (i < ncbViewList.size()) {
                    changeXJCB(ncbViewList.get(i), "综合柜内侧板");
                }


            }


        }


    }

    /**
     * Renames an inner board and rebuilds its product number from its height, width and colour;
     * the two types use different number builders. An unknown type only logs.
     */
    private void changeXJCB(View view, String type) {
        SchemeProductsBean schemeProductsBean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();

        switch (type) {
            case "综合柜内侧板":
                schemeProductsBean.setProduct_name(type);
                schemeProductsBean.setProduct_no(ProductOperationUtils.produceProduct_No(schemeProductsBean.getS_height_mm(), schemeProductsBean.getS_width_mm(), schemeProductsBean.getColor_no()));
                break;
            case "综合柜组件衔接侧板":
                schemeProductsBean.setProduct_name(type);
                schemeProductsBean.setProduct_no(ProductOperationUtils.produceZHG_XJCBProduct_no(schemeProductsBean.getS_height_mm(), schemeProductsBean.getS_width_mm(), schemeProductsBean.getColor_no()));
                break;
            default:
                Logger.e("connot be define xjcb type");
                break;
        }

    }

    /**
     * Shifts every cabinet layout, every inner board and the last outer board by 9: left for
     * "综合柜外侧板" and right for "综合柜组件外侧板". For example, a cabinet at 100 ends at 91 or 109.
     */
    private void resetOtherViewLeft(List<? extends ViewGroup> customLList, List<View> moveCabinetList, List<View> ncbViewList, String s) {

        View lastWcbView = null;
        SchemeProductsBean schemeProductsBean = null;
        switch (s) {
            case "综合柜外侧板":
                for (ViewGroup viewGroup : customLList) {
                    SchemeSchemesBean schemeSchemesBean = (SchemeSchemesBean) ((ActionHolder) viewGroup).getAction().getData();
                    schemeSchemesBean.setM_left_mm(schemeSchemesBean.getM_left_mm() - 9);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
                    // Cabinet margins are recomputed from the bean value with getPxI3(..., 1),
                    // while the boards go through setNcbLps and setWcbLps.
                    lp.leftMargin = CustomRoomViewUtils2.getPxI3(schemeSchemesBean.getM_left_mm(), 1);
                    viewGroup.setLayoutParams(lp);
                    ((CustomRoomLayout) viewGroup).getLinkBg();
                    ((CustomRoomLayout) viewGroup).setBg();
                }
                for (View view : ncbViewList) {
                    SchemeProductsBean productsBean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
                    productsBean.setM_left_mm(productsBean.getM_left_mm() - 9);
                    CustomRoomViewUtils2.setNcbLps(view, productsBean);
                }

                // Only the last outer board's bean is shifted here; its layout is applied once
                // after the switch.
                lastWcbView = moveCabinetList.get(moveCabinetList.size() - 1);
                schemeProductsBean = (SchemeProductsBean) ((ActionHolder) lastWcbView).getAction().getData();
                schemeProductsBean.setM_left_mm(schemeProductsBean.getM_left_mm() - 9);

                break;
            case "综合柜组件外侧板":
                for (ViewGroup viewGroup : customLList) {
                    SchemeSchemesBean schemeSchemesBean = (SchemeSchemesBean) ((ActionHolder) viewGroup).getAction().getData();
                    schemeSchemesBean.setM_left_mm(schemeSchemesBean.getM_left_mm() + 9);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
                    lp.leftMargin = CustomRoomViewUtils2.getPxI3(schemeSchemesBean.getM_left_mm(), 1);
                    viewGroup.setLayoutParams(lp);
                    ((CustomRoomLayout) viewGroup).getLinkBg();
                    ((CustomRoomLayout) viewGroup).setBg();
                }
                for (View view : ncbViewList) {
                    SchemeProductsBean productsBean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
                    productsBean.setM_left_mm(productsBean.getM_left_mm() + 9);
                    CustomRoomViewUtils2.setNcbLps(view, productsBean);

                }

                lastWcbView = moveCabinetList.get(moveCabinetList.size() - 1);
                schemeProductsBean = (SchemeProductsBean) ((ActionHolder) lastWcbView).getAction().getData();
                schemeProductsBean.setM_left_mm(schemeProductsBean.getM_left_mm() + 9);
                break;
            default:
                Logger.e("reset other view left type not define!");
                schemeProductsBean = null;
                break;
        }
        CustomRoomViewUtils2.setWcbLps(lastWcbView, schemeProductsBean);

    }

    /**
     * Turns an outer board into one of two types and re-applies its layout.
     */
    private void changeWcbType(View view, String type) {
        SchemeProductsBean productsBean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
        switch (type) {
            case "综合柜外侧板":
                productsBean.setProduct_name(type);
                // The plain board is 16 wide and deep, and its product number is built inline. For
                // example, height 720 gives DC720-16-00- followed by the colour number.
                productsBean.setS_width_mm(16);
                productsBean.setDeep(16);
                productsBean.setProduct_no("DC" + productsBean.getS_height_mm() + "-16-00-" + productsBean.getColor_no());

                break;
            case "综合柜组件外侧板":
                productsBean.setProduct_name(type);
                // The component board is 25 wide and deep and is numbered by
                // ProductOperationUtils.
                productsBean.setS_width_mm(25);
                productsBean.setDeep(25);
                productsBean.setProduct_no(ProductOperationUtils.produceZHG_ZJWCBProduct_no(productsBean.getS_height_mm(), productsBean.getColor_no()));
                break;
            default:
                Logger.e("change view type not define!");
                break;
        }
        Logger.e("changeWcbType" + JSON.toJSONString(productsBean));
        // The layout is re-applied even for an unknown type, from the unchanged bean.
        CustomRoomViewUtils2.setWcbLps(view, productsBean);
    }

    /**
     * Places the inner board between the swapped pair, at index minIndex, right after the cabinet
     * now on the left.
     */
    private void changeNCB(int fromIndex, int offsetIndex, List<View> ncbViewList, SchemesBean schemesBean) {
        int toIndex = fromIndex + offsetIndex;
        int minIndex = Math.min(fromIndex, toIndex);


        List<SchemeProductsBean> wcbProductsList = schemesBean.getScheme_wcb_products();
        List<SchemeProductsBean> ncbProductsList = schemesBean.getScheme_ncb_products();
        int goalNcbIndex = minIndex;
        SchemeProductsBean goalNcbProduct = null;
        if (goalNcbIndex == 0) {

            SchemeSchemesBean guiIndexi = schemesBean.getScheme_schemes().get(0);
            SchemeProductsBean fromWcbProduct = wcbProductsList.get(0);
            goalNcbProduct = ncbProductsList.get(0);
            // For the first pair, the board follows the first outer board and cabinet 0. For
            // example, an outer board at 0 that is 16 wide and a cabinet 800 wide give 816.
            goalNcbProduct.setM_left_mm(fromWcbProduct.getM_left_mm() + fromWcbProduct.getS_width_mm() + guiIndexi.getScheme_width());
        } else {
            SchemeSchemesBean guiIndexi = schemesBean.getScheme_schemes().get(minIndex);
            SchemeProductsBean fromNcbProduct = ncbProductsList.get(minIndex - 1);
            goalNcbProduct = ncbProductsList.get(minIndex);

            // Later pairs chain from the previous inner board. For example, a board at 816 that is
            // 16 wide, with cabinet minIndex 600 wide, puts this board at 1432.
            goalNcbProduct.setM_left_mm(fromNcbProduct.getM_left_mm() + fromNcbProduct.getS_width_mm() + guiIndexi.getScheme_width());
        }
        // Only this one inner board view is moved; getPx1 converts its left into the margin.
        View goalView = ncbViewList.get(goalNcbIndex);
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) goalView.getLayoutParams();
        lps.leftMargin = CustomRoomViewUtils2.getPx1(goalNcbProduct.getM_left_mm());
        goalView.setLayoutParams(lps);
        // With exactly two cabinets, the two outer boards also trade lefts and list slots.
        if (schemesBean.getScheme_schemes().size() == 2) {//处理仅两个柜体交换的情况

            SchemeProductsBean firstWcbProduct = wcbProductsList.get(0);
            SchemeProductsBean lastwcbProduct = wcbProductsList.get(1);
            int temp = firstWcbProduct.getM_left_mm();
            firstWcbProduct.setM_left_mm(lastwcbProduct.getM_left_mm());
            lastwcbProduct.setM_left_mm(temp);
            Collections.swap(wcbProductsList, 0, 1);
        }
    }

    /**
     * Places the door views of both cabinets at cabinet left plus door left, keeping the door's
     * own top. Door views are looked up in siCeBan by the hash code stored in each door bean.
     */
    private void changeDoorView(ViewGroup siCeBan, ViewGroup leftViewGroup, ViewGroup rightViewGroup) {
        SchemeSchemesBean leftGui = (SchemeSchemesBean) ((ActionHolder) leftViewGroup).getAction().getData();
        SchemeSchemesBean rightGui = (SchemeSchemesBean) ((ActionHolder) rightViewGroup).getAction().getData();
        List<SchemeDoorBean> leftDoorList = leftGui.getScheme_door_schemes();
        List<SchemeDoorBean> rightDoorList = rightGui.getScheme_door_schemes();

        if (leftDoorList != null && leftDoorList.size() != 0) {
            for (SchemeDoorBean schemeDoorBean : leftDoorList) {
                View doorView = CustomRoomViewUtils2.findChildViewByHashCode(siCeBan, schemeDoorBean.getComponentViewHashCode());
                // Doors whose view is not found are skipped; a null or empty door list does
                // nothing.
                if (doorView == null) {
                    continue;
                }
                CustomRoomViewUtils2.setViewLps(doorView, leftGui.getM_left_mm() + schemeDoorBean.getM_left_mm(), schemeDoorBean.getM_top_mm());
            }
        }


        if (rightDoorList != null && rightDoorList.size() != 0) {
            for (SchemeDoorBean schemeDoorBean : rightDoorList) {
                View doorView = CustomRoomViewUtils2.findChildViewByHashCode(siCeBan, schemeDoorBean.getComponentViewHashCode());
                if (doorView == null) {
                    continue;
                }
                CustomRoomViewUtils2.setViewLps(doorView, rightGui.getM_left_mm() + schemeDoorBean.getM_left_mm(), schemeDoorBean.getM_top_mm());
            }
        }
    }

    /**
     * Trades the lefts of two adjacent cabinets, reorders them in the scheme list and applies the
     * new margins.
     */
    private void swopCustomLayout(List<View> ncbViewList, ViewGroup leftViewGroup, ViewGroup rightViewGroup, SchemesBean schemesBean) {

        SchemeSchemesBean leftGui = ((CustomRoomLayout) leftViewGroup).getAction().getData();
        SchemeSchemesBean rightGui = ((CustomRoomLayout) rightViewGroup).getAction().getData();
        int leftGuiLeft = leftGui.getM_left_mm();
        // The gap between them is the width of the first inner board. For example, leftGui at 16
        // and 600 wide, rightGui 800 wide and an inner board 16 wide leave rightGui at 16 and
        // leftGui at 832.
        leftGui.setM_left_mm(leftGuiLeft +
                rightGui.getScheme_width() +
                (((ActionHolder) ncbViewList.get(0)).getAction().getData()).getS_width_mm()
        );
        rightGui.setM_left_mm(leftGuiLeft);

        // The slots in getScheme_schemes are found by indexOf and swapped, keeping that list in
        // the new left-to-right order.
        int guiIndex1 = schemesBean.getScheme_schemes().indexOf(leftGui);
        int guiIndex2 = schemesBean.getScheme_schemes().indexOf(rightGui);
        Collections.swap(schemesBean.getScheme_schemes(), guiIndex1, guiIndex2);

        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) leftViewGroup.getLayoutParams();
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) rightViewGroup.getLayoutParams();
        lp1.leftMargin = CustomRoomViewUtils2.getPx1(leftGui.getM_left_mm());
        lp2.leftMargin = CustomRoomViewUtils2.getPx1(rightGui.getM_left_mm());
        leftViewGroup.setLayoutParams(lp1);
        rightViewGroup.setLayoutParams(lp2);


    }


    /**
     * Move panel: the parent, the container and the close icon slide together in 125 ms.
     */
    public void openMoveCabinet(boolean isOpen) {
        mLlMovecabinetParent.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();

        mLlMoveCabinet.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();
        // The reversed condition gives the same targets as the other two: 0 when open, mHeight
        // when closed.
        mIvCloseMoveCabinet.animate()
                .translationY(!isOpen ? mHeight : 0)
                .setDuration(125)
                .start();

    }


    /**
     * Height panel: the same three-part slide as openMoveCabinet.
     */
    public void openUpDown(boolean isOpen) {
        mLlBUpdown.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();

        mLlBUpdownParent.animate()
                .translationY(isOpen ? 0 : mHeight)
                .setDuration(125)
                .start();

        mIvCloseUpDown.animate()
                .translationY(!isOpen ? mHeight : 0)
                .setDuration(125)
                .start();
    }

    /**
     * Builds the height controls and opens their panel; each tap raises or lowers one cabinet
     * through its control.
     */
    public void upDown(final ViewGroup relayoutEntireChain, final ViewGroup RelayoutGb) {
        // The controls are given the tallest current cabinet's height as their maximum, computed
        // once when the panel is built.
        BottomView_UpDownCabinet.setCabinetMaxHeight(CustomViewUtil.getMaxHeight((List) mRoomModelListener.getCustomLViewList()));
        BottomView_UpDownCabinet.createView(mLlBUpdown, mRoomModelListener, mOnInCabinetGoodsManager, mOnOutsideGoodsManager, (viewGroup, customLList, cabinet, index, isUp) -> {

            ICustomLayoutModelDataManager bean = customLList.get(index);
            // Lowering is refused at 435 or below with a toast, so a cabinet at exactly 435 cannot
            // go down; raising is not limited here.
            if (!isUp && bean.getM_height_mm() <= 435) {
                Logger.e("柜体最低高度不能小于 435MM！");
                DkToastUtil.toToast("柜体最低高度不能小于 435MM！");

                return;
            }

            List<BottomView_UpDownCabinet> upDownList = BottomView_UpDownCabinet.getUpDownList();
            List<View> RelayoutGbLists = mRoomModelListener.getGbViewList();
            // plusOrMinusCabinetHeight receives the views to relayout, the gb products and the
            // outside goods models, along with the index and direction.
            cabinet.plusOrMinusCabinetHeight(relayoutEntireChain, RelayoutGb, RelayoutGbLists, mRoomModelListener.getDataModel().getScheme_g_products(), mRoomModelListener.getOutsideGoodsModels(), index, customLList, isUp);
            // Every control re-checks its up/down state after any change, so one upDownList entry
            // per cabinet is expected.
            for (int i = 0; i < customLList.size(); i++) {
                upDownList.get(i).checkUpOrDown(customLList, i);
                upDownList.get(i).requestLayout();
            }


        });
        // As in onBoardMove, the panel opens and navigation hides as soon as the controls exist.
        openUpDown(true);
        mOnNavigationMangerCallBack.closeAll();


    }

    /**
     * 组件升降
     */
    @onSingleClick(0L)
    @OnClick(R2.id.iv_close_updown)
    public void onIvCloseUpdown(View view) {
        // Hides the panel, notifies the action listener and restores navigation.
        openUpDown(false);
        mActonListener.onCloseOperatorCabinet();
        mOnNavigationMangerCallBack.openAll();
    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onDoorModuleViewClicked_aroundBody0(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onDoorModuleViewClicked(view);
    }
    /**
     * Matches the no-argument close handler, so only the fragment and the join point are passed.
     */
    static final void onMIvCloseMoveCabinetClicked_aroundBody2(BottomEditFragment target, JoinPoint joinPoint) {
        target.onMIvCloseMoveCabinetClicked();
    }
    static final void onIvCloseUpdown_aroundBody4(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onIvCloseUpdown(view);
    }
}
