/*
 * Draws a fixed four-step horizontal progress track for an after-sale request: submission,
 * customer-service review, processing and done. The list always has MAX_SIZE items and has no data
 * source. setPosition stores the current step and redraws everything. Each holder's bindPosition
 * then compares its own index against the shared curPosition to style the step as passed, current
 * or pending. Connector lines are hidden at the two ends of the track.
 */
package cn.tellazo.furniture.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.furniture.R;

public class HorizontalTraceAdapter extends RecyclerView.Adapter<HorizontalTraceAdapter.ViewHolder> {

    private LayoutInflater inflate;
    /**
     * bindPosition hardcodes the last index as 3 and only labels indexes 0 to 3, so this count and
     * those checks must change together.
     */
    public static final int MAX_SIZE = 4;
    /**
     * Index of the current step. It defaults to 0, so the first step shows as current until
     * setPosition is called. A value of 4 or more marks every step as passed, and a negative value
     * leaves all steps pending.
     */
    private int curPosition;

    public HorizontalTraceAdapter(Context context) {
        this.inflate = LayoutInflater.from(context);
    }

    public void setPosition(int position) {
        this.curPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HorizontalTraceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalTraceAdapter.ViewHolder(this.inflate.inflate(R.layout.adapter_trace_horizontal, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalTraceAdapter.ViewHolder holder, int position) {
        // The index handed to bindPosition is the holder's layout position, not the position
        // argument.
        holder.bindPosition(holder.getLayoutPosition());
    }

    @Override
    public int getItemCount() {
        return MAX_SIZE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.right_line)
        View rightLine;

        private int defaultSize;
        private int nowSize;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Pending and passed steps use a 10dp status dot and the current step a larger 15dp
            // one; both are converted to pixels once per holder.
            defaultSize = QMUIDisplayHelper.dp2px(view.getContext(), 10);
            nowSize = QMUIDisplayHelper.dp2px(view.getContext(), 15);
        }

        public void bindPosition(int position) {
            // The cast requires iv_status to sit inside a RelativeLayout. The same params object
            // is resized in each branch and reapplied below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivStatus.getLayoutParams();
            if (position == 0) {
                leftLine.setVisibility(View.GONE);
            } else {
                leftLine.setVisibility(View.VISIBLE);
            }
            if (position == 3) {
                rightLine.setVisibility(View.GONE);
            } else {
                rightLine.setVisibility(View.VISIBLE);
            }
            // Worked example with curPosition 2: steps 0 and 1 are passed (main color, pass icon).
            // Step 2 is current, with its left line in the main color and its right line grey.
            // Step 3 is pending in grey.
            if (curPosition > position) {
                // pass
                tvTitle.setTextColor(itemView.getResources().getColor(R.color.mainColor));
                layoutParams.width = defaultSize;
                layoutParams.height = defaultSize;
                ivStatus.setBackgroundResource(R.drawable.ic_pass);
                leftLine.setBackgroundResource(R.color.mainColor);
                rightLine.setBackgroundResource(R.color.mainColor);
            } else if (curPosition == position) {
                // now
                tvTitle.setTextColor(itemView.getResources().getColor(R.color.mainColor));
                layoutParams.width = nowSize;
                layoutParams.height = nowSize;
                ivStatus.setBackgroundResource(R.drawable.ic_now);
                leftLine.setBackgroundResource(R.color.mainColor);
                rightLine.setBackgroundResource(R.color.colordc);
            } else {
                // no
                tvTitle.setTextColor(itemView.getResources().getColor(R.color.colordc));
                layoutParams.width = defaultSize;
                layoutParams.height = defaultSize;
                ivStatus.setBackgroundResource(R.drawable.shape_grey_dot);
                leftLine.setBackgroundResource(R.color.colordc);
                rightLine.setBackgroundResource(R.color.colordc);
            }
            // Reapplying the params is what makes the new dot size take effect.
            ivStatus.setLayoutParams(layoutParams);
            // Indexes outside 0 to 3 get no case here and keep whatever title the reused view last
            // had.
            switch (position) {
                case 0:
                    tvTitle.setText("提交申请");
                    break;
                case 1:
                    tvTitle.setText("客服审核");
                    break;
                case 2:
                    tvTitle.setText("处理申请");
                    break;
                case 3:
                    tvTitle.setText("完成");
                    break;
            }
        }
    }
}
