/*
 * Adapter over MyBenefitDetailCase items that uses the cash-record row layout. The holder's three
 * TextViews are bound through ButterKnife, but onBindViewHolder writes nothing into them. Its only
 * effect is to make each row open the cash schedule screen.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.MyBenefitDetailCase;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

public class InComeDetailRecordAdapter extends BaseRecyclerAdapter<MyBenefitDetailCase, InComeDetailRecordAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Uses the same row layout as CashRecordAdapter, so the same three view ids must be
        // present.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_cashrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyBenefitDetailCase myBenefitDetailCase, int position) {
        // Each time a recycled holder is rebound, a new listener replaces the earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @onSingleClick
            public void onClick(View v) {
                // No "id" extra is attached here, unlike in CashRecordAdapter, so the target
                // screen gets no record id from this click.
                ARouter.getInstance().build("/user/CashCheduleActivity").navigation();
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_audit_state)
        TextView tvAuditState;
        @BindView(R2.id.tv_time_cashrecord)
        TextView tvTimeCashrecord;
        @BindView(R2.id.tv_cash_money)
        TextView tvCashMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder, not on every bind.
            ButterKnife.bind(this, itemView);
        }

    }
}
