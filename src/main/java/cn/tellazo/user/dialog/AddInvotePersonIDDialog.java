/*
 * Shows an invite-code entry dialog and hands a trimmed, non-empty code to a listener.
 * BaseDialog's constructor runs initDialog, which builds the dialog from its layout, finds the
 * input field and the keyboard service, and wires the cancel and confirm buttons. The show and
 * dismiss overrides wrap the base versions to raise and lower the soft keyboard.
 */
package cn.tellazo.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;

/**
 * 输入邀请码
 */
public class AddInvotePersonIDDialog extends BaseDialog {


    private OnBindPersonIdListener onBindPersonIdListener;

    private EditText etPersonID;

    private InputMethodManager inputMethodManager;

    public AddInvotePersonIDDialog(Context context, OnBindPersonIdListener onBindPersonIdListener) {
        super(context);
        // This is assigned after initDialog has already run from the base constructor. The confirm
        // lambda reads this field only when it is clicked, so it sees the value set here.
        this.onBindPersonIdListener = onBindPersonIdListener;

    }

    @Override
    public void initDialog() {
        dialog = new CustomDialog.Builder(context)
                .view(R.layout.dialog_add_invote_person_id)
                .build();
        etPersonID = (EditText) dialog.getView(R.id.et_input_invote_person);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        dialog.addViewOnclick(R.id.dismiss, view -> dismiss());
        dialog.addViewOnclick(R.id.deter, view -> {
            String invotePersonID = etPersonID.getText().toString().trim();
            if (TextUtils.isEmpty(invotePersonID)) {
                DkToastUtil.toToast(context.getString(R.string.plz_input_invote_code));
                return;
            }
            // Closing first also hides the keyboard. Clearing the field afterwards makes the next
            // show start empty, and the local copy keeps the code for the callback.
            dismiss();
            etPersonID.setText("");
            if (onBindPersonIdListener != null) {
                onBindPersonIdListener.onBind(invotePersonID);
            }
        });
    }

    @Override
    public void show() {
        inputMethodManager.showSoftInput(etPersonID, 0);
        etPersonID.requestFocus();
        super.show();
    }

    @Override
    public void dismiss() {
        inputMethodManager.hideSoftInputFromWindow(etPersonID.getWindowToken(), 0);
        super.dismiss();
    }

    public interface OnBindPersonIdListener {
        void onBind(String invotePersonID);

    }


}
