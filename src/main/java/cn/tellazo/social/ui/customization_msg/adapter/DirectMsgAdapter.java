/*
 * Renders demand message groups. Each row shows a demand's title, classify label and material
 * name, and holds a nested RecyclerView that lists that demand's short messages through a new
 * ChatShortMsgAdapter. Each time a row is bound, bindData sets up the nested list, adds a new
 * divider decoration and touch listener, and removes the ones stored from the holder's previous
 * bind. Tapping a nested message routes to /social/PersonalLetterActivity with that message's
 * demand and user ids.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.RvOnItemTouchListener;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MessagesBean;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

public class DirectMsgAdapter extends BaseRecyclerAdapter<DemandMessagesCase.DemandMessagesBean, DirectMsgAdapter.ViewHolder> {
    @Override
    public DirectMsgAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }


    @Override
    public void onBindViewHolder(DirectMsgAdapter.ViewHolder holder, DemandMessagesCase.DemandMessagesBean bean, int position) {
        holder.bindData(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.iv_type)
        ImageView mIvType;
        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.tv_material)
        TextView mTvMaterial;
        @BindView(R2.id.rv_chat_msg)
        RecyclerView mRvChatMsg;
        /**
         * The decoration and listener this holder last added to mRvChatMsg, kept so the next bind
         * can remove them. Without this, a recycled row would stack dividers and fire several
         * listeners per tap.
         */
        private DividerItemDecoration mDecoration;
        private RvOnItemTouchListener mTouchListener;


        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.social_item_rv_direct_msg2, parent, false));
        }

        /**
         * Must run on every bind: the nested list, its adapter and its listener all depend on the
         * bean passed in.
         */
        protected void bindData(DemandMessagesCase.DemandMessagesBean bean) {
            mTvContent.setText(StringUtil.safeString(bean.getTitle()));
            mTvType.setText(StringUtil.safeString(bean.getClassify()));
            mTvMaterial.setText(StringUtil.safeString(bean.getMaterial_name()));/* 图片还未绑定 */

            // The decoration is built before the empty check, so every bind creates one, even when
            // the empty path returns without adding it.
            DividerItemDecoration decoration = new DividerItemDecoration(mRvChatMsg.getContext(), R.color.divider,
                    AutoUtils.getPercentHeightSize(2),
                    AutoUtils.getPercentHeightSize(19),
                    AutoUtils.getPercentHeightSize(27)).setDrawFirst(true).setDrawLast(false);
            List<MessagesBean> messages = bean.getMessages();
            // With no messages, the nested list is hidden and the method returns before any
            // adapter, layout manager or listener is set for this bean.
            if (messages == null || messages.size() == 0) {
                mRvChatMsg.setVisibility(View.GONE);
                mRvChatMsg.removeItemDecoration(decoration);
                return;
            }

            // A new adapter per bind keeps one row's messages from showing in another row when
            // holders are recycled.
            ChatShortMsgAdapter adapter = new ChatShortMsgAdapter();
            /* 为简短私信绑定数据 */
            mRvChatMsg.setVisibility(View.VISIBLE);
            mRvChatMsg.setAdapter(adapter.bind(bean.getMessages()));
            mRvChatMsg.setLayoutManager(new DKLinearLayoutManager(mRvChatMsg.getContext()));
            // Each bind replaces the decoration and touch listener added by the previous bind with
            // messages on the same RecyclerView.
            if (mDecoration != null) {
                mRvChatMsg.removeItemDecoration(mDecoration);
            }
            mDecoration = decoration;
            mRvChatMsg.addItemDecoration(decoration);
            if (mTouchListener != null) {
                mRvChatMsg.removeOnItemTouchListener(mTouchListener);
            }
            // The click callback captures bean and messages from this bind. Each new bind must
            // therefore replace the listener, so taps resolve against the current bean.
            mTouchListener = new RvOnItemTouchListener(mRvChatMsg.getContext(),
                    mRvChatMsg, new RvOnItemTouchListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Rejects positions outside the list; with 3 messages, only positions 0 to 2
                    // pass.
                    if (position < 0 || position >= messages.size()) {
                        return;
                    }
                    MessagesBean messagesBean = bean.getMessages().get(position);
                    if (messagesBean == null) {
                        Logger.e("messagesBean can not be null.");
                        return;
                    }

                    // Routes to the chat screen, passing the tapped message's demand id and user
                    // id as string extras.
                    ARouter.getInstance()
                            .build("/social/PersonalLetterActivity")
                            .withString("demand_id", String.valueOf(messagesBean.getDemand_id()))
                            .withString("at_user_id", String.valueOf(messagesBean.getUser_id()))
                            .navigation();
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            mRvChatMsg.addOnItemTouchListener(mTouchListener);
        }


    }
}
