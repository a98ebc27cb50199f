/*
 * Shows the progress of an after-sale request. A three-stage StepView is set to its second stage.
 * A cancel button opens a confirmation dialog. Confirming only changes the state panel's
 * background, with no request made.
 */
package cn.tellazo.store.ui.myorder.aftersale;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dkui.StepView;
import cn.tellazo.store.R;
import cn.tellazo.store.widget.DKActionDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/store/AfterSaleDetailActivity")
public class AfterSaleDetailActivity extends BaseActivity implements BaseView {
    StepView mStep;
    TextView mTvShopName;
    TextView mTvReason;
    TextView mTvTime;
    TextView mTvStatus;

    TextView mTvInformation;
    TextView mTvStatus2;
    TextView mTvNum;
    TextView mTvOrderState;
    LinearLayout mLLBgState;

    private DKActionDialog dkActionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("申请售后");
    }

    @Override
    public void initData() {
        // Posting defers the step setup to the view's message queue, so it runs after this
        // initialization returns rather than during it.
        mStep.post(() -> {
            mStep.setStepList(mockData());
            mStep.setStep(1);
        });
    }

    /**
     * Builds the three fixed stage labels; setStep(1) in initData marks the second of them,
     * counting from zero.
     */
    public List<String> mockData() {
        List<String> list = new ArrayList();
        list.add("申请提交");
        list.add("处理中");
        list.add("处理完成");
        return list;
    }


    @Override
    public void initComponents() {
        ARouter.getInstance().inject(this);
        mStep = findViewById(R.id.step);
        mTvTime = findViewById(R.id.tv_time);
        mTvNum = findViewById(R.id.tv_num);
        mTvTime = findViewById(R.id.tv_time);
        mTvStatus = findViewById(R.id.tv_status);
        mTvStatus2 = findViewById(R.id.tv_status2);
        mTvShopName = findViewById(R.id.tv_shop_name);
        mTvOrderState = findViewById(R.id.tv_order_state);
        mTvInformation = findViewById(R.id.tv_information);
        mLLBgState = findViewById(R.id.ll_bg_state);
        findViewById(R.id.bt_cancle_apply).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_apply_again).setOnClickListener(this::onViewClicked);

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_cancle_apply) {//取消申请
            // The dialog is inflated once on first tap and reused afterwards, with the content
            // line hidden so only the title question shows.
            if (dkActionDialog == null) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_action, null);

                TextView title = view1.findViewById(R.id.tv_title);
                title.setText("您确定要取消此次申请吗");
                view1.findViewById(R.id.tv_content).setVisibility(View.GONE);
                // Confirming dismisses the dialog and switches the state panel to the
                // ic_bg_aftersale background; nothing is sent to a server.
                dkActionDialog = new DKActionDialog(this, view1, dialog -> {
                    dkActionDialog.dismiss();
                    mLLBgState.setBackgroundResource(R.mipmap.ic_bg_aftersale);
                });
            }
            dkActionDialog.show();
        } else if (view.getId() == R.id.bt_apply_again) {//重新申请
        }
    }
}
