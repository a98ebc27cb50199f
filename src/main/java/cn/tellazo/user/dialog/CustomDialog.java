/*
 * Builds a platform Dialog around a layout that its Builder inflates up front, so views can be
 * looked up and given text or click handlers before the dialog is ever shown. The Builder collects
 * the content view, width, gravity, theme, cancel flag and fullscreen flag, and build copies them
 * into the dialog. onCreate sets the content view and applies window size and gravity; onStart,
 * when fullscreen is set, makes the window transparent and screen-filling. Every lookup searches
 * the inflated view, so the Builder's view method must be called before any of them.
 */
package cn.tellazo.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.DensityUtil;
import cn.tellazo.user.R;

/**
 * 自定义 dialog
 */
public  class CustomDialog extends Dialog {

    private Context context;
    private int height, width;
    private boolean cancelTouchout;
    private View view;
    private int gravity;
    private boolean fullscreen;

    private CustomDialog(Builder builder) {
        super(builder.context);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        gravity = builder.gravity;
        fullscreen = builder.fullscreen;
    }

    @Override
    protected void onStart() {
        // This is applied on every start, before the base call, so the window is transparent and
        // fills the screen each time it is shown.
        if (fullscreen) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        super.onStart();
    }

    private CustomDialog(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        context = builder.context;
        height = builder.height;
        width = builder.width;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        gravity = builder.gravity;
        fullscreen = builder.fullscreen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        // The same flag drives setCancelable, so a dialog that ignores outside touches also
        // ignores the back key.
        setCancelable(cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Any nonzero width takes this branch, including MATCH_PARENT (-1). Placement starts
        // centered, the window height wraps its content, and the width is the given pixel value.
        // With a width of 0, the builder default, no window attributes are changed here, so the
        // theme decides the size.
        if (width != 0) {
            lp.gravity = Gravity.CENTER;
            // A gravity of -1 keeps the centered placement; any other value, including the builder
            // default of 0, replaces it.
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = width;
            window.setAttributes(lp);
        } else if (width == WindowManager.LayoutParams.MATCH_PARENT) {
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

    }

    /**
     * The lookup uses the inflated layout, so it works before the dialog is shown. An id that is
     * absent from the layout makes findViewById return null, and the call then fails.
     */
    public void addViewOnclick(int id, View.OnClickListener onclickListener) {
        View view = this.view.findViewById(id);
        view.setOnClickListener(onclickListener);
    }

    /**
     * The value goes straight to TextView.setTextColor, so it is used as a color value. The
     * Builder's setTextColor differs: it resolves a color resource.
     */
    public void setTextColor(int id, int colorRes) {
        TextView view = (TextView) this.view.findViewById(id);
        view.setTextColor(colorRes);
    }

    public void setText(int id, CharSequence charSequence) {
        TextView view = (TextView) this.view.findViewById(id);
        view.setText(charSequence);
    }

    public void setText(int id, int strId) {
        TextView view = (TextView) this.view.findViewById(id);
        view.setText(strId);
    }

    /**
     * The one-argument TextView.setTextSize reads the number as scaled pixels, not as a dimension
     * resource.
     */
    public void setTextSize(int id, int sizeRes) {
        TextView view = (TextView) this.view.findViewById(id);
        view.setTextSize(sizeRes);
    }

    public void setImageRes(int id, int res) {
        ImageView view = (ImageView) this.view.findViewById(id);
        view.setImageResource(res);
    }

    public View getView(int id) {
        return view.findViewById(id);
    }


    /**
     * Collects the settings for one CustomDialog. Each setter returns the builder for chaining,
     * except the two margin setters.
     */
    public static final class Builder {

        private Context context;
        private int height, width, margin;
        private boolean cancelTouchout = true;
        private View view;
        /**
         * Defaults to the app's Dialog style. style(-1) makes build use the constructor that takes
         * no theme argument.
         */
        private int resStyle = R.style.Dialog;
        private boolean fullscreen = false;
        private int gravity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // The layout is inflated at once with no parent, so later Builder calls such as
            // addViewOnclick and setText can find child views; call this first.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }


        public Builder heightpx(int val) {
            height = val;
            return this;
        }

        public Builder widthpx(int val) {
            width = val;
            return this;
        }

        public Builder heightdp(int val) {
            height = DensityUtil.dip2px(context, val);
            return this;
        }

        public Builder widthdp(int val) {
            width = DensityUtil.dip2px(context, val);
            return this;
        }

        public void setMargindp(int margin) {
            this.margin = DensityUtil.dip2px(context,margin);
        }

        public void setMarginpx(int margin) {
            this.margin = margin;
        }


        public Builder heightDimenRes(int dimenRes) {
            height = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder widthDimenRes(int dimenRes) {
            width = context.getResources().getDimensionPixelOffset(dimenRes);
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener onclickListener) {
            View view = this.view.findViewById(viewRes);
            view.setOnClickListener(onclickListener);
            return this;
        }

        /**
         * A null or empty string hides the target view with GONE instead of setting text.
         */
        public Builder setText(int id, String charSequence) {
            if (TextUtils.isEmpty(charSequence)) {
                this.view.findViewById(id).setVisibility(View.GONE);
                return this;
            }
            TextView view = (TextView) this.view.findViewById(id);
            view.setText(charSequence);

            return this;
        }

        public Builder setTextColor(int id, int colorRes) {
            TextView view = (TextView) this.view.findViewById(id);
            view.setTextColor(context.getResources().getColor(colorRes));

            return this;
        }

        /**
         * Any negative number hides the target view; otherwise the number is taken as a string
         * resource id.
         */
        public Builder setText(int id, int charSequence) {
            if (charSequence < 0) {
                this.view.findViewById(id).setVisibility(View.GONE);
                return this;
            }
            TextView view = (TextView) this.view.findViewById(id);
            view.setText(charSequence);
            return this;
        }


        public boolean isFullscreen() {
            return fullscreen;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        /**
         * Uses the themed constructor unless resStyle is -1; both constructors copy the same
         * settings.
         */
        public CustomDialog build() {
            if (resStyle != -1) {
                return new CustomDialog(this, resStyle);
            }
            return new CustomDialog(this);
        }
    }

}
