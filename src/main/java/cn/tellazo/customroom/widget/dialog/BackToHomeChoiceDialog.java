/*
 * Shows a centered, title-less dialog with three image buttons, and each button closes it. Rebook
 * and back-to-home also pass an operation string to an optional OnclickListener, while cancel only
 * closes. Binding the inflated layout wires the click methods below, so the listener is the only
 * state they share with the caller. A caller that wants a result must use the listener
 * constructor, and may call setBackHomeText after construction to relabel the back-home text.
 */
package cn.tellazo.customroom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.elbelor.lib.onSingleClick;

public class BackToHomeChoiceDialog extends Dialog {
    private OnclickListener clickListener;

    /**
     * Operation strings handed to OnclickListener.onClick by the click handlers below.
     */
    public static String BREAK_TO_HOME = "BACK_TO_HOME";
    public static String SHARE = "SHARE";
    public static String REBOOK = "REBOOK";

    public BackToHomeChoiceDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public BackToHomeChoiceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        // Touching outside does not close the dialog, so the buttons or the back key are the ways
        // out.
        this.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_custom_room_brack_home, null);
        view.setBackgroundResource(R.color.tranparent);
        // Binding must follow inflation so the handlers attach to this layout's views. ButterKnife
        // does it through the (target, View) constructor of BackToHomeChoiceDialog_ViewBinding.
        ButterKnife.bind(this, view);
        setContentView(view);
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
    }

    public BackToHomeChoiceDialog(Context context, BackToHomeChoiceDialog.OnclickListener clickListener) {
        this(context);
        // This is set after this(context) has already bound the views. The handlers read the field
        // only when clicked, so they still see this assignment.
        this.clickListener = clickListener;
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
    }

    public void setBackHomeText(String content)
    {
        // Looks the view up in the content set by the constructor, so it works any time after
        // construction.
        TextView tvBack = findViewById(R.id.tv_back_home);
        tvBack.setText(content);
    }

    @onSingleClick
    @OnClick(R.id.iv_rebook)
    public void onIvRebookClicked(View view) {
        // Dismiss comes first, so the dialog is already closing even if the listener throws.
        dismiss();
        // Nothing is reported if the dialog was built without a listener.
        if (clickListener != null) clickListener.onClick(REBOOK);
    }

    @onSingleClick
    @OnClick(R.id.iv_break_to_home)
    public void onIvBreakToHomeClicked(View view) {
        dismiss();
        if (clickListener != null) clickListener.onClick(BREAK_TO_HOME);

    }

    @onSingleClick
    @OnClick(R.id.iv_cancel)
    public void onIvCancelClicked(View view) {
        // Closes without calling the listener, so the caller receives no operation string for a
        // cancel.
        dismiss();
    }

    //各种点击逻辑
    public interface OnclickListener {
        /**
         * operation is the REBOOK or BREAK_TO_HOME value sent by the handlers in this class.
         */
        void onClick(String operation);
    }
}
