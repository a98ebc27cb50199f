/*
 * Declares the steps for preparing goods to place. These bind a ColorList of ItemClassifys
 * together with a board path, add, remove and release views, place goods on a VerticalBoardLayout
 * from a SchemesBean, and set visibility.
 */
package cn.tellazo.customroom.ui.onekey_addgoods;

import android.view.View;

import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;

public interface IAddGoodPrepare {

    void bindAllItem(ColorList<ItemClassifys> colorLists, String mBoardPath);

    void addView(View view);

    void addGoods(VerticalBoardLayout verticalBoardLayout, SchemesBean schemesBean);

    void setVisibility(int visibility);

    void removeView(View view);

    void releaseView(View view);
}
