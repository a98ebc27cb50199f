package cn.tellazo.customroom.ui.custom_room.porch;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.ZHCabinetEditorActivity;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.writing_table.BottomEditFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;

/**
 * 2D editor of the porch cabinet: its cabinets with the open niche under the doors, components,
 * goods and the outside decorations, edited in three steps (doors, colours, goods) from the side
 * menus.
 */
@Route(path = "/custom/PorchActivity")
public class PorchActivity extends ZHCabinetEditorActivity<Presenter, BottomEditFragment> {

    // Bound by PorchActivity_ViewBinding to the same views as the inherited fields they hide.
    CustomLayoutF mLlContainer;
    /**
     * Java hides fields rather than overriding them. Code in ZHCabinetEditorActivity reads its own
     * fields, and the narrower types here are seen only by code in this class.
     */
    ZHDragViewListen mRlContent;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_porch;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int getCabinetType() {
        return CustomConstantRes.CabinetType.XGG_CASE;
    }

    /**
     * The shared binding runs first, and only then are the bottom editor and the door layout
     * switched to porch mode.
     */
    @Override
    protected void bindBottomEdit() {
        super.bindBottomEdit();
        // The porch door editor has no up, down or delete buttons.
        mBottomEditFragment.setXGG();
        mDoorLayout.setXGG(true);
    }

    /**
     * A door placed on or taken off a porch cabinet changes its open niche, so the support boards
     * standing in it are raised above the cabinet background again and redrawn.
     */
    public void changeZCBShow() {
        // This walks every cabinet layout, not just the one whose door changed. bringToFront moves
        // each matching view last in its parent's child order so it draws on top, and invalidate
        // then redraws the layout.
        for (CustomRoomLayout layout : mTatViews) {
            for (View zcb : CustomRoomViewUtils2.searchComponentViewsByNames(layout, Arrays.asList(CustomConstantRes.Name.ZCB_GROUNP))) {
                zcb.bringToFront();
            }
            layout.invalidate();
        }
    }
}
