/*
 * Bottom-bar widget offering left and/or right move arrows for a cabinet and forwarding each tap
 * to an IMoveClickListener as LEFT or RIGHT. Callers chain setHasLeft and/or setHasRight and
 * setClickCallBack, then call build, which reads the two flags once to choose one of three layouts
 * and adds it to this view. Flags set after build do not change what is shown, and with neither
 * flag set build adds nothing.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.utils.AutoUtils;

public class BottomView_MoveCabinet extends LinearLayout {

    private Context context;
    private LinearLayout parentLayout;
    private boolean hasLeft;
    private boolean hasRight;


    private IMoveClickListener iMoveClickListener;
    private int postion;
    private int width;

    public BottomView_MoveCabinet(Context context, LinearLayout parentLayout) {
        super(context);
        this.context = context;
        this.parentLayout = parentLayout;
    }

    public BottomView_MoveCabinet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomView_MoveCabinet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AutoUtils.auto(this);
    }

    public final BottomView_MoveCabinet build() {

        // Both arrows share one layout whose buttons are ll_left1 and ll_right1, while the
        // single-arrow layouts use ll_left and ll_right; only this combined layout is passed
        // through AutoUtils.auto.
        if (isHasLeft() && isHasRight()) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_b_direction_left_right, parentLayout, false);
            AutoUtils.auto(v);
            v.findViewById(R.id.ll_left1).setOnClickListener(v1 -> {
                Logger.e("click");
                // The listener is looked up on each tap, so it can be set after build; while it is
                // null a tap only logs.
                if (iMoveClickListener != null) {
                    iMoveClickListener.action(IMoveClickListener.LEFT);
                }
            });
            v.findViewById(R.id.ll_right1).setOnClickListener(v1 -> {
                Logger.e("click");
                if (iMoveClickListener != null) {
                    iMoveClickListener.action(IMoveClickListener.RIGHT);
                }
            });
            addView(v);
        } else if (isHasLeft()) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_b_direction_left, parentLayout, false);
            v.findViewById(R.id.ll_left).setOnClickListener(v1 -> {
                Logger.e("click");
                if (iMoveClickListener != null) {
                    iMoveClickListener.action(IMoveClickListener.LEFT);
                }
            });
            addView(v);
        } else if (isHasRight()) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_b_direction_right, parentLayout, false);
            v.findViewById(R.id.ll_right).setOnClickListener(v1 -> {
                Logger.e("click");
                if (iMoveClickListener != null) {
                    iMoveClickListener.action(IMoveClickListener.RIGHT);
                }
            });
            addView(v);
        }

        return this;
    }

    public boolean isHasRight() {
        return hasRight;
    }

    /**
     * One-way switch: no setter clears the flag, so a side once enabled stays enabled for this
     * instance.
     */
    public BottomView_MoveCabinet setHasRight() {
        this.hasRight = true;
        return this;
    }

    public boolean isHasLeft() {
        return hasLeft;
    }

    public BottomView_MoveCabinet setHasLeft() {
        this.hasLeft = true;
        return this;
    }

    public BottomView_MoveCabinet setWidth(int width) {
        this.width = width;
        return this;
    }

    public BottomView_MoveCabinet setClickCallBack(IMoveClickListener iClickListener) {
        this.iMoveClickListener = iClickListener;
        return this;
    }
}
