/*
 * Base for page-change listeners: subclasses must implement onPageSelected, while the scroll-state
 * and scrolled callbacks do nothing unless overridden.
 */
package cn.tellazo.dklibrary.dkui.tab.impl;

import cn.tellazo.dklibrary.dkui.tab.TabIndicatorLayout;

public abstract class PageChangeListenerImp implements TabIndicatorLayout.OnPageChangeListener {
    @Override
    public abstract void onPageSelected(int position);

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
