/*
 * Item touch listener that turns gestures over a RecyclerView into item click and long-press
 * callbacks, each reporting the item's view and layout position. Every intercepted event is fed to
 * a GestureDetector. When the detector recognises a confirmed single tap or a long press, the
 * child view under the touch point is looked up and reported to the listener. Touches that land
 * outside any child are ignored.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// ///////////////////////////////////////////////////////////////////////////
// RecyclerViewItem点击事件、长按事件监听器
// ///////////////////////////////////////////////////////////////////////////
public class RvOnItemTouchListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RvOnItemTouchListener(Context context, final RecyclerView recyclerView,
                                 OnItemClickListener listener) {
        mListener = listener;

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap fires only after a double tap has been ruled out, so
                // clicks arrive with a short delay.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    // getChildLayoutPosition gives the position in the current layout, which can
                    // differ from the adapter position while updates are pending.
                    mListener.onItemClick(childView, recyclerView.getChildLayoutPosition(childView));
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press fires while the finger is still down. A later confirmed single tap
                // is not reported for the same touch.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    mListener.onItemLongClick(childView, recyclerView.getChildLayoutPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Each event passing through is handed to the detector, which drives both callbacks.
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Implementers must handle both the click and the long press.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
