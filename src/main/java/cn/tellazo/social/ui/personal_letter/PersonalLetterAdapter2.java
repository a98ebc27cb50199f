/*
 * Renders a private-message conversation with two kinds of rows. Items whose status is "master"
 * get a full row with divider, avatar, name, time and either text or a picture; all others get a
 * guest row that packs sender, receiver and text into one HTML-formatted line, with an optional
 * picture beneath. getItemViewType picks the kind, onCreateItemHolder builds the matching
 * subclass, and onBindViewHolder calls bindData then bindEvent on it. getHeaderMsgId and
 * getFooterMsgId expose the ids of the first and last loaded messages.
 */
package cn.tellazo.social.ui.personal_letter;

import android.content.Intent;
import android.support.annotation.CheckResult;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.BigPhotoActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase.NewestMessagesBean;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

/**
 * 私信消息
 */
public class PersonalLetterAdapter2
        extends BaseRecyclerAdapter<NewestMessagesBean, PersonalLetterAdapter2.ViewHolder>{

    /**
     * View-type codes shared by getItemViewType and onCreateItemHolder; any code other than MASTER
     * produces a guest holder.
     */
    private final int MASTER = 0, GUEST = 1;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == MASTER) {
            return new ViewHolderMaster(inflater, parent);
        } else {
            return new ViewHolderGuest(inflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(PersonalLetterAdapter2.ViewHolder holder, NewestMessagesBean data, int position) {
        holder.bindData(data, position);
        holder.bindEvent(data, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Compared ignoring case; a null status yields GUEST because equalsIgnoreCase(null)
        // returns false.
        return "master".equalsIgnoreCase(getItem(position).getStatus()) ? MASTER : GUEST;
    }

    public String getHeaderMsgId() {
        // Requires a non-empty list: on an empty one get(0) throws IndexOutOfBoundsException, as
        // does the size()-1 index below.
        return String.valueOf(mDataList.get(0).getMessage_id());
    }

    public String getFooterMsgId() {
        return String.valueOf(mDataList.get(mDataList.size()-1).getMessage_id());
    }

    /**
     * Each subclass passes its own row layout id to this constructor and supplies both bind steps.
     */
    public abstract class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        public ViewHolder(LayoutInflater inflater, ViewGroup parent, int layout) {
            super(inflater.inflate(layout, parent, false));
        }

        /**
         * 数据绑定
         * @param data
         * @param position
         */
        public abstract void bindData(NewestMessagesBean data, int position);

        /**
         * 事件绑定
         * @param data
         * @param position
         */
        public abstract void bindEvent(NewestMessagesBean data, int position);

        @CheckResult
        protected String getRealImaUrl(String url) {
            if (url == null || url.isEmpty()) return "";
            //格式：http://xxx.xx.jpg
            //格式：http://xxx.xx.jpg:1.0
            String[] splits = url.split("\\:");
            final int length = splits.length;
            if (length == 1) return url;
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return url.substring(0, url.lastIndexOf(":"));
            } else {
                return length == 2 ? url : url.substring(0, url.lastIndexOf(":"));
            }
        }

    }

    public class ViewHolderMaster extends ViewHolder {

        @BindView(R2.id.v_divider)
        View mVDivider;
        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.iv_content)
        ImageView mIvContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;

        public ViewHolderMaster(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.social_item_rv_personal_letter_master);
        }

        @Override
        public void bindData(NewestMessagesBean data, int position) {
            // The first row hides its divider; every later row shows it.
            mVDivider.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
            PicUtil.setHeadPhoto(mIvHead, data.getMaster_avatar());
            mTvName.setText(StringUtil.safeString(data.getMaster_username()));
            // Only a "text" type, ignoring case, shows the text; every other type, null included,
            // is treated as a picture.
            if ("text".equalsIgnoreCase(data.getType())) {//文字类型
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText(StringUtil.safeString(data.getContent()));
                mIvContent.setVisibility(View.GONE);
            } else {//图片类型
                mTvContent.setVisibility(View.GONE);
                PicUtil.setNormalPhoto(mIvContent, getRealImaUrl(data.getContent()));
                mIvContent.setVisibility(View.VISIBLE);
                // The click listener is set on each picture bind and replaces any earlier one on
                // this view.
                mIvContent.setOnClickListener(v-> context.startActivity(new Intent(context, BigPhotoActivity.class)
                        .putExtra("url", data.getContent())));
            }
            mTvTime.setText(TimeUtil.friendly_time(data.getCreate_time()));
        }

        @Override
        public void bindEvent(NewestMessagesBean data, int position) {
        }

    }

    public class ViewHolderGuest extends ViewHolder {

        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;

        public ViewHolderGuest(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent, R.layout.social_item_rv_personal_letter_guest);
        }

        @Override
        public void bindData(NewestMessagesBean data, int position) {
            // Names and content are HTML-escaped so markup inside them stays literal text once
            // Html.fromHtml parses the format string; null passes through as null.
            final String from = htmlEncode(data.getGuest_username());
            final String to = htmlEncode(data.getMaster_username());
            // Only text messages put their content into the line; for any other type msg is empty.
            final String msg = data.getType() != null && !data.getType().isEmpty()
                    && "text".equalsIgnoreCase(data.getType()) ? htmlEncode(data.getContent()) : "";
            mTvContent.setText(Html.fromHtml(mTvContent.getResources()
                    .getString(R.string.chat_msg_format, from, to, msg)));
            // Unlike the master row, only the type "image", ignoring case, shows the picture; any
            // other non-text type shows neither content nor picture.
            if ("image".equalsIgnoreCase(data.getType())) {//图片类型
                mIvIma.setVisibility(View.VISIBLE);
                PicUtil.setNormalPhoto(mIvIma, getRealImaUrl(data.getContent()));
                mIvIma.setOnClickListener(v-> context.startActivity(new Intent(context, BigPhotoActivity.class)
                        .putExtra("url", data.getContent())));
            } else {
                // A recycled holder may still show the previous message's picture, so it is hidden
                // explicitly.
                mIvIma.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindEvent(NewestMessagesBean data, int position) {

        }

        private String htmlEncode(String text) {
            return text == null ? null : TextUtils.htmlEncode(text);
        }
    }
}
