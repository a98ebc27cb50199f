/*
 * Base for dialogs that wrap a CustomDialog: subclasses create it in initDialog, and the shared
 * show, dismiss, text, color, size and click helpers forward to it by view id.
 */
package cn.tellazo.user.dialog;

import android.content.Context;
import android.view.View;

/**
 * 自定义弹框基础类
 * <pre>
 *      1、自定义控件中的文字、控件点击事件
 *      2、标准弹框样式封装
 * </pre>
 */
public abstract class BaseDialog {
    public Context context;
    public CustomDialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        // This runs before any subclass constructor body, so subclass fields assigned there are
        // still unset here. Subclass fields filled in initDialog must have no initializers, or
        // those would overwrite them.
        initDialog();
    }

    public abstract void initDialog();

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setText(int id, int strId) {
        dialog.setText(id, strId);
    }

    public void setText(int id, CharSequence text) {
        dialog.setText(id, text);
    }

    public void setTextColor(int id, int colorRes) {
        dialog.setTextColor(id, colorRes);
    }

    public void setTextSize(int id, int sizeRes) {
        dialog.setTextSize(id, sizeRes);
    }

    public void setViewClick(int id, View.OnClickListener onClickListener) {
        dialog.addViewOnclick(id, onClickListener);
    }


}
