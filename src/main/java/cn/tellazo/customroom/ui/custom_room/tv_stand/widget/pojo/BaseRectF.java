/*
 * Holds a float rectangle plus an optional BaseProperty payload, with RectF-style geometry: size,
 * centre, hit tests, intersection, offset and conversion to an Android RectF. Edges are half-open,
 * so a rectangle contains its left and top edges but not its right and bottom, and rectangles that
 * only touch do not intersect.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import android.graphics.RectF;
import android.support.annotation.CheckResult;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;

public class BaseRectF<T extends BaseProperty> {

    private T propetry;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public BaseRectF() {

    }

    public BaseRectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Anchors the rectangle at the origin, so right and bottom become its width and height.
     */
    public void set(float right, float bottom) {
        this.left = 0;
        this.top = 0;
        this.right = right;
        this.bottom = bottom;
    }

    public void setEmpty() {
        this.left = this.right = this.top = this.bottom = 0;
    }

    public final boolean isEmpty() {
        // Inverted rectangles count as empty as well as zero-size ones.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }


    public T getPropetry() {
        return propetry;
    }

    public BaseRectF setPropetry(T propetry) {
        this.propetry = propetry;
        return this;
    }

    public final float centerY() {
        return (this.top + this.bottom) * 0.5F;
    }

    public boolean containsY(float y) {
        // An empty rectangle contains no y; e.g. top 10, bottom 20 contains 10 but not 20.
        return this.top < this.bottom && y >= this.top && y < this.bottom;
    }


    public boolean contains(float x, float y) {
        return this.left < this.right && this.top < this.bottom && x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }


    public boolean contains(float left, float top, float right, float bottom) {
        // True only if this rectangle is non-empty and fully encloses the given one; shared edges
        // still count.
        return this.left < this.right && this.top < this.bottom && this.left <= left && this.top <= top && this.right >= right && this.bottom >= bottom;
    }


    public boolean intersects(float left, float top, float right, float bottom) {
        return this.left < right && left < this.right && this.top < bottom && top < this.bottom;
    }


    public boolean intersects(BaseRectF rectF) {
        return this.left < rectF.right && rectF.left < this.right && this.top < rectF.bottom && rectF.top < this.bottom;
    }

    @CheckResult
    public boolean intersect(int left, int top, int right, int bottom) {
        // Clips this rectangle in place to the overlap and returns true; with no overlap it
        // returns false and leaves the rectangle unchanged. E.g. (0,0,10,10) clipped by
        // (5,5,20,20) becomes (5,5,10,10).
        if (this.left < right && left < this.right && this.top < bottom && top < this.bottom) {
            if (this.left < left) {
                this.left = left;
            }

            if (this.top < top) {
                this.top = top;
            }

            if (this.right > right) {
                this.right = right;
            }

            if (this.bottom > bottom) {
                this.bottom = bottom;
            }

            return true;
        } else {
            return false;
        }
    }

    @CheckResult
    public BaseRectF intersectRect(int left, int top, int right, int bottom) {
        if (this.left < right && left < this.right && this.top < bottom && top < this.bottom) {
            // Builds a new rectangle without the property and leaves this one untouched; null
            // means no overlap.
            BaseRectF rect = new BaseRectF();
            rect.left = this.left < left ? left : this.left;
            rect.top = this.top < top ? top : this.top;
            rect.right = this.right < right ? this.right : right;
            rect.bottom = this.bottom < bottom ? this.bottom : bottom;
            return rect;
        } else {
            return null;
        }
    }


    public void offset(float dx, float dy) {
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    /**
     * 转换为RectF
     */
    public RectF transform() {
        // The property payload is not carried into the RectF.
        return new RectF(left, top, right, bottom);
    }

}
