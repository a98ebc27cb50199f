/*
 * Shows a centered single-choice dialog of radio buttons, one per string, built entirely in the
 * constructor so showDialog can be called straight away. Checking a button stores its string. The
 * commit button hands that string to the listener and dismisses, while the close icon dismisses
 * without calling the listener. Either dismissal clears the activity reference through
 * deattachActivity.
 */
package cn.tellazo.dklibrary.dkui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKClickListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class RadioItemChoiceDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Activity mActivity;
    private final DKClickListener mDkClickListener;
    /**
     * Text of the checked button, or null if none has been checked yet.
     */
    private String selectBean;

    public RadioItemChoiceDialog(Activity activity, List<String> list, DKClickListener<String> dkClickListener) {
        mDkClickListener = dkClickListener;
        mActivity = activity;
        mDialog = new Dialog(mActivity, R.style.Theme_Light_Dialog);

        mDialog.setOnDismissListener(dialogInterface -> deattachActivity());
        View view = View.inflate(mActivity, R.layout.dialog_item_chioce, null);
        mDialog.setContentView(view);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        for (String s : list) {
            RadioButton radioButton = new RadioButton(mActivity);
            radioButton.setText(s);
            radioButton.setTextSize(13);
            radioButton.setTextColor(ContextCompat.getColor(mActivity, R.color.black66));
            radioGroup.addView(radioButton);
            // Only the newly checked button's callback receives true, so selectBean follows the
            // current choice.
            radioButton.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
                if (b) {
                    selectBean = s;
                }
            });
            // Rows here are 80 units high, scaled by AutoUtils, shorter than the 100 used by the
            // list dialog.
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(80)));
        }
        mDialog.getWindow().setGravity(Gravity.CENTER);
        view.findViewById(R.id.bt_commit).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        AutoUtils.auto(view);

    }


    public void showDialog() {
        mDialog.show();
    }


    public void deattachActivity() {
        mActivity = null;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.bt_commit) {
            // The listener gets null when commit is pressed before any choice.
            mDkClickListener.clickDetail(selectBean);
            mDialog.dismiss();
        } else if (i == R.id.iv_close) {
            mDialog.dismiss();
        }
    }
}
