/*
 * Declares the callback contracts that the custom-room screen implements for its four navigation
 * panels: left, top, right and bottom. All four extend the empty BaseBehavorListener. That shared
 * supertype lets OnNavigationCall bound its listener type, and lets OnNavigationMangerCallBackImpl
 * accept any of the four through a single parameter. Several callbacks take a measureType string;
 * each panel is given the same kind of value when initilize is called.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import cn.tellazo.customroom.pojo.remote.RecommendWorkPost;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

/**
 * Acts only as a namespace for the nested listener interfaces. In the right listener,
 * onXGGDoorStyle has an empty default body, so implementers may leave it out; every other listener
 * method must be implemented. In the bottom listener, the TYPE_ constants tag where a selected
 * scheme came from: 1 means recommended, 0 means the user's own, -1 means none selected, and -2
 * means load others by default. onSelectDataMode documents only 0 and 1 for its type argument.
 */
public interface NavigationOperate {

    /**
     * Declares no methods. It serves only as the common supertype for the four listeners and as
     * the generic bound in OnNavigationCall.
     */
    interface BaseBehavorListener {
    }

    //定制房间左侧导航监听
    interface OnLeftNavigationListener extends BaseBehavorListener{
        /**
         * 当选择壁纸
         *
         * @param popBean
         */
        void onWallColor(PopBean popBean);


        /**
         * 当选择地板
         *
         * @param popBean
         */
        void onFloorColor(PopBean popBean);

        /**
         * 当时保存
         */
        void onSave(String measureType);

        /**
         * 当进入个人
         */
        void onPersonal();

        /**
         * 当进入首页
         */
        void onHome(String measureType);

        /**
         * 当点击屏幕
         */
        void upDown();

        /**
         * 当移动铺板
         */
        void onBoardMove();

        /**
         * 当显示尺寸
         */
        void onShowSize();

        /**
         * 当点击完成
         */
        void onComplete(String measureType);


        /**
         * 当取消
         */
        void cancelBoardControl(boolean necessary);
    }

    //定制房间右上角导航监听
    interface OnTopNavigationListener extends BaseBehavorListener{
        /**
         * 当点击左墙
         *
         * @param wallStatus
         */
        void onLeftWall(boolean wallStatus);

        /**
         * 当点击右墙
         *
         * @param wallStatus
         */
        void onRightWall(boolean wallStatus);


        /**
         * 当点击撤回
         */
        void onUndo();

        /**
         * 当点击重做
         */
        void onRedo();

        /**
         * 当点击分享
         */
        void onShare();

        /**
         * 当点击触发大爆炸
         */
        void onBigbang(String measureType);

        /**
         * 分步指导
         */
        void onStep();


    }

    //定制房间右侧导航监听
    interface OnRightNavigationListener extends BaseBehavorListener{



        /**
         * 当选择柜体颜色
         *
         * @param popBean
         */
        void onCabinetColor(PopBean popBean, boolean isYijia);

        /**
         * 门板对开
         *
         * @param type
         * @param subType
         */
        default void onXGGDoorStyle(String type, String subType){

        }

        /**
         * 当选择门板颜色
         *
         * @param popBean
         */
        void onDoorColor(PopBean popBean);


        /**
         * 当设置门板
         *
         * @param popBean
         */
        void onSetDoorColor(PopBean popBean);


        /**
         * 当取消门板颜色更换
         */
        void onHideDoorColorFragment();

        /**
         * 添加优家物品
         */
        void addGoods();

        /**
         * 清除水电
         */
        void clearGoods();

    }

    //定制房间下方导航监听
    interface OnBotoomNavigationListener extends BaseBehavorListener{
        /**
         * 选中推荐户型
         */
        int TYPE_RECOMMEND = 1;
        /**
         * 选中自己的户型
         */
        int TYPE_MYCASE = 0;
        /**
         * 未选中一个户型
         */
        int TYPE_NEW = -1;

        /**
         * 默认加载其他的
         */
        int TYPE_NEW_OTHER = -2;

        /**
         * 当选择数据模式
         *
         * @param schemesBean
         * @param type        0:自己的户型，1:推荐
         */
        void onSelectDataMode(SchemesBean schemesBean, int type);

        /**
         * 当点击问号
         */
        void onQuestion();

        /**
         * 缩放
         *
         * @param view
         */
        void onScale(View view);

        /**
         * 获取当前推荐户型
         */
        RecommendWorkPost onGetRecomendWorkPost();

    }
}
