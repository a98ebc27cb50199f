/*
 * Shows product parameters as a vertical list in a full-width dialog at the bottom of the screen.
 * The constructor styles the window, allows cancelling by back or an outside touch, and builds the
 * content. The complete button dismisses the dialog. initData passes the rows to the adapter.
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

import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterBean;
import cn.tellazo.store.R;

import java.util.List;

public class ParameterDialog extends Dialog implements View.OnClickListener {

    private ParameterAdapter parameterAdapter;

    private View mContentView = null;
    private RecyclerView rvParameter;

    public ParameterDialog(@NonNull Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public ParameterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Full width, wrap-content height, bottom gravity and zero decor padding make the dialog
        // span the screen's bottom edge.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        init(context);
    }

    /**
     * The adapter is created here during construction, so initData can be called any time
     * afterwards.
     */
    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.dialog_parameter, null);

        setContentView(mContentView);
        // This is the only view given the listener, which is why onClick dismisses without
        // checking which view was clicked.
        mContentView.findViewById(R.id.tv_complete).setOnClickListener(this);

        parameterAdapter=new ParameterAdapter();
        rvParameter= (RecyclerView) mContentView.findViewById(R.id.rv_parameter);
        rvParameter.setLayoutManager(new LinearLayoutManager(context));
        rvParameter.setHasFixedSize(true);
        rvParameter.setAdapter(parameterAdapter);
    }



    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Each call passes the new list to the adapter's bind; the null check only matters before init
     * has run.
     */
    public void initData(List<ParameterBean> data){
        if (parameterAdapter !=null){
            parameterAdapter.bind(data);
        }
    }
}
