/*
 * Shows a dialog with an agreement checkbox, a tappable agreement title, and cancel and confirm
 * buttons. The constructor stores the listener and builds the whole view in initialize. The tick
 * is toggled by the image's click handler and read back through getTag. Both the confirm button
 * and the agreement link go through onMTvUseClicked. While unticked, it shows a toast and leaves
 * the dialog open. Once ticked, it calls the listener and dismisses.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.elbelor.lib.onSingleClick;

/**
 * Confirmation dialog. The agreement checkbox state is kept as a view tag, and the listener runs
 * only once the box is ticked.
 */
public class AcceptProjectDialog extends Dialog {


    /**
     * Called from the agreement link or from confirming, both only after the box is ticked.
     */
    interface OnAffirmUseProjectListener{
        void affirm();
    }

    @BindView(R2.id.iv_select)
    ImageView mIvSelect;
    @BindView(R2.id.tv_select)
    TextView mTvSelect;

    private final OnAffirmUseProjectListener mListener;

    public AcceptProjectDialog(@NonNull Context context,OnAffirmUseProjectListener listener) {
        this(context, R.style.Theme_Light_Dialog,listener);
    }

    public AcceptProjectDialog(@NonNull Context context, @StyleRes int themeResId,OnAffirmUseProjectListener listener) {
        super(context, themeResId);
        mListener = listener;
        initialize(context);
    }

    private void initialize(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.demand_affirm_use_project,null);
        setContentView(view);
        // Binding must follow inflation, because the text and touch-area setup below use the bound
        // fields.
        ButterKnife.bind(this,view);

        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("我已阅读并同意")
                .append("《易道家具定制赏金托管协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //这里交给调用方处理
                        if(mListener!=null){
                            // Routes the link tap through the confirm handler, so it also needs
                            // the tick and dismisses the dialog on success.
                            onMTvUseClicked(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //字体颜色
                        ds.setColor(ContextCompat.getColor(context, R.color.blue_2ff));
                        //去除下划线
                        ds.setUnderlineText(false);

                        ds.clearShadowLayer();

                    }

                }).create();

        mTvSelect.setText(builder);
        //点击时不显示高亮背景
        mTvSelect.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        //使可点击的文字响应点击
        mTvSelect.setMovementMethod(LinkMovementMethod.getInstance());


        // Posted so that it runs after layout, when the icon's hit rectangle has real bounds. Run
        // earlier, the rectangle would still be empty.
        mIvSelect.post(() -> {
            //rect对象用来存储点击事件的有效范围
            Rect rect = new Rect();

            mIvSelect.getHitRect(rect); //获取勾选图标的触摸范围

            //向四周扩大点击范围
            rect.left -= 100;
            rect.top -= 100;
            rect.right += 100;
            rect.bottom += 100;

            // Example: a hit rect of (10, 10, 40, 40) in the parent becomes (-90, -90, 140, 140),
            // so taps up to 100 px around the icon count. A parent holds one TouchDelegate, so
            // this one replaces any set before.
            TouchDelegate delegate = new TouchDelegate(rect, mIvSelect);

            ((View) mIvSelect.getParent()).setTouchDelegate(delegate);
        });
    }

    @onSingleClick
    @OnClick(R2.id.iv_select)
    public void onMIvSelectClicked(View view) {

        // Flips the stored state. The first tap turns the unset tag into true.
        setTag(!getTag());

        mIvSelect.setImageResource(getTag() ? R.mipmap.ic_selected_pressed : R.mipmap.ic_selected_normal);
    }

    private void setTag(boolean isSelect){
        mIvSelect.setTag(R.id.iv_select,isSelect);
    }
    private boolean getTag(){
        Object object = mIvSelect.getTag(R.id.iv_select);
        // An unset tag reads as false, so the dialog opens unticked.
        return object !=null && (boolean) object;
    }

    @onSingleClick
    @OnClick(R2.id.tv_cancel)
    public void onMTvCancelClicked(View view) {
        dismiss();
    }

    @onSingleClick
    @OnClick(R2.id.tv_use)
    public void onMTvUseClicked(View view) {
        if(!getTag()){
            // Returns without dismissing, so the user can tick the box and confirm again.
            DkToastUtil.throwableToast(new LocalException("请先阅读《易道家具定制赏金托管协议》"));
            return;
        }
        // The listener runs before the dialog is dismissed.
        mListener.affirm();
        dismiss();
    }
}
