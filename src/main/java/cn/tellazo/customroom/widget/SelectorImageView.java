/*
 * An ImageView that implements Checkable by adding state_checked to its drawable state, so a
 * state-list drawable shows the checked look. setChecked and toggle change the flag only when it
 * differs and refresh the drawable state. setChecked2 does the same and also calls the listener's
 * resetStatue when switching to unchecked. setChecked3 only calls the listener.
 */
package cn.tellazo.customroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import cn.tellazo.customroom.ui.custom_room.common.menu.listener.OnStateListener;

@SuppressLint("AppCompatCustomView")
public class SelectorImageView extends ImageView implements Checkable {
    /**
     * The single state merged into the drawable state while checked.
     */
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    protected boolean isChecked = false;

    public SelectorImageView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Only this constructor makes the view clickable, and it is the one used when inflating from a
     * layout.
     */
    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        setClickable(true);
    }

    private void initialize() {

        isChecked = false;

    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        // An unchanged value returns early, so no drawable refresh is done.
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;
            refreshDrawableState();
        }

    }

    /**
     * Leaves isChecked as it is and only asks the listener to reset.
     */
    public void setChecked3() {

        if (mOnStateListener != null) {
            mOnStateListener.resetStatue();
        }

    }

    public void setChecked2(boolean isChecked) {
        if (this.isChecked == isChecked) {
            return;
        }
        this.isChecked = isChecked;
        refreshDrawableState();

        // Only a change to unchecked notifies the listener. A change to checked just updates the
        // drawable.
        if (!isChecked) {
            if (mOnStateListener != null) {
                mOnStateListener.resetStatue();
            }
        }

    }



    public void toggle() {
        setChecked(!isChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged in without growing the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable dr = getDrawable();

        if (dr != null) {
            // The image drawable gets the new state directly and the view is redrawn.
            dr.setState(getDrawableState());
            invalidate();
        }
    }
    private OnStateListener mOnStateListener;

    public SelectorImageView setOnStateListener(OnStateListener mOnStateListener) {
        this.mOnStateListener = mOnStateListener;
        return this;
    }
}
