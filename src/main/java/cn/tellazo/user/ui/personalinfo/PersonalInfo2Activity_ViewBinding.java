/*
 * Wires PersonalInfo2Activity to its layout. It looks up each required view, stores the ones the
 * activity keeps as fields, and attaches listeners to five views that all call onViewClicked. The
 * clickable views are also kept here so that unbind can detach their listeners after clearing the
 * activity's fields. One instance serves one bind and unbind cycle, and target becoming null marks
 * it as spent.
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

public class PersonalInfo2Activity_ViewBinding implements Unbinder {
    private PersonalInfo2Activity target;

    /**
     * Clickable views in the order they are found (head image, nickname row, back arrow, phone
     * row, password row). They are kept only so unbind can remove their listeners.
     */
    private View view2131493054;
    private View view2131493135;
    private View view2131493076;
    private View view2131493141;
    private View view2131493113;

    @UiThread
    public PersonalInfo2Activity_ViewBinding(PersonalInfo2Activity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfo2Activity_ViewBinding(final PersonalInfo2Activity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a TextView. The quoted text only names the
        // field in that error.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // The head image is both a field and a click source, so it is looked up once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view2131493054 = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread's next pass, before onViewClicked applies its own single-click aspect.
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
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // The back arrow, phone row and password row are click sources only, and no activity field
        // holds them.
        view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onViewClicked'");
        view2131493076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfo2Activity target = this.target;
        // Nulling target on the first call makes any second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickname = null;
        target.tvPhoneNumber = null;
        target.mIvHead = null;
        target.mLlNickname = null;
        target.rightTitle = null;

        // Detaching each listener stops taps from calling onViewClicked on an activity whose
        // fields are now null. The order of these five pairs does not matter.
        view2131493054.setOnClickListener(null);
        view2131493054 = null;
        view2131493135.setOnClickListener(null);
        view2131493135 = null;
        view2131493113.setOnClickListener(null);
        view2131493113 = null;
        view2131493141.setOnClickListener(null);
        view2131493141 = null;
        view2131493076.setOnClickListener(null);
        view2131493076 = null;
    }
}
