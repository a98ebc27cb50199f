package cn.tellazo.dklibrary.dkui.tab.tablayoutwithheader;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.dklibrary.dkui.tab.TabIndicatorLayout;

/**
 * The tab row shown under a page header; it works as TabIndicatorLayout.
 */
public class TabIndicatorLayoutWithHeader extends TabIndicatorLayout {

    /**
     * Adds nothing: both constructors pass through, so all behaviour is TabIndicatorLayout's.
     */
    public TabIndicatorLayoutWithHeader(Context context) {
        super(context);
    }

    public TabIndicatorLayoutWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
