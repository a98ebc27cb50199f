/*
 * Builds a full-width choice dialog whose rows come from the titles of a list of beans, shown as
 * radio buttons or as tappable text rows depending on the type. Callers set type, gravity and
 * animation through the chained setters, then call initViews to inflate and fill the layout, then
 * showDialog. Tapping a row only stores its bean in selectBean. The listener receives that bean
 * when the view with id tv_cancle is clicked, and the dialog is then dismissed, which clears the
 * activity reference through deattachActivity.
 */
package cn.tellazo.dklibrary.dkui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.DKClickListener;
import cn.tellazo.dklibrary.pojo.DKBaseTextBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ListIitemChoiceDialog<T extends DKBaseTextBean> implements View.OnClickListener {
    private final DKClickListener mDkClickListener;
    private Activity mActivity;
    private Dialog mDialog;
    private int gravity = Gravity.BOTTOM;
    private int anim = R.style.dialogStyle;
    /**
     * Last bean chosen by the user; it stays null until a row is checked or tapped, and that null
     * is what the listener gets if nothing was chosen.
     */
    private T selectBean;


    public static final int TYPE_RADIO = 0;
    public static final int TYPE_RV = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Read only inside initViews, so setType must be called before it; TYPE_RV matches neither
     * branch there, which leaves the list area empty.
     */
    private int type = TYPE_NORMAL;

    /**
     * Gravity and animation given here replace the bottom-aligned defaults, but they only reach
     * the window when initViews runs.
     */
    public ListIitemChoiceDialog(int gravity, int anim, DKClickListener<T> dkClickListener, Activity activity) {
        this.gravity = gravity;
        this.anim = anim;
        mDkClickListener = dkClickListener;
        mActivity = activity;
        mDialog = new Dialog(mActivity, R.style.Theme_Light_Dialog);

        // Because dismissal drops the activity, initViews, which inflates and builds views from
        // it, has to run before the dialog is closed.
        mDialog.setOnDismissListener(dialogInterface -> deattachActivity());
    }

    /**
     * Keeps the default bottom gravity and dialogStyle animation unless the setters change them.
     */
    public ListIitemChoiceDialog(Activity activity, DKClickListener dkClickListener) {
        mDkClickListener = dkClickListener;
        mActivity = activity;
        mDialog = new Dialog(mActivity, R.style.Theme_Light_Dialog);

        mDialog.setOnDismissListener(dialogInterface -> deattachActivity());
    }

    public ListIitemChoiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ListIitemChoiceDialog setAnim(int anim) {
        this.anim = anim;
        return this;
    }

    /**
     * Must be called before showDialog, since the content view is only set here; an empty list
     * yields just the shell layout with its cancel view.
     */
    public void initViews(List<T> list) {
        View view = View.inflate(mActivity, R.layout.dialog_listitem_chioce, null);
        mDialog.setContentView(view);

        Window dialogWindow = mDialog.getWindow();
        // Clearing the decor padding together with a MATCH_PARENT width lets the dialog span the
        // screen edge to edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(gravity);
        dialogWindow.setWindowAnimations(anim);

        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        AutoUtils.auto(view);

        if (getType() == TYPE_RADIO) {
            RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
            radioGroup.setVisibility(View.VISIBLE);
            for (T textBean : list) {
                RadioButton radioButton = new RadioButton(mActivity);
                radioButton.setText(textBean.getTitle());
                radioButton.setTextSize(13);
                radioButton.setTextColor(ContextCompat.getColor(mActivity, R.color.black66));
                radioGroup.addView(radioButton);
                // The group unchecks the previous button when another is checked, so only a true
                // check updates the selection and the last button checked wins.
                radioButton.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
                    if (b) {
                        selectBean = textBean;
                    }
                });
                // Row height is 100 units scaled by AutoUtils, set after addView so the button
                // already sits in the group.
                radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(100)));
            }
        } else if (getType() == TYPE_NORMAL) {
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
            for (T textBean : list) {
                TextView textView = new TextView(mActivity);
                textView.setText(textBean.getTitle());
                textView.setTextSize(13);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black66));
                ll.addView(textView);
                textView.setBackgroundResource(R.drawable.view_press_style);
                // A tap stores the bean but leaves the dialog open; nothing is reported until
                // tv_cancle is clicked.
                textView.setOnClickListener(view1 -> {
                    selectBean = textBean;
                });
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(100)));
            }
        }
    }

    public void showDialog() {
        mDialog.show();
    }


    public int getType() {
        return type;
    }

    public ListIitemChoiceDialog setType(int type) {
        this.type = type;
        return this;
    }


    public void deattachActivity() {
        mActivity = null;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Passes whatever is selected, possibly null, to the listener before dismissing, and the
        // dismissal in turn clears the activity.
        if (i == R.id.tv_cancle) {
            mDkClickListener.clickDetail(selectBean);
            mDialog.dismiss();
        }
    }
}
