/*
 * Shows close-demand reasons as selectable rows and keeps a single selection by position. Each
 * ViewHolder records the position it is bound to, and it draws itself highlighted when that
 * position equals the shared select field. A click toggles select and asks the adapter to redraw
 * only the old and new rows. getReason then reads the reason of the selected item when the form is
 * submitted.
 */
package cn.tellazo.demand.ui.close_demand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.elbelor.lib.onSingleClick;

public class CloseDamandReasonAdapter extends BaseRecyclerAdapter<CloseDemandReasonCase.ReasonBean, CloseDamandReasonAdapter.ViewHolder> {

    /**
     * Index into mDataList of the selected reason, or -1 when none is selected; it is read and
     * written by every ViewHolder of this adapter.
     */
    private int select = -1;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, CloseDemandReasonCase.ReasonBean item, int i) {
        viewHolder.bindData(item, i);
    }


    /**
     * Returns null when there is no data or no row is selected.
     */
    public String getReason() {
        if (mDataList != null && select != -1 && select <= mDataList.size()) {
            return mDataList.get(select).getReason();
        }
        return null;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        /**
         * Set in bindData so that the click handler knows which item this reused holder currently
         * shows.
         */
        private int position;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.damand_item_rv_close_reason, parent, false));
        }

        public void bindData(CloseDemandReasonCase.ReasonBean item, int position) {
            this.position = position;
            mTvTitle.setText(StringUtil.safeString(item.getContent()));
            // Both branches set the text color and the background, so a reused holder never keeps
            // the previous row's highlight.
            if (position == select) {
                mTvTitle.setTextColor(mTvTitle.getResources().getColor(R.color.white));
                mTvTitle.setBackgroundResource(R.drawable.demand_rectangle_transparent_blue_2ff_8r);
            } else {
                mTvTitle.setTextColor(mTvTitle.getResources().getColor(R.color.black66));
                mTvTitle.setBackgroundResource(R.drawable.rectangle_stroke_grey_8cor);
            }
        }


        @onSingleClick
        @OnClick(R2.id.tv_title)
        public void onViewClicked(View view) {
            //切换选中项，再次点击取消选中，并刷新新旧两项
            int temp = select;
            // Example: select is 2 and row 5 is clicked, so select becomes 5 and rows 2 and 5 are
            // redrawn; clicking row 5 again sets select to -1, and only row 5 is redrawn.
            if (position == select) {
                select = -1;
            } else {
                select = position;
            }
            // temp is -1 when nothing was selected before, so there is no old row to refresh.
            if (temp != -1) {
                notifyItemChanged(temp);
            }
            if (select != -1) {
                notifyItemChanged(select);
            }
        }
    }
}
