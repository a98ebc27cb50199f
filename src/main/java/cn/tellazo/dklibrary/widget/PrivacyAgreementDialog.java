/*
 * Shows a centred agreement dialog with no title: a message with one coloured, tappable range and
 * two buttons. The theme constructor inflates the layout and calls setDataView at once with
 * built-in texts and a fixed range, so the dialog is usable without further calls. The listener
 * constructor chains through it and only then stores the callback. Tapping the range opens a route
 * through ARouter. The right button reports TAG_CONFORM and the left one TAG_CANCEL, and each then
 * closes the dialog.
 */
package cn.tellazo.dklibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 注册协议及隐私政策dialog
 */
public class PrivacyAgreementDialog extends Dialog {

    /**
     * Both buttons call this when it is set; it may be null.
     */
    private OnPrivacyAgreementListener clickListener;


    /**
     * Receives TAG_CONFORM from the right button or TAG_CANCEL from the left one.
     */
    public interface OnPrivacyAgreementListener {

        /**
         * tag=0 不同意
         * tag=1 同意
         */
        int TAG_CANCEL = 0;
        int TAG_CONFORM = 1;

        void onClick(int tag);
    }

    public PrivacyAgreementDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }


    /**
     * setDataView already ran inside the delegated constructor. Its button lambdas read
     * clickListener only when tapped, so assigning it here still takes effect.
     */
    public PrivacyAgreementDialog(Context context, OnPrivacyAgreementListener listener) {
        this(context);
        clickListener = listener;
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

    }


    public PrivacyAgreementDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        // Taps outside the window do not close the dialog; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);

        LayoutInflater inflate = LayoutInflater.from(context);
        View inflate1 = inflate.inflate(R.layout.custom_dialog_system_build,null);
        setContentView(inflate1);

        // Calling setDataView again later replaces the texts, the span and both click handlers.
        setDataView("注册协议及隐私政策","为了更好地保障您的合法权益，" +
                        "请您阅读并同意以下协议《青禾园用户隐私政策及注册协议》",
                25,41,"不同意",
                "同意");
    }

    /**
     * start and end are char indices into the raw content string, with start inclusive and end
     * exclusive. They must satisfy 0 <= start <= end <= content.length(), or setSpan throws.
     */
    public void setDataView(String title, String content,int start,int end,String leftText,String rightText){
        ((TextView)findViewById(R.id.title_tv)).setText(title);
        ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
        ((TextView)findViewById(R.id.i_know_tv)).setText(leftText);
        ((TextView)findViewById(R.id.now_full_tv)).setText(rightText);

        //设置textview居左
        ((TextView) findViewById(R.id.content_tv)).setGravity(Gravity.LEFT);
        // Built from the raw content string, not the HTML-parsed text, so the indices count
        // content's own characters. The setText below replaces the Html.fromHtml text set above.
        SpannableStringBuilder textString = new SpannableStringBuilder(content);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new TextClick();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.mainColor));
        textString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans use the same range, so the coloured text is exactly the tappable text.
        textString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字点击事件
        ((TextView) findViewById(R.id.content_tv)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById((R.id.content_tv))).setText(textString);
        // The null check lets the dialog close even when no listener was supplied.
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(PrivacyAgreementDialog.OnPrivacyAgreementListener.TAG_CONFORM);
            }
            dismiss();
            cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(PrivacyAgreementDialog.OnPrivacyAgreementListener.TAG_CANCEL);
            }
            dismiss();
            cancel();
        });
    }

    private class TextClick extends ClickableSpan {

        /**
         * Leaving this empty stops ClickableSpan from applying its underline and link colour; the
         * colour comes only from the ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(@NonNull View widget) {
            // Navigates to this route path with an int extra "type" = 1; ARouter must already be
            // initialised for navigation to work.
            ARouter.getInstance().build("/base/LawActivity")
                    .withInt("type",1)
                    .navigation();
        }
    }
}
