/*
 * Shows a centred, wrap-content tips dialog inflated from dialog_tips, where the btn_cancle view
 * dismisses it. The window is set up first and the content inflated next, so callers can fill or
 * restyle views inside that layout by id as soon as construction returns. Touching outside or
 * pressing back also closes it.
 */
package cn.tellazo.furniture.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.furniture.R;

public class CommonTipsDialog extends Dialog implements View.OnClickListener {

    private View mContentView;

    public CommonTipsDialog(Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public CommonTipsDialog(Context context, int theme) {
        super(context, theme);

        Window w = getWindow();

        if (w != null) {
            w.setGravity(Gravity.CENTER);
            // Removes the decor view's default padding so the wrap-content size matches the
            // inflated layout.
            w.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = w.getAttributes();

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        init(context);
    }

    public void init(Context context) {
        // Kept in a field because every setter below looks views up inside this content view.
        mContentView = LinearLayout.inflate(context, R.layout.dialog_tips, null);
        setContentView(mContentView);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * stringId is a string resource id, resolved by TextView.
     */
    public void setText(int widgetId, int stringId) {
        ((TextView) mContentView.findViewById(widgetId)).setText(stringId);
    }

    public void setText(int widgetId, CharSequence text) {
        ((TextView) mContentView.findViewById(widgetId)).setText(text);
    }

    /**
     * The value goes straight to TextView.setTextColor, which reads it as an ARGB colour, not a
     * resource id, so a resolved colour must be passed.
     */
    public void setTextColor(int widgetId, int colorId) {
        ((TextView) mContentView.findViewById(widgetId)).setTextColor(colorId);
    }

    /**
     * TextView.setTextSize with a bare number uses scaled-pixel units.
     */
    public void setTextSize(int widgetId, int size) {
        ((TextView) mContentView.findViewById(widgetId)).setTextSize(size);
    }

    /**
     * Replaces any existing listener, so applying it to btn_cancle drops the default
     * dismiss-on-click.
     */
    public void setViewClick(int WidgetId, View.OnClickListener listener) {
        mContentView.findViewById(WidgetId).setOnClickListener(listener);
    }


}
