/*
 * Base ZAction for one component view. It keeps the view's data bean and reads and writes the
 * component's size and position in millimetres through that bean. Permission questions are
 * answered by combining boolean flags with rule lists keyed by an integer mark. Area, overlap and
 * hole offsets are delegated to CustomRoomViewUtils2 with the product name or bean added to the
 * parameter map. Components depending on this one are tracked in a list: the first dependent saves
 * the move and delete flags into a key-value state map and locks them, and emptying the list
 * restores them. bindData must run before any getter or setter that reads the bean.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.graphics.Canvas;
import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.MatchingRule;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ZActionAdapter<T extends BaseProperty> implements ZAction<T> {

    private T data;//display comedity bean
    private boolean canDelete = true;//can user delete this view
    private boolean canRequestFocus = true;//can View gain focus
    private boolean canAdd = true;//can add to key grounp
    private boolean canHorizontalMove = false;//can move to horizonal
    private boolean canVerticalMove = false;//can move to vertical

    private View componentView;//child view
    /**
     * Rules grouped by mark. A list can hold the same rule more than once, and verify accepts a
     * mark as soon as one rule in it passes.
     */
    private Map<Integer, List<MatchingRule>> matchingRules = new HashMap<Integer, List<MatchingRule>>();
    private ActionHolder<T> _actionHolder;

    private List<ActionHolder> mDependOnSelfZactions;//依赖于自身的ZAction的集合

    private List<String> _excludeNames;//排除添加单一控件的名字列表

    /**
     * Created on the first putRealData; holds the flags saved by saveStates until resetStates
     * reads them back.
     */
    private Map<String, Object> mRealMap;


    /**
     * The view is cast to ActionHolder here, so a view that does not implement it fails at
     * construction; null is rejected through checkNotNull.
     */
    public ZActionAdapter(View componetView) {
        super();
        this.componentView = CustomRoomViewUtils2.checkNotNull(componetView);
        this._actionHolder = (ActionHolder<T>) componetView;
    }

    /**
     * Order matters. setData runs first so the later getters work. The color listener then goes to
     * the door manager when the product name equals one of the listed names, and to the general
     * manager otherwise. Last, the view's hashCode is written into the bean. data must not be
     * null, since its product name is read.
     */
    @Override
    public ZAction<T> bindData(T data) {
        //choice bind data
        setData(data);

        //choice set color listener
        if (null != getComponentActionHolder() && null != getComponentActionHolder().getColorlListener()) {

            //drawers use the door color listener
            if (!"\u7efc\u5408\u67dc\u53cc\u62bd\u5c49".equals(data.getProduct_name())
                    && !"\u7efc\u5408\u67dc\u77ee\u62bd\u5c49".equals(data.getProduct_name())
                    && !"\u7efc\u5408\u67dc\u9ad8\u62bd\u5c49".equals(data.getProduct_name())
                    && !"\u7efc\u5408\u67dc\u5355\u62bd\u5c49".equals(data.getProduct_name())
                    && !"\u7384\u5173\u67dc\u4e2d\u5f0f\u62bd\u5c49".equals(data.getProduct_name())
                    && !"\u7384\u5173\u67dc\u6b27\u5f0f\u62bd\u5c49".equals(data.getProduct_name())) {
                OnColorChangeManagerImpl.getInstance().addListener(getComponentActionHolder().getColorlListener());
            } else {
                OnDoorColorChangeManagerImpl.getInstance().addListener(getComponentActionHolder().getColorlListener());

            }
        }

        data.setComponentViewHashCode(getComponentView().hashCode());

        return this;

    }

    /**
     * A second bind only logs; the new bean still replaces the old one.
     */
    protected void setData(T data) {
        if (this.data != null) {
            Logger.e("\u6b64\u5904\u63a7\u4ef6\u7684\u6570\u636e\u4e0d\u4e3a\u7a7a\uff0c\u4f60\u4e0d\u80fd\u5c1d\u8bd5\u7ed1\u5b9a\u4e00\u4e2a\u65b0\u7684\u6570\u636e\uff01");
        }
        this.data = data;

    }

    @Override
    public T getData() {
        return this.data;
    }

    /**
     * These accessors dereference the bean, so they throw until bindData has run.
     */
    @Override
    public String getProductName() {

        return getData().getProduct_name();
    }

    @Override
    public float getHeightMm() {
        return getData().getS_height_mm();
    }

    @Override
    public float getWidthMm() {
        return getData().getS_width_mm();
    }

    @Override
    public float getLeftMm() {
        return getData().getM_left_mm();
    }

    @Override
    public float getTopMm() {
        return getData().getM_top_mm();
    }

    @Override
    public ZAction<T> setLeftMm(float leftMm) {
        getData().setM_left_mm(leftMm);

        return this;
    }

    @Override
    public ZAction<T> setTopMm(float topMm) {
        getData().setM_top_mm(topMm);

        return this;
    }

    @Override
    public ZAction<T> setWidthMm(float widthMm) {
        getData().setS_width_mm(widthMm);


        return this;
    }

    @Override
    public ZAction<T> setHeightMm(float heightMm) {
        getData().setS_height_mm(heightMm);

        return this;
    }


    private ActionHolder<T> getComponentActionHolder() {
        return _actionHolder;
    }

    public View getComponentView() {
        return componentView;
    }

    /**
     * Creates the mark's list on first use and, for MatchingRuleAdapter rules, points the rule
     * back at this action. Adding the same rule twice stores it twice.
     */
    @Override
    public ZAction<T> addRule(MatchingRule matchingRule) {
        List<MatchingRule> rules = matchingRules.get(matchingRule.getMark());
        if (rules == null) {
            rules = new ArrayList<MatchingRule>();
            matchingRules.put(matchingRule.getMark(), rules);
        }
        if (matchingRule instanceof MatchingRuleAdapter) {
            ((MatchingRuleAdapter) matchingRule).setSelfAction(this);
        }
        rules.add(matchingRule);

        return this;
    }

    /**
     * List.remove drops only the first occurrence, so a rule added twice must be removed twice.
     */
    @Override
    public ZAction removeRule(MatchingRule matchingRule) {
        List<MatchingRule> rules = matchingRules.get(matchingRule.getMark());
        if (rules == null || rules.size() == 0) {
            return this;
        } else {
            rules.remove(matchingRule);
        }
        return this;
    }

    /**
     * Returns true at the first rule that passes; a mark with no list or an empty list gives
     * false.
     */
    @Override
    public boolean verify(int mark, Map<String, Object> parameter) {
        List<MatchingRule> rules = matchingRules.get(mark);
        if (rules != null && rules.size() > 0) {
            for (MatchingRule rule : rules) {
                if (rule.verify(parameter)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A true flag short-circuits, so no rule runs; otherwise the rules under mark 16 decide. The
     * focus, delete, horizontal and vertical checks follow the same pattern with marks 8, 1, 4 and
     * 2, and their no-argument forms pass a null parameter to the rules.
     */
    @Override
    public boolean canAddEable(Map<String, Object> parameter) {

        return canAdd || verify(16, parameter);
    }

    @Override
    public boolean canAddEable() {

        return canAddEable(null);
    }

    @Override
    public ZAction<T> setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;

        return this;
    }

    @Override
    public boolean canRequestFocus(Map<String, Object> parameter) {

        return canRequestFocus || verify(8, parameter);
    }

    @Override
    public boolean canRequestFocus() {


        return canRequestFocus(null);
    }

    @Override
    public ZAction<T> setCanRequestFocus(boolean canRequestFocus) {
        this.canRequestFocus = canRequestFocus;

        return this;
    }

    @Override
    public boolean canDeleteEable(Map<String, Object> parameter) {
        return canDeleteEable2() || verify(1, parameter);
    }

    @Override
    public boolean canDeleteEable() {
        return canDeleteEable(null);
    }

    /**
     * Raw flag only, with no rules consulted; saveStates stores this form.
     */
    @Override
    public boolean canDeleteEable2() {

        return canDelete;
    }

    @Override
    public ZAction<T> setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;

        return this;
    }

    @Override
    public ZAction<T> setCanHorizontalMove(boolean canHorizontalMove) {
        this.canHorizontalMove = canHorizontalMove;


        return this;
    }

    @Override
    public ZAction<T> setCanVerticalMove(boolean canVerticalMove) {

        this.canVerticalMove = canVerticalMove;


        return this;
    }

    @Override
    public boolean canHorizontalMove(Map<String, Object> parameter) {

        return canHorizontalMove2() || verify(4, parameter);
    }

    @Override
    public boolean canHorizontalMove() {


        return canHorizontalMove(null);
    }

    @Override
    public boolean canHorizontalMove2() {

        return canHorizontalMove;
    }

    @Override
    public boolean canVerticalMove(Map<String, Object> parameter) {

        return canVerticalMove2() || verify(2, parameter);
    }

    @Override
    public boolean canVerticalMove() {

        return canVerticalMove(null);
    }

    @Override
    public boolean canVerticalMove2() {

        return canVerticalMove;
    }

    /**
     * Fills the whole canvas with the a50black color taken from the drawn view's resources.
     */
    @Override
    public void draw(View currentDrawView, Canvas canvas) {

        canvas.drawColor(currentDrawView.getResources().getColor(R.color.a50black));
    }

    /**
     * A null map is replaced by a new one. Otherwise the caller's map gains a product_name entry
     * when it is missing, and that entry stays after the call.
     */
    @Override
    public float getTopOffSetMm(Map<String, Object> parameter) {
        if (parameter == null) {
            parameter = new HashMap<>();
        }
        if (!parameter.containsKey("product_name")) {
            parameter.put("product_name", getProductName());
        }

        return CustomRoomViewUtils2.getTopHoleOffSet(parameter);
    }

    @Override
    public float getBottomOffSetMm(Map<String, Object> parameter) {

        return 0;
    }

    @Override
    public float getLeftOffSetMm(Map<String, Object> parameter) {

        return 0;
    }

    @Override
    public float getRightOffSetMm(Map<String, Object> parameter) {

        return 0;
    }

    @Override
    public String getPromptMsg(int direction, Map<String, Object> parameter) {

        return null;
    }

    /**
     * A parameter map that is not a HashMap is copied into a new HashMap first, so the caller's
     * map is left unchanged in that case; a HashMap is used as is. The bean is put under product
     * for the util call and removed before returning. Directions other than 2, 4, 8 and 16 give 0.
     */
    @Override
    public float areaOffSet(@DirectionI int derect, Map<String, Object> parameter) {
        if (parameter == null) {
            parameter = new HashMap<>();
        } else if (!(parameter instanceof HashMap)) {
            parameter = new HashMap<>(parameter);
        }
        if (!parameter.containsKey("product")) {
            parameter.put("product", getData());
        }
        float offSet = 0;
        switch (derect) {

            case 2:
                offSet = CustomRoomViewUtils2.getLeftArea(getProductName(), parameter);
                break;
            case 4:
                offSet = CustomRoomViewUtils2.getTopArea(getProductName(), parameter);
                break;
            case 8:
                offSet = CustomRoomViewUtils2.getRightArea(getProductName(), parameter);
                break;
            case 16:
                offSet = CustomRoomViewUtils2.getBottomArea(getProductName(), parameter);
                break;
        }

        parameter.remove("product");

        return offSet;
    }

    @Override
    public float leftArea(Map<String, Object> parameter) {

        return areaOffSet(2, parameter);
    }

    @Override
    public float topArea(Map<String, Object> parameter) {

        return areaOffSet(4, parameter);
    }

    @Override
    public float rightArea(Map<String, Object> parameter) {

        return areaOffSet(8, parameter);
    }

    @Override
    public float bottomArea(Map<String, Object> parameter) {

        return areaOffSet(16, parameter);
    }


    /**
     * Same map handling as areaOffSet, dispatching to the overlap helpers instead of the area
     * helpers.
     */
    @Override
    public float overLapOffSet(@DirectionI int derect, Map<String, Object> parameter) {
        if (parameter == null) {
            parameter = new HashMap<>();
        } else if (!(parameter instanceof HashMap)) {
            parameter = new HashMap<>(parameter);
        }
        if (!parameter.containsKey("product")) {
            parameter.put("product", getData());
        }
        float offSet = 0;
        switch (derect) {

            case 2:
                offSet = CustomRoomViewUtils2.getLeftOverLap(getProductName(), parameter);
                break;
            case 4:
                offSet = CustomRoomViewUtils2.getTopOverLap(getProductName(), parameter);
                break;
            case 8:
                offSet = CustomRoomViewUtils2.getRightOverLap(getProductName(), parameter);
                break;
            case 16:
                offSet = CustomRoomViewUtils2.getBottomOverLap(getProductName(), parameter);
                break;
        }

        parameter.remove("product");

        return offSet;
    }

    @Override
    public float leftOverLap(Map<String, Object> parameter) {

        return overLapOffSet(2, parameter);
    }

    @Override
    public float topOverLap(Map<String, Object> parameter) {

        return overLapOffSet(4, parameter);
    }

    @Override
    public float rightOverLap(Map<String, Object> parameter) {

        return overLapOffSet(8, parameter);
    }

    @Override
    public float bottomOverLap(Map<String, Object> parameter) {

        return overLapOffSet(16, parameter);
    }

    /**
     * Filled once from CustomConstantRes.Name.BB_GROUP and cached. Callers receive the cached list
     * itself, so any changes they make persist.
     */
    @Override
    public List<String> getExcludeNames() {
        if (_excludeNames == null) {
            _excludeNames = new ArrayList<>();
            List<String> list = CustomRoomViewUtils2.asList(CustomConstantRes.Name.BB_GROUP);
            _excludeNames.addAll(list);
        }
        return _excludeNames;
    }

    @Override
    public float goForward() {


        // Fixed 32, the same step that calculatePoints uses.
        return 32;
    }



    /**
     * Appends to the given list rather than replacing it, starting at 17 and stepping by 32 while
     * below v; a null list is replaced by a new one. For v = 100 it adds 17, 49 and 81.
     */
    protected List<Float> calculatePoints(List<Float> horinzanalPoints, int v) {
        if (horinzanalPoints == null)
            horinzanalPoints = new ArrayList<>();
        float startPoint = 17;//起始点
        for (float i = startPoint; i < v; i += 32) {
            horinzanalPoints.add(i);

        }

        return horinzanalPoints;
    }

    /**
     * Duplicates are logged and ignored. Only the first dependent triggers saveStates, so later
     * bindings do not overwrite the saved flags with the already locked values.
     */
    @Override
    public ZAction<T> bindDependOnSelf(ActionHolder zAction) {
        if (mDependOnSelfZactions == null) {
            mDependOnSelfZactions = new ArrayList<>();
        }

        if (mDependOnSelfZactions.contains(zAction)) {
            Logger.e("tzAction already bind at this list.");
            return this;
        }

        mDependOnSelfZactions.add(zAction);


        if (mDependOnSelfZactions.size() == 1) {
            saveStates();
        }

        return this;
    }

    /**
     * Whenever the list is empty after removal, the saved flags are restored; nothing happens if
     * no dependent was ever bound.
     */
    @Override
    public ZAction<T> removeDependOnSelf(ActionHolder zAction) {
        if (mDependOnSelfZactions == null) {
            return this;
        }

        mDependOnSelfZactions.remove(zAction);

        if (mDependOnSelfZactions.size() == 0) {
            resetStates();
        }

        return this;
    }


    @Override
    public List<ActionHolder> getDependOnSelfZactions() {


        return mDependOnSelfZactions;
    }

    /**
     * saveData control real state as key ,value
     */
    @Override
    public ZAction<T> putRealData(String key, Object val) {
        if (mRealMap == null) {
            mRealMap = new HashMap<>();
        }

        // An existing key is overwritten after its old value is logged.
        if (mRealMap.containsKey(key)) {
            Logger.e("key : " + key + " already have value : " + mRealMap.get(key));
        }

        mRealMap.put(key, val);

        return this;
    }

    /**
     * get control real state by key
     */
    @Override
    @SuppressWarnings("unchecked")
    public <V> V getRealState(String key) {
        // The cast is unchecked, so a stored value of another type fails with ClassCastException
        // where the caller assigns it; a missing key gives null.
        if (mRealMap == null)
            return null;

        return (V) mRealMap.get(key);
    }

    @Override
    public ZAction<T> clearRealData() {
        if (mRealMap != null) {
            mRealMap.clear();
        }

        return this;
    }

    /**
     * The raw flags are saved before being cleared, so resetStates can put back the values from
     * before the first dependent. Saving after clearing would store false.
     */
    protected void saveStates() {

        putRealData("dependoncomponent_vertical", canVerticalMove2())
                .putRealData("dependoncomponent_horizonal", canHorizontalMove2())
                .putRealData("dependoncomponent_delete", canDeleteEable2());

        setCanVerticalMove(false)
                .setCanHorizontalMove(false)
                .setCanDelete(false);
    }

    /**
     * Each flag is restored only if it was saved. The entries stay in the map, so a later
     * saveStates overwrites them and logs each key.
     */
    protected void resetStates() {

        Boolean vertical = getRealState("dependoncomponent_vertical");

        if (vertical != null) {
            setCanVerticalMove(vertical);
        }

        Boolean horizonal = getRealState("dependoncomponent_horizonal");

        if (horizonal != null) {
            setCanHorizontalMove(horizonal);
        }

        Boolean delete = getRealState("dependoncomponent_delete");

        if (delete != null) {
            setCanDelete(delete);
        }
    }
}
