/*
 * Renders coupon rows, with the single layout registered under item type 0. convert passes each
 * row to bindTicketData, which skips items that are not MyTicket. For a MyTicket it styles the row
 * by status, fills the discount text by type, and formats the amount threshold and validity dates.
 * The status-3 button notifies AppController, closes two detail screens by class name and finishes
 * the hosting activity, so this adapter assumes its context is a MyTicketActivity.
 */
package cn.tellazo.user.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.user.R;
import cn.tellazo.user.pojo.ticket.MyTicket;
import cn.tellazo.user.pojo.ticket.MyTicketCase;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyTicketAdapter extends BaseMultiItemQuickAdapter<MyTicketCase, BaseViewHolder> {

    /**
     * One shared formatter per adapter. SimpleDateFormat keeps mutable state, so format calls must
     * stay on one thread; row binding runs on the UI thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public MyTicketAdapter(List<MyTicketCase> data) {
        super(data);
        // Only key 0 has a layout here; items whose getItemType returns any other key have none
        // registered.
        addItemType(0, R.layout.adapter_ticket_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyTicketCase item) {
        bindTicketData(helper, item);
    }

    /**
     * 绑定item数据
     */
    public void bindTicketData(@NonNull BaseViewHolder baseViewHolder, MyTicketCase circleCase) {

        // Rows whose item is not a MyTicket are left as the recycled holder last showed them.
        if (circleCase instanceof MyTicket) {
            MyTicket stoTicket = (MyTicket) circleCase;
            // Each branch sets every view it touches, because recycled holders keep the state from
            // the previous row. Case 3 attaches a click listener and case 0, the other branch that
            // shows that view, clears it.
            switch (stoTicket.getStatus()) {
                case 0: //暂不可用
                    baseViewHolder.setImageResource(R.id.ticket_status_iv, R.mipmap.ic_ticket_wait);
                    baseViewHolder.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_grey_bg);
                    baseViewHolder.setText(R.id.status_result_tv, "暂不\n可用");
                    baseViewHolder.setOnClickListener(R.id.status_result_tv, (View.OnClickListener) null);
                    // In this adapter library, setGone's flag means visible: true shows the text
                    // button and false hides the result icon.
                    baseViewHolder.setGone(R.id.status_result_tv, true);
                    baseViewHolder.setGone(R.id.ticket_result_iv, false);

                    // #AEA9A9 is the text color for statuses 0 and 2; #00D6C5 is the text color
                    // for statuses 1 and 3.
                    baseViewHolder.setTextColor(R.id.ticket_name_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.ticket_lever_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.ticket_status_tips_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.tips_tv, Color.parseColor("#AEA9A9"));

                    break;
                case 1:
                    baseViewHolder.setImageResource(R.id.ticket_status_iv, R.mipmap.ic_ticket_maked);
                    baseViewHolder.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_green_bg);
                    // Statuses 1 and 2 hide the text button and show the result icon instead, and
                    // each sets its own icon image.
                    baseViewHolder.setGone(R.id.status_result_tv, false);
                    baseViewHolder.setGone(R.id.ticket_result_iv, true);

                    baseViewHolder.setImageResource(R.id.ticket_result_iv, R.mipmap.ic_ticket_result_success);

                    baseViewHolder.setTextColor(R.id.ticket_name_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.ticket_lever_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.ticket_status_tips_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.tips_tv, Color.parseColor("#00D6C5"));
                    break;
                case 2: //已过期
                    baseViewHolder.setImageResource(R.id.ticket_status_iv, R.mipmap.ic_ticket_timeout);
                    baseViewHolder.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_grey_bg);
                    baseViewHolder.setGone(R.id.status_result_tv, false);
                    baseViewHolder.setGone(R.id.ticket_result_iv, true);

                    baseViewHolder.setImageResource(R.id.ticket_result_iv, R.mipmap.ic_ticket_result_timeout);

                    baseViewHolder.setTextColor(R.id.ticket_name_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.ticket_lever_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.ticket_status_tips_tv, Color.parseColor("#AEA9A9"));
                    baseViewHolder.setTextColor(R.id.tips_tv, Color.parseColor("#AEA9A9"));

                    break;
                case 3: //立即使用
                    baseViewHolder.setImageResource(R.id.ticket_status_iv, R.mipmap.ic_ticket_make);
                    baseViewHolder.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_green_bg);
                    baseViewHolder.setText(R.id.status_result_tv, "立即\n使用");
                    baseViewHolder.setGone(R.id.status_result_tv, true);
                    baseViewHolder.setGone(R.id.ticket_result_iv, false);

                    baseViewHolder.setTextColor(R.id.ticket_name_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.ticket_lever_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.ticket_status_tips_tv, Color.parseColor("#00D6C5"));
                    baseViewHolder.setTextColor(R.id.tips_tv, Color.parseColor("#00D6C5"));

                    // Each status-3 bind installs a fresh listener that replaces the earlier one
                    // on this view. On click it casts mContext to MyTicketActivity; any other
                    // context throws ClassCastException.
                    baseViewHolder.setOnClickListener(R.id.status_result_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppController.getInstance().postOnRefreshMenuListener(2);
                            try {
                                // 关掉原来的详情页
                                ActivityManager.getAppManager().finishActivity(Class.forName("cn.tellazo.store.ui.active.ActiveDetailActivity"));
                                ActivityManager.getAppManager().finishActivity(Class.forName("cn.tellazo.furniture.ui.EZoneDetailActivity"));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            ((MyTicketActivity) mContext).finish();
                        }
                    });

                    break;
                // Any other status changes none of the status views, so they keep the recycled
                // holder's earlier state.
                default:
                    break;

            }
            // Type 0 shows discount_name and type 1 shows discount_amount. Any other type leaves
            // ticket_lever_tv with its previous text.
            if (stoTicket.getType() == 0) {
                baseViewHolder.setText(R.id.ticket_lever_tv, stoTicket.getDiscount_condition().getDiscount_name());
            } else if (stoTicket.getType() == 1) {
                baseViewHolder.setText(R.id.ticket_lever_tv, String.valueOf(stoTicket.getDiscount_condition().getDiscount_amount()));
            }

            // The unit suffix splits differently from the branch above: type 0 gets "折", and every
            // other type, including ones outside 0 and 1, gets "元".
            baseViewHolder.setText(R.id.tips_tv, stoTicket.getType() == 0 ? "折" : "元");

            baseViewHolder.setText(R.id.ticket_name_tv, stoTicket.getName());
            baseViewHolder.setText(R.id.ticket_tips_tv, stoTicket.getInstructions());

            // intValue drops the fraction. A limit of 99.5 shows as "满99元可用", and any limit below
            // 1 shows "无门槛券".
            BigDecimal bigDecimal = new BigDecimal(stoTicket.getAmount_limit());
            if (bigDecimal.intValue() == 0) {
                baseViewHolder.setText(R.id.ticket_status_tips_tv, "无门槛券");
            } else {
                baseViewHolder.setText(R.id.ticket_status_tips_tv, "满" + bigDecimal.intValue() + "元可用");
            }
            // Times are in seconds and format expects milliseconds. The long literal 1000L keeps
            // int inputs from overflowing: 2,000,000,000 × 1000 exceeds int range.
            baseViewHolder.setText(R.id.ticket_export_time_tv, "有效期 " + dateFormat.format(stoTicket.getUse_start_time() * 1000L) + "-" + dateFormat.format(stoTicket.getUse_end_time() * 1000L));

        }

    }

}
