/*
 * Shows a centered dialog where the user types a name and saves it. A valid, trimmed name goes to
 * an optional OnclickListener, and then the dialog closes. The text watcher set up in the
 * constructor keeps mTvSave in step with mEtName, but it only checks the raw length. For that
 * reason onTvSaveClicked checks the trimmed text again. clearEditText resets the field between
 * uses.
 */
package cn.tellazo.customroom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.elbelor.lib.onSingleClick;

public class CustomRoomCompleteDialog extends Dialog {
    private CustomRoomCompleteDialog.OnclickListener clickListener;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Setting empty text fires the watcher, which makes the save button unclickable and grey
     * again.
     */
    public void clearEditText()
    {
        mEtName.setText("");
    }

    public CustomRoomCompleteDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public CustomRoomCompleteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_custom_room_complete, null);
        view.setBackgroundResource(R.color.tranparent);
        // Binding fills mEtName and mTvSave, so it must run before the watcher below uses mEtName.
        ButterKnife.bind(this, view);
        setContentView(view);
        // The watcher fires only on changes, so the save button keeps its layout-defined state
        // until the first edit.
        mEtName.addTextChangedListener(new DKTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Typing "a" gives length 1, so save becomes clickable with the blue background.
                // Deleting it gives 0 and the grey one.
                mTvSave.setClickable(mEtName.getText().length()>0);
                mTvSave.setBackgroundResource(mEtName.getText().length()>0?R.drawable.step_rectangle_transparent_blue_2ff_8cor:R.drawable.custom_rectangle_transparent_grey9b_8cor);
            }
        });
    }

    public CustomRoomCompleteDialog(Context context, CustomRoomCompleteDialog.OnclickListener clickListener) {
        this(context);
        this.clickListener = clickListener;
    }

    @onSingleClick
    @OnClick(R.id.tv_save)
    public void onTvSaveClicked(View view) {
        // Because of the trim, "  " (length 2) enables the button but becomes empty here before
        // StringUtil.isValid checks it.
        String text=mEtName.getText().toString().trim();
        if (!StringUtil.isValid(text))
        {
            // A rejected name leaves the dialog open so the user can correct the text.
            DkToastUtil.toToast("请输入方案名称");
            return;
        }
        if (clickListener != null) {
            // The listener receives the trimmed name, not the raw field text.
            clickListener.onClick(view,text);
        }
        dismiss();
    }

    @onSingleClick
    @OnClick(R.id.iv_cancel)
    public void onIvCancleClicked(View view) {
        // Closes without calling the listener and without clearing the field.
        dismiss();
    }


    //各种点击逻辑
    public interface OnclickListener {
        /**
         * name is the trimmed text that passed StringUtil.isValid, and view is the save button.
         */
        void onClick(View view,String name);
    }
}
