/*
 * A full-screen tip dialog that plays an animated drawable through Glide and reports the user's
 * choice through an optional DKCallBack2: 1 for Yes and 0 for No. setRES must run before show,
 * because it picks the layout, binds the views and starts the image load. Three drawables get a
 * layout with a text line and a No button; all other values get the Yes-only layout.
 */
package cn.tellazo.customroom.widget.dialog.tips;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.DKCallBack2;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;

import com.bumptech.glide.Glide;

public class TipsDialog extends Dialog {


    @BindView(R.id.iv)
    ImageView mIv;

    private DKCallBack2 callBack;

    public DKCallBack2 getCallBack() {
        return callBack;
    }

    public TipsDialog setCallBack(DKCallBack2 callBack) {
        this.callBack = callBack;
        return this;
    }

    public TipsDialog(Context context) {
        super(context, R.style.Theme_Light_Dialog);
        // Touches outside the dialog do not close it, so it stays open until a button or the back
        // key closes it.
        setCanceledOnTouchOutside(false);
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
    }

    @OnClick(R.id.bt_yes)
    public void onViewClicked(View view) {
        // Both buttons dismiss the dialog before invoking the callback.
        dismiss();
        if (callBack != null) { // 点击是
            callBack.action(1);
        }
    }

    public void setRES(int RES) {

        // RES is compared with resource ids, so callers must pass a value resolved from the
        // drawable name; an id of 0 lands in the else branch.
        if (RES == R.drawable.custom_gif_ytg || RES == R.drawable.custom_gif_hcq || RES == R.drawable.custom_gif_skt) {

            setContentView(R.layout.custom_gif_dialog_ytg);

            if (RES == R.drawable.custom_gif_hcq) {
                String str = getContext().getString(R.string.custom_tips_hcq);
                TextView tvTips = findViewById(R.id.tv_tips);
                tvTips.setText(str);
            } else if (RES == R.drawable.custom_gif_skt) {
                String str = getContext().getString(R.string.custom_tips_optimize);
                TextView tvTips = findViewById(R.id.tv_tips);
                tvTips.setText(str);
            } else if (RES == R.drawable.custom_gif_ytg) {
                String str = getContext().getString(R.string.custom_tips22);
                TextView tvTips = findViewById(R.id.tv_tips);
                tvTips.setText(str);
            }

            // No is wired by hand because the binding covers only iv and bt_yes, and only this
            // layout is searched for bt_no.
            findViewById(R.id.bt_no).setOnClickListener(view -> {
                dismiss();
                if (callBack != null) { // 点击否
                    callBack.action(0);
                }
            });

        } else {
            setContentView(R.layout.custom_gif_dialog);
        }
        // Binding has to follow setContentView so iv and bt_yes are found in the chosen layout;
        // Glide then needs mIv to be set.
        ButterKnife.bind(this);
        Glide.with(getContext()).load(RES).into(mIv);
    }
}
