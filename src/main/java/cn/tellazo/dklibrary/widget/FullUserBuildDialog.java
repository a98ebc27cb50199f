/*
 * Shows a centred dialog with no title, built from a fixed layout: a title, an HTML-formatted
 * message and two buttons. The theme constructor does the window setup and inflation. The listener
 * constructor chains to it, stores the callback and applies the display-cutout window setting. A
 * setDataView overload must be called afterwards to fill the texts and wire the buttons. The right
 * button sends 1 to the listener and closes; the left button only closes; the right button is
 * hidden when no listener was given.
 */
package cn.tellazo.dklibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;

public class FullUserBuildDialog extends Dialog {
    private OnclickListener clickListener;

    public FullUserBuildDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * clickListener is assigned only after the delegated constructor returns, so it is still null
     * while that constructor runs.
     */
    public FullUserBuildDialog(Context context, OnclickListener listener) {
        this(context);
        clickListener = listener;
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

    }

    public FullUserBuildDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        // Taps outside the window do not close the dialog; the buttons and the back key still can.
        setCanceledOnTouchOutside(false);

        LayoutInflater inflate = LayoutInflater.from(context);
        View inflate1 = inflate.inflate(R.layout.custom_dialog_full_user_build,null);

        setContentView(inflate1);

    }

    /**
     * Reads clickListener when called, so the listener must come from the constructor for the
     * right button to stay visible.
     */
    public void setDataView(String title, String content){

            ((TextView)findViewById(R.id.title_tv)).setText(title);
            ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
        if (null == clickListener) {
            findViewById(R.id.now_full_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
                clickListener.onClick(1);
                dismiss();
                cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            dismiss();
            cancel();
        });
    }

    /**
     * Wires the buttons the same way as the two-argument version and also sets the captions of the
     * left (i_know_tv) and right (now_full_tv) buttons.
     */
    public void setDataView(String title, String content,String leftText,String rightText){

            ((TextView)findViewById(R.id.title_tv)).setText(title);
            ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
            ((TextView)findViewById(R.id.i_know_tv)).setText(leftText);
            ((TextView)findViewById(R.id.now_full_tv)).setText(rightText);
        if (null == clickListener) {
            findViewById(R.id.now_full_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
                clickListener.onClick(1);
                dismiss();
                cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            dismiss();
            cancel();
        });
    }

    public interface OnclickListener {
        void onClick(int tag);
    }
}
