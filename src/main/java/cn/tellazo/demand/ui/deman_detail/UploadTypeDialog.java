/*
 * Shows a full-width menu pinned to the bottom of the screen with three fixed rows, and routes by
 * the tapped position. Row 0 opens /demand/MyProjectActivity with the demand id, row 1 opens
 * /app/EDingActivity, and any other row opens nothing. Every tap dismisses the dialog. All setup
 * happens in the constructor, so the dialog is ready to show once it is built.
 */
package cn.tellazo.demand.ui.deman_detail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadTypeDialog extends Dialog {

    private final String demandId;
    @BindView(R.id.rvs)
    RecyclerView mRvTypes;

    public UploadTypeDialog(@NonNull Context context, String demandId) {
        // Defaults to Theme_Light_Dialog when no theme is given.
        this(context,R.style.Theme_Light_Dialog,demandId);
    }

    public UploadTypeDialog(@NonNull Context context, @StyleRes int themeResId,String demandId) {
        super(context, themeResId);
        this.demandId = demandId;
        // The title feature must be requested before setContentView below, or the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        View decor = window.getDecorView();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges instead of
        // stopping at the theme's inset.
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim_for_bottom);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_recyclerview, null);
        setContentView(view);
        // Binding must follow setContentView, and mRvTypes must be bound before the setAdapter
        // call that uses it.
        ButterKnife.bind(this, view);
        UploadTypeDialog dialog = this;
        final UploadTypeAdapter adapter = new UploadTypeAdapter(dialog);
        mRvTypes.setAdapter(adapter);
        // The order of mockDatas decides the meaning of each position in the click handler: 0 is
        // upload, 1 is the custom room, 2 is cancel.
        adapter.bind(mockDatas());
        adapter.setOnItemClickListener((hold, data, position) -> {
            if(position == 0){
                ARouter.getInstance()
                        .build("/demand/MyProjectActivity")
                        .withString("demand_id",demandId)//　demand_id:需求id
                        .navigation();
            }else if(position == 1){
                ARouter.getInstance()
                        .build("/app/EDingActivity")
                        .navigation();
            }
            // Runs for every position, so the cancel row (position 2) only closes the dialog.
            dialog.dismiss();
        });
        mRvTypes.setLayoutManager(new LinearLayoutManager(context));
        mRvTypes.addItemDecoration(
                new DividerItemDecoration(context,
                        R.color.divider,
                        AutoUtils.getPercentHeightSize(2)));
    }


    /**
     * The two action rows share one blue colour; the cancel row is grey.
     */
    public static List<UploadTypeAdapter.UploadTypeItem> mockDatas() {
        List<UploadTypeAdapter.UploadTypeItem> datas = new ArrayList<>();
        datas.add(new UploadTypeAdapter.UploadTypeItem("上传我的方案", Color.parseColor("#62acff")));
        datas.add(new UploadTypeAdapter.UploadTypeItem("进入定制间", Color.parseColor("#62acff")));
        datas.add(new UploadTypeAdapter.UploadTypeItem("取消", Color.parseColor("#9b9b9b")));
        return datas;
    }
}
