/*
 * Shows coupon entries in a list and lets the user pick at most one coupon that is in effect.
 * convert hands each row to bindTicketData, which sets the effectiveness icons, a colour scheme by
 * coupon type, the spending threshold, the unit, the instructions and the validity range. It also
 * attaches a click handler to the check image. Clicking an effective coupon toggles its is_default
 * flag, unchecks the checkbox passed to the constructor and rewrites every row so that no other
 * coupon stays selected. Clicking an ineffective coupon shows a toast instead.
 */
package cn.tellazo.user.ui;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.GouponInfo;
import cn.tellazo.user.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class SelectTicketAdapter extends BaseMultiItemQuickAdapter<GouponInfo, BaseViewHolder> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private RecyclerView mRecyclerView;
    private CheckBox checkBox;

    public SelectTicketAdapter(List<GouponInfo> data, RecyclerView mRecyclerView, CheckBox checkBox) {
        super(data);
        this.mRecyclerView = mRecyclerView;
        this.checkBox = checkBox;
        // Only item type 0 is registered, so every coupon must report type 0 to be inflated with
        // this layout.
        addItemType(0, R.layout.adapter_select_ticket_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GouponInfo item) {
        bindTicketData(helper, item);
    }

    public void bindTicketData(@NonNull BaseViewHolder helper, GouponInfo item) {
        if (item instanceof GouponInfo) {
            // Effectiveness 0 also swaps in the disabled check icon; values other than 0 and 1
            // leave both views as the recycled row had them.
            switch (item.getIs_effective()) {
                case 0:
                    helper.setGone(R.id.ticket_status_iv, true);
                    helper.setImageResource(R.id.ticket_result_cb, R.mipmap.ic_disenable);
                    break;
                case 1:
                    helper.setGone(R.id.ticket_status_iv, false);
                    break;
            }
            // Types 1 and 2 each get their own background and name colour; other types set neither
            // here.
            switch (item.getType()) {
                case 1:
                    helper.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_green_bg);
                    helper.setTextColor(R.id.ticket_name_tv, Color.parseColor("#00D6C5"));
                    break;
                case 2:
                    helper.setBackgroundRes(R.id.ticket_result_ll, R.drawable.shape_ticket__right_blue_bg);
                    helper.setTextColor(R.id.ticket_name_tv, Color.parseColor("#00B8FC"));
                    break;
            }

            helper.setText(R.id.ticket_name_tv, item.getName());
            helper.setText(R.id.ticket_lever_tv, item.getDiscount_condition().getDiscount_name());
            // The limit is truncated to a whole number by intValue, so 99.5 prints as 99 in the
            // threshold text, and any limit below 1 counts as having no threshold.
            if (new BigDecimal(item.getAmount_limit()).intValue() ==0) {
                helper.setText(R.id.ticket_status_tips_tv, "无门槛券");
            } else {
                helper.setText(R.id.ticket_status_tips_tv, "满" + new BigDecimal(item.getAmount_limit()).intValue() + "元可用");
            }
            helper.setText(R.id.tips_tv, item.getType() == 0 ? "折" : "元");
            helper.setText(R.id.ticket_tips_tv, item.getInstructions());
            // Ineffective coupons already received the disabled icon above, so only effective ones
            // get the selected or normal check icon.
            if (item.getIs_effective() == 1) {

                helper.setImageResource(R.id.ticket_result_cb, item.getIs_default() == 1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);

            }
            // Start and end times are in seconds and are multiplied by 1000 to give the
            // milliseconds SimpleDateFormat expects.
            helper.setText(R.id.ticket_export_time_tv, "有效期 " + dateFormat.format(item.getUse_start_time() * 1000L) + "-" + dateFormat.format(item.getUse_end_time() * 1000L));
            helper.setOnClickListener(R.id.ticket_result_cb, (view) -> {
                if (item.getIs_effective() == 0){
                    DkToastUtil.toToast("该优惠券未生效，暂不能使用");
                }else {
                    checkBox.setChecked(false);
                    // Toggling lets a second click clear the choice. With A selected and B
                    // clicked, B becomes 1 and the loop sets A to 0. Clicking B again sets B to 0,
                    // and every row ends at 0.
                    item.setIs_default(item.getIs_default() == 0 ? 1 : 0);
                    for (int i = 0; i < getData().size(); i++) {
                        GouponInfo data = getData().get(i);
                        if (data.getUser_coupon_id() == item.getUser_coupon_id()) {
                            data.setIs_default(item.getIs_default());
                        } else {
                            data.setIs_default(0);
                        }
                        // Replacing each item through setData makes its row rebind, so the check
                        // icons show the new flags.
                        setData(i,data);
                    }
                }

            });
        }
    }
}
