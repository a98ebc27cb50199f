/*
 * Contract that each navigation panel fulfils, parameterised by the listener type the panel
 * reports to. OnNavigationMangerCallBackImpl first calls initilize with the request manager, data
 * model, listener and measure type, and then registers itself as the panel's callback. After that
 * it drives the panel through open and close, menu and visibility calls, and the three guide-step
 * hooks.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.dklibrary.Constant;

import java.util.Map;

public interface OnNavigationCall<L extends NavigationOperate.BaseBehavorListener> {

    /**
     * The manager's dispatch compares these values to choose a panel, and any other value matches
     * no panel.
     */
    int DIRECTION_LEFT = 0;
    int DIRECTION_RIGHT = 1;
    int DIRECTION_BOTTOM = 2;
    int DIRECTION_TOP = 3;

    /**
     * Each TAG_ constant and OPEN_ALL reads Constant.OFFSET and then increments it. When the
     * interface initialises they therefore take successive values in declaration order. For
     * example, if OFFSET is n, TAG_COMPLETE becomes n and TAG_SAVE becomes n+1.
     */
    int TAG_COMPLETE = Constant.OFFSET++;
    int TAG_SAVE = Constant.OFFSET++;

    int TAG_BIGBANG = Constant.OFFSET++;
    int TAG_WALL_COLOR = Constant.OFFSET++;
    int TAG_FLOOR_COLOR = Constant.OFFSET++;
    int TAG_PROPOSAL = Constant.OFFSET++;
    int TAG_RECOMMEND = Constant.OFFSET++;
    int TAG_CANCEL_LINE = Constant.OFFSET++;

    int TAG_DOOR_COLOR = Constant.OFFSET++;

    int OPEN_ALL = Constant.OFFSET++;

    void initilize(OnRequestManager onRequestManager, OnNavigationMangerCallBack.OnCustomRoomModelListener dataModel, L listener, String
            measureType);

    /**
     * 打开动画
     */
    void open();

    /**
     * 关闭动画
     */
    void close();

    /**
     * 打开菜单
     *
     * @param tag
     */
    void openMenu(int tag, Map<String, Object> entity);

    /**
     * 关闭菜单
     *
     * @param tag
     */
    void closeMenu(int tag);

    void setNavigationMangerCallBack(OnNavigationMangerCallBack navigationMangerCallBack);


    /**
     * Accepts any number of view ids, including none.
     */
    void onVisibleView(int... resId);


    void onGoneView(int... resId);


    /**
     * 强制成倍数放大的第一步状态
     */
    void onFirstStep();

    /**
     * 强制移墙的第二步状态
     */
    void onSecondStep();

    /**
     * 强制贴片的第三步状态
     */
    void onThirdStep();

}
