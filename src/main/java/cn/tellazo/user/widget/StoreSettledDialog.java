package cn.tellazo.user.widget;

import android.content.Context;

import cn.tellazo.user.R;
import cn.tellazo.user.dialog.BaseDialog;
import cn.tellazo.user.dialog.CustomDialog;

/**
 * 商家入驻: tells how a store joins the mall; the button closes it.
 */
public class StoreSettledDialog extends BaseDialog {

    public StoreSettledDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialog() {
        dialog = new CustomDialog.Builder(context)
                .view(R.layout.dialog_store_settled)
                .build();
        // The listener is attached to the built dialog, so dialog_store_settled must contain
        // tv_know.
        dialog.addViewOnclick(R.id.tv_know, view -> dismiss());
    }
}
