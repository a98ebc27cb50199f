/*
 * Shows a caller-supplied view as a centred dialog without a title bar and sends clicks on its
 * btn_cancle and btn_confirm to one listener, which must tell the two apart itself, for example by
 * view id.
 */
package cn.tellazo.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.tellazo.store.R;

public class DKActionDialog extends Dialog {

    private Context context;
    private View.OnClickListener onClickListener;
    private View dialogView;
    private Button btn_cancle;
    private Button btn_confirm;

    public DKActionDialog(Context context, View dialogView, View.OnClickListener onClickListener) {
        // Theme 0 leaves the default dialog theme.
        this(context, 0);
        this.dialogView = dialogView;
        this.onClickListener = onClickListener;
    }


    public DKActionDialog(Context con, int theme) {
        super(con, theme);
        this.context = con;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // requestFeature has to come before setContentView. dialogView must contain both button
        // ids, because a missing one makes setOnClickListener fail on null.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);

        btn_cancle = (Button) dialogView.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(onClickListener);
        btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(onClickListener);
    }
}
