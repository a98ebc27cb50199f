/*
 * Tracks the editor's current interaction state as a single bit flag, plus a step value and a
 * string-keyed map of extras. Callers set the state through the `onFocus` overloads, optionally
 * passing a focus view or extras, and query it through the `is…` methods. `getPreviousFocusFlag`
 * returns the flag that lost focus, and `clearFocus` and `clearExtra` reset the state.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.Map;

public interface OnRequestManager {

    /**
     * Plain marker annotations with no members and no value checks. They only tag which ints are
     * meant as focus flags.
     */
    @interface OnFocusFlag{}

    @interface OnFocusFlag2{}

    /**
     * The focus flags double from 0x1 up to 0x2000, so each state is one distinct bit.
     */
    public static final int FOCUS_NONE = 1;//0x1 无焦点

    /**编辑已经存在的构件*/
    public static final int FOCUS_COMPNOENT_EDIT = FOCUS_NONE<<1;//0x2 编辑构件

    /**构件拖拽元素*/
    public static final int FOCUS_COMPNOENT_DRAG_CAPTURE = FOCUS_COMPNOENT_EDIT<<1;//0x4 构件可拖动

    /**构件拖动*/
    public static final int FOCUS_COMPNOENT_DRAG_MOVE = FOCUS_COMPNOENT_DRAG_CAPTURE<<1;//0x8 构件拖动中

    /**拖动释放结束*/
    public static final int FOCUS_COMPNOENT_SETTLING = FOCUS_COMPNOENT_DRAG_MOVE<<1;//0x10 拖动释放结束

    public static final int FOCUS_DOOR_EDIT = FOCUS_COMPNOENT_SETTLING<<1;//0x20 柜门编辑模式

    /**绘制构件度量属性*/
    public static final int FOCUS_COMPNOENT_SIZE = FOCUS_DOOR_EDIT<<1;//0x40 绘制构件的度量属性

    /**准备拖动构件*/
    public static final int FOCUS_DRAG_ADD_COMPONENT_STARTED = FOCUS_COMPNOENT_SIZE<<1;//0x80 头布局拖拽开始

    public static final int FOCUS_DRAG_ADD_COMPONENT_SUCCEED = FOCUS_DRAG_ADD_COMPONENT_STARTED<<1;//0x100 头布局拖拽成功

    public static final int FOCUS_DRAG_ADD_COMPONENT_FAILURE = FOCUS_DRAG_ADD_COMPONENT_SUCCEED<<1;//0x200 头布局拖拽失败

    /**添加柜门模式*/
    public static final int FOCUS_DRAG_ADD_DOOR = FOCUS_DRAG_ADD_COMPONENT_FAILURE<<1;//0x400 添加柜门模式

    /**准备放大缩小状态*/
    public static final int FOCUS_ZOOM_PREPARE = FOCUS_DRAG_ADD_DOOR<<1;//0x800 准备放大缩小状态

    /**选择柜体放大缩小方向*/
    public static final int FOCUS_CHOICE_DOOR_DIRECTION = FOCUS_ZOOM_PREPARE<<1;//0x1000 选择柜体放大缩小方向

    /**
     * An alias equal to `FOCUS_CHOICE_DOOR_DIRECTION` (0x1000), so a flag value alone cannot tell
     * these two states apart.
     */
    public static final int FOCUS_ZOOM = FOCUS_CHOICE_DOOR_DIRECTION;//进行放大缩小操作

    /**柜体编辑状态如放大缩小*/
    public static final int FOCUS_CABINET_OPERATION = FOCUS_ZOOM_PREPARE<<2;//0x2000 正在放大缩小或者单击编辑构建

    /**
     * Continues the bit sequence after 0x2000: 0x2 << 13 is 0x4000, so the second step is 0x8000
     * and the third is 0x10000.
     */
    public static final int FOCUS_FAST_STEP = FOCUS_COMPNOENT_EDIT<<13;

    public static final int FOCUS_SECOND_STEP = FOCUS_FAST_STEP<<1;

    public static final int FOCUS_THIRD_STEP = FOCUS_SECOND_STEP<<1;

    /**
     * A separate small bit set (1, 2, 4, 8) whose values overlap the focus flags; for example,
     * `ALL` equals `FOCUS_NONE`. Mixing the two sets in one int would confuse them.
     */
    public static final int ALL = 0x1;

    public static final int FIRST = 0x2;

    public static final int SECOND = 0x4;

    public static final int THIRD = 0x8;

    public void onFocus(@OnFocusFlag int focusFlag);

    public void setStep(int step);

    public int getStep();

    /**
     * Takes a requested step and returns a boolean decision about it.
     */
    boolean decideStep(int requestStep);

    public void onFocus2(@OnFocusFlag2 int focusFlag);

    @OnFocusFlag
    public int getFocusFlag();

    /**获取失去焦点的focusFlag*/
    @OnFocusFlag
    int getPreviousFocusFlag();

    public boolean isNone();

    boolean isComponentEdit();

    boolean isDrawComponentSize();

    boolean isDragAddComponentStartEd();

    boolean isDragAddComponentSucceed();

    boolean isDragAddComponentFailure();


    boolean isComponentDagerMove();


    boolean isDragAddDoor();

    boolean isZoomPrepare();

    boolean isZoom();


    void next();

    void previous();

    /**
     * Overloads that also record the view gaining focus (readable through `getOnFocusView`) or a
     * map of extras.
     */
    void onFocus(@OnFocusFlag int focusFlag, View focusView);

    void onFocus(@OnFocusFlag int focusFlag, Map<String, Object> extra);

    void clearFocus();

    @Nullable
    View getOnFocusView();

    void putExtra(@NonNull String key, @NonNull Object extra);

    /**
     * The type `T` is inferred from the call site, and the result may be null.
     */
    @Nullable
    <T> T getExtra(@NonNull String key);

    void clearExtra();

    void savaExtra(@NonNull Map<String, Object> extra);

    @NonNull
    Map<String, Object> getExtras();

    boolean canTryCaptureView();

    boolean canTryCaptureViewOnZoom();

    /**
     * A shared key named for the focus status, for use with the extras map.
     */
    public static final String FOCUS_STATUS = "focus_status";
}
