/*
 * Builds a full-height panel anchored to the right screen edge that lists filter options in a
 * two-column grid and reports the chosen option through a DKClickListener. The constructor styles
 * the window, inflates and binds the layout, then hands the options to a FiltrateOptionsAdapter
 * whose item-click listener records the tapped option. The reset and complete handlers pass the
 * callback either a fresh empty option or the recorded one. The callback must be set, as the
 * three-argument constructor does, before either button is tapped.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkui.DKClickListener;
import cn.tellazo.dklibrary.pojo.store.remote.FiltrateOptionCase;
import cn.tellazo.store.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateDialog extends Dialog {
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.ed_width_min)
    EditText mEdWidthMin;
    @BindView(R.id.ed_width_max)
    EditText mEdWidthMax;
    @BindView(R.id.tv_with_desc)
    TextView mTvWithDesc;
    @BindView(R.id.ed_height_min)
    EditText mEdHeightMin;
    @BindView(R.id.ed_height_max)
    EditText mEdHeightMax;
    @BindView(R.id.tv_height_desc)
    TextView mTvHeightDesc;

    List<FiltrateOptionCase> list = new ArrayList<>();
    private DKClickListener callback;

    private FiltrateOptionsAdapter adapter;

    private FiltrateOptionCase filtrateOptionCase;

    public FiltrateDialog(@NonNull Context context, @StyleRes int themeResId, List<FiltrateOptionCase> list) {
        super(context, themeResId);

        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set pattern
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding lets the panel sit flush against the right edge instead of inset
            // by any padding the theme gives.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.RIGHT | Gravity.END);
            //show from right
            window.setWindowAnimations(R.style.dialogWindowAnim_for_right);
        }


        //create view
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_case_show_filtrate, null);
        setContentView(view);

        // Binding has to follow setContentView and come before any use of mRvOptions, or the
        // annotated fields are still null.
        ButterKnife.bind(this, view);

        // init data set
        this.list.addAll(list);

        // init rv options
        adapter = new FiltrateOptionsAdapter();
        mRvOptions.setAdapter(adapter);
        mRvOptions.setLayoutManager(new GridLayoutManager(context, 2));

        adapter.bind(list);

        adapter.setOnItemClickListener((holder, data, position) -> {
            // Holds the most recently tapped option. It stays null until a tap, so completing
            // without one passes null to the callback.
            filtrateOptionCase = data;
        });

    }

    public FiltrateDialog(@NonNull Context context, List<FiltrateOptionCase> list, DKClickListener<FiltrateOptionCase> callback) {
        this(context, R.style.Theme_Light_Dialog, list);
        // Assigned only after the chained constructor returns, so the callback is not available
        // while the view is being set up.
        this.callback = callback;
    }

    @OnClick(R.id.tv_reset)
    public void onMTvResetClicked() {
        callback.clickDetail(new FiltrateOptionCase());
    }

    @OnClick(R.id.tv_complete)
    public void onMTvCompleteClicked() {
        callback.clickDetail(filtrateOptionCase);
    }
}
