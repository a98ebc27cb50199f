/*
 * Shows withdrawal records and benefit-detail records in one row layout. onCreateItemHolder
 * inflates item_rv_cashrecord. onBindViewHolder hands each item to ViewHolder.bindData, which
 * chooses fields by the item's concrete type. For withdrawal records it also adds a click that
 * opens the cash schedule screen with that record's id. IncomeDetailActivity reuses this adapter
 * for its own list.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.MyBenefitDetailCase;
import cn.tellazo.user.pojo.MyWithdrawRecordCase;
import cn.tellazo.user.pojo.Recordbean;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

public class CashRecordAdapter extends BaseRecyclerAdapter<Recordbean, CashRecordAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without attaching it twice.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_cashrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Recordbean recordbean, int position) {
        holder.bindData(recordbean);
        // Only withdrawal records get a click listener here; benefit-detail rows get none.
        if (recordbean instanceof MyWithdrawRecordCase.RecordBean) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @onSingleClick
                public void onClick(View v) {
                    // The record's withdraw_id is passed as the int extra "id".
                    ARouter.getInstance().build("/user/CashCheduleActivity").withInt("id", ((MyWithdrawRecordCase.RecordBean) recordbean).getWithdraw_id()).navigation();
                }
            });
        }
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
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Recordbean recordbean) {
            // Type checks choose the set of fields. An item of any other Recordbean type leaves
            // all three views showing whatever they held before.
            if (recordbean instanceof MyBenefitDetailCase.ListBean) {
                // Only the type name goes through safeString; the withdrawal status in the other
                // branch is set exactly as returned.
                tvAuditState.setText(StringUtil.safeString(((MyBenefitDetailCase.ListBean) recordbean).getType_name()));
                tvCashMoney.setText(String.valueOf(((MyBenefitDetailCase.ListBean) recordbean).getChange_var()));
                // Both branches show create_time as year-month-day through TimeUtil.
                tvTimeCashrecord.setText(TimeUtil.getDateYMD(((MyBenefitDetailCase.ListBean) recordbean).getCreate_time()));
            } else if (recordbean instanceof MyWithdrawRecordCase.RecordBean) {
                tvAuditState.setText(((MyWithdrawRecordCase.RecordBean) recordbean).getStatus());
                tvCashMoney.setText(String.valueOf(((MyWithdrawRecordCase.RecordBean) recordbean).getMoney()));
                tvTimeCashrecord.setText(TimeUtil.getDateYMD(((MyWithdrawRecordCase.RecordBean) recordbean).getCreate_time()));
            }

        }
    }
}
