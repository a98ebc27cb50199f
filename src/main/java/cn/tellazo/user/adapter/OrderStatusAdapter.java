package cn.tellazo.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.pojo.OrderStatusBean;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The order status row of the profile tab: an icon, a title and a count badge per status, at most
 * MAX_SIZE cells; a tap opens the order list.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.ViewHolder> {

    /**
     * Upper bound on the cells shown. With 7 statuses only the first 5 appear and the rest are
     * dropped.
     */
    public static final int MAX_SIZE = 5;

    private final LayoutInflater inflater;
    private final List<OrderStatusBean> datas = new ArrayList<>();

    public OrderStatusAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Copies into the adapter's own list, so later changes to beans are not shown until setDatas
     * is called again. A null list throws from addAll.
     */
    public void setDatas(List<OrderStatusBean> beans) {
        datas.clear();
        datas.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without the parent, so each cell takes the tab's default layout params (a fifth of the width).
        return new ViewHolder(inflater.inflate(R.layout.item_order_status, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderStatusBean bean = datas.get(position);
        holder.ivIcon.setImageResource(bean.getImgRes());
        holder.tvTitle.setText(bean.getTitleStr());
        holder.tvUnread.setText(String.valueOf(bean.getUnreadSize()));
        // A count of zero or less hides the badge.
        holder.tvUnread.setVisibility(bean.getUnreadSize() > 0 ? View.VISIBLE : View.GONE);
        // Every cell opens the same order list route; the status tapped is not passed along.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/store/MyOrderActivity").navigation());
    }

    @Override
    public int getItemCount() {
        // Never more than MAX_SIZE, whatever setDatas was given.
        return Math.min(datas.size(), MAX_SIZE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvUnread;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_status_icon);
            tvTitle = itemView.findViewById(R.id.tv_status_title);
            tvUnread = itemView.findViewById(R.id.tv_status_unread);
        }
    }
}
