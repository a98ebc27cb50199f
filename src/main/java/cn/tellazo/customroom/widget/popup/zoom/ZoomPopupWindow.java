/*
 * Shows a popup with four fixed zoom rates and a cancel icon, and reports the user's choice to an
 * OnZoomActionListener. The constructor inflates the layout and binds the labels through
 * ButterKnife. Each zoom click first asks the listener whether zooming is allowed. If it is not,
 * the click shows the listener's prompt and stops. Otherwise it highlights the chosen label,
 * writes the rate into the shared static CustomRoomUtil.rate and passes that rate to action.
 * Cancel resets the rate to 1.0, clears the highlights, notifies the listener and dismisses the
 * popup. setActionListener must be called before any click, because every handler calls the
 * listener directly.
 */
package cn.tellazo.customroom.widget.popup.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.elbelor.lib.onSingleClick;

import java.util.Map;

/**
 * 放大缩小的控制
 */

public class ZoomPopupWindow extends DKPopWindow {
    @BindView(R.id.tv_zoom1)
    TextView mTvZoom1;
    @BindView(R.id.tv_zoom2)
    TextView mTvZoom2;
    @BindView(R.id.tv_zoom3)
    TextView mTvZoom3;
    @BindView(R.id.tv_zoom4)
    TextView mTvZoom4;
    @BindView(R.id.tv_cancel)
    ImageView mTvCancel;

    /**
     * Holds the callback for zoom, cancel and prompt decisions. It is set only through
     * setActionListener, which also registers it as the dismiss listener.
     */
    @NonNull
    private OnZoomActionListener actionListener;

    public ZoomPopupWindow(Context context) {
        this(context, null);
    }

    public ZoomPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view is inflated with no parent, so the popup's WRAP_CONTENT size set above decides
        // how it is laid out.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_popup_zoom, null);

        ButterKnife.bind(this, view);
        setContentView(view);
        setTouchable(true);
        // Touches outside the popup are not delivered to it, so tapping elsewhere does not close
        // it; the cancel icon is the way to close it from its own UI.
        setOutsideTouchable(false);
        // A BitmapDrawable with a null bitmap draws nothing, which gives the popup a background
        // object without any visible fill.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

    }

    @onSingleClick
    @OnClick(R.id.tv_zoom1)
    public void onMTvZoom1Clicked(View view) {
        // Options are passed as null, so the listener must decide from its own state.
        if (!actionListener.canZoom(null)) {
            DkToastUtil.toToast(actionListener.promptMsg(null));
            return;
        }
        setTvColor(mTvZoom1);
        // For example, picking this label stores 1.1f, and action then receives 1.1f. The other
        // labels do the same with 1.2f, 1.3f and 1.4f.
        CustomRoomUtil.rate = 1.1f;
        actionListener.action(CustomRoomUtil.rate);
    }

    @onSingleClick
    @OnClick(R.id.tv_zoom2)
    public void onMTvZoom2Clicked(View view) {
        if (!actionListener.canZoom(null)) {
            DkToastUtil.toToast(actionListener.promptMsg(null));
            return;
        }
        setTvColor(mTvZoom2);
        CustomRoomUtil.rate = 1.2f;
        actionListener.action(CustomRoomUtil.rate);
    }

    @onSingleClick
    @OnClick(R.id.tv_zoom3)
    public void onMTvZoom3Clicked(View view) {
        if (!actionListener.canZoom(null)) {
            DkToastUtil.toToast(actionListener.promptMsg(null));
            return;
        }
        setTvColor(mTvZoom3);
        CustomRoomUtil.rate = 1.3f;
        actionListener.action(CustomRoomUtil.rate);
    }

    @onSingleClick
    @OnClick(R.id.tv_zoom4)
    public void onMTvZoom4Clicked(View view) {
        if (!actionListener.canZoom(null)) {
            DkToastUtil.toToast(actionListener.promptMsg(null));
            return;
        }
        setTvColor(mTvZoom4);
        CustomRoomUtil.rate = 1.4f;
        actionListener.action(CustomRoomUtil.rate);
    }

    @onSingleClick
    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked(View view) {
        // Setting the rate back to 1.0f resets the shared rate to no zoom before the listener
        // hears about the cancel.
        CustomRoomUtil.rate = 1.0f;
        resetTvsColor();
        actionListener.cancel();
        dismiss();
    }

    private void setTvColor(TextView textView) {
        // Clearing all labels first keeps exactly one label highlighted after each successful zoom
        // click.
        resetTvsColor();
        textView.setTextColor(textView.getResources().getColor(R.color.blue_2ff));
    }

    public void setActionListener(OnZoomActionListener actionListener) {
        // The same object is also stored as the PopupWindow dismiss listener, so replacing it
        // replaces both roles.
        setOnDismissListener(actionListener);
        this.actionListener = actionListener;
    }
    private void resetTvsColor() {
        mTvZoom1.setTextColor(mTvZoom1.getResources().getColor(R.color.black9b));
        mTvZoom2.setTextColor(mTvZoom2.getResources().getColor(R.color.black9b));
        mTvZoom3.setTextColor(mTvZoom3.getResources().getColor(R.color.black9b));
        mTvZoom4.setTextColor(mTvZoom4.getResources().getColor(R.color.black9b));
    }

    /**
     * Listener contract: canZoom gates each zoom click, promptMsg supplies the refusal text,
     * action receives the chosen rate, and cancel follows the cancel icon.
     */
    public interface OnZoomActionListener extends PopupWindow.OnDismissListener {

        /**
         * 是否可以执行点击操作
         *
         * @param options 业务层面上需要依赖外部的条件
         * @return true表示可以缩放
         */
        boolean canZoom(Map<String, Object> options);

        /**
         * 执行缩放操作
         *
         * @param scrSize 缩放倍数
         */
        void action(float scrSize);

        /**
         * 取消
         */
        void cancel();

        /**
         * 当不可点击时需要给予提醒，对用户提醒的话
         *
         * @param options 业务层面上需要依赖外部的条件
         * @return null表示不需要提醒
         */
        @Nullable
        String promptMsg(Map<String, Object> options);
    }

    /**
     * The defaults refuse every zoom and give no prompt text, so a subclass must override canZoom
     * for any zoom to reach action. Subclasses still have to implement action and cancel.
     */
    public abstract class OnZoomActionListenerAdapter implements OnZoomActionListener {
        @Override
        public boolean canZoom(Map<String, Object> options) {
            return false;
        }

        @Nullable
        @Override
        public String promptMsg(Map<String, Object> options) {
            return null;
        }

        @Override
        public void onDismiss() {

        }
    }
}
