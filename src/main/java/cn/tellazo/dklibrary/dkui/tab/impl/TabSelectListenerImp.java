/*
 * Base for tab-selection listeners: subclasses implement only onSelect, and unSelect and
 * reSelected do nothing unless overridden.
 */
package cn.tellazo.dklibrary.dkui.tab.impl;

import cn.tellazo.dklibrary.dkui.tab.TabIndicatorLayout;

public abstract class TabSelectListenerImp implements TabIndicatorLayout.TabSelectListener {
    @Override
    public abstract void onSelect(int position);

    @Override
    public void unSelect(int position) {

    }

    @Override
    public void reSelected(int position) {

    }
}
