/*
 * Bottom-bar widget with two mutually exclusive buttons, add and cancel, that reports each tap to
 * a listener together with a bound cabinet layout. Create it with the context-and-parent
 * constructor, chain setClickCallBack and bindLayout, then call build, which inflates the row and
 * wires the taps. setAddViewState works only after build has assigned the two text views. Tapping
 * add hides add and shows cancel, tapping cancel does the reverse, and each tap then calls action
 * with ADD or CANCLE.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.utils.AutoUtils;

public class BottomView_EditDoor extends LinearLayout {

    private Context context;
    private LinearLayout parentLayout;
    private boolean hasLeft;
    private boolean hasRight;

    private TextView tvCancel;
    private TextView tvAdd;
    private IHideBoardClickListener iClickListener;
    private CustomLayoutParent customLayout;
    private int postion;
    @IHideBoardClickListener.TYPE
    private int type = IHideBoardClickListener.MOVEDOOR;

    public BottomView_EditDoor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomView_EditDoor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AutoUtils.auto(this);
    }

    public BottomView_EditDoor(Context context, LinearLayout parentLayout) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
    }

    public final BottomView_EditDoor build() {

        // Inflated with attachToRoot false, so parentLayout only supplies layout params; the row
        // is then added to this view, not to parentLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_b_backboard_cancel, parentLayout, false);
        AutoUtils.auto(v);

        tvCancel = v.findViewById(R.id.tv_cancel);
        tvAdd = v.findViewById(R.id.tv_add);

        BottomView_EditDoor door = BottomView_EditDoor.this;

        tvCancel.setOnClickListener(v1 -> {
            door.setAddViewState(View.VISIBLE);
            Logger.e("CANCLE click");

            // Listener and layout are read at tap time, so setClickCallBack and bindLayout may be
            // called before or after build; with no listener a tap only toggles the buttons.
            if (door.iClickListener != null) {
                door.iClickListener.action(IHideBoardClickListener.CANCLE, door.customLayout);
            }
        });

        tvAdd.setOnClickListener(v1 -> {
            door.setAddViewState(View.GONE);

            Logger.e("ADD click");
            if (door.iClickListener != null) {
                door.iClickListener.action(IHideBoardClickListener.ADD, door.customLayout);
            }
        });
        addView(v);
        return this;
    }

    public void setAddViewState(int tag) {
        tvAdd.setVisibility(tag);
        // Mirrors the add state: View.GONE is 8 and VISIBLE is 0, so tag 0 gives cancel 8 (hidden)
        // and tag 8 gives cancel 0 (shown); INVISIBLE (4) would leave both views at 4.
        tvCancel.setVisibility(View.GONE - tag);
    }

    public BottomView_EditDoor setClickCallBack(IHideBoardClickListener iClickListener) {
        this.iClickListener = iClickListener;
        return this;
    }

    public BottomView_EditDoor bindLayout(CustomLayoutParent customLayout) {
        this.customLayout = customLayout;
        return this;
    }

    public BottomView_EditDoor bindPosition(int postion) {
        this.postion = postion;
        return this;
    }
}
