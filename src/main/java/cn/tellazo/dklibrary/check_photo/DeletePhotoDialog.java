/*
 * Bottom-anchored, full-width dialog with delete and cancel actions. Delete calls the listener set
 * through setListener and then dismisses; cancel and a touch outside only dismiss. setListener
 * returns the dialog so it can be chained after construction.
 */
package cn.tellazo.dklibrary.check_photo;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.R2;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.elbelor.lib.onSingleClick;

public class DeletePhotoDialog extends Dialog {

    private onDeleteListener listener;

    public DeletePhotoDialog setListener(onDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    public DeletePhotoDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public DeletePhotoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Must come before setContentView below, which would otherwise make the request throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnim_for_bottom);
        }
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_photo, null);
        setContentView(view);
        // Bound after setContentView so the click targets exist in the inflated view.
        ButterKnife.bind(this, view);
    }

    @onSingleClick
    @OnClick(R2.id.tv_delete)
    public void onMTvDeleteClicked(View view) {
        if (listener != null) {
            listener.onDelete();
        } else {
            // Without a listener the click is only logged; the dialog still closes.
            Logger.e("listener can not be null .");
        }

        dismiss();
    }

    @onSingleClick
    @OnClick(R2.id.tv_cancel)
    public void onMTvCancelClicked(View view) {
        dismiss();
    }

    /**
     * Called once per delete click, before the dialog is dismissed.
     */
    public interface onDeleteListener {
        void onDelete();
    }
}
