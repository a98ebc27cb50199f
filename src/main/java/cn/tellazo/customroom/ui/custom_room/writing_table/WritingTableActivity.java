package cn.tellazo.customroom.ui.custom_room.writing_table;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.ZHCabinetEditorActivity;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 2D editor of the book cabinet with writing desk: the cabinets in a row, the desk and chair among
 * them, with components, doors, books and goods and the outside decorations, edited in three
 * steps (modules, colours, goods) from the side menus.
 */
@Route(path = "/custom/WritingTableActivity")
public class WritingTableActivity extends ZHCabinetEditorActivity<Presenter, BottomEditFragment> {

    // Bound by WritingTableActivity_ViewBinding to the same view as the inherited field it hides.
    ZHDragViewListen mRlContent;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_writing_table;
    }

    @Override
    protected Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public int getCabinetType() {
        // Identifies this editor as the book case with desk.
        return CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK;
    }

    @Override
    protected void initParams() {
        // This must be set before super.initParams() runs, so the shared setup already sees this
        // editor as the writing table.
        isWritingTable = true;
        super.initParams();
    }
}
