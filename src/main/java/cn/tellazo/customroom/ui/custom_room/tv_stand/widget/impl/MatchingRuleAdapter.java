/*
 * Stores a fixed integer mark for a MatchingRule, plus a ZAction that subclasses set and read;
 * getMark is final, so every subclass reports the constructor's mark.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.MatchingRule;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;

public abstract class MatchingRuleAdapter<T extends BaseProperty> implements MatchingRule {
    private final int mark;
    private ZAction<T> tzAction;


    public MatchingRuleAdapter(int mark) {
        this.mark = mark;
    }

    protected void setSelfAction(ZAction<T> tzAction) {
        this.tzAction = tzAction;
    }

    protected ZAction<T> getSelfAction() {
        return tzAction;
    }

    @Override
    public final int getMark() {
        return mark;
    }
}
