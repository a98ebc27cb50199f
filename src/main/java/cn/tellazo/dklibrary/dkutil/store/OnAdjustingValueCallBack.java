/*
 * Contract for a bounded, stepped float value: step up, step down, clamp into a range and remember
 * a last value, each as a short overload and as a full one taking bounds and step explicitly.
 */
package cn.tellazo.dklibrary.dkutil.store;

public interface OnAdjustingValueCallBack {
    float getLastValue();

    float getMax();

    float getMin();

    float getStep();

    float nextValue(float value);

    float nextValue(float lastValue, float value, float max, float step);

    float previousValue(float value);

    float previousValue(float lastValue, float value, float min, float step);

    float saveLastValue(float lastValue);

    float toAdjusting(float lastValue, float value, float min, float max, float step);

    float toAdjusting(int value, int min, int max);
}
