package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.furniture.widget.XCFlowLayout;

/**
 * Lays its children out in rows, wrapping to a new row when one is full; the layout is
 * XCFlowLayout's.
 */
public class FlowLayout extends XCFlowLayout {

    /**
     * Both constructors only pass through; all measuring and placing comes from XCFlowLayout.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
