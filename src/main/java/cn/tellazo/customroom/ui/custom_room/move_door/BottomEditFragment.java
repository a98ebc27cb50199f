/*
 * Controls the close-line button of the move-door editor, which slides vertically between shown
 * and hidden. onViewCreated measures the fragment's height after its first layout and parks the
 * button that far down. openSizeLine then slides it up to 0. A click on the button clears
 * CustomLayoutParent.drawViewBeans, slides it back down and notifies the navigation and action
 * listeners. setBottomViewtOffSet shifts the same button horizontally, and the other overrides do
 * nothing or return false.
 */
package cn.tellazo.customroom.ui.custom_room.move_door;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Map;

public class BottomEditFragment extends BaseBottomEditFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.custom_movedoor_editbutton;
    }

    @Override
    public boolean openEditModule(View dragLayout) {
        return false;
    }

    /**
     * The horizontal offset is the sum of both arguments plus 21 scaled by AutoUtils. For example,
     * 100 and 40 give 140 plus that scaled value.
     */
    public void setBottomViewtOffSet(int changeLength, int movedDoorItemJd) {
        mIvCloseLine.setTranslationX(changeLength+movedDoorItemJd+ AutoUtils.getPercentWidthSize(21));
    }

    @Override
    public void openEditComponentModule(boolean isMove, OnOperatorCallBack closeWindowCallBack) {

    }

    @Override
    public void openMoveCabinet() {

    }

    @Override
    public void openMoveCabinet(Map dataMap) {

    }


    @onSingleClick(0L)
    @OnClick(R.id.iv_close_line)
    public void onMIvCloseLineClicked(View view) {
        // The static list is cleared before drawVernier receives a new empty E_Draw_Bean, so none
        // of the old entries are present when it is called.
        CustomLayoutParent.drawViewBeans.clear();
        StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean());
        openSizeLine(false);
        mOnNavigationMangerCallBack.openAll();
        mActonListener.onCloseLine();
    }
    @Override
    public void openSizeLine() {
        openSizeLine(true);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is read inside the layout callback because a view reports zero height
                // until it has been laid out.
                mHeight = view.getHeight();
                mIvCloseLine.setTranslationY(mHeight);
                // The listener removes itself after the first pass so that later layouts do not
                // push the button back down. API 16 and later use the renamed removal method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void openSizeLine(boolean openSizeLine) {
        // Shown means translationY 0 and hidden means mHeight, the height captured in
        // onViewCreated. Each slide takes 125 ms.
        mIvCloseLine.animate().translationY(openSizeLine ? 0f : mHeight).setDuration(125L).start();
    }

    @Override
    public void showSizeClickView(View view) {

    }
}
