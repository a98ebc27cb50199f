/*
 * Controls a set of bottom panels: door editing, a size-line close button, a cabinet reorder strip
 * and a component edit bar. Each panel is parked below the fragment by its measured height and
 * slides to translation 0 over 125 ms when opened. Opening a panel mostly asks the navigation
 * callback to closeAll, and closing one calls openAll. The edit bar either forwards taps to an
 * OnOperatorCallBack set through openEditComponentModule or, when none is set, acts on the view
 * stored in clickView through the base class helpers.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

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
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.BottomView_MoveCabinet2;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationCall;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BottomEditFragment extends BaseBottomEditFragment {

    @BindView(R2.id.llBt_hidedoor_cancelboard)
    LinearLayout llBtHidedoor_cancelboard;
    @BindView(R2.id.ll_editdoor)
    LinearLayout mLlEditdoor;
    @BindView(R2.id.iv_close_editdoor)
    ImageView mIvCloseEditdoor;
    @BindView(R2.id.iv_doorcolor)
    ImageView mIvDoorcolor;
    @BindView(R2.id.iv_delete_door)
    ImageView mIvDeleteDoor;
    @BindView(R2.id.iv_close_line)
    ImageView mIvCloseLine;
    @BindView(R2.id.iv_close_movecabinet)
    ImageView mIvCloseMovecabinet;
    @BindView(R2.id.ll_movecabinet)
    LinearLayout mLlMovecabinet;
    @BindView(R2.id.ll_movecabinet_parent)
    LinearLayout mLlMovecabinetParent;


    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.ll_edit_module)
    LinearLayout mLlEditModule;
    @BindView(R2.id.iv_up)
    ImageView mIvUp;
    @BindView(R2.id.iv_down)
    ImageView mIvDown;

    /**
     * Set by openEditComponentModule and cleared by passing it null; while it is non-null it takes
     * over the edit bar's delete, up, down and close buttons.
     */
    private OnOperatorCallBack mOnOperatorCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.custom_out_wall_move_door_fragment_bottom_edit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment's height is known only after the first layout pass, so the panels are
        // pushed off-screen here and not directly in onViewCreated.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mHeight is the closed translation that every open/close method animates back to;
                // until this listener runs it keeps the value the base class holds.
                mHeight = view.getHeight();

                mIvHidedoor.setTranslationY(mHeight);
                mLlEditdoor.setTranslationY(mHeight);
                mIvCloseLine.setTranslationY(mHeight);
                mLlMovecabinetParent.setTranslationY(mHeight);

                mLlEditModule.setTranslationY(mHeight);

                // removeOnGlobalLayoutListener exists from API 16 and older devices need the
                // deprecated name; removing the listener makes the hide run only on the first
                // layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public void setHideDoorBtOffSet(int offset) {
        RelativeLayout.LayoutParams llBt_hidedoor_cancelboard_params = (RelativeLayout.LayoutParams) llBtHidedoor_cancelboard.getLayoutParams();
        llBtHidedoor_cancelboard.setLayoutParams(llBt_hidedoor_cancelboard_params);

        // Only the cabinet strip gets the offset as its left margin.
        RelativeLayout.LayoutParams llMove_cabinet_params = (RelativeLayout.LayoutParams) mLlMovecabinetParent.getLayoutParams();
        llMove_cabinet_params.leftMargin = offset;
        mLlMovecabinetParent.setLayoutParams(llMove_cabinet_params);
    }

    public void openEditDoor(boolean isOpen) {
        // True slides the panel to 0 and false back down by mHeight; the other panels follow the
        // same pattern.
        mLlEditdoor.animate().translationY(isOpen ? 0 : mHeight).setDuration(125).start();
    }

    public void openShowDoor(boolean isOpen) {
        mIvHidedoor.animate()
                .translationY(isOpen ? 0 : mHeight).setDuration(125).start();
    }

    @Override
    public void openMoveCabinet() {

    }

    //显示尺寸对话框
    @Override
    public void openSizeLine() {
        openSizeLine(true);
    }

    @Override
    public void showSizeClickView(View view) {
        this.clickView = view;
    }

    private void openSizeLine(boolean isOpen) {
        Logger.e(mHeight + "xxxxxxxxxxxxxxxxxxx");
        mIvCloseLine.animate()
                .translationY(isOpen ? 0 : mHeight).setDuration(125).start();
    }


    //显示底部移动橱柜的图标
    @Override
    public void openMoveCabinet(Map schemeSchemesMap) {
        List<CustomLayoutParent> customLViewList = mRoomModelListener.getCustomLViewList();
        // The callback gives the current index and a relative step movePos, so the target index is
        // currentPos + movePos.
        BottomView_MoveCabinet2.addMoveCabinetViews(mLlMovecabinet, customLViewList, (currentPos, movePos, carbinetIds, mbt_stoves_ins, dataModel) -> {
            //修改dataModel
            List<SchemeSchemesBean> scheme_schemes = mRoomModelListener.getDataModel().getScheme_schemes();
            // The scheme list and the view list are swapped with the same indices so scheme i
            // stays paired with view i.
            Collections.swap(scheme_schemes, currentPos, movePos + currentPos);
            Collections.swap(mRoomModelListener.getCustomLViewList(), currentPos, movePos + currentPos);
            //在根布局上交换两个柜子视图
            int small = currentPos > movePos + currentPos ? movePos + currentPos : currentPos;
            CustomLayoutParent view = customLViewList.get(small);
            CustomLayoutParent view1 = customLViewList.get(small + 1);
            ViewGroup parent = (ViewGroup) view.getParent();
            // Both views are removed before either is added, so the insert indices count from the
            // children left behind.
            parent.removeView(view);
            parent.removeView(view1);
            parent.addView(view, 1 + small * 2);
            parent.addView(view1, 1 + (small + 1) * 2);
        });
        openMoveCabinet(true);
        mOnNavigationMangerCallBack.closeAll();
    }

    public void openMoveCabinet(boolean isOpen) {
        mLlMovecabinetParent.animate().translationY(isOpen ? 0 : mHeight).setDuration(125).start();
    }

    //显示底部编辑模块的图标
    @Override
    public boolean openEditModule(View view) {
        this.clickView = view;
        mIvDelete.setVisibility(View.VISIBLE);
        // SGB and BZGood views get no up/down buttons, while delete is shown for every view that
        // comes through here.
        if (view instanceof SGB || view instanceof BZGood) {
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.GONE);
        } else {
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
        }
        return showEditModule(true);
    }

    private boolean showEditModule(boolean isOpen) {
        if (isOpen) {
            mOnNavigationMangerCallBack.closeAll();
        } else {
            // On close, the vernier is redrawn from an empty E_Draw_Bean before navigation is
            // reopened.
            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
            mOnNavigationMangerCallBack.openAll();
        }
        mLlEditModule.animate().translationY(isOpen ? 0 : mHeight).setDuration(125).start();
        // The animator has not run a frame when this line runs, so the result is true only when
        // the bar was already at 0 before the call.
        return mLlEditModule.getTranslationY() == 0;
    }

    @onSingleClick(0L)
    @OnClick(R2.id.iv_delete_door)
    public void onMIvDeleteDoorClicked(View view) {
        mActonListener.onDeleteDoor();
        // The door panel is hidden after the delete is reported, and navigation comes back.
        openEditDoor(false);
        mOnNavigationMangerCallBack.openAll();
    }

    @onSingleClick(0L)
    @OnClick(R2.id.iv_doorcolor)
    public void onMIvDoorcolorClicked(View view) {
        // Opens the right-side menu with the door-colour tag and keeps the door edit panel in
        // view.
        mOnNavigationMangerCallBack.openNavigationMenu(OnNavigationCall.DIRECTION_RIGHT, OnNavigationCall.TAG_DOOR_COLOR, null);
        openEditDoor(true);
    }

    @onSingleClick(0L)
    @OnClick(R2.id.iv_close_editdoor)
    public void onMIvCloseEditdoorClicked(View view) {
        openEditDoor(false);
        // Closing the edit panel brings the show-door button back up in its place.
        openShowDoor(true);
        mOnNavigationMangerCallBack.openAll();
    }

    @onSingleClick(0L)
    @OnClick(R2.id.iv_close_line)
    public void onMIvCloseLineClicked(View view) {
        // The static bean list shared through CustomLayoutParent is emptied before the empty
        // redraw, so no earlier size-line beans remain for later draws.
        CustomLayoutParent.drawViewBeans.clear();
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        openSizeLine(false);
        mActonListener.onCloseLine();
        mOnNavigationMangerCallBack.openAll();
    }

    @onSingleClick(0L)
    @OnClick(R2.id.iv_close_movecabinet)
    public void onMIvCloseMovecabinetClicked(View view) {
        openMoveCabinet(false);
        mOnNavigationMangerCallBack.openAll();
    }

    @Override
    public void openEditComponentModule(boolean isOpen, OnOperatorCallBack onOperatorCallBack) {
        this.mOnOperatorCallBack = onOperatorCallBack;
        mLlEditModule.animate().translationY(isOpen ? 0 : mHeight).setDuration(125).start();
        if (isOpen) {
            if (mOnOperatorCallBack != null) {
                // Visibilities change only on open with a callback; closing leaves the buttons as
                // they were. Up and down both follow canVerticalMove.
                mIvDelete.setVisibility(mOnOperatorCallBack.canDelete() ? View.VISIBLE : View.GONE);
                mIvUp.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
                mIvDown.setVisibility(mOnOperatorCallBack.canVerticalMove() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @OnClick({R2.id.iv_delete, R2.id.iv_up, R2.id.iv_down, R2.id.iv_close_edit_module})
    public void onViewComponentClicked(View clickView) {
        //更新单个组件或者边柜单只
        int viewId = clickView.getId();
        // The argument is ignored; the check reads the field. A set operator callback takes over
        // delete, up, down and close.
        if (assertCallIsNotNull(mOnOperatorCallBack)) {
            if (viewId == R.id.iv_delete) {//删除按钮
                mOnOperatorCallBack.delete();
                // Passing null clears the callback, so later taps fall to the stored-view branch
                // until a new one is set; showEditModule then redraws and reopens navigation.
                openEditComponentModule(false, null);
                showEditModule(false);
            } else if (viewId == R.id.iv_up) {
                // Up and down leave the bar open so the component can be moved repeatedly.
                mOnOperatorCallBack.toUp();
            } else if (viewId == R.id.iv_down) {
                mOnOperatorCallBack.toDown();
            } else if (viewId == R.id.iv_close_edit_module) {//关闭
                mOnOperatorCallBack.close();
                openEditComponentModule(false, null);
                showEditModule(false);
            }
        } else {
            // Without a callback the target is clickView. It must be non-null and implement
            // IBehavior, and up/down also need its parent to be a CustomLayoutParent, or the casts
            // throw.
            ViewGroup parent = (ViewGroup) this.clickView.getParent();
            IBehavior clickView1 = (IBehavior) this.clickView;
            if (viewId == R.id.iv_delete) {//删除按钮
                deleteComponent(parent, clickView1, this.clickView);
                showEditModule(false);
            } else if (viewId == R.id.iv_up) {
                upComponent((CustomLayoutParent) parent, clickView1, this.clickView);
            } else if (viewId == R.id.iv_down) {
                downComponent((CustomLayoutParent) parent, clickView1, this.clickView);
            } else if (viewId == R.id.iv_close_edit_module) {
                closeEditModule(parent, clickView1, this.clickView);
                showEditModule(false);
            }
        }

    }

    //判断回调是否已设置
    private boolean assertCallIsNotNull(OnOperatorCallBack mOnOperatorCallBack) {
        return this.mOnOperatorCallBack != null;
    }

    public void setViewOffset(int leftMargin, int offset) {
        // The close button is shifted by the sum of both offsets plus 21 design pixels scaled to
        // the screen width. Example: leftMargin 100, offset 40 and a scaled value of 21 give 161.
        mIvCloseLine.setTranslationX(leftMargin + offset + AutoUtils.getPercentWidthSize(21));
    }
}
