/*
 * Binds the right close icon (iv_close2) to mIvCloseRight and to onMIvCloseRightClicked, on top of
 * the base menu bindings, and undoes both on unbind.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class OpenDoorCabinetColorFragment_ViewBinding extends BaseMenuFragment_ViewBinding {
    private OpenDoorCabinetColorFragment target;

    private View view2131493043;

    @UiThread
    public OpenDoorCabinetColorFragment_ViewBinding(final OpenDoorCabinetColorFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when iv_close2 is absent, so every layout this fragment can
        // inflate must contain that id.
        view = Utils.findRequiredView(source, R.id.iv_close2, "field 'mIvCloseRight' and method 'onMIvCloseRightClicked'");
        target.mIvCloseRight = Utils.castView(view, R.id.iv_close2, "field 'mIvCloseRight'", ImageView.class);
        view2131493043 = view;
        // The debouncing listener drops a click that follows another within the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvCloseRightClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenDoorCabinetColorFragment target = this.target;
        // A second unbind throws. The click listener is detached before the base bindings are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCloseRight = null;

        view2131493043.setOnClickListener(null);
        view2131493043 = null;

        super.unbind();
    }
}
