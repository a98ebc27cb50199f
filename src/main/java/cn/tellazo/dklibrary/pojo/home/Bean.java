package cn.tellazo.dklibrary.pojo.home;

import android.support.annotation.DrawableRes;

/**
 * One entry of the custom-type choice grid: its title and picture.
 */
public class Bean {
    private String title;
    /**
     * Lint flags a non-drawable id passed in. The id is set once in the constructor and has no
     * setter.
     */
    @DrawableRes
    private int drawableId;

    public Bean(String title, @DrawableRes int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
