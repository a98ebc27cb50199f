/*
 * A bottom sheet that lists guarantee entries in a RecyclerView and closes on its complete button.
 * The constructor sets up the window and inflates the content, so initData can be called with a
 * list before or after show. Touching outside or pressing back also closes it.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeBean;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.goodsdetail.AfterSaleAdapter;

import java.util.List;

public class AfterSaleDialog extends Dialog implements View.OnClickListener {
    /**
     * 内容view
     */
    private View mContentView;
    /**
     *   适配器
     */
    private AfterSaleAdapter afterSaleAdapter;
    /**
     * 内容列表
     */
    private RecyclerView rvAftersale;

    /**
     * Uses the shared light dialog theme by default.
     */
    public AfterSaleDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public AfterSaleDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // getWindow may return null, so the window setup is skipped in that case.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 设置窗口弹出动画
            window.setWindowAnimations(R.style.dialogStyle);
            // 设置对话框大小
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width, with the height following the content, pinned to the bottom.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // 点击边框外的区域时, 使对话框消失
        setCanceledOnTouchOutside(true);
        // 设置对话框为可以取消
        setCancelable(true);
        init(context);
    }

    /**
     * Runs from the constructor, so the adapter exists as soon as the dialog does.
     */
    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.dialog_aftersale, null);
        setContentView(mContentView);

        mContentView.findViewById(R.id.tv_complete).setOnClickListener(this);

        afterSaleAdapter = new AfterSaleAdapter();
        rvAftersale = (RecyclerView) mContentView.findViewById(R.id.rv_aftersale);
        rvAftersale.setLayoutManager(new LinearLayoutManager(context));
        // The list's own size does not change with the adapter contents, so RecyclerView need not
        // re-measure itself when the data changes.
        rvAftersale.setHasFixedSize(true);
        rvAftersale.setAdapter(afterSaleAdapter);
    }

    public void initData(List<GuaranteeBean> dataList) {
        // Hands the list to the adapter's bind.
        if (afterSaleAdapter != null)
            afterSaleAdapter.bind(dataList);
    }

    @Override
    public void onClick(View v) {
        // Only the complete button is registered with this listener, so any click here closes the
        // dialog.
        dismiss();
    }
}
