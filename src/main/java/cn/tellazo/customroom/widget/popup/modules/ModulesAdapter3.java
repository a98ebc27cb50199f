package cn.tellazo.customroom.widget.popup.modules;

import android.widget.ImageView;

/**
 * Swing door menu: wide, flat door pictures with a side margin.
 */
public class ModulesAdapter3 extends ModulesAdapter {

    /**
     * Only passes the ratio, margin and scale type on to ModulesAdapter.
     */
    public ModulesAdapter3(float ratio, int marginLR, ImageView.ScaleType scaleType) {
        super(ratio, marginLR, scaleType);
    }
}
