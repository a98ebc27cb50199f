/*
 * Callback that a panel uses to reach its sibling panels. Its methods take a direction tag from
 * OnNavigationCall to pick a panel, and menu calls also take a menu tag. The nested
 * OnCustomRoomModelListener supplies the room data and view lists that panels read. It is the only
 * constructor argument that OnNavigationMangerCallBackImpl rejects when null.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;

import java.util.List;
import java.util.Map;

public interface OnNavigationMangerCallBack {


    /**
     * 打开所有
     */
    void openAll();

    /**
     * 关闭所有
     */
    void closeAll();

    void openNavigation(int tag);

    void closeNavigation(int tag);

    /**
     * menu is expected to be one of the TAG_ values from OnNavigationCall, and entity is forwarded
     * unchanged to that panel's openMenu.
     */
    void openNavigationMenu(int tag, int menu, Map<String, Object> entity);

    void closeNavigationMenu(int tag, int menu);

    void onVisibleView(int tag, int... resId);

    void onGoneView(int tag, int... resId);

    /**
     * 分步指导
     */
    void onStep();


    /**
     * For each generic list getter, T is chosen by the caller and erased at runtime, so a type
     * mismatch only shows up where an element is actually used.
     */
    interface OnCustomRoomModelListener {
        List<Object> getDataModelList();

        SchemesBean getDataModel();

        <T extends View> List<T> getGbViewList();

        int getCabinetType();

        <T extends View> List<T> getNcbViewList();

        <T extends View> List<T> getWcbViewList();

        List<GoodsBean> getOutsideGoodsModels();

        List<WallBean> getWallModels();

        void onRefreshView();

        List<VerticalBoardLayout> getVerticalBoardLViewList();

        <T extends ViewGroup> List<T> getCustomLViewList();
    }
}
