/*
 * Displays chat messages as two kinds of rows. Each ChatMsg's type is returned as its view type,
 * and onCreateItemHolder inflates a sender or receiver layout from it. Both holders share one
 * bindData that puts the message text into mTvMsg. mockDatas builds a sample conversation that the
 * activity appends on each refresh.
 */
package cn.tellazo.user.ui.personalinfo.setting.talking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import java.util.ArrayList;
import java.util.List;

public class TalkingAdapter extends BaseRecyclerAdapter<TalkingAdapter.ChatMsg, TalkingAdapter.ViewHolder> {
    /**
     * A mutable message whose setters return this, so a message can be built in one chained
     * expression. type is meant to hold SENDER or RECEIVER.
     */
    static class ChatMsg {
        private int type;
        private String msg;

        public int getType() {
            return type;
        }

        public ChatMsg setType(int type) {
            this.type = type;
            return this;
        }

        public String getMsg() {
            return msg;
        }

        public ChatMsg setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }

    /**
     * These values also serve as RecyclerView view types through getItemViewType.
     */
    private static final int SENDER = 0;
    private static final int RECEIVER = 1;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Any type other than SENDER falls through to the receiver layout. For example, a ChatMsg
        // with type 5 is drawn as a receiver row.
        switch (viewType) {
            case SENDER:
                return new SenderViewHolder(inflater, parent);
            case RECEIVER:
            default:
                return new ReceiverViewHolder(inflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChatMsg data, int position) {
        holder.bindData(data, position);
        holder.bindEvent(data, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the base class's mDataList, so position must be inside that list's range.
        return mDataList.get(position).getType();
    }

    class ReceiverViewHolder extends ViewHolder {
        public ReceiverViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.user_item_rv_talking_receiver, parent, false));

        }
    }

    class SenderViewHolder extends ViewHolder {
        public SenderViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.user_item_rv_talking_sender, parent, false));

        }
    }

    /**
     * Abstract, so only the sender and receiver subclasses are created. Their constructors differ
     * only in the layout they inflate.
     */
    public abstract class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_msg)
        TextView mTvMsg;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public void bindEvent(ChatMsg data, int position) {


        }

        /**
         * A null msg shows as empty text, because TextView treats null as an empty string.
         */
        public void bindData(ChatMsg data, int position) {
            mTvMsg.setText(data.getMsg());

        }


    }

    /**
     * Returns a new list of nine messages. A receiver greeting, a sender question and a receiver
     * answer repeat three times, so each refresh adds nine rows.
     */
    public static List<ChatMsg> mockDatas() {
        List<ChatMsg> strings = new ArrayList<>();
        strings.add(new ChatMsg().setType(RECEIVER).setMsg("Hi，林小雨，您有什么疑问可以输入关键字问我哦"));
        strings.add(new ChatMsg().setType(SENDER).setMsg("怎样退款"));
        strings.add(new ChatMsg().setType(RECEIVER).setMsg("看你订单情况 如果已经确认收货 然后确认收货时间未超过15天 找到此订单点击退货/退款就行 注意 订单确认收货以后 只有一次售后申请机会 如果申请了售后退款 又取消掉了的话 是不能再申请的"));

        strings.add(new ChatMsg().setType(RECEIVER).setMsg("Hi，林小雨，您有什么疑问可以输入关键字问我哦"));
        strings.add(new ChatMsg().setType(SENDER).setMsg("怎样退款"));
        strings.add(new ChatMsg().setType(RECEIVER).setMsg("看你订单情况 如果已经确认收货 然后确认收货时间未超过15天 找到此订单点击退货/退款就行 注意 订单确认收货以后 只有一次售后申请机会 如果申请了售后退款 又取消掉了的话 是不能再申请的"));

        strings.add(new ChatMsg().setType(RECEIVER).setMsg("Hi，林小雨，您有什么疑问可以输入关键字问我哦"));
        strings.add(new ChatMsg().setType(SENDER).setMsg("怎样退款"));
        strings.add(new ChatMsg().setType(RECEIVER).setMsg("看你订单情况 如果已经确认收货 然后确认收货时间未超过15天 找到此订单点击退货/退款就行 注意 订单确认收货以后 只有一次售后申请机会 如果申请了售后退款 又取消掉了的话 是不能再申请的"));

        return strings;
    }
}
