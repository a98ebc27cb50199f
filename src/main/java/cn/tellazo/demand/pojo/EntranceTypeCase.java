/*
 * Holds one drawable resource id for an entrance type; the setter returns the same object, so it
 * can be chained after construction.
 */
package cn.tellazo.demand.pojo;

import android.support.annotation.DrawableRes;

public class EntranceTypeCase {
    private @DrawableRes int drawableId;

    public EntranceTypeCase(@DrawableRes int drawableId) {
        this.drawableId = drawableId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public EntranceTypeCase setDrawableId(@DrawableRes int drawableId) {
        this.drawableId = drawableId;
        return this;
    }
}
