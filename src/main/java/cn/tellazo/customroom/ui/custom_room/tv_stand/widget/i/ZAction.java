/*
 * Describes a component's placement and editing rules. It binds a `BaseProperty` data object,
 * holds its position and size in millimetres, and answers whether the component may move, be
 * added, deleted or take focus, with or without a parameter map. It also reports overlap, area and
 * offset values per side, computed from a parameter map. `MatchingRule`s can be added or removed,
 * and `ActionHolder`s can be bound as depending on this action and listed back through
 * `getDependOnSelfZactions`.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;

import java.util.List;
import java.util.Map;

public interface ZAction<T extends BaseProperty> {

    /**
     * A marker annotation with no value checks, used to tag ints meant as `Direction` constants.
     */
    @interface DirectionI {
    }

    interface Direction {

        /**
         * The directions start at 1 << 1, so they are 2, 4, 8 and 16 and no direction equals 1.
         * Being distinct bits, they can be combined; for example, left | top is 6.
         */
        public static final int LEFT_DIRECTION = 0x1<<1;
        public static final int TOP_DIRECTION = 0x1<<2;
        public static final int RIGHT_DIRECTION = 0x1<<3;
        public static final int BOTTOM_DIRECTION = 0x1<<4;

    }

    /**
     * Separate from the `canHorizontalMove`, `canVerticalMove` and `canDeleteEable` overloads
     * declared further down.
     */
    boolean canHorizontalMove2();

    boolean canVerticalMove2();

    boolean canDeleteEable2();

    /**
     * Stores runtime state under a string key and returns the action for chaining. `getRealState`
     * reads a value back, with its type chosen by the caller.
     */
    ZAction<T> putRealData(String key, Object data);

    <V> V getRealState(String key);

    ZAction<T> clearRealData();

    /**
     * Returns a raw `ZAction`, unlike the typed setters below.
     */
    ZAction bindData(@NonNull T data);


    String getPromptMsg(int type, @Nullable Map<String, Object> params);

    float topOverLap(Map<String, Object> params);

    float bottomOverLap(Map<String, Object> params);

    float rightOverLap(Map<String, Object> params);
    float leftOverLap(Map<String, Object> params);

    float topArea(Map<String, Object> params);

    float bottomArea(Map<String, Object> params);

    float rightArea(Map<String, Object> params);

    float leftArea(Map<String, Object> params);



    /**
     * A single entry point taking a `Direction` value in place of the four per-side area methods
     * above. `overLapOffSet` does the same for the overlap methods.
     */
    float areaOffSet(@DirectionI int direction, Map<String, Object> params);
    float overLapOffSet(@DirectionI int direction, Map<String, Object> params);

    float getTopOffSetMm(Map<String, Object> params);

    float getLeftOffSetMm(Map<String, Object> params);

    float getRightOffSetMm(Map<String, Object> params);

    float getBottomOffSetMm(Map<String, Object> params);


    @Deprecated
    public void draw(View focuse, Canvas canvas);



    T getData();

    /**
     * The setters return `ZAction<T>`, so position and size can be set in one chained call.
     */
    ZAction<T> setLeftMm(float  leftMm);

    ZAction<T> setTopMm(float  topMm);

    ZAction<T> setHeightMm(float  heightMm);

    ZAction<T> setWidthMm(float  widthMm);

    /**
     *
     * @return 占据竖直方向空间
     */
    float getHeightMm();


    /**
     *
     * @return 占据水平方向空间
     */
    float getWidthMm();


    float getLeftMm();

    float getTopMm();


    /**
     * These permission setters return a raw `ZAction` but can still be chained.
     */
    ZAction setCanVerticalMove(boolean b);

    ZAction setCanHorizontalMove(boolean b);

    ZAction setCanRequestFocus(boolean b);

    ZAction setCanDelete(boolean b);

    ZAction setCanAdd(boolean b);

    /**
     * Takes a request flag and an extras map. The `MatchingRule` marks use the same kind of bit
     * values.
     */
    boolean verify(int requestflag, Map<String, Object> extra);

    /**
     * 触发动作
     */
    float goForward();

    List<ActionHolder> getDependOnSelfZactions();

    /**
     * Adds a `MatchingRule` and returns a raw `ZAction` for chaining; `removeRule` takes one out.
     */
    ZAction addRule(MatchingRule matchingRule);

    ZAction removeRule(MatchingRule matchingRule);

    /**过滤名字列表*/
    @Nullable
    List<String> getExcludeNames();

    boolean canHorizontalMove(Map<String, Object> params);

    boolean canVerticalMove(Map<String, Object> params);

    boolean canAddEable();

    boolean canAddEable(Map<String, Object> params);

    boolean canHorizontalMove();

    boolean canVerticalMove();

    boolean canRequestFocus();

    boolean canRequestFocus(Map<String, Object> params);

    boolean canDeleteEable();

    boolean canDeleteEable(Map<String, Object> params);


    /**
     * Binds a holder as depending on this action. `removeDependOnSelf` undoes this, and both
     * return the action for chaining.
     */
    ZAction<T> bindDependOnSelf(ActionHolder holder);

    ZAction<T> removeDependOnSelf(ActionHolder holder);

    @Nullable
    String getProductName();
}
