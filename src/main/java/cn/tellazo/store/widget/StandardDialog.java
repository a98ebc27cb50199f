/*
 * Full-width dialog anchored to the bottom of the screen that lists StandardBean entries in a
 * vertical RecyclerView and reports the one tapped. The constructor places and sizes the window,
 * then inflates the layout and wires the adapter. initData fills the list, and
 * setOnItemClickListener has to be called before a row is tapped, because the row handler calls
 * that listener directly. Back press and outside touches do not close it. Only the cancel view or
 * a row tap dismisses it.
 */
package cn.tellazo.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardBean;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.graphs.StandardAdapter;

import java.util.List;

public class StandardDialog extends Dialog implements View.OnClickListener {

    private View mContentView;

    private RecyclerView rvStandard;
    private StandardAdapter standardAdapter;
    private OnItemClickListener onItemClickListener;

    public StandardDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public StandardDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);

        // Zero decor padding together with MATCH_PARENT width lets the content span the whole
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        init(context);
    }

    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.dialog_standard, null);
        setContentView(mContentView);

        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        standardAdapter = new StandardAdapter();
        rvStandard = mContentView.findViewById(R.id.rv_standard);
        rvStandard.setLayoutManager(new LinearLayoutManager(context));
        rvStandard.setHasFixedSize(true);
        standardAdapter.setOnItemClickListener((holder, bean, position) -> {
            // Dismissed first, so the dialog is already closing when the listener receives the
            // chosen bean.
            dismiss();
            onItemClickListener.onItemClick(bean);
        });
        rvStandard.setAdapter(standardAdapter);

    }

    @Override
    public void onClick(View view) {
        // Only the cancel view is registered here, so this closes the dialog without a selection.
        dismiss();
    }


    public interface OnItemClickListener {
        void onItemClick(StandardBean bean);
    }

    public void initData(List<StandardBean> data) {
        if (standardAdapter != null)
            standardAdapter.bind(data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
