/*
 * Wires PersonalInfoActivity to its layout. It looks up the required views, assigns the four the
 * activity keeps as fields, and attaches listeners to five views that each call onViewClicked.
 * unbind nulls those fields, detaches every listener and marks the instance as spent by nulling
 * target.
 */
package cn.tellazo.user.ui.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    /**
     * Clickable views in lookup order (head image, nickname row, phone row, password row, address
     * row), kept only so unbind can remove their listeners.
     */
    private View view2131493054;
    private View view2131493135;
    private View view2131493141;
    private View view2131493113;
    private View view2131493133;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // The search root is the window's decor view, so the whole activity window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView. The quoted text only names
        // the field in the error message.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // The head image serves as both a field and a click source, so one lookup feeds both.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view2131493054 = view;
        // DebouncingOnClickListener drops further clicks on any such listener until the main
        // thread's next pass, ahead of the single-click aspect in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'mLlNickname' and method 'onViewClicked'");
        target.mLlNickname = Utils.castView(view, R.id.ll_nickname, "field 'mLlNickname'", LinearLayout.class);
        view2131493135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone, password and address rows are click sources only, with no activity field.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        view2131493141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_changepassword, "method 'onViewClicked'");
        view2131493113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myaddress, "method 'onViewClicked'");
        view2131493133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // Nulling target on the first call makes any repeated unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickname = null;
        target.tvPhoneNumber = null;
        target.mIvHead = null;
        target.mLlNickname = null;

        // Removing each listener keeps taps from reaching onViewClicked after the fields are
        // nulled.
        view2131493054.setOnClickListener(null);
        view2131493054 = null;
        view2131493135.setOnClickListener(null);
        view2131493135 = null;
        view2131493141.setOnClickListener(null);
        view2131493141 = null;
        view2131493113.setOnClickListener(null);
        view2131493113 = null;
        view2131493133.setOnClickListener(null);
        view2131493133 = null;
    }
}
