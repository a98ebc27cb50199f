package cn.tellazo.operation.pojo;

import android.support.annotation.DrawableRes;

/**
 * One hole type offered on the hole type screen: its title (may be null), its picture, and the
 * CustomModel (hole type, walls, bars) that choosing it starts from.
 */
public class Bean {
    private String title;
    private @DrawableRes
    int drawableId;
    private CustomModel model;

    /**
     * The model starts null; setModel returns this, so a Bean can be built and given its model in
     * one expression.
     */
    public Bean(String title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public CustomModel getModel() {
        return model;
    }

    public Bean setModel(CustomModel model) {
        this.model = model;
        return this;
    }
}
