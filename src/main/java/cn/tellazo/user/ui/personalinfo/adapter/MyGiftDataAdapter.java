/*
 * Renders each gift in the base adapter's list as a row with a title, subtitle, image, validity
 * line, and either an exchanged-status icon or an action label. getView inflates the row once per
 * new view and caches its children in a ViewHolder kept as the view's tag. It then binds the gift
 * at the given position. The exchange end time, in seconds, drives both the validity text and
 * whether the label reads as expired.
 */
package cn.tellazo.user.ui.personalinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.IBaseAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.pojo.MyGiftInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyGiftDataAdapter extends IBaseAdapter<MyGiftInfo.Gift> {
    /**
     * One day-only formatter is shared by every row rather than built per bind.
     */
    private SimpleDateFormat dateFormat;

    public MyGiftDataAdapter(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        RelativeLayout mItemBGRL;
        ImageView mGiftBGIV;
        TextView mTitleTV;
        TextView mContentTV;
        TextView mRemarkTV;
        TextView mMenuTV;
        ImageView mStatusIV;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // A null convertView means nothing is being recycled, so the row is inflated and its
        // holder stored as the tag; otherwise that tag is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_my_gift_layout, null);
            holder.mItemBGRL = (RelativeLayout) convertView.findViewById(R.id.item_bg_rl);
            holder.mGiftBGIV = (ImageView) convertView.findViewById(R.id.gift_bg_iv);
            holder.mTitleTV = (TextView) convertView.findViewById(R.id.title_tv);
            holder.mContentTV = (TextView) convertView.findViewById(R.id.content_tv);
            holder.mRemarkTV = (TextView) convertView.findViewById(R.id.remark_tv);
            holder.mMenuTV = (TextView) convertView.findViewById(R.id.menu_tv);
            holder.mStatusIV = (ImageView) convertView.findViewById(R.id.status_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyGiftInfo.Gift gift = mList.get(position);

        // Both branches set visibility because a recycled row keeps the previous gift's state; a
        // flag of 1 shows the icon and hides the label.
        if (gift.getIs_exchange() == 1) {
            holder.mStatusIV.setVisibility(View.VISIBLE);
            holder.mMenuTV.setVisibility(View.GONE);
        } else {
            holder.mStatusIV.setVisibility(View.GONE);
            holder.mMenuTV.setVisibility(View.VISIBLE);
        }

        holder.mTitleTV.setText(gift.getTitle());
        holder.mContentTV.setText(gift.getSub_title());

        // end time is in seconds
        String endTimeStr = gift.getExchange_end_time() == 0 ? "永久有效" : dateFormat.format(new Date(gift.getExchange_end_time() * 1000L));
        // An end time of 0 selects the permanent label; any other value is seconds, scaled by
        // 1000L in long arithmetic to milliseconds before formatting.
        holder.mRemarkTV.setText("有效期：" + endTimeStr);

        // The comparison is in seconds. Zero is below any current time, so the inner check keeps
        // never-expiring gifts claimable. An end time of 100 shows the expired label.
        if (gift.getExchange_end_time() < System.currentTimeMillis() / 1000) {
            if (gift.getExchange_end_time() != 0) {
                holder.mMenuTV.setText("已过期");
            } else {
                holder.mMenuTV.setText("立即领取");
            }
        } else {
            holder.mMenuTV.setText("立即领取");
        }

        PicUtil.setNormalPhoto(holder.mGiftBGIV, gift.getImg_src(), R.mipmap.ic_placeholder_case);

        return convertView;
    }
}
