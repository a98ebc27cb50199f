package cn.tellazo.customroom.widget.popup.modules;

import android.widget.ImageView;

/**
 * Menu of the standard cabinets' modules, boards, sliding doors and door colours.
 */
public class BZMoveDoorAdapter extends ModulesAdapter {

    /**
     * Adds no behaviour of its own; this menu differs only by the ratio, margin and scale type
     * passed in.
     */
    public BZMoveDoorAdapter(float ratio, int marginLR, ImageView.ScaleType scaleType) {
        super(ratio, marginLR, scaleType);
    }

    public BZMoveDoorAdapter(float ratio, ImageView.ScaleType scaleType) {
        super(ratio, scaleType);
    }
}
