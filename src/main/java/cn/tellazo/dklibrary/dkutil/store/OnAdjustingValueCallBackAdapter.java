/*
 * Default OnAdjustingValueCallBack: clamping and stepping use plain Math.min and Math.max, and the
 * short overloads fill in the stored bounds, step and last value before calling the full forms, so
 * a subclass can override just the full forms.
 */
package cn.tellazo.dklibrary.dkutil.store;

public abstract class OnAdjustingValueCallBackAdapter implements OnAdjustingValueCallBack {
    /**
     * Starts at 0 and changes only through saveLastValue; the default full forms ignore it.
     */
    private float lastValue;
    private final float max;
    private final float min;
    private final float step;

    /**
     * Uses a step of 1.
     */
    public OnAdjustingValueCallBackAdapter(float min, float max) {
        this(min, max, 1.0f);
    }

    public OnAdjustingValueCallBackAdapter(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public float nextValue(float value) {
        return nextValue(this.lastValue, value, this.max, this.step);
    }

    public float previousValue(float value) {
        return previousValue(this.lastValue, value, this.min, this.step);
    }

    public float toAdjusting(int value, int min, int max) {
        return toAdjusting(this.lastValue, (float) value, (float) min, (float) max, this.step);
    }

    /**
     * Clamps to [min, max], e.g. with min 1 and max 10, 15 gives 10 and -3 gives 1; if min exceeds
     * max the result is max.
     */
    public float toAdjusting(float lastValue, float value, float min, float max, float step) {
        return Math.min(max, Math.max(min, value));
    }

    /**
     * Example with max 10 and step 1: 9.5 gives 10.
     */
    public float nextValue(float lastValue, float value, float max, float step) {
        return Math.min(max, value + step);
    }

    public float previousValue(float lastValue, float value, float min, float step) {
        return Math.max(min, value - step);
    }

    public float saveLastValue(float lastValue) {
        this.lastValue = lastValue;
        return lastValue;
    }

    public float getLastValue() {
        return this.lastValue;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    public float getStep() {
        return this.step;
    }
}
