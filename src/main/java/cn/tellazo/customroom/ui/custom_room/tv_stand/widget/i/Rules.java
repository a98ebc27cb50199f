package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.view.View;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;

import java.util.List;

/**
 * Layout rules of a component against the holes above and below it and the component it depends
 * on.
 */
public interface Rules<T extends BaseProperty> {


    /**
     * 移动Holes
     * @param deltaY
     */
    void holeVerticalMove(float deltaY);

    /**
     * 水平移动HoleCollection
     * @param deltaX
     */
    void holeHorizonalMove(float deltaX);

    /**
     * Step value, as opposed to the movement deltas.
     */
    int getStep();

    /**
     * 1.更新数据模块中的真实数据
     * 2.计算监听器动作
     * 3.进入数据库
     * @param deltaX
     * @param deltaY
     */
    void updateComponent(float deltaX, float deltaY);

    /**
     * 1.因为Hole是独立的，数据拷贝，提供数据更新
     * 2.没有实际的意义
     * 3.不能在可以进行竖直方向移动的时候进行
     * @param leftHoles
     * @param rightHoles
     * 水平移动
     * @param deltaX
     *垂直移动
     * @param deltaY
     */
    void updateComponent(List<Hole> leftHoles,List<Hole> rightHoles,float deltaX, float deltaY);


    /**
     * 更新拖动重组件影响的区域
     * 1.根据自己来计算，一般会调用getDependOnComponent().holeHorizonalMove()
     * 2.不能做数据形式的更新，那样会破幻
     * 3.没有实际的意义
     * @param dependser 当前组件影响的所有area
     */
    void updateHoles(List<Hole> dependser);


    /**是否依赖上层组件的左面*/
    boolean dependOnComponentDirectionIsLeft();
    /**是否依赖上层组件的右面*/
    boolean dependOnComponentDirectionIsRight();
    /**是否依赖下层组件的顶面*/
    boolean dependOnComponentDirectionIsTop();
    /**是否依赖下层组件的底面*/
    boolean dependOnComponentDirectionIsBottom();

    <D extends View & ActionHolder> void setDependOnComponent(D component, @ZAction.DirectionI int direction);

    @ZAction.DirectionI
    int getDependOnComponentDirection();


    <D extends View & ActionHolder<T>> D getDependOnComponent();



    /**
     * Holes belonging only to this component, as distinct from getAllHoles.
     */
    HoleCollection getSelfHoles();


    HoleCollection getAllHoles();


    /**
     * 初始化的时候计算Holes
     * 1.能否垂直移动
     * 2.能否扩大效果，和缩小效果
     * 3.水平方向的带动范围是多大
     * 4.其实就组件的上下组件的
     * @param upperComponentHoles 表示上层组件左侧X坐标(已经调整好的数据)
     * @param downerComponentHoles 表示下层组件右侧X坐标(已经调整好的数据)
     */
    void calculateHoles(List<Hole> upperComponentHoles, List<Hole> downerComponentHoles);

    /**
     * 1.初始化Hole的时候会自动判断，处理好
     * 2.调整的数据为组件水平方向holeAll的true数据
     */
    Rules<T> removeHoles();


    /**
     * 还原Holes
     */
    void restoreHoles();


    /**计算能垂直移动的范围
     * 1.设置holeAll
     * 2.如果是flexableTopMax的时候，MyRectF top = holeAll;
     * 3.如果是flexableTopMin top===data.getTopMm()
     * 4.在flexableTopMax holeAll.setTopMm(top);
     * @param rectF
     * @param holes 位于上层的MyRectF组件集合
     * @param formerRectF
     */
    void calculateVerticalCanMoveRectF(MyRectF rectF, List<T> holes, Object formerRectF);

    /**垂直校准
     * 1.判断在变化区域中有无移动对象，如果有就优先对齐要移动的对象
     * 虽然判断移动对象的标准是固定的delat，
     *
     * 2.本函数只能在可以进行移动操作行为中才能触发，所以移动的条件和方向都基本是固定的
     */
    int alignmentVerticalMove(MyRectF rectF,ZAction<T> action, int delta,int oldLocation);


    /**计算拖拽行为可以水平方向移动的范围，确定本组件在横向拖拽组件是否能被放在内部
     * 移动条件，与Rules没关系
     * 如果只有holeLeft，MyRectF right = holeLeft;
     * 如果只有holeRight， MyRectF left = holeRight;
     * @param rectF
     * @param holes
     */
    void bondingRule(MyRectF rectF, List<T> holes,HoleCollection targetCollection);



}
