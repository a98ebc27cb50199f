/*
 * Declares how goods placed inside cabinets are managed. The manager binds to a CustomLayoutF with
 * an OnRequestManager and a board path, receives the goods data, and attaches callbacks per item.
 * It also reacts to deletion, focus, cabinet height changes and visibility changes across lists of
 * CustomRoomLayout. The nested CallBack supplies a list of views back to the manager.
 */
package cn.tellazo.customroom.ui.onekey_addgoods.i;

import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * 一键放产品中柜内产品的操作接口
 */

public interface OnInCabinetGoodsManager {

    /**
     * 抽屉类型/柜子类型柜体
     *
     * @param customLayoutF
     * @param onRequestManager
     * @param mBoardPath
     */
    void bind(@Nonnull CustomLayoutF customLayoutF, @Nonnull OnRequestManager onRequestManager, @Nonnull String mBoardPath);


    /**
     * 获取产品集
     *
     * @param colorLists
     */
    void bindData(ColorList<ItemClassifys> colorLists);

    /***
     * 为指定的HolderItem添加事件回调
     *
     * @param pos
     * @param c
     * @param appView
     */
    void addCallBack(int pos, CallBack c, View appView);

    void onDelete();

    void requestFocusView(@Nonnull View hasFocus);

    /**
     * Receives the board layouts, the holding view group, the goods list, a flag for dismissing
     * the frame, and a size passed in as dp56.
     */
    void onCabinetHeightAlter(List<CustomRoomLayout> allBoardLayouts,
                              ViewGroup holdView,
                              List<GoodsBean> ggGoods,
                              boolean dismissFrame,
                              int dp56);

    void onSetVisibleGoods(List<CustomRoomLayout> customRoomLayouts,int visibility);

    void addAllGoods(List<CustomRoomLayout> customRoomLayouts);

    /**
     * Counterpart of addAllGoods, taking the same kind of layout list.
     */
    void deleteAllGoods(List<CustomRoomLayout> customRoomLayouts);

    /**
     * 界面参数改变时，要去算层板离地的距离和有效容量
     */
    public interface CallBack{

        List<View> getHGBList();

    }
}
