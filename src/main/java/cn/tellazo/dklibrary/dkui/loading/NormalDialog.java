/*
 * A loading dialog that shows a text label, drawn full screen into any display cutout. setContent
 * either shows the given text or hides the label. Calling setOnDoubleTouchListener routes touches
 * to a gesture detector that reports double taps. dismiss turns that routing off again, so the
 * listener must be set again after each dismiss.
 */
package cn.tellazo.dklibrary.dkui.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;

/**
 * 普通的Loading Dialog
 */
public class NormalDialog extends Dialog {


    /**
     * Cast to Activity in dismiss, so this must be an Activity.
     */
    private Context mContext;

    TextView tv_content;
    /**
     * True only from setOnDoubleTouchListener until the next dismiss.
     */
    private boolean doubleClickCancle;
    private GestureDetector mGestureDetector;


    public NormalDialog(Context mContext) {
        super(mContext, R.style.Theme_Light_Dialog);
        this.mContext = mContext;
        setContentView(R.layout.dialog_normal);


        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText("加载中...");
        setCanceledOnTouchOutside(false);


        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

    }

    @Override
    public void show() {

        super.show();
    }

    public void setContent(String content) {
        if (tv_content != null) {
            // Text that StringUtil.isValid rejects hides the label instead of showing it.
            if (StringUtil.isValid(content)) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(content);
            } else {
                tv_content.setVisibility(View.GONE);
            }


        }
    }


    @Override
    public void dismiss() {
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Posted to the UI thread, and skipped when the Activity is finishing.
                    tv_content.setVisibility(View.GONE);
                }
            });
        }
        // Double-tap handling ends here, so setOnDoubleTouchListener must be called again after
        // the next show.
        doubleClickCancle = false;
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (doubleClickCancle) {
            // The detector's result replaces the default handling, so super.onTouchEvent is not
            // reached.
            return mGestureDetector.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setOnDoubleTouchListener(@NonNull DoubleTouchListener doubleTouchListener){
        doubleClickCancle = true;
        // Each call builds a new detector, so only the last listener is notified.
        mGestureDetector = new GestureDetector(getContext(), new
                GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        doubleTouchListener.doubleClick();
                        return true;
                    }
                });

    }

    /**
     * 双击事件
     */
    public interface DoubleTouchListener{
        void doubleClick();
    }
}
