/*
 * Wires a ResumeActivity's views into its fields and click handlers, and later unwires them. The
 * constructor looks up each required view under a root view and assigns it to a field where one is
 * declared. It attaches a debouncing click listener that forwards to the activity, and keeps each
 * listened view in a private field. unbind reverses all of this. It may succeed only once per
 * instance, since a second call throws IllegalStateException.
 */
package cn.tellazo.user.ui.personalinfo.setting.join_us;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class ResumeActivity_ViewBinding implements Unbinder {
    private ResumeActivity target;

    @UiThread
    public ResumeActivity_ViewBinding(ResumeActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // window; the activity's content must already be set or the required views will not be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
        this.target = target;

        // A required lookup fails if the id is absent from the layout, and the quoted description
        // is what that failure reports.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        View view;
        // Found first and cast afterwards because this one view both fills a field and receives
        // clicks, which is why its description names the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_school_record, "field 'mTvSchoolRecord' and method 'onMTvSchoolRecordClicked'");
        target.mTvSchoolRecord = Utils.castView(view, R.id.tv_school_record, "field 'mTvSchoolRecord'", TextView.class);
        // Kept so unbind can detach the listener from exactly this view.
        view2131493383 = view;
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still being handled, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvSchoolRecordClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_year, "field 'mTvWorkYear' and method 'onMTvWorkYearClicked'");
        target.mTvWorkYear = Utils.castView(view, R.id.tv_work_year, "field 'mTvWorkYear'", TextView.class);
        view2131493405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvWorkYearClicked(p0);
            }
        });
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onMTvCityClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        view2131493349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvCityClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_upload_photo, "field 'mLlUploadPhoto' and method 'onMLlUploadPhotoClicked'");
        target.mLlUploadPhoto = Utils.castView(view, R.id.ll_upload_photo, "field 'mLlUploadPhoto'", LinearLayout.class);
        view2131493156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlUploadPhotoClicked(p0);
            }
        });
        // The icon views get no field, only a listener. Each routes to the same handler as the
        // text view beside it, so tapping the label or the icon has the same effect.
        view = Utils.findRequiredView(source, R.id.iv_school_record, "method 'onMTvSchoolRecordClicked'");
        view2131493082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvSchoolRecordClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_work_year, "method 'onMTvWorkYearClicked'");
        view2131493092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvWorkYearClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_city, "method 'onMTvCityClicked'");
        view2131493036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvCityClicked(p0);
            }
        });
        // The submit handler takes no argument, so the clicked view passed to doClick is
        // discarded.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onMTvSubmitClicked'");
        view2131493387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvSubmitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any later call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the guard holds even if a later step throws.
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbind.
        target.mEtName = null;
        target.mTvSchoolRecord = null;
        target.mTvWorkYear = null;
        target.mEtPhoneNumber = null;
        target.mEtEmail = null;
        target.mTvCity = null;
        target.mLlUploadPhoto = null;

        // Removing the listener matters because the anonymous listener captures the final target
        // parameter, so a view that outlives this binding would otherwise keep the activity
        // reachable.
        view2131493383.setOnClickListener(null);
        view2131493383 = null;
        view2131493405.setOnClickListener(null);
        view2131493405 = null;
        view2131493349.setOnClickListener(null);
        view2131493349 = null;
        view2131493156.setOnClickListener(null);
        view2131493156 = null;
        view2131493082.setOnClickListener(null);
        view2131493082 = null;
        view2131493092.setOnClickListener(null);
        view2131493092 = null;
        view2131493036.setOnClickListener(null);
        view2131493036 = null;
        view2131493387.setOnClickListener(null);
        view2131493387 = null;
    }

    /**
     * Holds only the views that received listeners. Each is set in the constructor and nulled in
     * unbind.
     */
    private View view2131493383;
    private View view2131493405;
    private View view2131493349;
    private View view2131493156;
    private View view2131493082;
    private View view2131493092;
    private View view2131493036;
    private View view2131493387;
}
