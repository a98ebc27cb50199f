/*
 * Connects BottomEditFragment's close-line button to onMIvCloseLineClicked and removes that link
 * in unbind. The constructor looks up R.id.iv_close_line in source, keeps the view in a field and
 * attaches a debouncing listener. unbind may run only once, and it detaches that listener.
 */
package cn.tellazo.customroom.ui.custom_room.move_door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BottomEditFragment_ViewBinding implements Unbinder {
    private BottomEditFragment target;

    /**
     * The view is kept so that unbind can detach its click listener later.
     */
    private View view2131493049;

    @UiThread
    public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The string names the bound method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_close_line, "method 'onMIvCloseLineClicked'");
        view2131493049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMIvCloseLineClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131493049.setOnClickListener(null);
        view2131493049 = null;
    }
}
