/*
 * A linear layout from the autolayout library that lets one outside listener see each touch event
 * before normal dispatch. setOnDisPatchTouchAboutPopListener stores the listener and returns this
 * for chaining; passing null turns the hook off.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoLinearLayout;

public class SimpleDispatchLinearLayout  extends AutoLinearLayout {

    public SimpleDispatchLinearLayout(Context context) {
        super(context);
    }

    public SimpleDispatchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDispatchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private OnDisPatchTouchAboutPopListener mDisPatchTouchAboutPopListener;
    public interface OnDisPatchTouchAboutPopListener{
        boolean dispatchEvent(MotionEvent ev);
    }

    public SimpleDispatchLinearLayout setOnDisPatchTouchAboutPopListener(OnDisPatchTouchAboutPopListener onDisPatchTouchAboutPopListener) {
        this.mDisPatchTouchAboutPopListener = onDisPatchTouchAboutPopListener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisPatchTouchAboutPopListener != null) {

            // The listener's boolean result is ignored, and the event is then dispatched to the
            // children as usual, so the listener can observe touches but not consume them.
            mDisPatchTouchAboutPopListener.dispatchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
