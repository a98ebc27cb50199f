/*
 * Runs the wardrobe editor's bottom panel: five bars (door editing, board strips, cabinet moving,
 * module editing and the close-line button) slide vertically, along with one shared
 * hide-door/cancel-board bar. After first layout the five bars are pushed down by the measured
 * fragment height. Each open call animates one bar to translationY 0, and cancelBoardControl moves
 * the shared bar the opposite way. Opening a bar generally calls closeAll on the navigation
 * callback, and closing it calls openAll. Board and move strips are built one per cabinet from
 * mRoomModelListener's lists, placed by widths taken from the wcb and ncb views, and rebuilt only
 * when their count stops matching the cabinet count.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import org.aspectj.lang.JoinPoint;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.BottomView_EditDoor;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall.BottomView_MoveCabinet;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 衣柜底部功能页面
 */
public class BottomEditFragment extends BaseBottomEditFragment {

    @BindView(R2.id.ll_edit_door)
    LinearLayout mLlEditdoor;

    @BindView(R2.id.iv_close_edit_door)
    ImageView mIvCloseEditdoor;



    @BindView(R2.id.ll_cancelboard_parent)
    LinearLayout mLlCancelboardParent;

    @BindView(R2.id.iv_close_edit_module)
    ImageView mIvCloseEditModule;

    @BindView(R2.id.iv_cancelboard)
    ImageView mIvCancelboard;

    @BindView(R2.id.ll_cancelboard)
    AutoLinearLayout mLlCancelboard;

    @BindView(R2.id.iv_close_cancelboard)
    ImageView mIvCloseCancelboard;

    @BindView(R2.id.iv_deletedoor)
    ImageView mIvDeleteDoor;

    @BindView(R2.id.ll_edit_module)
    LinearLayout mLlEditModule;

    /**
     * Shared bar moved by cabinet cancelBoardControl: translationY 0 shows it and mHeight hides
     * it. Most bar toggles move it opposite to their own bar.
     */
    @BindView(R2.id.ll_hidedoor_cancelboard)
    LinearLayout llBtHidedoor_cancelboard;

    @BindView(R2.id.rl_bottom)
    RelativeLayout mRlBottom;




    @BindView(R2.id.iv_doorcolor)
    ImageView mIvDoorcolor;

    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;

    /**
     * Set by openEditComponentModule. While non-null, onViewComponentClicked sends delete and
     * close to this callback instead of acting on clickView.
     */
    private OnOperatorCallBack mOnOperatorCallBack;

    /**
     * Root view height, captured once in onGlobalLayout and used as the hidden translationY of
     * every bar. Before first layout it is 0, so a close animation run that early ends at 0.
     */
    int mHeight;


    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getHeight is 0 until the view is measured, so the offsets are applied in a global layout
        // listener, which removes itself after its first run.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = view.getHeight();
                mLlEditdoor.setTranslationY(mHeight);
                mLlMovecabinetParent.setTranslationY(mHeight);
                mLlEditModule.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlCancelboardParent.setTranslationY(mHeight);
                // removeOnGlobalLayoutListener exists only from API 16. Older releases offer only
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
     * Slides the door-edit bar over 125 ms while the shared bar moves the other way. Navigation is
     * closed while the bar is open and reopened when it closes.
     */
    public void openEditDoor(boolean isOpen) {
        mLlEditdoor.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();
        cancelBoardControl(!isOpen);
        if (isOpen) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            mOnNavigationMangerCallBack.openAll();
        }
    }



    @OnClick(R2.id.iv_cancelboard)
    @onSingleClick
    public void onMIvCancelboardClicked(View view) {
        // The listener is told first; the strips are then synced to the cabinets before the board
        // bar slides up.
        mOnNavigationMangerCallBack.closeAll();
        mActonListener.onCancelBoard();
        openEditBoardArea();
        openEditBoard(true);
    }

    /**
     * Keeps one BottomView_EditDoor strip per cabinet in mLlCancelboard. Existing strips are first
     * resized. If the strip count then differs from the cabinet count (for example 3 strips and 4
     * cabinets), every strip is removed and all are rebuilt. A null cabinet list skips the
     * rebuild.
     */
    private void openEditBoardArea() {
        if (mLlCancelboard.getChildCount() != 0) {
            setBottomEditDoorParams();
        }
        if (mRoomModelListener.getCustomLViewList() != null && mLlCancelboard.getChildCount() != mRoomModelListener
                .getCustomLViewList().size()) {
            List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
            mLlCancelboard.removeAllViews();

            for (int i = 0; i < customLViewList.size(); i++) {
                CustomLayout view = (CustomLayout) customLViewList.get(i);
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                BottomView_EditDoor bottomView_moveCabinet = new BottomView_EditDoor(getContext(),
                        mLlCancelboard);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        layoutParams.width, LinearLayout.LayoutParams.MATCH_PARENT);
                // Strip 0 is offset by the width of the first wcb view. Strip i is offset by the
                // width of ncb view i-1, so strip 2 uses ncb view 1.
                if (i == 0) {
                    params.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
                } else {
                    params.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
                }
                // Board clicks on the strip forward its index and offset to onEditBoard.
                // bindLayout links the strip to its cabinet, and setCancleBoardView gives the
                // cabinet a reference back to the strip.
                mLlCancelboard.addView(bottomView_moveCabinet
                        .setClickCallBack((index, ofset) -> mActonListener.onEditBoard( index, ofset))
                        .bindLayout(view)
                        .build(), params);
                view.setCancleBoardView(bottomView_moveCabinet);
            }
        }
    }

    /**
     * Updates the width and margin of the existing strips in place, so they follow cabinet size
     * changes without a rebuild. The loop stops when either the cabinets or the strips run out.
     */
    private void setBottomEditDoorParams() {
        List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
        for (int i = 0; i < customLViewList.size() && i < mLlCancelboard.getChildCount(); i++) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLViewList.get(i).getLayoutParams();

            BottomView_EditDoor view = (BottomView_EditDoor) mLlCancelboard.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    layoutParams.width, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                params.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
            } else {
                params.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
            }
            view.setLayoutParams(params);
        }
    }

    @OnClick(R2.id.iv_close_cancelboard)
    @onSingleClick
    public void onMIvCloseCancelboardClicked(View view) {
        // Reverses onMIvCancelboardClicked: navigation returns, the board bar slides down and the
        // shared bar comes back, and only then is the listener told.
        mOnNavigationMangerCallBack.openAll();
        openEditBoard(false);
        mActonListener.onCloseCancelBoard();
    }

    @OnClick(R2.id.iv_deletedoor)
    @onSingleClick(0)
    public void onMIvDeleteDoorClicked(View view) {
        // After the listener deletes the door, the door-edit bar closes. The hide-door button is
        // then hidden and the cancel-board button is shown.
        mActonListener.onDeleteDoor();
        openEditDoor(false);
        cancelBoardControl(true);
        mIvHidedoor.setVisibility(View.GONE);
        mIvCancelboard.setVisibility(View.VISIBLE);
        mOnNavigationMangerCallBack.openAll();
    }

    @OnClick(R2.id.iv_doorcolor)
    @onSingleClick(0)
    public void onMIvDoorcolorClicked(View view) {
        // Opens the right-side navigation menu on the door-colour tag with no extra data.
        mOnNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
    }

    @OnClick(R2.id.iv_close_edit_door)
    @onSingleClick(0)
    public void onMIvCloseEditdoorClicked(View view) {
        // Unlike a door delete, this restores the hide-door button and also closes the right menu
        // that the colour button may have opened.
        mActonListener.onCloseEditdoor();
        openEditDoor(false);
        cancelBoardControl(true);
        mIvHidedoor.setVisibility(View.VISIBLE);
        mOnNavigationMangerCallBack.openAll();
        mOnNavigationMangerCallBack.closeNavigationMenu(OnNavigationCall.DIRECTION_RIGHT,0);
    }

    @OnClick(R2.id.iv_close_movecabinet)
    @onSingleClick(0)
    public void onMIvCloseMovecabinetClicked(View view) {
        // Closing the move bar also returns the shared bar, through openMoveCabinet(false).
        openMoveCabinet(false);
        mOnNavigationMangerCallBack.openAll();
    }

    @OnClick({R2.id.iv_delete, R2.id.iv_up, R2.id.iv_down, R2.id.iv_close_edit_module})
    @onSingleClick(0)
    public void onViewComponentClicked(View view) {
        // Works in two modes. With an operator callback, only delete and close do anything, and
        // both clear the callback by passing null to openEditComponentModule. Without one, the
        // action applies to clickView inside its parent: clickView must implement IBehavior, and
        // for up and down the parent must be a CustomLayoutParent.
        int i = view.getId();
        if (assertCallIsNotNull(mOnOperatorCallBack)) {
            if (i == R.id.iv_delete) {
                mOnOperatorCallBack.delete();
                openEditComponentModule(false, null);
                showEditModule(false);
            } else if (i == R.id.iv_close_edit_module) {
                mOnOperatorCallBack.close();
                openEditComponentModule(false, null);
                showEditModule(false);
            }
        } else {
            // clickView is the view last passed to openEditModule or showSizeClickView.
            ViewGroup parent = (ViewGroup) clickView.getParent();
            IBehavior behavior = (IBehavior) clickView;
            if (i == R.id.iv_delete) {
                deleteComponent(parent, behavior, clickView);
                showEditModule(false);
            } else if (i == R.id.iv_up) {
                // Up and down leave the module bar open, so a component can be moved several times
                // in a row.
                upComponent((CustomLayoutParent) parent, behavior, clickView);
            } else if (i == R.id.iv_down) {
                downComponent((CustomLayoutParent) parent, behavior, clickView);
            } else if (i == R.id.iv_close_edit_module) {
                closeEditModule(parent, behavior, clickView);
                showEditModule(false);
            }
        }
    }

    /*=======================================衣柜移动===================================================*/
    @Override
    public void openMoveCabinet() {
        openMoveCabinet(true);//打开操作指令
        // The move bar opens before the strips are synced. Existing strips are resized first, as
        // in openEditBoardArea.
        if (mLlMovecabinet.getChildCount() != 0) {

            setBottomMoveCabinetParams();
        }
        // Strips are built only when the child count differs from the cabinet count. Building
        // first clears any old strips, so a mismatch replaces the whole set.
        if (mRoomModelListener.getCustomLViewList() != null && mLlMovecabinet.getChildCount() != mRoomModelListener
                .getCustomLViewList().size()) {
            List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
            mLlMovecabinet.removeAllViews();
            for (int i = 0; i < customLViewList.size(); i++) {
                CustomLayout view = (CustomLayout) customLViewList.get(i);
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Each strip covers one cabinet column. Its width comes from that cabinet's layout
                // params and its height fills the bar.
                BottomView_MoveCabinet bottomView_moveCabinet = new BottomView_MoveCabinet(getContext(),
                        (LinearLayout) mLlMovecabinet);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        layoutParams.width, LinearLayout.LayoutParams.MATCH_PARENT);
                // Arrows show which neighbours exist: the first column can only move right and the
                // last only left. A single cabinet has no neighbour, so its column gets no arrow.
                if (customLViewList.size() < 2) {
                    // No neighbour to swap with.
                } else if (i == 0) {
                    bottomView_moveCabinet.setHasRight();
                } else if(i == customLViewList.size() - 1) {
                    bottomView_moveCabinet.setHasLeft();
                } else {
                    bottomView_moveCabinet.setHasLeft().setHasRight();
                }

                if (i == 0) {
                    params.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
                } else {
                    params.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
                }
                // index is captured for each strip, so the strip's callback swaps its own cabinet
                // with the cabinet at index + offset.
                final int index = i;
                mLlMovecabinet.addView(bottomView_moveCabinet
                        .setClickCallBack((offset) -> {
                                // The same swap is applied to the data model's scheme list and to
                                // the cabinet view list, so scheme entry i keeps matching cabinet
                                // view i.
                                List<SchemeSchemesBean> scheme_schemes = mRoomModelListener.getDataModel().getScheme_schemes();
                            int other_ = index + offset;
                                Collections.swap(scheme_schemes, index, other_);
                                Collections.swap(mRoomModelListener.getCustomLViewList(), index, other_);
                                // view is the cabinet this strip was built for. Its parent holds
                                // the cabinets being reordered.
                                ViewGroup viewById = (ViewGroup) view.getParent();
                                viewById.removeView(customLViewList.get(index));
                            viewById.removeView(customLViewList.get(other_));
                            // Child slot 2*index+1 assumes cabinets sit at odd positions in the
                            // parent, each after one separator view; index 0 goes to slot 1, index
                            // 2 to slot 5. Removing both before re-adding keeps the slots from
                            // shifting while the pair is placed; the lower slot is filled first.
                            int low = Math.min(index, other_);
                            int high = Math.max(index, other_);
                            viewById.addView(customLViewList.get(low), 2 * low + 1);
                            viewById.addView(customLViewList.get(high), 2 * high + 1);

                        })
                        .build(), params);
            }
        }
        // Navigation is closed after the strips are in place.
        mOnNavigationMangerCallBack.closeAll();
    }

    /**
     * Applies the same width and margin pass as setBottomEditDoorParams to the move strips.
     */
    private void setBottomMoveCabinetParams() {
        List<? extends ViewGroup> customLViewList = mRoomModelListener.getCustomLViewList();
        for (int i = 0; i < customLViewList.size() && i < mLlMovecabinet.getChildCount(); i++) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customLViewList.get(i).getLayoutParams();
            // This relies on strip i in mLlMovecabinet matching cabinet i; cabinets beyond the
            // existing strips are skipped by the loop bound.
            BottomView_MoveCabinet view = (BottomView_MoveCabinet) mLlMovecabinet.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    layoutParams.width, LinearLayout.LayoutParams.MATCH_PARENT);
            if (i == 0) {
                params.leftMargin = mRoomModelListener.getWcbViewList().get(0).getWidth();
            } else {
                params.leftMargin = mRoomModelListener.getNcbViewList().get(i - 1).getWidth();
            }
            view.setLayoutParams(params);
        }
    }


    private void openMoveCabinet(boolean isOpen) {
        // The listener hears about the open or close before the move bar and the shared bar
        // animate in opposite directions.
        mActonListener.onOpenMoveCabinet(isOpen);
        cancelBoardControl(!isOpen);
        mLlMovecabinetParent.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();
    }

    /**
     * The component currently being edited or measured. It is set by openEditModule and
     * showSizeClickView, read by the component and close-line handlers, and not cleared when a bar
     * closes.
     */
    View clickView;

    @Override
    public boolean openEditModule(View clickView) {
        this.clickView = clickView;
        // Delete is always offered here. Up and down are hidden for SGB and BZGood views and shown
        // for every other view.
        mIvDelete.setVisibility(View.VISIBLE);
        if (clickView instanceof SGB || clickView instanceof BZGood) {
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);
        } else {
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
        }
        return showEditModule(true);
    }

    /**
     * On close, navigation comes back and drawVernier gets a fresh E_Draw_Bean. On open,
     * navigation closes.
     */
    private boolean showEditModule(boolean isOpen) {
        if (isOpen) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            mOnNavigationMangerCallBack.openAll();
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        }
        cancelBoardControl(!isOpen);
        mLlEditModule.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();
        // The animation runs over the following frames, so this reads the position from before the
        // call. Opening from hidden therefore returns false unless the bar was already at 0 or
        // mHeight is 0.
        return mLlEditModule.getTranslationY() == 0;
    }

    @Override
    public void openSizeLine() {
        // Hides the shared bar, then raises the close-line button.
        cancelBoardControl(false);
        openSizeLine(true);
    }

    @OnClick(R2.id.iv_close_line)
    @onSingleClick(0)
    public void onMIvCloseLineClicked(View view) {
        // Clears the shared drawViewBeans list and redraws with a fresh E_Draw_Bean. It then turns
        // off drawing on clickView and invalidates both clickView and its parent, skipping this
        // step if clickView is detached.
        CustomLayoutParent.drawViewBeans.clear();
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        if (clickView != null) {
            CustomLayoutParent parent = (CustomLayoutParent) clickView.getParent();
            if (parent != null) {
                ((IBehavior) clickView).setDraw(false);
                parent.invalidate();
                clickView.invalidate();
            }
        }
        openSizeLine(false);
        cancelBoardControl(true);
        mOnNavigationMangerCallBack.openAll();
        mActonListener.onCloseLine();
    }

    private void openSizeLine(boolean isOpen) {

        // Moves only the close-line button; callers handle the shared bar.
        mIvCloseLine.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();
    }

    public void openEditBoard(boolean isOpen) {
        // Moves the board-strip bar; the shared bar goes the opposite way.
        mLlCancelboardParent.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();
        cancelBoardControl(!isOpen);
    }

    @Override
    public void cancelBoardControl(boolean isOpen) {
        llBtHidedoor_cancelboard.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L).start();

    }

    /**
     * The map variant of openMoveCabinet does nothing here.
     */
    @Override
    public void openMoveCabinet(Map map) {
    }

    private boolean assertCallIsNotNull(OnOperatorCallBack back) {
        return mOnOperatorCallBack != null;
    }


    @Override
    public void openEditComponentModule(final boolean isOpen, OnOperatorCallBack operatorCallBack) {
        // The callback is stored even on close, so passing null switches onViewComponentClicked
        // back to clickView mode. Unlike showEditModule, this leaves navigation and the shared bar
        // alone.
        this.mOnOperatorCallBack = operatorCallBack;
        mLlEditModule.animate().translationY(isOpen ? 0 : mHeight).setDuration(125L)
                .start();
        if (isOpen && mOnOperatorCallBack != null) {
            // Delete appears only when the callback's canDelete allows it. Up and down are always
            // hidden in this mode.
            mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSizeClickView(View clickView) {
        // Records the target for onMIvCloseLineClicked without moving any bar.
        this.clickView = clickView;
    }

    public void setBottomViewtOffSet(int wardrollLeft, int offsetX, int wardrollwidth,int smallLeft) {
        // The close-line button is placed at wardrollLeft + smallLeft plus 21 design units, scaled
        // by AutoUtils to the screen width. For example, with wardrollLeft 100 and smallLeft 40 it
        // sits at 140 plus the scaled 21. The board bar shifts by offsetX alone.
        mIvCloseLine.setTranslationX(wardrollLeft + smallLeft + AutoUtils.getPercentWidthSize(21));
        mLlCancelboardParent.setTranslationX(offsetX);

    }

    // Bodies the click aspect's closures run to proceed: each one runs the handler itself.
    static final void onMIvCancelboardClicked_aroundBody0(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCancelboardClicked(view);
    }
    static final void onMIvCloseLineClicked_aroundBody2(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseLineClicked(view);
    }
    static final void onMIvCloseCancelboardClicked_aroundBody4(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseCancelboardClicked(view);
    }
    static final void onMIvDeleteDoorClicked_aroundBody6(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvDeleteDoorClicked(view);
    }
    static final void onMIvDoorcolorClicked_aroundBody8(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvDoorcolorClicked(view);
    }
    static final void onMIvCloseEditdoorClicked_aroundBody10(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseEditdoorClicked(view);
    }
    static final void onMIvCloseMovecabinetClicked_aroundBody12(BottomEditFragment target, View view, JoinPoint joinPoint) {
        target.onMIvCloseMovecabinetClicked(view);
    }
    static final void onViewComponentClicked_aroundBody14(BottomEditFragment target, View view, JoinPoint joinPoint) {
        // Proceeding runs onViewComponentClicked with the same view, so both its callback mode and
        // its clickView mode still apply.
        target.onViewComponentClicked(view);
    }
}
