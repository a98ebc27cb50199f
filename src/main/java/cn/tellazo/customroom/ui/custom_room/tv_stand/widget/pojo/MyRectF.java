/*
 * A rectangle that remembers the width and height it was created with and the products placed
 * above and below it. calculate asks a ZAction how far those products overlap and stretches the
 * top and bottom edges outward by those amounts.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;

import java.util.Collections;
import java.util.Map;

public class MyRectF extends BaseRectF {
    private final float initializeWidth;
    private final float initializeHeight;
    private BaseProperty topProductData;
    private BaseProperty bottomProductData;

    public MyRectF(float initializeWidth, float initializeHeight) {
        this.initializeWidth = initializeWidth;
        this.initializeHeight = initializeHeight;
    }

    public String getTopProductName() {
        return getTopProduct() == null ? null : getTopProduct().getProduct_name();
    }

    public String getBottomProductName() {
        return getBottomProduct() == null ? null : getBottomProduct().getProduct_name();
    }

    public BaseProperty getTopProduct() {
        return topProductData;
    }

    public MyRectF setTopProduct(BaseProperty topProductData) {
        this.topProductData = topProductData;
        return this;
    }

    public BaseProperty getBottomProduct() {
        return bottomProductData;
    }

    public MyRectF setBottomProduct(BaseProperty bottomProductData) {
        this.bottomProductData = bottomProductData;
        return this;
    }

    /**
     * Each product name goes in a one-entry map under the key "product_name", and a missing
     * product passes null. Example: top 100, bottom 300, overlaps 5 and 8 give top 95 and bottom
     * 308. Each call applies the amounts again, so two calls stretch the rectangle twice.
     */
    public void calculate(ZAction zAction) {

        final Map<String, Object> productNameHashMap = Collections.singletonMap("product_name", getTopProductName());

        top -= zAction.topOverLap(productNameHashMap);
        final Map<String, Object> productNameHashMap2 = Collections.singletonMap("product_name", getBottomProductName());
        bottom += zAction.bottomOverLap(productNameHashMap2);

    }

    /**
     * clear runs first so the products are dropped before the stored initial width and height are
     * passed to set.
     */
    public void reset() {
        clear();
        set(initializeWidth, initializeHeight);
    }

    /**
     * Besides emptying the rectangle, this drops both product references, so the product name
     * getters return null afterwards.
     */
    public void clear() {
        setEmpty();
        setTopProduct(null);
        setBottomProduct(null);
    }

}
