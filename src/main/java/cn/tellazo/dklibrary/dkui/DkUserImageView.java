/*
 * Adds nothing to CircleImageView; both constructors pass straight through, so it is clipped to a
 * circle the same way.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A user's round avatar.
 */
public class DkUserImageView extends CircleImageView {

    public DkUserImageView(Context context) {
        this(context, null);
    }

    public DkUserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
