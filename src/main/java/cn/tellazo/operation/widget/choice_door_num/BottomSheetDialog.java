/*
 * Bottom-anchored list dialog. Callers set the rows with setDatas and a listener with
 * setNumberListener, in either order, then show it. The window takes the full screen width with
 * its decor padding removed, so the list spans edge to edge.
 */
package cn.tellazo.operation.widget.choice_door_num;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.operation.R;

import java.util.List;

/**
 * Sheet at the bottom of the screen listing choices (door counts, sizes, styles); a tap hands the
 * row's text and code to the number listener and closes the sheet.
 */
public class BottomSheetDialog extends Dialog {
    /**
     * Final and created with the dialog, so setDatas can run before or after show and always
     * reaches the same list.
     */
    private final BottomSheetDialogAdapter adapter = new BottomSheetDialogAdapter();
    private OnNumberListener numberListener;

    public BottomSheetDialog(@NonNull Context context) {
        super(context, R.style.Theme_Light_Dialog);
        // Must come before setContentView below; Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_recyclerview, null);
        setContentView(view);
        RecyclerView rv = view.findViewById(R.id.rvs);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // The sheet closes after any row tap, with or without a listener. The listener also
        // receives the 取消 row, with code -1.
        adapter.setOnItemClickListener((holder, bean, position) -> {
            if (numberListener != null) {
                numberListener.onNumber(bean.getText(), bean.getCode());
            }
            dismiss();
        });
    }

    /**
     * Can be replaced or set to null at any time; the tap handler reads it when the tap happens.
     */
    public void setNumberListener(OnNumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public void setDatas(List<BottomSheetDialogAdapter.BottomBean> datas) {
        adapter.bind(datas);
    }

    public interface OnNumberListener {
        void onNumber(String text, int code);
    }
}
