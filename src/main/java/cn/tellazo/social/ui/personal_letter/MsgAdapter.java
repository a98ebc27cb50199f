/*
 * Shows message rows in a list. Each MsgCase becomes a line of text with the sender and receiver
 * names colored, followed by an optional nested list of image cells whose size is the case's image
 * count. mockDatas supplies four fixed sample rows so the list can be shown without server data.
 */
package cn.tellazo.social.ui.personal_letter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.pojo.social.remote.MsgCase;
import cn.tellazo.social.R;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseRecyclerAdapter<MsgCase, MsgAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_rv_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MsgCase mc, int position) {
        holder.bindData(mc);
    }

    /**
     * Returns a new list on each call, with image counts 0, 1, 2 and 0, so rows both hide and show
     * the image list.
     */
    public static List<MsgCase> mockDatas() {

        List<MsgCase> mcs = new ArrayList<>();

        mcs.add(new MsgCase("李大鹏", "林小鸿", "谢谢哦~").setImaCount(0));
        mcs.add(new MsgCase(null, "李大鹏", "行，您牛").setImaCount(1));
        mcs.add(new MsgCase(null, "李大鹏", "行，您牛").setImaCount(2));
        mcs.add(new MsgCase(null, "林小鸿", "哈哈哈哈").setImaCount(0));

        return mcs;

    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.rv_imas)
        RecyclerView mRvImas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds the display text from sender, receiver and data, then colors the names by
         * character offset, so the text format and the span offsets must change together.
         */
        public void bindData(MsgCase mc) {

            String content = "";

            String sender = mc.getSender();
            String receiver = mc.getReciver();
            String msgData = mc.getData();

            // With both names, for example sender "AB" and receiver "CD", the text is "AB回复CD：x".
            // The sender span covers 0 to 2, and the receiver span starts at 2 + 2 = 4, skipping
            // the two characters of "回复", and ends at 6.
            if ((sender != null && sender.length() > 0) && (receiver != null && receiver.length() > 0)) {
                content = sender + "回复" + receiver + "：" + msgData;
            } else if ((sender != null && sender.length() != 0)) {
                // Receiver is set to "" so that the receiver span below has zero length.
                if ((receiver == null || receiver.length() == 0)) {
                    receiver = "";
                    content = sender + "：" + msgData;
                } else {
                    return;
                }
            } else {
                // With no sender, the receiver name starts the text and its span begins at 0.
                sender = "";
                content = receiver + "：" + msgData;
            }

            SpannableString ss = new SpannableString(content);

            int _start = 0;
            if (sender.length() != 0) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), 0, sender.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                _start = sender.length() + 2;
            }
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), _start, _start + receiver.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvContent.setText(ss);

            if (mc.getImaCount() > 0) {
                mRvImas.setVisibility(View.VISIBLE);

                // A new layout manager and photo adapter are made on every bind, so a recycled
                // holder does not keep the previous row's images.
                mRvImas.setLayoutManager(new DKLinearLayoutManager(mRvImas.getContext()));
                MsgPhotoAdapter msgPhotoAdapter = new MsgPhotoAdapter();
                mRvImas.setAdapter(msgPhotoAdapter);

                msgPhotoAdapter.bind(MsgPhotoAdapter.mockDatas(mc.getImaCount()));

            } else {
                mRvImas.setVisibility(View.GONE);
            }

        }
    }

}
