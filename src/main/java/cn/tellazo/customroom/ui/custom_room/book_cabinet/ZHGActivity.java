package cn.tellazo.customroom.ui.custom_room.book_cabinet;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.ZHCabinetEditorActivity;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.writing_table.BottomEditFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 2D editor of the combined book cabinet: its cabinets in a row with their components, doors,
 * books and goods and the outside decorations, edited in three steps (modules, colours, goods)
 * from the side menus. Door and cabinet take the same colour.
 */
@Route(path = "/custom/ZHGActivity")
public class ZHGActivity extends ZHCabinetEditorActivity<Presenter, BottomEditFragment> {

    // Bound by ZHGActivity_ViewBinding to the same views as the inherited fields it hides.
    CustomLayoutF mLlContainer;
    ZHDragViewListen mRlContent;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_zhg;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int getCabinetType() {
        // Selects the book case entries of the shared cabinet constants for this editor.
        return CustomConstantRes.CabinetType.BOOK_CASE;
    }

    @Override
    protected void initParams() {
        // Set first, so the flag is already in place when the shared parameter setup runs.
        isZHG = true;
        super.initParams();
    }
}
