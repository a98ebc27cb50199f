package cn.tellazo.customroom.ui.custom_room.common.navigation;

import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;

/**
 * Description: 编辑控制底部交互接口
 */

public interface BottomEditContract {

    /**
     * 转向系统操作行为监听
     */
    public interface  OnBaseEditActionListener extends NavigationOperate.BaseBehavorListener {

        /**
         * 展开或关闭移动柜体（非枢纽柜体）
         * @param isOpen 是否展开
         */
        public  void onOpenMoveCabinet(boolean isOpen);

        /**
         *选中模块情况下点击确定
         */
        public void onCloseEditMoudule();

        /*选中门情况下点击确定*/
        public void onCloseEditdoor();

        /*选中方向操作转换完成*/
        public void onAffirmDoorDirection(int door);

        /*通知转向系统取消改变吊顶高度没算*/
        public void onCloseCancelBoard();

        /**
         *开启通知转向的操作柜体
         */
        public void onOpenOperatorCabinet();

        /*选中方向情况下点击确定*/
        public void onCloseOperatorCabinet();
        /*选中camera线情况下需要隐藏*/
        public  void  onCloseLine();

        /*删除选中的对象*/
        public void onDeleteDoor();

        /*编辑吊顶*/
        public void onEditBoard(int type, CustomLayoutParent customCamera);

        /*显示吊顶编辑的蒙板*/
        public void onCancelBoard();

        /*显示门*/
        public  void onShowDoor(boolean isShow);

    }
}
