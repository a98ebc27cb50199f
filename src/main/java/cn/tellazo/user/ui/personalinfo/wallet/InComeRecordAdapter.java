/*
 * Lists income totals by type. Each row shows a type name and its sum, and tapping it opens
 * IncomeDetailActivity for that type. onBindViewHolder fills the row through ViewHolder.bindData
 * and then adds the click handler. The "type" string it passes is what IncomeDetailActivity
 * receives in its injected type field.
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
import cn.tellazo.user.pojo.MyBenefitCase;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

public class InComeRecordAdapter extends BaseRecyclerAdapter<MyBenefitCase.RecordBean, InComeRecordAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Uses its own item_rv_income layout, not the cash-record row.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_income, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyBenefitCase.RecordBean recordBean, int position) {
        holder.bindData(recordBean);
        // Replaced on every bind, so a recycled row always opens the type of the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @onSingleClick
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/user/IncomeDetailActivity")
                        .withString("type", recordBean.getType())
                        .navigation();
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_type_name)
        TextView mTvTypeName;
        @BindView(R2.id.tv_value)
        TextView mTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(MyBenefitCase.RecordBean recordBean) {
            mTvTypeName.setText(recordBean.getType_name());
            // String.valueOf turns the sum into text. If the sum were passed to setText as a bare
            // int, it would be read as a string resource id.
            mTvValue.setText(String.valueOf(recordBean.getSum()));
        }
    }
}
