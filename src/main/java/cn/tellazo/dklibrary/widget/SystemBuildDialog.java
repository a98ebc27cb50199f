/*
 * Shows a centred confirmation dialog with no title, filled by one of three setDataView overloads.
 * They set a title and an HTML message, add custom button captions, or add a coloured, tappable
 * range that opens LawAndStoreRuleActivity. Construction only inflates the layout; one overload
 * must run afterwards to set the texts and button handlers. Every overload hides the right button
 * when no listener was passed to the constructor. With a listener, the right button reports
 * TAG_CONFORM and the left one TAG_CANCEL; both buttons close the dialog.
 */
package cn.tellazo.dklibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import cn.tellazo.dklibrary.dkbase.LawAndStoreRuleActivity;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;

public class SystemBuildDialog extends Dialog {
    private OnclickListener clickListener;

    public SystemBuildDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * The listener is stored after the delegated constructor returns. It has to be present before
     * setDataView runs, because each overload checks it to decide whether the right button is
     * shown.
     */
    public SystemBuildDialog(Context context, OnclickListener listener) {
        this(context);
        clickListener = listener;
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

    }

    public SystemBuildDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        // Taps outside the window do not close the dialog; the buttons and the back key still do.
        setCanceledOnTouchOutside(false);

        LayoutInflater inflate = LayoutInflater.from(context);
        View inflate1 = inflate.inflate(R.layout.custom_dialog_system_build,null);
        setContentView(inflate1);

    }

    /**
     * Sets the title and the HTML message, hides the right button when there is no listener, and
     * wires both buttons.
     */
    public void setDataView(String title, String content){
        ((TextView)findViewById(R.id.title_tv)).setText(title);
        ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
        if (null == clickListener) {
            findViewById(R.id.now_full_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
                clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CONFORM);
                dismiss();
                cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            // The left button works without a listener and just closes the dialog.
            if (clickListener!=null) {
                clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CANCEL);
            }
            dismiss();
            cancel();
        });
    }

    /**
     * Same as the two-argument overload, plus captions for the left (i_know_tv) and right
     * (now_full_tv) buttons.
     */
    public void setDataView(String title, String content,String leftText,String rightText){
        ((TextView)findViewById(R.id.title_tv)).setText(title);
        ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
        ((TextView)findViewById(R.id.i_know_tv)).setText(leftText);
        ((TextView)findViewById(R.id.now_full_tv)).setText(rightText);
        if (null == clickListener) {
            findViewById(R.id.now_full_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
                clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CONFORM);
                dismiss();
                cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            if (clickListener!=null) {
                clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CANCEL);
            }
            dismiss();
            cancel();
        });
    }

    /**
     * start and end index the raw content string, with end exclusive, and must lie within its
     * length or setSpan throws. For example, start 0 and end 4 colour the first four characters
     * and make them tappable.
     */
    public void setDataView(String title, String content,int start,int end,String leftText,String rightText){
        ((TextView)findViewById(R.id.title_tv)).setText(title);
        ((TextView)findViewById(R.id.content_tv)).setText(Html.fromHtml(content));
        ((TextView)findViewById(R.id.i_know_tv)).setText(leftText);
        ((TextView)findViewById(R.id.now_full_tv)).setText(rightText);

        //设置textview居左
        ((TextView) findViewById(R.id.content_tv)).setGravity(Gravity.LEFT);
        // Uses the raw content, so the indices count its characters. The setText below replaces
        // the Html.fromHtml text set earlier.
        SpannableStringBuilder textString = new SpannableStringBuilder(content);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new SystemBuildDialog.TextClick();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1a98ff));
        textString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the same range, so the coloured text and the tappable text match.
        textString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字点击事件
        ((TextView) findViewById(R.id.content_tv)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById((R.id.content_tv))).setText(textString);

        // As in the other overloads, without a listener only the left button stays visible.
        if (null == clickListener) {
            findViewById(R.id.now_full_tv).setVisibility(View.GONE);
        }
        findViewById(R.id.now_full_tv).setOnClickListener(v -> {
            clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CONFORM);
            dismiss();
            cancel();
        });
        findViewById(R.id.i_know_tv).setOnClickListener(v -> {
            if (clickListener!=null) {
                clickListener.onClick(SystemBuildDialog.OnclickListener.TAG_CANCEL);
            }
            dismiss();
            cancel();
        });
    }

    private class TextClick extends ClickableSpan {

        /**
         * An empty body keeps the default underline and link colour off; the colour comes from the
         * ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(@NonNull View widget) {
            // An explicit intent with int extra "type" = 1, started from the dialog's own context.
            Intent intent = new Intent(getContext(), LawAndStoreRuleActivity.class);
            intent.putExtra("type",1);
            getContext().startActivity(intent);
        }
    }

    public interface OnclickListener {

        /**
         * tag=0 取消
         * tag=1 确定
         */
        int TAG_CANCEL = 0;
        int TAG_CONFORM = 1;

        void onClick(int tag);
    }
}
